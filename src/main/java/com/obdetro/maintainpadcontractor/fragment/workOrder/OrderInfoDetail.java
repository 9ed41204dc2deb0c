/*
 * A work-order entry form fragment hosted by AddWorkOrderActivity, which edits that activity's
 * shared static WorkOrder in place. On creation it loads cached picker lists, binds the views and
 * listeners, then locks or hides fields by the user's role, and finally pre-fills the form.
 * Choosing from a search dialog stores the picked id and rebuilds dependent lists: property to
 * assets, area to maintenance issues, work order type to checklists. On submit the form is copied
 * into the WorkOrder. A Completed status with an attached checklist is then checked for unanswered
 * mandatory questions before the user moves on.
 */
package com.obdetro.maintainpadcontractor.fragment.workOrder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.repo.WorkOrderRepo;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoDetail extends Fragment {
    public static Button buttonSubmit;
    public EditText addressLine1;
    public TextView areaOfMaintenance;
    public TextView asset;
    public Spinner priority;
    public RadioButton rbPNo;
    public RadioButton rbPYes;
    public RadioButton rbVNo;
    public RadioButton rbVYes;
    public TextView related_assets;
    public TextView requestBy;
    public Spinner status;
    public EditText summaryOfIssue;
    public EditText title;
    public TextView txtChecklist;
    public TextView txtMaintenanceIssue;
    public EditText txtRoomLocation;
    public TextView txtWorkOrderType;
    LinearLayout assetWorkOrder;
    /**
     * Assets of the currently chosen property; getAsset clears and refills this same list rather
     * than replacing it.
     */
    ArrayList<SpinnerData> assets;
    /**
     * Checklists for the chosen work order type only, rebuilt from checklistAll whenever the type
     * is set or pre-filled.
     */
    ArrayList<SpinnerData> checklist;
    /**
     * Every cached checklist, across all work order types, used as the source for filtering
     * checklist.
     */
    ArrayList<SpinnerData> checklistAll;
    RadioGroup isThisAValuableOccupier;
    LinearLayout layoutCheckList;

    LinearLayout layoutWorkOrderType;
    LinearLayout lyProperty, lyaddress, lypostcode;

    /**
     * Issue choices for the chosen area of maintenance, taken from the matching area entry; empty
     * until an area is matched.
     */
    ArrayList<SpinnerData> maintenanceIssue;
    RadioGroup permissionToEnterProperty;
    public EditText postcode;
    public TextView property;
    ArrayList<SpinnerData> properties, area, woTypes;


    /**
     * Ids of the current picks, written into the WorkOrder by saveWorkOrder; picking a property
     * resets assetId and relatedAssetId to "".
     */
    public String propertyId = "";
    public String assetId = "", relatedAssetId = "0", checklistId = "";

    Unbinder unbinder;
    AddWorkOrderActivity context;
    /**
     * The same object as AddWorkOrderActivity.workRequest, so edits made here are seen by the
     * hosting activity.
     */
    WorkOrder workOrder;
    /**
     * Mirror the two radio groups; saveWorkOrder turns them into codes: vulnerable yes "2" and no
     * "1", permission yes "1" and no "2".
     */
    boolean isV = false, isP = true;

    /**
     * Views are looked up and filled by config before ButterKnife binds, and the binding supplies
     * the onViewClicked click handlers.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_order_info_detail, viewGroup, false);
        config(inflate);

        unbinder = ButterKnife.bind(this, inflate);


        return inflate;
    }

    /**
     * Order matters: getData must fill the lists before setData searches them, and initUI must
     * find the views before setFields and setData touch them.
     */
    private void config(View view) {
        context = (AddWorkOrderActivity) getActivity();
        context.getWindow().setSoftInputMode(32);
        getArguments();

        // Shared by reference, not copied, so saveWorkOrder writes straight into the activity's
        // object.
        workOrder = AddWorkOrderActivity.workRequest;

        getData();
        initUI(view);
        setFields();

        setData();
    }



    /**
     * Reads the cached DropDownList stored under "dropDown" and turns any null sublist into an
     * empty list, so later loops and size checks run on empty input. If the read fails, every list
     * starts empty.
     */
    private void getData() {
        assets = new ArrayList<>();


        try {
            // The cast assumes the stored object is a DropDownList; IOException and
            // ClassNotFoundException fall through to the catch below.
            DropDownList dropDownList = (DropDownList) InternalStorage.readObject(context, "dropDown");
            properties = dropDownList.getProperties();
            area = dropDownList.getMaintenance_types();
            woTypes = dropDownList.getWoTypes();
            checklistAll = dropDownList.getChecklists();
            // checklist and maintenanceIssue start empty because they depend on a later choice of
            // type or area.
            checklist=new ArrayList<>();

            maintenanceIssue = new ArrayList<>();
            if (properties == null)
                properties = new ArrayList<>();
            if (area == null)
                area = new ArrayList<>();
            if (woTypes == null)
                woTypes = new ArrayList<>();
            if (checklistAll == null)
                checklistAll = new ArrayList<>();

            if (checklist == null)
                checklist = new ArrayList<>();

            if (maintenanceIssue == null)
                maintenanceIssue = new ArrayList<>();
        } catch (IOException | ClassNotFoundException e) {
            // Read failure: the pickers show their "not available" toasts instead of an empty
            // dialog.
            properties = new ArrayList<>();
            area = new ArrayList<>();
            woTypes = new ArrayList<>();
            checklistAll = new ArrayList<>();
            checklist=new ArrayList<>();
            maintenanceIssue = new ArrayList<>();
            e.printStackTrace();
        }

    }

    /**
     * Finds every form view, fills the fixed priority and status spinners and wires the radio and
     * submit listeners.
     */
    private void initUI(View view) {
        buttonSubmit = view.findViewById(R.id.btn_submit);
        title = view.findViewById(R.id.title);
        related_assets = view.findViewById(R.id.related_assets);
        property = view.findViewById(R.id.property);
        lyProperty = view.findViewById(R.id.lyProperty);
        addressLine1 = view.findViewById(R.id.address_line_1);
        lyaddress = view.findViewById(R.id.lyaddress);
        postcode = view.findViewById(R.id.postcode);
        lypostcode = view.findViewById(R.id.lypostcode);
        asset = view.findViewById(R.id.asset);
        areaOfMaintenance = view.findViewById(R.id.area_of_maintenance);
        priority = view.findViewById(R.id.priority);
        requestBy = view.findViewById(R.id.request_by);
        isThisAValuableOccupier = view.findViewById(R.id.is_this_a_valuable_occupier);
        permissionToEnterProperty = view.findViewById(R.id.permission_to_enter_property);
        rbVYes = view.findViewById(R.id.rb_v_yes);
        rbVNo = view.findViewById(R.id.rb_v_no);
        rbPYes = view.findViewById(R.id.rb_p_yes);
        rbPNo = view.findViewById(R.id.rb_p_no);
        status = view.findViewById(R.id.status);
        summaryOfIssue = view.findViewById(R.id.summary_of_issue);
        assetWorkOrder = view.findViewById(R.id.assetWorkOrder);





        layoutWorkOrderType = view.findViewById(R.id.layoutWorkOrderType);
        txtWorkOrderType = view.findViewById(R.id.txtWorkOrderType);

        layoutCheckList = view.findViewById(R.id.layoutCheckList);
        txtChecklist = view.findViewById(R.id.txtChecklist);

        txtMaintenanceIssue = view.findViewById(R.id.txtMaintenanceIssue);
        txtRoomLocation = view.findViewById(R.id.txtRoomLocation);
        // Spinner positions 0 to 2 are what setData selects for Low, Medium and any other stored
        // priority.
        String[] items = new String[]{"Low", "Medium", "High"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_spinner, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        priority.setAdapter(adapter);
        // Position 0 is Open and 1 is Completed; addRequestData compares the selected text with
        // "Completed".
        String[] status = new String[]{"Open", "Completed"};
        ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(context, R.layout.item_spinner, status);
        adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.status.setAdapter(adapterStatus);
        // Checking a radio button in code also runs these listeners, so pre-filling in setData
        // updates isV and isP too.
        isThisAValuableOccupier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_v_no) {
                    isV = false;
                } else if (checkedId == R.id.rb_v_yes) {
                    isV = true;
                }
            }
        });
        permissionToEnterProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_p_no) {
                    isP = false;
                } else if (checkedId == R.id.rb_p_yes) {
                    isP = true;
                }
            }
        });
        // Submit saves and validates through addRequestData, then drops focus from every field.
        buttonSubmit.setOnClickListener(v -> {
            addRequestData();
            removeFocus();
        });
    }

    /**
     * Adjusts the form by role. If the assets module subscription is known and not subscribed, the
     * asset section is hidden. Users who are neither admin ("1") nor staff get a read-only form.
     * Admin or staff users lose the address and postcode rows. When admin is null and the user is
     * not staff, neither branch runs.
     */
    private void setFields() {
        UserSubscriptions assets1 = AppPrefrences.getHasSubscriptionModule("assets");
        if (assets1 != null && assets1.getIs_subscribed() != 1)
            assetWorkOrder.setVisibility(View.GONE);

        Log.e("Admin----", AppPrefrences.admin + "");

        // Read-only mode: each field is disabled, given the gray background, and has its compound
        // drawables removed so the picker icon disappears.
        if (AppPrefrences.admin != null && !AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff) {
            title.setEnabled(false);
            title.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            property.setEnabled(false);
            property.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            property.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            areaOfMaintenance.setEnabled(false);
            areaOfMaintenance.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            areaOfMaintenance.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            priority.setEnabled(false);
            requestBy.setEnabled(false);
            addressLine1.setEnabled(false);
            addressLine1.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            postcode.setEnabled(false);
            postcode.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);

            isThisAValuableOccupier.setEnabled(false);
            isThisAValuableOccupier.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            permissionToEnterProperty.setEnabled(false);
            permissionToEnterProperty.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            summaryOfIssue.setEnabled(false);
            summaryOfIssue.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            rbPNo.setClickable(false);
            rbPYes.setClickable(false);
            rbVNo.setClickable(false);
            rbVYes.setClickable(false);


            // The picker text views are disabled as well, so their clicks no longer open search
            // dialogs.
            txtWorkOrderType.setEnabled(false);
            txtWorkOrderType.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            txtWorkOrderType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            txtChecklist.setEnabled(false);
            txtChecklist.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            txtChecklist.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            txtMaintenanceIssue.setEnabled(false);
            txtMaintenanceIssue.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            txtMaintenanceIssue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            txtRoomLocation.setEnabled(false);
            txtRoomLocation.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);

        } else if ((AppPrefrences.admin != null && AppPrefrences.admin.equals("1")) || AppPrefrences.isStaff) {
            // For admin or staff users only the address line and postcode rows are hidden; every
            // other field stays editable.
            lyaddress.setVisibility(View.GONE);
            lypostcode.setVisibility(View.GONE);
        }
    }

    /**
     * Pre-fills the form. An asset and property handed over through AddAssetActivity's static
     * fields are applied first. A WorkOrder with a wrid then overwrites every field from its
     * stored values. A WorkOrder without a wrid only gets the current user's name as requester.
     */
    void setData() {
        // The property is matched first because getAsset must load that property's assets before
        // the related asset can be found among them.
        if (AddAssetActivity.asset_id != "" && AddAssetActivity.property != "") {
            for (SpinnerData spinnerData : properties) {
                if (spinnerData.getId() != null)
                    if (spinnerData.getId().equals(AddAssetActivity.property)) {
                        propertyId = spinnerData.getId();
                        property.setText(spinnerData.getAddress_1());
                        getAsset(AddAssetActivity.property);
                        break;
                    }
            }
            for (SpinnerData spinnerData : assets) {
                if (spinnerData.getId() != null)
                    if (spinnerData.getId().equalsIgnoreCase(AddAssetActivity.asset_id)) {
                        related_assets.setText(spinnerData.getName());
                        relatedAssetId = spinnerData.getId();
                        break;
                    }
            }
            // Both hand-over fields are reset to "" so the same selection is not applied again on
            // the next creation of this view.
            AddAssetActivity.asset_id = "";
            AddAssetActivity.property = "";
        }
        // A non-null wrid marks an order that already exists; otherwise this is a new order.
        if (workOrder.getWrid() != null) {
            title.setText(workOrder.getTitle());
            areaOfMaintenance.setText(workOrder.getMaintenance_type());
            txtMaintenanceIssue.setText(workOrder.getMaintenance_issue());

            // Finds the stored area by name, case-insensitively, so the issue picker offers that
            // area's issues without the area being picked again.
            for (SpinnerData spinnerData : area) {
                if (spinnerData.getName().equalsIgnoreCase(workOrder.getMaintenance_type())) {
                    maintenanceIssue=spinnerData.getMaintenance_issues();
                    break;
                }
            }
            // Any priority other than "Low" or "Medium" selects index 2, High; for example
            // "Urgent" shows as High.
            switch (workOrder.getPriority()) {
                case "Low":
                    priority.setSelection(0);
                    break;
                case "Medium":
                    priority.setSelection(1);
                    break;
                default:
                    priority.setSelection(2);
                    break;
            }

            // Every status except "Open" shows as Completed (index 1).
            switch (workOrder.getStatus()) {
                case "Open":
                    status.setSelection(0);
                    break;
                default:
                    status.setSelection(1);
                    break;

            }

            addressLine1.setText(workOrder.getAddress_1());
            postcode.setText(workOrder.getPostal_code());
            requestBy.setText(workOrder.getRequested_by());
            // Stored code "1" checks No and anything else checks Yes, which matches saveWorkOrder
            // writing "1" for No and "2" for Yes.
            if (workOrder.getVulnerable_occupier() != null)
                if (workOrder.getVulnerable_occupier().equals("1"))
                    rbVNo.setChecked(true);
                else
                    rbVYes.setChecked(true);
            // Only "1" and "2" are mapped; any other value leaves the default, with isP true.
            if (workOrder.getPermission() != null)
                if (workOrder.getPermission().equals("1"))
                    rbPYes.setChecked(true);
                else if (workOrder.getPermission().equals("2"))
                    rbPNo.setChecked(true);
            // Matching the property also loads its assets, which the next loop needs.
            for (SpinnerData spinnerData : properties) {
                if (spinnerData.getId() != null)
                    if (spinnerData.getId().equals(workOrder.getProperty())) {
                        propertyId = spinnerData.getId();
                        property.setText(spinnerData.getAddress_1());
                        getAsset(workOrder.getProperty());
                        break;
                    }
            }
            // With no break, the asset and the allocated asset are both found in one pass; if
            // several ids match, the last one wins.
            for (SpinnerData spinnerData : assets) {
                if (spinnerData.getId() != null)
                    if (spinnerData.getId().equalsIgnoreCase(workOrder.getAsset())) {
                        assetId = spinnerData.getId();
                        asset.setText(spinnerData.getName());
                    }
                if (spinnerData.getId() != null)
                    if (spinnerData.getId().equalsIgnoreCase(workOrder.getAllocated_asset())) {
                        related_assets.setText(spinnerData.getName());
                        relatedAssetId = spinnerData.getId();
                    }
            }

            summaryOfIssue.setText(workOrder.getWork_instructions());

            txtRoomLocation.setText(workOrder.getRoom_no());

            txtWorkOrderType.setText(workOrder.getType());
            // A stored type rebuilds the checklist list for that type, so the stored checklist id
            // is shown only if it belongs to that type. With no type, the stored id is kept and no
            // title is shown.
            if (!txtWorkOrderType.getText().toString().equalsIgnoreCase("")) {
                checklist =new ArrayList<>();
                for (SpinnerData spinnerData:checklistAll) {
                    if (txtWorkOrderType.getText().toString().equalsIgnoreCase(spinnerData.getType())) {
                        checklist.add(spinnerData);
                    }
                }
                for (SpinnerData spinnerData : checklist) {
                    if (spinnerData.getId() != null)
                        if (spinnerData.getId().equalsIgnoreCase(workOrder.getChecklist())) {
                            checklistId = spinnerData.getId();
                            txtChecklist.setText(spinnerData.getChecklistTitle());
                        }
                }
            }else
                checklistId=workOrder.getChecklist();
        } else {
            // New order: the requester defaults to the signed-in user's first and last name.
            requestBy.setText(AppPrefrences.firstName + " " + AppPrefrences.lastName);
        }
    }

    /**
     * Called after every picker tap and after submit so no text field keeps focus.
     */
    void removeFocus() {
        title.clearFocus();
        property.clearFocus();
        asset.clearFocus();
        related_assets.clearFocus();
        areaOfMaintenance.clearFocus();
        addressLine1.clearFocus();
        postcode.clearFocus();
        isThisAValuableOccupier.clearFocus();
        permissionToEnterProperty.clearFocus();
        summaryOfIssue.clearFocus();
        txtRoomLocation.clearFocus();
        txtMaintenanceIssue.clearFocus();
        txtWorkOrderType.clearFocus();
        txtChecklist.clearFocus();
    }

    /**
     * Releases the ButterKnife binding made in onCreateView.
     */
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.area_of_maintenance, R.id.asset, R.id.property, R.id.related_assets, R.id.txtWorkOrderType, R.id.txtChecklist, R.id.txtMaintenanceIssue})
    public void onViewClicked(View view) {
        // Each picker opens a search dialog only when its list has entries; dependent pickers
        // first need their parent value (property for assets, type for checklist, area for
        // issues).
        switch (view.getId()) {
            case R.id.area_of_maintenance:
                if (area != null && area.size() > 0)
                    searchDialog("Area", area);
                else
                    Toast.makeText(context, getString(R.string.no_maintenance_available), Toast.LENGTH_SHORT).show();
                removeFocus();
                break;
            case R.id.asset:

                // Assets are loaded per property, so a blank property text blocks both asset
                // pickers.
                if (!Utilities.getInstance().getString(property).equals("")) {
                    if (assets != null&&assets.size()>0)
                        searchDialog("Asset", assets);
                    else
                        Toast.makeText(context, getString(R.string.no_assets_available), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, getString(R.string.please_select_property_first), Toast.LENGTH_SHORT).show();
                removeFocus();
                break;
            case R.id.property:
                if (priority != null && properties.size() > 0)
                    searchDialog("Property/Site/Zone", properties);
                else
                    Toast.makeText(context, getString(R.string.no_property_available), Toast.LENGTH_SHORT).show();
                removeFocus();
                break;
            case R.id.related_assets:

                if (!Utilities.getInstance().getString(property).equals("")) {
                    if (assets != null&&assets.size()>0)
                        searchDialog("Related asset", assets);
                    else
                        Toast.makeText(context, getString(R.string.no_assets_available), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, getString(R.string.please_select_property_first), Toast.LENGTH_SHORT).show();
                removeFocus();
                break;
            case R.id.txtWorkOrderType:
                if (woTypes != null && woTypes.size() > 0)
                    searchDialog("Work order type", woTypes);
                else
                    Toast.makeText(context, "No work order type available", Toast.LENGTH_SHORT).show();
                removeFocus();
                break;
            // The checklist list is filled only after a type is set, so a blank type is checked
            // first.
            case R.id.txtChecklist:if (txtWorkOrderType.getText().toString().equalsIgnoreCase(""))
                    Toast.makeText(context, "Please select work order type first", Toast.LENGTH_SHORT).show();
                else if(checklist != null && checklist.size() > 0)
                    searchDialog("Checklist", checklist);
                else
                    Toast.makeText(context, "No checklist available", Toast.LENGTH_SHORT).show();
                removeFocus();
                break;
            case
                R.id.txtMaintenanceIssue:
                if(maintenanceIssue!=null&&maintenanceIssue.size()>0)
                    searchDialog("Issue",maintenanceIssue);
                else
                    Toast.makeText(context, "Select area of maintenance first", Toast.LENGTH_SHORT).show();
                removeFocus();
        }
    }

    /**
     * Shows a searchable list built from spinnerData. The str label is the dialog title suffix,
     * picks the item label in createSampleData, and selects the branch below that stores the
     * result. Each caller must pass one of the labels handled here: for example "Area" gives the
     * title "Select Area", and its pick fills the issue list.
     */
    private void searchDialog(final String str, ArrayList<SpinnerData> spinnerData) {
        (new SimpleSearchDialogCompat(context, "Select " + str, "Search " + str, (String) null, this.createSampleData(spinnerData, str), (BaseSearchDialogCompat.SearchResultListener<DropDown>) (baseSearchDialogCompat, o, itemPosition) -> {
            switch (str) {
                case "Property/Site/Zone":
                    // A new property invalidates the earlier asset picks, so both ids and texts
                    // are cleared after its assets are reloaded.
                    property.setText(o.getName());
                    propertyId = o.getId();
                    getAsset(o.getId());
                    assetId = "";
                    asset.setText("");
                    relatedAssetId = "";
                    related_assets.setText("");
                    break;
                case "Asset":
                    assetId = o.getId();
                    asset.setText(o.getName());
                    break;
                case "Related asset":
                    relatedAssetId = o.getId();
                    related_assets.setText(o.getName());
                    break;
                case "Area":
                    areaOfMaintenance.setText(o.getName());
                    // The chosen area is looked up by name, because itemPosition refers to the
                    // filtered search results rather than to area.
                    for (SpinnerData item : area) {
                        if (item.getName() != null && item.getName().equalsIgnoreCase(o.getName())) {
                            maintenanceIssue=item.getMaintenance_issues();
                            break;
                        }
                    }
                    txtMaintenanceIssue.setText("");
                    break;

                case "Work order type":
                    txtWorkOrderType.setText(o.getName());
                    // A new type rebuilds the checklist list by case-insensitive type match and
                    // clears any checklist chosen under the old type.
                    checklist = new ArrayList<>();
                    for (SpinnerData item:checklistAll) {
                        if (txtWorkOrderType.getText().toString().equalsIgnoreCase(item.getType())) {
                            checklist.add(item);
                        }
                    }
                    checklistId="";
                    txtChecklist.setText("");
                    break;
                case "Checklist":
                    // After a checklist is picked, the user is told to sync so its content can be
                    // downloaded.
                    checklistId = o.getId();
                    txtChecklist.setText(o.getName());
                    alertDialogChecklist();
                    break;
                case "Issue":
                    txtMaintenanceIssue.setText(o.getName());
                    break;
            }
            // The dialog is closed by hand after each pick, whatever branch ran.
            baseSearchDialogCompat.dismiss();
        })).show();
    }

    /**
     * A non-cancelable notice with a single OK button that only dismisses it.
     */
    void alertDialogChecklist() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Alert");

        builder.setMessage("Please sync data to download the checklist in-app").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Converts SpinnerData into DropDown items (label, id). Properties use address_1 as the label,
     * checklists use the checklist title, and every other list uses name. A null list gives an
     * empty result.
     */
    private ArrayList<DropDown> createSampleData(ArrayList<SpinnerData> spinnerData, String from) {
        ArrayList<DropDown> arrayList = new ArrayList<>();

        if (spinnerData != null) {

            if (from.equals("Property/Site/Zone")) {
                for (SpinnerData data : spinnerData)
                    arrayList.add(new DropDown(data.getAddress_1(), data.getId()));
            } else if (from.equalsIgnoreCase("Checklist")){
                for (SpinnerData data : spinnerData)
                    arrayList.add(new DropDown(data.getChecklistTitle(), data.getId()));
            }else {
                for (SpinnerData data : spinnerData)
                    arrayList.add(new DropDown(data.getName(), data.getId()));
            }
        }
        return arrayList;
    }

    /**
     * Loads the property's assets from the local database and refills the shared assets list with
     * each asset's id and resource title as the name.
     */
    private void getAsset(String propertyId) {

        List<Asset> assetList = AppDB.getInstance().assetDao().getPropertyAsset(propertyId);
        // Cleared in place so the list object held by this fragment stays the same one.
        assets.clear();
        for (Asset asset : assetList) {
            SpinnerData spinnerData = new SpinnerData();
            spinnerData.setId(asset.getId());
            spinnerData.setName(asset.getResourceTitle());
            assets.add(spinnerData);
        }

    }

    /**
     * Submit flow: a blank title shows a toast and nothing is saved. Otherwise the form is saved
     * into the WorkOrder first, so moveToChecklist works on current data.
     */
    private void addRequestData() {

        if (!Utilities.getInstance().isValid(new EditText[]{title})) {
            Helper.ShowShortToast(context, getString(R.string.add_basic_info_first));
        } else {
            if (workOrder != null) {
                saveWorkOrder();

                // The checklist gate applies only when Completed is chosen and the order has a
                // checklist id plus a loaded checklist object with an id; every other case moves
                // straight on.
                if (status.getSelectedItem().toString().equalsIgnoreCase("Completed") && workOrder.getChecklist() != null && !workOrder.getChecklist().equalsIgnoreCase("") && workOrder.getChecklistObject() != null && workOrder.getChecklistObject().getId() != null) {
                    moveToChecklist();
                } else {
                    // Checking the activity's rdWorkOrderSchedule button is the step that follows
                    // a successful submit.
                    workOrder.setStatus(status.getSelectedItem().toString());
                    AddWorkOrderActivity.rdWorkOrderSchedule.setChecked(true);
                }
            }
        }
    }

    /**
     * Copies every form value into the shared WorkOrder and marks it updated with "1"; it does not
     * write to the database itself.
     */
    public void saveWorkOrder() {
        // The wrid is taken from the activity's reqId, not from the form.
        workOrder.setWrid(AddWorkOrderActivity.reqId);
        workOrder.setTitle(Utilities.getInstance().getString(title));
        workOrder.setType(Utilities.getInstance().getString(txtWorkOrderType));
        workOrder.setChecklist(checklistId);
        workOrder.setMaintenance_type(Utilities.getInstance().getString(areaOfMaintenance));
        workOrder.setMaintenance_issue(Utilities.getInstance().getString(txtMaintenanceIssue));
        workOrder.setRoom_no(Utilities.getInstance().getString(txtRoomLocation));
        workOrder.setPriority(priority.getSelectedItem().toString());
        workOrder.setRequested_by(Utilities.getInstance().getString(requestBy));
        workOrder.setCreated_by(AppPrefrences.userId);
        workOrder.setAddress_1(Utilities.getInstance().getString(addressLine1));
        workOrder.setPostal_code(Utilities.getInstance().getString(postcode));
        workOrder.setAsset(assetId);
        workOrder.setProperty(propertyId);
        workOrder.setAllocated_asset(relatedAssetId);
        // Vulnerable occupier: yes is stored as "2" and no as "1", which is the reverse of the
        // permission codes below.
        if (isV)
            workOrder.setVulnerable_occupier("2");
        else
            workOrder.setVulnerable_occupier("1");
        if (isP)
            workOrder.setPermission("1");
        else
            workOrder.setPermission("2");
        workOrder.setStatus(status.getSelectedItem().toString());
        workOrder.setWork_instructions(Utilities.getInstance().getString(summaryOfIssue));
        workOrder.setIsUpdated("1");
    }

    // Flags sections whose mandatory questions are unanswered or still empty; opens the checklist if any are found.
    void moveToChecklist() {
        // isComplete covers the whole checklist, and isSessionComplete covers one section.
        boolean isComplete = true;
        List<MDSession> mdSessions = workOrder.getChecklistObject().getSections();
        for (int i = 0; i < mdSessions.size(); i++) {
            boolean isSessionComplete = true;
            for (int j = 0; j < mdSessions.get(i).getQuestions().size(); j++) {
                // Only questions with mandatory "1" are checked. For example, a mandatory question
                // with answer null or "" marks its section as required.
                if (mdSessions.get(i).getQuestions().get(j).getMandatory().equalsIgnoreCase("1")) {
                    if (mdSessions.get(i).getQuestions().get(j).getAnswer() == null || mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("")) {
                        isSessionComplete = false;
                        isComplete = false;
                    } else if (mdSessions.get(i).getQuestions().get(j).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                        if (mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("") || mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("[]")) {
                            isSessionComplete = false;
                            isComplete = false;
                        }
                    } else {

                        // Other answer types are parsed as a JSON string array. ["Yes"] passes,
                        // while [] or [""] marks the section incomplete.
                        List<String> selectedAnswer = new Gson().fromJson(mdSessions.get(i).getQuestions().get(j).getAnswer(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        if (selectedAnswer.size() > 0) {

                            if (selectedAnswer.get(0).equalsIgnoreCase("") || selectedAnswer.get(0).equalsIgnoreCase("[]")) {
                                isSessionComplete = false;
                                isComplete = false;
                            }
                        } else {
                            isSessionComplete = false;
                            isComplete = false;
                        }
                    }

                }
                // This flag is set after every question, but it can only switch from not required
                // to required, so after the last question it shows whether any mandatory answer
                // was missing. A section with no questions keeps its previous flag.
                if (isSessionComplete)
                    mdSessions.get(i).isRequired = false;
                else
                    mdSessions.get(i).isRequired = true;
            }
        }

        // When complete, the chosen status is kept and the form moves on just as an ordinary
        // submit does.
        if (isComplete) {
            workOrder.setStatus(status.getSelectedItem().toString());
            AddWorkOrderActivity.rdWorkOrderSchedule.setChecked(true);
        } else {
            // When incomplete, the status falls back to Open, and the sections with their
            // isRequired flags are stored on the checklist object.
            workOrder.setStatus("Open");
            Toast.makeText(context, "Please complete checklist", Toast.LENGTH_SHORT).show();
            workOrder.getChecklistObject().setSections(mdSessions);
            // The order is written to the repository only if a record with this wrid already
            // exists there.
            if (new WorkOrderRepo().getWorkRequest0(workOrder.getWrid()) != null)
                new WorkOrderRepo().update(workOrder);
            // Opens ChecklistTabs with tag "Checklist" so the user can answer the flagged
            // sections.
            Intent intent = new Intent(context, ChecklistTabs.class);
            intent.putExtra("tag", "Checklist");
            startActivity(intent);
        }
    }

}
