/*
 * Lets the user pick a printer found by network discovery. onCreate wires the list and the refresh
 * and cancel buttons, then starts discovery through fetchPrinterlist. Each printer the discovery
 * library reports reaches ServiceCallback, which adds a DeviceInfo to deviceList and posts a
 * matching display string into dataList through handler, so both lists grow in the same order and
 * one position indexes both. Removals take the same path in reverse. Tapping a row copies that
 * DeviceInfo's fields into the launching intent as extras, returns it as the RESULT_OK result and
 * closes the activity, and onDestroy stops discovery.
 */
package com.obdetro.maintainpadcontractor.demo;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.epson.lwprint.sdk.LWPrintDiscoverPrinter;
import com.epson.lwprint.sdk.LWPrintDiscoverPrinterCallback;
import com.obdetro.maintainpadcontractor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchActivity extends Activity {

    /**
     * Joins the three fields of each row label, so every list entry shows as three lines.
     */
    private static final String SEP = System.getProperty("line.separator");
    private static final int REQUEST_ENABLE_BT = 0;
    ListView listView;
    ArrayAdapter<String> adapter;
    Button txt_refresh;
    Button cancel;

    /**
     * Service type passed to discovery as its only filter; each refresh builds a new filter list
     * holding just this value.
     */
    String type = "_pdl-datastream._tcp.local.";
    LWPrintDiscoverPrinter lpPrintDiscoverPrinter;
    ServiceCallback listener;
    /**
     * Built with the activity, so it is bound to the main thread's looper, and the runnables
     * posted by the notify methods change dataList and the adapter there.
     */
    Handler handler = new Handler();
    /**
     * Display strings shown by adapter; entry i describes deviceList entry i, which the item click
     * relies on.
     */
    List<String> dataList = new ArrayList<>();
    List<DeviceInfo> deviceList = new ArrayList<>();


    /**
     * Keeps deviceList and dataList in step: one entry is added to each per new printer, and a
     * removal drops the same index from both.
     */
    class ServiceCallback implements LWPrintDiscoverPrinterCallback {
        @Override
        public void onFindPrinter(LWPrintDiscoverPrinter mDNSDiscover, Map<String, String> serviceInfo) {
            // A report counts as a duplicate only when name, host and serial number all match an
            // earlier one; TextUtils.equals is used for the serial number, so two reports that
            // both lack one still match.
            boolean isContained = false;
            for (DeviceInfo devInfo : deviceList) {
                if (devInfo.getName().equals(serviceInfo.get("name")) &&
                        devInfo.getHost().equals(serviceInfo.get("host")) &&
                        TextUtils.equals(devInfo.getMacaddress(), serviceInfo.get("Serial Number"))) {
                    isContained = true;
                    break;
                }
            }

            if (isContained) {
                return;
            }
            int nStatus = -1;
            String strStatus = serviceInfo.get("type");
            String strDeviceStatus = serviceInfo.get("Device Status");
            DeviceInfo devInfo = new DeviceInfo();
            devInfo.setName(serviceInfo.get("name"));
            devInfo.setProduct(serviceInfo.get("product"));
            devInfo.setUsbmdl(serviceInfo.get("usbmdl"));
            devInfo.setHost(serviceInfo.get("host"));
            devInfo.setPort(serviceInfo.get("port"));
            devInfo.setType(strStatus);
            devInfo.setDomain(serviceInfo.get("domain"));
            devInfo.setMacaddress(serviceInfo.get("Serial Number"));
            devInfo.setDeviceClass(serviceInfo.get("Device Class"));
            devInfo.setDeviceStatus(strDeviceStatus);
            // Stored before the label is chosen, so every non-duplicate report gets exactly one
            // deviceList entry and, through one of the three branches below, exactly one
            // notifyAdd.
            deviceList.add(devInfo);

            // Show only the information of mDNS.
            if (TextUtils.isEmpty(devInfo.getMacaddress())) {
                notifyAdd(serviceInfo.get("name") + SEP + serviceInfo.get("host") + SEP + serviceInfo.get("type"));
                return;
            }

            // Show only the information of WiFi Direct.
            if (TextUtils.isEmpty(strDeviceStatus)) {
                notifyAdd(serviceInfo.get("name") + SEP + serviceInfo.get("Serial Number") + SEP + serviceInfo.get("Device Class"));
                return;
            }

            // A non-numeric status falls back to -1, which getDeviceStatusForWifiDirect shows as
            // Unknown; for example "3" gives Available and "7" gives Unknown.
            try {
                nStatus = Integer.parseInt(strDeviceStatus);
            } catch (NumberFormatException e) {
                nStatus = -1;
            }

            notifyAdd(serviceInfo.get("name") + SEP + serviceInfo.get("Serial Number") + SEP + getDeviceStatusForWifiDirect(nStatus));

        }

        @Override
        public void onRemovePrinter(LWPrintDiscoverPrinter mDNSDiscover, Map<String, String> serviceInfo) {
            // Only the name is compared, so the first stored printer with that name is removed
            // even if several share it.
            int index = -1;
            String removePrinterName = serviceInfo.get("name");

            // Search for the printer name
            for (int i = 0; i < deviceList.size(); i++) {
                String chName = deviceList.get(i).getName();
                if (removePrinterName.equals(chName)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                // The dataList removal is posted to run later, while deviceList drops the entry at
                // once; both use the same index because the lists were filled in the same order.
                notifyRemove(index);
                deviceList.remove(index);
            }
        }

        /**
         * Maps the numeric status to a label: 0 Connected, 1 Invited, 2 Failed, 3 Available, 4
         * Unavailable, anything else Unknown.
         */
        private String getDeviceStatusForWifiDirect(int deviceStatus) {
            final String strStatusAvailable = "Available";
            final String strStatusInvited = "Invited";
            final String strStatusConnected = "Connected";
            final String strStatusFailed = "Failed";
            final String strStatusUnavailable = "Unavailable";
            final String strUnknown = "Unknown";

            switch (deviceStatus) {
                case 0:
                    return strStatusConnected;
                case 1:
                    return strStatusInvited;
                case 2:
                    return strStatusFailed;
                case 3:
                    return strStatusAvailable;
                case 4:
                    return strStatusUnavailable;
                default:
                    return strUnknown;
            }
        }
    }

    /**************************************************************************************************
     *                                                                                                *
     *                                            Events                                              *
     *                                                                                                *
     **************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        listView = findViewById(R.id.search_list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dataList);
        listView.setAdapter(adapter);
        txt_refresh = findViewById(R.id.done);
        cancel = findViewById(R.id.cancel);
        txt_refresh.setOnClickListener((View view) -> {
            fetchPrinterlist();
        });
        cancel.setOnClickListener(view -> finish());
        // position indexes deviceList directly, relying on the row order matching dataList.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if ((ListView) parent instanceof ListView) {
                // The intent that started this activity is reused as the result; each extra key
                // repeats the discovery key its value came from, and a null field is sent as an
                // empty string.
                Intent data = getIntent();
                data.putExtra("name",deviceList.get(position).getName() != null ? deviceList.get(position).getName(): "");
                data.putExtra("product",deviceList.get(position).getProduct() != null ? deviceList.get(position).getProduct(): "");
                data.putExtra("usbmdl",deviceList.get(position).getUsbmdl() != null ? deviceList.get(position).getUsbmdl(): "");
                data.putExtra("host",deviceList.get(position).getHost() != null ? deviceList.get(position).getHost(): "");
                data.putExtra("port",deviceList.get(position).getPort() != null ? deviceList.get(position).getPort(): "");
                data.putExtra("type",deviceList.get(position).getType() != null ? deviceList.get(position).getType(): "");
                data.putExtra("domain",deviceList.get(position).getDomain() != null ? deviceList.get(position).getDomain(): "");
                data.putExtra("Serial Number",deviceList.get(position).getMacaddress() != null ? deviceList.get(position).getMacaddress(): "");
                data.putExtra("Device Class",deviceList.get(position).getDeviceClass() != null ? deviceList.get(position).getDeviceClass(): "");
                data.putExtra("Device Status",deviceList.get(position).getDeviceStatus() != null ? deviceList.get(position).getDeviceStatus(): "");
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        fetchPrinterlist();

    }

    /**
     * Also run by the refresh button. The Bluetooth check only shows a toast or asks to enable
     * Bluetooth; discovery below starts whatever the outcome, and any exception from the check is
     * swallowed.
     */
    public void fetchPrinterlist() {
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mBluetoothAdapter == null) {
                // Device does not support Bluetooth
                Toast.makeText(getApplicationContext(), "Bluetooth is not available.", Toast.LENGTH_SHORT).show();
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    // Prompt user to turn on Bluetooth
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            }
        } catch (Exception e) {
            // bluetooth is not supported on this device
        }
        List<String> filterType = new ArrayList<String>();
        filterType.add(type);
        // Stops the earlier discovery before replacing it, so a refresh never leaves two running.
        // dataList and deviceList are not cleared, so printers already listed stay and the
        // duplicate check still sees them.
        if (lpPrintDiscoverPrinter != null) {
            lpPrintDiscoverPrinter.stopDiscover();
        }
        lpPrintDiscoverPrinter = new LWPrintDiscoverPrinter(filterType);
        listener = new ServiceCallback();
        lpPrintDiscoverPrinter.setCallback(listener);
        lpPrintDiscoverPrinter.startDiscover(this);
    }

    private int getImageResource(ImageView imageView) {
        return (int) imageView.getTag();
    }

    /**
     * Posted with a 1 ms delay instead of changing dataList directly, so the change and
     * notifyDataSetChanged run on the handler's thread.
     */
    private void notifyAdd(final String strPrinterName) {
        handler.postDelayed(() -> {
            dataList.add(strPrinterName);
            adapter.notifyDataSetChanged();
        }, 1);
    }

    private void notifyUpdate(final int nIndex, final String strPrinterName) {
        handler.postDelayed(() -> {
            dataList.set(nIndex, strPrinterName);
            adapter.notifyDataSetChanged();
        }, 1);
    }

    /**
     * nIndex is used when the runnable runs, so it must still point at the same row then; posted
     * removals run in the order they were posted.
     */
    private void notifyRemove(final int nIndex) {
        handler.postDelayed(() -> {
            dataList.remove(nIndex);
            adapter.notifyDataSetChanged();
        }, 1);
    }

    @Override
    public void onDestroy() {
        // Stops the running discovery when the activity closes and drops the reference.
        if (lpPrintDiscoverPrinter != null) {
            lpPrintDiscoverPrinter.stopDiscover();
            lpPrintDiscoverPrinter = null;
        }
        super.onDestroy();
    }
}
