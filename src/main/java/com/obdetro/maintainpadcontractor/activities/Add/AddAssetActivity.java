/*
 * Drives the screen for creating or editing an asset. An Asset passed in the "assetDetail" extra
 * switches to edit mode, with three pager pages: basic info, warranty and repair history. Without
 * it, a blank Asset gets a random 12-character id and only the first two pages. A radio group
 * selects pages of a non-swipeable pager and resizes it for each page. After a permission check,
 * the image button lets admins or staff capture or pick a photo, and its path goes into the static
 * imagePath. On back, the fragments' fields are compared with empty defaults or the original asset
 * to decide whether to leave at once.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obdetro.maintainpadcontractor.Global;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetBasicInfo;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetRepairHistory;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetWarrantyInfo;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.NonSwipeableViewPager;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.PrintQRCode;
import com.obdetro.maintainpadcontractor.utils.Utilities;
import com.obdetro.maintainpadcontractor.viewModel.WorkOrderViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddAssetActivity extends AppCompatActivity {

    public static String asset_id = "";
    public static String property = "";
    /**
     * Path of the captured or picked image. It is static, so it outlives the instance, and a
     * non-empty value counts as an unsaved change in onBackPressed.
     */
    public static String imagePath = "";
    /**
     * The edited asset's resourceID, or a new random id in add mode; the print action appends it
     * to the QR code url.
     */
    public static String assetID;
    /**
     * The edited asset's id, or the same value as assetID when adding.
     */
    public static String id;
    AssetBasicInfo assetBasicInfo;
    AssetWarrantyInfo assetWarrantyInfo;
    /**
     * Request codes that onActivityResult uses to tell camera results from gallery results;
     * showSettingsDialog uses 101 separately.
     */
    Integer REQUEST_CAMERA = 1;
    Integer SELECT_FILE = 0;
    private final String TAG = getClass().getSimpleName();
    Activity context;
    WorkOrderViewModel model;
    /**
     * Public static views shared beyond this instance; onDestroy nulls them only while they still
     * belong to this instance.
     */
    public static RadioButton rdBasicInfo;
    public static RadioButton rdRepairHistory;
    public static RadioButton rdWarrantyInfo;
    RadioGroup radioGroup;
    public static NonSwipeableViewPager viewpager;
    ImageView assetImage;
    /**
     * Set in initUI before the pager adapter is created, because MyPagerAdapter reads it to choose
     * its page count.
     */
    public static boolean isEdit;
    ArrayList<String> array_Rtype_name;
    Asset asset;
    SharedPreference sharedPreference;
    public boolean tabTwo = false;
    /**
     * Path held before a camera launch so that a cancelled capture can put imagePath back.
     */
    private static String previousImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_asset);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        sharedPreference = SharedPreference.getInstance(this);
        // Only a fresh launch clears the static path. After recreation the path is kept, so a
        // photo taken while the activity was gone still has its path when the camera result
        // arrives.
        if (savedInstanceState == null)
            imagePath = "";
        config();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check skips clearing when a newer instance has already stored its own views
        // in the static fields, so the old instance's teardown does not wipe them.
        if (viewpager != null && viewpager == findViewById(R.id.viewpager)) {
            rdBasicInfo = null;
            rdRepairHistory = null;
            rdWarrantyInfo = null;
            viewpager = null;
        }
    }

    private void config() {
        context = this;

        // Prepares Bluetooth for the QR code printer used by the print menu action.
        PrintQRCode.getInstance().enableBluetooth(context);
        // Loads saved preferences into AppPrefrences; its admin and isStaff values decide below
        // who may edit the image.
        AppPrefrences.getPrefData(context);
        array_Rtype_name = new ArrayList<>();
        setTitle("Add Asset");

        // "assetDetail" carries the Asset to edit and "tag" replaces the default title; without
        // extras the screen stays in add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("assetDetail")) {
                asset = bundle.getParcelable("assetDetail");
            }
            if (bundle.containsKey("tag")) {
                setTitle(bundle.getString("tag"));
            }
        }
        // The view model supplies the asset's work orders, which size the repair history page.
        model = ViewModelProviders.of(this).get(WorkOrderViewModel.class);

        // Must come after the extras are read, since initUI picks edit or add mode from whether
        // asset is set.
        initUI();
        AppPrefrences.getPrefData(context);

    }

    private void initUI() {
        rdBasicInfo = findViewById(R.id.rd_basic_info);
        rdRepairHistory = findViewById(R.id.rd_repair_history);
        rdWarrantyInfo = findViewById(R.id.rd_warranty_info);
        radioGroup = findViewById(R.id.radio_group);
        viewpager = findViewById(R.id.viewpager);
        assetImage = findViewById(R.id.assetImage);
        ScrollView scrollView = findViewById(R.id.scrollView);

        MyPagerAdapter adapter;
        // Edit mode shows three pages, and an offscreen limit of 3 keeps all of them alive while
        // switching tabs.
        if (asset != null) {
            isEdit = true;
            assetID = asset.getResourceID();
            id = asset.getId();
            rdRepairHistory.setVisibility(View.VISIBLE);
            tabTwo = true;
            adapter = new MyPagerAdapter(getSupportFragmentManager());
            viewpager.setOffscreenPageLimit(3);
            if (asset.getAttachment() != null) {
                Utilities.getInstance().setImage(context, asset.getAttachment(), assetImage);
            }
        } else {
            // Add mode uses a blank Asset, so later code can call its getters. The repair history
            // tab is hidden, so the warranty tab becomes the last button and takes the right-edge
            // background.
            tabTwo = false;
            isEdit = false;
            asset = new Asset();
            // Generates a random 12-character string that serves as both assetID and id for the
            // new asset.
            assetID = Utilities.getInstance().getRandomString(12);
            id = assetID;
            adapter = new MyPagerAdapter(getSupportFragmentManager());
            viewpager.setOffscreenPageLimit(2);
            rdRepairHistory.setVisibility(View.GONE);
            rdWarrantyInfo.setBackgroundResource(R.drawable.bg_radio_right);
        }

        viewpager.setAdapter(adapter);

        // Only admins (admin equals "1") or staff may change the image; onViewClicked applies the
        // same check.
        if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff)
            assetImage.setEnabled(false);

        // The starting height fits the basic info page and matches the value that the first radio
        // case sets.
        Utilities.getInstance().setViewPagerHeight(context, viewpager,
                getResources().getDimension(R.dimen._599sdp) + getResources().getDimension(R.dimen._245sdp));

        // Maps each checked radio id to page 0, 1 or 2 and sets the pager height for that page,
        // since each page needs a different fixed height.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rd_basic_info) {
                viewpager.setCurrentItem(0);
                Utilities.getInstance().setViewPagerHeight(context, viewpager,
                        getResources().getDimension(R.dimen._599sdp) + getResources().getDimension(R.dimen._245sdp));
            } else if (i == R.id.rd_warranty_info) {
                viewpager.setCurrentItem(1);
                Utilities.getInstance().setViewPagerHeight(context, viewpager,
                        getResources().getDimension(R.dimen._490sdp));
                scrollView.pageScroll(View.FOCUS_UP);
            } else if (i == R.id.rd_repair_history) {
                scrollView.pageScroll(View.FOCUS_UP);
                viewpager.setCurrentItem(2);

                // Size the pager to fit the asset's work order list
                model.getAssetWorkOrder(asset.getId()).observe(AddAssetActivity.this, workOrders -> {
                    // Height is one _90sdp row per work order plus _50sdp, or only _200sdp for an
                    // empty list. For 3 work orders that gives 3 × _90sdp + _50sdp. Every emission
                    // of the observed data recomputes it, so the height follows changes to the
                    // list.
                    float p = 0;
                    if (workOrders.size() > 0)
                        p = workOrders.size() * getResources().getDimension(R.dimen._90sdp);

                    p += p > 0 ? getResources().getDimension(R.dimen._50sdp) : getResources().getDimension(R.dimen._200sdp);
                    Utilities.getInstance().setViewPagerHeight(context, viewpager, p);
                    scrollView.pageScroll(View.FOCUS_UP);
                });

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_printer, menu);
        MenuItem item = menu.findItem(R.id.action_print);
        // The print item is shown only when the asset has a resource id.
        if (asset.getResourceID() != null) {
            item.setVisible(true);
        } else
            item.setVisible(false);
        return true;
    }


    @OnClick(R.id.imgAdd)
    public void onViewClicked() {
        // Users who are neither admin nor staff get no response from the image button.
        if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff)
            return;
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A full grant opens the picker, and a permanent denial of any permission
                        // offers the settings screen instead. A plain denial does nothing.
                        if (report.areAllPermissionsGranted()) {
                            imageDialog();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing lets the system permission prompt appear without a custom
                        // explanation first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> {
                })
                .onSameThread()
                .check();
    }

    public void imageDialog() {
        // The "View Image" option appears only when the asset already has a non-empty attachment.
        if (asset != null && asset.getAttachment() != null && !asset.getAttachment().equalsIgnoreCase("")) {
            final CharSequence[] items = {"Capture", "Gallery", "View Image", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(items, (dialog, item) -> {
                // Options are matched by their label text, so a renamed label must change in both
                // the array and these checks.
                if (items[item].equals("Capture")) {
                    CaptureImage();
                } else if (items[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (items[item].equals("View Image")) {
                    Helper.showImage(asset.getAttachment(), context);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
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

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Goes ahead only when some app can handle the capture intent; otherwise the tap does
        // nothing.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            //Create a file to store the image
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();

            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.i(TAG, "IOException");
            }

            // The camera writes to this file and returns no image data, so imagePath is set before
            // launch and onActivityResult reads it back. The old value is kept in case the user
            // cancels.
            if (photoFile != null) {
                previousImagePath = imagePath;
                imagePath = photoFile.getAbsolutePath();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        }


    }


    public void SelectImageFromGallery() {

        // setAction replaces ACTION_PICK, so the chooser is built from an ACTION_GET_CONTENT
        // intent limited to image types.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery results carry a content Uri, which PathUtil turns into a file path. Every other
        // successful request, the camera included, displays the file already at imagePath.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                if (data.getData() != null) {
                    Uri selectedImage = data.getData();
                    assetImage.setImageURI(selectedImage);
                    imagePath = PathUtil.getPath(context, selectedImage);
                    Log.e("file path", "" + imagePath);
                }
            } else {

                Utilities.getInstance().setImage(context, imagePath, assetImage);
            }
        } else if (requestCode == REQUEST_CAMERA) {
            // A cancelled or failed capture restores the earlier path, so the unused file's path
            // does not count as a change on back.
            imagePath = previousImagePath;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_print:
                try {
                    // The QR code encodes the base url saved under "url" in the URL_FILE
                    // preferences, then "/assetDetail/", then assetID. If no url is saved, only
                    // the path remains. Any failure shows a toast instead of crashing.
                    SharedPreferences prefs = context.getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE);
                    String url = prefs.getString("url", "");
                    url += "/assetDetail/" + assetID;
                    PrintQRCode.getInstance().printQRCode(context, url, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "QR code could not be printed", Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Builds the pager pages and gives each one the asset under "assetDetail". The page count is
     * fixed at construction from isEdit: 3 in edit mode, 2 in add mode.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private int NUM_ITEMS;


        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            if (isEdit)
                NUM_ITEMS = 3;
            else
                NUM_ITEMS = 2;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    assetBasicInfo = new AssetBasicInfo();
                    // asset is non-null after initUI in both modes, so every page receives it.
                    if (asset != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("assetDetail", asset);
                        assetBasicInfo.setArguments(bundle);
                    }
                    return assetBasicInfo;
                case 1:
                    assetWarrantyInfo = new AssetWarrantyInfo();
                    if (asset != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("assetDetail", asset);
                        assetWarrantyInfo.setArguments(bundle);
                    }
                    return assetWarrantyInfo;
                case 2:
                    AssetRepairHistory assetRepairHistory = new AssetRepairHistory();
                    if (asset != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("assetDetail", asset);
                        assetRepairHistory.setArguments(bundle);
                    }
                    return assetRepairHistory;

                default:
                    return null;
            }
        }

        // Also keeps fragments restored by the FragmentManager in the fields for onBackPressed.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Only positions 0 and 1 are kept, because onBackPressed reads no other page.
            Object fragment = super.instantiateItem(container, position);
            if (position == 0)
                assetBasicInfo = (AssetBasicInfo) fragment;
            else if (position == 1)
                assetWarrantyInfo = (AssetWarrantyInfo) fragment;
            return fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // Until both fragments exist there is nothing to compare, so back simply finishes.
        if (assetBasicInfo != null && assetWarrantyInfo != null) {
            // First check: nothing was entered. That means no image, every text field blank, no
            // property or supplier chosen, type left at "Fixed" and Active checked, so leaving
            // needs no prompt.
            if (imagePath.isEmpty()
                    && Utilities.getInstance().getString(assetBasicInfo.assetTitle).equalsIgnoreCase("")
                    && assetBasicInfo.propertyId.equalsIgnoreCase("")
                    && assetBasicInfo.assetType.getSelectedItem().toString().equalsIgnoreCase("Fixed")
                    && Utilities.getInstance().getString(assetBasicInfo.assetCategory).equalsIgnoreCase("")
                    && Utilities.getInstance().getString( assetBasicInfo.make).equalsIgnoreCase("")
                    && Utilities.getInstance().getString( assetBasicInfo.model).equalsIgnoreCase("")
                    && Utilities.getInstance().getString( assetBasicInfo.serialNo).equalsIgnoreCase("")
                    && Utilities.getInstance().getString( assetBasicInfo.colour).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(assetBasicInfo.condition).equalsIgnoreCase("")
                    && (assetBasicInfo.rbActive.isChecked())

                    && Utilities.getInstance().getString(assetWarrantyInfo.purchaseDate).equalsIgnoreCase("")
                    && Utilities.getInstance().getString( assetWarrantyInfo.purchasePrice).equalsIgnoreCase("")
                    && assetWarrantyInfo.selectedSupplier.equalsIgnoreCase("")
                    && Utilities.getInstance().getString(assetWarrantyInfo.warrantyStart).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(assetWarrantyInfo.warrantyEnd).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(assetWarrantyInfo.serviceDueDate).equalsIgnoreCase("")
                    && Utilities.getInstance().getString( assetWarrantyInfo.insuranceDueDate).equalsIgnoreCase("")

                    ) {
                finish();
            } else if (imagePath.isEmpty()
                    && Utilities.getInstance().getString(assetBasicInfo.assetTitle).equalsIgnoreCase(asset.getResourceTitle())
                    && assetBasicInfo.propertyId.equalsIgnoreCase(asset.getLocation())
                    && assetBasicInfo.assetType.getSelectedItem().toString().equalsIgnoreCase(asset.getResourceType())
                    && Utilities.getInstance().getString(assetBasicInfo.assetCategory).equalsIgnoreCase( asset.getResourceCategory())
                    && Utilities.getInstance().getString(assetBasicInfo.make).equalsIgnoreCase( asset.getMake())
                    && Utilities.getInstance().getString(assetBasicInfo.model).equalsIgnoreCase(asset.getModel())
                    && Utilities.getInstance().getString( assetBasicInfo.serialNo).equalsIgnoreCase(asset.getSerialNo())
                    && Utilities.getInstance().getString(assetBasicInfo.colour).equalsIgnoreCase(asset.getColour())
                    && Utilities.getInstance().getString( assetBasicInfo.condition).equalsIgnoreCase(asset.getCondition())
                    && ((assetBasicInfo.rbActive.isChecked() && asset.getStatus().equals("1")) || (assetBasicInfo.rbInActive.isChecked() && asset.getStatus().equals("0")))


                    && Utilities.getInstance().getString( assetWarrantyInfo.purchaseDate).equalsIgnoreCase(asset.getPurchaseDate())
                    && Utilities.getInstance().getString( assetWarrantyInfo.purchasePrice).equalsIgnoreCase(asset.getPurchasePrice())
                    && assetWarrantyInfo.selectedSupplier.equalsIgnoreCase(asset.getSupplier())
                    && Utilities.getInstance().getString( assetWarrantyInfo.warrantyStart).equalsIgnoreCase(asset.getWarrantyStart())
                    && Utilities.getInstance().getString( assetWarrantyInfo.warrantyEnd).equalsIgnoreCase(asset.getWarrantyEnd())
                    && Utilities.getInstance().getString( assetWarrantyInfo.serviceDueDate).equalsIgnoreCase(asset.getServiceDueDate())
                    && Utilities.getInstance().getString( assetWarrantyInfo.insuranceDueDate).equalsIgnoreCase(asset.getInsuranceDueDate())
            ) {
                // Second check: every field equals the original asset's value ignoring case, and
                // the status radio matches "1" for active or "0" for inactive, so an unchanged
                // edit also leaves directly. A null value in the asset makes equalsIgnoreCase
                // false, and that field counts as changed.
                finish();
            } else {
                // Any difference goes through confirmDialog instead of finishing.
                Utilities.getInstance().confirmDialog(context);
            }


        } else {
            finish();
        }


    }

    /**
     * Sends the user to this app's details page in system settings, where permanently denied
     * permissions can be granted. The result, with code 101, has no branch of its own in
     * onActivityResult.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddAssetActivity.this);
        builder.setTitle("Permissions Required");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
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
