/*
 * Screen for creating a stock request or viewing an existing one passed in the "stockRequest"
 * extra. config loads the local stock products, builds the views, then either fills and locks the
 * form from the existing request or creates a fresh request with generated id, dates, requester
 * and "Open" status. Products enter the request through the picker dialog, a barcode scan or a
 * "ProductID" extra, all ending in addProduct, which moves an item out of stock_products and into
 * request_products; onClickCross moves it back. The signature pad writes the saved image straight
 * into the request, and saveStockRequest copies the form into it and inserts it into AppDB only
 * when it is new. onBackPressed compares the form with the request to decide whether to close at
 * once or ask for confirmation.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.LocalUsers;
import com.obdetro.maintainpadcontractor.model.stock.Product;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own listener for the buttons, for picks in AdapterProduct and for removals in
 * AdapterProductRequest.
 */
public class AddStockRequestActivity extends AppCompatActivity implements View.OnClickListener, AdapterProduct.ClickListener, AdapterProductRequest.ClickListenerProduct {
    EditText description, location;
    TextView id, datetime, scanProduct;
    RecyclerView rv_product;
    AutoCompleteTextView requestedby;
    AdapterProduct adapterProduct;
    LinearLayout statusLayout, idlayout;
    AdapterProductRequest adapterProductRequest;
    ImageView btn_add_other;
    MaterialDialog dialog;
    Activity context;
    /**
     * Shared by reference with adapterProductRequest once addAllOld has been called, so both see
     * the same items and quantities.
     */
    List<Product> request_products = new ArrayList<>();
    /**
     * Products still available to pick; items are removed when added to the request and put back
     * when removed from it, so one product cannot be added twice.
     */
    List<StockProduct> stock_products = new ArrayList<>();
    /**
     * True only when no request came in the extras; it controls whether saving inserts a record
     * and whether unchanged fields allow an immediate back.
     */
    Boolean isNew = false;
    TextView status;
    StockRequest stockRequest;
    /**
     * Captured once in config; every date and modified-on value written by this screen uses this
     * moment, not the time of saving.
     */
    Calendar newCalendar;
    SignaturePad signaturePad;
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_request);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void config() {
        setTitle("Add Stock Request");
        context = this;
        newCalendar = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Uses the extras without a null check, so the starting intent is expected to carry at
        // least one extra.
        String tag = bundle.getString("tag", "Add Stock Request");
        stockRequest = bundle.getParcelable("stockRequest");
        setTitle(tag);
        stock_products = AppDB.getInstance().stockProductsDao().getStockPrductsList();

        // initUI has to run before setData and before the new-request branch, because both read or
        // write its views and addProduct needs adapterProductRequest.
        getData();
        initUI();
        if (stockRequest != null) {
            setData();
        } else if (stockRequest == null) {
            isNew = true;
            stockRequest = new StockRequest();
            // The global id is also the file name for the saved signature image in
            // signaturePadConfig.
            stockRequest.setGlobal_id(Helper.getRandomString(6));
            stockRequest.setRequest_date_time(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            stockRequest.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            // Staff users are stored with a "staff_" prefix, for example user id 17 becomes
            // "staff_17"; other users are stored with the bare id.
            if (AppPrefrences.isStaff) {
                stockRequest.setRequested_by("staff_" + AppPrefrences.userId);
            } else {
                stockRequest.setRequested_by(AppPrefrences.userId);

            }
            stockRequest.setRequested_by_title(requestedby.getText().toString());
            stockRequest.setRequest_status("Open");
            // A non-empty "ProductID" extra pre-adds the stock product whose id matches it
            // ignoring case; only the first match is added, and no match adds nothing.
            if (bundle.getString("ProductID") != null && !bundle.getString("ProductID").equalsIgnoreCase("")) {
                for (StockProduct product : stock_products) {
                    if (product.getId().equalsIgnoreCase(bundle.getString("ProductID"))) {
                        addProduct(product);
                        break;

                    }
                }

            }

        }


    }

    private void initUI() {
        context = this;
        signaturePad = findViewById(R.id.signature_pad);
        id = findViewById(R.id.stock_request_id);
        scanProduct = findViewById(R.id.scanProduct);
        datetime = findViewById(R.id.stock_request_datetime);
        rv_product = findViewById(R.id.recyclerView);
        requestedby = findViewById(R.id.stock_request_requestedby);
        status = findViewById(R.id.stock_request_status_disable);
        statusLayout = findViewById(R.id.statusLayout);
        description = findViewById(R.id.stock_request_description);
        location = findViewById(R.id.stock_request_location);
        idlayout = findViewById(R.id.idlayout);
        btn_add_other = findViewById(R.id.btn_add_other);
        Button btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        btn_add_other.setOnClickListener(this);
        rv_product.setLayoutManager(new LinearLayoutManager(context));
        // Gets the application context for image loading and this activity as the remove-click
        // listener.
        adapterProductRequest = new AdapterProductRequest(getApplicationContext(), AddStockRequestActivity.this);
        rv_product.setAdapter(adapterProductRequest);
        datetime.setText(Utilities.getInstance().ukDateTime.format(newCalendar.getTime()));
        signaturePadConfig();
        // Starts a ZXing scan; the result comes back through onActivityResult.
        scanProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    IntentIntegrator integrator = new IntentIntegrator(AddStockRequestActivity.this);
                    integrator.initiateScan();
                }
            }
        });


        // Suggests names saved earlier in the local users table; saveStockRequest adds each
        // non-empty requester name typed here.
        ArrayAdapter servicesArrayAdapter = new ArrayAdapter(AddStockRequestActivity.this, android.R.layout.select_dialog_item, AppDB.getInstance().localUsersDao().getAll());


        // Suggestions appear after the first typed character.
        requestedby.setThreshold(1);

