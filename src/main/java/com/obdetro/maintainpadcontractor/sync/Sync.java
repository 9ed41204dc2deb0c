/*
 * Keeps the local database and the remote API in step: it posts rows the device has changed and,
 * on request, pulls fresh server data back into the local tables. syncData is the hub of an upload
 * chain: it reloads each pending list and sends the first non-empty category, and each success
 * callback calls syncData again while isActivity is true, so categories drain one per pass. Once
 * nothing is pending it can start a download chain in which each GET callback stores its result
 * through an AsyncTask worker and then calls the next GET. Local image paths are uploaded to S3 on
 * background threads before their JSON is posted, and updateNotification drives one shared
 * progress dialog.
 */
package com.obdetro.maintainpadcontractor.sync;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Assets;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCommentAttachment;
import com.obdetro.maintainpadcontractor.model.Checklist.MDOptions;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.Contacts;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.QuickNotes;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.model.Response;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.model.Tenders;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.model.WorkOrders;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.model.WorkRequests;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.SweetAlertDialog;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton holding all sync state in instance fields, so the JSON builders, the request callbacks
 * and the inner AsyncTask classes share the same lists and flags; the inner classes are
 * non-static, so they read and write these fields directly.
 */
public class Sync {
    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one set
     * of lists and flags.
     */
    private static Sync sync;


    /**
     * Rows waiting to be uploaded. Each getXJson method reloads its field from the DAO, the
     * matching post sends that field's size, and the success callback marks every row in that same
     * field (isUpdated "0", or updated false for tenders), so the field must still hold the
     * serialized rows when the response arrives.
     */
    private List<Quote> quotes;
    private List<Asset> assets;
    private List<WorkOrder> workOrders;
    private List<QuickNote> quickNotes;
    private List<Tender> tenderList;

    /**
     * Server results waiting to be written locally. A setter such as getQuickNotes(List) stores
     * the list here and immediately starts the matching AsyncTask worker, which reads the field in
     * doInBackground.
     */
    private List<QuickNote> downloadQuickNotes ;
    private List<Tender> downloadTenders ;
    private List<Asset> downloadAssets ;
    String uploadPath = "AndroidApp";
    private List<Task> tasks;

    private List<WorkRequest> workRequests ;
    private List<WorkRequest> downloadWorkRequests ;

    private List<Contact> contacts ;
    private List<Contact> downloadContacts ;

    private List<WorkOrder> downloadWorkOrders ;

    private List<Quote> downloadQuotesArrayList ;

    private List<Task> downloadTasks ;

    /**
     * Home screen used as the Context for dialogs, requests and preferences; most entry points
     * refresh it from HomeActivity.getMain before use, because the singleton keeps it between
     * calls.
     */
    private HomeActivity context;

    SharedPreference sharedPreference;
    /**
     * Progress dialog for runs started with showLoading. It is created once per run in syncData
     * and set back to null when updateNotification reaches 100 or the user presses Cancel, which
     * lets the next run create a fresh one.
     */
    ProgressDialog progress;
    /**
     * Subscription-expired dialog, kept so showSubscriptionExpired can dismiss a previous copy
     * before showing a new one.
     */
    Dialog dialog;
    /**
     * Doubles as the "chained run in progress" flag: activitySyncData refuses to start while it is
     * true, and callbacks check it before calling syncData or the next download request. It is
     * cleared when a run finishes without download, when the tender download ends, or by Cancel.
     */
    private boolean isActivity = false;
    /**
     * When false, syncData creates no dialog and updateNotification ignores every progress value.
     */
    private boolean showLoading = false;
    /**
     * Allows the download chain that starts with getDropdown once every upload category is empty;
     * it is only honoured together with isActivity.
     */
    private boolean downloadAllow = false;
    boolean isUploadInProgress = true;

    public static Sync getInstance() {
        if (sync == null) {
            sync = new Sync();
        }
        return sync;
    }

    /**
     * Main entry for a full run. activitySyncData(true, true, true) uploads every category with a
     * dialog and then downloads; (false, false, false) still runs one upload pass, but its
     * callbacks do not call syncData again, so only the first non-empty category is sent.
     */
    public void activitySyncData(boolean isActivity, boolean showLoading, boolean downloadAllow) {
        context = HomeActivity.getMain();
        sharedPreference = SharedPreference.getInstance(context);
        // The old flag is read before the new arguments are stored, which turns a second call
        // during a run into a toast only, leaving the running chain's flags untouched.
        if (this.isActivity) {
            Toast.makeText(context, "Auto data syncing is in progress", Toast.LENGTH_SHORT).show();
            return;
        }
        this.isActivity = isActivity;
        this.showLoading = showLoading;
        this.downloadAllow = downloadAllow;
        syncData();
    }

