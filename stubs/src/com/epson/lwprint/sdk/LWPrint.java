/*
 * Stand-in, written for this app's PrintQRCode, for the printing part of the Epson label printer
 * SDK (com.epson.lwprint.sdk), which is not part of this build. There is no device here: a job is
 * accepted, its image is kept as files/last_print.png in the app's files folder, and it is reported
 * finished.
 */
package com.epson.lwprint.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Prints an image on the printer set with setPrinterInformation() and reports the end of the job
 * to the callback, on the main thread.
 */
public class LWPrint {

    /**
     * Error code reported when the job could not be done.
     */
    public static final int ERROR_PRINT = 1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<String, String> printerInformation;
    private LWPrintCallback callback;

    public LWPrint(Context context) {
        this.context = context;
    }

    /**
     * @param printerInformation the details discovery reported for the printer
     */
    public void setPrinterInformation(Map<String, String> printerInformation) {
        this.printerInformation = printerInformation;
    }

    public void setCallback(LWPrintCallback callback) {
        this.callback = callback;
    }

    /**
     * Accepts the job and returns; the callback hears when it is done. Without a printer the job
     * fails.
     */
    public void doPrint(Bitmap image) {
        handler.post(() -> {
            int deviceError = printerInformation == null ? ERROR_PRINT : 0;
            if (deviceError == 0) {
                try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "last_print.png"))) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    deviceError = ERROR_PRINT;
                }
            }
            if (callback != null) {
                callback.onFinishOfPrint(this, deviceError);
            }
        });
    }
}