//Set adapter to AutoCompleteTextView
        requestedby.setAdapter(servicesArrayAdapter);



        // Clear the signature
        findViewById(R.id.btnClearSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePath = "";
                signaturePad.clear();
                stockRequest.setSignature(null);
            }
        });
    }


    private void setData() {

        try {
            if (stockRequest != null) {

                // A null or "0" id hides the id row; otherwise id "42" is shown as "STR-42".
                if (stockRequest.getId() == null || stockRequest.getId().equalsIgnoreCase("0")) {
                    idlayout.setVisibility(View.GONE);
                } else {
                    id.setText("STR-" + stockRequest.getId());
                    idlayout.setVisibility(View.VISIBLE);
                }
                datetime.setText(Utilities.getInstance().getRawtoUk(stockRequest.getRequest_date_time()));
                    requestedby.setText(stockRequest.getPrint_name());
                statusLayout.setVisibility(View.VISIBLE);
                status.setText(stockRequest.getRequest_status());
                description.setText(stockRequest.getRequest_description());
                location.setText(stockRequest.getLocation());
                if (stockRequest.getProducts() != null) {
                    request_products.addAll(stockRequest.getProducts());
                    adapterProductRequest.addAllOld(request_products);
                }


                signaturePad.clear();

                // A null signature only clears the pad; an empty value or one containing "http"
                // goes through setSignatureBitmap; any other value is passed to getImageBitmap and
                // drawn directly.
                if (stockRequest.getSignature() == null || stockRequest.getSignature().equals("") || stockRequest.getSignature().contains("http")) {
                    if (stockRequest.getSignature() != null) {
                        Utilities.getInstance().setSignatureBitmap(context, stockRequest.getSignature(), signaturePad, stockRequest.getSignature());
                    } else {
                        signaturePad.clear();
                    }

                } else {
                    signaturePad.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockRequest.getSignature()));


                }



                // An existing request is shown read-only: product picking, scanning, quantity
                // edits, removals, text fields and the signature are all disabled.
                btn_add_other.setEnabled(false);
                scanProduct.setEnabled(false);
                adapterProductRequest.setEditableFalse(false);
                location.setEnabled(false);
                description.setEnabled(false);
                requestedby.setEnabled(false);

                findViewById(R.id.btnClearSign).setVisibility(View.GONE);

                signaturePad.setEnabled(false);
            }
        } catch (Exception e) {
            Helper.ShowShortToast(context, e.toString());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                saveStockRequest();
                break;
            case R.id.btn_add_other:
                showProducts(stock_products);
                break;
        }
    }

    void saveStockRequest() {
        // Stores the adapter's live list, so quantities typed into the rows are saved as shown.
        stockRequest.setProducts(adapterProductRequest.getList());
        stockRequest.setPrint_name(requestedby.getText().toString());
        stockRequest.setUpdated(true);
        stockRequest.setLocation(location.getText().toString());
        stockRequest.setRequest_description(description.getText().toString());
        stockRequest.setModified_on(Utilities.getInstance().uKFormatterCurrent.format(newCalendar.getTime()));

        // Only a new request is inserted into AppDB; an existing one is updated in memory and then
        // the screen closes without a database write from here.
        if (isNew) {
            AppDB.getInstance().stockRequest().insert(stockRequest);
            Helper.ShowShortToast(context, "Stock Request Added Successfully");
            finish();

        } else {
            finish();
        }
        // A non-empty requester name is saved to local users so it appears in later autocomplete
        // suggestions.
        if (!requestedby.getText().toString().equals("")) {
            LocalUsers localUsers = new LocalUsers();
            localUsers.setName(requestedby.getText().toString());
            AppDB.getInstance().localUsersDao().insert(localUsers);
        }
        Helper.isNetworkAvailable(context);

        finish();


    }

    /**
     * The parameter shadows the field with the same name; the search filter below reads the
     * parameter.
     */
    private void showProducts(List<StockProduct> stock_products) {
        // With no products left to pick, no dialog opens at all.
        if (stock_products.size() > 0) {
            dialog = new MaterialDialog.Builder(AddStockRequestActivity.this)
                    .title("Add Item")
                    .customView(R.layout.dialog_get_products, false)
                    .negativeText("Cancel")
                    .onNegative((dialog, which) -> Utilities.getInstance().hideKeyboard(AddStockRequestActivity.this))
                    .canceledOnTouchOutside(true)
                    .cancelable(false)
                    .build();

            View dialogview = dialog.getCustomView();

            if (dialogview != null) {

                EditText search = dialogview.findViewById(R.id.search);
                RecyclerView rv_items = dialogview.findViewById(R.id.rv_items);
                rv_items.setLayoutManager(new LinearLayoutManager(context));
                // A fresh adapter is built each time the dialog opens, and its ClickListener is
                // this activity.
                adapterProduct = new AdapterProduct(stock_products, AddStockRequestActivity.this);
                rv_items.setAdapter(adapterProduct);
                search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence cs, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Matches by case-insensitive substring, so typing "bolt" keeps a product
                        // titled "Hex Bolt M8"; products with a null or empty title never match.
                        List<StockProduct> filteredList = new ArrayList<>();
                        if (!TextUtils.isEmpty(s)) {
                            for (StockProduct product : stock_products) {
                                if (product.getTitle() != null && !product.getTitle().equals("")) {
                                    String text = product.getTitle().toLowerCase();

                                    if (text.contains(s.toString().toLowerCase())) {
                                        filteredList.add(product);
                                    }
                                }


                            }
                            adapterProduct.setList(filteredList);
                        } else {
                            // An empty query shows the full list again.
                            adapterProduct.setList(stock_products);
                        }


                    }
                });


            }
            dialog.show();

        }

    }


    @Override
    public void onClick(StockProduct product) {

        addProduct(product);
        dialog.dismiss();

    }

    /**
     * Each added product starts at quantity "1" and copies the stock item's id, image and title;
     * the quantity can then be edited in the request row.
     */
    void addProduct(StockProduct product) {
        Product newProduct = new Product();
        newProduct.setId(product.getId());
        newProduct.setInventory_qty("1");
        newProduct.setImage(product.getImage());
        newProduct.setTitle(product.getTitle());


        request_products.add(newProduct);
        // Passing the same list again makes the adapter redraw with the new item.
        adapterProductRequest.addAllOld(request_products);
        stock_products.remove(product);
    }

    private void signaturePadConfig() {

        // Each completed stroke saves the pad's bitmap to internal storage under the request's
        // global id and stores the returned value as the signature, so later strokes replace the
        // same saved image.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {


                stockRequest.setSignature(Utilities.getInstance().saveToInternalStorage(context, signaturePad.getSignatureBitmap(), stockRequest.getGlobal_id() + ""));

            }

            @Override
            public void onClear() {

            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            Boolean isFound = false;
            // The scanned text is compared with product ids ignoring case, and only the first
            // match is added; a scan of an item already in the request fails to match, because
            // that item has been removed from stock_products.
            for (StockProduct product : stock_products) {
                if (product.getId().equalsIgnoreCase(result.getContents())) {
                    addProduct(product);
                    isFound = true;
                    break;

                }
            }
            if (!isFound) {

                Toast.makeText(getApplicationContext(), "Product not found in stock list", Toast.LENGTH_LONG).show();
            }

        }



    }

    @Override
    public void onClickCross(Product product) {
        StockProduct mProduct = AppDB.getInstance().stockProductsDao().getStockPrduct(product.getId());
        if (mProduct != null) {
            // The item is removed from the request before the stock item is returned to
            // stock_products, which makes it pickable again.
            request_products.remove(product);
            adapterProductRequest.addAllOld(request_products);
            stock_products.add(mProduct);
        }


    }


    @Override
    public void onBackPressed() {
        if (stockRequest != null) {
            // A blank form means empty location, description and requester, a null or empty
            // signature and no products, as on a new request that was never edited.
            if (Utilities.getInstance().getString(location).equalsIgnoreCase("") && Utilities.getInstance().getString(description).equalsIgnoreCase("") && Utilities.getInstance().getString(requestedby).equalsIgnoreCase("") && checkNull(stockRequest.getSignature()).equals("") && request_products.size() == 0) {
                finish();
            } else if (Utilities.getInstance().getString(location).equalsIgnoreCase(checkNull(stockRequest.getLocation())) && Utilities.getInstance().getString(description).equalsIgnoreCase(checkNull(stockRequest.getRequest_description())) && Utilities.getInstance().getString(requestedby).equalsIgnoreCase(checkNull(stockRequest.getPrint_name())) && !isNew) {
                finish();
            } else {
                Utilities.getInstance().confirmDialog(context);
            }
        } else {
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
     * Turns null into an empty string so the comparisons in onBackPressed treat a missing value
     * like an empty field.
     */
    private String checkNull(String input) {
        if (input == null) {
            return "";
        } else {
            return input;
        }
    }


    /**
     * Has no body; config still calls it before initUI.
     */
    private void getData() {
    }
}
