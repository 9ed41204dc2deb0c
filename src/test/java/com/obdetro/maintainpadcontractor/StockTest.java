/*
 * Drives the stock screens under Robolectric and checks each step against the local database,
 * before and after a round trip to the server. Before each test, home opens as admin and a first
 * sync loads the seeded rows, such as the copper pipe with 10 in hand. sync presses home's
 * download button, runs the started SyncService by hand, then waits on a condition that holds only
 * once the download has replaced the rows. A screen that is launched by another goes through
 * follow, which checks the launched class and starts it from the same intent. product and inHand
 * read quantities back from the database.
 */
package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable.AddProductActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable.StockAvailableList;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns.AddStockCheckInsActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns.StockCheckInsList;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns.AddStockCheckOutReturns;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts.AddStockCheckOut;
import com.obdetro.maintainpadcontractor.activities.Stock.StockRequest.AddStockRequestActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StockRequest.StockRequestList;
import com.obdetro.maintainpadcontractor.activities.Stock.StocksDashboard.StockDashboard;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.SyncService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Stock jobs; home's download button uploads through SyncService, then downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StockTest extends AppTestSupport {

    /**
     * The home screen opened before each test; sync presses its download button, so every test
     * that syncs depends on this instance.
     */
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        // The first sync must put product 1, at least one check-in and the categories in place,
        // because the tests below use these seeded rows instead of loading their own.
        home = openHome("admin");
        sync(() -> product("1") != null && !db().stockCheckinDao().getAllStockIn().isEmpty() && !db().categoriesDao().getCategories().isEmpty());
    }

    @Test
    public void stockTabOpensDashboardWithCounts() {
        // Tapping home's Stock row launches the dashboard; follow checks that this was the screen
        // started and builds it from that intent.
        click(row(home, "Stock"));
        StockDashboard dash = follow(home, StockDashboard.class);
        // The count is compared as text and waited on, as it may be empty when the screen first
        // shows. The one seeded check-in gives "1".
        waitFor(() -> "1".equals(countOf(dash, "Stock Check-Ins")));
        assertEquals("0", countOf(dash, "Stock Requests"));
        // Seeded stock (10 at threshold 3, 5 at 2) needs no re-order.
        waitFor(() -> dash.findViewById(R.id.not_found).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dashboardScanFindsProductOrOffersToAddIt() {
        // The dashboard is started directly, and its qr menu item begins the scan that scan
        // answers.
        StockDashboard dash = start(StockDashboard.class, new Intent());
        shadowOf(dash).clickMenuItem(R.id.qr);
        scan(dash, "PIPE15");
        // A known code shows a dialog with the product's stock in hand; PIPE15 is product 1, with
        // 10 in hand.
        View found = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertEquals("10", text(found.findViewById(R.id.stock_in_hand)));
        click(found.findViewById(R.id.btn_add_checkout));
        // The dialog's check-out button starts a screen that carries the product's id as the
        // ProductID extra.
        assertEquals("1", shadowOf(dash).getNextStartedActivity().getStringExtra("ProductID"));

        shadowOf(dash).clickMenuItem(R.id.qr);
        scan(dash, "5012345678900");
        // An unknown code instead asks whether to add the product. Its positive button opens the
        // add form with the scanned code already in the barcode field.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        AddProductActivity add = follow(dash, AddProductActivity.class);
        assertEquals("5012345678900", text(add.findViewById(R.id.product_barcode)));
    }

    @Test
    public void stockRequestIsUploadedAndCanBeViewed() {
        // The tag extra puts the shared request form in add mode; the same activity later opens a
        // saved request for viewing.
        AddStockRequestActivity add = start(AddStockRequestActivity.class, new Intent().putExtra("tag", "Add Stock Request"));
        type(add, R.id.stock_request_requestedby, "Pat Plumber");
        type(add, R.id.stock_request_description, "Pipes for flat 2");
        type(add, R.id.stock_request_location, "Van 1");
        // btn_add_other opens a pick-list dialog, and the product is chosen by its row in that
        // dialog's window.
        click(add, R.id.btn_add_other);
        click(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "15mm copper pipe"));
        // The pad is signed before submit, because the saved request keeps a signature path.
        sign(add.findViewById(R.id.signature_pad));
        click(add, R.id.btn_submit);
        assertEquals("Stock Request Added Successfully", getTextOfLatestToast());
        // The new request is the first row waiting to upload, so index 0 gives its global id.
        String id = db().stockRequest().toSync().get(0).getGlobal_id();
        // Each new request keeps its own signature file, named by its id.
        assertTrue(db().stockRequest().toSync().get(0).getSignature().contains(id));

        // The download first drops uploaded rows, then inserts what the server holds.
        sync(() -> db().stockRequest().toSync().isEmpty() && db().stockRequest().getStockRequest(id) != null);
        // The list is opened after the download, so it shows the server's copy, found by the
        // location typed above.
        StockRequestList list = start(StockRequestList.class, new Intent());
        click(row(list, "Van 1"));
        AddStockRequestActivity view = follow(list, AddStockRequestActivity.class);
        assertEquals("Pipes for flat 2", text(view.findViewById(R.id.stock_request_description)));
        // A disabled description shows that opening a saved request only views it.
        assertFalse(view.findViewById(R.id.stock_request_description).isEnabled());
    }

    @Test
    public void deliveryCompletesPendingCheckInAndAddsStock() {
        // The seeded pending delivery from Acme Supplies is opened from the list, not built by
        // hand.
        StockCheckInsList list = start(StockCheckInsList.class, new Intent());
        click(row(list, "Acme Supplies"));
        AddStockCheckInsActivity add = follow(list, AddStockCheckInsActivity.class);
        click(add, R.id.scanProduct);
        // Scanning the pipe fills its received quantity. Submitting adds that to stock: 10 in hand
        // plus 6 received makes 16.
        scan(add, "PIPE15");
        click(add, R.id.btn_submit);
        assertEquals("Stock Check-in Updated Successfully", getTextOfLatestToast());
        assertEquals("16", product("1").getQty_in_hand());

        // The server adds the delivery to its own stock: the next download still says 16.
        // The download empties the table before it refills it, so each read takes the rows as a whole.
        sync(() -> db().stockCheckinDao().toSync().isEmpty() && db().stockCheckinDao().getAllStockIn().stream().anyMatch(in ->
                "6".equals(in.getProducts().get(0).getChecked_in_qty()) && "Partial Completed".equals(in.getCheck_in_status())));
        // inHand gives null while the products are being replaced, so the wait ends only when the
        // downloaded row reads 16.
        waitFor(() -> "16".equals(inHand("1")));
    }

    @Test
    public void checkOutSubtractsStockAndShowsLowStock() {
        // Checking out 8 of the 10 pipes leaves 2, below the pipe's threshold of 3.
        checkOut("8");
        assertEquals("Stock Check-Out Added Successfully", getTextOfLatestToast());
        assertEquals("2", product("1").getQty_in_hand());

        // After the upload, the one check-out is both synced and present locally.
        sync(() -> db().stockCheckOutDao().toSync().isEmpty() && db().stockCheckOutDao().getAllStockOut().size() == 1);
        waitFor(() -> "2".equals(inHand("1")));
        // With 2 left, under its threshold, the pipe now appears as a row on the dashboard, where
        // the seeded data showed none.
        assertNotNull(row(start(StockDashboard.class, new Intent()), "15mm copper pipe"));
    }

    @Test
    public void returnAddsCheckedOutStockBack() {
        checkOut("8");
        // The return form in add mode must first be given a check-out, picked from a dialog.
        AddStockCheckOutReturns ret = start(AddStockCheckOutReturns.class, new Intent().putExtra("tag", "Add Stock Check-Out Return"));
        click(ret, R.id.checkoutId);
        // The dialog's ListView is found by type, and its first item, the check-out just made, is
        // clicked.
        shadowOf((ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView)).performItemClick(0);
        // Returning 3 of the 8 checked out gives 2 plus 3, so 5 in hand.
        type(qty(ret), "3");
        click(ret, R.id.btn_submit);
        assertEquals("Stock Check-Out Return Added Successfully", getTextOfLatestToast());
        assertEquals("5", product("1").getQty_in_hand());

        sync(() -> db().stockCheckOutReturnDao().toSync().isEmpty() && db().stockCheckOutReturnDao().getAllStockOutReturn().size() == 1);
        // The downloaded product must still read 5, so the server applied the return once.
        waitFor(() -> "5".equals(inHand("1")));
        // Submitted again when reopened, the saved return adds no more stock.
        AddStockCheckOutReturns saved = start(AddStockCheckOutReturns.class, new Intent().putExtra("stockCheckoutReturn", db().stockCheckOutReturnDao().getAllStockOutReturn().get(0)));
        click(saved, R.id.btn_submit);
        assertEquals("5", product("1").getQty_in_hand());
    }

    @Test
    public void firstDeliveryScanFillsOutstandingQuantity() {
        // Clearing checked_in_qty makes the seeded delivery look never received.
        StockCheckin first = checkIn();
        first.getProducts().get(0).setChecked_in_qty(null);
        AddStockCheckInsActivity in = start(AddStockCheckInsActivity.class, new Intent().putExtra("stockCheckin", first));
        click(in, R.id.scanProduct);
        scan(in, "PIPE15");
        // With nothing received yet, the scanned line is filled with the whole 6 ordered.
        assertEquals("6", text(qty(in)));
    }

    @Test
    public void checkInIsCompletedOnlyWhenEveryLineIs() {
        StockCheckin partlyIn = checkIn();
        partlyIn.getProducts().get(0).setChecked_in_qty("2"); // 4 pipes and 4 cables outstanding
        AddStockCheckInsActivity in = start(AddStockCheckInsActivity.class, new Intent().putExtra("stockCheckin", partlyIn));
        click(in, R.id.scanProduct);
        scan(in, "PIPE15");
        // The pipe line is set to its full ordered 6.
        type(qty(in), "6");
        click(in, R.id.scanProduct);
        scan(in, "CAB25");
        // The cable line is the list's second child and gets only 2 of the 4 outstanding. One
        // short line keeps the status at Partial Completed rather than completed.
        type(((RecyclerView) in.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.tvQty), "2");
        click(in, R.id.btn_submit);
        // checkIn reads the row again from the database, so this checks the saved status, not the
        // object that was passed in.
        assertEquals("Partial Completed", checkIn().getCheck_in_status());
    }

    @Test
    public void availableStockSearchesAndOpensProduct() {
        StockAvailableList list = start(StockAvailableList.class, new Intent());
        MaterialSearchView search = list.findViewById(R.id.search_view);
        search.showSearch();
        // The text is typed into the search view's first child. The pipe row disappearing shows
        // that the list was filtered.
        type(search.getChildAt(0), "CABLE");
        waitFor(() -> find(list.getWindow().getDecorView(), v -> v instanceof TextView && text(v).equals("15mm copper pipe")) == null);
        // Tapping the cable row starts the product form in edit mode, with the product passed as a
        // parcelable; id 2 is the seeded cable.
        click(row(list, "2.5mm twin cable (m)"));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("Edit Product", edit.getStringExtra("tag"));
        assertEquals("2", ((StockProduct) edit.getParcelableExtra("Product")).getId());
    }

    @Test
    public void productIsAddedUploadedAndEdited() {
        AddProductActivity add = start(AddProductActivity.class, new Intent().putExtra("tag", "Add Product"));
        // Title, threshold and quantity are typed in, and spinner position 1 picks a category,
        // which the download later shows as Plumbing with sub-category Pipes.
        type(add, R.id.product_title, "Brass elbow");
        type(add, R.id.product_threshld, "4");
        type(add, R.id.product_quantity, "12");
        ((Spinner) add.findViewById(R.id.product_category)).setSelection(1);
        click(add, R.id.btn_submit);
        assertEquals(add.getString(R.string.product_add_success), getTextOfLatestToast());

        // The server numbers the new product; the download brings the number back.
        sync(() -> db().stockProductsDao().toSync().isEmpty() && product("3") != null);
        StockProduct elbow = product("3");
        // The four fields are joined with | into one assert, so a failure shows all of them at
        // once.
        assertEquals("Brass elbow|Plumbing|Pipes|12", elbow.getTitle() + "|" + elbow.getMain_category_title() + "|" + elbow.getSub_category_title() + "|" + elbow.getQty_in_hand());

        // Editing passes the downloaded product, so the update keeps its server id 3. product("3")
        // shows the new title with no sync.
        AddProductActivity edit = start(AddProductActivity.class, new Intent().putExtra("tag", "Edit Product").putExtra("Product", elbow));
        type(edit, R.id.product_title, "Brass elbow 15mm");
        click(edit, R.id.btn_submit);
        assertEquals(edit.getString(R.string.product_update_success), getTextOfLatestToast());
        assertEquals("Brass elbow 15mm", product("3").getTitle());
    }

    @Test
    public void formsRejectOneMistakeEach() {
        // An empty add form fails on the title first.
        click(start(AddProductActivity.class, new Intent().putExtra("tag", "Add Product")).findViewById(R.id.btn_submit));
        assertEquals("Enter Product Title", getTextOfLatestToast());
        // The count staying at the two seeded products shows that nothing was saved.
        waitFor(() -> db().stockProductsDao().getStockPrductsList().size() == 2);

        AddStockCheckOut out = start(AddStockCheckOut.class, new Intent().putExtra("tag", "Add Stock Check-Out"));
        click(out, R.id.scanProduct);
        scan(out, "CAB25");
        // Asking for 6 cables with only 5 in hand is refused, and the field goes back to 1.
        type(qty(out), "6");
        assertEquals("Product quantity cannot be greater than Stock quantity", getTextOfLatestToast());
        assertEquals("1", text(qty(out)));

        // A return with no check-out chosen fails on that choice.
        click(start(AddStockCheckOutReturns.class, new Intent().putExtra("tag", "Add Stock Check-Out Return")).findViewById(R.id.btn_submit));
        assertEquals("Select Check-out", getTextOfLatestToast());

        AddStockRequestActivity request = start(AddStockRequestActivity.class, new Intent().putExtra("tag", "Add Stock Request"));
        click(request, R.id.scanProduct);
        // A code that matches no product is reported, and no line is added.
        scan(request, "NOPE");
        assertEquals("Product not found in stock list", getTextOfLatestToast());

        AddStockCheckInsActivity in = start(AddStockCheckInsActivity.class, new Intent().putExtra("stockCheckin", checkIn()));
        click(in, R.id.scanProduct);
        scan(in, "PIPE15");
        // 7 is more than the 6 pipes ordered on the seeded delivery.
        type(qty(in), "7");
        assertEquals("Quantity received cannot be greater than ordered quantity", getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Checks out the seeded copper pipe (10 in hand). */
    private void checkOut(String quantity) {
        // Only the person checking out and one scanned line are filled; the typed quantity goes
        // into that line before submit.
        AddStockCheckOut out = start(AddStockCheckOut.class, new Intent().putExtra("tag", "Add Stock Check-Out"));
        type(out, R.id.stock_checkout_by, "Pat Plumber");
        click(out, R.id.scanProduct);
        scan(out, "PIPE15");
        type(qty(out), quantity);
        click(out, R.id.btn_submit);
    }

    /** Presses home's download button: SyncService uploads, and its broadcast makes home download. */
    private void sync(BooleanSupplier downloaded) {
        home.findViewById(R.id.download).performClick();
        // Robolectric does not run started services on its own. So the intent is taken from the
        // application's shadow, checked to name SyncService, and handled here with
        // buildIntentService. The download that follows it is waited on.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(SyncService.class, service).create().handleIntent();
        waitFor(downloaded);
    }

    private static StockProduct product(String id) {
        // Looks the product up by its local id and returns null when it is absent, which inHand
        // checks for.
        return db().stockProductsDao().getStockPrduct(id);
    }

    /** The product's quantity in hand; null while a download is replacing the products. */
    private static String inHand(String id) {
        StockProduct product = product(id);
        return product == null ? null : product.getQty_in_hand();
    }

    private static StockCheckin checkIn() { // the seeded delivery of 6 pipes and 4 cables
        // Index 0 depends on the seeded delivery being the first check-in row.
        return db().stockCheckinDao().getAllStockIn().get(0);
    }

    /** Starts the screen the activity just opened, with its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the tap opened some other screen, before anything is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** The quantity field of the form's first product line. */
    private static EditText qty(Activity activity) {
        // The main looper is idled first, so rows just added by a scan are laid out before child 0
        // is read.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvQty);
    }

    private static String text(View view) {
        // Casts to TextView, so EditText fields, a subclass, are read the same way.
        return ((TextView) view).getText().toString();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the list row showing the text. */
    private static View row(View root, String text) {
        // A row is a direct child of a RecyclerView that holds a TextView with exactly this text.
        // The search runs again after the wait so the found view can be returned.
        Predicate<View> isRow = v -> v.getParent() instanceof RecyclerView
                && find(v, t -> t instanceof TextView && text.equals(text(t))) != null;
        waitFor(() -> find(root, isRow) != null);
        return find(root, isRow);
    }

    private static String countOf(Activity activity, String tab) {
        // The tab's count is the tv_tab_count inside the row that has the tab's name.
        return text(row(activity, tab).findViewById(R.id.tv_tab_count));
    }
}
