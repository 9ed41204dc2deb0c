/*
 * Tests that drive the asset screens the way a user would: open home under a role, download its
 * data, then reach Add Asset through the speed dial, the asset list or a scanned label. They fill
 * the form's basic and warranty tabs and add suppliers from a dialog. Each test then checks
 * toasts, the asset and contact rows in AppDB, and the lists the backend returns. The home field
 * must be set, by each test or by addAssetFromHome, before openAssetList reads it. printedLabel
 * waits for the PNG the print action writes and decodes its QR text with ZXing, so a test can
 * compare it with an asset id or feed it back to home's scanner.
 */
package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Listing.AssetList;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetActive;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetBasicInfo;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetInActive;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetRepairHistory;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetWarrantyInfo;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderInfoDetail;
import com.obdetro.maintainpadcontractor.model.Asset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding, listing, labelling and repairing assets. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest extends AssetKeyJobsSupport {

    /**
     * Home screen of the current test; openAssetList and the second form in
     * assetFormChecksItsFields read it, so it must be assigned before they run.
     */
    private HomeActivity home;

    /** The Add Asset action of home's speed dial. */
    private AddAssetActivity addAssetFromHome() {
        // Admin, so the speed dial offers Add Asset; download fills the property and category
        // choices that later picks rely on.
        home = openHome("admin");
        download(home);
        SpeedDialView dial = home.findViewById(R.id.speedDial);
        // Opens the dial without animation, so the Add Asset button is already laid out when it is
        // clicked.
        dial.open(false);
        click(((FabWithLabelView) dial.findViewById(R.id.add_assets)).getFab());
        // The button starts Add Asset for a result, which Robolectric records without launching,
        // so the recorded intent is started here by hand.
        return start(AddAssetActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);
    }

    @Test
    public void addAssetSavesUploadsAndPrintsItsLabel() throws Exception {
        AddAssetActivity add = addAssetFromHome();
        AssetBasicInfo basic = fragment(add, AssetBasicInfo.class);
        basic.assetTitle.setText("Lift 2");
        click(basic.relatedProperty);
        pick("22 Elm Road");
        click(basic.assetCategory);
        pick("Lift");
        // Basic-tab submit only moves on to the warranty tab; the save happens on the warranty
        // submit below.
        click(AssetBasicInfo.btnSubmit);
        click(fragment(add, AssetWarrantyInfo.class).getView().findViewById(R.id.btn_submit));
        // The new id is read from the activity's static field, which the save just filled.
        String id = AddAssetActivity.assetID;

        assertTrue(ShadowToast.showedToast(add.getString(R.string.asset_save_success)));
        // The row is written in the background, so the test polls until it appears.
        waitFor(() -> AppDB.getInstance().assetDao().getAsset(id) != null);
        Asset saved = AppDB.getInstance().assetDao().getAsset(id);
        assertEquals("2", saved.getLocation());
        assertEquals("1", saved.getStatus());
        // The flag returns to "0" once the upload has finished, which the backend lookup on the
        // next line needs.
        waitFor(() -> "0".equals(AppDB.getInstance().assetDao().getAsset(id).getIsUpdated()));
        assertEquals("Lift 2", find(backendList("GetResources", "data"), "resourceID", id).get("resourceTitle").getAsString());
        // After saving a new asset, the label holds the asset's id.
        assertEquals(id, printedLabel(add));
    }

    @Test
    public void assetFormChecksItsFields() {
        AddAssetActivity add = addAssetFromHome();
        AssetBasicInfo basic = fragment(add, AssetBasicInfo.class);
        // A property but no title.
        click(basic.relatedProperty);
        pick("1 Oak Street");
        click(AssetBasicInfo.btnSubmit);
        assertEquals(add.getString(R.string.add_basic_info_first), ShadowToast.getTextOfLatestToast());
        // A title but no property.
        AddAssetActivity other = start(AddAssetActivity.class, new Intent(home, AddAssetActivity.class));
        fragment(other, AssetBasicInfo.class).assetTitle.setText("Pump");
        // Clears earlier toasts so the assertion below sees only the second form's message.
        ShadowToast.reset();
        // Warranty submit before basic info goes back to the basic tab and validates it.
        click(fragment(other, AssetWarrantyInfo.class).getView().findViewById(R.id.btn_submit));
        assertEquals(add.getString(R.string.add_basic_info_first), ShadowToast.getTextOfLatestToast());
        // The pager's static field shows that the warranty submit switched back to the first,
        // basic tab.
        assertEquals(0, AddAssetActivity.viewpager.getCurrentItem());
        // Neither invalid attempt saved an asset.
        assertFalse(ShadowToast.showedToast(add.getString(R.string.asset_save_success)));
    }

    @Test
    public void addSupplierFromTheAssetFormSelectsAndUploadsIt() throws Exception {
        AddAssetActivity add = addAssetFromHome();
        AssetWarrantyInfo warranty = fragment(add, AssetWarrantyInfo.class);
        click(warranty.imgAddSupplier);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etName);
        // An empty name is refused in the dialog.
        click(dialog.findViewById(R.id.btnSubmit));
        // An empty name sets an error on the field instead of closing the dialog.
        assertEquals("Please enter name", name.getError().toString());
        assertTrue(dialog.isShowing());

        name.setText("Bolt Ltd");
        click(dialog.findViewById(R.id.btnSubmit));
        assertEquals("Supplier added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Bolt Ltd", warranty.supplier.getText().toString());
        // The new supplier is also added to the cached drop-down lists, as their first entry.
        assertEquals("Bolt Ltd", dropDown().getSuppliers().get(0).getContact_title());
        String id = warranty.selectedSupplier;
        // The contact sync queue empties once the new supplier has been uploaded, so the backend
        // can be queried.
        waitFor(() -> AppDB.getInstance().contactDao().toSyncContacts().isEmpty());
        assertEquals("suppliers", find(backendList("GetContacts", "data"), "contactId", id).get("contact_type").getAsString());
    }

    @Test
    public void addSupplierWithoutTheDropDownCacheSelectsIt() {
        home = openHome("admin");
        download(home);
        // Without the cached drop-down file, adding a supplier must still fill and select the
        // warranty field.
        context.deleteFile("dropDown");
        AssetWarrantyInfo warranty = fragment(start(AddAssetActivity.class, new Intent(home, AddAssetActivity.class)), AssetWarrantyInfo.class);
        click(warranty.imgAddSupplier);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText("Bolt Ltd");
        click(dialog.findViewById(R.id.btnSubmit));
        assertEquals("Bolt Ltd", warranty.supplier.getText().toString());
    }

    @Test
    public void readOnlyWarrantyTabCannotAddASupplier() {
        // A contractor opening an existing asset in detail mode gets a warranty tab whose
        // add-supplier icon is disabled.
        home = openHome("contractor");
        download(home);
        Asset boiler = AppDB.getInstance().assetDao().getAsset("asset0000001");
        AddAssetActivity asset = start(AddAssetActivity.class,
                new Intent(home, AddAssetActivity.class).putExtra("assetDetail", boiler).putExtra("tag", "Asset Detail"));
        assertFalse(fragment(asset, AssetWarrantyInfo.class).imgAddSupplier.isEnabled());
    }

    @Test
    public void assetListShowsActiveAndInactiveAndOpensOne() throws Exception {
        home = openHome("admin");
        // Puts one inactive asset ("active" "0") on the backend before the download, so each of
        // the two tabs has exactly one row.
        post("AddResources", "size", "1", "dataarr",
                "[{\"resourceID\":\"old000000001\",\"resourceTitle\":\"Old pump\",\"resourceType\":\"Fixed\",\"location\":\"1\",\"active\":\"0\"}]");
        download(home);
        AssetList list = openAssetList();
        RecyclerView active = rows(list, AssetActive.class);
        RecyclerView inactive = rows(list, AssetInActive.class);
        assertEquals(1, active.getAdapter().getItemCount());
        assertEquals("Boiler 1", text(active.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals(1, inactive.getAdapter().getItemCount());
        assertEquals("Old pump", text(inactive.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        // Tapping a row starts Add Asset for a result with the "Edit Asset" tag; the fields below
        // must come pre-filled from the stored asset.
        click(active.findViewHolderForAdapterPosition(0).itemView);
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("Edit Asset", edit.getStringExtra("tag"));
        AddAssetActivity asset = start(AddAssetActivity.class, edit);
        assertEquals("Boiler 1", fragment(asset, AssetBasicInfo.class).assetTitle.getText().toString());
        assertEquals("1 Oak Street", fragment(asset, AssetBasicInfo.class).relatedProperty.getText().toString());
    }

    @Test
    public void printedAssetLabelOpensTheAssetWhenScannedFromHome() throws Exception {
        // Staff opens the seeded boiler in detail mode, where the print menu item is shown.
        home = openHome("staff");
        download(home);
        Asset boiler = AppDB.getInstance().assetDao().getAsset("asset0000001");
        AddAssetActivity asset = start(AddAssetActivity.class,
                new Intent(home, AddAssetActivity.class).putExtra("assetDetail", boiler).putExtra("tag", "Asset Detail"));
        shadowOf(asset).clickMenuItem(R.id.action_print);
        String label = printedLabel(asset);
        // The label's QR text is a path that ends with the asset's id.
        assertTrue(label.endsWith("/assetDetail/asset0000001"));

        click(home.findViewById(R.id.scan));
        // Feeding the decoded label text to home's scanner must open Add Asset with that asset as
        // its parcel.
        scan(home, label);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AddAssetActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("asset0000001", ((Asset) opened.getParcelableExtra("assetDetail")).getResourceID());
    }

    @Test
    public void repairHistoryListsTheAssetsWorkOrdersAndRaisesOne() {
        home = openHome("admin");
        download(home);
        // Waits for the downloaded work order, so the repair history has a row to show.
        waitFor(() -> AppDB.getInstance().workOrderDao().getWorkRequest0("wo002") != null);
        AssetList list = openAssetList();
        click(rows(list, AssetActive.class).findViewHolderForAdapterPosition(0).itemView);
        AddAssetActivity asset = start(AddAssetActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        // The repair-history radio is a static field of the activity.
        click(AddAssetActivity.rdRepairHistory);
        RecyclerView history = rows(asset, AssetRepairHistory.class);
        assertEquals(1, history.getAdapter().getItemCount());

        // Raising a work order from the history pre-fills the new order with the asset's property
        // and id.
        click(fragment(asset, AssetRepairHistory.class).getView().findViewById(R.id.add_work_order));
        Intent raise = shadowOf(asset).getNextStartedActivity();
        assertEquals("Add Work Order", raise.getStringExtra("tag"));
        OrderInfoDetail info = fragment(start(AddWorkOrderActivity.class, raise), OrderInfoDetail.class);
        assertEquals("1 Oak Street", info.property.getText().toString());
        assertEquals("asset0000001", info.relatedAssetId);
    }

    /**
     * Needs home to be set; the nav item starts the list for a result, so the intent is started by
     * hand.
     */
    private AssetList openAssetList() {
        click(home.findViewById(R.id.nav_assets));
        return start(AssetList.class, shadowOf(home).getNextStartedActivityForResult().intent);
    }

    /** The list of a page once its rows are laid out. */
    private static RecyclerView rows(FragmentActivity activity, Class<? extends Fragment> page) {
        // The pager creates page fragments lazily, so the view is polled for before its list is
        // read.
        waitFor(() -> fragment(activity, page).getView() != null);
        return laidOut(fragment(activity, page).getView().findViewById(R.id.resourceList));
    }

    /** Waits for the printer stand-in's label and reads the QR code on it. */
    private String printedLabel(Activity activity) throws Exception {
        // Printing writes its image to last_print.png in the activity's files directory.
        File label = new File(activity.getFilesDir(), "last_print.png");
        waitFor(label::exists);
        // The file can exist before printing has finished, so the test also waits for the success
        // toast.
        waitFor(() -> "QR code printed".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap image = BitmapFactory.decodeFile(label.getPath());
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // Copies the whole image as ARGB ints, one row after another with a stride of the image
        // width, which is the layout RGBLuminanceSource reads.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // Read as the plain QR image it is: searching it as a photo misses a few contents (ports).
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
