/*
 * Uploads locally changed records to the server from a background IntentService, sending one
 * record kind per network request. onHandleIntent posts a progress notification and calls
 * syncData. syncData reloads the pending rows of every kind from AppDB into fields, builds a JSON
 * array for the first non-empty kind in a fixed priority order, and posts it with
 * ServiceManager.fetchObject. Each success callback clears the rows' pending flag and, while
 * isActivity is true, calls syncData again, so the chain moves kind by kind until no list has rows
 * and a local "progress_update" broadcast is sent. Work orders with checklists take an extra step
 * through syncCheckList, and an error stops the chain with a dialog.
 */
package com.obdetro.maintainpadcontractor.utils;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.CheckInOut;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.model.Response;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an IntentService, each start intent is handled by onHandleIntent on the worker thread named
 * in the constructor, one intent at a time. The fields below are shared by that thread, by the
 * progress thread from startThread and by the request callbacks.
 */
public class SyncService extends IntentService {

    /**
     * Created in onHandleIntent and then used by updateNotification from both the progress thread
     * and the success callbacks. Every notify uses id 0, so each call replaces the one
     * notification rather than adding another.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Each list holds the pending rows loaded by the latest syncData pass or single-kind method.
     * The success callbacks read these same fields, so the rows marked as synced are whatever the
     * field holds when the response arrives, not a copy taken when the request was built.
     */
    private List<Asset> assets;
    private List<StockProduct> stockProducts;
    private List<StockCheckout> stockCheckouts;
    private List<StockCheckin> stockCheckins;
    private List<StockCheckoutReturn> stockCheckoutReturns;
    private List<Quote> quotes;
    private List<Tender> tenderList;
    private List<WorkRequest> workRequests;
    private List<WorkOrder> workOrders;
    private List<QuickNote> quickNotes;
    private List<StockRequest> stockRequests;
    private List<Task> tasks;
    private List<CheckInOut> checkIns;
    private List<Contact> contacts;
    private List<Key> keys;
    /**
     * True while a full chain started by syncData is running; success callbacks call syncData
     * again only when it is true, and only the final branch of syncData resets it. The public
     * single-kind methods never set it, so whether their callbacks continue the chain depends on
     * the value left by earlier runs. An error leaves it true, because the final branch is not
     * reached.
     */
    private boolean isActivity = false;
    /**
     * The service itself, passed as the Context to the requests, the image and JSON helpers, and
     * the dialogs.
     */
    private Context context = this;
    /**
     * Assigned in showSubscriptionExpired and read by the OK button listener, which stores the
     * expiry marker through it.
     */
    SharedPreference sharedPreference;
    /**
     * Holds the subscription dialog last shown, so a new one can dismiss the previous one first.
     */
    Dialog dialog;

    /**
     * The name given to super labels the IntentService worker thread.
     */
    public SyncService() {
        super("Syncing");
    }

    /**
     * Prepares the notification before any data is read, then starts the chain. syncData returns
     * after posting at most one request, so every later kind is sent from a success callback, not
     * from here.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 (API 26). On older versions the
        // builder's channel id is ignored, and setDefaults(0) below keeps the notification free of
        // default sound, vibration and lights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance, together with the disabled sound, lights and vibration, keeps the
            // frequent progress updates from alerting the user. The id "id" must match the channel
            // id given to the builder below.
            NotificationChannel channel = new NotificationChannel("id", "an",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("no sound");
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(this
                , "id")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("Sync")
                .setContentText("Syncing data")
                .setDefaults(0)
                .setAutoCancel(true);
        // Posted under id 0, the id that updateNotification, onDownloadComplete and onTaskRemoved
        // also use.
        notificationManager.notify(0, notificationBuilder.build());

        // The first pass runs on the IntentService worker thread. Later passes run on whichever
        // thread ServiceManager uses to deliver its callbacks.
        syncData();


    }



    /**
     * Performs one pass of the chain: it reloads every pending list, posts the first non-empty
     * kind, and relies on that kind's success callback to call it again. Example, assuming every
     * other list is empty: with 2 quotes and 3 tasks pending, pass one posts the quotes with size
     * "2". Their callback marks them and calls back, so pass two posts the tasks with size "3".
     * Pass three finds every list empty and takes the final branch.
     */
    private void syncData() {
        // Set before the request is posted so that its success callback calls syncData again.
        isActivity = true;
        // Without a network nothing is loaded or sent, isActivity stays true, and neither the
        // completion broadcast nor the "Syncing completed" notification is produced. The
        // notification therefore keeps its "Syncing data" text.
        if (Helper.isNetworkAvailable(context)) {
            // All fifteen lists are reloaded on every pass, so each pass sees the state written
            // back by the previous callback before choosing the next kind.
            quotes = AppDB.getInstance().quoteDao().toSyncQuote();
            assets = AppDB.getInstance().assetDao().toSyncAsset();
            quickNotes = AppDB.getInstance().quickNoteDao().toSyncQuickNote();
            workRequests = AppDB.getInstance().workRequestDao().toSyncWorkRequest();
            workOrders = AppDB.getInstance().workOrderDao().toSyncWorkRequest();
            tasks = AppDB.getInstance().taskDao().toSyncTask();
            keys = AppDB.getInstance().propertyKeyDao().toSyncKeys();
            contacts = AppDB.getInstance().contactDao().toSyncContacts();
            checkIns = AppDB.getInstance().checkInOutDao().toSyncCheckIn();
            tenderList = AppDB.getInstance().tenderDao().getAll();
            stockRequests = AppDB.getInstance().stockRequest().toSync();
            stockCheckins = AppDB.getInstance().stockCheckinDao().toSync();
            stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
            stockCheckoutReturns = AppDB.getInstance().stockCheckOutReturnDao().toSync();
            stockProducts = AppDB.getInstance().stockProductsDao().toSync();

            // A new progress thread starts on every pass, so a chain covering several kinds runs
            // several such threads at once, all stepping the same notification.
            startThread();

            // This else-if chain fixes the upload order: quotes, assets, quick notes, work
            // requests, work orders, tasks, contacts, check-ins, keys, tenders, stock requests,
            // stock check-ins, stock products, stock checkouts, then checkout returns. This order
            // differs from the order in which the lists are loaded above, and only one request is
            // posted per pass.
            if(quotes.size()>0) {
                syncQuote(getQuoteJson(),context);
            }
            else if (assets.size() > 0) {
                syncAsset(getAssetJson(context),context);
            }

            else if (quickNotes.size() > 0) {
                syncQuickNotes(getQuickNoteJson(),context);
            }

            else if (workRequests.size() > 0) {
                syncWorkRequest(getWorkRequestJson(),context);
            }

            else if (workOrders.size() > 0) {
                syncWorkOrder(getWorkOrderJson(),context);
            }

            else if (tasks.size() > 0) {
                syncTasks(getTaskJson(),context);
            }

            else if (contacts.size() > 0) {
                syncContacts(getContactJson(),context);
            }

            else if (checkIns.size() > 0) {
                syncCheckInOuts(getCheckInOutJson(),context);
            }

            else if (keys.size() > 0) {
                syncKeys(getKeyJson(),context);
            }

            else if (tenderList.size() > 0) {
                syncTenders(getTenderJson(),context);
            }

            else if (stockRequests.size() > 0) {
                syncStockRequest(getStockRequestJson(),context);
            }

            else if (stockCheckins.size() > 0) {
                syncStockCheckin(getStockCheckinJson(),context);
            }

            else if (stockProducts.size() > 0) {
                syncStockProducts(getStockProductsJson(),context);
            }

            else if (stockCheckouts.size() > 0) {
                syncStockCheckout(getStockCheckoutJson(),context);
            }
            //if stockCheckouts empty and  stockCheckoutReturns having data
            else if (stockCheckouts.size()<1 && stockCheckoutReturns.size() > 0) {
                syncStockCheckoutRerurn(getStockCheckoutReturnJson(),context);
            }

            else {
                // Reached only when every list is empty. Progress is set to 50, the chain flag is
                // cleared so that later callbacks from single-kind methods do not restart the
                // chain, and completion is then broadcast.
                updateNotification(50);
                isActivity = false;

                onDownloadComplete(true);
                Log.e("------", "downloading data ");
                Log.e("Syncing: ", "Syncing complete now downloading");
            }


        }

    }

