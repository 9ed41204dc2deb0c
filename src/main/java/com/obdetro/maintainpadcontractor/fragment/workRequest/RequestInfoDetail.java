/*
 * First step of the work-request form: it gathers the title, property or address, priority,
 * maintenance area and issue, asset, completion date and two yes/no answers. Setup runs getData,
 * initUI, setFields and setData in that order, so lookup lists and views exist before an existing
 * request is shown. Search dialogs fill the text fields and keep propertyId, selectedAssets and
 * issues in step. Submit validates, copies every value into the WorkRequest and switches to the
 * issue-detail tab. RequestDetail writes the database and can trigger the submit through the
 * static buttonSubmit.
 */
package com.obdetro.maintainpadcontractor.fragment.workRequest;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkRequestActivity;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RequestInfoDetail extends Fragment {

    Unbinder unbinder;
    AddWorkRequestActivity context;

    public EditText title;
    public TextView property;
    LinearLayout lyProperty;
    public EditText addressLine1;
    LinearLayout lyaddress;
    LinearLayout lypostcode;
    public EditText postcode;
    public Spinner priority;
    public TextView areaOfMaintenance;
    public TextView maintenanceIssue;
    TextView requestBy;
    RadioGroup isThisAValuableOccupier;
    RadioGroup permissionToEnterProperty;
    public TextView requiredCompletionDate;
    public RadioButton rbVYes;
    public RadioButton rbVNo;
    public RadioButton rbPYes;
    public RadioButton rbPNo;
    LinearLayout assetWorkRequest;
    public TextView assets;
    /**
     * Static so RequestDetail can call performClick on it; it refers to the view of the most
     * recently created instance.
     */
    public static Button buttonSubmit;
    ArrayList<SpinnerData> properties;
    ArrayList<SpinnerData> assetRepair;
    ArrayList<SpinnerData> issues;
    ArrayList<SpinnerData> area;
    WorkRequest workRequest;
    /**
     * Holds the id of the chosen property; the property TextView only shows its address.
     */
    public String propertyId = "";
    /**
     * Id of the chosen asset. It becomes "" when the property changes and an asset must be picked
     * again.
     */
    public String selectedAssets = "0";
    /**
     * Radio answers kept by the listeners; with no change, saveData writes vulnerable "1" (no) and
     * permission "1" (yes).
     */
    public boolean isV = false, isP = true;

    DatePickerDialog reqDatePickerDialog;
    /**
     * Starts at the time of setup, so the date picker opens on today; each picked date is written
     * back into it.
     */
    Calendar newCalendar;
    StringBuilder date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_info_detail, container, false);
        config(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void config(View view) {
        context = (AddWorkRequestActivity) getActivity();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        newCalendar = Calendar.getInstance();

        Bundle bundle = getArguments();
        workRequest = new WorkRequest();
        // Without a "workRequest" argument the blank request stays, and setData takes the
        // new-request branch because its wrid is null. Unlike RequestDetail, a missing key here is
        // handled explicitly.
        if (bundle.containsKey("workRequest")) {
            workRequest = bundle.getParcelable("workRequest");
        }

        getData();
        initUI(view);
        setFields();
        setData();
    }

    private void getData() {

        // Starts empty and is refilled in place by getPropertyAssets whenever a property is known.
        assetRepair = new ArrayList<>();
        try {
            // The lookup lists come from an object stored under "dropDown" in internal storage. A
            // read or class error leaves both lists empty, so their dialogs open with no entries.
            DropDownList list = (DropDownList) InternalStorage.readObject(context, "dropDown");
            properties = list.getProperties();
            area = list.getMaintenance_types();
        } catch (IOException | ClassNotFoundException e) {
            properties = new ArrayList<>();
            area = new ArrayList<>();
            e.printStackTrace();
        }

    }

    private void initUI(View view) {
        buttonSubmit = view.findViewById(R.id.btn_submit);
        assets = view.findViewById(R.id.tv_asset);
        title = view.findViewById(R.id.title);
        property = view.findViewById(R.id.property);
        lyProperty = view.findViewById(R.id.lyProperty);
        addressLine1 = view.findViewById(R.id.address_line_1);
        lyaddress = view.findViewById(R.id.lyaddress);
        postcode = view.findViewById(R.id.postcode);
        lypostcode = view.findViewById(R.id.lypostcode);
        priority = view.findViewById(R.id.priority);
        areaOfMaintenance = view.findViewById(R.id.area_of_maintenance);
        maintenanceIssue = view.findViewById(R.id.maintenance_issue);
        requestBy = view.findViewById(R.id.request_by);
        isThisAValuableOccupier = view.findViewById(R.id.is_this_a_valuable_occupier);
        permissionToEnterProperty = view.findViewById(R.id.permission_to_enter_property);
        requiredCompletionDate = view.findViewById(R.id.required_completion_date);
        rbVYes = view.findViewById(R.id.rb_v_yes);
        rbVNo = view.findViewById(R.id.rb_v_no);
        rbPYes = view.findViewById(R.id.rb_p_yes);
        rbPNo = view.findViewById(R.id.rb_p_no);
        assetWorkRequest = view.findViewById(R.id.assetWorkRequest);

        // Positions 0, 1 and 2 match the indexes used by setData; saveData stores the selected
        // string itself.
        String[] priorityList = new String[]{"Low", "Medium", "High"};
        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, priorityList);
        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        priority.setAdapter(priorityAdapter);

        // The listener formats the picked day with Utilities.ukDateFormatter and shows it in the
        // completion-date field.
        reqDatePickerDialog = new DatePickerDialog(context, (view12, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder().append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            requiredCompletionDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        isThisAValuableOccupier.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_v_no) {
                isV = false;
            } else if (checkedId == R.id.rb_v_yes) {
                isV = true;
            }
        });

        permissionToEnterProperty.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_p_no) {
                isP = false;
            } else if (checkedId == R.id.rb_p_yes) {
                isP = true;
            }
        });
        // An asset list only makes sense for a chosen property, so an empty property text blocks
        // the dialog.
        assets.setOnClickListener(view1 -> {
            if (property.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(context, getString(R.string.please_select_property_first), Toast.LENGTH_SHORT).show();
            } else {
                searchDialog("Asset", assetRepair);
            }

        });

        // This is the only submit path; RequestDetail reaches it through performClick.
        buttonSubmit.setOnClickListener(view13 -> addRequestData());
    }

    private void setFields() {
        // Users who are neither admin ("1") nor staff enter a free address and postcode, so the
        // property row is hidden. Admin or staff users pick a property, so the address rows are
        // hidden.
        if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff) {
            lyProperty.setVisibility(View.GONE);
        } else {
            lyaddress.setVisibility(View.GONE);
            lypostcode.setVisibility(View.GONE);
        }

        UserSubscriptions asset = AppPrefrences.getHasSubscriptionModule("assets");
        // The asset row is hidden only when a subscription record exists and is_subscribed is not
        // 1; with no record it stays visible.
        if (asset != null && asset.getIs_subscribed() != 1) {
            assetWorkRequest.setVisibility(View.GONE);
        }

    }

    private void setData() {
        // A non-null wrid marks a saved request to edit; otherwise only the requester name is
        // filled.
        if (workRequest.getWrid() != null) {
            title.setText(workRequest.getTitle());
            // The property lookup must come before the asset loop, because getPropertyAssets fills
            // assetRepair for the matched property.
            for (SpinnerData item : properties) {
                if (item.getId() != null && item.getId().equals(workRequest.getProperty())) {
                    propertyId = item.getId();
                    property.setText(item.getAddress_1());
                    getPropertyAssets(propertyId);
                    break;
                }
            }
            for (SpinnerData item : assetRepair) {
                if (item.getId() != null && item.getId().equalsIgnoreCase(workRequest.getAllocated_asset())) {
                    assets.setText(item.getName());
                    selectedAssets = item.getId();
                    break;
                }
            }
            // Any priority other than "Low" or "Medium" selects index 2 ("High").
            switch (workRequest.getPriority()) {
                case "Low":
                    priority.setSelection(0);
                    break;
                case "Medium":
                    priority.setSelection(1);
                    break;
                default:
                    priority.setSelection(2);
            }
            areaOfMaintenance.setText(workRequest.getMaintenance_type());
            maintenanceIssue.setText(workRequest.getMaintenance_issue());
            if (workRequest.getReq_completion_date() != null) {
                requiredCompletionDate.setText(workRequest.getReq_completion_date());
            } else {
                requiredCompletionDate.setHint(getString(R.string.dd_mm_yyyy));
            }
            addressLine1.setText(workRequest.getAddress_1());
            postcode.setText(workRequest.getPostal_code());
            requestBy.setText(workRequest.getRequested_by());
            // Stored "1" means no and anything else means yes, the reverse of saveData's "2" =
            // yes.
            if (workRequest.getVulnerable_occupier() != null) {
                if (workRequest.getVulnerable_occupier().equals("1")) {
                    rbVNo.setChecked(true);
                } else {
                    rbVYes.setChecked(true);
                }
            }
            if (workRequest.getPermission() != null) {
                if (workRequest.getPermission().equals("1")) {
                    rbPYes.setChecked(true);
                } else if (workRequest.getPermission().equals("2")) {
                    rbPNo.setChecked(true);
                }
            }
            // Restores the issue list of the saved area, so the issue dialog works without
            // choosing the area again.
            for (SpinnerData item : area) {
                if (item.getName().equalsIgnoreCase(workRequest.getMaintenance_type())) {
                    issues = item.getMaintenance_issues();
                    break;
                }
            }
            switch (workRequest.getPriority()) {
                case "Low":
                    priority.setSelection(0);
                    break;
                case "Medium":
                    priority.setSelection(1);
                    break;
                default:
                    priority.setSelection(2);
            }
        } else {
            // New requests show the signed-in user's first and last name as the requester.
            requestBy.setText(AppPrefrences.firstName + " " + AppPrefrences.lastName);
        }
    }

    /**
     * Despite the name, it only clears focus from the form fields after a dialog opens.
     */
    private void requestFocus() {
        title.clearFocus();
        property.clearFocus();
        addressLine1.clearFocus();
        postcode.clearFocus();
        areaOfMaintenance.clearFocus();
        maintenanceIssue.clearFocus();
        isThisAValuableOccupier.clearFocus();
        permissionToEnterProperty.clearFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.maintenance_issue, R.id.area_of_maintenance, R.id.property, R.id.required_completion_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_of_maintenance:
                searchDialog("Area", area);
                requestFocus();
                break;
            case R.id.maintenance_issue:
                // issues stays null until an area is chosen or restored, so the issue dialog needs
                // an area first.
                if (issues == null) {
                    Toast.makeText(context, "Select area of maintenance first", Toast.LENGTH_SHORT).show();
                } else {

                    searchDialog("Issues", issues);
                }
                requestFocus();
                break;
            case R.id.property:
                searchDialog("Property/Site/Zone", properties);
                requestFocus();
                break;
            case R.id.required_completion_date:
                reqDatePickerDialog.show();
                break;
        }
    }

    private void getPropertyAssets(String propId) {
        List<Asset> assets = AppDB.getInstance().assetDao().getPropertyAsset(propId);
        // Cleared in place, so the same list object keeps its identity; a property with no assets
        // leaves it empty.
        assetRepair.clear();
        for (Asset item : assets) {
            SpinnerData data = new SpinnerData();
            data.setId(item.getId());
            data.setName(item.getResourceTitle());
            assetRepair.add(data);
        }
    }

    /**
     * The title string does two jobs: it forms the dialog caption, for example "Select Area", and
     * it selects the branch in onSelected. It must match one of the four literals below exactly.
     */
    private void searchDialog(String title, ArrayList<SpinnerData> data) {

        SimpleSearchDialogCompat<DropDown> dialog = new SimpleSearchDialogCompat<>(context, "Select " + title, "Search " + title,
                null, createSampleData(data, title),
                new BaseSearchDialogCompat.SearchResultListener<DropDown>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, DropDown item, int position) {
                        int selected = -1;
                        switch (title) {
                            case "Property/Site/Zone":
                                selected = 0;
                                break;
                            case "Area":
                                selected = 1;
                                break;
                            case "Issues":
                                selected = 2;
                                break;
                            case "Asset":
                                selected = 3;
                                break;
                        }
                        // For a property choice the asset is reset and reloaded. For an area
                        // choice the old issue text is cleared and the new area's issue list
                        // replaces the old one.
                        switch (selected) {
                            case 0:
                                property.setText(item.getName());
                                propertyId = item.getId();
                                assets.setText("");
                                selectedAssets = "";
                                getPropertyAssets(propertyId);
                                break;
                            case 1:
                                issues = null;
                                maintenanceIssue.setText("");
                                areaOfMaintenance.setText(item.getName());
                                issues = item.getMaintenance_issues();
                                break;
                            case 2:
                                maintenanceIssue.setText(item.getName());
                                break;
                            case 3:
                                assets.setText(item.getName());
                                selectedAssets = item.getId();
                                break;
                        }
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Property rows are labelled with address_1. All other rows use the name and also carry the
     * maintenance issues, which an area selection reads back. A null list gives an empty dialog.
     */
    private ArrayList<DropDown> createSampleData(ArrayList<SpinnerData> sampleObjects, String type) {
        ArrayList<DropDown> items = new ArrayList<>();
        if (sampleObjects != null) {
            if (type.equals("Property/Site/Zone")) {
                for (SpinnerData data : sampleObjects) {
                    items.add(new DropDown(data.getAddress_1(), data.getId()));
                }
            } else {
                for (SpinnerData data : sampleObjects) {
                    items.add(new DropDown(data.getName(), data.getId(), data.getMaintenance_issues()));
                }
            }
        }
        return items;
    }

    private void addRequestData() {
        // Run once on its own because && below skips the second check when the title fails; this
        // way area and issue are always checked too.
        Utilities.getInstance().isValid(areaOfMaintenance, maintenanceIssue);
        if (Utilities.getInstance().isValid(title) && Utilities.getInstance().isValid(areaOfMaintenance, maintenanceIssue)) {
            saveData();
        } else {
            Helper.ShowShortToast(context, getString(R.string.add_basic_info_first));
        }
    }

    /**
     * Copies the form into the WorkRequest without touching the database; RequestDetail does the
     * insert or update.
     */
    void saveData() {
        if (workRequest != null) {
            workRequest.setWrid(AddWorkRequestActivity.reqId);
            workRequest.setCreated_by(AppPrefrences.userId);
            workRequest.setTitle(Utilities.getInstance().getString(title));
            workRequest.setMaintenance_type(Utilities.getInstance().getString(areaOfMaintenance));
            workRequest.setPriority(priority.getSelectedItem().toString());
            workRequest.setRequested_by(Utilities.getInstance().getString(requestBy));

            workRequest.setMaintenance_issue(Utilities.getInstance().getString(maintenanceIssue));
            workRequest.setAddress_1(Utilities.getInstance().getString(addressLine1));
            workRequest.setPostal_code(Utilities.getInstance().getString(postcode));
            workRequest.setProperty(propertyId);
            workRequest.setAllocated_asset(selectedAssets);

            // Vulnerable occupier: "2" = yes, "1" = no
            String vlb = "1";
            if (isV) {
                vlb = "2";
            }
            workRequest.setVulnerable_occupier(vlb);

            // Permission to enter: "1" = yes, "2" = no
            String permission = "2";
            if (isP) {
                permission = "1";
            }
            workRequest.setPermission(permission);

            // Text containing "dd" is treated as no date chosen, and any stored date is kept.
            String date = Utilities.getInstance().getString(requiredCompletionDate);
            if (!date.contains("dd")) {
                workRequest.setReq_completion_date(date);
            }

            // Marks the request as changed, the same flag RequestDetail sets before writing.
            workRequest.setIsUpdated("1");

            // Moves the form on to the issue-detail tab after a successful save.
            AddWorkRequestActivity.rdIssueDetail.setChecked(true);
        }
    }
}
