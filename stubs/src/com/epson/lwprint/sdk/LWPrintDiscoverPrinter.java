/*
 * Stand-in, written from this app's callers, for the printer discovery of the Epson label printer
 * SDK (com.epson.lwprint.sdk), which is not part of this build. There is no device here: discovery
 * reports one stand-in printer.
 */
package com.epson.lwprint.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks for printers of the given service types and reports them to the callback, on the main
 * thread, after startDiscover() returns.
 */
public class LWPrintDiscoverPrinter {

    private final List<String> types;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LWPrintDiscoverPrinterCallback callback;

    public LWPrintDiscoverPrinter(List<String> types) {
        this.types = types;
    }

    public void setCallback(LWPrintDiscoverPrinterCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports the stand-in printer, announced under the first requested service type.
     */
    public void startDiscover(Context context) {
        Map<String, String> printer = new HashMap<>();
        printer.put("name", "Stand-in label printer");
        printer.put("product", "Stand-in label printer");
        printer.put("host", "127.0.0.1");
        printer.put("port", "9100");
        printer.put("type", types.get(0));
        printer.put("domain", "local.");
        handler.post(() -> {
            if (callback != null) {
                callback.onFindPrinter(this, printer);
            }
        });
    }

    /**
     * Ends discovery; nothing more is reported.
     */
    public void stopDiscover() {
        handler.removeCallbacksAndMessages(null);
    }
}
