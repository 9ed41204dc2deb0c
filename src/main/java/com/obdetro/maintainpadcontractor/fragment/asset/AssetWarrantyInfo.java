/*
 * Shows and edits the purchase, supplier, warranty, service and insurance details of the asset
 * passed in the fragment arguments, then saves it to the local database and starts an upload when
 * a network is available. onCreateView runs config, which reads the asset, builds the views and
 * five date pickers, loads the cached supplier list and fills the fields from the asset. For users
 * who are neither admin nor staff, config also disables editing. All five pickers write through
 * the one newCalendar and the one date field. The supplier id chosen in the search dialog or added
 * in the supplier dialog stays in selectedSupplier until addAssetData writes it into the asset.
 */
package com.obdetro.maintainpadcontractor.fragment.asset;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.repo.AssetRepo;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.PrintQRCode;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class AssetWarrantyInfo extends Fragment {
    public TextView purchaseDate;
    public EditText purchasePrice;
    public TextView supplier;
    public TextView warrantyStart;
    public TextView warrantyEnd;
    public TextView serviceDueDate;
    public TextView insuranceDueDate;
    Button btnSubmit;
    public ImageView imgAddSupplier;
    /**
     * Rebuilt by each date picker callback; it holds the last formatted date.
     */
    StringBuilder date;
    /**
     * Each picker is built once in initUI and shown from onViewClicked.
     */
    DatePickerDialog purchaseDateDatePickerDialog, warrantyStartDatePickerDialog;
    DatePickerDialog warrantyEndDatePickerDialog, serviceDueDateDatePickerDialog;
    DatePickerDialog insuranceDueDateDatePickerDialog;
    Activity context;
    Calendar newCalendar;
    /**
     * Drop-down lists read from internal storage under "dropDown"; it stays null when that read
     * throws, and then a new supplier is not written back to the cache.
     */
    DropDownList list;
    /**
     * Supplier choices for the search dialog and for matching the asset's stored supplier id; it
     * is empty when the cache read throws.
     */
    ArrayList<SpinnerData> spinnerSupplier;
    Dialog dialog;

    Asset asset;
    /**
     * Id of the chosen supplier; it stays empty until one is picked, added or matched in setData,
     * and it is saved as the asset's supplier on submit.
     */
    public String selectedSupplier = "";
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_warranty_info, container, false);
        config(view);
        // Wires the date fields and the submit button to onViewClicked; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void config(View view) {
        context = getActivity();
        // ADJUST_PAN pans the window to keep the focused field above the soft keyboard instead of
        // resizing the layout.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        newCalendar = Calendar.getInstance();
        Bundle bundle = this.getArguments();
        // Both setData and addAssetData read this asset.
        asset = bundle != null ? bundle.getParcelable("assetDetail") : null;
        // initUI must run before setData, which writes into its views, and getData must run before
        // setData, which scans spinnerSupplier for the asset's supplier.
        initUI(view);
        getData();
        setData();
        // Users who are neither admin nor staff get a read-only view
        if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff) {
            setFields();
        }
    }

    private void getData() {
        try {
            list = ((DropDownList) InternalStorage.readObject(context, "dropDown"));
            spinnerSupplier = list.getSuppliers();

        } catch (IOException | ClassNotFoundException e) {
            // A missing or unreadable cache falls back to an empty list, so the search dialog then
            // opens with no entries.
            spinnerSupplier = new ArrayList<>();
            e.printStackTrace();
        }
    }

    private void initUI(View view) {
        purchaseDate = view.findViewById(R.id.purchase_date);
        purchasePrice = (EditText) view.findViewById(R.id.purchase_price);
        supplier = (TextView) view.findViewById(R.id.supplier);
        warrantyStart = view.findViewById(R.id.warranty_start);
        warrantyEnd = view.findViewById(R.id.warranty_end);
        serviceDueDate = view.findViewById(R.id.service_due_date);
        insuranceDueDate = view.findViewById(R.id.insurance_due_date);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        imgAddSupplier = (ImageView) view.findViewById(R.id.imgAddSupplier);

         // Each picker reads its starting year, month and day from newCalendar when it is built,
         // so all five open on the date current when initUI ran. The callback's monthOfYear is
         // zero-based like Calendar's, so it goes to set unchanged, and the text comes from
         // Utilities.ukDateFormatter.
         purchaseDateDatePickerDialog = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            purchaseDate.setText(date);

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

         warrantyStartDatePickerDialog = new DatePickerDialog(context, (view12, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            warrantyStart.setText(date);

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

         warrantyEndDatePickerDialog = new DatePickerDialog(context, (view13, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            warrantyEnd.setText(date);

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

         serviceDueDateDatePickerDialog = new DatePickerDialog(context, (view14, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            serviceDueDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

         insuranceDueDateDatePickerDialog = new DatePickerDialog(context, (view14, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            insuranceDueDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        // The dialog is built from the current spinnerSupplier on each click, so suppliers added
        // through addSupplier show up the next time it opens.
        supplier.setOnClickListener(view15 -> searchDialog(spinnerSupplier));

        imgAddSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSupplier();
            }
        });
    }

    /**
     * Asks for a supplier name in a new dialog. On submit it stores a Contact of type "suppliers",
     * puts it at the front of the supplier list, selects it and starts a contact sync when online.
     * An empty name only sets a field error and leaves the dialog open.
     */
    void addSupplier() {

        // The new dialog is kept in the dialog field, which the button listeners below dismiss.
        dialog = new Dialog(context, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.dialog_add_property);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // Full width, with the height following the content; requireNonNull fails at once if the
        // dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        EditText etName = dialog.findViewById(R.id.etName);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty name is rejected; a name made of spaces passes.
                if (etName.getText().toString().equalsIgnoreCase("")) {
                    etName.setError("Please enter name");

                } else {
                    Contact contact = new Contact();
                    // The id from Helper.getRandomString(7) is reused as the SpinnerData id, so
                    // the asset later stores this same value as its supplier.
                    contact.setContactId(Helper.getRandomString(7));
                    contact.setContact_title(etName.getText().toString());
                    contact.setIsUpdated("1");
                    contact.setContact_type("suppliers");
                    contact.setApp_contact_type("SUPPLIER");
                    // The contact is stored before the list is touched, so it stays in the
                    // database even when the cache write below fails.
                    AppDB.getInstance().contactDao().insert(contact);

                    // Mirrors the contact's id, title and type in the entry type that the supplier
                    // list and the search dialog use.
                    SpinnerData data = new SpinnerData();
                    data.setId(contact.getContactId());
                    data.setContact_title(contact.getContact_title());
                    data.setType(contact.getContact_type());

                    try {
                        // The new supplier goes first in the list and, when the cache was loaded,
                        // is written back to the "dropDown" cache, so it appears at the top next
                        // time. It is also selected immediately.
                        spinnerSupplier.add(0, data);
                        if (list != null) {
                            list.setSuppliers(spinnerSupplier);
                            InternalStorage.writeObject(context, "dropDown", list);
                        }
                        selectedSupplier = data.getId();
                        supplier.setText(data.getContact_title());
                        Toast.makeText(context, "Supplier added successfully", Toast.LENGTH_SHORT).show();

                        // Without a network no contact upload is started here.
                        if (Helper.isNetworkAvailable(context)) {
                            Sync.getInstance().syncContact();
                        }
                        // The dialog closes once the contact is stored, also when the cache write
                        // fails.
                        dialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Supplier added, but the supplier list could not be updated", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Shows a searchable list built from the given suppliers; on a pick it stores the chosen id in
     * selectedSupplier and shows its title.
     */
    private void searchDialog(ArrayList<SpinnerData> list) {

        ArrayList<DropDown> items = createData(list);
        new SimpleSearchDialogCompat<>(context,
                "Search Supplier", "Search Supplier",
                null, items,
                (BaseSearchDialogCompat.SearchResultListener<DropDown>) (dialog1, item, position) -> {
                    // The callback's position is not used; indexOf finds the item in the full
                    // items list, whose order matches list one for one because createData keeps
                    // that order.
                    int index = items.indexOf(item);
                    selectedSupplier = list.get(index).getId();
                    supplier.setText(list.get(index).getContact_title());
                    dialog1.dismiss();
                }).show();

    }

    /**
     * Wraps each supplier as a DropDown of title and id, in the same order; an empty list gives an
     * empty result.
     */
    private ArrayList<DropDown> createData(ArrayList<SpinnerData> list) {

        ArrayList<DropDown> itemData = new ArrayList<>();

        for (SpinnerData data : list) {
            itemData.add(new DropDown(data.getContact_title(), data.getId()));
        }

        return itemData;
    }

    /**
     * Disables the seven fields and the add-supplier icon and hides the submit button, so the
     * screen is read-only.
     */
    private void setFields() {
        purchaseDate.setEnabled(false);
        purchasePrice.setEnabled(false);
        supplier.setEnabled(false);
        warrantyStart.setEnabled(false);
        warrantyEnd.setEnabled(false);
        serviceDueDate.setEnabled(false);
        insuranceDueDate.setEnabled(false);
        imgAddSupplier.setEnabled(false);
        btnSubmit.setVisibility(View.GONE);
    }

    /**
     * Clears focus from the supplier and price fields before a date picker opens.
     */
    private void removeFocus() {
        supplier.clearFocus();
        purchasePrice.clearFocus();

    }

    /**
     * Fills the fields only when the asset has a resource id. The supplier text and
     * selectedSupplier are set only when an entry in spinnerSupplier has the asset's supplier id,
     * compared ignoring case, and the first such entry wins; with no match both keep their
     * defaults.
     */
    private void setData() {

        if (asset.getResourceID() != null) {

            purchaseDate.setText(asset.getPurchaseDate());
            purchasePrice.setText(asset.getPurchasePrice());

            for (SpinnerData data : spinnerSupplier) {
                if (data.getId() != null && data.getId().equalsIgnoreCase(asset.getSupplier())) {
                    supplier.setText(data.getContact_title());
                    selectedSupplier = data.getId();
                    break;
                }
            }
            warrantyStart.setText(asset.getWarrantyStart());
            warrantyEnd.setText(asset.getWarrantyEnd());
            serviceDueDate.setText(asset.getServiceDueDate());
            insuranceDueDate.setText(asset.getInsuranceDueDate());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the click bindings made in onCreateView; the binding throws if unbind is called
        // a second time.
        unbinder.unbind();
    }

    /**
     * Each date field clears focus and opens its own picker, and submit saves the asset; any other
     * id reaches the default and does nothing.
     */
    @OnClick({R.id.purchase_date, R.id.warranty_start, R.id.warranty_end, R.id.service_due_date, R.id.insurance_due_date, R.id.btn_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.purchase_date:
                removeFocus();
                this.purchaseDateDatePickerDialog.show();
                break;

            case R.id.warranty_start:
                removeFocus();
                this.warrantyStartDatePickerDialog.show();
                break;

            case R.id.warranty_end:
                removeFocus();
                this.warrantyEndDatePickerDialog.show();
                break;

            case R.id.service_due_date:
                removeFocus();
                this.serviceDueDateDatePickerDialog.show();
                break;

            case R.id.insurance_due_date:
                removeFocus();
                this.insuranceDueDateDatePickerDialog.show();
                break;

            case R.id.btn_submit:
                addAssetData();
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing when no asset was passed in. When the asset has a title and a location, it
     * copies the form fields, site, ids, staff id, supplier and any pending image path into the
     * asset and saves it. It then closes the activity when editing, or prints a QR code for a new
     * asset.
     */
    private void addAssetData() {


        if (asset != null) {
            if (asset.getResourceTitle() != null && asset.getLocation() != null) {
                asset.setSiteid(AppPrefrences.siteId);
                // ResourceID and id come from static fields of AddAssetActivity, so they must be
                // set there before submit.
                asset.setResourceID(AddAssetActivity.assetID);
                asset.setId(AddAssetActivity.id);
                asset.setPurchaseDate(Utilities.getInstance().getString(purchaseDate));
                asset.setPurchasePrice(Utilities.getInstance().getString(purchasePrice));
                asset.setWarrantyStart(Utilities.getInstance().getString(warrantyStart));
                asset.setWarrantyEnd(Utilities.getInstance().getString(warrantyEnd));
                asset.setServiceDueDate(Utilities.getInstance().getString(serviceDueDate));
                asset.setInsuranceDueDate(Utilities.getInstance().getString(insuranceDueDate));
                asset.setStaffID(AppPrefrences.userId);

                // An empty imagePath leaves the asset's current attachment as it is.
                if (!AddAssetActivity.imagePath.equalsIgnoreCase("")) {
                    asset.setAttachment(AddAssetActivity.imagePath);
                }

                asset.setIsUpdated("1");

                asset.setSupplier(selectedSupplier);

                // Updates when a row already exists for this assetID, otherwise inserts, so the
                // same button serves both new and edited assets. Both are written before the
                // upload below reads the pending assets.
                if (new AssetRepo().getAsset(AddAssetActivity.assetID) != null) {
                    // Updates when a row already exists for this assetID, otherwise inserts, so
                    // the same button serves both new and edited assets.
                    AppDB.getInstance().assetDao().update(asset);

                } else {
                    AppDB.getInstance().assetDao().insert(asset);
                }

                // Clears the shared image path after saving, so the next asset does not pick up
                // this attachment.
                AddAssetActivity.imagePath = "";


                Helper.ShowShortToast(context, getString(R.string.asset_save_success));

                // Without a network no asset upload is started here.
                if (Helper.isNetworkAvailable(context)) {
                    Sync.getInstance().syncAssets();
                }

                // An edit just closes the screen; a new asset goes on to QR code printing for
                // AddAssetActivity.assetID.
                if (AddAssetActivity.isEdit) {
                    getActivity().finish();
                } else {
                    PrintQRCode.getInstance().printQRCode(context, AddAssetActivity.assetID, getActivity());
                }


            } else {
                // Basic info is incomplete: switch to that tab and let it validate
                AddAssetActivity.rdBasicInfo.setChecked(true);
                // Runs AssetBasicInfo's own submit handling through its static button.
                AssetBasicInfo.btnSubmit.performClick();

            }

        }
    }
}