    /**
     * Animates the notification on a timer that is independent of the real uploads. It steps from
     * 0 to 100 in increments of 5 and sleeps one second after each step, giving 21 updates over
     * about 21 seconds. Its writes interleave with the fixed values set by callbacks and by the
     * final branch of syncData, so the shown percentage can move back and forth.
     */
    private void startThread() {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                for(int i=0; i<=100; i=i+5){
                    updateNotification(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and the loop continues with the next step.
                        Log.d("TAG","sleep failure");
                    }
                }

            }
        }).start();

    }

    /**
     * Each public single-kind method reloads one list and posts it only when that list is
     * non-empty. The private overload it calls has the same success callback as the full chain, so
     * the rows are marked the same way.
     */
    public void syncQuotes() {
        quotes = AppDB.getInstance().quoteDao().toSyncQuote();
        if (quotes.size() > 0) {
            syncQuote(getQuoteJson(),context);
        }
    }

    public void syncStockRequests() {
        stockRequests = AppDB.getInstance().stockRequest().toSync();
        if (stockRequests.size() > 0) {
            syncStockRequest(getStockRequestJson(),context);

        }
    }

    public void syncStockProducts() {
        stockProducts = AppDB.getInstance().stockProductsDao().toSync();
        if (stockProducts.size() > 0) {
            syncStockProducts(getStockProductsJson(),context);
        }
    }

    public void syncStockCheckin() {
        stockCheckins = AppDB.getInstance().stockCheckinDao().toSync();
        if (stockCheckins.size() > 0) {
            syncStockCheckin(getStockCheckinJson(),context);
        }
    }

    public void syncStockCheckOut() {
        stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
        if (stockCheckouts.size() > 0) {
            syncStockCheckout(getStockCheckoutJson(),context);
        }
    }

    /**
     * Checkouts are reloaded and sent first when any are pending. Returns go only when the
     * reloaded checkout list is empty, so one call posts at most one of the two kinds.
     */
    public void syncStockCheckOutReturn() {
        stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
        stockCheckoutReturns = AppDB.getInstance().stockCheckOutReturnDao().toSync();
        if (stockCheckouts.size() > 0) {
            syncStockCheckout(getStockCheckoutJson(),context);
        }
        // returns are only synced once no checkouts are pending
        else if (stockCheckoutReturns.size() > 0) {
            syncStockCheckoutRerurn(getStockCheckoutReturnJson(),context);
        }
    }

    public void syncCheckInOut() {
        checkIns = AppDB.getInstance().checkInOutDao().toSyncCheckIn();
        if (checkIns.size() > 0) {
            syncCheckInOuts(getCheckInOutJson(),context);
        }
    }

    public void syncContact() {
        contacts = AppDB.getInstance().contactDao().toSyncContacts();
        if (contacts.size() > 0) {
            syncContacts(getContactJson(),context);
        }
    }

    public void syncKeys() {
        keys = AppDB.getInstance().propertyKeyDao().getAlltoSync();
        if (keys.size() > 0) {
            syncKeys(getKeyJson(),context);
        }
    }

    public void syncWorkRequests() {
        workRequests = AppDB.getInstance().workRequestDao().getToSyncWorkRequest();
        if (workRequests.size() > 0) {
            syncWorkRequest(getWorkRequestJson(),context);
        }
    }

    public void syncWorkOrders() {
        workOrders = AppDB.getInstance().workOrderDao().getToSyncWorkRequest();
        if (workOrders.size() > 0) {
            syncWorkOrder(getWorkOrderJson(),context);
        }
    }

    public void syncTenders() {
        tenderList = AppDB.getInstance().tenderDao().getAll();
        if (tenderList.size() > 0) {
            syncTenders(getTenderJson(),context);
        }
    }

    public void syncAssets() {
        assets = AppDB.getInstance().assetDao().toSyncAsset();
        if (assets.size() > 0) {
            syncAsset(getAssetJson(context),context);
        }
    }

    public void syncTask() {
        tasks = AppDB.getInstance().taskDao().toSyncTask();
        if (tasks.size() > 0) {
            syncTasks(getTaskJson(),context);
        }
    }

    public void syncQuickNote() {
        quickNotes = AppDB.getInstance().quickNoteDao().toSyncQuickNote();
        if (quickNotes.size() > 0) {
            syncQuickNotes(getQuickNoteJson(),context);
        }
    }

    /**
     * Shows the request shape shared by every private sync method. The auth token, the number of
     * rows in the matching list and the JSON array are posted as string parameters, and the reply
     * is read as Response. Rows are written back only on success. On failure nothing is written
     * back and syncData is not called, so the chain stops at this kind.
     */
    private void syncStockRequest(String json, final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        // The count is the list size. It can be larger than the number of array entries when the
        // builder skips a row after a JSONException.
        params.put("size", String.valueOf(stockRequests.size()));
        // The stock endpoints take the array under "data"; every other record kind uses "dataarr".
        params.put("data", json);
        // The anonymous TypeToken subclass yields the Type object for Response that fetchObject is
        // given.
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/stock_requests/stock_request_post", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object result) {
                // Every row in the list is written back with its pending flag cleared, including
                // any row the JSON builder skipped.
                for (StockRequest stockRequest : stockRequests) {
                    stockRequest.setUpdated(false);
                    AppDB.getInstance().stockRequest().update(stockRequest);
                }
                // The chain moves to the next kind only while a full sync is running.
                if ((isActivity)) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                // Code 400 is treated as an expired subscription and shows the server's message.
                // Any other error shows a generic error alert, and the user must start the sync
                // again.
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    private void syncStockCheckin(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(stockCheckins.size()));
        params.put("data", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/inventory_check_in/stock_check_in_post", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object result) {
                for (StockCheckin stockCheckin : stockCheckins) {
                    stockCheckin.setUpdated(false);
                    AppDB.getInstance().stockCheckinDao().update(stockCheckin);
                }
                if ((isActivity)) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    private void syncStockProducts(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(stockProducts.size()));
        params.put("data", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/inventories/inventories_post", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object result) {
                for (StockProduct stockProduct : stockProducts) {
                    stockProduct.setUpdated(false);
                    AppDB.getInstance().stockProductsDao().update(stockProduct);
                }
                if ((isActivity)) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Called from the last upload branch of syncData, which runs when no checkouts are pending,
     * and from syncStockCheckOutReturn.
     */
    private void syncStockCheckoutRerurn(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(stockCheckoutReturns.size()));
        params.put("data", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/inventory_check_out_return/stock_checkout_return_post", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object result) {
                for (StockCheckoutReturn stockCheckoutReturn : stockCheckoutReturns) {
                    stockCheckoutReturn.setUpdated(false);
                    AppDB.getInstance().stockCheckOutReturnDao().update(stockCheckoutReturn);
                }
                if ((isActivity)) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Unlike the other kinds, a successful checkout upload also calls syncStockCheckOutReturn
     * after the chain step. Pending returns are therefore sent right after the checkouts, even
     * outside a full chain.
     */
    private void syncStockCheckout(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(stockCheckouts.size()));
        params.put("data", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/inventory_check_out/stock_check_out_post", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object result) {
                for (StockCheckout stockCheckout : stockCheckouts) {
                    stockCheckout.setUpdated(false);
                    AppDB.getInstance().stockCheckOutDao().update(stockCheckout);
                }
                if ((isActivity)) {
                    syncData();
                }
                // Reloads both stock lists. If the reload finds no pending checkouts, any pending
                // returns are posted from here.
                syncStockCheckOutReturn();
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Unlike the asset, quote, work request, quick note, key and task uploads, this success path
     * leaves the notification percentage alone.
     */
    private void syncTenders(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(tenderList.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/PostTender", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object result) {
                for (Tender tender : tenderList) {
                    tender.setUpdated(false);
                    AppDB.getInstance().tenderDao().update(tender);
                }
                if ((isActivity)) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Asset, quote, work request, quick note, task, contact and check-in flags are strings, so "0"
     * marks a row as synced. The stock, tender and key models use a boolean false instead.
     */
    private void syncAsset(String json, final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(assets.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/AddResources", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(Asset asset:assets) {
                    asset.setIsUpdated("0");
                    AppDB.getInstance().assetDao().update(asset);
                }
                // The 5 percent written here is soon overwritten by the progress thread, which
                // keeps stepping on its own timer.
                updateNotification(5);
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Quotes come first in the chain's order, so pending quotes are always sent before any other
     * kind.
     */
    private void syncQuote(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(quotes.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/v1/AddQuotes", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(Quote quote:quotes) {
                    quote.setIsUpdated("0");
                    AppDB.getInstance().quoteDao().update(quote);
                }
                updateNotification(5);
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    private void syncWorkRequest(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(workRequests.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/AddWorkRequests", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(WorkRequest workRequest:workRequests) {
                    workRequest.setIsUpdated("0");
                    AppDB.getInstance().workRequestDao().update(workRequest);
                }
                updateNotification(5);
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Work orders upload in two stages. The order array goes first. When any order carries a
     * checklist with an id, marking the orders is left to syncCheckList, which sends the checklist
     * answers and marks the orders only after that second request succeeds.
     */
    private void syncWorkOrder(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(workOrders.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/AddWorkOrders", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                Log.e("------------","-------------- WO Sync");
                // Example: of three loaded orders, if one has a checklist object with a non-null
                // id, the flag becomes true and all three wait for syncCheckList. Orders with no
                // checklist object, or with a null id, never set it.
                boolean isCheckListExists = false;
                for (WorkOrder workOrder : workOrders) {
                    if (workOrder.getChecklistObject() != null) {
                        if (workOrder.getChecklistObject().getId() != null) {
                            isCheckListExists = true;
                        }
                    }
                }

                if (isCheckListExists) {
                    syncCheckList(activity);
                } else {
                    Log.e("------------","-------------- WO no checklist");
                    // With no checklist to send, the orders are marked at once and the chain
                    // continues without touching the notification.
                    for(WorkOrder workOrder:workOrders) {
                        workOrder.setIsUpdated("0");
                        AppDB.getInstance().workOrderDao().update(workOrder);
                    }
                    if(isActivity) {
                        syncData();
                    }
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    private void syncQuickNotes(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(quickNotes.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/AddQuickNotes", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(QuickNote quickNote:quickNotes) {
                    quickNote.setIsUpdated("0");
                    AppDB.getInstance().quickNoteDao().update(quickNote);
                }
                updateNotification(5);
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }



    /**
     * During a full pass the keys come from toSyncKeys, but the public syncKeys loads them with
     * getAlltoSync. This callback marks whichever list the field holds.
     */
    private void syncKeys(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(keys.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/AddKeys", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(Key key:keys) {
                    key.setUpdated(false);
                    AppDB.getInstance().propertyKeyDao().update(key);
                }
                updateNotification(5);
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Tasks are sent to the EditTask endpoint with only their id, completer and completion date,
     * as built by getTaskJson.
     */
    private void syncTasks(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(tasks.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/EditTask", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(Task task:tasks) {
                    task.setIsUpdated("0");
                    AppDB.getInstance().taskDao().update(task);
                }
                updateNotification(5);
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    private void syncContacts(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(contacts.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/AddContacts", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(Contact contact:contacts) {
                    contact.setIsUpdated("0");
                    AppDB.getInstance().contactDao().update(contact);
                }
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * The loaded check-in rows are written back with updateCheckIn. deleteSync then runs once on
     * the same DAO, before the chain continues.
     */
    private void syncCheckInOuts(String json,final Context activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size",String.valueOf(checkIns.size()));
        params.put("dataarr", json);
        final Type responseType = new TypeToken<Response>() {
        }.getType();
        ServiceManager.fetchObject("/apis/CheckInOut", params, responseType, activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object result) {
                for(CheckInOut checkInOut:checkIns) {
                    checkInOut.setIsUpdated("0");
                    AppDB.getInstance().checkInOutDao().updateCheckIn(checkInOut);
                }
                AppDB.getInstance().checkInOutDao().deleteSync();
                if(isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error.getCode() == 400) {
                    showSubscriptionExpired(activity, error.getMessage());
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.").show();
                }
            }
        });
    }

    /**
     * Reformats a date given as dd/MM/yyyy into yyyy-MM-dd hh:mm:ss using the default locale and
     * time zone. The input has no time of day, so the time part comes from the start of that day.
     * A parse failure is printed and the empty string is returned, so the caller sends "" for that
     * date.
     */
    private String changeDateFormat(String date) {
        String str = "";
        try {
            DateFormat inputFormat;
            DateFormat outputFormat;
            inputFormat = new SimpleDateFormat("dd/MM/yyyy");
            outputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = inputFormat.parse(date);
            str = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Builds the task payload. completedDate is omitted when the model has none, and it is sent as
     * "" when it cannot be parsed.
     */
    private String getTaskJson() {
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < tasks.size(); i++) {
            try {
                Task model = tasks.get(i);
                JSONObject object = new JSONObject();
                object.put("taskid", model.getId());
                // org.json removes the key when put is given null. A null completedBy here, or any
                // null getter value in the builders below, is therefore simply absent from that
                // object.
                object.put("completedBy", model.getCompletedBy());
                if (model.getCompletedDate() != null) {
                    object.put("completedDate", changeDateFormat(model.getCompletedDate()));
                }
                dataArr.put(object);

            } catch (JSONException e) {
                // A JSONException drops only the current item and the loop continues, so the array
                // can hold fewer entries than the list. The same pattern holds in every builder
                // below.
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Builds quick notes. assignedTo and relatedTo are sent only when AppPrefrences.admin is "1".
     * created_by is the current user, not the note's author, with a "staff_" prefix for staff; for
     * example, userId 42 gives "staff_42" for staff and the bare 42 otherwise.
     */
    private String getQuickNoteJson() {
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < quickNotes.size(); i++) {
            try {
                QuickNote model = quickNotes.get(i);
                JSONObject object = new JSONObject();
                object.put("qid", model.getQid());
                object.put("title", model.getTitle());
                if (AppPrefrences.admin.equals("1")) {
                    object.put("assignedTo", model.getAssignedToID());
                    object.put("relatedTo", model.getRelatedToID());
                }
                object.put("priority", model.getPriority());
                object.put("description", model.getDescription());
                if (AppPrefrences.isStaff) {
                    object.put("created_by", "staff_" + AppPrefrences.userId);
                } else {
                    object.put("created_by", AppPrefrences.userId);
                }
                object.put("furtherDescription", model.getFurtherDescription());
                object.put("status", model.getStatus());
                object.put("active", "1");

                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Builds the contact payload. siteid comes from the current preferences rather than from the
     * contact, so every row in one request carries the same site.
     */
    private String getContactJson() {
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < contacts.size(); i++) {
            try {
                Contact model = contacts.get(i);
                JSONObject object = new JSONObject();
                object.put("contactId", model.getContactId());
                object.put("contact_title", model.getContact_title());
                object.put("address", model.getAddress2());
                object.put("postCode", model.getPostCode());
                object.put("mobile_number", model.getMobile_number());
                object.put("email", model.getEmail());
                object.put("siteid", AppPrefrences.siteId);
                object.put("contact_type", model.getContact_type());

                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Builds the key payload. The key status is sent under the name checkOut, the creation date is
     * converted with Utilities.getDateString, and submittedBy is the current user, prefixed for
     * staff.
     */
    private String getKeyJson() {
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < keys.size(); i++) {
            try {
                Key model = keys.get(i);
                JSONObject object = new JSONObject();
                object.put("keyid", model.getKeyid());
                object.put("userName", model.getUserName());
                object.put("propertyAddress", model.getPropertyAddress());
                object.put("propertyName", model.getPropertyName());
                object.put("propertyID", model.getPropertyID());
                object.put("checkOut", model.getKeyStatus());
                object.put("keyLocation", model.getKeyLocation());
                object.put("numberofKeys", model.getNumberofKeys());
                object.put("alarmnumber", model.getAlarmnumber());
                if (AppPrefrences.isStaff) {
                    object.put("submittedBy", "staff_" + AppPrefrences.userId);
                } else {
                    object.put("submittedBy", AppPrefrences.userId);
                }
                object.put("assignedBy", model.getAssignedBy());
                object.put("assignedTo", model.getAssignedTo());
                object.put("notes", model.getNotes());
                object.put("date", Utilities.getInstance().getDateString(model.getCreated_on()));

                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Builds the tender payload. Availability is converted with getDateTimeString only when it is
     * present and non-empty. Otherwise the key is left out and the raw value is logged. contractor
     * and siteid come from the current preferences.
     */
    private String getTenderJson() {
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < tenderList.size(); i++) {
            try {
                Tender model = tenderList.get(i);
                JSONObject object = new JSONObject();
                object.put("tenderid", model.getId());
                if (model.getAvailability() != null && !model.getAvailability().equalsIgnoreCase("")) {
                    object.put("availability", Utilities.getInstance().getDateTimeString(model.getAvailability()));
                } else {
                    Log.e("date", String.valueOf(model.getAvailability()));
                }
                object.put("price", model.getPrice());
                object.put("contractorComments", model.getContractorComments());
                if (AppPrefrences.isStaff) {
                    object.put("contractor", "staff_" + AppPrefrences.userId);
                } else {
                    object.put("contractor", AppPrefrences.userId);
                }
                object.put("siteid", AppPrefrences.siteId);

                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Stock payloads serialise the whole model with Gson and then adjust the result. The isUpdated
     * key is dropped, and siteid is set to the literal string "1", whereas the non-stock kinds
     * send AppPrefrences.siteId. A locally stored signature image is swapped for its Base64 form
     * from Helper.convertBase64.
     */
    private String getStockRequestJson() {
        Gson gson = new Gson();
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < stockRequests.size(); i++) {
            try {
                StockRequest model = stockRequests.get(i);
                String sign = "";

                if (model.getSignature() != null) {
                    // A value containing "http" is taken as already hosted and sent unchanged; any
                    // other non-null value is read as a local file path. If the file cannot be
                    // decoded, sign stays empty and the serialised model keeps the original path.
                    if (!model.getSignature().contains("http") && !model.getSignature().contains("https")) {
                        Bitmap bitmap = getImageBitmap(model.getSignature());
                        if (bitmap != null) {
                            sign = Helper.convertBase64(bitmap);
                        }
                    }
                }

                // The Gson output is parsed back into a JSONObject so that individual keys can be
                // removed and replaced before it joins the array.
                JSONObject object = new JSONObject(gson.toJson(model));
                object.remove("isUpdated");
                object.put("siteid", "1");
                if (!sign.equals("")) {
                    object.remove("signature");
                    object.put("signature", sign);
                }
                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Uses the same Gson approach as stock requests, applied to the checked_out_by_signature
     * image.
     */
    private String getStockCheckoutJson() {
        Gson gson = new Gson();
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < stockCheckouts.size(); i++) {
            try {
                StockCheckout model = stockCheckouts.get(i);
                String sign = "";
                if (model.getChecked_out_by_signature() != null) {
                    if (!model.getChecked_out_by_signature().contains("http") && !model.getChecked_out_by_signature().contains("https")) {
                        Bitmap bitmap = getImageBitmap(model.getChecked_out_by_signature());
                        if (bitmap != null) {
                            sign = Helper.convertBase64(bitmap);
                        }
                    }
                }

                JSONObject object = new JSONObject(gson.toJson(model));
                object.remove("isUpdated");
                object.put("siteid", "1");
                if (!sign.equals("")) {
                    object.remove("checked_out_by_signature");
                    object.put("checked_out_by_signature", sign);
                }
                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Uses the same Gson approach as stock requests, applied to the
     * checked_out_return_by_signature image.
     */
    private String getStockCheckoutReturnJson() {
        Gson gson = new Gson();
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < stockCheckoutReturns.size(); i++) {
            try {
                StockCheckoutReturn model = stockCheckoutReturns.get(i);
                String sign = "";
                if (model.getChecked_out_return_by_signature() != null) {
                    if (!model.getChecked_out_return_by_signature().contains("http") && !model.getChecked_out_return_by_signature().contains("https")) {
                        Bitmap bitmap = getImageBitmap(model.getChecked_out_return_by_signature());
                        if (bitmap != null) {
                            sign = Helper.convertBase64(bitmap);
                        }
                    }
                }

                JSONObject object = new JSONObject(gson.toJson(model));
                object.remove("isUpdated");
                object.put("siteid", "1");
                if (!sign.equals("")) {
                    object.remove("checked_out_return_by_signature");
                    object.put("checked_out_return_by_signature", sign);
                }
                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Handles two signatures, each decoded and encoded on its own. A value containing "http" is
     * left as Gson serialised it.
     */
    private String getStockCheckinJson() {
        Gson gson = new Gson();
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < stockCheckins.size(); i++) {
            try {
                StockCheckin model = stockCheckins.get(i);
                String deliveredBySign = "";
                String deliveryTakerSign = "";
                if (model.getDelivered_by_signature() != null) {
                    if (!model.getDelivered_by_signature().contains("http") && !model.getDelivered_by_signature().contains("https")) {
                        Bitmap bitmap = getImageBitmap(model.getDelivered_by_signature());
                        if (bitmap != null) {
                            deliveredBySign = Helper.convertBase64(bitmap);
                        }
                    }
                }
                if (model.getDelivery_taker_signature() != null) {
                    if (!model.getDelivery_taker_signature().contains("http") && !model.getDelivery_taker_signature().contains("https")) {
                        Bitmap bitmap = getImageBitmap(model.getDelivery_taker_signature());
                        if (bitmap != null) {
                            deliveryTakerSign = Helper.convertBase64(bitmap);
                        }
                    }
                }

                JSONObject object = new JSONObject(gson.toJson(model));
                object.remove("isUpdated");
                object.put("siteid", "1");
                if (!deliveredBySign.equals("")) {
                    object.remove("delivery_taker_signature");
                    object.put("delivery_taker_signature", deliveryTakerSign);
                    object.remove("delivered_by_signature");
                    object.put("delivered_by_signature", deliveredBySign);
                }
                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * The product image follows the same rule as the signatures: local paths are encoded, "http"
     * values are kept, and a file that cannot be decoded leaves the path in place.
     */
    private String getStockProductsJson() {
        Gson gson = new Gson();
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < stockProducts.size(); i++) {
            try {
                StockProduct model = stockProducts.get(i);
                String productImage = "";
                if (model.getImage() != null && !model.getImage().contains("http") && !model.getImage().contains("https")) {
                    Bitmap bitmap = getImageBitmap(model.getImage());
                    if (bitmap != null) {
                        productImage = Helper.convertBase64(bitmap);
                    }
                }
                JSONObject object = new JSONObject(gson.toJson(model));
                object.remove("isUpdated");
                object.put("siteid", "1");
                if (!productImage.equals("")) {
                    object.remove("image");
                    object.put("image", productImage);
                }

                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Builds the quote payload. Only an image path containing "storage" is read from disk and
     * encoded. The image key is always present and holds "" when there is no such file or it fails
     * to decode.
     */
    private String getQuoteJson() {
        JSONArray dataArr = new JSONArray();
        for (int i = 0; i < quotes.size(); i++) {
            try {
                Quote model = quotes.get(i);
                String attachment = "";
                JSONObject object = new JSONObject();
                if (model.getImage() != null && model.getImage().contains("storage")) {
                    Bitmap bitmapImage = getImageBitmap(model.getImage());
                    if (bitmapImage != null) {
                        attachment = Helper.convertBase64(bitmapImage);
                    }
                }
                object.put("qid", model.getQid());
                object.put("title", model.getTitle());
                // Every uploaded quote is sent with status "Requested" and isDraft "0", whatever
                // its local state.
                object.put("status", "Requested");
                object.put("maintenanceType", model.getMaintenanceType());
                object.put("property", model.getPropertyID());
                // Quote and estimated dates are sent as stored, without conversion, and are
                // omitted when null.
                if (model.getQuoteDate() != null) {
                    object.put("quoteDate", model.getQuoteDate());
                }
                if (model.getEstimatedDate() != null) {
                    object.put("estimatedDate", model.getEstimatedDate());
                }
                object.put("description", model.getDescription());
                object.put("price", model.getPrice());
                object.put("quotedBy", model.getQuotedBy());
                object.put("active", "1");
                object.put("isDraft","0");
                object.put("image",attachment);
                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Builds the check-in/out payload. Each of the three signatures is included only when its
     * stored path is non-empty and decodes to a bitmap, so a missing or unreadable image leaves
     * its key out entirely.
     */
    private String getCheckInOutJson() {
        JSONArray dataArr = new JSONArray();

        for (int i = 0; i < checkIns.size(); i++) {
            try {
                CheckInOut model = checkIns.get(i);
                JSONObject object = new JSONObject();

                if (model.getCheckout_sign() != null && !model.getCheckout_sign().isEmpty()) {
                    Bitmap bitmap = getImageBitmap(model.getCheckout_sign());
                    if (bitmap != null) {
                        object.put("checkout_sign", Helper.convertBase64(bitmap));
                    }
                }

                if (model.getCollector_sign() != null && !model.getCollector_sign().isEmpty()) {
                    Bitmap bitmap = getImageBitmap(model.getCollector_sign());
                    if (bitmap != null) {
                        object.put("collector_sign", Helper.convertBase64(bitmap));
                    }
                }

                if (model.getReturner_sign() != null && !model.getReturner_sign().isEmpty()) {
                    Bitmap bitmap = getImageBitmap(model.getReturner_sign());
                    if (bitmap != null) {
                        object.put("returner_sign", Helper.convertBase64(bitmap));
                    }
                }

                object.put("keyid", model.getKeyid());
                // contact_type is sent only alongside checkedOutTo, and both are skipped when
                // there is no recipient.
                if (model.getCheckedOutTo() != null) {
                    object.put("checkedOutTo", model.getCheckedOutTo());
                    object.put("contact_type", model.getContact_type());
                }

                // Check-out and check-in dates go through Utilities.getUKtoUs, while
                // return_by_date uses getDateString. Empty strings are skipped rather than
                // converted.
                if (model.getCheckedOutDate() != null && !model.getCheckedOutDate().equalsIgnoreCase("")) {
                    object.put("checkedOutDate", Utilities.getInstance().getUKtoUs(model.getCheckedOutDate()));
                }
                if (model.getCheckedInDate() != null && !model.getCheckedInDate().equalsIgnoreCase("")) {
                    object.put("checkedInDate", Utilities.getInstance().getUKtoUs(model.getCheckedInDate()));
                }
                if (AppPrefrences.isStaff) {
                    object.put("checkedInOutBy", "staff_" + AppPrefrences.userId);
                } else {
                    object.put("checkedInOutBy", AppPrefrences.userId);
                }
                if (model.getStatus() != null) {
                    object.put("status", model.getStatus());
                }
                if (model.getReturn_by_date() != null && !model.getReturn_by_date().equalsIgnoreCase("")) {
                    object.put("return_by_date", Utilities.getInstance().getDateString(model.getReturn_by_date()));
                }
                dataArr.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArr.toString();
    }

    /**
     * Forms the second stage of the work order upload. It flattens the answers of every checklist
     * question across all loaded work orders into one array, one object per question, each linked
     * to its order by relid set to the order's wrid, and posts it to /apis/AddChecklist. The work
     * orders are marked synced only in this request's success callback.
     */
    private void syncCheckList(final Context activity) {
        boolean isChecklist = false;
        JSONArray dataArr = new JSONArray();
        // Example: one order whose checklist has two sections with 3 and 2 questions, where one
        // question has an option with 2 child questions, yields 5 top-level rows from the first
        // loop and 2 child rows from the second, 7 objects in all.
        for (int j = 0; j < workOrders.size(); j++) {
            // any failure skips the rest of this work order's answers
            try {
                WorkOrder model = workOrders.get(j);
                if (model.getChecklistObject() != null) {
                    if (model.getChecklistObject().getId() != null) {
                        List<MDSession> checkListResponse = model.getChecklistObject().getSections();
                        for (int k = 0; k < checkListResponse.size(); k++) {
                            for (int i = 0; i < checkListResponse.get(k).getQuestions().size(); i++) {
                                // set before building, so a failing answer still triggers the upload
                                isChecklist = true;
                                JSONObject object = new JSONObject();
                                object.put("relid", model.getWrid());
                                object.put("module", "Work Orders");
                                object.put("question_id", checkListResponse.get(k).getQuestions().get(i).getId());
                                object.put("section_id", checkListResponse.get(k).getQuestions().get(i).getSection_id());
                                object.put("comment", checkListResponse.get(k).getQuestions().get(i).getComment());
                                object.put("answer_type", checkListResponse.get(k).getQuestions().get(i).getAnswer_type());
                                if (AppPrefrences.isStaff) {
                                    object.put("agreed_by", "staff_" + AppPrefrences.userId);
                                } else {
                                    object.put("agreed_by", AppPrefrences.userId);
                                }
                                object.put("agree_terms", model.getChecklistObject().getAgree_terms());
                                // agreed_on is added only when the agreement time is non-empty and
                                // agree_terms is "1". For example, agree_terms "0" with a time set
                                // still sends agree_terms and agreed_by, but no agreed_on.
                                if (!model.getChecklistObject().getAgreeDateTime().equalsIgnoreCase("") && model.getChecklistObject().getAgree_terms().equalsIgnoreCase("1")) {
                                    object.put("agreed_on", model.getChecklistObject().getAgreeDateTime());
                                }
                                // A photo answer holding a path that contains "storage" is read
                                // from disk and sent as Base64, and if decoding fails the answer
                                // key is left out. Other photo answers are sent unchanged.
                                if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(checkListResponse.get(k).getQuestions().get(i).getAnswer_type())) {
                                    String attachment = "";
                                    String answer = checkListResponse.get(k).getQuestions().get(i).getAnswer();
                                    if (answer != "") {
                                        if (answer != null && answer != "" && answer.contains("storage")) {
                                            Bitmap bitmap = getImageBitmap(answer);
                                            if (bitmap != null) {
                                                attachment = Helper.convertBase64(bitmap);
                                                object.put("answer", attachment);
                                            }
                                        } else {
                                            attachment = answer;
                                            object.put("answer", attachment);
                                        }
                                    }
                                } else {
                                    // Non-photo answers are copied as they are, and a null answer
                                    // leaves the key out.
                                    object.put("answer", checkListResponse.get(k).getQuestions().get(i).getAnswer());
                                }

                                dataArr.put(object);
                            }

                        }

                        // A second pass over the same sections emits the child questions hanging
                        // off each question's options. They follow all top-level rows and use the
                        // same fields and the same photo handling.
                        for (int k = 0; k < checkListResponse.size(); k++) {

                            for (int i = 0; i < checkListResponse.get(k).getQuestions().size(); i++) {
                                for (int m = 0; m < checkListResponse.get(k).getQuestions().get(i).getOptions().size(); m++) {
                                    for (int n = 0; n < checkListResponse.get(k).getQuestions().get(i).getOptions().get(m).getChild_questions().size(); n++) {
                                        MDQuestion childQuestion = checkListResponse.get(k).getQuestions().get(i).getOptions().get(m).getChild_questions().get(n);
                                        JSONObject object = new JSONObject();
                                        object.put("relid", model.getWrid());
                                        object.put("module", "Work Orders");
                                        object.put("question_id", childQuestion.getId());
                                        object.put("section_id", childQuestion.getSection_id());
                                        object.put("comment", childQuestion.getComment());
                                        object.put("answer_type", childQuestion.getAnswer_type());
                                        if (AppPrefrences.isStaff) {
                                            object.put("agreed_by", "staff_" + AppPrefrences.userId);
                                        } else {
                                            object.put("agreed_by", AppPrefrences.userId);
                                        }
                                        object.put("agree_terms", model.getChecklistObject().getAgree_terms());
                                        if (!model.getChecklistObject().getAgreeDateTime().equalsIgnoreCase("") && model.getChecklistObject().getAgree_terms().equalsIgnoreCase("1")) {
                                            object.put("agreed_on", model.getChecklistObject().getAgreeDateTime());
                                        }
                                        if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(childQuestion.getAnswer_type())) {
                                            String attachment = "";
                                            String answer = childQuestion.getAnswer();
                                            if (answer != "") {
                                                if (answer != null && answer != "" && answer.contains("storage")) {
                                                    Bitmap bitmap = getImageBitmap(answer);
                                                    if (bitmap != null) {
                                                        attachment = Helper.convertBase64(bitmap);
                                                        object.put("answer", attachment);
                                                    }
                                                } else {
                                                    attachment = answer;
                                                    object.put("answer", attachment);
                                                }
                                            }
                                        } else {
                                            object.put("answer", childQuestion.getAnswer());
                                        }
                                        dataArr.put(object);
                                    }

                                }
                            }

                        }


                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // isChecklist stays false only when no question was reached in any order. In that case no
        // request is sent and only the chain step runs.
        if (isChecklist) {

            HashMap<String, String> params = new HashMap<>();
            params.put("authToken", AppPrefrences.authToken);
            params.put("dataarr", dataArr.toString());
            final Type responseType = new TypeToken<Response>() {
            }.getType();
            ServiceManager.fetchObject("/apis/AddChecklist", params, responseType, context, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(final Object result) {
                    // The orders are written back only here, so a failed checklist upload writes
                    // back neither the orders nor their answers.
                    for (WorkOrder workOrder : workOrders) {
                        workOrder.setIsUpdated("0");
                        AppDB.getInstance().workOrderDao().update(workOrder);
                    }
                    if (isActivity) {
                        syncData();
                    }
                    Log.e("----checklist", "success " + result.toString());
                }

                @Override
                public void onError(ServiceError error) {
                    if (error.getCode() == 400) {
                        showSubscriptionExpired(activity, error.getMessage());
                    } else {
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Error in syncing data try again.").show();
                    }
                }
            });
        } else {
            if (isActivity) {
                syncData();
            }
        }
    }

    /**
     * Builds the asset payload. Every date key is always present: a missing or empty date is sent
     * as "", addedDate is converted with getDateTimeString, and the other dates use getDateString.
     */
    private String getAssetJson(Context context) {
        // Runs before the loop, so the AppPrefrences values read below (siteId, isStaff, userId)
        // are read after it has been called with this context.
        AppPrefrences.getPrefData(context);
        JSONArray db = new JSONArray();
        for (int i = 0; i < assets.size(); i++) {
            Asset dt = assets.get(i);

            String img = "";
            // Only attachments whose path contains "storage" are read and encoded. Any other
            // value, or a file that fails to decode, gives an empty attachment.
            if (dt.getAttachment() != null) {
                if (dt.getAttachment().contains("storage")) {
                    Bitmap bitmap = getImageBitmap(dt.getAttachment());
                    if (bitmap != null) {
                        img = Helper.convertBase64(bitmap);
                    }
                }
            }

            String purchaseDate = "";
            if (dt.getPurchaseDate() != null && !dt.getPurchaseDate().equalsIgnoreCase("")) {
                purchaseDate = Utilities.getInstance().getDateString(dt.getPurchaseDate());
            }
            String addedDate = "";
            if (dt.getAddedDate() != null && !dt.getAddedDate().equalsIgnoreCase("")) {
                addedDate = Utilities.getInstance().getDateTimeString(dt.getAddedDate());
            }
            String warrantyStart = "";
            if (dt.getWarrantyStart() != null && !dt.getWarrantyStart().equalsIgnoreCase("")) {
                warrantyStart = Utilities.getInstance().getDateString(dt.getWarrantyStart());
            }
            String warrantyEnd = "";
            if (dt.getWarrantyEnd() != null && !dt.getWarrantyEnd().equalsIgnoreCase("")) {
                warrantyEnd = Utilities.getInstance().getDateString(dt.getWarrantyEnd());
            }
            String serviceDueDate = "";
            if (dt.getServiceDueDate() != null && !dt.getServiceDueDate().isEmpty()) {
                serviceDueDate = Utilities.getInstance().getDateString(dt.getServiceDueDate());
            }
            String insuranceDueDate = "";
            if (dt.getInsuranceDueDate() != null && !dt.getInsuranceDueDate().equalsIgnoreCase("")) {
                insuranceDueDate = Utilities.getInstance().getDateString(dt.getInsuranceDueDate());
            }

            JSONObject dbObject = new JSONObject();
            try {

                dbObject.put("resourceID", dt.getResourceID());
                dbObject.put("resourceType", dt.getResourceType());
                dbObject.put("resourceCategory", dt.getResourceCategory());
                dbObject.put("make", dt.getMake());
                dbObject.put("resourceTitle", dt.getResourceTitle());
                dbObject.put("model", dt.getModel());
                dbObject.put("colour", dt.getColour());
                dbObject.put("regNo", dt.getRegNo());
                dbObject.put("serialNo", dt.getSerialNo());
                dbObject.put("assetNo", dt.getAssetNo());
                dbObject.put("active", dt.getActive());
                dbObject.put("supplier", dt.getSupplier());
                dbObject.put("location", dt.getLocation());
                dbObject.put("addedDate", addedDate);
                dbObject.put("purchasePrice", dt.getPurchasePrice());
                dbObject.put("purchaseDate", purchaseDate);
                dbObject.put("warrantyStart", warrantyStart);
                dbObject.put("warrantyEnd", warrantyEnd);
                dbObject.put("serviceDueDate", serviceDueDate);
                dbObject.put("insuranceDueDate", insuranceDueDate);
                dbObject.put("condition", dt.getCondition());
                dbObject.put("outOfService", dt.getOutOfService());
                // checkListID is always sent empty.
                dbObject.put("checkListID", "");
                dbObject.put("siteid", AppPrefrences.siteId);
                if (AppPrefrences.isStaff) {
                    dbObject.put("addedBy", "staff_" + AppPrefrences.userId);
                } else {
                    dbObject.put("addedBy", AppPrefrences.userId);
                }
                dbObject.put("attachment", img);
                db.put(dbObject);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return db.toString();
    }

    /**
     * Builds the work request payload, with status forced to "Pending". Admins and staff send
     * property and allocated_asset; other users send address_1 and postal_code instead.
     */
    private String getWorkRequestJson() {
        JSONArray db = new JSONArray();

        for (int i = 0; i < workRequests.size(); i++) {
            WorkRequest wr = workRequests.get(i);

            String img_before = "";
            // As with assets, only a path containing "storage" is encoded. Otherwise image_before
            // goes out as an empty string.
            if (wr.getImage_before() != null) {

                if (wr.getImage_before().contains("storage")) {
                    Bitmap bitmap = getImageBitmap(wr.getImage_before());
                    if (bitmap != null) {
                        img_before = Helper.convertBase64(bitmap);
                    }

                }
            }

            JSONObject dbObject = new JSONObject();
            try {

                dbObject.put("wrid", wr.getWrid());
                dbObject.put("title", wr.getTitle());
                dbObject.put("status", "Pending");
                dbObject.put("maintenance_type", wr.getMaintenance_type());
                dbObject.put("maintenance_issue", wr.getMaintenance_issue());
                if (wr.getReq_completion_date() != null && !wr.getReq_completion_date().equalsIgnoreCase("")) {
                    dbObject.put("req_completion_date", Utilities.getInstance().getDateString(wr.getReq_completion_date()));
                }
                dbObject.put("work_instructions", wr.getWork_instructions());
                dbObject.put("summary_of_issues", wr.getSummary_of_issues());
                // Examples for requested_by with userId 7: admin "1" gives "admin-7", and admin
                // takes precedence when the user is also staff. Staff gives "staff_7", and
                // everyone else gives 7.
                if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                    if (AppPrefrences.admin.equals("1")) {
                        dbObject.put("requested_by", "admin-" + AppPrefrences.userId);
                    } else if (AppPrefrences.isStaff) {
                        dbObject.put("requested_by", "staff_" + AppPrefrences.userId);
                    }
                    dbObject.put("property", wr.getProperty());
                    dbObject.put("allocated_asset", wr.getAllocated_asset());
                } else {
                    if (AppPrefrences.isStaff) {
                        dbObject.put("requested_by", "staff_" + AppPrefrences.userId);
                    } else {
                        dbObject.put("requested_by", AppPrefrences.userId);
                    }
                    dbObject.put("address_1", wr.getAddress_1());
                    dbObject.put("postal_code", wr.getPostal_code());
                }
                dbObject.put("vulnerable_occupier", wr.getVulnerable_occupier());
                dbObject.put("permission", wr.getPermission());
                dbObject.put("priority", wr.getPriority());
                dbObject.put("image_before", img_before);
                dbObject.put("siteid", AppPrefrences.siteId);
                db.put(dbObject);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return db.toString();

    }

    /**
     * Builds the work order payload. Admins and staff send the full order: title, maintenance
     * fields, property, requested and expected completion dates, priority, before-image, occupier,
     * permission, instructions and requester. Other users send only wrid and requested_by from
     * that part. Every user sends the completion part: status, asset fields, after-image, start
     * and actual completion dates, notes, root cause, site, checklist, type and room number.
     */
    private String getWorkOrderJson() {
        JSONArray db = new JSONArray();

        for (int i = 0; i < workOrders.size(); i++) {
            WorkOrder wo = workOrders.get(i);

            JSONObject dbObject1 = new JSONObject();
            try {
                dbObject1.put("wrid", wo.getWrid());
                if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                    String img_before = "";
                    if (wo.getImage_before() != null) {
                        if (wo.getImage_before().contains("storage")) {
                            Bitmap bitmap = getImageBitmap(wo.getImage_before());
                            if (bitmap != null) {
                                img_before = Helper.convertBase64(bitmap);
                            }
                        }
                    }
                    dbObject1.put("title", wo.getTitle());
                    dbObject1.put("maintenance_type", wo.getMaintenance_type());
                    dbObject1.put("maintenance_issue", wo.getMaintenance_issue());
                    dbObject1.put("property", wo.getProperty());
                    if (wo.getReq_completion_date() != null && !wo.getReq_completion_date().equalsIgnoreCase("")) {
                        dbObject1.put("req_completion_date", Utilities.getInstance().getDateString(wo.getReq_completion_date()));

                    }
                    if (wo.getExpected_Completion_Date() != null && !wo.getExpected_Completion_Date().equalsIgnoreCase("")) {
                        dbObject1.put("Expected_Completion_Date", Utilities.getInstance().getDateString(wo.getExpected_Completion_Date()));
                    }
                    dbObject1.put("priority", wo.getPriority());
                    dbObject1.put("image_before", img_before);
                    dbObject1.put("vulnerable_occupier", wo.getVulnerable_occupier());
                    dbObject1.put("permission", wo.getPermission());
                    dbObject1.put("work_instructions", wo.getWork_instructions());
                    // In this branch the requester follows the same admin-then-staff precedence as
                    // work requests.
                    if (AppPrefrences.admin.equals("1")) {
                        dbObject1.put("requested_by", "admin-" + AppPrefrences.userId);
                    } else if (AppPrefrences.isStaff) {
                        dbObject1.put("requested_by", "staff_" + AppPrefrences.userId);
                    } else {
                        dbObject1.put("requested_by", AppPrefrences.userId);
                    }

                } else {
                    if (AppPrefrences.isStaff) {
                        dbObject1.put("requested_by", "staff_" + AppPrefrences.userId);
                    } else {
                        dbObject1.put("requested_by", AppPrefrences.userId);
                    }
                }
                dbObject1.put("status", wo.getStatus());
                // The after-image uses the same "storage" rule and is sent as "" when there is no
                // local file or it fails to decode.
                String img_after = "";
                if (wo.getImage_after() != null) {
                    if (wo.getImage_after().contains("storage")) {
                        Bitmap bitmap = getImageBitmap(wo.getImage_after());
                        if (bitmap != null) {
                            img_after = Helper.convertBase64(bitmap);
                        }
                    }
                }
                dbObject1.put("asset", wo.getAsset());
                dbObject1.put("allocated_asset", wo.getAllocated_asset());
                dbObject1.put("image_after", img_after);
                if (wo.getExpected_Start_Date() != null && !wo.getExpected_Start_Date().equalsIgnoreCase("")) {
                    dbObject1.put("Expected_Start_Date", Utilities.getInstance().getDateString(wo.getExpected_Start_Date()));
                }
                if (wo.getActual_Completion_Date() != null && !wo.getActual_Completion_Date().equalsIgnoreCase("")) {
                    dbObject1.put("Actual_Completion_Date", Utilities.getInstance().getDateString(wo.getActual_Completion_Date()));
                }
                dbObject1.put("completion_notes", wo.getCompletion_notes());
                dbObject1.put("root_cause", wo.getRoot_cause());
                dbObject1.put("siteid", AppPrefrences.siteId);
                dbObject1.put("checklist", wo.getChecklist());
                dbObject1.put("type", wo.getType());
                dbObject1.put("room_no", wo.getRoom_no());
                db.put(dbObject1);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return db.toString();
    }

    /**
     * Decodes a local file at full resolution with default options. BitmapFactory.decodeFile
     * returns null for a missing or undecodable file, and any exception also gives null, so every
     * caller checks for null and falls back to an empty or original value.
     */
    private Bitmap getImageBitmap(String filePathName) {
        try {
            File f = new File(filePathName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows the subscription-expired dialog with the server message plus an offline-mode note. Any
     * previous dialog is dismissed first, so at most one is open through the dialog field.
     * Pressing OK stores "ExpireSubcription" under Helper.jobsDownloadDate. Any exception while
     * building or showing the dialog is printed and swallowed, so the calling callback returns
     * normally.
     */
    void showSubscriptionExpired(Context mainActivity, String message) {
        try {
            sharedPreference = SharedPreference.getInstance(mainActivity);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new Dialog(mainActivity, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = dialog.findViewById(R.id.txtMessage);
            TextView btnOK = dialog.findViewById(R.id.btn_ok);

            txtMessage.setText(message + "\n\nNote: You can still use our app in offline mode, but you don't have latest data");
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharedPreference.putString(Helper.jobsDownloadDate, "ExpireSubcription");
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            // The size is set after show(), making the dialog full width with its height fitted to
            // its content. requireNonNull throws when there is no window, and the surrounding
            // catch absorbs that.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a determinate bar out of 100 with the same number as text; for example, 35 gives
     * "Synced: 35%". The result is re-posted under id 0.
     */
    private void updateNotification(int currentProgress) {
        notificationBuilder.setProgress(100, currentProgress, false);
        notificationBuilder.setContentText("Synced: " + currentProgress+"%");
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Broadcasts completion first. It then cancels the progress notification and posts a fresh one
     * under id 0 with the bar removed (max 0, progress 0) and the text "Syncing completed".
     */
    private void onDownloadComplete(boolean downloadDone) {
        sendProgressUpdate(downloadDone);
        notificationManager.cancel(0);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText("Syncing completed");
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Only receivers in this process registered with LocalBroadcastManager for "progress_update"
     * get this broadcast. The downloadComplete extra is always true here, because
     * onDownloadComplete is only called with true.
     */
    private void sendProgressUpdate(boolean downloadDone) {
        Intent intent = new Intent("progress_update");
        intent.putExtra("downloadComplete", downloadDone);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Removes the notification when the app's task is removed from recents; uploads already posted
     * are not stopped here.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
}
