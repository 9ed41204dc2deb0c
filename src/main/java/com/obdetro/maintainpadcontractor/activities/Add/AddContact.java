/*
 * Screen for entering a new contact and saving it. getData loads the cached dropdown list of
 * contact types, and initUI fills the type spinner from it. A click on the add button validates
 * the form, and addContact builds the Contact and inserts it into the local database. It then
 * passes the new contact's id, name and type to KeyCheckOut through static fields, syncs contacts
 * when a network is available, and closes. Back and the toolbar home button close at once only
 * when nothing has been entered; otherwise a confirmation dialog is shown.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckOut;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddContact extends AppCompatActivity implements View.OnClickListener {
    Context context;
    EditText nameText, emailText, postcodeText, phoneText, addressText;
    Contact contact;
    Spinner contactType;
    ArrayList<SpinnerData> contactTypeData;
    String name, email, address, post, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void config() {
        setTitle("Add Contact");
        // getData must run before initUI, because initUI builds the spinner from contactTypeData.
        getData();
        initUI();
    }

    private void initUI() {
        // context is assigned only here; toasts and the spinner adapter rely on it.
        context = this;
        nameText = findViewById(R.id.userName);
        emailText = findViewById(R.id.emailText);
        phoneText = findViewById(R.id.mobileText);
        postcodeText = findViewById(R.id.postalCodeText);
        addressText = findViewById(R.id.addressText);
        contactType = findViewById(R.id.contact_type);
        Button addContact = findViewById(R.id.addContactBtn);
        addContact.setOnClickListener(this);

        List<String> types = new ArrayList<>();
        // With a null or empty type list the spinner gets no adapter, so its selected item stays
        // null and onClick refuses to add.
        if (contactTypeData != null && contactTypeData.size() > 0) {
            for (SpinnerData typeList : contactTypeData) {
                String name = typeList.getName().toLowerCase();
                // Title-cases each name, for example "CUSTOMERS" becomes "customers" and then
                // "Customers".
                types.add(name.substring(0, 1).toUpperCase() + name.substring(1));
            }
            ArrayAdapter<String> contactTypeArrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, types);
            contactTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            contactType.setAdapter(contactTypeArrayAdapter);
            contactType.setSelection(0);
        }
        
    }

    private void getData() {
        DropDownList dropDownList;
        try {
            // A null result leaves contactTypeData null, while a read or class error sets it to an
            // empty list; initUI handles both the same way.
            dropDownList = (DropDownList) InternalStorage.readObject(this, "dropDown");
            if (dropDownList != null) {
                contactTypeData = dropDownList.getContact_type();
            }
        } catch (IOException | ClassNotFoundException e) {
            contactTypeData = new ArrayList<>();
            e.printStackTrace();
        }
    }

    private boolean validationCheck() {
        // Copies all five inputs into fields that addContact reads later; only the name is
        // required.
        name = Utilities.getInstance().getString(nameText);
        email = Utilities.getInstance().getString(emailText);
        phone = Utilities.getInstance().getString(phoneText);
        post = Utilities.getInstance().getString(postcodeText);
        address = Utilities.getInstance().getString(addressText);
        if (name.isEmpty()) {
            nameText.setError(getString(R.string.name_not_empty));
            return false;
        }
        return true;
    }

    private void toast(String msg) {
        Helper.ShowShortToast(context, msg);
    }

    private void addContact() {
        contact = new Contact();
        // The id is a random seven-character string made on the device.
        contact.setContactId(Helper.getRandomString(7));
        contact.setContact_title(name);
        contact.setEmail(email);
        contact.setAddress2(address);
        contact.setPostCode(post);
        contact.setMobile_number(phone);
        contact.setIsUpdated("1");
        // Stored type is the displayed plural name without its trailing character
        String typeName = contactType.getSelectedItem().toString();
        // For example, "Customers" is stored as "Customer".
        contact.setApp_contact_type(typeName.substring(0, typeName.length() - 1));
        int position = contactType.getSelectedItemPosition();
        // Spinner positions match contactTypeData indexes because initUI added the labels in list
        // order.
        contact.setContact_type(contactTypeData.get(position).getValue());

        // Publishes the new contact's id, name and type through static fields of KeyCheckOut.
        KeyCheckOut.id = contact.getContactId();
        KeyCheckOut.name = contact.getContact_title();
        KeyCheckOut.type = contact.getContact_type();

        // The contact is saved locally whether or not a network is available; syncing is only
        // attempted when one is.
        AppDB.getInstance().contactDao().insert(contact);
        toast(getString(R.string.contact_added_success));

        if (Helper.isNetworkAvailable(context)) {
            Sync.getInstance().syncContact();
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addContactBtn:
                // The selected item is null when no contact types were loaded, which blocks
                // addContact and its index lookup.
                if (validationCheck() && contactType.getSelectedItem() != null) {
                    addContact();
                } else {
                    Helper.ShowShortToast(context, getString(R.string.add_basic_info_first));}
                break;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes through the same check as the back key, including
                // the confirmation.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {

        // Closes without a prompt only when every field is empty and the type is still
        // "Customers", compared ignoring case, or no type is available.
        if (Utilities.getInstance().getString(nameText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(emailText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(postcodeText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(phoneText).equalsIgnoreCase("") &&
                Utilities.getInstance().getString(addressText).equalsIgnoreCase("") &&
                (contactType.getSelectedItem() == null ||
                        contactType.getSelectedItem().toString().equalsIgnoreCase("Customers"))) {
            finish();
        } else {
            // The activity stays open here and the dialog handles what happens next.
            Utilities.getInstance().confirmDialog(this);
        }
    }
}
