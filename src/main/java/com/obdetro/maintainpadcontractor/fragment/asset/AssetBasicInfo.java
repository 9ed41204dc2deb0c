/*
 * Shows and edits an asset's basic details inside AddAssetActivity. onCreateView runs config,
 * which reads an optional Asset from the "assetDetail" argument and loads the property and
 * category choices from internal storage. It then finds the views, makes them read-only for users
 * who are neither admin nor staff, and fills them from the asset. ButterKnife binding follows, so
 * the property and category fields open search dialogs. A pick in those dialogs sets propertyId
 * and the field text, and the status radio group keeps isActive current. The submit button copies
 * every field into the same Asset object and then checks AddAssetActivity.rdWarrantyInfo.
 */
package com.obdetro.maintainpadcontractor.fragment.asset;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class AssetBasicInfo extends Fragment {
    Activity context;
    Calendar newCalendar;
    public TextView assetId, addedDate, assetCategory, addedBy, relatedProperty;
    public RadioButton rbActive, rbInActive;
    public EditText assetTitle, make, model, serialNo, colour, condition;
    public Spinner assetType;
    Asset asset;
    ArrayList<SpinnerData> mPropertyList, mCategoryList;
    Unbinder unbinder;
    /**
     * Static, so this holds the button of the most recently created view and is shared by all
     * instances of the class.
     */
    public static Button btnSubmit;
    /**
     * Id of the chosen property. It stays empty until setData finds the asset's location in
     * mPropertyList or the property dialog picks one, and it is written into the asset as its
     * location on submit.
     */
    public String propertyId = "";
    /**
     * Mirrors the status radio group; it starts true, so a new asset is active unless the inactive
     * button gets checked.
     */
    public boolean isActive = true;
    public ImageView imgAddProperty, imgAddCategory;
    RadioGroup status;


    public AssetBasicInfo() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_asset_basic_info, container, false);
        // Views are set up and filled first; binding then attaches the property and category click
        // handlers, and the returned Unbinder is released in onDestroyView.
        config(v);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    private void config(View v) {
        context = getActivity();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        newCalendar = Calendar.getInstance();

        Bundle bundle = this.getArguments();
        // The arguments are read without a null check, so the fragment has to be created with an
        // arguments Bundle; without the "assetDetail" key, asset stays null and the form is
        // treated as a new asset.
        if (bundle.containsKey("assetDetail")) {
            asset = bundle.getParcelable("assetDetail");
        }
        // The lists are loaded before setData runs, because setData searches mPropertyList for the
        // asset's location.
        getData();
        initUI(v);
        // Users who are neither admin ("1") nor staff see the form read-only, with the submit
        // button hidden.
        if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff) {
            setFields();
        }
        setData();
    }

    private void initUI(View v) {
        assetId = v.findViewById(R.id.asset_id);
        assetTitle = v.findViewById(R.id.asset_title);
        relatedProperty = v.findViewById(R.id.related_property);
        assetType = v.findViewById(R.id.asset_type);
        assetCategory = v.findViewById(R.id.asset_category);
        make = v.findViewById(R.id.make);
        model = v.findViewById(R.id.model);
        addedBy = v.findViewById(R.id.added_by);
        addedDate = v.findViewById(R.id.added_date);
        serialNo = v.findViewById(R.id.serial_no);
        colour = v.findViewById(R.id.colour);
        condition = v.findViewById(R.id.condition);
        status = v.findViewById(R.id.status);
        rbActive = v.findViewById(R.id.rv_active);
        rbInActive = v.findViewById(R.id.rv_inactive);
        btnSubmit = v.findViewById(R.id.btn_submit);
        imgAddProperty = v.findViewById(R.id.imgAddProperty);
        imgAddCategory = v.findViewById(R.id.imgAddCategory);

        // The form starts with the id held in AddAssetActivity.assetID and the current time
        // formatted by Utilities.ukDateTime; setData overwrites both for an existing asset.
        assetId.setText(AddAssetActivity.assetID);
        addedDate.setText(Utilities.ukDateTime.format(newCalendar.getTime()));

        String[] categories = {"Rotational", "Fixed"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_spinner, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        assetType.setAdapter(adapter);
        // Positions follow the array, with 0 for "Rotational" and 1 for "Fixed", so a new asset
        // defaults to Fixed.
        assetType.setSelection(1);

        // Registered before setData, so when setData checks a radio button, this listener also
        // updates isActive.
        status.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rv_active) {
                isActive = true;
            } else if (checkedId == R.id.rv_inactive) {
                isActive = false;
            }
        });

        // Clearing focus first ends any open edit before the field values are read.
        btnSubmit.setOnClickListener(v1 -> {
            removeFocus();
            addAssetData();
        });
    }

    private void setFields() {
        assetId.setEnabled(false);
        assetTitle.setEnabled(false);
        relatedProperty.setEnabled(false);
        assetType.setEnabled(false);
        assetCategory.setEnabled(false);
        make.setEnabled(false);
        model.setEnabled(false);
        addedBy.setEnabled(false);
        addedDate.setEnabled(false);
        serialNo.setEnabled(false);
        colour.setEnabled(false);
        condition.setEnabled(false);
        status.setEnabled(false);
        rbActive.setClickable(false);
        rbInActive.setClickable(false);

        btnSubmit.setVisibility(View.GONE);
        relatedProperty.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        assetCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private void removeFocus() {
        make.clearFocus();
        model.clearFocus();
        colour.clearFocus();
        serialNo.clearFocus();
        condition.clearFocus();
        assetTitle.clearFocus();
        relatedProperty.clearFocus();
    }

    /**
     * For an existing asset (non-null, with a resource id) every field is filled from it;
     * otherwise only Added By is set, to the signed-in user's first and last name from
     * AppPrefrences.
     */
    private void setData() {
        if (asset != null && asset.getResourceID() != null) {
            assetId.setText(asset.getResourceID());
            assetTitle.setText(asset.getResourceTitle());
            // Any type other than "Fixed" selects Rotational at position 0.
            if (asset.getResourceType().equals("Fixed")) {
                assetType.setSelection(1);
            } else {
                assetType.setSelection(0);
            }
            assetCategory.setText(asset.getResourceCategory());
            addedBy.setText(asset.getAddedBy());
            make.setText(asset.getMake());
            model.setText(asset.getModel());
            addedDate.setText(asset.getAddedDate());
            serialNo.setText(asset.getSerialNo());
            colour.setText(asset.getColour());
            condition.setText(asset.getCondition());
            // Status "1" checks Active; any other value checks Inactive, which sets isActive to
            // false through the listener.
            if (asset.getStatus().equals("1"))
                rbActive.setChecked(true);
            else
                rbInActive.setChecked(true);

            // The first property whose id equals the asset's location is used; with no match,
            // propertyId stays empty and the field stays blank.
            for (SpinnerData spinnerData : mPropertyList) {
                if (spinnerData.getId() != null && spinnerData.getId().equals(asset.getLocation())) {
                    propertyId = spinnerData.getId();
                    relatedProperty.setText(spinnerData.getAddress_1());
                    break;
                }
            }
        } else
            addedBy.setText(AppPrefrences.firstName + " " + AppPrefrences.lastName);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the ButterKnife click listeners together with the view; the binding throws if
        // it is unbound twice.
        unbinder.unbind();
    }

    /**
     * Both fields clear focus and open a search dialog over their list, or show a toast when the
     * list is null or empty.
     */
    @OnClick({R.id.related_property, R.id.asset_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.related_property:
                removeFocus();
                if (mPropertyList != null && mPropertyList.size() > 0) {
                    searchDialog("Property", mPropertyList);
                } else
                    Toast.makeText(context, getString(R.string.no_property_available), Toast.LENGTH_SHORT).show();
                break;
            case R.id.asset_category:
                removeFocus();
                if (mCategoryList != null && mCategoryList.size() > 0) {
                    searchDialog("Category", mCategoryList);
                } else
                    Toast.makeText(context, getString(R.string.no_category_available), Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Reads the cached DropDownList saved under "dropDown". On a read or class error, both lists
     * fall back to empty, so the dialogs show the no-data toasts instead.
     */
    private void getData() {
        try {
            DropDownList dropDownList = (DropDownList) InternalStorage.readObject(context, "dropDown");
            mPropertyList = dropDownList.getProperties();
            mCategoryList = dropDownList.getAssetCategories();
        } catch (IOException | ClassNotFoundException e) {
            mPropertyList = new ArrayList<>();
            mCategoryList = new ArrayList<>();
            e.printStackTrace();
        }
    }

    /**
     * The title decides both the labels that createData builds and which field a pick updates:
     * "Property" sets propertyId and the address, and any other title sets the category name.
     */
    private void searchDialog(String title, ArrayList<SpinnerData> mList) {
        ArrayList<DropDown> data = createData(mList, title);
        SimpleSearchDialogCompat searchDialog = new SimpleSearchDialogCompat(context, "Search " + title, "Search " + title, null, data, (baseSearchDialogCompat, item, position) -> {
            int index = data.indexOf(item);
            if (title.equals("Property")) {
                // The picked entry's index in the dialog data is used as an index into the source
                // list, so createData() must keep one entry per item in the same order.
                propertyId = mPropertyList.get(index).getId();
                relatedProperty.setText(mPropertyList.get(index).getAddress_1());
            } else
                assetCategory.setText(mCategoryList.get(index).getName());
            baseSearchDialogCompat.dismiss();
        });
        searchDialog.show();
    }

    /**
     * Builds one DropDown per source item in the same order, labelled with address_1 for
     * "Property" or with name otherwise, each carrying the item's id; for example, three
     * properties give three entries at indexes 0 to 2.
     */
    private ArrayList<DropDown> createData(ArrayList<SpinnerData> list, String title) {
        ArrayList<DropDown> items = new ArrayList<>();
        for (SpinnerData item : list) {
            if (title.equals("Property"))
                items.add(new DropDown(item.getAddress_1(), item.getId()));
            else
                items.add(new DropDown(item.getName(), item.getId()));
        }
        return items;
    }


    /**
     * The form is copied into asset only when the title and property fields pass Utilities.isValid
     * and asset is non-null; a failed check shows a toast asking for the basic info first.
     */
    private void addAssetData() {
        if (Utilities.getInstance().isValid(assetTitle, relatedProperty)) {
            if (asset != null) {
                asset.setSiteid(AppPrefrences.siteId);
                // The ids come from AddAssetActivity's static fields, not from the asset id shown
                // on screen.
                asset.setResourceID(AddAssetActivity.assetID);
                asset.setId(AddAssetActivity.id);
                asset.setResourceTitle(Utilities.getInstance().getString(assetTitle));
                asset.setLocation(propertyId);
                // Added By is taken from the current user, not from the on-screen field.
                asset.setAddedBy(AppPrefrences.firstName + " " + AppPrefrences.lastName);
                asset.setAddedDate(Utilities.getInstance().getString(addedDate));
                // ArrayAdapter item ids are positions, so this stores "0" for Rotational or "1"
                // for Fixed, while the next line stores the label itself.
                asset.setAssetTypeID(String.valueOf(assetType.getSelectedItemId()));
                asset.setResourceType(String.valueOf(assetType.getSelectedItem()));
                asset.setResourceCategory(Utilities.getInstance().getString(assetCategory));

                asset.setMake(Utilities.getInstance().getString(make));
                asset.setModel(Utilities.getInstance().getString(model));
                asset.setColour(Utilities.getInstance().getString(colour));
                asset.setSerialNo(Utilities.getInstance().getString(serialNo));
                asset.setStaffID(AppPrefrences.userId);
                // Each submit sets the assigned user to "Un-assigned" and flags the asset as
                // updated with "1".
                asset.setAssignedUser("Un-assigned");
                asset.setIsUpdated("1");


                // Status and active are both stored as "1" or "0", taken from isActive.
                if (isActive) {
                    asset.setStatus("1");
                    asset.setActive("1");
                } else {
                    asset.setStatus("0");
                    asset.setActive("0");
                }
                asset.setCondition(Utilities.getInstance().getString(condition));

                // Runs only after the asset is filled, and checks the rdWarrantyInfo radio button
                // held on AddAssetActivity.
                AddAssetActivity.rdWarrantyInfo.setChecked(true);
            }
        } else
            Helper.ShowShortToast(context, getString(R.string.add_basic_info_first));
    }
}
