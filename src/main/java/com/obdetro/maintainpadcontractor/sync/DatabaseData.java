/*
 * Downloads the signed-in user's data from the server and mirrors it into the local AppDB tables
 * and internal storage. getDropdown is the entry point: it fetches the dropdown lists and, on
 * success or on a 406 error, starts fourteen further fetches. Each fetch callback stores its list
 * in a field of the shared singleton and starts an AsyncTask, whose doInBackground reads that
 * field and writes the rows through the matching DAO. A 400 error from any fetch with an error
 * branch opens the subscription-expired dialog; a 406 error from most per-table fetches clears the
 * matching local table.
 */
package com.obdetro.maintainpadcontractor.sync;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Assets;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.Contacts;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.KeyList;
import com.obdetro.maintainpadcontractor.model.KeyLog;
import com.obdetro.maintainpadcontractor.model.KeyLogList;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.QuickNotes;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.model.Tenders;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.model.WorkOrders;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.model.WorkRequests;
import com.obdetro.maintainpadcontractor.model.stock.Categories;
import com.obdetro.maintainpadcontractor.model.stock.StockCategoriesList;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckinList;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutList;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturnList;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.model.stock.StockProductList;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;
import com.obdetro.maintainpadcontractor.model.stock.StockRequestList;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DatabaseData {

    /**
     * The single shared instance. Every list field below belongs to this one object, so all
     * callers read and write the same buffers.
     */
    private static DatabaseData databaseData;
    /**
     * Hand-off buffers between the fetch callbacks and the AsyncTasks. Each list setter assigns
     * one of these fields and then starts its task. The task reads the field when doInBackground
     * runs, not when the task is created, so a later assignment made before then changes what gets
     * stored.
     */
    private List<Task> tasks;
    private List<Quote> quotesArrayList;
    private List<WorkRequest> workRequests;
    private List<WorkOrder> workOrders;
    private List<Contact> contacts;
    private List<KeyLog> keyHistories;
    private List<Key> keys;
    private List<Tender> tenders;
    private List<Asset> assets;
    private List<StockRequest> stockRequests;
    private List<StockProduct> stockProducts;
    private List<Categories> categoriesList;
    private List<StockCheckin> stockCheckins;
    private List<StockCheckout> stockCheckouts;
    private List<StockCheckoutReturn> stockCheckoutsReturn;
    /**
     * The subscription-expired dialog currently on screen, if any, kept so a new call can dismiss
     * it before opening another.
     */
    Dialog dialog;
    /**
     * Assigned only in getDropdown, so the dialog's OK handler depends on getDropdown having run
     * on this instance first.
     */
    SharedPreference sharedPreference;
    private List<QuickNote> quickNotes;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DatabaseData getInstance() {
        if (databaseData == null) {
            databaseData = new DatabaseData();
        }
        return databaseData;
    }

    /**
     * Shows the server's error message plus a fixed offline-mode note in a full-width dialog. Any
     * exception while building or showing it is caught and printed, so a failure here never
     * reaches the network callback that called it.
     */
    void showSubscriptionExpired(Activity context, String message) {

        try {
            // Closes the previous dialog before the field is overwritten, so repeated 400 errors
            // from several parallel fetches leave only the newest dialog on screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new Dialog(context, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = dialog.findViewById(R.id.txtMessage);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            // The server message comes first, then a blank line, then the note. For the message
            // "Expired", the text shown is "Expired", two line breaks, then the note.
            txtMessage.setText(message + "\n\n" + "Note: You can still use our app in offline mode, but you don't have latest data");

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping OK replaces the stored download date under Helper.jobsDownloadDate
                    // with the marker "ExpireSubcription". Dismissing the dialog by touching
                    // outside skips this write.
                    sharedPreference.putString(Helper.jobsDownloadDate, "ExpireSubcription");

                    dialog.dismiss();
                }
            });

            dialog.show();
            // Set after show(), so a touch outside dismisses the dialog without running the OK
            // handler.
            dialog.setCanceledOnTouchOutside(true);

            // The window size is set after show(). Width fills the screen and height wraps the
            // content. If getWindow() returns null, requireNonNull throws, and the surrounding
            // catch prints it.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.
                    LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } catch (Exception exceptionDialog) {
            exceptionDialog.printStackTrace();
        }

    }

    /**
     * Starts a full sync. On success it resets the stored dropdown list, records the download
     * time, saves the new dropdown list, then issues the fourteen table fetches. On a 406 it
     * issues the same fetches without touching the stored dropdown or date. On a 400 it only shows
     * the dialog.
     */
    public void getDropdown(final Activity context) {
        // Captures the preference store here, because showSubscriptionExpired and both callbacks
        // below use the field rather than taking it as a parameter.
        sharedPreference = SharedPreference.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        // The same rule appears in every fetch in this class. Staff users send "staff_" plus their
        // id. Other users send their plain id unless admin is "1", in which case userID is left
        // out. For example, userId "42" gives "staff_42" for staff, "42" for a non-admin and
        // nothing for an admin.
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }

        // The TypeToken tells ServiceManager which class to parse the response into; onSuccess
        // then casts requestData back to that same class.
        ServiceManager.fetchObject("/apis/GetDropdowns", params, new TypeToken<DropDownList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                // Runs before the real dropdown list is written below. deleteDataBase writes an
                // empty DropDownList under the same "dropDown" name, and the later write replaces
                // it.
                deleteDataBase(context);
                // Seconds since the epoch, turned into a string by concatenation and formatted by
                // Helper. For example, 5000 ms gives "5".
                sharedPreference.putString(Helper.jobsDownloadDate, Helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000 + ""));
                DropDownList dropDownList = (DropDownList) requestData;
                try {
                    // A failed write is only printed. The stored dropdown then stays as the empty
                    // list written by deleteDataBase, and the table fetches still run.
                    InternalStorage.writeObject(context, "dropDown", dropDownList);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {

                    // The stock fetches are issued first and the tenders fetch last. Each call
                    // only starts a request; the per-table results are stored by their own
                    // callbacks, in whatever order those arrive.
                    getStockRequest(context);
                    getStockProducts(context);
                    getStockCategoriesList(context);
                    getStockCheckin(context);
                    getStockCheckout(context);
                    getStockCheckoutReturn(context);
                    getContacts(context);
                    getAssets(context);
                    getKeys(context);
                    getQuickNotes(context);
                    getWorkRequests(context);
                    getWorkOrders(context);
                    getKeyHistory(context);
                    getTenders(context);

                    // The flag is cleared as soon as the fourteen calls above return, not when
                    // their callbacks finish storing data. If any call throws, the remaining calls
                    // and this reset are skipped.
                    sharedPreference.putBoolean(Helper.syncStarting, false);

                } catch (Exception e) {
                }
            }


            @Override
            public void onError(ServiceError serviceError) {
                // 400 is treated as an expired subscription and only shows the dialog; nothing is
                // fetched or cleared.
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {

                    // On 406 the table fetches still run. The stored dropdown list and the
                    // download date are left as they were.
                    try {
                        getStockRequest(context);
                        getStockProducts(context);
                        getStockCategoriesList(context);
                        getStockCheckin(context);
                        getStockCheckout(context);
                        getStockCheckoutReturn(context);
                        getContacts(context);
                        getAssets(context);
                        getKeys(context);
                        getQuickNotes(context);
                        getWorkRequests(context);
                        getWorkOrders(context);
                        getKeyHistory(context);
                        getTenders(context);

                        sharedPreference.putBoolean(Helper.syncStarting, false);

                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * Fetches contacts and hands the list to getContats, which stores it through the getContacts
     * task.
     */
    private void getContacts(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }

        ServiceManager.fetchObject("/apis/GetContacts", params, new TypeToken<Contacts>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                Contacts contacts = (Contacts) requestData;
                // getData() is passed straight on. A null list reaches the task, which then takes
                // its clear-table branch.
                getContats(contacts.getData());
            }


            @Override
            public void onError(ServiceError serviceError) {
                // 400 shows the subscription dialog. This fetch has no action for 406.
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());

                } else if (serviceError.getCode() == 406) {

                }
            }
        });

    }


    /**
     * Fetches resources and stores them as Asset rows through getAssets(List) and the getAsset
     * task.
     */
    private void getAssets(final Activity context) {

        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetResources", params, new TypeToken<Assets>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                Assets assets = (Assets) requestData;
                // Resolves to the List overload, not a recursive call, because the argument is a
                // list rather than an Activity.
                getAssets(assets.getData());
            }


            @Override
            public void onError(ServiceError serviceError) {
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());



                } else if (serviceError.getCode() == 406) {
                    // On 406 the local asset table is cleared through its DAO, on the calling
                    // thread rather than in an AsyncTask.
                    AppDB.getInstance().assetDao().deleteAsset();
                }
            }
        });

    }

    /**
     * Fetches the key list and stores it through getKeys(List) and the getKeys task.
     */
    private void getKeys(final Activity context) {

        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetKeysListing", params, new TypeToken<KeyList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                KeyList keyList = (KeyList) requestData;
                // The List overload again, chosen by the argument type.
                getKeys(keyList.getData());
            }


            @Override
            public void onError(ServiceError serviceError) {
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());

                } else if (serviceError.getCode() == 406) {
                    // On 406 the DAO's deleteSyncKeys is called directly in the callback.
                    AppDB.getInstance().propertyKeyDao().deleteSyncKeys();
                }
            }
        });
    }

    /**
     * Fetches quick notes and stores them through getQuickNotes(List) and its task.
     */
    private void getQuickNotes(final Activity context) {

        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetQuickNotes", params, new TypeToken<QuickNotes>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                QuickNotes quickNotes = (QuickNotes) requestData;
                getQuickNotes(quickNotes.getData());
            }


            @Override
            public void onError(ServiceError serviceError) {
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());

                } else if (serviceError.getCode() == 406) {
                    // On 406 the DAO's deleteSyncedQuickNote is called directly in the callback.
                    AppDB.getInstance().quickNoteDao().deleteSyncedQuickNote();
                }
            }
        });
    }

    /**
     * Fetches work requests and stores them through the public getWorkRequest setter and the
     * getWorkRequests task.
     */
    private void getWorkRequests(final Activity context) {

        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetWorkRequests", params, new TypeToken<WorkRequests>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                WorkRequests workRequests = (WorkRequests) requestData;
                getWorkRequest(workRequests.getData());
            }


            @Override
            public void onError(ServiceError serviceError) {
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());

                } else if (serviceError.getCode() == 406) {
                    // On 406 the work request table is cleared directly in the callback.
                    AppDB.getInstance().workRequestDao().deleteWorkRequest();
                }
            }
        });
    }


    /**
     * Fetches work orders and stores them through getWorkOrder and the getWorkOrders task.
     */
    private void getWorkOrders(final Activity context) {

        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetWorkOrders", params, new TypeToken<WorkOrders>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                WorkOrders workOrders = (WorkOrders) requestData;

                getWorkOrder(workOrders.getData());
                // Logged once the store task has been started, not once its rows are written.
                Log.e("------", "downloading WO complete");
            }


            @Override
            public void onError(ServiceError serviceError) {
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());

                } else if (serviceError.getCode() == 406) {
                    // The work order DAO's method is named deleteWorkRequest; here it clears the
                    // work order table on 406.
                    AppDB.getInstance().workOrderDao().deleteWorkRequest();
                }
            }
        });
    }

    /**
     * Public, so it can refresh key history on its own outside getDropdown. In that case
     * sharedPreference may still be unset when a 400 opens the dialog.
     */
    public void getKeyHistory(final Activity context) {

        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetKeysHistory", params, new TypeToken<KeyLogList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                KeyLogList keyLogList = (KeyLogList) requestData;
                getKeyHistory(keyLogList.getData());
            }


            @Override
            public void onError(ServiceError serviceError) {
                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());

                } else if (serviceError.getCode() == 406) {
                    // On 406 the key history table is cleared directly in the callback.
                    AppDB.getInstance().keyHistoryDao().deletekeyHistory();
                }
            }
        });
    }


    /**
     * Fetches tenders and stores them through getTenders(List) and its task.
     */
    private void getTenders(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/GetTenders", params, new TypeToken<Tenders>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                Tenders tenders = (Tenders) requestData;

                getTenders(tenders.getData());
                // Logged when the tenders task has been started. The other fetches may still be
                // running.
                Log.e("------", "downloading data complete");
            }

            @Override
            public void onError(ServiceError serviceError) {

                if (serviceError.getCode() == 400) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    // On 406 the DAO's deleteSyncTender is called directly in the callback.
                    AppDB.getInstance().tenderDao().deleteSyncTender();
                }
            }
        });
    }

    /**
     * Stock fetch with site=1 in the path's query string. Its error callback takes no action, so a
     * 400 here shows no dialog and a 406 leaves the table as it is.
     */
    private void getStockRequest(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/stock_requests/fetch_all_get?site=1", params, new TypeToken<StockRequestList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                StockRequestList stockRequestList = (StockRequestList) requestData;
                // The list sits under getStock_request in this response, not getData as in the
                // non-stock fetches.
                getstockrequests(stockRequestList.getStock_request());

            }

            @Override
            public void onError(ServiceError serviceError) {

            }
        });

    }

    /**
     * Fetches stock check-outs for site 1 and stores them through the getStockCheckout task.
     */
    private void getStockCheckout(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/inventory_check_out/fetch_all_get?site=1", params, new TypeToken<StockCheckoutList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                // Logs the parsed object's toString() before the cast.
                Log.d("LOGOUTDATA", requestData.toString());
                StockCheckoutList stockCheckoutList = (StockCheckoutList) requestData;
                getstockcheckouts(stockCheckoutList.getInventory_check_outs());

            }

            @Override
            public void onError(ServiceError serviceError) {


            }
        });

    }

    /**
     * Fetches check-out returns for site 1; the list sits under getInventory_checkout_returns.
     */
    private void getStockCheckoutReturn(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/inventory_check_out_return/fetch_all_get?site=1", params, new TypeToken<StockCheckoutReturnList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                StockCheckoutReturnList stockCheckoutReturnList = (StockCheckoutReturnList) requestData;
                getstockcheckoutsReturn(stockCheckoutReturnList.getInventory_checkout_returns());

            }

            @Override
            public void onError(ServiceError serviceError) {


            }
        });

    }

    /**
     * Fetches stock check-ins for site 1 and stores them through the getStockChecin task.
     */
    private void getStockCheckin(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/inventory_check_in/fetch_all_get?site=1", params, new TypeToken<StockCheckinList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                StockCheckinList stockCheckinList = (StockCheckinList) requestData;
                getstockcheckins(stockCheckinList.getInventory_check_ins());

            }

            @Override
            public void onError(ServiceError serviceError) {

            }
        });

    }

    /**
     * Fetches stock products for site 1; the list sits under getStocks.
     */
    private void getStockProducts(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/inventories/fetch_all_get?site=1", params, new TypeToken<StockProductList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                StockProductList stockProductList = (StockProductList) requestData;
                getstockproducts(stockProductList.getStocks());

            }

            @Override
            public void onError(ServiceError serviceError) {

            }
        });
    }

    /**
     * Fetches stock categories for site 1 and stores them through the getStockCategories task.
     */
    private void getStockCategoriesList(final Activity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else {
            if (!AppPrefrences.admin.equals("1")) {
                params.put("userID", AppPrefrences.userId);
            }
        }
        ServiceManager.fetchObject("/apis/categories/fetch_all_get/?site=1", params, new TypeToken<StockCategoriesList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object requestData) {
                StockCategoriesList stockCategoriesList = (StockCategoriesList) requestData;
                getstockcategories(stockCategoriesList.getCategories());
            }

            @Override
            public void onError(ServiceError serviceError) {

            }
        });

    }


    /**
     * Public entry for storing tasks. It assigns the buffer and starts getTasks; getDropdown does
     * not call it.
     */
    public void getTask(List<Task> tasks) {
        this.tasks = tasks;
        new getTasks().execute();
    }

    /**
     * Public entry for storing quotes through the getQuotes task.
     */
    public void getQuote(List<Quote> tasks) {
        this.quotesArrayList = tasks;
        new getQuotes().execute();
    }

    /**
     * Overload of getKeyHistory taking the list. It assigns the buffer and starts getKeyHistories.
     */
    public void getKeyHistory(List<KeyLog> keyHistories) {
        this.keyHistories = keyHistories;
        new getKeyHistories().execute();
    }

    private void getKeys(List<Key> keys) {
        this.keys = keys;
        new getKeys().execute();
    }

    /**
     * Each private setter from here on follows the same two steps: assign the field, then start a
     * new task that reads it. An AsyncTask can be executed only once, so a fresh instance is
     * created on every call.
     */
    private void getstockrequests(List<StockRequest> stockRequests) {
        this.stockRequests = stockRequests;
        new getStockRequest().execute();
    }

    private void getstockcheckins(List<StockCheckin> stockCheckins) {
        this.stockCheckins = stockCheckins;
        new getStockChecin().execute();
    }

    private void getstockcheckouts(List<StockCheckout> stockCheckouts) {
        this.stockCheckouts = stockCheckouts;
        new getStockCheckout().execute();
    }

    private void getstockcheckoutsReturn(List<StockCheckoutReturn> stockCheckoutsReturn) {
        this.stockCheckoutsReturn = stockCheckoutsReturn;
        new getStockCheckoutReturn().execute();
    }

    private void getstockproducts(List<StockProduct> stockProducts) {
        this.stockProducts = stockProducts;
        new getStockProducts().execute();
    }

    private void getstockcategories(List<Categories> stockProducts) {
        this.categoriesList = stockProducts;
        new getStockCategories().execute();
    }

    private void getContats(List<Contact> contacts) {
        this.contacts = contacts;
        new getContacts().execute();
    }

    private void getQuickNotes(List<QuickNote> quickNotes) {
        this.quickNotes = quickNotes;
        new getQuickNotes().execute();
    }


    private void getAssets(List<Asset> assets) {
        this.assets = assets;
        new getAsset().execute();
    }

    private void getTenders(List<Tender> tenders) {
        this.tenders = tenders;
        new getTenders().execute();
    }

    // ------------Get Work Request List
    public void getWorkRequest(List<WorkRequest> workRequests) {
        // Public, so callers outside the sync flow can also store work requests through the same
        // task.
        this.workRequests = workRequests;
        new getWorkRequests().execute();
    }

    // ------------Get Work Order List
    private void getWorkOrder(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
        new getWorkOrders().execute();
    }


    /**
     * Writes an empty DropDownList under "dropDown", then starts the deleteAll task. A failed
     * write is printed and the task still starts.
     */
    public void deleteDataBase(Activity context) {
        DropDownList dropDownList = new DropDownList();
        try {
            InternalStorage.writeObject(context, "dropDown", dropDownList);
        } catch (IOException e) {
            e.printStackTrace();
        }
        new deleteAll().execute();

    }

    public class deleteAll extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }


    /**
     * Upserts tasks by id on a background thread and marks every stored task with isUpdated "0". A
     * null or empty list leaves the table untouched.
     */
    public class getTasks extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (tasks != null && tasks.size() > 0) {
                for (Task task : tasks) {
                    Task dbTask = AppDB.getInstance().taskDao().getTask(task.getId());
                    // The update branch is taken only when the stored row's flag is already "0".
                    // If the stored row has any other flag, the insert branch runs instead. For
                    // example, stored id 7 with "0" is updated, and id 8 not yet stored is
                    // inserted.
                    if (dbTask != null && dbTask.getIsUpdated().equals("0")) {
                        task.setIsUpdated("0");
                        AppDB.getInstance().taskDao().update(task);
                    } else {
                        // Exceptions from insert are caught and printed, and the loop carries on
                        // with the next item.
                        try {
                            task.setIsUpdated("0");
                            AppDB.getInstance().taskDao().insert(task);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            return null;
        }
    }

    /**
     * Upserts quotes by getQid. Unlike tasks, an existing row is updated whatever its flag is.
     */
    public class getQuotes extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (quotesArrayList != null && quotesArrayList.size() > 0) {
                for (Quote quote : quotesArrayList) {
                    Quote dbQuotes = AppDB.getInstance().quoteDao().getQuote(quote.getQid());
                    if (dbQuotes != null) {
                        quote.setIsUpdated("0");
                        AppDB.getInstance().quoteDao().update(quote);
                    } else {
                        try {
                            quote.setIsUpdated("0");
                            AppDB.getInstance().quoteDao().insert(quote);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            return null;
        }
    }

    /**
     * Only for a non-empty list, calls the DAO's delete method, then updates or inserts each log
     * by id. A null or empty list leaves stored history unchanged.
     */
    public class getKeyHistories extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (keyHistories != null && keyHistories.size() > 0) {
                AppDB.getInstance().keyHistoryDao().deletekeyHistory();
                for (KeyLog log : keyHistories) {
                    KeyLog dbKeyHistory = AppDB.getInstance().keyHistoryDao().getkeyHistory(log.getId());
                    if (dbKeyHistory != null) {
                        AppDB.getInstance().keyHistoryDao().update(log);
                    } else {
                        try {
                            AppDB.getInstance().keyHistoryDao().insert(log);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            return null;
        }
    }

    /**
     * Same pattern as key history, except that a null or empty list still calls deleteSyncKeys. An
     * empty server list therefore clears what that DAO call removes.
     */
    public class getKeys extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (keys != null && keys.size() > 0) {
                AppDB.getInstance().propertyKeyDao().deleteSyncKeys();
                for (Key key : keys) {
                    // Looked up by getKeyid after the delete call, so whether a row is found
                    // depends on which rows deleteSyncKeys removes.
                    Key dbKey = AppDB.getInstance().propertyKeyDao().getKey(key.getKeyid());
                    if (dbKey != null) {
                        key.setUpdated(false);
                        AppDB.getInstance().propertyKeyDao().update(key);
                    } else {
                        try {
                            key.setUpdated(false);
                            AppDB.getInstance().propertyKeyDao().insert(key);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().propertyKeyDao().deleteSyncKeys();
            }

            return null;
        }
    }

    /**
     * Calls the DAO's delete, then updates or inserts each request by getGlobal_id. The else
     * branch runs the same delete for a null or empty list.
     */
    public class getStockRequest extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (stockRequests != null && stockRequests.size() > 0) {
                AppDB.getInstance().stockRequest().deleteStockRequest();
                for (StockRequest request : stockRequests) {
                    StockRequest dbStockrequest = AppDB.getInstance().stockRequest().getStockRequest(request.getGlobal_id());
                    // When a row is found, the stored copy with only its flag reset is written
                    // back. The server's copy is written only in the insert branch.
                    if (dbStockrequest != null) {
                        dbStockrequest.setUpdated(false);
                        AppDB.getInstance().stockRequest().update(dbStockrequest);
                    } else {
                        try {
                            request.setUpdated(false);
                            AppDB.getInstance().stockRequest().insert(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockRequest().deleteStockRequest();
            }

            return null;
        }
    }

    /**
     * Check-ins follow the stock request pattern, keyed by getGlobal_id, and write back the stored
     * copy when one is found.
     */
    public class getStockChecin extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (stockCheckins != null && stockCheckins.size() > 0) {
                AppDB.getInstance().stockCheckinDao().deleteStockCheckIn();
                for (StockCheckin checkin : stockCheckins) {
                    StockCheckin dbstockCheckin = AppDB.getInstance().stockCheckinDao().getStockCheckIn(checkin.getGlobal_id());
                    if (dbstockCheckin != null) {
                        dbstockCheckin.setUpdated(false);
                        AppDB.getInstance().stockCheckinDao().update(dbstockCheckin);
                    } else {
                        try {
                            checkin.setUpdated(false);
                            AppDB.getInstance().stockCheckinDao().insert(checkin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockCheckinDao().deleteStockCheckIn();
            }

            return null;
        }
    }

    /**
     * Check-outs follow the same pattern, also writing back the stored copy with its flag cleared.
     */
    public class getStockCheckout extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (stockCheckouts != null && stockCheckouts.size() > 0) {
                AppDB.getInstance().stockCheckOutDao().deleteStockCheckOut();
                for (StockCheckout checkout : stockCheckouts) {
                    StockCheckout dbstockCheckout = AppDB.getInstance().stockCheckOutDao().getStockCheckOut(checkout.getGlobal_id());
                    if (dbstockCheckout != null) {
                        dbstockCheckout.setUpdated(false);
                        AppDB.getInstance().stockCheckOutDao().update(dbstockCheckout);
                    } else {
                        try {
                            checkout.setUpdated(false);
                            AppDB.getInstance().stockCheckOutDao().insert(checkout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockCheckOutDao().deleteStockCheckOut();
            }

            return null;
        }
    }

    /**
     * Returns follow the delete-then-upsert pattern, keyed by getGlobal_id.
     */
    public class getStockCheckoutReturn extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (stockCheckoutsReturn != null && stockCheckoutsReturn.size() > 0) {
                AppDB.getInstance().stockCheckOutReturnDao().deleteStockCheckOutReturn();
                for (StockCheckoutReturn stockCheckoutReturn : stockCheckoutsReturn) {
                    StockCheckoutReturn dbcheckoutReturn = AppDB.getInstance().stockCheckOutReturnDao().getStockCheckOutReturn(stockCheckoutReturn.getGlobal_id());
                    if (dbcheckoutReturn != null) {
                        // Unlike check-ins and check-outs, a found return is overwritten with the
                        // server's copy.
                        stockCheckoutReturn.setUpdated(false);
                        AppDB.getInstance().stockCheckOutReturnDao().update(stockCheckoutReturn);
                    } else {
                        try {
                            stockCheckoutReturn.setUpdated(false);
                            AppDB.getInstance().stockCheckOutReturnDao().insert(stockCheckoutReturn);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockCheckOutReturnDao().deleteStockCheckOutReturn();
            }
            return null;
        }
    }

    /**
     * Products and categories skip the per-row lookup. They call the DAO's delete, then insert
     * each item, printing any insert failure and continuing.
     */
    public class getStockProducts extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (stockProducts != null && stockProducts.size() > 0) {
                AppDB.getInstance().stockProductsDao().deleteStockProducts();
                for (StockProduct stockProduct : stockProducts) {
                    try {
                        AppDB.getInstance().stockProductsDao().insert(stockProduct);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppDB.getInstance().stockProductsDao().deleteStockProducts();
            }
            return null;
        }
    }

    /**
     * Same delete-then-insert flow for categories. A null or empty list only calls the delete.
     */
    public class getStockCategories extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (categoriesList != null && categoriesList.size() > 0) {
                AppDB.getInstance().categoriesDao().deleteCategories();
                for (Categories categories : categoriesList) {
                    try {
                        AppDB.getInstance().categoriesDao().insert(categories);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppDB.getInstance().categoriesDao().deleteCategories();
            }

            return null;
        }
    }


    /**
     * Contacts are matched on both contact id and contact type, so two contacts sharing an id but
     * differing in type count as separate rows.
     */
    public class getContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (contacts != null && contacts.size() > 0) {
                AppDB.getInstance().contactDao().deleteSyncedContacts();
                for (Contact contact : contacts) {
                    Contact dbContact = AppDB.getInstance().contactDao().getContactByIdAndType(contact.getContactId(), contact.getContact_type());
                    if (dbContact != null) {
                        contact.setIsUpdated("0");
                        AppDB.getInstance().contactDao().update(contact);
                    } else {
                        try {
                            contact.setIsUpdated("0");
                            AppDB.getInstance().contactDao().insert(contact);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().contactDao().deleteSyncedContacts();
            }
            return null;
        }
    }

    /**
     * Quick notes follow the task rule. Update happens only when the stored note's flag is "0";
     * otherwise insert is tried after the DAO's delete call.
     */
    public class getQuickNotes extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (quickNotes != null && quickNotes.size() > 0) {
                AppDB.getInstance().quickNoteDao().deleteSyncedQuickNote();
                for (QuickNote quickNote : quickNotes) {
                    QuickNote quickNote1 = AppDB.getInstance().quickNoteDao().getQuickNote(quickNote.getQid());
                    // getIsUpdated() is called on the stored note, so the check relies on that
                    // field being set whenever a row is found.
                    if (quickNote1 != null && quickNote1.getIsUpdated().equals("0")) {
                        quickNote.setIsUpdated("0");
                        AppDB.getInstance().quickNoteDao().update(quickNote);
                    } else {
                        try {
                            quickNote.setIsUpdated("0");
                            AppDB.getInstance().quickNoteDao().insert(quickNote);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().quickNoteDao().deleteSyncedQuickNote();
            }
            return null;
        }
    }

    /**
     * Assets are matched by getResourceID and always end with isUpdated "0".
     */
    public class getAsset extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (assets != null && assets.size() > 0) {
                AppDB.getInstance().assetDao().deleteAsset();
                for (Asset asset : assets) {
                    Asset asset1 = AppDB.getInstance().assetDao().getAsset(asset.getResourceID());
                    if (asset1 != null) {
                        asset.setIsUpdated("0");
                        AppDB.getInstance().assetDao().update(asset);
                    } else {
                        try {
                            asset.setIsUpdated("0");
                            AppDB.getInstance().assetDao().insert(asset);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().assetDao().deleteAsset();
            }
            return null;
        }
    }

    /**
     * Tenders are matched through findByIdBg and stored with updated set to false.
     */
    public class getTenders extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (tenders != null && tenders.size() > 0) {
                AppDB.getInstance().tenderDao().deleteSyncTender();
                for (Tender tender : tenders) {

                    Tender dbTender = AppDB.getInstance().tenderDao().findByIdBg(tender.getId());
                    if (dbTender != null) {
                        tender.setUpdated(false);

                        AppDB.getInstance().tenderDao().update(tender);
                    } else {
                        try {
                            tender.setUpdated(false);

                            AppDB.getInstance().tenderDao().insert(tender);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().tenderDao().deleteSyncTender();
            }
            return null;
        }
    }


    /**
     * Work requests are matched by getWrid through getWorkRequest0. Update happens only when the
     * stored flag is "0", otherwise the item goes to insert.
     */
    public class getWorkRequests extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (workRequests != null && workRequests.size() > 0) {
                AppDB.getInstance().workRequestDao().deleteWorkRequest();
                for (WorkRequest workRequest : workRequests) {

                    WorkRequest dbQuote = AppDB.getInstance().workRequestDao().getWorkRequest0(workRequest.getWrid());
                    if (dbQuote != null && dbQuote.getIsUpdated().equals("0")) {
                        workRequest.setIsUpdated("0");
                        AppDB.getInstance().workRequestDao().update(workRequest);
                    } else {
                        try {
                            workRequest.setIsUpdated("0");
                            AppDB.getInstance().workRequestDao().insert(workRequest);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().workRequestDao().deleteWorkRequest();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Work orders use the same DAO method names as work requests but go through workOrderDao. They
     * are matched by getWrid, and update happens only when the stored flag is "0".
     */
    public class getWorkOrders extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (workOrders != null && workOrders.size() > 0) {
                AppDB.getInstance().workOrderDao().deleteWorkRequest();
                for (WorkOrder workOrder : workOrders) {
                    WorkOrder dbQuote = AppDB.getInstance().workOrderDao().getWorkRequest0(workOrder.getWrid());
                    if (dbQuote != null && dbQuote.getIsUpdated().equals("0")) {
                        workOrder.setIsUpdated("0");
                        AppDB.getInstance().workOrderDao().update(workOrder);
                    } else {
                        try {
                            workOrder.setIsUpdated("0");
                            AppDB.getInstance().workOrderDao().insert(workOrder);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().workOrderDao().deleteWorkRequest();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

}