    /**
     * One pass of the upload chain. It recomputes the upload path, opens the dialog if needed,
     * reloads every pending list and sends only the first non-empty category; that upload's
     * success callback calls syncData again, so repeated passes walk the categories in order until
     * all are empty and the final else branch runs.
     */
    private void syncData() {
        context = HomeActivity.getMain();
        sharedPreference = SharedPreference.getInstance(context);

        String url_name  = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE)
                .getString("url", "");
        String str = url_name.replace( "https://", "");
        if( str.contains(".portal-one.example") ){
            uploadPath = str.replace( ".portal-one.example", "");
        }else{
            uploadPath = str.replace( ".portal-two.example", "");
        }
        // The null check keeps one dialog per run: passes re-entered from callbacks find progress
        // already set and only move its value.
        if ( showLoading && progress == null) {
            progress= new ProgressDialog(context);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            progress.setProgress(0);
            progress.setIndeterminate(false);
            progress.setCancelable(false);
            // A null number format hides the numeric count text, leaving the bar and its
            // percentage.
            progress.setProgressNumberFormat(null);
            progress.setTitle("Syncing data");

            // Only the message text changes here; the sync itself runs the same way on mobile and
            // other networks.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);

            if ( cm != null ) {
                NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if ( networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    progress.setMessage("Syncing data using mobile connection this may take longer please wait");
                }
            }


            // Cancel clears only isActivity and the dialog. A request already sent still
            // completes, but callbacks that check isActivity stop there, a work order without a
            // checklist still leads to the next pending one, and a later activitySyncData call can
            // start at once.
            progress.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    isActivity = false;
                    progress.dismiss();
                    progress = null;
                }
            });
            progress.show();
        }

        // Without a network no list is read and nothing is sent, so no callback will continue the
        // run.
        if (Helper.isNetworkAvailable(context)) {
            // Every pass reloads all lists, so the category chosen below reflects whatever the
            // previous pass's callback wrote back. Quotes and tasks are loaded too but are posted
            // only through syncQuotes and syncTask.
            quotes = AppDB.getInstance().quoteDao().toSyncQuote();
            assets = AppDB.getInstance().assetDao().toSyncAsset();
            quickNotes = AppDB.getInstance().quickNoteDao().toSyncQuickNote();
            workRequests = AppDB.getInstance().workRequestDao().toSyncWorkRequest();
            workOrders = AppDB.getInstance().workOrderDao().toSyncWorkRequest();
            tasks = AppDB.getInstance().taskDao().toSyncTask();
            contacts = AppDB.getInstance().contactDao().toSyncContacts();
            tenderList = AppDB.getInstance().tenderDao().getAll();

            // Fixed priority: contacts, assets, quick notes, work requests, work orders, tenders.
            // The value passed to updateNotification marks the stage, 5 to 40 for uploads and 50
            // upwards for downloads. Example: with no contacts and three assets the bar moves to
            // 10 and syncAssets runs; when its callback calls syncData, the lists are reloaded and
            // the next non-empty category is taken.
            if (contacts.size() > 0) {
                updateNotification(5);
                syncContacts(getContactJson(), context);
            } else if (assets.size() > 0) {
                updateNotification(10);
                syncAssets();
            } else if (quickNotes.size() > 0 ) {
                updateNotification(15);
                syncQuickNotes(getQuickNoteJson(), context);
            } else if (workRequests.size() > 0) {
                updateNotification(20);
                syncWorkRequests();
            } else if(workOrders.size()>0){
                updateNotification(25);
                // Work orders are sent one per request by syncOneByOneWorkOrder, which calls
                // syncData itself once none are left.
                syncOneByOneWorkOrder();
            }else if (tenderList.size() > 0 ) {
                updateNotification(40);
                syncTenders(getTenderJson(), context);
            }
            else {
                sharedPreference =  SharedPreference.getInstance(context);
                // Stores the current time in whole seconds, formatted by Helper: a
                // System.currentTimeMillis() of 1700000000123 becomes "1700000000" before
                // formatting. showSubscriptionExpired can later overwrite this key with a marker
                // value.
                sharedPreference.putString(Helper.jobsDownloadDate, Helper.getDateFromTimeStamp(""+(System.currentTimeMillis() / 1000)));
                // A download needs both flags; otherwise the run ends here, isActivity is cleared
                // and progress 100 closes the dialog.
                if (downloadAllow && isActivity) {
                    updateNotification(50);
                    getDropdown();
                } else {
                    isActivity = false;
                    updateNotification(100);
                }
            }
        }
    }

    /**
     * Rebuilds the contacts field from the to-sync query and serializes each row. The "address"
     * key is filled from getAddress2, and siteid comes from AppPrefrences rather than the row. A
     * JSONException skips only that row, and an empty list gives "[]".
     */
    public String getContactJson() {
        contacts = AppDB.getInstance().contactDao().toSyncContacts();
        JSONObject jsonObject;

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < contacts.size(); i++) {

            try {
                Contact contact = contacts.get(i);

                jsonObject = new JSONObject();
                jsonObject.put("contactId", contact.getContactId());
                jsonObject.put("contact_title", contact.getContact_title());
                jsonObject.put("address", contact.getAddress2());
                jsonObject.put("postCode", contact.getPostCode());
                jsonObject.put("mobile_number", contact.getMobile_number());
                jsonObject.put("email", contact.getEmail());
                jsonObject.put("siteid", AppPrefrences.siteId);
                jsonObject.put("contact_type",contact.getContact_type());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }


    /**
     * Standalone contact upload. It does not touch isActivity, so its success callback returns to
     * syncData only if a chained run is already active.
     */
    public void syncContact() {
        context = HomeActivity.getMain();
        contacts = AppDB.getInstance().contactDao().toSyncContacts();
        if (contacts.size() > 0) {
            syncContacts(getContactJson(), context);
        }
    }

    /**
     * Posts the serialized contacts to AddContacts with the count read from the contacts field,
     * which getContactJson has just reloaded, so size matches the array length.
     */
    private void syncContacts(String data, HomeActivity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(contacts.size()));
        params.put("dataarr", data);

        Type type = new TypeToken<Response>() {}.getType();
        ServiceManager.fetchObject("/apis/v1/AddContacts", params, type, context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                // Marks every sent row with isUpdated "0", the same value the download workers
                // give rows that match the server, and writes it back before the chain continues.
                for (Contact contact : contacts) {
                    contact.setIsUpdated("0");
                    AppDB.getInstance().contactDao().update(contact);
                }
                if (isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                // A 400 is shown as an expired subscription with the server's message; any other
                // error shows a generic alert. Neither branch calls syncData, so a failure ends
                // the chain at this category and leaves the progress dialog open.
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else {
                    new SweetAlertDialog(context , SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing contacts try again.")
                            .show();
                }
            }
        });
    }


    /**
     * Assets are serialized inside UploadAssetS3.doInBackground because getAssetJson may upload
     * attachment images, and uploadImageToS3 blocks until each upload finishes.
     */
    public void syncAssets() {
        context = HomeActivity.getMain();
        assets = AppDB.getInstance().assetDao().toSyncAsset();
        if (assets.size() > 0) {
            new UploadAssetS3(context).execute();

        }
    }

    /**
     * Loads preference values into AppPrefrences first, since siteId, userId and isStaff are read
     * from its static fields below. Each optional date is converted through Utilities only when it
     * is non-null and non-empty; otherwise "" is sent.
     */
    public String getAssetJson(Context context) {
        AppPrefrences.getPrefData(context);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        assets = AppDB.getInstance().assetDao().toSyncAsset();
        for (int i = 0; i < assets.size(); i++) {

            try {
                Asset asset = assets.get(i);

                String purchaseDate = "";
                if (asset.getPurchaseDate() != null && !asset.getPurchaseDate().equalsIgnoreCase("")) {
                    purchaseDate = Utilities.getInstance().getDateString(asset.getPurchaseDate());
                }
                String addedDate = "";
                if (asset.getAddedDate() != null && !asset.getAddedDate().equalsIgnoreCase("")) {
                    addedDate = Utilities.getInstance().getDateTimeString(asset.getAddedDate());
                }
                String warrantyStart = "";
                if (asset.getWarrantyStart() != null && !asset.getWarrantyStart().equalsIgnoreCase("")) {
                    warrantyStart = Utilities.getInstance().getDateString(asset.getWarrantyStart());
                }
                String warrantyEnd = "";
                if (asset.getWarrantyEnd() != null && !asset.getWarrantyEnd().equalsIgnoreCase("")) {
                    warrantyEnd = Utilities.getInstance().getDateString(asset.getWarrantyEnd());
                }
                String serviceDueDate = "";
                if (asset.getServiceDueDate() != null && !asset.getServiceDueDate().isEmpty()) {
                    serviceDueDate = Utilities.getInstance().getDateString(asset.getServiceDueDate());
                }
                String insuranceDueDate = "";
                if (asset.getInsuranceDueDate() != null && !asset.getInsuranceDueDate().equalsIgnoreCase("")) {
                    insuranceDueDate = Utilities.getInstance().getDateString(asset.getInsuranceDueDate());
                }
                // A path containing "storage" is treated as a local file: it is uploaded and
                // replaced by the returned URL, or by "" if the upload fails or the device is
                // offline. Any other value, such as an existing URL, is sent unchanged; a null
                // attachment makes put remove the key, so it is left out of the object.
                String attchment = "";
                if (asset.getAttachment() != null && asset.getAttachment().contains("storage")) {
                    attchment = uploadImageToS3(asset.getAttachment(), "/assets/", context);
                }else{
                    attchment = asset.getAttachment();
                }

                jsonObject = new JSONObject();
                jsonObject.put("resourceID", asset.getResourceID());
                jsonObject.put("resourceType", asset.getResourceType());
                jsonObject.put("resourceCategory", asset.getResourceCategory());
                jsonObject.put("make", asset.getMake());
                jsonObject.put("resourceTitle", asset.getResourceTitle());
                jsonObject.put("model", asset.getModel());
                jsonObject.put("colour", asset.getColour());
                jsonObject.put("regNo", asset.getRegNo());
                jsonObject.put("serialNo", asset.getSerialNo());
                jsonObject.put("assetNo", asset.getAssetNo());
                jsonObject.put("active", asset.getActive());
                jsonObject.put("supplier", asset.getSupplier());
                jsonObject.put("location", asset.getLocation());
                jsonObject.put("addedDate", addedDate);
                jsonObject.put("purchasePrice", asset.getPurchasePrice());
                jsonObject.put("purchaseDate", purchaseDate);
                jsonObject.put("warrantyStart", warrantyStart);
                jsonObject.put("warrantyEnd", warrantyEnd);
                jsonObject.put("serviceDueDate", serviceDueDate);
                jsonObject.put("insuranceDueDate", insuranceDueDate);
                jsonObject.put("condition", asset.getCondition());
                jsonObject.put("outOfService", asset.getOutOfService());
                // checkListID is sent as an empty string for every asset.
                jsonObject.put("checkListID", "");
                jsonObject.put("siteid", AppPrefrences.siteId);
                // Staff users are tagged with a "staff_" prefix, so userId 42 is sent as
                // "staff_42"; other users send the bare id.
                if (AppPrefrences.isStaff) {
                    jsonObject.put("addedBy", "staff_" + AppPrefrences.userId);
                } else {
                    jsonObject.put("addedBy", AppPrefrences.userId);
                }
                jsonObject.put("attachment", attchment);

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Serializes every to-sync quick note into the quickNotes field's order. assignedTo and
     * relatedTo are sent only when AppPrefrences.admin is "1", and every note goes out with active
     * "1".
     */
    public String getQuickNoteJson() {
        quickNotes = AppDB.getInstance().quickNoteDao().toSyncQuickNote();
        JSONObject jsonObject;

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < quickNotes.size(); i++) {

            try {
                QuickNote quickNote = quickNotes.get(i);

                jsonObject = new JSONObject();
                jsonObject.put("qid", quickNote.getQid());
                jsonObject.put("title", quickNote.getTitle());
                if ( AppPrefrences.admin.equals("1") ) {
                    jsonObject.put("assignedTo", quickNote.getAssignedToID());
                    jsonObject.put("relatedTo", quickNote.getRelatedToID());
                }
                jsonObject.put("priority", quickNote.getPriority());
                jsonObject.put("description", quickNote.getDescription());
                if (AppPrefrences.isStaff) {
                    jsonObject.put("created_by", "staff_" + AppPrefrences.userId);
                } else {
                    jsonObject.put("created_by", AppPrefrences.userId);
                }
                jsonObject.put("furtherDescription", quickNote.getFurtherDescription());
                jsonObject.put("status", quickNote.getStatus());
                jsonObject.put("active",  "1");
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Standalone quick-note upload; like syncContact it continues the chain only if isActivity is
     * already true.
     */
    public void syncQuickNote() {
        context = HomeActivity.getMain();
        quickNotes = AppDB.getInstance().quickNoteDao().toSyncQuickNote();
        if (quickNotes.size() > 0) {
            syncQuickNotes(getQuickNoteJson(), context);
        }
    }

    /**
     * Posts to AddQuickNotes; on success each sent note gets isUpdated "0" and an active run
     * resumes, while errors end the chain as in syncContacts.
     */
    private void syncQuickNotes(String data, HomeActivity context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("size", String.valueOf(quickNotes.size()));
        params.put("dataarr", data);

        Type type = new TypeToken<Response>() {}.getType();
        ServiceManager.fetchObject("/apis/v1/AddQuickNotes", params, type, context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                for (QuickNote quickNote : quickNotes) {
                    quickNote.setIsUpdated("0");
                    AppDB.getInstance().quickNoteDao().update(quickNote);
                }
                if (isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else {
                    new SweetAlertDialog( context , SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing quick notes try again.")
                            .show();
                }
            }
        });
    }

    /**
     * Called from UploadWorkRequestS3 on a background thread because before-images with a local
     * "storage" path are uploaded synchronously. It reloads the workRequests field, and every
     * request is sent with status "Pending" whatever its stored status.
     */
    public String getWorkRequestJson(Context context) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        workRequests = AppDB.getInstance().workRequestDao().toSyncWorkRequest();
        for (int i = 0; i < workRequests.size(); i++) {

            try {
                WorkRequest workRequest = workRequests.get(i);

                String image_before = "";
                if (workRequest.getImage_before() != null && workRequest.getImage_before().contains("storage")) {
                    image_before = uploadImageToS3(workRequest.getImage_before(), "/workrequests/", context);
                }else{
                    image_before = workRequest.getImage_before();
                }

                jsonObject = new JSONObject();
                jsonObject.put("wrid", workRequest.getWrid());
                jsonObject.put("title", workRequest.getTitle());
                jsonObject.put("status", "Pending");
                jsonObject.put("maintenance_type", workRequest.getMaintenance_type());
                jsonObject.put("maintenance_issue", workRequest.getMaintenance_issue());
                // The completion date key is omitted when the stored value is null or empty.
                if (workRequest.getReq_completion_date() != null && !workRequest.getReq_completion_date().equalsIgnoreCase("")) {
                    String date = Utilities.getInstance().getDateString(workRequest.getReq_completion_date());
                    jsonObject.put("req_completion_date", date);
                }
                jsonObject.put("work_instructions", workRequest.getWork_instructions());
                jsonObject.put("summary_of_issues", workRequest.getSummary_of_issues());

                // Admins and staff identify the property and allocated asset; other users send an
                // address and postal code instead. requested_by uses "admin-" for admins and
                // "staff_" for staff, so with userId 7 an admin sends "admin-7", a staff user
                // "staff_7" and anyone else "7".
                if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                    if (AppPrefrences.admin.equals("1")) {
                        jsonObject.put("requested_by", "admin-" + AppPrefrences.userId);
                    } else if (AppPrefrences.isStaff) {
                        jsonObject.put("requested_by", "staff_" + AppPrefrences.userId);
                    }
                    jsonObject.put("property", workRequest.getProperty());
                    jsonObject.put("allocated_asset", workRequest.getAllocated_asset());
                } else {
                    if (AppPrefrences.isStaff) {
                        jsonObject.put("requested_by", "staff_" + AppPrefrences.userId);
                    } else {
                        jsonObject.put("requested_by", AppPrefrences.userId);
                    }
                    jsonObject.put("address_1", workRequest.getAddress_1());
                    jsonObject.put("postal_code", workRequest.getPostal_code());
                }
                jsonObject.put("vulnerable_occupier", workRequest.getVulnerable_occupier());
                jsonObject.put("permission", workRequest.getPermission());
                jsonObject.put("priority", workRequest.getPriority());
                jsonObject.put("image_before", image_before );
                jsonObject.put("siteid", AppPrefrences.siteId);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    /**
     * Checks for pending rows with getToSyncWorkRequest, but the background task rebuilds the list
     * through getWorkRequestJson, which uses toSyncWorkRequest; the size sent and the rows marked
     * afterwards come from that rebuilt list.
     */
    public void syncWorkRequests() {
        context = HomeActivity.getMain();
        workRequests = AppDB.getInstance().workRequestDao().getToSyncWorkRequest();
        if (workRequests.size() > 0) {
            new UploadWorkRequestS3(context).execute();
        }
    }

    /**
     * Builds a text dump of every pending work order: the same per-order fields as
     * getWorkOrderJson in one JSON array, then for each order a separator and that order's
     * checklist JSON. The result as a whole is not one JSON document. Local images are uploaded on
     * the way, and the method blocks while they transfer.
     */
    public String getWorkOrderJSONforBackup(Context context) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        List<WorkOrder> workOrderList = AppDB.getInstance().workOrderDao().toSyncWorkRequest();
        for (WorkOrder workOrder : workOrderList) {

            try {
                jsonObject = new JSONObject();
                jsonObject.put("wrid", workOrder.getWrid());
                if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                    String image_before = "";
                    if (workOrder.getImage_before() != null && workOrder.getImage_before().contains("storage")) {
                        image_before = uploadImageToS3(workOrder.getImage_before(), "/workrorders/", context);
                    }else{
                        image_before = workOrder.getImage_before();
                    }

                    jsonObject.put("title", workOrder.getTitle());
                    jsonObject.put("maintenance_type", workOrder.getMaintenance_type());
                    jsonObject.put("maintenance_issue", workOrder.getMaintenance_issue());
                    jsonObject.put("property", workOrder.getProperty());

                    if (workOrder.getReq_completion_date() != null && !workOrder.getReq_completion_date().equalsIgnoreCase("")) {
                        String date = Utilities.getInstance().getDateString(workOrder.getReq_completion_date());
                        jsonObject.put("req_completion_date", date);
                    }
                    if (workOrder.getExpected_Completion_Date() != null && !workOrder.getExpected_Completion_Date().equalsIgnoreCase("")) {
                        String date1 = Utilities.getInstance().getDateString(workOrder.getExpected_Completion_Date());
                        jsonObject.put("Expected_Completion_Date", date1);
                    }

                    jsonObject.put("priority", workOrder.getPriority());
                    jsonObject.put("image_before", image_before);
                    jsonObject.put("vulnerable_occupier", workOrder.getVulnerable_occupier());
                    jsonObject.put("permission", workOrder.getPermission());
                    jsonObject.put("work_instructions", workOrder.getWork_instructions());

                    if ( AppPrefrences.admin.equals("1") ) {
                        jsonObject.put("requested_by", "admin-" + AppPrefrences.userId);
                    } else if ( AppPrefrences.isStaff ) {
                        jsonObject.put("requested_by", "staff_" + AppPrefrences.userId );
                    } else {
                        jsonObject.put("requested_by", AppPrefrences.userId);
                    }



                } else {
                    jsonObject.put("requested_by", AppPrefrences.userId);
                }

                jsonObject.put("status", workOrder.getStatus());
                String image_after = "";
                if (workOrder.getImage_after() != null && workOrder.getImage_after().contains("storage")) {
                    image_after = uploadImageToS3(workOrder.getImage_after(), "/workrorders/", context);
                }else{
                    image_after = workOrder.getImage_after();
                }

                jsonObject.put("asset", workOrder.getAsset());
                jsonObject.put("allocated_asset", workOrder.getAllocated_asset());
                jsonObject.put("image_after", image_after );
                if (workOrder.getExpected_Start_Date() != null && !workOrder.getExpected_Start_Date().equalsIgnoreCase("")) {
                    String date3 = Utilities.getInstance().getDateString(workOrder.getExpected_Start_Date());
                    jsonObject.put("Expected_Start_Date", date3);
                }

                if (workOrder.getActual_Completion_Date() != null && !workOrder.getActual_Completion_Date().equalsIgnoreCase("")) {
                    String date2 = Utilities.getInstance().getDateString(workOrder.getActual_Completion_Date());
                    jsonObject.put("Actual_Completion_Date", date2);
                }

                jsonObject.put("completion_notes", workOrder.getCompletion_notes());
                jsonObject.put("root_cause", workOrder.getRoot_cause());
                jsonObject.put("siteid", AppPrefrences.siteId);
                jsonObject.put("checklist", workOrder.getChecklist());
                jsonObject.put("type", workOrder.getType());
                jsonObject.put("room_no", workOrder.getRoom_no());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String workOrder = jsonArray.toString();
        // A second loop so all checklist text comes after the array; str stays "" for an order
        // whose checklist has no id, leaving only the separator for it.
        for (WorkOrder workOrderTemp : workOrderList) {
            String str = "";
            workOrder = workOrder.concat("\n\n"+"\n ======== checklist ====== \n\n"+"\n");
            if ( workOrderTemp.getChecklistObject() != null && workOrderTemp.getChecklistObject().getId() != null ) {
                str = createChecklistJson(workOrderTemp.getChecklistObject().getSections(), workOrderTemp, context);
            }
            workOrder = workOrder.concat(str);
        }
        return workOrder;
    }

    /**
     * Serializes one work order into a one-element array, which is why UploadWorkOrdersS3 posts
     * size "1". It uploads local before and after images synchronously, so it is run from
     * doInBackground.
     */
    public String getWorkOrderJson(WorkOrder workOrderStatic, Context context) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("wrid", workOrderStatic.getWrid());
            // Only admins and staff send the header fields (title, type, issue, property,
            // requested and expected dates, priority, instructions and before-image); other users
            // send just requested_by plus the completion fields below.
            if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                String image_before = "";
                if (workOrderStatic.getImage_before() != null && workOrderStatic.getImage_before().contains("storage")) {
                    image_before = uploadImageToS3(workOrderStatic.getImage_before(), "/workrorders/", context);
                }else{
                    image_before = workOrderStatic.getImage_before();
                }

                jsonObject.put("title", workOrderStatic.getTitle());
                jsonObject.put("maintenance_type", workOrderStatic.getMaintenance_type());
                jsonObject.put("maintenance_issue", workOrderStatic.getMaintenance_issue());
                jsonObject.put("property", workOrderStatic.getProperty());

                if (workOrderStatic.getReq_completion_date() != null && !workOrderStatic.getReq_completion_date().equalsIgnoreCase("")) {
                    String date = Utilities.getInstance().getDateString(workOrderStatic.getReq_completion_date());
                    jsonObject.put("req_completion_date", date);
                }
                if (workOrderStatic.getExpected_Completion_Date() != null && !workOrderStatic.getExpected_Completion_Date().equalsIgnoreCase("")) {
                    String date1 = Utilities.getInstance().getDateString(workOrderStatic.getExpected_Completion_Date());
                    jsonObject.put("Expected_Completion_Date", date1);
                }

                jsonObject.put("priority", workOrderStatic.getPriority());
                jsonObject.put("image_before", image_before);
                jsonObject.put("vulnerable_occupier", workOrderStatic.getVulnerable_occupier());
                jsonObject.put("permission", workOrderStatic.getPermission());
                jsonObject.put("work_instructions", workOrderStatic.getWork_instructions());

                if ( AppPrefrences.admin.equals("1") ) {
                    jsonObject.put("requested_by", "admin-" + AppPrefrences.userId);
                } else if ( AppPrefrences.isStaff ) {
                    jsonObject.put("requested_by",  "staff_" + AppPrefrences.userId );
                } else {
                    jsonObject.put("requested_by", AppPrefrences.userId);
                }



            } else {
                jsonObject.put("requested_by", AppPrefrences.userId);
            }

            jsonObject.put("status", workOrderStatic.getStatus());
            // The after-image follows the before-image rule for every user: a "storage" path is
            // uploaded and replaced by the URL, anything else is sent as stored.
            String image_after = "";
            if (workOrderStatic.getImage_after() != null && workOrderStatic.getImage_after().contains("storage")) {
                image_after = uploadImageToS3(workOrderStatic.getImage_after(), "/workrorders/", context);
            }else{
                image_after = workOrderStatic.getImage_after();
            }

            jsonObject.put("asset", workOrderStatic.getAsset());
            jsonObject.put("allocated_asset", workOrderStatic.getAllocated_asset());
            jsonObject.put("image_after", image_after );
            // Optional dates are converted with Utilities.getDateString, and their keys are left
            // out when the value is null or empty.
            if (workOrderStatic.getExpected_Start_Date() != null && !workOrderStatic.getExpected_Start_Date().equalsIgnoreCase("")) {
                String date3 = Utilities.getInstance().getDateString(workOrderStatic.getExpected_Start_Date());
                jsonObject.put("Expected_Start_Date", date3);
            }

            if (workOrderStatic.getActual_Completion_Date() != null && !workOrderStatic.getActual_Completion_Date().equalsIgnoreCase("")) {
                String date2 = Utilities.getInstance().getDateString(workOrderStatic.getActual_Completion_Date());
                jsonObject.put("Actual_Completion_Date", date2);
            }

            jsonObject.put("completion_notes", workOrderStatic.getCompletion_notes());
            jsonObject.put("root_cause", workOrderStatic.getRoot_cause());
            jsonObject.put("siteid", AppPrefrences.siteId);
            jsonObject.put("checklist", workOrderStatic.getChecklist());
            jsonObject.put("type", workOrderStatic.getType());
            jsonObject.put("room_no", workOrderStatic.getRoom_no());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    public void syncOneByOneWorkOrder() {
        // Uploads pending work orders one at a time; each upload calls back here for the next one
        context = HomeActivity.getMain();
        // Always takes the first row returned by getToSyncWorkRequest. The upload callbacks mark
        // that order with isUpdated "0" and call back here, and the loop ends when the query
        // returns no rows, at which point an active run returns to syncData.
        List<WorkOrder> workOrder = AppDB.getInstance().workOrderDao().getToSyncWorkRequest();
        if (workOrder.size() > 0) {
            new UploadWorkOrdersS3(workOrder.get(0), context).execute();
        } else {
            if (isActivity) {
                context = HomeActivity.getMain();
                syncData();
            }
        }
    }

    /**
     * Flattens a checklist into one JSON object per question, each tagged with the work order's
     * wrid and module "Work Orders". Top-level questions are written first, then the child
     * questions of every option in a second pass. It may upload images synchronously, so it runs
     * in the background when called from UploadFileToS3.
     */
    private String createChecklistJson(List<MDSession> sections, WorkOrder workOrder, Context context) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < sections.size(); i++) {
                for (int j = 0; j < sections.get(i).getQuestions().size(); j++) {
                    MDQuestion question = sections.get(i).getQuestions().get(j);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("relid", workOrder.getWrid());
                    jsonObject.put("module", "Work Orders");
                    jsonObject.put("question_id", question.getId());
                    jsonObject.put("section_id", question.getSection_id());
                    jsonObject.put("comment", question.getComment());
                    List<MDCommentAttachment> attachments = new ArrayList<>();
                    // Comment attachments already holding an https URL are kept, local "storage"
                    // paths are uploaded and replaced by the returned URL, and null, empty or
                    // other values are dropped. One URL, one local path and one empty entry give
                    // two attachments.
                    for (MDCommentAttachment commentAttachment : question.getCommentAttachment()) {
                        String attachment = commentAttachment.getAttachment();
                        if (attachment != null && !attachment.isEmpty() && attachment.contains("https")) {
                            MDCommentAttachment uploadedAttachment = new MDCommentAttachment();
                            uploadedAttachment.setAttachment(attachment);
                            attachments.add(uploadedAttachment);
                        } else if (attachment != null && !attachment.isEmpty() && attachment.contains("storage")) {
                            String path = uploadImageToS3(attachment, "/checklist_images/", context);
                            Log.e("s3 path main", path);
                            MDCommentAttachment uploadedAttachment = new MDCommentAttachment();
                            uploadedAttachment.setAttachment(path);
                            attachments.add(uploadedAttachment);
                        }
                    }
                    // comment_attachment holds a JSON array encoded as a string by Gson, not a
                    // nested JSONArray; "[]" is sent when nothing survives the filter.
                    if (attachments.size() > 0) {
                        jsonObject.put("comment_attachment", new Gson().toJson(attachments));
                    } else {
                        jsonObject.put("comment_attachment", "[]");
                    }
                    jsonObject.put("answer_type", question.getAnswer_type());
                    // agreed_by is the current user, prefixed "admin-" or "staff_" in the same way
                    // as requested_by; agree_terms and agreed_on come from the checklist, not the
                    // question.
                    if (AppPrefrences.admin != null && AppPrefrences.admin.equalsIgnoreCase("1")) {
                        jsonObject.put("agreed_by", "admin-" + AppPrefrences.userId);
                    } else if (AppPrefrences.isStaff) {
                        jsonObject.put("agreed_by", "staff_" + AppPrefrences.userId);
                    } else {
                        jsonObject.put("agreed_by", AppPrefrences.userId);
                    }
                    jsonObject.put("agree_terms", workOrder.getChecklistObject().getAgree_terms());
                    // agreed_on is added only when terms were agreed ("1") and a timestamp is
                    // present.
                    if (!workOrder.getChecklistObject().getAgreeDateTime().equalsIgnoreCase("")
                            && workOrder.getChecklistObject().getAgree_terms().equalsIgnoreCase("1")) {
                        jsonObject.put("agreed_on", workOrder.getChecklistObject().getAgreeDateTime());
                    }
                    // For photo questions an empty answer adds no key, a local path is uploaded
                    // and replaced by its URL, and anything else is sent as is; a null answer
                    // passes the first test, but put then removes the key. Other answer types are
                    // sent unchanged.
                    if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(question.getAnswer_type())) {
                        String answer = question.getAnswer();
                        if (!"".equals(answer)) {
                            if (answer != null && !answer.isEmpty() && answer.contains("storage")) {
                                String path = uploadImageToS3(answer, "/checklist_images/", context);
                                Log.e("s3 photo path main", path);
                                jsonObject.put("answer", path);
                            } else {
                                jsonObject.put("answer", answer);
                            }
                        }
                    } else {
                        jsonObject.put("answer", question.getAnswer());
                    }
                    jsonObject.put("wo_title", question.getWo_title());
                    jsonObject.put("wo_priority", question.getWo_priority());
                    // For staff users the "staff_" prefix is added to the question's stored
                    // assignee id, not to the current user's id.
                    if (AppPrefrences.isStaff) {
                        jsonObject.put("wo_assigned_to", "staff_" + question.getWo_assigned_to());
                    } else {
                        jsonObject.put("wo_assigned_to", question.getWo_assigned_to());
                    }
                    // A non-empty follow-up date is converted; "" is sent as is, and null leaves
                    // the key out.
                    String woReqCompletionDate = question.getWo_req_completion_date();
                    if (woReqCompletionDate != null && !woReqCompletionDate.equalsIgnoreCase("")) {
                        jsonObject.put("wo_req_completion_date", Utilities.getInstance().getDateString(woReqCompletionDate));
                    } else {
                        jsonObject.put("wo_req_completion_date", woReqCompletionDate);
                    }
                    jsonObject.put("wo_work_instructions", question.getWo_work_instructions());
                    jsonArray.put(jsonObject);
                }
            }
            // Child questions hanging off the answer options
            for (int i = 0; i < sections.size(); i++) {
                for (int j = 0; j < sections.get(i).getQuestions().size(); j++) {
                    MDQuestion parentQuestion = sections.get(i).getQuestions().get(j);
                    // Child questions are reached only through option lists and are serialized
                    // with the same rules as top-level ones; the walk goes one level deep, so
                    // children of children are not visited.
                    for (int k = 0; k < parentQuestion.getOptions().size(); k++) {
                        MDOptions option = parentQuestion.getOptions().get(k);
                        for (int l = 0; l < option.getChild_questions().size(); l++) {
                            MDQuestion question = option.getChild_questions().get(l);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("relid", workOrder.getWrid());
                            jsonObject.put("module", "Work Orders");
                            jsonObject.put("question_id", question.getId());
                            jsonObject.put("section_id", question.getSection_id());
                            jsonObject.put("comment", question.getComment());
                            List<MDCommentAttachment> attachments = new ArrayList<>();
                            for (MDCommentAttachment commentAttachment : question.getCommentAttachment()) {
                                String attachment = commentAttachment.getAttachment();
                                if (attachment != null && !attachment.isEmpty() && attachment.contains("https")) {
                                    MDCommentAttachment uploadedAttachment = new MDCommentAttachment();
                                    uploadedAttachment.setAttachment(attachment);
                                    attachments.add(uploadedAttachment);
                                } else if (attachment != null && !attachment.isEmpty() && attachment.contains("storage")) {
                                    String path = uploadImageToS3(attachment, "/checklist_images/", context);
                                    MDCommentAttachment uploadedAttachment = new MDCommentAttachment();
                                    uploadedAttachment.setAttachment(path);
                                    attachments.add(uploadedAttachment);
                                }
                            }
                            if (attachments.size() > 0) {
                                jsonObject.put("comment_attachment", new Gson().toJson(attachments));
                            } else {
                                jsonObject.put("comment_attachment", "[]");
                            }
                            jsonObject.put("answer_type", question.getAnswer_type());
                            if (AppPrefrences.admin != null && AppPrefrences.admin.equalsIgnoreCase("1")) {
                                jsonObject.put("agreed_by", "admin-" + AppPrefrences.userId);
                            } else if (AppPrefrences.isStaff) {
                                jsonObject.put("agreed_by", "staff_" + AppPrefrences.userId);
                            } else {
                                jsonObject.put("agreed_by", AppPrefrences.userId);
                            }
                            jsonObject.put("agree_terms", workOrder.getChecklistObject().getAgree_terms());
                            if (!workOrder.getChecklistObject().getAgreeDateTime().equalsIgnoreCase("")
                                    && workOrder.getChecklistObject().getAgree_terms().equalsIgnoreCase("1")) {
                                jsonObject.put("agreed_on", workOrder.getChecklistObject().getAgreeDateTime());
                            }
                            if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(question.getAnswer_type())) {
                                String answer = question.getAnswer();
                                if (!"".equals(answer)) {
                                    if (answer != null && !answer.isEmpty() && answer.contains("storage")) {
                                        jsonObject.put("answer", uploadImageToS3(answer, "/checklist_images/", context));
                                    } else {
                                        jsonObject.put("answer", answer);
                                    }
                                }
                            } else {
                                jsonObject.put("answer", question.getAnswer());
                            }
                            jsonObject.put("wo_title", question.getWo_title());
                            jsonObject.put("wo_priority", question.getWo_priority());
                            if (AppPrefrences.isStaff) {
                                jsonObject.put("wo_assigned_to", "staff_" + question.getWo_assigned_to());
                            } else {
                                jsonObject.put("wo_assigned_to", question.getWo_assigned_to());
                            }
                            String woReqCompletionDate = question.getWo_req_completion_date();
                            if (woReqCompletionDate != null && !woReqCompletionDate.equalsIgnoreCase("")) {
                                jsonObject.put("wo_req_completion_date", Utilities.getInstance().getDateString(woReqCompletionDate));
                            } else {
                                jsonObject.put("wo_req_completion_date", woReqCompletionDate);
                            }
                            jsonObject.put("wo_work_instructions", question.getWo_work_instructions());
                            jsonArray.put(jsonObject);
                        }
                    }
                }
            }
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("exception json", e.getMessage());
            return "";
        }
    }

    /**
     * Starts the checklist upload only for a checklist with an id; UploadFileToS3 then marks the
     * work order synced and moves on to the next pending one.
     */
    private void syncCheckList(HomeActivity context, WorkOrder workorder) {
        try {
            if ( workorder.getChecklistObject() != null && workorder.getChecklistObject().getId()!= null  ) {
                List<MDSession> data = workorder.getChecklistObject().getSections();
                new UploadFileToS3(data, workorder, context).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void syncTenders() {
        context = HomeActivity.getMain();
        tenderList = AppDB.getInstance().tenderDao().getAll();
        if (tenderList.size() > 0) {
            syncTenders(getTenderJson(), context);
        }
    }


    /**
     * Serializes every stored tender returned by getAll. availability is converted with
     * getDateTimeString; when missing, the key is omitted and the raw value is logged. contractor
     * follows the "staff_" rule.
     */
    public String getTenderJson() {
        tenderList = AppDB.getInstance().tenderDao().getAll();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < tenderList.size(); i++) {

            try {
                Tender tender = tenderList.get(i);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("tenderid", tender.getId());
                if (tender.getAvailability() != null && !tender.getAvailability().equalsIgnoreCase("")) {
                    String date = Utilities.getInstance().getDateTimeString(tender.getAvailability());
                    jsonObject.put("availability", date);
                }else{
                    Log.e("date", String.valueOf(tender.getAvailability()));
                }

                jsonObject.put("price", tender.getPrice());
                jsonObject.put("contractorComments", tender.getContractorComments());
                if (AppPrefrences.isStaff) {
                    jsonObject.put("contractor", "staff_" + AppPrefrences.userId);
                } else {
                    jsonObject.put("contractor", AppPrefrences.userId);
                }
                jsonObject.put("siteid", AppPrefrences.siteId);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Posts to PostTender; success clears each tender's updated flag and resumes the chain if a
     * run is active.
     */
    private void syncTenders(String data, HomeActivity context) {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        args.put("size", String.valueOf(tenderList.size()));
        args.put("dataarr", data);

        Type type = new TypeToken<Response>() {}.getType();
        ServiceManager.fetchObject("/apis/v1/PostTender", args, type, context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                for (Tender tender : tenderList) {
                    tender.setUpdated(false);
                    AppDB.getInstance().tenderDao().update(tender);
                }
                if (isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else {
                    new SweetAlertDialog(context , SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing tenders try again.")
                            .show();
                }
            }
        });
    }


    /**
     * Quotes are not part of syncData's chain; this standalone call is how they are posted.
     */
    public void syncQuotes() {
        context = HomeActivity.getMain();
        quotes = AppDB.getInstance().quoteDao().toSyncQuote();
        if (quotes.size() > 0) {
            syncQuote(getQuoteJson(), context);
        }
    }

    /**
     * Tasks are likewise posted only from this standalone call.
     */
    public void syncTask() {
        context = HomeActivity.getMain();
        tasks = AppDB.getInstance().taskDao().toSyncTask();
        if (tasks.size() > 0) {
            syncTasks(getTaskJson(), context);
        }
    }

    /**
     * Posts serialized quotes to AddQuotes; the size comes from the quotes field that getQuoteJson
     * has just reloaded.
     */
    private void syncQuote(String data, HomeActivity context) {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        args.put("size", String.valueOf(quotes.size()));
        args.put("dataarr", data);

        Type type = new TypeToken<Response>() {}.getType();
        ServiceManager.fetchObject("/apis/v1/AddQuotes", args, type, context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                for (Quote quote : quotes) {
                    quote.setIsUpdated("0");
                    AppDB.getInstance().quoteDao().update(quote);
                }
                if (isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else {
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.")
                            .show();
                }
            }
        });
    }

    /**
     * Posts task completion data to EditTask and marks each sent task with isUpdated "0".
     */
    private void syncTasks(String data, HomeActivity context) {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        args.put("size", String.valueOf(tasks.size()));
        args.put("dataarr", data);

        Type type = new TypeToken<Response>() {}.getType();
        ServiceManager.fetchObject("/apis/v1/EditTask", args, type, context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                for (Task task : tasks) {
                    task.setIsUpdated("0");
                    AppDB.getInstance().taskDao().update(task);
                }
                if (isActivity) {
                    syncData();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else {
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error in syncing data try again.")
                            .show();
                }
            }
        });
    }

    /**
     * Converts a "dd/MM/yyyy" string to "yyyy-MM-dd hh:mm:ss". The parsed value has no time of
     * day, and hh is the 12-hour field, so every result ends in "12:00:00". A string that fails to
     * parse gives "" after the stack trace is printed.
     */
    private String changeDateFormat(String compeleteDate_) {
        String compeleteDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");

            Date input = inputFormat.parse(compeleteDate_);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

            compeleteDate = outputFormat.format(input);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return compeleteDate;
    }

    /**
     * Sends only the id, completedBy and, when present, completedDate converted by
     * changeDateFormat; a date that cannot be parsed is sent as "".
     */
    public String getTaskJson() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        tasks = AppDB.getInstance().taskDao().toSyncTask();
        for (int i = 0; i < tasks.size(); i++) {

            try {
                Task task = tasks.get(i);

                jsonObject = new JSONObject();
                jsonObject.put("taskid", task.getId());
                jsonObject.put("completedBy", task.getCompletedBy());
                if (task.getCompletedDate() != null) {
                    jsonObject.put("completedDate", changeDateFormat(task.getCompletedDate()));
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Unlike the other builders, a local quote image is not uploaded to S3: it is decoded and
     * embedded as Base64 text from Helper.convertBase64. Images that are not local paths, or that
     * fail to decode, are sent as "". status is always "Requested" and isDraft "0".
     */
    public String getQuoteJson() {
        quotes = AppDB.getInstance().quoteDao().toSyncQuote();
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < quotes.size(); i++) {

            try {
                Quote quote = quotes.get(i);

                String imageData = "";
                if (quote.getImage() != null && quote.getImage().contains("storage")) {
                    Bitmap quote_pic_bitmap = getImageBitmap(quote.getImage());
                    if (quote_pic_bitmap != null) {
                        imageData = Helper.convertBase64(quote_pic_bitmap);
                    }
                }

                jsonObject = new JSONObject();
                jsonObject.put("qid", quote.getQid());
                jsonObject.put("title", quote.getTitle());
                jsonObject.put("status", "Requested");
                jsonObject.put("maintenanceType", quote.getMaintenanceType());
                jsonObject.put("property", quote.getPropertyID());
                // quoteDate and estimatedDate are sent as stored, without date conversion, and
                // left out when null.
                if (quote.getQuoteDate() != null) {
                    jsonObject.put("quoteDate", quote.getQuoteDate());
                }
                if (quote.getEstimatedDate() != null) {
                    jsonObject.put("estimatedDate", quote.getEstimatedDate());
                }
                jsonObject.put("description", quote.getDescription());
                jsonObject.put("price", quote.getPrice());
                jsonObject.put("quotedBy", quote.getQuotedBy());
                jsonObject.put("active", "1");
                jsonObject.put("isDraft", "0");
                jsonObject.put("image", imageData);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }


    /**
     * Returns null when the file is missing or not an image, since decodeFile returns null there
     * and any thrown exception is also mapped to null.
     */
    private Bitmap getImageBitmap(String picturePath) {
        Bitmap image_bitmap;
        try {
            File imageFile = new File(picturePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            image_bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        } catch (Exception e) {
            image_bitmap = null;
        }
        return image_bitmap;
    }

    /**
     * Shows the server's message with a note about offline use. Pressing OK stores a marker in
     * jobsDownloadDate in place of the timestamp syncData writes. Any exception while building or
     * showing the dialog is printed and ignored.
     */
    void showSubscriptionExpired( final HomeActivity context , String message ) {
        try {
            sharedPreference = SharedPreference.getInstance( context);

            // Dismissing an earlier copy keeps at most one expiry dialog on screen when several
            // requests fail with 400.
            if ( dialog != null && dialog.isShowing() ) {
                dialog.dismiss();
            }
            dialog = new Dialog(context, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = dialog.findViewById(R.id.txtMessage);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            txtMessage.setText( message + "\n\nNote: You can still use our app in offline mode, but you don't have latest data");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.putString( Helper.jobsDownloadDate, "ExpireSubcription");
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            // Width is set after show so the full-width layout applies to the window now on
            // screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the download chain. The userID parameter is prefixed for staff, plain for
     * other non-admins and omitted for admins. Only 400 and 406 errors are handled; any other
     * error ends the chain with no message.
     */
    public void getDropdown() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId );
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }
        ServiceManager.fetchObject("/apis/v1/GetDropdowns", args, new TypeToken<DropDownList>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                // The stored "dropDown" object is first reset to an empty DropDownList by
                // deleteDataBase and then overwritten with the response; a failed write leaves the
                // empty one in place.
                deleteDataBase( context );
                DropDownList result = (DropDownList) response;
                try {
                    InternalStorage.writeObject( context, "dropDown", result);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                try {
                    updateNotification(55);
                    if (isActivity) {
                        getContacts();
                    }
                    // syncStarting is cleared whether or not the chain continues, and the empty
                    // catch swallows any exception from these steps.
                    sharedPreference.putBoolean(Helper.syncStarting, false);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    try {
                        updateNotification(55);
                        if (isActivity) {
                            getContacts();
                        }
                        sharedPreference.putBoolean(Helper.syncStarting, false);
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Downloads contacts. The response list goes to the getContacts worker, which writes it in the
     * background while this callback already requests assets, so the two steps overlap.
     */
    private void getContacts() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId );
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }
        ServiceManager.fetchObject("/apis/v1/GetContacts", args, new TypeToken<Contacts>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                Contacts result = (Contacts) response;
                getContats(result.getData());
                updateNotification(60);
                if (isActivity) {
                    getAssets();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {

                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    updateNotification(60);
                    if (isActivity) {
                        getAssets();
                    }
                }
            }
        });
    }

    /**
     * Downloads assets and then hands over to quick notes; on 406 deleteAsset is called before
     * moving on.
     */
    private void getAssets() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);

        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/GetResources", args, new TypeToken<Assets>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                Assets result = (Assets) response;
                getAssets(result.getData());
                updateNotification(65);
                if (isActivity) {
                    getQuickNotes();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {

                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    AppDB.getInstance().assetDao().deleteAsset();
                    updateNotification(65);
                    if (isActivity) {
                        getQuickNotes();
                    }
                }
            }
        });
    }

    /**
     * Quick-note download; a 406 runs deleteSyncedQuickNote, the same call the worker makes before
     * writing a new list.
     */
    private void getQuickNotes() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId );
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }
        ServiceManager.fetchObject("/apis/v1/GetQuickNotes", args, new TypeToken<QuickNotes>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                QuickNotes result = (QuickNotes) response;
                getQuickNotes(result.getData());
                updateNotification(70);
                if (isActivity) {
                    getWorkRequests();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {

                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    AppDB.getInstance().quickNoteDao().deleteSyncedQuickNote();
                    updateNotification(70);
                    if (isActivity) {
                        getWorkRequests();
                    }
                }
            }
        });
    }

    /**
     * Work-request download at 75; a 406 runs deleteWorkRequest before continuing to work orders.
     */
    private void getWorkRequests() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId );
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/GetWorkRequests", args, new TypeToken<WorkRequests>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                WorkRequests result = (WorkRequests) response;
                getWorkRequest(result.getData());
                updateNotification(75);
                if (isActivity) {
                    getWorkOrders();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    AppDB.getInstance().workRequestDao().deleteWorkRequest();
                    updateNotification(75);
                    if (isActivity) {
                        getWorkOrders();
                    }
                }
            }
        });
    }

    /**
     * Work-order download at 90; the tender step that follows is the last in the chain.
     */
    private void getWorkOrders() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId );
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/GetWorkOrders", args, new TypeToken<WorkOrders>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                WorkOrders result = (WorkOrders) response;
                getWorkOrder(result.getData());
                updateNotification(90);
                if (isActivity) {
                    getTenders();
                }
                Log.e("------","downloading WO complete");
            }

            @Override
            public void onError(ServiceError serviceError) {

                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    AppDB.getInstance().workOrderDao().deleteWorkRequest();
                    updateNotification(90);
                    if (isActivity) {
                        getTenders();
                    }
                }
            }
        });
    }

    /**
     * Last download step, which ends the run in every outcome it handles: success and error both
     * clear isActivity and send 100, closing the dialog, and a 406 also runs deleteSyncTender.
     */
    private void getTenders() {
        HashMap<String, String> args = new HashMap<>();
        args.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            args.put("userID", "staff_" + AppPrefrences.userId );
        } else if (!AppPrefrences.admin.equals("1")) {
            args.put("userID", AppPrefrences.userId);
        }

        // Logs a copy of the parameters with authToken removed, keeping the token out of this log
        // line.
        HashMap<String, String> loggedArgs = new HashMap<>(args);
        loggedArgs.remove("authToken");
        Log.e("Paramss", loggedArgs.toString());
        ServiceManager.fetchObject("/apis/v1/GetTenders", args, new TypeToken<Tenders>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                Tenders result = (Tenders) response;
                getTenders(result.getData());
                updateNotification(100);
                isActivity = false;
                Log.e("------","downloading data complete");
            }

            @Override
            public void onError(ServiceError serviceError) {
                isActivity = false;
                Log.e("Tenders: ", serviceError.getMessage() );
                if ( serviceError.getCode() == 400 ) {
                    showSubscriptionExpired(context, serviceError.getMessage());
                } else if (serviceError.getCode() == 406) {
                    AppDB.getInstance().tenderDao().deleteSyncTender();
                }
                updateNotification(100);
            }
        });
    }

    /**
     * Each of these setters stores a downloaded list in its field and starts the matching worker
     * at once; the worker reads the field, so the list should not be changed after the call.
     */
    public void getTask(List<Task> downloadTasks) {
        this.downloadTasks = downloadTasks;
        new getTasks().execute();
    }

    public void getQuote(List<Quote> downloadQuotesArrayList) {
        this.downloadQuotesArrayList = downloadQuotesArrayList;
        new getQuotes().execute();
    }

    private void getContats(List<Contact> downloadContacts) {
        this.downloadContacts = downloadContacts;
        new getContacts().execute();
    }

    private void getQuickNotes(List<QuickNote> downloadQuickNotes) {
        this.downloadQuickNotes = downloadQuickNotes;
        new getQuickNotes().execute();
    }

    private void getAssets(List<Asset> downloadAssets) {
        this.downloadAssets = downloadAssets;
        new getAsset().execute();
    }

    private void getTenders(List<Tender> downloadTenders) {
        this.downloadTenders = downloadTenders;
        new getTenders().execute();
    }

    public void getWorkRequest(List<WorkRequest> downloadWorkRequests) {
        this.downloadWorkRequests = downloadWorkRequests;
        new getWorkRequests().execute();
    }

    private void getWorkOrder(List<WorkOrder> downloadWorkOrders) {
        this.downloadWorkOrders = downloadWorkOrders;
        new getWorkOrders().execute();
    }

    /**
     * Resets the stored "dropDown" object to an empty DropDownList; getDropdown calls this before
     * writing the new response.
     */
    public void deleteDataBase(Activity activity) {
        DropDownList result = new DropDownList();
        try {
            InternalStorage.writeObject( activity, "dropDown", result);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        new deleteAll().execute();
    }

    public class deleteAll extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            return null;
        }
    }

    /**
     * Writes downloaded work orders. deleteWorkRequest runs first, so the lookup by wrid finds
     * only rows it left in place. A kept row whose isUpdated is "0" is overwritten; otherwise the
     * order is inserted, and a failing insert is printed and skipped so the rest still load. Every
     * written order has isUpdated "0". A null or empty download runs only the delete.
     */
    public class getWorkOrders extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if (downloadWorkOrders != null && downloadWorkOrders.size() > 0) {
                AppDB.getInstance().workOrderDao().deleteWorkRequest();
                for (WorkOrder workOrder : downloadWorkOrders) {
                    WorkOrder oldWorkOrder = AppDB.getInstance().workOrderDao().getWorkRequest0(workOrder.getWrid());
                    if ( oldWorkOrder != null && oldWorkOrder.getIsUpdated().equals("0") ) {
                        workOrder.setIsUpdated("0");
                        AppDB.getInstance().workOrderDao().update(workOrder);
                    } else {
                        try {
                            workOrder.setIsUpdated("0");
                            AppDB.getInstance().workOrderDao().insert(workOrder);
                        } catch ( Exception e ) {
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

    /**
     * Same pattern for work requests: delete first, then per row update an existing row with
     * isUpdated "0" or insert, writing isUpdated "0" every time.
     */
    public class getWorkRequests extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if (downloadWorkRequests != null && downloadWorkRequests.size() > 0) {
                AppDB.getInstance().workRequestDao().deleteWorkRequest();
                for (WorkRequest workRequest : downloadWorkRequests) {
                    WorkRequest oldWorkRequest = AppDB.getInstance().workRequestDao().getWorkRequest0(workRequest.getWrid());
                    if ( oldWorkRequest != null && oldWorkRequest.getIsUpdated().equals("0") ) {
                        workRequest.setIsUpdated("0");
                        AppDB.getInstance().workRequestDao().update(workRequest);
                    } else {
                        try {
                            workRequest.setIsUpdated("0");
                            AppDB.getInstance().workRequestDao().insert(workRequest);
                        } catch ( Exception e ) {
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
     * Tenders are matched by id only: any existing row is overwritten without checking its local
     * updated flag, and new ones are inserted with updated false.
     */
    public class getTenders extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if (downloadTenders != null && downloadTenders.size() > 0) {
                AppDB.getInstance().tenderDao().deleteSyncTender();
                for (Tender tender : downloadTenders) {
                    Tender oldTender = AppDB.getInstance().tenderDao().findByIdBg(tender.getId());
                    if ( oldTender != null ) {
                        tender.setUpdated(false);
                        AppDB.getInstance().tenderDao().update(tender);
                    } else {
                        try {
                            tender.setUpdated(false);
                            AppDB.getInstance().tenderDao().insert(tender);
                        } catch ( Exception e ) {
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
     * Assets are matched by resourceID and, like tenders, an existing row is overwritten whatever
     * its isUpdated value.
     */
    public class getAsset extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if (downloadAssets != null && downloadAssets.size() > 0) {
                AppDB.getInstance().assetDao().deleteAsset();
                for (Asset asset : downloadAssets) {
                    Asset oldAsset = AppDB.getInstance().assetDao().getAsset(asset.getResourceID());
                    if ( oldAsset != null ) {
                        asset.setIsUpdated("0");
                        AppDB.getInstance().assetDao().update(asset);
                    } else {
                        try {
                            asset.setIsUpdated("0");
                            AppDB.getInstance().assetDao().insert(asset);
                        } catch ( Exception e ) {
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
     * Quick notes follow the work-order rule: an existing row is updated only when its isUpdated
     * is "0"; otherwise an insert is attempted.
     */
    public class getQuickNotes extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if ( downloadQuickNotes != null && downloadQuickNotes.size() > 0) {
                AppDB.getInstance().quickNoteDao().deleteSyncedQuickNote();
                for ( QuickNote quickNote : downloadQuickNotes ) {
                    QuickNote oldQuickNote = AppDB.getInstance().quickNoteDao().getQuickNote(quickNote.getQid());
                    if ( oldQuickNote != null && oldQuickNote.getIsUpdated().equals("0") ) {
                        quickNote.setIsUpdated("0");
                        AppDB.getInstance().quickNoteDao().update(quickNote);
                    } else {
                        try {
                            quickNote.setIsUpdated("0");
                            AppDB.getInstance().quickNoteDao().insert(quickNote);
                        } catch ( Exception e ) {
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
     * Tasks have no delete step: an empty download leaves the table unchanged, existing tasks with
     * isUpdated "0" are updated and others are inserted.
     */
    public class getTasks extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if ( downloadTasks != null && downloadTasks.size() > 0) {
                for ( Task task : downloadTasks ) {
                    Task oldTask = AppDB.getInstance().taskDao().getTask(task.getId());
                    if ( oldTask != null && oldTask.getIsUpdated().equals("0") ) {
                        task.setIsUpdated("0");
                        AppDB.getInstance().taskDao().update(task);
                    } else {
                        try {
                            task.setIsUpdated("0");
                            AppDB.getInstance().taskDao().insert(task);
                        } catch ( Exception e ) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            return null;
        }
    }

    /**
     * Contacts are looked up by id together with contact_type, so the same id under two types is
     * matched separately.
     */
    public class getContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if ( downloadContacts != null && downloadContacts.size() > 0) {
                AppDB.getInstance().contactDao().deleteSyncedContacts();
                for ( Contact contact : downloadContacts ) {
                    Contact oldContact = AppDB.getInstance().contactDao().getContactByIdAndType(contact.getContactId(), contact.getContact_type());
                    if ( oldContact != null ) {
                        contact.setIsUpdated("0");
                        AppDB.getInstance().contactDao().update(contact);
                    } else {
                        try {
                            contact.setIsUpdated("0");
                            AppDB.getInstance().contactDao().insert(contact);
                        } catch ( Exception e ) {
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
     * Quotes, like tasks, are never deleted here; any existing quote with the same qid is
     * overwritten.
     */
    public class getQuotes extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            if ( downloadQuotesArrayList != null && downloadQuotesArrayList.size() > 0) {
                for ( Quote quote : downloadQuotesArrayList ) {
                    Quote oldQuote = AppDB.getInstance().quoteDao().getQuote(quote.getQid());
                    if ( oldQuote != null ) {
                        quote.setIsUpdated("0");
                        AppDB.getInstance().quoteDao().update(quote);
                    } else {
                        try {
                            quote.setIsUpdated("0");
                            AppDB.getInstance().quoteDao().insert(quote);
                        } catch ( Exception e ) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            return null;
        }
    }

    private void onDownloadComplete() {
    }

    /**
     * Does nothing unless loading is shown and a dialog exists. Reaching 100 dismisses the dialog
     * and clears the field, which is what lets syncData build a new dialog on the next run.
     */
    private void updateNotification(final int percentComplete) {
        if ( showLoading && progress != null ) {
            progress.setProgress(percentComplete);
            if ( percentComplete == 100 ) {
                progress.dismiss();
                progress = null;
            }
        }
    }

    /**
     * Uploads one local image and returns its public URL, or "" when offline or on any exception.
     * It recomputes uploadPath itself, so the key prefix matches the saved URL even when called
     * outside syncData. upload.waitForCompletion blocks until the transfer ends, so this belongs
     * on a background thread.
     */
    public String uploadImageToS3(String filepath,String folderName,Context context) {
        try {
            String url_name  = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE)
                    .getString("url", "");
            String str = url_name.replace( "https://", "");

            if( str.contains(".portal-one.example") ){
                uploadPath = str.replace( ".portal-one.example", "");
            }else{
                uploadPath = str.replace( ".portal-two.example", "");
            }

            File file = new File(filepath);
            // The image is downscaled and re-encoded first; the temp file returned here, not the
            // original path, is what gets uploaded.
            file = saveBitmapToFile(file);

            String BUCKET_NAME = "media-bucket";

            // Credentials come from values held in AppPrefrences; an empty s3Endpoint keeps the
            // client's default endpoint.
            String accessKey = AppPrefrences.accessKey;
            String secretKey = AppPrefrences.secretKey;

            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);

            filepath.split("/");
            // The object key is uploads/<uploadPath><folderName>and<milliseconds>.jpg. With
            // uploadPath "abc", folder "/assets/" and 1700000000000 milliseconds, the key is
            // "uploads/abc/assets/and1700000000000.jpg". The extension is always .jpg because
            // saveBitmapToFile re-encodes the image as JPEG.
            String fileName = "and"+System.currentTimeMillis()+".jpg";
            if ( Helper.isNetworkAvailable(context) ) {
                Log.e("s3========>", "upload: start");

                AmazonS3Client s3Client = new AmazonS3Client(credentials);
                if (!AppPrefrences.s3Endpoint.isEmpty()) {
                    s3Client.setEndpoint(AppPrefrences.s3Endpoint);
                }
                TransferManager transferManager = new TransferManager(s3Client);
                Upload upload = transferManager.upload(BUCKET_NAME, "uploads/"+uploadPath+folderName + fileName, file);

                Log.e("s3========>", "upload: inprogress");

                upload.waitForCompletion();
                Log.e("s3========>", "upload: complete");
                Log.e("file =====>", "https://media-bucket.s3-eu-west-1.amazonaws.com/uploads/"+uploadPath+folderName + fileName);
                // The returned URL joins a fixed host with the same key string passed to upload.
                return "https://media-bucket.s3-eu-west-1.amazonaws.com/uploads/" + uploadPath+folderName + fileName;
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e("S3Upload", "exception in uploading file");
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Downscales an image by a power of two and saves it as a JPEG at quality 95 in a new temp
     * file. Returns null on any failure, including a file that is not an image, where decodeStream
     * returns null and compress then throws.
     */
    public File saveBitmapToFile(File file){
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The bounds pass reads only dimensions; with inJustDecodeBounds set, outWidth and
            // outHeight report the full image size, so the sample size set here does not affect
            // the loop below.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            // factor of downsizing the image

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=100;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles scale while both halved dimensions stay at least 100. For a 4000x3000 image
            // scale goes 2, 4, 8, 16 and stops because 3000/16/2 is 93, giving a decoded size of
            // about 250x187. An image under 200 pixels on either side keeps scale 1.
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            // The second decode applies the computed sample size and produces the smaller bitmap
            // that is compressed below.
            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // the downscaled image goes to a new temp file
            File outputFile = File.createTempFile("abc", "image");

            FileOutputStream outputStream = new FileOutputStream(outputFile);

            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);

            return outputFile;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Uploads one work order's checklist after the order itself has been posted. doInBackground
     * builds the checklist array and resolves the signature, uploading images as needed;
     * onPostExecute posts both to AddChecklist on the UI thread.
     */
    public class UploadFileToS3 extends AsyncTask<Void, Void, Void> {

        List<MDSession> data;
        HomeActivity activity;
        WorkOrder workOrder;
        String checklistArray = "";
        String termSignature = "";

        UploadFileToS3(List<MDSession> data, WorkOrder workOrder, HomeActivity context) {
            this.data = data;
            this.workOrder = workOrder;
            activity = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            checklistArray = createChecklistJson(data, workOrder, activity );
            String term_signature = workOrder.getChecklistObject().getTerm_signature();
            // The signature is "" when absent, kept when it already holds an https URL, and
            // otherwise treated as a local file and uploaded.
            if( term_signature == null || term_signature.isEmpty() ) {
                termSignature = "";
            }  else if ( term_signature != null && !term_signature.isEmpty() && term_signature.contains("https" )) {
                termSignature = term_signature;
            } else if ( term_signature != null && !term_signature.isEmpty() ) {
                termSignature = uploadImageToS3( term_signature, "/checklist_images/", context );
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e( "======>", "image upload data completed ========> " + data.size() );
            // Outside a chained run the checklist is not posted, so the work order stays unmarked
            // and the one-by-one loop stops here.
            if ( !isActivity ) {
                return;
            }
            context = HomeActivity.getMain();

            HashMap<String, String> map = new HashMap<>();
            map.put("authToken", AppPrefrences.authToken);
            map.put("dataarr", checklistArray);
            // A missing subject or email list is sent as an empty string rather than left out.
            if ( workOrder.getChecklistObject().getSubject() != null && !workOrder.getChecklistObject().getSubject().isEmpty() ) {
                map.put("email_subject", workOrder.getChecklistObject().getSubject());
            } else {
                map.put("email_subject", "");
            }
            if ( workOrder.getChecklistObject().getEmail() != null && !workOrder.getChecklistObject().getEmail().isEmpty() ) {
                map.put("email_addresses", workOrder.getChecklistObject().getEmail());
            } else {
                map.put("email_addresses", "");
            }
            map.put("wrid", workOrder.getWrid());
            map.put("term_signature", termSignature);

            ServiceManager.fetchObject("/apis/v1/AddChecklist", map, new TypeToken<Response>() {}.getType(), context, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    // The work order is marked synced only after its checklist is accepted, and
                    // then the loop moves to the next pending order.
                    workOrder.setIsUpdated("0");
                    AppDB.getInstance().workOrderDao().update(workOrder);
                    syncOneByOneWorkOrder();
                    Log.e("----checklist", "success " + response.toString() );
                }

                @Override
                public void onError(ServiceError serviceError) {
                    if ( serviceError.getCode() == 400 ) {
                        showSubscriptionExpired(activity, serviceError.getMessage());
                    } else {
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Error in syncing checklist try again.")
                                .show();
                    }
                }
            });
        }
    }

    /**
     * Posts one work order. doInBackground serializes it, uploading local images; onPostExecute
     * sends it to AddWorkOrders with size "1", and on success either hands over to the checklist
     * upload or marks the order and continues the loop.
     */
    public class UploadWorkOrdersS3 extends AsyncTask<Void, Void, Void> {

        String workOrderArray = "";
        HomeActivity activity;
        WorkOrder workOrder;

        UploadWorkOrdersS3( WorkOrder data, HomeActivity context) {
            workOrder = data;
            activity = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            workOrderArray = getWorkOrderJson(workOrder, context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = HomeActivity.getMain();

            HashMap<String, String> args = new HashMap<>();
            args.put("authToken", AppPrefrences.authToken);
            args.put("size", "1");
            args.put("dataarr", workOrderArray);

            Type type = new TypeToken<Response>() {}.getType();
            ServiceManager.fetchObject("/apis/v1/AddWorkOrders", args, type, activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    Log.e("------------","-------------- WO Sync");
                    boolean showCheckList = false;
                    // showCheckList becomes true when any section holds at least one question:
                    // sections with 0 and 3 questions give true, all-empty sections give false. An
                    // empty checklist is therefore skipped and the order is marked synced right
                    // here.
                    if (workOrder.getChecklistObject() != null && workOrder.getChecklistObject().getId() != null ) {
                        List<MDSession> mdSession = workOrder.getChecklistObject().getSections();
                        for (int j = 0; j < mdSession.size(); j++) {
                            for (MDQuestion question : mdSession.get(j).getQuestions()) {
                                showCheckList = true;
                            }
                        }
                    }

                    if (showCheckList) {
                        syncCheckList( activity, workOrder);
                    } else {
                        Log.e("------------","-------------- WO no checklist");
                        workOrder.setIsUpdated("0");
                        AppDB.getInstance().workOrderDao().update(workOrder);
                        syncOneByOneWorkOrder();
                    }
                }

                @Override
                public void onError(ServiceError serviceError) {
                    // A failure leaves the order flagged and stops the one-by-one loop, since
                    // neither branch calls syncOneByOneWorkOrder.
                    if ( serviceError.getCode() == 400 ) {
                        showSubscriptionExpired(activity, serviceError.getMessage());
                    } else {
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Error in syncing workorder try again.")
                                .show();
                    }
                }
            });
        }
    }

    /**
     * Posts all pending work requests in one request. doInBackground builds the array and uploads
     * before-images, and the size and the rows marked afterwards come from the workRequests field
     * that getWorkRequestJson reloaded.
     */
    public class UploadWorkRequestS3 extends AsyncTask<Void, Void, Void> {

        String workRequestArray = "";
        HomeActivity activity;

        UploadWorkRequestS3(HomeActivity context) {
            activity = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            workRequestArray = getWorkRequestJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = HomeActivity.getMain();
            HashMap<String, String> args = new HashMap<>();
            args.put("authToken", AppPrefrences.authToken);
            args.put("size", String.valueOf(workRequests.size()));
            args.put("dataarr", workRequestArray);

            Type type = new TypeToken<Response>() {}.getType();
            ServiceManager.fetchObject("/apis/v1/AddWorkRequests", args, type, activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (WorkRequest workRequest : workRequests) {
                        workRequest.setIsUpdated("0");
                        AppDB.getInstance().workRequestDao().update(workRequest);
                    }
                    if (isActivity) {
                        syncData();
                    }
                    Log.e("------------","------Wrequest sync complete");
                }

                @Override
                public void onError(ServiceError serviceError) {
                    Log.e("-------","Syncing fail.....");
                    if ( serviceError.getCode() == 400 ) {
                        showSubscriptionExpired(activity, serviceError.getMessage());
                    } else {
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Error in syncing data try again.")
                                .show();
                    }
                }
            });

        }
    }

    /**
     * Same flow for assets: serialize with image uploads in the background, post to AddResources,
     * mark each row in the assets field with isUpdated "0" and resume the chain if a run is
     * active.
     */
    public class UploadAssetS3 extends AsyncTask<Void, Void, Void> {
        String assetArray = "";
        HomeActivity activity;
        UploadAssetS3(HomeActivity context) {
            activity = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            assetArray = getAssetJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = HomeActivity.getMain();
            HashMap<String, String> args = new HashMap<>();
            args.put("authToken", AppPrefrences.authToken);
            args.put("size", String.valueOf(assets.size()));
            args.put("dataarr", assetArray);

            Type type = new TypeToken<Response>() {}.getType();
            ServiceManager.fetchObject("/apis/v1/AddResources", args, type, activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (Asset asset : assets) {
                        asset.setIsUpdated("0");
                        AppDB.getInstance().assetDao().update(asset);
                    }
                    if (isActivity) {
                        syncData();
                    }
                }

                @Override
                public void onError(ServiceError serviceError) {
                    if ( serviceError.getCode() == 400 ) {
                        showSubscriptionExpired(activity, serviceError.getMessage());
                    } else {
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Error in syncing data try again.")
                                .show();
                    }
                }
            });
        }
    }


}
