/*
 * Lets a user edit an existing key record passed in through the launching intent and send the
 * changes to the server. onCreate looks up the views and calls config, which reads the key, loads
 * the cached property, board and colour pick lists in getData, and fills the form in setData.
 * Click handlers open search dialogs that write the chosen property, board, tag colour and key
 * location into the form and into the fields propertyID, propertyTitle, boardID and tagColor.
 * Saving validates the form, copies those fields and the form text into the key, turns it into
 * JSON with getKeyJson and posts it through syncKeys, whose success callback updates the local
 * database copy and closes the screen.
 */
package com.obdetro.maintainpadcontractor.activities.KeysManagement;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.obdetro.maintainpadcontractor.model.Response;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.SweetAlertDialog;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyDetail extends AppCompatActivity {
    TextView keyId;
    EditText keyLocation;
    EditText boardET;
    EditText tagColorET;
    EditText propertyAddress;
    EditText alarmCode;
    EditText notes;
    EditText noOfKeys;
    TextView lastDateOut;
    TextView lastDateIn;
    TextView lastPersonOutTo;
    TextView lastPersonInTo;
    /**
     * Selections that addKeyData copies into the key; setData seeds them from the key and the
     * search dialogs overwrite them. An empty string means nothing is chosen, and onViewClicked
     * tests boardID against that.
     */
    String propertyID ="";
    String propertyTitle ="";
    String boardID ="";
    String tagColor ="";
    private Context context;
    /**
     * The key being edited; it starts as the intent's parcel and addKeyData writes the edited
     * values back into this same object before sending and storing it.
     */
    private Key key;
    Unbinder unbinder;
    /**
     * Pick lists filled by getData; they are never null once getData has run, so the dialogs can
     * loop over them without checks.
     */
    ArrayList<SpinnerData> properties, boards, tagColors;
    Dialog dialog, dialogSubscription;

    /**
     * Progress dialog that sweetDialog creates anew each time; the network callbacks and
     * dismissProgress close whichever instance the field holds at that moment.
     */
    SweetAlertDialog pDialog;
    /**
     * Locations of the board last fetched by getKeyLocation; while it is empty, a click on the key
     * location field fetches again instead of opening the search dialog.
     */
    ArrayList<MDLocations.MDLocation > locationsList;
    SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail);
        locationsList = new ArrayList<>();
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        keyId = findViewById(R.id.key_id);
        keyLocation = findViewById(R.id.key_location);
        boardET = findViewById(R.id.boardET);
        tagColorET = findViewById(R.id.tagColorET);
        propertyAddress = findViewById(R.id.property_address);
        alarmCode = findViewById(R.id.alarm_code);
        notes = findViewById(R.id.notes);
        noOfKeys = findViewById(R.id.no_of_keys);
        lastDateOut = findViewById(R.id.last_date_out);
        lastDateIn = findViewById(R.id.last_date_in);
        lastPersonOutTo = findViewById(R.id.last_person_out_to);
        lastPersonInTo = findViewById(R.id.last_person_in_to);
        // config runs before ButterKnife.bind, so the form is filled before the click listeners
        // are attached.
        config();
        unbinder = ButterKnife.bind(this);
    }

    private void config() {
        context = this;
        // Requires the launching intent to carry the key as a parcel under "keyDetail".
        key = getIntent().getExtras().getParcelable("keyDetail");
        setTitle("Edit Key Details");
        // getData must run before setData, because getBoardName searches the boards list that
        // getData fills.
        getData();
        setData();
    }

    private void getData() {
        try {
            // Reads the drop-down lists cached under the name "dropDown"; an IOException or
            // ClassNotFoundException falls back to three empty lists.
            DropDownList dropDown = (DropDownList) InternalStorage.readObject(context, "dropDown");
            properties = dropDown.getProperties();
            boards = dropDown.getBoards();
            tagColors = dropDown.getColors();
            // properties, boards and tagColors are never null after this.
            if (properties == null) properties = new ArrayList<>();
            if (boards == null) boards = new ArrayList<>();
            if (tagColors == null) tagColors = new ArrayList<>();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            properties = new ArrayList<>();
            boards = new ArrayList<>();
            tagColors = new ArrayList<>();
        }
    }

    private void setData() {
        try {
            // Shows the board's name, found by id in the cached boards, and keeps the id in
            // boardID for saving and for location lookups.
            boardET.setText(getBoardName(key.getBaord()));
            boardID = key.getBaord();

            // Paints the tag colour field as a rounded rectangle filled with the key's colour
            // string. Color.parseColor throws on a string it cannot parse, which skips every later
            // line of setData and shows the exception text in a toast.
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.parseColor(key.getKeyColor()));
            // The eight values are the x and y radius of each of the four corners, all set to 18.
            gd.setCornerRadii(new float[]{18, 18, 18, 18, 18, 18, 18, 18});
            tagColorET.setBackground(gd);
            tagColor = key.getKeyColor();

            propertyAddress.setText(key.getPropertyAddress());
            propertyID = key.getPropertyID();
            propertyTitle = key.getPropertyName();

            // The remaining fields are display copies of the key; only location, count, alarm and
            // notes are read back when saving.
            keyId.setText(key.getKeyid());
            noOfKeys.setText(key.getNumberofKeys());
            notes.setText(key.getNotes());
            keyLocation.setText(key.getKeyLocation());
            alarmCode.setText(key.getAlarmnumber());
            lastDateIn.setText(key.getCheckedInDate());
            lastDateOut.setText(key.getCheckedOutDate());
            lastPersonOutTo.setText(key.getCheckedOutTo());
            lastPersonInTo.setText(key.getCheckedInOutBy());

        } catch (Exception e) {
            Helper.ShowShortToast(context, e.toString());
        }
    }

    /**
     * Linear search of boards by id that returns the first match's name; an id with no match, such
     * as a board missing from the cache, gives an empty string and so a blank board field.
     */
    private String getBoardName(String id) {
        String name = "";
        for (SpinnerData d : boards) {
            if (d.getId().equals(id)) {
                name = d.getName();
                break;
            }
        }
        return name;
    }

    @OnClick({R.id.key_location, R.id.property_address, R.id.addKeyBtn, R.id.boardET, R.id.tagColorET})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.key_location:
                // Locations are fetched per board, so a board must be chosen first. With a board
                // set, the list is fetched when none is loaded or the location field is empty, as
                // it is right after a new board is picked; otherwise the loaded list is offered
                // for searching.
                if(! boardID.equals("")) {
                    if (locationsList.size() == 0 || TextUtils.isEmpty(keyLocation.getText().toString())) {
                        getKeyLocation(boardID);
                    } else searchDialogLocations(keyLocation);
                }else Toast.makeText(context, "Please select Board first!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.property_address:
                searchDialog();
                break;
            case R.id.addKeyBtn:
                // Saving only starts when the three required fields all have text.
                if (isValid()) addKeyData();
                break;
            case R.id.boardET:
                searchDialogBoards(boardET, boards);
                break;
            case R.id.tagColorET:
                showDialog();
                break;
        }
    }

    /**
     * Returns false when any of property address, board or key location is empty. When all three
     * are empty every field gets an error; otherwise only the first empty one in that order is
     * marked, so with board and location empty only the board shows an error.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(propertyAddress.getText().toString()) &&
                TextUtils.isEmpty(boardET.getText().toString()) &&
                TextUtils.isEmpty(keyLocation.getText().toString())) {
            propertyAddress.setError("*Field is required");
            boardET.setError("*Field is required");
            keyLocation.setError("*Field is required");
            return false;
        } else {
            if(TextUtils.isEmpty(propertyAddress.getText().toString())){
                propertyAddress.setError("*Field is required");
                return false;
            }
            if(TextUtils.isEmpty(boardET.getText().toString())){
                boardET.setError("*Field is required");
                return false;
            }
            if(TextUtils.isEmpty(keyLocation.getText().toString())){
                keyLocation.setError("*Field is required");
                return false;
            }
            return true;
        }

    }
    /**
     * Posts the auth token and board id to the grid references endpoint, with a progress dialog
     * that either callback dismisses.
     */
    public void getKeyLocation(String boardID) {
        sweetDialog("Getting key locations");
        HashMap<String, String> param = new HashMap<>();
        param.put("authToken", AppPrefrences.authToken);
        param.put("board_id", boardID);

        ServiceManager.fetchObject("/apis/v1/GetGridReferences", param, new TypeToken<MDLocations>(){}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object object) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismissWithAnimation();
                }
                MDLocations response = (MDLocations) object;

                // Only keep the locations of the board just fetched
                locationsList.clear();
                locationsList.addAll(response.getData());
                // Pre-fills the field with the first returned location; an empty result leaves the
                // field as it was.
                if (response.getData().size() > 0)
                    keyLocation.setText(response.getData().get(0).getName());

            }

            @Override
            public void onError(final ServiceError error) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismissWithAnimation();
                }
                // Every error, whatever its cause, shows this same message, and the locations list
                // keeps its previous contents.
                showPopup("No key location available against this board. Please select another board");
            }
        });
    }

    private void searchDialogLocations(EditText locationEd) {
        // The chosen location only replaces the text of the given field; locationsList is not
        // changed.
        new SimpleSearchDialogCompat(context, "Select key location", "Search key location", null, locationsList, (baseSearchDialogCompat, item, position) -> {
            MDLocations.MDLocation  property = (MDLocations.MDLocation ) item;
            locationEd.setText(property.getName());
            baseSearchDialogCompat.dismiss();
        }).show();
    }

    /**
     * Blocking alert whose single OK button closes it; back and outside touches do not.
     */
    private void showPopup(String message) {
        new AlertDialog.Builder(context)
                .setTitle("Alert")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel()).show();
    }


    private void sweetDialog(String message) {
        // Replaces pDialog with a new dialog without closing an earlier one. It is cancelable, so
        // the user can close it while the request is still running.
        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#25C0B2"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(true);
        pDialog.show();
    }


    private void searchDialogBoards(EditText boardET, ArrayList<SpinnerData> boards) {
        // Picking a board sets boardID, takes the board's colour as tagColor and paints the field
        // with it, and clears the key location so the next location click fetches that board's
        // list.
        new SimpleSearchDialogCompat(context, "Select board", "Search board", null, createSampleDataForBoards(boards), (baseSearchDialogCompat, item, position) -> {
            DropDown property = (DropDown) item;
            // If the colour cannot be parsed, boardID, tagColor, the cleared location and the
            // board name are already set, the stack trace is printed and the dialog stays open.
            try {
                boardID = property.getId();
                tagColor = property.getOrder();
                keyLocation.setText("");
                boardET.setText(property.getTitle());
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setColor(Color.parseColor(property.getOrder()));
                gd.setCornerRadii(new float[]{18, 18, 18, 18, 18, 18, 18, 18});
                tagColorET.setBackground(gd);
                baseSearchDialogCompat.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).show();
    }

    /**
     * Wraps each cached board, in list order, as a DropDown built from its name, id and colour for
     * the search dialog.
     */
    private ArrayList<DropDown> createSampleDataForBoards(ArrayList<SpinnerData> properties) {
        ArrayList<DropDown> items = new ArrayList<>();
        for (int i = 0; i < properties.size(); i++) {
            SpinnerData data = properties.get(i);
            items.add(new DropDown(data.getName(), data.getId(), data.getColour()));
        }
        return items;
    }

    /**
     * Builds a full-screen untitled dialog listing every cached tag colour. Typing in the search
     * box filters the adapter's list, and tapping a colour paints the field, stores its code in
     * tagColor and closes the dialog.
     */
    public void showDialog() {
        List<MDColors> items = new ArrayList<>();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.color_dialog_layout);
        EditText searchET = dialog.findViewById(R.id.searchET);
        RecyclerView recyclerViewColors =
                dialog.findViewById(R.id.recyclerViewColors);

        for (SpinnerData d : tagColors) {
            items.add(new MDColors(d.getName(), d.getCode()));
        }

        AdapterColorsRecyclerview adapterColorsRecyclerview =
                new AdapterColorsRecyclerview(items);
        recyclerViewColors.setAdapter(adapterColorsRecyclerview);
        adapterColorsRecyclerview.setOnClickListener(colors -> {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.parseColor(colors.getCode()));
            gd.setCornerRadii(new float[]{18, 18, 18, 18, 18, 18, 18, 18});
            tagColorET.setBackground(gd);
            tagColor = colors.getCode();
            dialog.dismiss();
        });

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                adapterColorsRecyclerview.getFilter().filter(editable.toString());
            }
        });
        dialog.show();
        // Makes the dialog fill the screen; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void searchDialog() {
        // Picking a property fills the address field and stores the id and title that addKeyData
        // copies into the key.
        new SimpleSearchDialogCompat(context, "Select Property", "Search Property", null, createSampleData(properties), (baseSearchDialogCompat, item, position) -> {
            DropDown property = (DropDown) item;
            propertyAddress.setText(property.getName());
            propertyID = property.getId();
            propertyTitle = property.getTitle();
            baseSearchDialogCompat.dismiss();
        }).show();
    }

    /**
     * Each property becomes a DropDown built from its first address line, its id and its name.
     */
    private ArrayList<DropDown> createSampleData(ArrayList<SpinnerData> properties) {
        ArrayList<DropDown> items = new ArrayList<>();
        for (int i = 0; i < properties.size(); i++) {
            SpinnerData data = properties.get(i);
            items.add(new DropDown(data.getAddress_1(), data.getId(), data.getName()));
        }
        return items;
    }

    private void toast() {
        Helper.ShowShortToast(context, getString(R.string.key_update_success));
    }

    private void addKeyData() {
        // The progress dialog is shown before validation and is dismissed by the syncKeys
        // callbacks, or here when the key is not sent.
        sweetDialog("Updating key");
        // A null key gets a new random six-character id; otherwise the key keeps its existing id.
        String keyID = "";
        if (key == null) {
            key = new Key();
            keyID = Helper.getRandomString(6);
        } else {
            keyID = key.getKeyid();
        }
        // A second check of the location and address fields through Utilities; if it fails, the
        // progress dialog is closed and a prompt is shown instead of saving.
        if (Utilities.getInstance().isValid(new EditText[]{keyLocation, propertyAddress})) {
            key.setKeyid(keyID);
            key.setPropertyID(propertyID);
            key.setPropertyName(propertyTitle);
            key.setPropertyAddress(propertyAddress.getText().toString());
            key.setBaord(boardID);
            key.setKeyColor(tagColor);
            key.setNumberofKeys(Utilities.getInstance().getString(noOfKeys));
            key.setAlarmnumber(Utilities.getInstance().getString(alarmCode));
            key.setNotes(Utilities.getInstance().getString(notes));
            // The submitter id comes from the logged-in user's preferences, and the user name is
            // the first and last name joined by one space.
            key.setSubmittedBy(AppPrefrences.userId);
            key.setUserName(AppPrefrences.firstName + " " + AppPrefrences.lastName);
            key.setUpdated(true);

            // When the key already had a location and the new text differs from it, ignoring case,
            // the user must acknowledge the QR reprint notice before the location is stored and
            // the key sent. A key with no previous location skips the notice.
            if (key.getKeyLocation() != null && !keyLocation.getText().toString().equalsIgnoreCase(key.getKeyLocation())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Alert");
                builder.setMessage("The Key location has been changed, please reprint the QR code")
                        .setCancelable(false)
                        .setPositiveButton("OK", (dialog, id) -> {
                            key.setKeyLocation(keyLocation.getText().toString());
                            if (Helper.isNetworkAvailable(context)) {
                                syncKeys(getKeyJson(key));
                            } else {
                                dismissProgress();
                                Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
                            }
                            dialog.dismiss();
                        });
                builder.create().show();
            } else {
                key.setKeyLocation(keyLocation.getText().toString());
                // Without a network connection nothing is sent; the edits stay only in the
                // in-memory key and the screen stays open.
                if (Helper.isNetworkAvailable(context)) syncKeys(getKeyJson(key));
                else {
                    dismissProgress();
                    Toast.makeText(context, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            dismissProgress();
            Helper.ShowShortToast(context, getString(R.string.add_basic_info_first));
        }
    }

    private void dismissProgress() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismissWithAnimation();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes through onBackPressed, so the same unsaved-changes
                // check applies.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only if the property id and the location, count, alarm and notes texts
        // all match the key, ignoring case; board and tag colour are not compared. Any difference,
        // or a null key, goes to the Utilities confirmDialog instead.
        if (key != null) {
            if (propertyID.equalsIgnoreCase(key.getPropertyID()) &&
                    Utilities.getInstance().getString(keyLocation).equalsIgnoreCase(key.getKeyLocation()) &&
                    Utilities.getInstance().getString(noOfKeys).equalsIgnoreCase(key.getNumberofKeys()) &&
                    Utilities.getInstance().getString(alarmCode).equalsIgnoreCase(key.getAlarmnumber()) &&
                    Utilities.getInstance().getString(notes).equalsIgnoreCase(key.getNotes())) {
                finish();
            } else Utilities.getInstance().confirmDialog(this);
        } else Utilities.getInstance().confirmDialog(this);
    }

    /**
     * Turns the key into a JSON array string holding one object, matching the size of 1 that
     * syncKeys sends. Staff users get submittedBy prefixed with "staff_", so user id 42 becomes
     * "staff_42". If a JSONException is thrown, the object is never added and the result is "[]".
     */
    private String getKeyJson(Key key) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject itemObj = new JSONObject();
            itemObj.put("keyid", key.getKeyid());
            itemObj.put("userName", key.getUserName());
            itemObj.put("propertyAddress", key.getPropertyAddress());
            itemObj.put("propertyName", key.getPropertyName());
            itemObj.put("propertyID", key.getPropertyID());
            itemObj.put("checkOut", key.getKeyStatus());
            itemObj.put("board", key.getBaord());
            itemObj.put("keyColor", key.getKeyColor());
            itemObj.put("keyLocation", key.getKeyLocation());
            itemObj.put("numberofKeys", key.getNumberofKeys());
            itemObj.put("alarmnumber", key.getAlarmnumber());
            if (AppPrefrences.isStaff)
                itemObj.put("submittedBy", "staff_" + AppPrefrences.userId);
            else itemObj.put("submittedBy", AppPrefrences.userId);
            itemObj.put("assignedBy", key.getAssignedBy());
            itemObj.put("assignedTo", key.getAssignedTo());
            itemObj.put("notes", key.getNotes());
            itemObj.put("date", Utilities.getInstance().getDateString(key.getCreated_on()));
            jsonArray.put(itemObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }


    /**
     * Posts the key array to the AddKeys endpoint. Only the success callback updates the local
     * copy and closes the screen; on error the screen stays open so the user can try again.
     */
    private void syncKeys(String aString) {
        HashMap<String, String> param = new HashMap<>();

        param.put("authToken", AppPrefrences.authToken);
        // The size must match the number of objects in dataarr, which getKeyJson always makes one.
        param.put("size", String.valueOf(1));
        param.put("dataarr", aString);

        ServiceManager.fetchObject("/apis/v1/AddKeys", param, new TypeToken<Response>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(final Object object) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismissWithAnimation();
                }
                Response data = (Response) object;
                Log.e("Response : ",new Gson().toJson(data));
                    // Stores the same key object the form was copied into, so the local row
                    // carries the updated flag and the new values.
                    AppDB.getInstance().propertyKeyDao().update(key);
                    finish();
            }

            @Override
            public void onError(final ServiceError error) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismissWithAnimation();
                }
                // A 400 response is treated as an expired subscription and shows the server's
                // message; any other error shows a generic error dialog.
                if(error.getCode() == 400){
                    showSubscriptionExpired(error.getMessage());
                }else {
                    // This local dialog hides the pDialog field, so dismissProgress and later
                    // callbacks never close it.
                    SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("Error in syncing data try again.");
                    pDialog.show();
                }
            }
        });
    }

    /**
     * Replaces any open subscription dialog with a new one that shows the server message followed
     * by a note about offline mode.
     */
    void showSubscriptionExpired(String message) {

        try {
            sharedPreference = SharedPreference.getInstance(KeyDetail.this);
            if (dialogSubscription != null && dialogSubscription.isShowing()) {
                dialogSubscription.dismiss();
            }
            dialogSubscription = new Dialog(KeyDetail.this, R.style.AlertDialogTheme);
            dialogSubscription.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = dialogSubscription.findViewById(R.id.txtMessage);
            TextView btn_ok = dialogSubscription.findViewById(R.id.btn_ok);

            txtMessage.setText(message + "\n\nNote: You can still use our app in offline mode, but you don't have latest data");

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pressing OK stores a marker string under Helper.jobsDownloadDate before
                    // closing the dialog.
                    sharedPreference.putString(Helper.jobsDownloadDate, "ExpireSubcription");
                    dialogSubscription.dismiss();
                }
            });
            dialogSubscription.show();

            // Touching outside closes the dialog without storing the marker.
            dialogSubscription.setCanceledOnTouchOutside(true);
            Objects.requireNonNull(dialogSubscription.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
