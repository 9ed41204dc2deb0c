/*
 * Lets a user pick a property, board, tag colour and key location, fill in key count, alarm number
 * and notes, and send one new key record to the server. Property, board and colour choices come
 * from a drop-down object cached in internal storage, while key locations are fetched from the
 * server for the chosen board. The pickers write shared fields (site, propertyID, propertyAddress,
 * boardID, tagColor), and addKeyData reads them to build a Key. That Key is serialised as a
 * one-element JSON array and posted; only after the server accepts it is it inserted into the
 * local database and the screen closed.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.adapter.AdapterColorsRecyclerview;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.MDColors;
import com.obdetro.maintainpadcontractor.model.MDLocations;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.SweetAlertDialog;
import com.obdetro.maintainpadcontractor.utils.Utilities;
import com.obdetro.maintainpadcontractor.viewModel.KeyViewModel;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddKeyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The property, board, colour and location fields have click listeners that open pickers; the
     * other three are read as typed text when the key is built.
     */
    EditText totalkeysText, notesText, keyLocationText, alarmNoText, propertyName, boardET, tagColorET;
    Context context;
    /**
     * tagColor holds whichever colour was chosen last, either the selected board's colour or one
     * picked in the colour dialog; site holds the chosen property's title.
     */
    String tagColor = "", note, site, location;
    String totalKeys, qID;
    /**
     * An empty boardID means no board has been chosen yet; the location field refuses to open
     * until it is set.
     */
    String boardID = "", alarm;
    /**
     * An empty propertyID means no property has been picked; onBackPressed uses this to decide
     * whether the form is untouched.
     */
    String propertyID = "", propertyAddress = "";
    /**
     * Filled by getData; properties alone can still be null after a successful read, which is why
     * onClick checks it.
     */
    ArrayList<SpinnerData> properties;
    ArrayList<SpinnerData> boards;
    ArrayList<SpinnerData> tagColors;
    /**
     * Set true in config and on every property pick; addKeyData only builds and sends a key while
     * it is true.
     */
    boolean canAdd;
    KeyViewModel mViewModel;
    /**
     * Created on the first add and then kept, so a retry after a failed request reuses the same
     * keyid.
     */
    Key key;
    /**
     * The colour picker dialog, kept so onBackPressed can dismiss it.
     */
    Dialog dialog;
    Dialog dialogSubscription;
    SharedPreference sharedPreference;

    /**
     * One progress dialog shared by both requests; each sweetDialog call replaces it and each
     * callback dismisses it.
     */
    SweetAlertDialog pDialog;
    /**
     * Filled by getKeyLocation and shown by searchDialogLocations; it holds locations for the most
     * recently fetched board only.
     */
    ArrayList<MDLocations.MDLocation> locationsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_key);
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Scoped to this activity so the same instance survives configuration changes.
        mViewModel = ViewModelProviders.of(this).get(KeyViewModel.class);
        config();
    }

    /**
     * Basic configuration for setting up Activity.
     */
    private void config() {
        context = this;
        setTitle("Add Key");
        locationsList = new ArrayList<>();
        canAdd = true;
        initUI();
        getData();
    }

    /**
     * Method to get the drop-down data stored in internal storage.
     */
    private void getData() {

        try {
            // The cached drop-down object is stored under the name "dropDown"; a failed read or
            // class mismatch falls through to the catch block.
            DropDownList list = (DropDownList) InternalStorage.readObject(context, "dropDown");
            properties = list.getProperties();
            boards = list.getBoards();
            tagColors = list.getColors();
            // Boards and colours are replaced with empty lists so the board picker and colour
            // dialog loops never iterate over null.
            if (boards == null) {
                boards = new ArrayList<>();
            }
            if (tagColors == null) {
                tagColors = new ArrayList<>();
            }
        } catch (IOException | ClassNotFoundException e) {
            // When the cache cannot be read, all three pickers simply show no entries.
            properties = new ArrayList<>();
            boards = new ArrayList<>();
            tagColors = new ArrayList<>();
            e.printStackTrace();
        }
    }

    /**
     * Method to initialize views.
     */
    private void initUI() {
        propertyName = findViewById(R.id.propertyName);
        boardET = findViewById(R.id.boardET);
        tagColorET = findViewById(R.id.tagColorET);
        alarmNoText = findViewById(R.id.lockTypeText);
        keyLocationText = findViewById(R.id.locationText);
        totalkeysText = findViewById(R.id.totalKeysText);
        notesText = findViewById(R.id.notesText);
        Button addViewDetailsBtn = findViewById(R.id.addImagesBtn);
        propertyName.setOnClickListener(this);
        addViewDetailsBtn.setOnClickListener(this);
        tagColorET.setOnClickListener(this);
        boardET.setOnClickListener(this);
        keyLocationText.setOnClickListener(this);
    }

    /**
     * This method is used to set up data for searching.
     */
    private ArrayList<DropDown> createSampleData(ArrayList<SpinnerData> propertiesList) {
        ArrayList<DropDown> items = new ArrayList<DropDown>();
        for (SpinnerData spinnerData : propertiesList) {
            items.add(new DropDown(spinnerData.getAddress_1(), spinnerData.getId(), spinnerData.getName()));
        }
        return items;
    }

    /**
     * This method is used to set up data for boards searching.
     */
    private ArrayList<DropDown> createSampleDataForBoards(ArrayList<SpinnerData> propertiesList) {
        ArrayList<DropDown> items = new ArrayList<DropDown>();
        for (SpinnerData spinnerData : propertiesList) {
            items.add(new DropDown(spinnerData.getName(), spinnerData.getId(), spinnerData.getColour()));
        }
        return items;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.propertyName:
                // Properties can be null when the cached object held none, so both null and empty
                // give the toast.
                if (properties != null && properties.size() >= 1) {
                    searchDialog(propertyName, properties);
                } else {
                    toast("No properties found.");
                }
                break;
            case R.id.addImagesBtn:
                // isValid marks the missing fields with errors, and nothing is sent.
                if (!isValid()) {
                    return;
                }
                addKeyData();
                break;
            case R.id.boardET:
                searchDialogBoards(boardET, boards);
                break;
            case R.id.tagColorET:
                showDialog();
                break;
            case R.id.locationText:
                // Locations depend on the board, so one must be chosen first. When the field is
                // empty, locations are fetched; otherwise the cached list is shown. Picking a new
                // board clears this field, so the next tap fetches that board's locations.
                if (!boardID.equals("")) {
                    if (TextUtils.isEmpty(keyLocationText.getText().toString())) {
                        getKeyLocation(boardID);
                    } else {
                        searchDialogLocations(keyLocationText);
                    }
                } else {
                    Toast.makeText(context, "Please select Board first!", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Method to validate the required fields.
     */
    private boolean isValid() {

        // When all three required fields are empty, all three are flagged at once; otherwise only
        // the first empty one, in the order property, board, location, is flagged per tap.
        if (TextUtils.isEmpty(propertyName.getText().toString()) && TextUtils.isEmpty(boardET.getText().toString())
                && TextUtils.isEmpty(keyLocationText.getText().toString())
        ) {
            propertyName.setError("*Field is required");
            boardET.setError("*Field is required");
            keyLocationText.setError("*Field is required");
            return false;
        }

        if (TextUtils.isEmpty(propertyName.getText().toString())) {
            propertyName.setError("*Field is required");
            return false;
        }

        if (TextUtils.isEmpty(boardET.getText().toString())) {
            boardET.setError("*Field is required");
            return false;
        }
        if (TextUtils.isEmpty(keyLocationText.getText().toString())) {
            keyLocationText.setError("*Field is required");
            return false;
        }

        return true;
    }

    /**
     * Method to show toast
     */
    private void toast(String message) {
        Helper.ShowShortToast(context, message);
    }

    /**
     * Method to add keys data.
     */
    private void addKeyData() {
        Utilities.getInstance().isValid(keyLocationText);
        Utilities.getInstance().isValid(propertyName);

        if (Utilities.getInstance().isValid(keyLocationText) && Utilities.getInstance().isValid(propertyName)) {
            if (!Utilities.getInstance().isValid(keyLocationText) || !Utilities.getInstance().isValid(propertyName))
                return;
            if (canAdd) {
                // A random 6-character id is generated only for a new Key; if the previous send
                // failed, the existing key and its id are reused.
                if (key == null) {
                    key = new Key();
                    qID = Helper.getRandomString(6);
                } else {
                    qID = key.getKeyid();
                }

                key.setKeyid(qID);
                key.setPropertyName(site);
                key.setPropertyID(propertyID);
                key.setBaord(boardID);
                key.setKeyColor(tagColor);
                key.setAlarmnumber(alarmNoText.getText().toString().trim());
                key.setKeyLocation(keyLocationText.getText().toString().trim());
                key.setNumberofKeys(totalkeysText.getText().toString().trim());
                key.setPropertyAddress(propertyAddress);
                key.setNotes(notesText.getText().toString().trim());
                // New keys always start checked in; getKeyJson sends this status under the
                // "checkOut" name.
                key.setKeyStatus("IN");
                Date date = new Date();
                // Stored as a formatted string; getKeyJson converts it back through getDateString
                // before sending.
                key.setCreated_on(Utilities.ukFormatter.format(date.getTime()));
                key.setSubmittedBy(AppPrefrences.userId);
                key.setUserName(AppPrefrences.firstName + " " + AppPrefrences.lastName);
                key.setUpdated(true);

                Log.e("KeyData: ", new Gson().toJson(key));


                // Without a network, nothing is stored locally; the filled Key stays in memory and
                // the next tap resends it.
                if (Helper.isNetworkAvailable(context)) {
                    // The progress dialog opened here is dismissed in the syncKeys callbacks.
                    sweetDialog("Adding key");
                    syncKeys(getKeyJson(key));

                } else {
                    Toast.makeText(context, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Helper.ShowShortToast(context, getString(R.string.add_basic_info_first));

        }
    }

    /**
     * Method for show searchable dialog to select site
     */
    private void searchDialog(EditText edit, ArrayList<SpinnerData> properties) {
        new SimpleSearchDialogCompat<>(context, "Select Property",
                "Search Property", null, createSampleData(properties),
                (SearchResultListener<DropDown>) (dialog, item, position) -> {
                    // Picking a property sets the title as both the field text and site, and the
                    // item's name becomes propertyAddress.
                    canAdd = true;
                    edit.setText(item.getTitle());
                    site = item.getTitle();
                    propertyID = item.getId();
                    propertyAddress = item.getName();
                    dialog.dismiss();
                }).show();
    }

    /**
     * Method for show searchable dialog to select board
     */

    private void searchDialogBoards(EditText edit, ArrayList<SpinnerData> boards) {
        new SimpleSearchDialogCompat<>(context, "Select board",
                "Search board", null, createSampleDataForBoards(boards),
                (SearchResultListener<DropDown>) (dialog, item, position) -> {
                    try {
                        // The board id and its colour are stored before the colour is parsed. The
                        // old location is cleared because it belonged to the previously selected
                        // board.
                        boardID = item.getId();
                        tagColor = item.getOrder();
                        keyLocationText.setText("");
                        edit.setText(item.getTitle());
                        GradientDrawable shape = new GradientDrawable();
                        shape.setShape(GradientDrawable.RECTANGLE);
                        // Color.parseColor throws on an unparseable colour string; the catch below
                        // then skips dismiss, but the board id, tag colour, cleared location and
                        // field text are already set.
                        shape.setColor(Color.parseColor(item.getOrder()));
                        // Eight values give the x and y radius for each of the four corners, all
                        // 18 pixels.
                        shape.setCornerRadii(new float[]{18, 18, 18, 18, 18, 18, 18, 18});
                        tagColorET.setBackground(shape);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).show();
    }

    /**
     * Method for show searchable dialog to select location of key
     */

    private void searchDialogLocations(EditText edit) {
        // Shows the locations last fetched by getKeyLocation; choosing one only sets the field
        // text.
        new SimpleSearchDialogCompat<>(context, "Select key location",
                "Search key location", null, locationsList,
                (SearchResultListener<MDLocations.MDLocation>) (dialog, item, position) -> {
                    edit.setText(item.getName());
                    dialog.dismiss();
                }).show();
    }

    /**
     * Builds a new full-screen colour dialog on every call from the cached tag colours. Tapping a
     * colour paints the tag field, overrides any board colour in tagColor and closes the dialog.
     * Each edit to the search box re-filters the adapter's list.
     */
    public void showDialog() {
        List<MDColors> addColors = new ArrayList<>();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.color_dialog_layout);
        EditText searchET = dialog.findViewById(R.id.searchET);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewColors);
        for (SpinnerData spinnerData :
                tagColors) {
            addColors.add(new MDColors(spinnerData.getName(), spinnerData.getCode()));
        }
        AdapterColorsRecyclerview colorsRecyclerview = new AdapterColorsRecyclerview(addColors);
        recyclerView.setAdapter(colorsRecyclerview);
        colorsRecyclerview.setOnClickListener(colors -> {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(Color.parseColor(colors.getCode()));
            shape.setCornerRadii(new float[]{18, 18, 18, 18, 18, 18, 18, 18});
            tagColorET.setBackground(shape);
            tagColor = colors.getCode();
            dialog.dismiss();
        });
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                colorsRecyclerview.getFilter().filter(editable.toString());
            }
        });
        dialog.show();
        // The window size is set after show(), once the dialog's window has been created.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button goes through the same unsaved-data check as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Any open colour dialog is closed before the screen decides whether to leave.
        if (dialog != null)
            if (dialog.isShowing())
                dialog.dismiss();

        // The form counts as untouched only when these four text fields are blank and no property
        // was picked; board and colour choices are not checked. Any other state asks for
        // confirmation before leaving.
        if (Utilities.getInstance().getString(keyLocationText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(totalkeysText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(alarmNoText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(notesText).equalsIgnoreCase("") &&
                propertyID.equalsIgnoreCase("")) {
            finish();
        } else {
            Utilities.getInstance().confirmDialog(AddKeyActivity.this);
        }
    }

    private void sweetDialog(String message) {
        // type 5: progress dialog
        pDialog = new SweetAlertDialog(context, 5);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#25C0B2"));
        pDialog.setTitleText(message);
        // Cancellable, so the user can dismiss the spinner while a request is still running.
        pDialog.setCancelable(true);
        pDialog.show();
    }

    /**
     * Posts the auth token and board id. On success, the cached location list is replaced and the
     * first location's name is prefilled. If the server returns no locations, the field stays
     * empty, so the next tap fetches again.
     */
    public void getKeyLocation(String boardID) {
        sweetDialog("Getting key locations");
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        params.put("board_id", boardID);
        ServiceManager.fetchObject("/apis/v1/GetGridReferences", params, new TypeToken<MDLocations>() {
                }.getType(), context,
                new ServiceManagerCallbacks() {
                    @Override
                    public void onSuccess(Object result) {
                        // Both callbacks close the shared progress dialog before handling the
                        // result.
                        if (pDialog != null)
                            if (pDialog.isShowing())
                                pDialog.dismissWithAnimation();

                        MDLocations mdLocations = (MDLocations) result;
                        locationsList.clear();
                        locationsList.addAll(mdLocations.getData());
                        if (mdLocations.getData().size() > 0)
                            keyLocationText.setText(mdLocations.getData().get(0).getName());
                    }

                    @Override
                    public void onError(ServiceError error) {
                        if (pDialog != null)
                            if (pDialog.isShowing())
                                pDialog.dismissWithAnimation();

                        // The message asks for another board, but boardID is left as it was.
                        showPopup("No key location available against this board. Please select another board");
                    }
                });
    }

    /**
     * The alert can only be closed with its OK button, not by back or an outside tap.
     */
    private void showPopup(String message) {
        new AlertDialog.Builder(context).setTitle("Alert")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.cancel();
                })
                .show();
    }

    private void syncKeys(String data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        // The size of 1 matches the single-element array built by getKeyJson.
        params.put("size", String.valueOf(1));
        params.put("dataarr", data);
        ServiceManager.fetchObject("/apis/v1/AddKeys", params, new TypeToken<com.obdetro.maintainpadcontractor.model.Response>() {
                }.getType(), context,
                new ServiceManagerCallbacks() {
                    @Override
                    public void onSuccess(Object result) {
                        if (pDialog != null)
                            if (pDialog.isShowing())
                                pDialog.dismissWithAnimation();

                        com.obdetro.maintainpadcontractor.model.Response keyResponse = (com.obdetro.maintainpadcontractor.model.Response) result;
                        Log.e("Response : ", new Gson().toJson(keyResponse));

                        // The key is written to the local database only after the server accepts
                        // it; the screen then closes.
                        toast(getString(R.string.key_add_success));
                        AppDB.getInstance().propertyKeyDao().insert(key);
                        finish();

                    }

                    @Override
                    public void onError(ServiceError error) {
                        if (pDialog != null)
                            if (pDialog.isShowing())
                                pDialog.dismissWithAnimation();
                        // A 400 code is shown as a subscription problem, and any other error as a
                        // generic failure. In both cases the form stays open with the same Key for
                        // a retry.
                        if (error.getCode() == 400) {
                            showSubscriptionExpired(error.getMessage());
                        } else
                            // type 1: error dialog
                            new SweetAlertDialog(context, 1)
                                    .setTitleText("Error in syncing data try again.")
                                    .show();


                    }
                });
    }

    /**
     * Wraps one JSON object describing the key in an array. If a put throws, the array stays empty
     * and "[]" is sent.
     */
    private String getKeyJson(Key key) {

        JSONArray ViewQueryArray = new JSONArray();

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keyid", key.getKeyid());
            jsonObject.put("userName", key.getUserName());
            jsonObject.put("propertyAddress", key.getPropertyAddress());
            jsonObject.put("propertyName", key.getPropertyName());
            jsonObject.put("propertyID", key.getPropertyID());
            jsonObject.put("checkOut", key.getKeyStatus());
            jsonObject.put("board", key.getBaord());
            jsonObject.put("keyColor", key.getKeyColor());
            jsonObject.put("keyLocation", key.getKeyLocation());
            jsonObject.put("numberofKeys", key.getNumberofKeys());
            jsonObject.put("alarmnumber", key.getAlarmnumber());
            // For staff, the user id is prefixed, so user id 42 is sent as "staff_42". The Key
            // object itself keeps the plain id set in addKeyData.
            if (AppPrefrences.isStaff)
                jsonObject.put("submittedBy", "staff" + "_" + AppPrefrences.userId);
            else
                jsonObject.put("submittedBy", AppPrefrences.userId);
            // addKeyData never sets the assigned fields, so these send whatever a new Key holds.
            jsonObject.put("assignedBy", key.getAssignedBy());
            jsonObject.put("assignedTo", key.getAssignedTo());
            jsonObject.put("notes", key.getNotes());
            jsonObject.put("date", Utilities.getInstance().getDateString(key.getCreated_on()));


            ViewQueryArray.put(jsonObject);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ViewQueryArray.toString();
    }

    /**
     * Closes any subscription dialog already showing, then shows a new one with the server message
     * and an offline-mode note appended. Any exception while building it is only logged.
     */
    void showSubscriptionExpired(String msg) {

        try {
            sharedPreference = SharedPreference.getInstance(this);
            if (dialogSubscription != null) {
                if (dialogSubscription.isShowing())
                    dialogSubscription.dismiss();
            }
            dialogSubscription = new Dialog(AddKeyActivity.this, R.style.AlertDialogTheme);
            dialogSubscription.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = (TextView) dialogSubscription.findViewById(R.id.txtMessage);
            TextView btn_ok = (TextView) dialogSubscription.findViewById(R.id.btn_ok);
            txtMessage.setText(msg + "\n\nNote: You can still use our app in offline mode, but you don't have latest data");

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pressing OK stores a marker value under the jobs download date preference
                    // before closing.
                    sharedPreference.putString(Helper.jobsDownloadDate, "ExpireSubcription");
                    dialogSubscription.dismiss();

                }
            });
            dialogSubscription.show();
            // Tapping outside also closes the dialog, but in that case the preference is not
            // written.
            dialogSubscription.setCanceledOnTouchOutside(true);
            Objects.requireNonNull(dialogSubscription.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
