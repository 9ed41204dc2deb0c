/*
 * Hosts the screen for creating or editing a work order: a three-page, non-swipeable pager
 * switched by a radio group, before and after work photos, a checklist button and an
 * email-checklist dialog. config reads the launch extras into the static workRequest and isEdit.
 * initUI then builds the pager, sizes it per page and per user role, and supplies a blank
 * WorkOrder when none was passed. Photos go through a permission check, an option dialog, then the
 * camera or gallery, and onActivityResult stores the resulting path in the static before or after
 * path picked by isBefore. Saving asks for confirmation, may divert to the checklist screen when
 * an order marked Completed has an unfinished checklist, and otherwise asks each page fragment to
 * save. Back navigation closes without a prompt only when a page fragment is missing or the pages
 * still hold defaults or the loaded order's values.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderCompletionDetail;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderInfoDetail;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderScheduleDetail;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.repo.WorkOrderRepo;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.NonSwipeableViewPager;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddWorkOrderActivity extends AppCompatActivity {

    /**
     * These statics outlive the activity instance. onDestroy nulls the radio buttons and
     * workOrderActivity, while workRequest, isEdit and reqId keep their last values until config
     * or initUI sets them again on the next launch.
     */
    public static RadioButton rdWorkOrderInfo, rdWorkOrderSchedule, rdCompletionNote;
    public static AddWorkOrderActivity workOrderActivity;
    /**
     * The order being created or edited. config fills it from the "workOrderdetail" extra or sets
     * it to null, and initUI replaces null with a new WorkOrder, so it is non-null once initUI has
     * run to its end.
     */
    public static WorkOrder workRequest;
    /**
     * True only when the screen was launched with a "workOrderdetail" extra; it gates the
     * checklist button and the email menu item.
     */
    public static boolean isEdit;
    /**
     * Order id for this session: the loaded order's wrid, or a string from
     * Helper.getRandomString(5) for a new order.
     */
    public static String reqId;
    RadioGroup radioGroup;
    NonSwipeableViewPager viewpager;
    ImageView beforeWorkImage, afterWorkImage;
    ScrollView scrollView;
    Activity context;
    /**
     * Local paths of photos picked in this session, where an empty string means none was picked;
     * onBackPressed reads both to detect a photo change. Being static they survive activity
     * recreation, and onCreate clears them only on a fresh start.
     */
    public static String imagePathbefore = "";
    public static String imagePathafter = "";
    /**
     * Request codes compared in onActivityResult: 0 for the gallery chooser, 1 for the camera.
     */
    int REQUEST_CAMERA = 1, SELECT_FILE = 0;
    /**
     * Which photo slot the next camera or gallery result fills: true for the before image, false
     * for the after image.
     */
    boolean isBefore = false;
    /**
     * Path of the file handed to the camera app; onActivityResult takes the captured photo's path
     * from this field, not from the result intent.
     */
    private static String pendingCameraPath = "";
    /**
     * Page fragments, assigned by MyPagerAdapter as the pager creates each page; saveWorkOrder and
     * onBackPressed test them for null before using them.
     */
    public OrderInfoDetail orderInfoDetail;
    public OrderScheduleDetail orderScheduleDetail;
    public OrderCompletionDetail orderCompletionDetail;
    Button btnViewChecklist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_order);
        // A null bundle means a fresh start, so a previous session's static photo paths are
        // cleared; after a configuration change they are kept.
        if (savedInstanceState == null)
            imagePathbefore = imagePathafter = "";
        // Binds the @OnClick handler for the two image views, so it must come after
        // setContentView.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Publishes this instance statically; onDestroy clears it only while it still points here.
        workOrderActivity = this;
        config();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's statics intact when an older instance is
        // destroyed after the newer one has set them.
        if (workOrderActivity == this) {
            workOrderActivity = null;
            rdWorkOrderInfo = null;
            rdWorkOrderSchedule = null;
            rdCompletionNote = null;
        }
    }

    private void config() {
        // Reset on every launch because the static still holds the previous launch's value.
        isEdit = false;
        context = this;
        // The launching intent must carry extras, since b is used without a null check. The title
        // falls back to "Edit Work Order" when no "tag" extra is given.
        Bundle b = getIntent().getExtras();
        setTitle(b.getString("tag", "Edit Work Order"));
        // An order passed in the extras switches the screen into edit mode; without one
        // workRequest is cleared here so that initUI creates a new order.
        if (b.containsKey("workOrderdetail")) {
            workRequest = new WorkOrder();
            workRequest = b.getParcelable("workOrderdetail");
            isEdit = true;
        } else {
            workRequest = null;
        }
        // Any exception thrown inside initUI is caught and dropped, leaving the screen with
        // whatever views and state were set up before the throw.
        try {
            initUI();
        } catch (Exception e) {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wo, menu);
        MenuItem item = menu.findItem(R.id.action_email);
        // The email action is shown only for an edited order whose checklist has an id, the same
        // test checkListFunction uses for the checklist button.
        if (isEdit && AddWorkOrderActivity.workRequest != null && AddWorkOrderActivity.workRequest.getChecklistObject() != null && AddWorkOrderActivity.workRequest.getChecklistObject().getId() != null) {
            item.setVisible(true);

        } else {
            item.setVisible(false);
        }
        return true;
    }

    private void initUI() {
        // These radio buttons are held in statics, which onDestroy clears.
        rdWorkOrderInfo = findViewById(R.id.rd_work_order_info);
        rdWorkOrderSchedule = findViewById(R.id.rd_work_order_schedule);
        rdCompletionNote = findViewById(R.id.rd_completion_note);
        radioGroup = findViewById(R.id.radio_group);
        viewpager = findViewById(R.id.viewpager);
        beforeWorkImage = findViewById(R.id.beforeWorkImage);
        afterWorkImage = findViewById(R.id.afterWorkImage);
        scrollView = findViewById(R.id.scrollView);
        btnViewChecklist = findViewById(R.id.btnViewChecklist);
        // Runs before a new order replaces a null workRequest below, so for a new order it still
        // sees null and hides the checklist button.
        checkListFunction();
        MyPagerAdapter adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of 3 keeps every page's fragment alive whichever page is
        // current, so all three fragment fields stay filled for saving and back navigation.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(adapterViewPager);
        // work order info detail height
        float h = getResources().getDimension(R.dimen._599sdp) + getResources().getDimension(R.dimen._275sdp);
        // Page 0's height is _599sdp plus _275sdp, plus two _60sdp for a subscribed "assets"
        // module and two more for an admin value of "0" without the staff flag. With both true it
        // comes to _599sdp + _275sdp + 4 × _60sdp; with neither, just the first two.
        UserSubscriptions asset = AppPrefrences.getHasSubscriptionModule("assets");
        if (asset != null && asset.getIs_subscribed() == 1) {
            h = h + getResources().getDimension(R.dimen._60sdp) + getResources().getDimension(R.dimen._60sdp);
        }
        if (AppPrefrences.admin.equals("0") && !AppPrefrences.isStaff) {
            h = h + getResources().getDimension(R.dimen._60sdp) + getResources().getDimension(R.dimen._60sdp);
        }
        Utilities.getInstance().setViewPagerHeight(context, viewpager, h);
        // Every tab switch moves the pager and also resizes it, because the pager is given an
        // explicit height per page. Page 0 repeats the calculation above using the asset lookup
        // captured by the lambda; pages 1 and 2 first scroll the outer ScrollView to the top.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_work_order_info) {
                viewpager.setCurrentItem(0);
                float height = getResources().getDimension(R.dimen._599sdp) + getResources().getDimension(R.dimen._275sdp);
                if (asset != null && asset.getIs_subscribed() == 1) {
                    height = height + getResources().getDimension(R.dimen._60sdp) + getResources().getDimension(R.dimen._60sdp);
                }
                if (AppPrefrences.admin.equals("0") && !AppPrefrences.isStaff) {
                    height = height + getResources().getDimension(R.dimen._60sdp) + getResources().getDimension(R.dimen._60sdp);
                }
                Utilities.getInstance().setViewPagerHeight(context, viewpager, height);

            } else if (checkedId == R.id.rd_work_order_schedule) {
                scrollView.pageScroll(View.FOCUS_UP);
                viewpager.setCurrentItem(1);
                // The schedule page is _230sdp for an admin value of "0" without the staff flag
                // and _290sdp for everyone else.
                if (AppPrefrences.admin.equals("0") && !AppPrefrences.isStaff) {
                    Utilities.getInstance().setViewPagerHeight(context, viewpager, getResources().getDimension(R.dimen._230sdp));
                } else {
                    Utilities.getInstance().setViewPagerHeight(context, viewpager, getResources().getDimension(R.dimen._290sdp));
                }
            } else if (checkedId == R.id.rd_completion_note) {
                scrollView.pageScroll(View.FOCUS_UP);
                viewpager.setCurrentItem(2);
                Utilities.getInstance().setViewPagerHeight(context, viewpager, getResources().getDimension(R.dimen._265sdp));
            }

        });

        // A loaded order keeps its own id and shows its stored photos. Otherwise a blank WorkOrder
        // is created, so later code can read and write it without null checks, and it gets an id
        // from Helper.getRandomString(5).
        if (workRequest != null) {
            reqId = workRequest.getWrid();
            Utilities.getInstance().setImage(context, workRequest.getImage_before(), beforeWorkImage);
            Utilities.getInstance().setImage(context, workRequest.getImage_after(), afterWorkImage);
        } else {
            workRequest = new WorkOrder();
            reqId = Helper.getRandomString(5);
        }


    }

    @OnClick({R.id.beforeWorkImage, R.id.afterWorkImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The before photo can be changed only by users with admin "1" or the staff flag.
            // Other users can only view it, and only when the order already stores one. The two
            // conditions exclude each other, so at most one branch runs.
            case R.id.beforeWorkImage:
                if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff && workRequest != null && workRequest.getImage_before() != null && !workRequest.getImage_before().equalsIgnoreCase("")) {
                    Helper.showImage(workRequest.getImage_before(), context);
                }
                if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                    isBefore = true;
                    checkCameraPermission();
                }

                break;
            // The after photo is open to every user.
            case R.id.afterWorkImage:
                isBefore = false;
                checkCameraPermission();
                break;
        }
    }

    public void checkCameraPermission() {
        // Requests storage read, storage write and camera together; the option dialog opens only
        // when all three are granted.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            imageDialog();
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // After a permanent denial the system no longer prompts, so the app's
                            // settings page is the remaining route. When some permission is denied
                            // but none permanently, neither branch runs and nothing is shown.
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> {
                })
                .onSameThread()
                .check();
    }

    void imageDialog() {

        // "View Image" is offered only when workRequest already holds a path for the targeted
        // slot; imagePathbefore and imagePathafter are not consulted here. Options are matched by
        // their label text, so a changed label needs its comparison changed too.
        if (isBefore && workRequest != null && workRequest.getImage_before() != null && !workRequest.getImage_before().equalsIgnoreCase("")) {
            final CharSequence[] items = {"Capture", "Gallery", "View Image", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(items, (dialog, item) -> {
                if (items[item].equals("Capture")) {
                    CaptureImage();
                } else if (items[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (items[item].equals("View Image")) {
                    Helper.showImage(workRequest.getImage_before(), context);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else if (!isBefore && workRequest != null && workRequest.getImage_after() != null && !workRequest.getImage_after().equalsIgnoreCase("")) {
            final CharSequence[] items = {"Capture", "Gallery", "View Image", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(items, (dialog, item) -> {
                if (items[item].equals("Capture")) {
                    CaptureImage();
                } else if (items[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (items[item].equals("View Image")) {
                    Helper.showImage(workRequest.getImage_after(), context);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            // Neither slot has a stored image, so only capture and gallery are offered.
            final CharSequence[] items = {"Capture", "Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(items, (dialog, item) -> {
                if (items[item].equals("Capture")) {
                    CaptureImage();
                } else if (items[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    public void CaptureImage() {

        // Nothing happens when no app can handle the capture intent or the image file cannot be
        // created; the IOException is only printed.
        Intent intentCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intentCapture.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // Stored before the camera is launched, because onActivityResult reads the
                // captured photo's path back from this field.
                pendingCameraPath = photoFile.getAbsolutePath();
                intentCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intentCapture, REQUEST_CAMERA);
            }
        }
    }

    public void SelectImageFromGallery() {
        // setType clears the data Uri given here, and setAction below turns the request into
        // ACTION_GET_CONTENT, so what is sent is a GET_CONTENT request for any image type, shown
        // through a chooser.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the previous image and path in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // For a gallery result the Uri is shown at once, then resolved to a file path
                // through PathUtil; that path is what gets stored and redrawn.
                Uri selectedImageUri = data.getData();
                if (isBefore) {
                    beforeWorkImage.setImageURI(selectedImageUri);
                    imagePathbefore = PathUtil.getPath(context, selectedImageUri); // from Gallery
                    Utilities.getInstance().setImage(context, imagePathbefore, beforeWorkImage);
                } else {
                    afterWorkImage.setImageURI(selectedImageUri);
                    imagePathafter = PathUtil.getPath(context, selectedImageUri); // from Gallery
                    Utilities.getInstance().setImage(context, imagePathafter, afterWorkImage);
                }
            } else {
                // Any other request code lands here. Only the camera code copies pendingCameraPath
                // into the slot's path, and either way the slot is redrawn from its stored path,
                // so a RESULT_OK from the settings screen's code 101 would only redraw it.
                if (isBefore) {
                    if (requestCode == REQUEST_CAMERA) imagePathbefore = pendingCameraPath;
                    Utilities.getInstance().setImage(context, imagePathbefore, beforeWorkImage);
                } else {
                    if (requestCode == REQUEST_CAMERA) imagePathafter = pendingCameraPath;
                    Utilities.getInstance().setImage(context, imagePathafter, afterWorkImage);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_save:
                // Both answers save: "NO" selects status item 0 and "Yes" selects item 1 before
                // saveWorkOrder runs. The selection comes first because saveWorkOrder reads the
                // status spinner's selected item in its checklist test. The dialog cannot be
                // cancelled, so one of the two must be chosen.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setTitle("Alert");
                builder1.setMessage("Are you sure you want to submit?");
                builder1.setCancelable(false);
                builder1.setNegativeButton("NO", (dialog, id) -> {
                    if (orderInfoDetail != null && orderInfoDetail.status != null)
                        orderInfoDetail.status.setSelection(0);
                    saveWorkOrder();
                    dialog.dismiss();
                });
                builder1.setPositiveButton("Yes", (dialog, id) -> {
                    if (orderInfoDetail != null && orderInfoDetail.status != null)
                        orderInfoDetail.status.setSelection(1);
                    saveWorkOrder();
                    dialog.dismiss();
                });
                AlertDialog alert11 = builder1.create();
                alert11.show();

                return true;
            case R.id.action_email:
                emailCheckList();
                return true;
            // The toolbar's up button takes the same path as the back key, including its
            // unsaved-change test.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Without all three pages there is nothing to compare, so the screen closes at once.
        if (
                orderInfoDetail == null ||
                        orderScheduleDetail == null ||
                        orderCompletionDetail == null
        ) {
            finish();
        } else if (
                (imagePathbefore.isEmpty() && imagePathafter.isEmpty()) &&
                        (Utilities.getInstance().getString(orderInfoDetail.title).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.txtWorkOrderType).equalsIgnoreCase("")) &&
                        (orderInfoDetail.checklistId.equalsIgnoreCase("")) &&
                        (orderInfoDetail.propertyId.equalsIgnoreCase("0")) &&
                        (orderInfoDetail.assetId.equalsIgnoreCase("")) &&
                        (orderInfoDetail.relatedAssetId.equalsIgnoreCase("0")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.areaOfMaintenance).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.txtMaintenanceIssue).equalsIgnoreCase("")) &&
                        (orderInfoDetail.priority.getSelectedItem().toString().equalsIgnoreCase("Low")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.txtRoomLocation).equalsIgnoreCase("")) &&
                        ((orderInfoDetail.rbVNo.isChecked()) && orderInfoDetail.rbPYes.isChecked()) &&
                        (orderInfoDetail.status.getSelectedItem().toString().equalsIgnoreCase("Open")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.summaryOfIssue).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.addressLine1).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderInfoDetail.postcode).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.actualStartDate).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.actualCompletionDate).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.requiredCompletionDate).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.txtExceptedCommpletionDate).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderCompletionDetail.txtCauseProblem).equalsIgnoreCase("")) &&
                        (Utilities.getInstance().getString(orderCompletionDetail.txtSolutionComments).equalsIgnoreCase(""))
        ) {
            // Every field still holds its default: the values read through Utilities.getString are
            // empty, checklist and asset ids are "", property and related asset ids are "0",
            // priority is "Low", status is "Open", vulnerable occupier No and permission Yes are
            // checked, and no photo was picked. An untouched new order therefore closes without a
            // prompt.
            finish();
        } else if (
                (imagePathbefore.isEmpty() && imagePathafter.isEmpty()) &&
                        (Utilities.getInstance().getString(orderInfoDetail.title).equalsIgnoreCase(workRequest.getTitle())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.txtWorkOrderType).equalsIgnoreCase(workRequest.getType())) &&
                        (orderInfoDetail.checklistId.equalsIgnoreCase(workRequest.getChecklist())) &&
                        (orderInfoDetail.propertyId.equalsIgnoreCase("") || orderInfoDetail.propertyId.equalsIgnoreCase("0") || orderInfoDetail.propertyId.equalsIgnoreCase(workRequest.getProperty())) &&
                        (orderInfoDetail.assetId.equalsIgnoreCase(workRequest.getAsset())) &&
                        (orderInfoDetail.relatedAssetId.equalsIgnoreCase(workRequest.getAllocated_asset())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.areaOfMaintenance).equalsIgnoreCase(workRequest.getMaintenance_type())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.txtMaintenanceIssue).equalsIgnoreCase(workRequest.getMaintenance_issue())) &&
                        (orderInfoDetail.priority.getSelectedItem().toString().equalsIgnoreCase(workRequest.getPriority())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.txtRoomLocation).equalsIgnoreCase(workRequest.getRoom_no())) &&
                        ((workRequest.getVulnerable_occupier() != null && (workRequest.getVulnerable_occupier().equals("1")) && orderInfoDetail.rbVNo.isChecked()) || (workRequest.getVulnerable_occupier() != null && workRequest.getVulnerable_occupier().equals("2") && orderInfoDetail.rbVYes.isChecked())) &&
                        ((workRequest.getPermission() != null && (workRequest.getPermission().equals("1")) && orderInfoDetail.rbPYes.isChecked()) || (workRequest.getPermission() != null && workRequest.getPermission().equals("2") && orderInfoDetail.rbPNo.isChecked())) &&
                        (orderInfoDetail.status.getSelectedItem().toString().equalsIgnoreCase(workRequest.getStatus())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.summaryOfIssue).equalsIgnoreCase(workRequest.getWork_instructions())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.addressLine1).equalsIgnoreCase(workRequest.getAddress_1())) &&
                        (Utilities.getInstance().getString(orderInfoDetail.postcode).equalsIgnoreCase(workRequest.getPostal_code())) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.actualStartDate).equalsIgnoreCase(workRequest.getExpected_Start_Date())) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.actualCompletionDate).equalsIgnoreCase(workRequest.getActual_Completion_Date())) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.requiredCompletionDate).equalsIgnoreCase(workRequest.getReq_completion_date())) &&
                        (Utilities.getInstance().getString(orderScheduleDetail.txtExceptedCommpletionDate).equalsIgnoreCase(workRequest.getExpected_Completion_Date())) &&
                        (Utilities.getInstance().getString(orderCompletionDetail.txtCauseProblem).equalsIgnoreCase(workRequest.getRoot_cause())) &&
                        (Utilities.getInstance().getString(orderCompletionDetail.txtSolutionComments).equalsIgnoreCase(workRequest.getCompletion_notes()))
        ) {
            // Every field matches the loaded order, compared without case, and a property id of ""
            // or "0" also counts as unchanged. Vulnerable occupier "1" must pair with the No
            // button and "2" with Yes, while permission "1" pairs with Yes and "2" with No.
            // Because equalsIgnoreCase returns false for null, a null stored value fails the
            // match, and a photo picked in either slot also falls through.
            finish();
        } else {
            // Anything else counts as unsaved changes, so Utilities' confirmDialog is shown
            // instead of closing.
            Utilities.getInstance().confirmDialog(context);
        }
    }

    // CheckList Structure
    void checkListFunction() {
        if (isEdit && workRequest != null && workRequest.getChecklistObject() != null && workRequest.getChecklistObject().getId() != null) {
            btnViewChecklist.setVisibility(View.VISIBLE);
        } else {
            btnViewChecklist.setVisibility(View.GONE);
        }
        // The click handler tests the order again at click time and passes only a "tag" extra to
        // ChecklistTabs; when the checklist has no id it shows a sync hint instead.
        btnViewChecklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workRequest != null && workRequest.getChecklistObject() != null && workRequest.getChecklistObject().getId() != null) {
                    Intent i = new Intent(context, ChecklistTabs.class);
                    i.putExtra("tag", "Checklist");
                    startActivity(i);
                } else {
                    Toast.makeText(context, "Please sync and download data to view checklist", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Colours the checklist button green when every question in every section has an answer. The
     * flag carries across sections, so the colour shown reflects all sections.
     */
    void checkCheckListStatus() {
        // Callers must make sure the order has a checklist with sections, which onResume checks.
        // With an empty section list the loop never runs and the button keeps its current
        // background.
        List<MDSession> mdSessions = workRequest.getChecklistObject().getSections();
        boolean flag = true;
        for (int i = 0; i < mdSessions.size(); i++) {
            for (int j = 0; j < mdSessions.get(i).getQuestions().size(); j++) {
                // A photo answer counts as filled when it is non-null, non-empty and not "[]". Any
                // other answer is parsed as a JSON array of strings and needs a first element that
                // is neither empty nor "[]". For example, "[\"Yes\"]" passes, while "[]" parses to
                // an empty list and a null answer makes Gson return null, and both of those fail.
                if (mdSessions.get(i).getQuestions().get(j).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                    if (mdSessions.get(i).getQuestions().get(j).getAnswer() == null
                            || mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("")
                            || mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("[]")) {
                        flag = false;
                    }
                } else {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    List<String> photoUris = gson.fromJson(mdSessions.get(i).getQuestions().get(j).getAnswer(), type);
                    if (photoUris == null || !(photoUris.size() > 0) || photoUris.get(0).equalsIgnoreCase("") || photoUris.get(0).equalsIgnoreCase("[]")) {
                        flag = false;
                    }
                }
            }
            // Set after each section; since flag is never reset, once a section turns it false
            // every later pass also picks the save background.
            if (flag) {
                btnViewChecklist.setBackgroundResource(R.drawable.ic_btn_checklist_green);
            } else {
                btnViewChecklist.setBackgroundResource(R.drawable.ic_btn_save);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ChecklistTabs, so the button colour is
        // recomputed from the order's current answers whenever the screen comes back.
        if (workRequest != null && workRequest.getChecklistObject() != null && workRequest.getChecklistObject().getSections() != null) {
            checkCheckListStatus();
        }
    }

    private void showSettingsDialog() {
        // Shown only after a permanent denial. The settings screen is opened with request code
        // 101, which has no branch of its own in onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permissions Required");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" scheme with this app's package name points the settings intent at
                // this app's own details page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment is already attached for that
     * position, so instantiateItem also assigns the three page fields.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Three pages at positions 0 to 2, in the same order as the three radio buttons.
         */
        private int NUM_ITEMS = 3;

        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            // Each newly created page is also stored in the activity field for its position.
            // Positions outside 0 to 2 return null, and getCount never asks for them.
            switch (position) {
                case 0:
                    orderInfoDetail = new OrderInfoDetail();
                    return orderInfoDetail;
                case 1:
                    orderScheduleDetail = new OrderScheduleDetail();
                    return orderScheduleDetail;
                case 2:
                    orderCompletionDetail = new OrderCompletionDetail();
                    return orderCompletionDetail;
                default:
                    return null;
            }
        }

        // Also keeps fragments restored by the FragmentManager in the fields for onBackPressed.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            if (position == 0)
                orderInfoDetail = (OrderInfoDetail) fragment;
            else if (position == 1)
                orderScheduleDetail = (OrderScheduleDetail) fragment;
            else if (position == 2)
                orderCompletionDetail = (OrderCompletionDetail) fragment;
            return fragment;
        }
    }

    /**
     * Does nothing when workRequest is null.
     */
    private void saveWorkOrder() {
        if (workRequest != null) {
            // A missing title on the order object switches to the info page, clicks that page's
            // static submit button and stops, so neither the checklist test nor the page saves
            // run. The test reads workRequest's stored title, not the text field.
            if (workRequest.getTitle() == null || workRequest.getTitle().equalsIgnoreCase("")) {
                rdWorkOrderInfo.setChecked(true);
                OrderInfoDetail.buttonSubmit.performClick();
                return;
            }
            if (workRequest != null && workRequest.getChecklistObject() != null && workRequest.getChecklistObject().getId() != null) {
                // Marking an order Completed while its checklist is incomplete sets the status back
                // to "Open". The order is written to the database only if it is already
                // stored there. The checklist screen opens, and the three pages are not saved.
                if (orderInfoDetail != null && orderInfoDetail.status != null && orderInfoDetail.status.getSelectedItem().toString().equalsIgnoreCase("Completed") && !isChecklistComplete()) {
                    workRequest.setStatus("Open");
                    Toast.makeText(context, "Please complete checklist", Toast.LENGTH_SHORT).show();
                    if (new WorkOrderRepo().getWorkRequest0(workRequest.getWrid()) != null) {
                        new WorkOrderRepo().update(workRequest);
                    }
                    Intent i = new Intent(context, ChecklistTabs.class);
                    i.putExtra("tag", "Checklist");
                    startActivity(i);
                    return;
                }
            }
            // Each page saves its own fields, in page order; a page whose fragment does not exist
            // yet is skipped.
            if (orderInfoDetail != null) {
                orderInfoDetail.saveWorkOrder();
            }
            if (orderScheduleDetail != null) {
                orderScheduleDetail.saveWorkOrder();
            }
            if (orderCompletionDetail != null) {
                orderCompletionDetail.saveWorkOrder();
            }

        }

    }

    /**
     * Returns false if a checked mandatory answer is empty, or if the terms are required but not
     * agreed. A mandatory photo answer that is null, empty or "[]" is treated as unanswered.
     */
    boolean isChecklistComplete() {
        // Calls methods on the sections, on each question's mandatory flag and answer type, and on
        // the terms without null checks, so all of these must be present.
        List<MDSession> mdSessions = workRequest.getChecklistObject().getSections();
        boolean isFillRequired = true;
        for (int i = 0; i < mdSessions.size(); i++) {
            // flag starts true for each section, so a failure in one section does not mark the
            // next one; isFillRequired covers the whole checklist.
            boolean flag = true;
            for (int j = 0; j < mdSessions.get(i).getQuestions().size(); j++) {

                // check required questions (mandatory)
                if (mdSessions.get(i).getQuestions().get(j).getMandatory().equalsIgnoreCase("1")) {
                    // Applies the same filled-answer rules as checkCheckListStatus, but only to
                    // mandatory questions, so optional questions never affect the result.
                    if (mdSessions.get(i).getQuestions().get(j).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                        if (mdSessions.get(i).getQuestions().get(j).getAnswer() == null || mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("") || mdSessions.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("[]")) {
                            flag = false;
                            isFillRequired = false;
                        }
                    } else {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        List<String> photoUris = gson.fromJson(mdSessions.get(i).getQuestions().get(j).getAnswer(), type);
                        if (photoUris == null || !(photoUris.size() > 0) || photoUris.get(0).equalsIgnoreCase("")
                                || photoUris.get(0).equalsIgnoreCase("[]")
                        ) {
                            flag = false;
                            isFillRequired = false;
                        }

                    }

                }
                // Written after every question, but flag only ever goes from true to false within
                // a section, so the final value is true exactly when some mandatory question in
                // that section failed. A section with no questions keeps whatever isRequired it
                // already had.
                if (flag) {
                    mdSessions.get(i).isRequired = false;
                } else {
                    mdSessions.get(i).isRequired = true;
                }
            }
        }

        // terms must be agreed to when the checklist requires them
        if (workRequest.getChecklistObject().getTerms().equalsIgnoreCase("Yes")) {
            if (!workRequest.getChecklistObject().getAgree_terms().equalsIgnoreCase("1")) {
                isFillRequired = false;
            }

        }
        // For example, with two sections that both have questions, where only the second holds a
        // mandatory non-photo answer of "[]", the first ends with isRequired false, the second
        // with true, and the method returns false. A fully answered checklist with terms "Yes" and
        // agree_terms "0" also returns false.
        return isFillRequired;

    }

    void emailCheckList() {
        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.dialog_email_checklist);
        EditText etSubject, etEmail;
        ImageView searchIV;
        Button save;
        etSubject = dialog.findViewById(R.id.etSubject);
        etEmail = dialog.findViewById(R.id.etEmail);
        searchIV = dialog.findViewById(R.id.searchIV);
        save = dialog.findViewById(R.id.save);
        // Prefills subject and recipients from the checklist. An empty subject becomes the order
        // title, a space and Utilities.getCurrentDateOnly(), so a title of "Boiler" gives "Boiler
        // " followed by the date.
        etSubject.setText(workRequest.getChecklistObject().getSubject());
        etEmail.setText(workRequest.getChecklistObject().getEmail());
        if (etSubject.getText().toString().isEmpty()) {
            etSubject.setText(workRequest.getTitle() + " " + Utilities.getCurrentDateOnly());
        }
        // The search icon lists the stored contacts. The chosen item's id is appended,
        // comma-separated after the first, and skipped when the field's text already contains it
        // as a substring.
        searchIV.setOnClickListener(view -> new SimpleSearchDialogCompat<>(context, "Select ", "Search ",
                null, assignDropDownData(), (dialog1, item, position) -> {

            if (TextUtils.isEmpty(etEmail.getText().toString())) {
                etEmail.append(item.getId());
            } else {
                if (!etEmail.getText().toString().contains(item.getId())) {
                    etEmail.append("," + item.getId());
                }
            }
            dialog1.dismiss();
        }).show());
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject is checked before the recipients, and an error marks only the first
                // empty field.
                if (etSubject.getText().toString().isEmpty()) {
                    etSubject.setError("Required*");
                    Toast.makeText(context, "Please fill the mandatory fields (highlighted in red)", Toast.LENGTH_SHORT).show();
                } else if (etEmail.getText().toString().isEmpty()) {
                    etEmail.setError("Required*");
                    Toast.makeText(context, "Please fill the mandatory fields (highlighted in red)", Toast.LENGTH_SHORT).show();
                } else {
                    // Stores both values on the checklist and sets the order's isUpdated to "1".
                    // The database row is updated only when an order with this wrid is already
                    // stored; the dialog closes either way.
                    workRequest.getChecklistObject().setSubject(etSubject.getText().toString());
                    workRequest.getChecklistObject().setEmail(etEmail.getText().toString());
                    workRequest.setIsUpdated("1");
                    if (new WorkOrderRepo().getWorkRequest0(workRequest.getWrid()) != null) {
                        new WorkOrderRepo().update(workRequest);
                    }

                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        // Touches outside the dialog do not close it, so it ends only through a successful save or
        // the back key.
        dialog.setCanceledOnTouchOutside(false);
        // Widens the dialog window to the full screen width and lets its height wrap the content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private ArrayList<DropDown> assignDropDownData() {
        // Reads every contact through AppDB's contact DAO on the calling thread, here the search
        // click handler. Each contact becomes a DropDown of its title and email, and no contacts
        // gives an empty list.
        List<Contact> contacts = AppDB.getInstance().contactDao().getContacts();
        ArrayList<DropDown> dropDowns = new ArrayList<>();
        if (contacts.size() > 0) {
            for (Contact contact : contacts) {
                dropDowns.add(new DropDown(contact.getContact_title(), contact.getEmail()));
            }
        }
        return dropDowns;
    }
}
