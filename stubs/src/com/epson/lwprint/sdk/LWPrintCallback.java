/*
 * Stand-in, written for this app's PrintQRCode, for the print job callback of the Epson label
 * printer SDK (com.epson.lwprint.sdk), which is not part of this build.
 */
package com.epson.lwprint.sdk;

/**
 * Told when a print job has ended.
 */
public interface LWPrintCallback {
    /**
     * @param deviceError 0 when the label was printed, otherwise the printer's error code
     */
    void onFinishOfPrint(LWPrint lwPrint, int deviceError);
}
