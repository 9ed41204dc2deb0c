package com.obdetro.maintainpadcontractor.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.epson.lwprint.sdk.LWPrint;
import com.epson.lwprint.sdk.LWPrintDiscoverPrinter;
import com.epson.lwprint.sdk.LWPrintDiscoverPrinterCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.obdetro.maintainpadcontractor.demo.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Prints QR code labels on the label printer. The first printer discovery finds gets the job.
 */
public class PrintQRCode {

    private static PrintQRCode printQRCode;

    /**
     * Service type the label printers announce; demo/SearchActivity searches for the same one.
     */
    private static final String PRINTER_TYPE = "_pdl-datastream._tcp.local.";
    private static final int QR_SIZE = 256;

    private LWPrintDiscoverPrinter discoverPrinter;

    public static PrintQRCode getInstance() {
        if (printQRCode == null) {
            printQRCode = new PrintQRCode();
        }
        return printQRCode;
    }

    /**
     * Turns Bluetooth on if the device has it and it is off. Where that is not allowed, nothing
     * happens.
     */
    public void enableBluetooth(Context context) {
        try {
            BluetoothAdapter bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
        } catch (Exception e) {
            Logger.e("Bluetooth could not be turned on", e);
        }
    }

    /**
     * Makes the QR code of content, looks for a printer and prints the code on the first one found.
     * The result is shown as a toast on activity.
     */
    public void printQRCode(Context context, String content, Activity activity) {
        Bitmap qrCode;
        try {
            qrCode = new BarcodeEncoder().createBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE));
        } catch (WriterException e) {
            Logger.e("QR code could not be made", e);
            return;
        }

        List<String> filterType = new ArrayList<>();
        filterType.add(PRINTER_TYPE);
        if (discoverPrinter != null) {
            discoverPrinter.stopDiscover();
        }
        discoverPrinter = new LWPrintDiscoverPrinter(filterType);
        discoverPrinter.setCallback(new LWPrintDiscoverPrinterCallback() {
            @Override
            public void onFindPrinter(LWPrintDiscoverPrinter discover, Map<String, String> printerInfo) {
                // Only the first printer found prints; discovery stops there.
                discover.stopDiscover();
                if (discoverPrinter == discover) {
                    discoverPrinter = null;
                }
                Logger.d("Printing on " + printerInfo.get("name"));
                LWPrint lwPrint = new LWPrint(context);
                lwPrint.setPrinterInformation(printerInfo);
                lwPrint.setCallback((print, deviceError) -> activity.runOnUiThread(() ->
                        Toast.makeText(activity, deviceError == 0 ? "QR code printed" : "QR code could not be printed",
                                Toast.LENGTH_SHORT).show()));
                lwPrint.doPrint(qrCode);
            }

            @Override
            public void onRemovePrinter(LWPrintDiscoverPrinter discover, Map<String, String> printerInfo) {
            }
        });
        discoverPrinter.startDiscover(context);
    }
}
