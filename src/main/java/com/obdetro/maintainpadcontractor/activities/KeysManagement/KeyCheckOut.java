/*
 * Screen for checking a key out to a contact: it shows the parcelled key's details, lets the user
 * choose a contact and an expected return date, then hands the updated key to the signing screen.
 * Contacts come from the local database on create and on every resume, and tapping the name field
 * opens a searchable dialog over them. When a typed query of three or more characters matches no
 * local contact, an online search rebuilds the dialog with server results. The static id, name and
 * type preselect a contact only when all three are non-empty, and they are cleared on create and
 * before opening the contact-adding screen.
 */
package com.obdetro.maintainpadcontractor.activities.KeysManagement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddContact;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.Contacts;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class KeyCheckOut extends AppCompatActivity implements View.OnClickListener {

    private EditText userName;
    private TextView property_address;
    private TextView keyReturnDate;
    private Key key;
    /**
     * Static, so these values outlive any single instance of the screen; getDataFromDB applies
     * them only when all three are non-empty.
     */
    public static String id = "", type = "", name = "";
    /**
     * Stays null until a contact is picked or preselected, and validatoinCheck relies on that to
     * block checkout.
     */
    public String userID = null;
    private String contacttype = null;
    private List<Contact> contacts;
    StringBuilder date;
    SimpleSearchDialogCompat<DropDown> dialogs;
    private Context context;
    /**
     * Last online query, written back into the search box whenever the dialog is rebuilt.
     */
    public String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_check_out);

        config();
    }


    private void config() {
        context = this;

        // getExtras() returns null when the intent has no extras, so the caller must supply
        // "keyDetail".
        key = getIntent().getExtras().getParcelable("keyDetail");
        // Clears any earlier preselection so a new check-out starts with no contact chosen.
        id = name = type = "";
        setTitle("Key Check-Out");
        initUI();

        // onResume calls getDataFromDB as well, so on first launch it runs twice.
        getDataFromDB();
    }

    private void initUI() {
        userName = findViewById(R.id.userName);
        property_address = findViewById(R.id.property_address);
        keyReturnDate = findViewById(R.id.keyReturnDate);
        Button addContactButton = findViewById(R.id.addContactBtn);
        Button outSignButton = findViewById(R.id.outSignBtn);
        TextView alarm_code = findViewById(R.id.alarm_code);
        TextView no_of_keys = findViewById(R.id.no_of_keys);
        TextView notes = findViewById(R.id.notes);

        if (key != null) {
            property_address.setText(key.getPropertyAddress());
            alarm_code.setText(key.getAlarmnumber());
            no_of_keys.setText(key.getNumberofKeys());
            notes.setText(key.getNotes());
        }

        addContactButton.setOnClickListener(this);
        outSignButton.setOnClickListener(this);
        userName.setOnClickListener(this);
        // Created before the picker so its current year, month and day become the picker's
        // starting date.
        newCalendar = Calendar.getInstance();

        selectDate = new DatePickerDialog(context, (datePicker, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, the same as Calendar expects, so it is passed through
            // unchanged.
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            // The formatted text replaces the placeholder, which is what validatoinCheck tests
            // for.
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            keyReturnDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        keyReturnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads contacts and any preselection when returning, for example from the
        // contact-adding screen.
        getDataFromDB();
    }

    private void getDataFromDB() {
        contacts = AppDB.getInstance().contactDao().getStaffAndContractor();

        // A partial preselection, such as a name with no id, is ignored.
        if (!name.isEmpty() && !id.isEmpty() && !type.isEmpty()) {
            userName.setText(name + "");
            userID = id;
            contacttype = type;
        }
    }

    private void searchDialog(final EditText editText, final List<Contact> contacts) {

        // Online results and a cleared query both rebuild the dialog, so the previous one is
        // closed first to avoid stacking dialogs.
        if (dialogs != null) dialogs.dismiss();
        dialogs = new SimpleSearchDialogCompat<>(context, "Select contact",
                "Search contact", null, createSampleData(contacts),
                (dialog, item, position) -> {
                    editText.setText(item.getTitle());
                    userID = item.getId();
                    // The order slot of DropDown holds the contact type, as filled in
                    // createSampleData.
                    contacttype = item.getOrder();
                    dialog.dismiss();
                });
        dialogs.show();
        // The text is set before the watcher is attached, so restoring the query does not fire a
        // search.
        dialogs.getSearchBox().setText(search);
        dialogs.getSearchBox().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Falls back to a server search when no local contact matches the query
                boolean found = false;
                // Case-insensitive substring test against the local list only; an empty query
                // matches every title because contains("") is true.
                for (Contact contact : KeyCheckOut.this.contacts) {
                    if (contact.getContact_title().toLowerCase().contains(editable.toString().toLowerCase())) {
                        found = true;
                    }
                }
                if (!found) {
                    // For example "ab" never searches online, while "abc" does when nothing local
                    // matches.
                    if (editable.toString().length() > 2) {
                        if (!Helper.isNetworkAvailable(context)) {
                            toast(getString(R.string.make_sure_you_have_active_internet_connection));
                        } else {
                            // Saved so the dialog rebuilt with server results shows the same
                            // query.
                            search = editable.toString();
                            toast("Searching online");
                            getContacts(editable.toString());
                        }
                    }
                }

                // Clearing the query restores the local list, replacing any online results on
                // screen.
                if (editable.toString().isEmpty()) {
                    if (KeyCheckOut.this.contacts != null && KeyCheckOut.this.contacts.size() > 0) {
                        search = "";
                        searchDialog(userName, KeyCheckOut.this.contacts);
                    }
                }
            }
        });
    }

    private void getContacts(String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authToken", AppPrefrences.authToken);
        // Staff send a prefixed user id, other non-admins send their plain id, and admins ("1")
        // send none.
        if (AppPrefrences.isStaff) {
            params.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            params.put("userID", AppPrefrences.userId);
        }
        params.put("search", name);
        ServiceManager.fetchObject("/apis/v1/GetContacts", params, new TypeToken<Contacts>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                Contacts contacts = (Contacts) object;
                // Server results are shown but not stored in the contacts field, so later
                // local-match checks still use the database list.
                searchDialog(userName, contacts.getData());
            }

            @Override
            public void onError(ServiceError error) {
                toast("No record found");
            }
        });
    }

    private ArrayList<DropDown> createSampleData(List<Contact> contacts) {
        ArrayList<DropDown> items = new ArrayList<>();
        for (Contact contact : contacts) {
            // The visible title joins contact title and app contact type, while contact id and
            // contact type travel as the item's id and order.
            items.add(new DropDown(contact.getContact_title() + " - " + contact.getApp_contact_type(), contact.getContactId(), contact.getContact_type()));
        }

        return items;
    }

    private boolean validatoinCheck() {
        // The date field still showing the placeholder resource text means no date was picked.
        if (keyReturnDate.getText().toString().equalsIgnoreCase(getString(R.string.dd_mm_yyyy))) {
            toast("Please select expected return date");
            return false;
        } else if (userID == null) {
            toast("Select contact");
            return false;
        }
        return true;
    }

    private void toast(String s) {
        Helper.ShowShortToast(context, s);
    }

    DatePickerDialog selectDate;
    Calendar newCalendar;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addContactBtn:
                id = type = name = "";
                startActivity(new Intent(KeyCheckOut.this, AddContact.class));
                break;

            case R.id.userName:
                if (contacts == null || contacts.size() < 1) {
                    toast(getString(R.string.no_contact_availbe));
                    return;
                }
                search = "";
                searchDialog(userName, contacts);
                break;
            case R.id.outSignBtn:
                if (validatoinCheck()) {
                    // The checkout name is read from the text field, which the dialog or
                    // preselection filled.
                    key.setCheckedOutTo(userName.getText().toString());
                    key.setCheckOutToId(userID);
                    key.setContact_type(contacttype);
                    key.setKeyReturnDate(keyReturnDate.getText().toString());
                    Intent intent = new Intent(KeyCheckOut.this, CheckOutSign.class);
                    intent.putExtra("keyDetail", key);
                    startActivity(intent);
                    // Finishing keeps this screen off the back stack once the key moves on to
                    // signing.
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Closes without asking only when the name is empty and the date still reads the literal
        // "dd/mm/yyyy"; any entered data triggers the confirm dialog.
        if (Utilities.getInstance().getString(userName).equalsIgnoreCase("") && Utilities.getInstance().getString(keyReturnDate).equalsIgnoreCase("dd/mm/yyyy")) {
            finish();
        } else {
            Utilities.getInstance().confirmDialog(KeyCheckOut.this);
        }
    }
}
