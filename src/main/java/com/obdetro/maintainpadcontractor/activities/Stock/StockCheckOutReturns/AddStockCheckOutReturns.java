/*
 * Screen for creating a stock check-out return, or for viewing an existing one passed in the
 * intent extras. For a new return the user picks a check-out from a search dialog; this loads a
 * copy of that check-out's products into AdapterProductCheckOutReturn, where the quantities to
 * return are typed. Saving keeps only lines above zero. For a new return it also adds those
 * quantities back to each product's stock in hand and inserts the return. The typed returner name
 * is remembered as a local user. An existing return is shown read-only: setData fills the fields,
 * then disables the inputs and row editing.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.stock.LocalUsers;
import com.obdetro.maintainpadcontractor.model.stock.Product;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddStockCheckOutReturns extends AppCompatActivity {


    Activity context;
    Calendar newCalendar;
    TextView returnId;
    EditText checkoutId;
    TextView dateTime;
    EditText description;
    ImageView searchIV, btnClearSign;
    RecyclerView recyclerView;
    SignaturePad signaturePad;
    Button submit;
    AutoCompleteTextView stock_checkout_by;
    /**
     * Global id of the chosen check-out. It stays empty until one is picked or loaded, and
     * saveCheckOutReturn refuses to save while it is empty.
     */
    String selectID = "";
    /**
     * True only when no return arrived in the extras; it gates both the stock update and the
     * insert in saveCheckOutReturn.
     */
    Boolean isNew = false;
    /**
     * Rows edited by the product adapter, which holds this same list object, so typed quantities
     * land directly in these Products.
     */
    List<Product> returnProducts = new ArrayList<>();
    StockCheckoutReturn stockCheckoutReturn;
    private StockCheckout stockCheckOut;
    private AdapterProductCheckOutReturn productCheckOutReturnAdapter;
    AdapterProductCheckOutReturn.ClickListenerProduct clickListenerProduct = new AdapterProductCheckOutReturn.ClickListenerProduct() {

        @Override
        public void onClickCross(Product product) {

        }
    };
    LinearLayout idlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_check_out_returns);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void config() {
        setTitle("Add Stock Request");
        context = this;
        newCalendar = Calendar.getInstance();
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. Its "tag" string becomes the screen title, with a default
        // used when the tag is absent.
        String tag = extras.getString("tag", "Add Stock Check-Out Return");
        stockCheckoutReturn = extras.getParcelable("stockCheckoutReturn");

        setTitle(tag);
        // init must run first so that the views and the product adapter exist before setData or
        // the new-record branch touch them.
        init();
        if (stockCheckoutReturn != null) {
            setData();
        } else if (stockCheckoutReturn == null) {
            isNew = true;
            stockCheckoutReturn = new StockCheckoutReturn();
            // A new return gets a random 6-character global id, which is also the name passed when
            // its signature bitmap is saved.
            stockCheckoutReturn.setGlobal_id(Helper.getRandomString(6));
            stockCheckoutReturn.setCheck_out_return_date_time(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            stockCheckoutReturn.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            // Staff users are recorded with a "staff_" prefix on their user id.
            if (AppPrefrences.isStaff)
                stockCheckoutReturn.setCreated_by_id("staff_" + AppPrefrences.userId);
            else stockCheckoutReturn.setCreated_by_id(AppPrefrences.userId);
            // The raw timestamp is stored with uKFormatterCurrent, while the field shows the same
            // moment through ukDateTime.
            dateTime.setText(Utilities.ukDateTime.format(newCalendar.getTime()));
        }
    }

    private void setData() {

        try {
            if (stockCheckoutReturn != null) {
                // A server id other than "0" is shown as CKOR-<id>; a null or "0" id hides the id
                // row.
                if (stockCheckoutReturn.getId() != null && !stockCheckoutReturn.getId().equalsIgnoreCase("0")) {
                    returnId.setText("CKOR-" + stockCheckoutReturn.getId());
                    idlayout.setVisibility(View.VISIBLE);
                } else {
                    idlayout.setVisibility(View.GONE);
                }
                checkoutId.setText("CKO-" + stockCheckoutReturn.getCheck_out_id());
                selectID = stockCheckoutReturn.getCheck_out_id();
                dateTime.setText(Utilities.getInstance().getRawtoUk(stockCheckoutReturn.getCheck_out_return_date_time()));
                stock_checkout_by.setText(stockCheckoutReturn.getChecked_out_return_by());
                description.setText(stockCheckoutReturn.getCheck_out_return_description());
                if(stockCheckoutReturn.getProducts()!=null) {
                    // The same list is passed as both rows and ceiling, so each stored return
                    // quantity is also its own limit.
                    returnProducts.addAll(stockCheckoutReturn.getProducts());
                    productCheckOutReturnAdapter.addAllOld(returnProducts,returnProducts);
                }

                signaturePad.clear();
                // A non-empty value without "http" is decoded locally through getImageBitmap. Any
                // other non-null value, including "" or a URL, goes to setSignatureBitmap.
                if (stockCheckoutReturn.getChecked_out_return_by_signature() != null && !stockCheckoutReturn.getChecked_out_return_by_signature().equals("") && !stockCheckoutReturn.getChecked_out_return_by_signature().contains("http")) {
                    signaturePad.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockCheckoutReturn.getChecked_out_return_by_signature()));
                } else if (stockCheckoutReturn.getChecked_out_return_by_signature() != null) {
                    Utilities.getInstance().setSignatureBitmap(context, stockCheckoutReturn.getChecked_out_return_by_signature(), signaturePad, stockCheckoutReturn.getChecked_out_return_by_signature());
                } else {
                    signaturePad.clear();
                }

                // Existing returns are view-only: the inputs, signature clearing and row editing
                // are all turned off.
                checkoutId.setEnabled(false);
                btnClearSign.setVisibility(View.GONE);
                signaturePad.setEnabled(false);
                description.setEnabled(false);
                stock_checkout_by.setEnabled(false);
                productCheckOutReturnAdapter.setEditableFalse(false);
            }
        } catch (Exception e) {
            // Any failure while filling the fields is only printed, and the screen stays partly
            // filled.
            e.printStackTrace();
        }
    }

    private void init() {
        idlayout = findViewById(R.id.idlayout);
        returnId = findViewById(R.id.checkOutIdTV);
        dateTime = findViewById(R.id.checkOutDateTimeTV);
        searchIV = findViewById(R.id.btn_add_other);
        description = findViewById(R.id.descriptionET);
        checkoutId = findViewById(R.id.checkoutId);
        recyclerView = findViewById(R.id.recyclerView);
        signaturePad = findViewById(R.id.signature_pad);
        btnClearSign = findViewById(R.id.btnClearSign);
        submit = findViewById(R.id.btn_submit);
        stock_checkout_by = findViewById(R.id.stock_checkout_by);
        // Suggests returner names from the local users table once one character has been typed.
        ArrayAdapter<String> autoCompleteTextAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, AppDB.getInstance().localUsersDao().getAll());
        stock_checkout_by.setThreshold(1);
        stock_checkout_by.setAdapter(autoCompleteTextAdapter);
        btnClearSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
                // Clearing also empties the stored signature value, so the back check treats the
                // signature as absent.
                stockCheckoutReturn.setChecked_out_return_by_signature("");
            }
        });
        checkoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Each tap reloads all check-outs from the local database before opening the
                    // picker.
                    searchDialog(AppDB.getInstance().stockCheckOutDao().getAllStockOut());


            }
        });
        productCheckOutReturnAdapter = new AdapterProductCheckOutReturn(context, clickListenerProduct);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(productCheckOutReturnAdapter);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Each completed stroke saves the bitmap to internal storage under the global id
                // and keeps the value returned as the signature.
                stockCheckoutReturn.setChecked_out_return_by_signature(Utilities.getInstance().saveToInternalStorage(context, signaturePad.getSignatureBitmap(), stockCheckoutReturn.getGlobal_id() + ""));

            }

            @Override
            public void onClear() {
                // Keeps the record in step when the pad is cleared by any path, including
                // setData's clear calls.
                stockCheckoutReturn.setChecked_out_return_by_signature("");
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCheckOutReturn();
            }
        });
    }

    private void searchDialog(List<StockCheckout> list) {
        List<DropDown> asset = new ArrayList<>();
        for (StockCheckout catList : list) {
            // The label reads "<checked out by>, <date>", or just the date when no name is set.
            String text = catList.getChecked_out_by() == null ? "" : catList.getChecked_out_by() + ", ";
            asset.add(new DropDown(text + Utilities.getInstance().getRawtoUk(catList.getCheck_out_date_time()), catList.getGlobal_id()));

        }
        new SimpleSearchDialogCompat(this, "Select Check-out",
                "Search", null, (ArrayList<DropDown>) asset,
                (SearchResultListener<DropDown>) (dialog, item, position) -> {
                    checkoutId.setText("CKO-" + item.getId());
                    selectID = item.getId();
                    stockCheckOut = AppDB.getInstance().stockCheckOutDao().getStockCheckOut(selectID);
                    // deep copy so return quantities don't change the checkout's own products
                    Type listType = new TypeToken<ArrayList<Product>>() {
                    }.getType();
                    // Clearing rather than replacing keeps the same list object that the adapter
                    // may already hold, so picking again discards the rows typed so far.
                    if(returnProducts!=null){
                        returnProducts.clear();
                    }
                    returnProducts.addAll(new Gson().fromJson(new Gson().toJson(stockCheckOut.getProducts()), listType));
                    // Rows get the copy while the ceiling comes from the check-out's own products,
                    // so getquantility reads the original check-out quantities.
                    productCheckOutReturnAdapter.addAllOld(returnProducts,stockCheckOut.getProducts());
                    dialog.dismiss();
                }).show();
    }

    void saveCheckOutReturn() {
        // A check-out must be chosen before anything is saved; the toast explains this and the
        // screen stays open.
        if (selectID.equals("")) {
            Toast.makeText(getApplicationContext(), "Select Check-out", Toast.LENGTH_LONG).show();
            return;
        }
        List<Product> checkoutProduct = new ArrayList<>();

        // Only quantities above 0 are saved. For a new return each one is added to the product's
        // quantity in hand, so "10" in hand plus "3" returned becomes "13".
        for (Product pro : returnProducts) {
            if (!pro.getInventory_qty().equals("") && Integer.parseInt(pro.getInventory_qty()) > 0) {
                checkoutProduct.add(pro);
                if (isNew) {
                    // Stock is adjusted only for new returns, so saving from a reopened return
                    // never adds the quantities a second time.
                    StockProduct stockPruct = AppDB.getInstance().stockProductsDao().getStockPrduct(pro.getId());
                    stockPruct.setQty_in_hand(Integer.parseInt(stockPruct.getQty_in_hand()) + Integer.parseInt(pro.getInventory_qty()) + "");
                    AppDB.getInstance().stockProductsDao().update(stockPruct);
                }

            }

        }

            stockCheckoutReturn.setCheck_out_id(selectID);

        // Only the lines with quantities above zero are kept on the record; empty and zero rows
        // are dropped.
        stockCheckoutReturn.setProducts(checkoutProduct);
        stockCheckoutReturn.setChecked_out_return_by(stock_checkout_by.getText().toString());
        stockCheckoutReturn.setUpdated(true);
        stockCheckoutReturn.setCheck_out_return_description(description.getText().toString());
        // newCalendar was read when the screen was created, so the modified time is the moment the
        // screen opened, not the moment of saving.
        stockCheckoutReturn.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));

        if (isNew) {
            // Only a new return is inserted here.
            AppDB.getInstance().stockCheckOutReturnDao().insert(stockCheckoutReturn);
            Helper.ShowShortToast(context, "Stock Check-Out Return Added Successfully");
        }

        // Each non-empty name is inserted into local users, which feeds the autocomplete the next
        // time the screen opens.
        if (!stock_checkout_by.getText().toString().equals("")) {
            LocalUsers localUsers = new LocalUsers();
            localUsers.setName(stock_checkout_by.getText().toString());
            AppDB.getInstance().localUsersDao().insert(localUsers);
        }

        Helper.isNetworkAvailable(context);
        finish();
    }
    @Override
    public void onBackPressed() {
        if(stockCheckoutReturn!=null){
            // Leaves without asking if all fields and the signature are empty, or if the id,
            // description and name match the stored record, compared case-insensitively. Anything
            // else opens confirmDialog.
            if (Utilities.getInstance().getString(checkoutId).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(description).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(stock_checkout_by).equalsIgnoreCase("") && checkNull(stockCheckoutReturn.getChecked_out_return_by_signature()).equals("")) {

                finish();
            } else if (Utilities.getInstance().getString(checkoutId).equalsIgnoreCase("CKO-" + stockCheckoutReturn.getCheck_out_id())
                    && Utilities.getInstance().getString(description).equalsIgnoreCase(checkNull(stockCheckoutReturn.getCheck_out_return_description()))
                    && Utilities.getInstance().getString(stock_checkout_by).equalsIgnoreCase(checkNull(stockCheckoutReturn.getChecked_out_return_by()))) {

                        finish();
            } else {
                Utilities.getInstance().confirmDialog(context);

            }
        }else {
            finish();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Maps null to "" so that the comparisons in onBackPressed never receive null.
     */
    private String checkNull(String str){
        if(str==null){
            return "";
        }else {
            return str;
        }
    }
}
