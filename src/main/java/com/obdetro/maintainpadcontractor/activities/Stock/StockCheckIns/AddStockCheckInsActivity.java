/*
 * Edits one stock check-in received as a parcel. config reads the extras, init binds the views and
 * the product adapter, signaturePadConfig wires the pads, and setData fills the screen and locks
 * it once the status is no longer pending. A barcode scan handled in onActivityResult fills the
 * matching product line with its outstanding quantity. SaveData then reads each line's delivery
 * through getDeliverQuantity, adds it to that product's quantity in hand, picks the status and
 * writes the check-in through the DAO. The StockCheckin and the CheckInProduct objects it holds
 * are shared state that scans, signature callbacks and clear buttons change before SaveData stores
 * them.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.CheckInProduct;
import com.obdetro.maintainpadcontractor.model.stock.LocalUsers;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for editing one stock check-in passed in as the "stockCheckin" extra. It records this
 * delivery's quantity per product line and both signatures, then derives the check-in status from
 * the quantities.
 */
public class AddStockCheckInsActivity extends AppCompatActivity implements AdapterProductCheckin.ClickListenerProduct {
    ImageView btnClearSignContact,btnClearSignTaker;
    TextView checkInId, purchaseOrderId, invoiceNumber, dateTime, scanProduct, checkInStatus;
    EditText deliveryContact, description;
    AdapterProductCheckin adapterProductCheckin;
    SignaturePad signaturePadContact,signaturePadTaker;
    /**
     * Public so StockCheckInsAdapter can match a row's status text against them to pick its color;
     * SaveData writes exactly one of them.
     */
    public static String DELIVERED = "Completed", NOT_DELIVERED = "Un-delivered", PART_DELIVERED = "Partial Completed";
    AutoCompleteTextView stock_checkinTaker;
    StockCheckin stockCheckin;
    RecyclerView recyclerView;
    /**
     * Captured once in config, so the check-in time set in setData and the modified_on set in
     * SaveData both hold the moment the screen opened, not the moment Submit is pressed.
     */
    Calendar newCalendar;
    /**
     * Filled in setData with the same CheckInProduct objects as stockCheckin.getProducts(),
     * because addAll copies references. Quantities a scan writes into those products are therefore
     * what getDeliverQuantity reads later.
     */
    List<CheckInProduct> checkInProductList = new ArrayList<>();
    Button submit;
    Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_check_ins);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void init() {
        checkInId = findViewById(R.id.checkInIdTV);
        btnClearSignContact = findViewById(R.id.btnClearSignContact);
        btnClearSignTaker = findViewById(R.id.btnClearSignTaker);

        purchaseOrderId = findViewById(R.id.purchaseOrderIdTV);
        invoiceNumber = findViewById(R.id.invoiceNumberTV);
        dateTime = findViewById(R.id.dateTimeTV);
        checkInStatus = findViewById(R.id.checkInStatusTV);
        description = findViewById(R.id.descriptionET);
        scanProduct = findViewById(R.id.scanProduct);
        deliveryContact = findViewById(R.id.deliveryContactET);
        recyclerView = findViewById(R.id.recyclerView);
        signaturePadContact = findViewById(R.id.signature_pad_contact);
        signaturePadTaker = findViewById(R.id.signature_pad_taker);
        stock_checkinTaker = findViewById(R.id.stock_checkinTaker);
        submit = findViewById(R.id.btn_submit);
        // ArrayAdapter shows each LocalUsers item's toString(). Names that SaveData inserts into
        // this table appear here on later visits.
        ArrayAdapter adaptertaker = new ArrayAdapter<>
                (this, android.R.layout.select_dialog_item, AppDB.getInstance().localUsersDao().getAll());

        // Suggestions start after the first typed character.
        stock_checkinTaker.setThreshold(1);
        stock_checkinTaker.setAdapter(adaptertaker);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapterProductCheckin = new AdapterProductCheckin(getApplicationContext(), this, recyclerView);
        recyclerView.setAdapter(adapterProductCheckin);
        // The scan result comes back through onActivityResult.
        scanProduct.setOnClickListener(view -> new IntentIntegrator(this).initiateScan());
        btnClearSignContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the pad also blanks the stored signature path, so a cleared signature
                // is saved as "" and onBackPressed treats it as absent.
                signaturePadContact.clear();
                stockCheckin.setDelivered_by_signature("");
            }
        });
        btnClearSignTaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePadTaker.clear();
                stockCheckin.setDelivery_taker_signature("");
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveData();
            }
        });

    }

    private void config() {
        // The title set here is replaced by the tag a few lines below.
        setTitle("Add Stock Request");
        context=this;
        newCalendar = Calendar.getInstance();
        // getExtras returns null when the intent has no extras, and getString would then throw;
        // StockCheckInsList always supplies both extras.
        Bundle bundle = this.getIntent().getExtras();
        String tag = bundle.getString("tag", "Add Stock Check-In");
        stockCheckin = bundle.getParcelable("stockCheckin");
        setTitle(tag);
        // init must run before signaturePadConfig and setData because both use the views it looks
        // up. It runs even when the parcel is missing, just before the screen finishes.
        init();
        signaturePadConfig();
        if (stockCheckin != null) {
            setData();
        } else
            finish();
    }

    private void signaturePadConfig() {
        // Each finished stroke rewrites the bitmap file named from the check-in id and stores the
        // value saveToInternalStorage returns as the signature, so the model follows the latest
        // drawing.
        signaturePadContact.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                stockCheckin.setDelivered_by_signature(
                        Utilities.getInstance().saveToInternalStorage
                                (context, signaturePadContact.getSignatureBitmap(),
                                        "deliveryContact_" + stockCheckin.getId()));
            }

            @Override
            public void onClear() {
            }
        });
        signaturePadTaker.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                stockCheckin.setDelivery_taker_signature(
                        Utilities.getInstance().saveToInternalStorage
                                (context, signaturePadTaker.getSignatureBitmap(),
                                        "taker_" + stockCheckin.getId()));
            }

            @Override
            public void onClear() {
            }
        });
    }

    private void setData() {
        try {
            if (stockCheckin != null) {

                // With a null id or "0", the id label keeps its layout text.
                if (stockCheckin.getId() != null && !stockCheckin.getId().equalsIgnoreCase("0"))
                    checkInId.setText("CKI-" + stockCheckin.getId());

                dateTime.setText(Utilities.getInstance().getRawtoUk(stockCheckin.getCheck_in_date_time()));
                // The stored date is shown first and then replaced in the model by the open time.
                // Saving therefore stamps the check-in with the new time while the label still
                // shows the old one.
                stockCheckin.setCheck_in_date_time(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));

                purchaseOrderId.setText("PO-" + stockCheckin.getPo_id());
                invoiceNumber.setText(stockCheckin.getBill_id());
                stock_checkinTaker.setText(stockCheckin.getDelivery_taken_by_title());
                description.setText(stockCheckin.getCheck_in_description());
                deliveryContact.setText(stockCheckin.getDelivery_contact());

                // Local signatures are loaded from storage, remote ones are fetched by URL
                signaturePadTaker.clear();
                // An empty string fails the first test but is non-null, so it is passed to
                // setSignatureBitmap together with URLs; only null reaches the final clear.
                if (stockCheckin.getDelivery_taker_signature() != null &&
                !stockCheckin.getDelivery_taker_signature().equals("") &&
                        !stockCheckin.getDelivery_taker_signature().contains("http"))
                    signaturePadTaker.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockCheckin.getDelivery_taker_signature()));
                else if(stockCheckin.getDelivery_taker_signature()!=null)
                    Utilities.getInstance().setSignatureBitmap(context, stockCheckin.getDelivery_taker_signature(), signaturePadTaker, stockCheckin.getDelivery_taker_signature());
                else
                    signaturePadTaker.clear();

                signaturePadContact.clear();
                if (stockCheckin.getDelivered_by_signature() != null &&
                        !stockCheckin.getDelivered_by_signature().equals("") &&
                        !stockCheckin.getDelivered_by_signature().contains("http"))
                    signaturePadContact.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockCheckin.getDelivered_by_signature()));
                else if(stockCheckin.getDelivered_by_signature()!=null)
                    Utilities.getInstance().setSignatureBitmap(context, stockCheckin.getDelivered_by_signature(), signaturePadContact, stockCheckin.getDelivered_by_signature());
                else
                    signaturePadContact.clear();

                // A null product list throws here. The catch below shows the exception as a toast,
                // and the status and lock steps are skipped.
                checkInProductList.addAll(stockCheckin.getProducts());
                adapterProductCheckin.addAllOld(checkInProductList);
                adapterProductCheckin.setEditableFalse(false);
                // Any status other than pending, compared ignoring case, is final: scanning is
                // hidden and, when products exist, the inputs and pads are disabled so the record
                // is read-only.
                if (stockCheckin.getCheck_in_status() != null && !stockCheckin.getCheck_in_status().equalsIgnoreCase("pending")) {
                    checkInStatus.setText(stockCheckin.getCheck_in_status());

                    scanProduct.setVisibility(View.GONE);
                    if(stockCheckin.getProducts()!=null){
                        description.setEnabled(false);
                        deliveryContact.setEnabled(false);
                        btnClearSignContact.setVisibility(View.GONE);
                        signaturePadContact.setEnabled(false);
                        stock_checkinTaker.setEnabled(false);
                        signaturePadTaker.setEnabled(false);
                        btnClearSignTaker.setVisibility(View.GONE);
                    }

                } else
                    checkInStatus.setText("Pending");

            }


        } catch (Exception e) {
            e.printStackTrace();
            Helper.ShowShortToast(context, e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A cancelled scan has null contents and is ignored.
        if (result != null && result.getContents() != null) {
            StockProduct scanedStockPrduct = AppDB.getInstance().stockProductsDao().getScanedStockPrduct(result.getContents());
            if (scanedStockPrduct != null) {
                // Lines are matched by product id, so a barcode that exists in stock but not on
                // this check-in changes nothing and shows no message.
                for (CheckInProduct product : stockCheckin.getProducts()) {
                    if (product.getId().equals(scanedStockPrduct.getId())) {
                        Log.e("Checked_in_qty-------",product.getChecked_in_qty()+"");
                        Log.e("Po_qty-------",product.getPo_qty()+"");
                        // The line is filled with the amount still outstanding, and a missing or
                        // empty checked-in quantity counts as 0. For example, PO 10 with 4 checked
                        // in gives 6. Both quantities must be integer text or parseInt throws.
                        int prevChkIn = 0;
                        if (product.getChecked_in_qty()!=null&&!product.getChecked_in_qty().isEmpty())
                            prevChkIn = Integer.parseInt(product.getChecked_in_qty());
                        int tillQty = Integer.parseInt(product.getPo_qty());
                        int differenceValue = tillQty - prevChkIn;
                        product.setInventory_qty(differenceValue+ "");
                        // Switches the adapter flag that setData set to false once a scanned line
                        // is filled, then redraws all rows.
                        adapterProductCheckin.setEditableFalse(true);
                        adapterProductCheckin.notifyDataSetChanged();
                        Log.e("prevChkIn-------",prevChkIn+"");
                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "Product not found in stock list", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onClickCross(CheckInProduct cross) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            // Up goes through onBackPressed, so it gets the same unsaved-change check.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Scans the lines in order by id and returns true at the first line whose id equals the given
     * product's.
     */
    private boolean isProductExist(CheckInProduct product) {
        boolean prodFound = false;
        for (int i = 0; i < checkInProductList.size(); i++) {
            if (checkInProductList.get(i).getId().equals(product.getId())) {
                prodFound = true;
                break;
            }
        }
        return prodFound;
    }

    void SaveData() {
        // A finalised check-in is never saved again; Submit only closes the screen.
        if (stockCheckin.getCheck_in_status() != null && !stockCheckin.getCheck_in_status().equalsIgnoreCase("pending")) {
            finish();

        } else {
            // delOrder sums this delivery over all lines and tillQty sums the outstanding amounts.
            // For example, with 5 and 3 outstanding, delivering 5 and 3 gives Completed, 5 and 0
            // gives Partial Completed, and 0 and 0 gives Un-delivered.
            int delOrder = 0, tillQty = 0;
            boolean allComplete = true;
            List<CheckInProduct> workProductList = new ArrayList<>();
            // Each line is rebuilt rather than edited: inventory_qty holds only this delivery,
            // checked_in_qty is copied unchanged, and the outstanding amount is the PO quantity
            // minus that earlier check-in. Quantity text must be integers, or parseInt throws
            // partway through the loop after earlier lines have already updated stock.
            for (CheckInProduct product : stockCheckin.getProducts()) {
                int prevChkIn = 0;
                if (product.getChecked_in_qty() != null && !product.getChecked_in_qty().equals(""))
                    prevChkIn = Integer.parseInt(product.getChecked_in_qty());

                int totalOrder = Integer.parseInt(product.getPo_qty());

                int currentDelivered = getDeliverQuantity(product.getId());
                int remainingDelOrder = totalOrder - prevChkIn;

                CheckInProduct workProduct = new CheckInProduct();
                workProduct.setId(product.getId());
                workProduct.setInventory_qty(currentDelivered + "");
                workProduct.setPo_qty(product.getPo_qty());

                workProduct.setTitle(product.getTitle());
                workProduct.setImage(product.getImage());
                workProduct.setChecked_in_qty(product.getChecked_in_qty());
                workProduct.setActive(1);
                workProductList.add(workProduct);
                delOrder += currentDelivered;
                tillQty += remainingDelOrder;
                if (currentDelivered != remainingDelOrder)
                    allComplete = false;

                // Stock on hand grows by this delivery only; for example, 20 in hand plus 6
                // delivered is stored as "26". The product must exist in the stock table and hold
                // integer text, or this throws.
                StockProduct stockProduct = AppDB.getInstance().stockProductsDao().getStockPrduct(product.getId());
                int inHand = Integer.parseInt(stockProduct.getQty_in_hand());
                inHand += currentDelivered;
                stockProduct.setQty_in_hand(inHand + "");
                AppDB.getInstance().stockProductsDao().update(stockProduct);

            }
            // Only an exact match on every line counts as complete. Delivering 12 against 11
            // outstanding gives "Partial Completed".
            if (delOrder == 0)
                stockCheckin.setCheck_in_status(NOT_DELIVERED);
            else if (delOrder == tillQty && allComplete)
                stockCheckin.setCheck_in_status(DELIVERED);
            else
                stockCheckin.setCheck_in_status(PART_DELIVERED);

            // The rebuilt lines replace the originals, so the saved check-in carries this
            // delivery's quantities.
            stockCheckin.setProducts(workProductList);

            stockCheckin.setDelivery_contact(deliveryContact.getText().toString());
            stockCheckin.setDelivery_taken_by_title(stock_checkinTaker.getText().toString());
            // The updated flag is set on every save of a pending check-in.
            stockCheckin.setUpdated(true);
            stockCheckin.setCheck_in_description(description.getText().toString());
            stockCheckin.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            AppDB.getInstance().stockCheckinDao().update(stockCheckin);
            Helper.ShowShortToast(context, "Stock Check-in Updated Successfully");

            // finish() only schedules closing, so the lines below still run.
            finish();
            // Saving the typed taker name as a LocalUsers row feeds the suggestion list that init
            // builds.
            if (!stock_checkinTaker.getText().toString().equals("")) {
                LocalUsers localUsers = new LocalUsers();
                localUsers.setName(
                        stock_checkinTaker.getText().toString());
                AppDB.getInstance().localUsersDao().insert(localUsers);
            }
            Helper.isNetworkAvailable(context);

        }
    }

    /**
     * Returns the inventory quantity of the first line with this id; a line holding "6" gives 6.
     * It returns 0 when the text is empty or no line matches, and a null quantity throws on
     * equals.
     */
    int getDeliverQuantity(String productId) {
        int delivered = 0;
        for (CheckInProduct bin : checkInProductList) {
            if (bin.getId().equals(productId)) {
                delivered = (bin.getInventory_qty().equals("")) ? 0 : Integer.parseInt(bin.getInventory_qty());
                break;
            }
        }
        return delivered;
    }

    @Override
    public void onBackPressed() {
        // Only pending or statusless check-ins can hold unsaved edits, so only they may prompt.
        if (stockCheckin != null &&
                (stockCheckin.getCheck_in_status() == null
                        || stockCheckin.getCheck_in_status().equalsIgnoreCase("pending"))) {

            // Closes directly only when all three text fields match the stored values ignoring
            // case, neither signature is set and the product list is empty. Any line loaded in
            // setData makes that list non-empty, so such a check-in reaches confirmDialog.
            if (Utilities.getInstance().getString(description).equalsIgnoreCase(checkNull(stockCheckin.getCheck_in_description())) &&
                    Utilities.getInstance().getString(stock_checkinTaker).equalsIgnoreCase(checkNull(stockCheckin.getDelivery_taken_by_title())) &&
                    Utilities.getInstance().getString(deliveryContact).equalsIgnoreCase(checkNull(stockCheckin.getDelivery_contact())) &&

                    (stockCheckin.getDelivered_by_signature() == null || stockCheckin.getDelivered_by_signature().equals("")) &&
                    (stockCheckin.getDelivery_taker_signature() == null || stockCheckin.getDelivery_taker_signature().equals("")) &&
                    checkInProductList.size() == 0) {
                finish();
            } else {

                Utilities.getInstance().confirmDialog(context);
            }

        } else {
            finish();
        }
    }

    /**
     * Lets a null stored field compare equal to empty input in onBackPressed.
     */
    private String checkNull(String string) {
        return (string == null) ? "" : string;
    }
}
