/*
 * Hosts the create/edit screen for a work request: a two-page pager holding an info fragment and
 * an issue-detail fragment, switched by a radio group that also resizes the pager per page and per
 * user role. Tapping the before-work image checks camera and storage permissions, then offers
 * capture, gallery or viewing, and keeps the chosen path in the static imagePathbefore. The call
 * order is onCreate, then config, then initUI, so workRequest is set before the fragments are
 * built. On Back or Up, the fragments' current field values are compared with an empty form or
 * with the loaded WorkRequest to decide between closing and asking for confirmation.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.fragment.workRequest.RequestDetail;
import com.obdetro.maintainpadcontractor.fragment.workRequest.RequestInfoDetail;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.NonSwipeableViewPager;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AddWorkRequestActivity extends AppCompatActivity {
    /**
     * Static, so they can be reached without a reference to this activity; onDestroy clears them
     * only when they still point at this instance's views.
     */
    public static RadioButton rdWorkRequestInfo, rdIssueDetail;
    NonSwipeableViewPager viewpager;
    RadioGroup radioGroup;
    Activity context;
    /**
     * The existing request's wrid when editing, otherwise a random 10-character string made in
     * initUI.
     */
    public static String reqId;
    /**
     * Request codes for onActivityResult; any OK result whose code is not SELECT_FILE is handled
     * as a camera result.
     */
    int REQUEST_CAMERA = 1;
    int SELECT_FILE = 0;
    ImageView beforeWorkImage;
    /**
     * Path of the newly captured or picked before-work image; empty means no new image, which
     * onBackPressed relies on when deciding whether the form changed.
     */
    public static String imagePathbefore = "";
    /** Value of imagePathbefore before the camera was launched, restored if no photo is taken. */
    private static String imagePathbeforePrevious = "";
    /**
     * Parcelable from the "workDetail" extra when editing, otherwise a blank instance; it is
     * passed to both fragments and is the baseline for change detection.
     */
    WorkRequest workRequest;
    /**
     * Filled by the pager adapter; onBackPressed compares fields only when both fragments exist.
     */
    RequestInfoDetail requestInfoDetail;
    RequestDetail requestDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_request);
        // Reset only on a fresh start, so a path chosen before the activity was recreated (for
        // example while the camera app was in front) is kept in the static field.
        if (savedInstanceState == null)
            imagePathbefore = "";
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        config();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check against this instance's own view keeps another instance that has
        // since assigned the statics from losing them.
        if (rdWorkRequestInfo != null && rdWorkRequestInfo == findViewById(R.id.rd_work_request_info)) {
            rdWorkRequestInfo = null;
            rdIssueDetail = null;
        }
    }

    private void config() {
        context = this;
        // Requires the launching intent to carry extras; getString would fail on a null bundle.
        // Without a "tag" extra the title falls back to "Edit Work Request".
        Bundle bundle = getIntent().getExtras();
        setTitle(bundle.getString("tag", "Edit Work Request"));
        if (bundle.containsKey("workDetail"))
            workRequest = bundle.getParcelable("workDetail");
        initUI();
    }

    private void initUI() {
        rdWorkRequestInfo = findViewById(R.id.rd_work_request_info);
        rdIssueDetail = findViewById(R.id.rd_issue_detail);
        radioGroup = findViewById(R.id.radio_group);
        viewpager = findViewById(R.id.viewpager);
        beforeWorkImage = findViewById(R.id.beforeWorkImage);
        ScrollView scrollView = findViewById(R.id.scrollView);
        AddWorkRequestActivity.MyPagerAdapter myPagerAdapter = new AddWorkRequestActivity.MyPagerAdapter(getSupportFragmentManager());
        // A limit of 2 keeps both pages alive, so the fields read in onBackPressed stay available
        // whichever page is showing.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(myPagerAdapter);
        // Subscription state for the "assets" module; null counts as not subscribed in the height
        // rules below.
        UserSubscriptions userSubscriptions = AppPrefrences.getHasSubscriptionModule("assets");

        // The info page starts at 539sdp and grows by role. For example, admin "1" and subscribed
        // gives 539+60+60=659; admin but not subscribed gives 539+60=599, since the else-if is
        // skipped; staff who is not admin and not subscribed gives 539+60+120=719; a plain user
        // gives 539+120=659.
        float height = getResources().getDimension(R.dimen._539sdp);

        if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
            float height1 = getResources().getDimension(R.dimen._60sdp);
            height += height1;
        }

        if ((AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) && userSubscriptions != null && userSubscriptions.getIs_subscribed() == 1) {
            float height1 = getResources().getDimension(R.dimen._60sdp);
            height += height1;
        } else if (!AppPrefrences.admin.equals("1")) {
            float height1 = getResources().getDimension(R.dimen._60sdp);
            height += height1;
            float height2 = getResources().getDimension(R.dimen._60sdp);
            height += height2;
        }
        Utilities.getInstance().setViewPagerHeight(context, viewpager, height);
        // Each switch sets the pager height again, because the pager needs an explicit height that
        // differs per page.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_work_request_info) {
                viewpager.setCurrentItem(0);
                // Repeats the same role-based height rules as above for returning to the info
                // page.
                float height12 = getResources().getDimension(R.dimen._539sdp);
                if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                    float height1 = getResources().getDimension(R.dimen._60sdp);
                    height12 += height1;
                }
                if ((AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) && userSubscriptions != null && userSubscriptions.getIs_subscribed() == 1) {
                    float height1 = getResources().getDimension(R.dimen._60sdp);
                    height12 += height1;
                } else if (!AppPrefrences.admin.equals("1")) {
                    float height1 = getResources().getDimension(R.dimen._60sdp);
                    height12 += height1;
                    float height2 = getResources().getDimension(R.dimen._60sdp);
                    height12 += height2;
                }
                Utilities.getInstance().setViewPagerHeight(context, viewpager, height12);
            } else if (checkedId == R.id.rd_issue_detail) {
                // Scrolls the outer ScrollView to the top before showing the shorter issue page,
                // which is fixed at 235sdp.
                scrollView.pageScroll(ScrollView.FOCUS_UP);
                viewpager.setCurrentItem(1);
                float height1 = getResources().getDimension(R.dimen._235sdp);
                Utilities.getInstance().setViewPagerHeight(context, viewpager, height1);
            }
        });

        // When editing, the existing image is shown. When creating, a blank WorkRequest is made so
        // that onBackPressed's comparisons have an object to read.
        if (workRequest != null) {
            reqId = workRequest.getWrid();
            Utilities.getInstance().setImage(context, workRequest.getImage_before(), beforeWorkImage);
        } else {
            workRequest = new WorkRequest();
            reqId = Helper.getRandomString(10);
        }
    }

    @OnClick(R.id.beforeWorkImage)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beforeWorkImage:
                // Requests storage and camera together. The option dialog opens only if all are
                // granted, and Settings is offered if any is permanently denied; a plain denial
                // does nothing.
                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted())
                                    imageDialog();
                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // show alert dialog navigating to Settings
                                    showSettingsDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues straight to the system prompt without showing any
                                // explanation first.
                                token.continuePermissionRequest();
                            }
                        }).
                        withErrorListener(error -> {
                        })
                        .onSameThread()
                        .check();
                break;
        }
    }

    public void imageDialog() {
        // "View Image" is offered only when the request already has a non-empty image_before, and
        // it shows that stored image, not a newly picked one.
        if (workRequest != null && (workRequest.getImage_before() != null && !workRequest.getImage_before().equalsIgnoreCase(""))) {
            final CharSequence[] options = {"Capture", "Gallery", "View Image", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(options, (dialog, item) -> {
                // Choices are matched by their label text, so renaming an option here also
                // requires changing its comparison.
                if (options[item].equals("Capture")) {
                    CaptureImage();
                } else if (options[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (options[item].equals("View Image")) {
                    Helper.showImage(workRequest.getImage_before(), context);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            final CharSequence[] options = {"Capture", "Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(options, (dialog, item) -> {

                if (options[item].equals("Capture")) {
                    CaptureImage();
                } else if (options[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

    }


    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Proceeds only if some app handles image capture and the target file could be created;
        // otherwise nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The previous path is saved so onActivityResult can restore it if the capture is
                // cancelled. The new path is set before launch because the camera writes to
                // EXTRA_OUTPUT and the result intent carries no path.
                imagePathbeforePrevious = imagePathbefore;
                imagePathbefore = photoFile.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, REQUEST_CAMERA);
            }

        }
    }

    public void SelectImageFromGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);// Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture puts back the path held before CaptureImage, so the unused
        // file path is not treated as a new image.
        if (requestCode == REQUEST_CAMERA && resultCode != RESULT_OK)
            imagePathbefore = imagePathbeforePrevious;
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // Assumes a non-null result intent with data; the picked content Uri is shown at
                // once, then converted to a filesystem path for imagePathbefore.
                Uri selectedImage = data.getData();
                beforeWorkImage.setImageURI(selectedImage);
                imagePathbefore = PathUtil.getPath(context, selectedImage);
                Utilities.getInstance().setImage(context, imagePathbefore, beforeWorkImage);
            } else {
                // Camera result: the photo was written to the file whose path was stored before
                // launch.
                Utilities.getInstance().setImage(context, imagePathbefore, beforeWorkImage);
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Routes Up through onBackPressed so the same unsaved-changes check applies.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Two pages, matching positions 0 and 1 selected by the radio group.
         */
        private int NUM_ITEMS = 2;

        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Each new fragment gets the current workRequest as its "workRequest" argument.
            Bundle bundle = new Bundle();
            bundle.putParcelable("workRequest", workRequest);

            switch (position) {
                case 0:
                    requestInfoDetail = new RequestInfoDetail();
                    requestInfoDetail.setArguments(bundle);
                    return requestInfoDetail;
                case 1:
                    requestDetail = new RequestDetail();
                    requestDetail.setArguments(bundle);
                    return requestDetail;
                default:
                    return null;
            }
        }

        // Also keeps fragments restored by the FragmentManager in the fields for onBackPressed.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            if (position == 0)
                requestInfoDetail = (RequestInfoDetail) fragment;
            else if (position == 1)
                requestDetail = (RequestDetail) fragment;
            return fragment;
        }


    }

    @Override
    public void onBackPressed() {
        // If either fragment has not been created yet, there is nothing to compare and the screen
        // simply closes.
        if (requestDetail != null && requestInfoDetail != null) {
            // Checks whether the form is still in its default state: no new image, empty text
            // fields, priority "Low", vulnerable "No" and permission "Yes". If so, it closes
            // without asking.
            if (imagePathbefore.isEmpty() && Utilities.getInstance().getString(requestInfoDetail.title).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestInfoDetail.property).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestInfoDetail.assets).equalsIgnoreCase("") &&
                    requestInfoDetail.priority.getSelectedItem().toString().equalsIgnoreCase("Low") &&
                    Utilities.getInstance().getString(requestInfoDetail.areaOfMaintenance).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestInfoDetail.maintenanceIssue).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestInfoDetail.requiredCompletionDate).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestInfoDetail.addressLine1).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestInfoDetail.postcode).equalsIgnoreCase("") &&
                    requestInfoDetail.rbVNo.isChecked() && requestInfoDetail.rbPYes.isChecked() &&
                    Utilities.getInstance().getString(requestDetail.summaryOfIssue).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(requestDetail.additionalNotes).equalsIgnoreCase("")) {
                finish();
            } else {
                // Otherwise compares with the loaded request. Property and assets are compared by
                // their selected ids, and any new image fails the check. Vulnerable "1" must match
                // No and "2" must match Yes, while permission "1" must match Yes and "2" must
                // match No. A null or other value fails that clause, so the confirm dialog
                // appears; for example, changing only the summary also leads to confirmDialog.
                if (imagePathbefore.isEmpty() && Utilities.getInstance().getString(requestInfoDetail.title).equalsIgnoreCase(workRequest.getTitle()) &&
                        requestInfoDetail.propertyId.equalsIgnoreCase(workRequest.getProperty()) &&
                        requestInfoDetail.selectedAssets.equalsIgnoreCase(workRequest.getAllocated_asset()) &&
                        requestInfoDetail.priority.getSelectedItem().toString().equalsIgnoreCase(workRequest.getPriority()) &&
                        Utilities.getInstance().getString(requestInfoDetail.areaOfMaintenance).equalsIgnoreCase(workRequest.getMaintenance_type()) &&
                        Utilities.getInstance().getString(requestInfoDetail.maintenanceIssue).equalsIgnoreCase(workRequest.getMaintenance_issue()) &&
                        Utilities.getInstance().getString(requestInfoDetail.requiredCompletionDate).equalsIgnoreCase(workRequest.getReq_completion_date()) &&
                        Utilities.getInstance().getString(requestInfoDetail.addressLine1).equalsIgnoreCase(workRequest.getAddress_1()) &&
                        Utilities.getInstance().getString(requestInfoDetail.postcode).equalsIgnoreCase(workRequest.getPostal_code()) &&
                        ((workRequest.getVulnerable_occupier() != null && workRequest.getVulnerable_occupier().equals("1")) && requestInfoDetail.rbVNo.isChecked() ||
                                (workRequest.getVulnerable_occupier() != null && workRequest.getVulnerable_occupier().equals("2")) && requestInfoDetail.rbVYes.isChecked()) &&
                        ((workRequest.getPermission() != null && workRequest.getPermission().equals("1")) && requestInfoDetail.rbPYes.isChecked() ||
                                (workRequest.getPermission() != null && workRequest.getPermission().equals("2")) && requestInfoDetail.rbPNo.isChecked()) &&
                        Utilities.getInstance().getString(requestDetail.summaryOfIssue).equalsIgnoreCase(workRequest.getSummary_of_issues()) &&
                        Utilities.getInstance().getString(requestDetail.additionalNotes).equalsIgnoreCase(workRequest.getWork_instructions())) {
                    finish();
                } else {
                    Utilities.getInstance().confirmDialog(context);
                }
            }
        } else {
            finish();
        }

    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permissions Required");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Opens this app's system details page so the user can grant permanently denied
                // permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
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

}
