/*
 * Stand-in, written from this app's callers, for the printer discovery callback of the Epson
 * label printer SDK (com.epson.lwprint.sdk), which is not part of this build.
 */
package com.epson.lwprint.sdk;

import java.util.Map;

/**
 * Told about printers as discovery finds or loses them. The map holds the printer's details under
 * keys such as "name", "product", "host", "port", "type" and "domain".
 */
public interface LWPrintDiscoverPrinterCallback {
    void onFindPrinter(LWPrintDiscoverPrinter discoverPrinter, Map<String, String> printerInfo);

    void onRemovePrinter(LWPrintDiscoverPrinter discoverPrinter, Map<String, String> printerInfo);
}
