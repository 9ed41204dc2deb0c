/*
 * Screen for creating a stock check-out or viewing a saved one read-only. config reads the intent:
 * a parcelable "stockCheckout" extra selects view mode and fills the form through setData. Without
 * it, config creates a new record with a random id, timestamps and a creator id. In new mode,
 * products come from a barcode scan or a "ProductID" extra. addProduct looks each one up in the
 * local stock table and adds it to productList, the same list the row adapter edits. saveCheckOut
 * keeps products with a positive quantity, lowers each one's stock in the database, inserts the
 * check-out and stores the person's name for autocomplete.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts;

import android.app.Activity;
import android.content.Intent;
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.LocalUsers;
import com.obdetro.maintainpadcontractor.model.stock.Product;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddStockCheckOut extends AppCompatActivity implements AdapterProductCheckOut.ClickListenerProduct {


    Activity context;
    TextView returnId, dateTime, scanProduct;
    EditText description;
    ShimmerRecyclerView recyclerView;
    Calendar newCalendar;
    SignaturePad signaturePad;
    ImageView clearSignIV;
    Button submit;
    StockCheckout stockCheckout;
    List<Product> productList = new ArrayList<>();
    LinearLayout idlayout;
    Boolean isNew = false;
    AdapterProductCheckOut adapterProductCheckOut;
    AutoCompleteTextView stock_checkout_by;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_check_out);
        // ADJUST_PAN shifts the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void signaturePadConfig() {
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // The bitmap is saved under the record's global id and the returned value becomes
                // the signature. config sets that id before the user can sign.
                stockCheckout.setChecked_out_by_signature(Utilities.getInstance().saveToInternalStorage(context, signaturePad.getSignatureBitmap(), stockCheckout.getGlobal_id() + ""));
            }

            @Override
            public void onClear() {

            }
        });
    }

    private void init() {

        idlayout = findViewById(R.id.idlayout);
        returnId = findViewById(R.id.checkOutIdTV);
        dateTime = findViewById(R.id.checkOutDateTimeTV);
        description = findViewById(R.id.descriptionET);
        recyclerView = findViewById(R.id.recyclerView);
        scanProduct = findViewById(R.id.scanProduct);
        signaturePad = findViewById(R.id.signature_pad);
        clearSignIV = findViewById(R.id.btnClearSign);
        submit = findViewById(R.id.btn_submit);
        stock_checkout_by = findViewById(R.id.stock_checkout_by);

        // Suggestions come from names stored by earlier submits. A threshold of 1 shows them after
        // the first typed character.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item,
                AppDB.getInstance().localUsersDao().getAll());


        stock_checkout_by.setThreshold(1);

        stock_checkout_by.setAdapter(adapter);

        scanProduct.setOnClickListener(view -> {
            // The scanner runs as a separate activity, and its result comes back through
            // onActivityResult.
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.initiateScan();
        });

        clearSignIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
                // Blanking the stored signature lets onBackPressed treat the form as unsigned
                // again.
                stockCheckout.setChecked_out_by_signature("");
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // context must already be set here; config assigns it before calling init.
        adapterProductCheckOut = new AdapterProductCheckOut(context, this);
        recyclerView.setAdapter(adapterProductCheckOut);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCheckOut();
            }
        });
    }

    private void config() {

        setTitle("Add Stock Check-Out");
        context = this;
        newCalendar = Calendar.getInstance();
        Bundle extras = getIntent().getExtras();
        String tag = extras.getString("tag", "Add Stock Check-Out");

        stockCheckout = extras.getParcelable("stockCheckout");

        setTitle(tag);

        // init must run before setData or the new-record branch, because both write to the views
        // and the adapter it creates.
        init();

        signaturePadConfig();
        if (stockCheckout != null) {
            setData();

        } else if (stockCheckout == null) {
            isNew = true;
            stockCheckout = new StockCheckout();
            stockCheckout.setGlobal_id(Helper.getRandomString(6));
            returnId.setText("CKO-" + stockCheckout.getGlobal_id());
            stockCheckout.setCheck_out_date_time(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));

            stockCheckout.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            // Staff creators are stored with a prefix, so user id 42 becomes "staff_42"; other
            // users keep the bare id.
            if (AppPrefrences.isStaff)
                stockCheckout.setCreated_by_id("staff_" + AppPrefrences.userId);
            else
                stockCheckout.setCreated_by_id(AppPrefrences.userId);
            dateTime.setText(Utilities.ukDateTime.format(newCalendar.getTime()));

            // A caller can open this screen with one product already added, and that product goes
            // through the same checks as a scan.
            if (extras.getString("ProductID") != null && !extras.getString("ProductID").equalsIgnoreCase("")) {
                addProduct(extras.getString("ProductID"));
            }

        }
    }

    private void setData() {
        try {

            if (stockCheckout != null) {
                // A global id of "0" is treated as no id, so the id row is made visible only for a
                // real one.
                if (stockCheckout.getGlobal_id() != null && !stockCheckout.getGlobal_id().equalsIgnoreCase("0")) {
                    returnId.setText("CKO-" + stockCheckout.getGlobal_id());
                    idlayout.setVisibility(View.VISIBLE);

                }
                dateTime.setText(Utilities.getInstance().getRawtoUk(stockCheckout.getCheck_out_date_time()));
                stock_checkout_by.setText(stockCheckout.getChecked_out_by());
                description.setText(stockCheckout.getCheck_out_description());
                // Made read-only before the list is handed over, because the adapter checks this
                // flag only while binding rows.
                adapterProductCheckOut.setEditableFalse(false);
                if (stockCheckout.getProducts() != null) {
                    productList.addAll(stockCheckout.getProducts());
                    adapterProductCheckOut.addAllOld(productList);
                }

                signaturePad.clear();
                // A non-empty value without "http" is loaded as a local bitmap. Any other non-null
                // value, an empty string included, is passed to Utilities.setSignatureBitmap, and
                // null leaves the pad blank.
                if (stockCheckout.getChecked_out_by_signature() != null && !stockCheckout.getChecked_out_by_signature().equals("") && !stockCheckout.getChecked_out_by_signature().contains("http")) {
                    signaturePad.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockCheckout.getChecked_out_by_signature()));
                } else if (stockCheckout.getChecked_out_by_signature() != null) {
                    Utilities.getInstance().setSignatureBitmap(context, stockCheckout.getChecked_out_by_signature(), signaturePad, stockCheckout.getChecked_out_by_signature());
                } else {
                    signaturePad.clear();
                }
                // View mode hides scanning and signature clearing, and disables the text fields
                // and the pad, so the saved form cannot be edited.
                scanProduct.setVisibility(View.GONE);

                description.setEnabled(false);
                stock_checkout_by.setEnabled(false);
                clearSignIV.setVisibility(View.GONE);
                signaturePad.setEnabled(false);

            }

        } catch (Exception e) {
            Helper.ShowShortToast(context, e.toString());
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that are not a scan, and null contents
        // means the scan was cancelled.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            if (intentResult.getContents() != null) {
                addProduct(intentResult.getContents());
            }
        }


    }

    void addProduct(String code) {
        // Looks the code up in the stock table. Unknown codes, products already listed and
        // products with no stock in hand each get their own toast instead of a row.
        StockProduct stockPrduct = AppDB.getInstance().stockProductsDao().getScanedStockPrduct(code);
        if (stockPrduct != null) {

            if (isProductExist(stockPrduct)) {
                Toast.makeText(getApplicationContext(), "This product is already added", Toast.LENGTH_LONG).show();

            } else {
                // Stock in hand is parsed as a whole number. For example, "0" or an empty value
                // gives "Product not found in stock".
                if (!stockPrduct.getQty_in_hand().equals("") && Integer.parseInt(stockPrduct.getQty_in_hand()) > 0) {
                    Product product = new Product();
                    product.setId(stockPrduct.getId());
                    // A new row starts at quantity 1, and the adapter then limits edits to the
                    // stock in hand.
                    product.setInventory_qty("1");
                    product.setTitle(stockPrduct.getTitle());
                    product.setImage(stockPrduct.getImage());
                    productList.add(product);
                    // Passing productList itself makes it the adapter's list, so later row edits
                    // and removals act on this same list.
                    adapterProductCheckOut.addAllOld(productList);
                } else {
                    Toast.makeText(getApplicationContext(), "Product not found in stock", Toast.LENGTH_LONG).show();
                }

            }
        } else {
            Toast.makeText(getApplicationContext(), "Product not found in stock list", Toast.LENGTH_LONG).show();
        }

    }

    private boolean isProductExist(StockProduct stockProduct) {
        boolean flag = false;
        for (int i = 0; i < productList.size(); i++) {
            // Products are matched by id, so addProduct rejects the same item scanned twice.
            if (productList.get(i).getId().equals(stockProduct.getId())) {
                flag = true;
                break;
            }
        }
        return flag;

    }

    void saveCheckOut() {

        // Only a new check-out is saved; in view mode, submit just closes the screen.
        if (isNew) {
            List<Product> tempProductList = new ArrayList<>();

            for (Product product : productList) {
                // Rows left empty or at zero are dropped. For example, with A at "3" and B at "",
                // only A is kept and its stock drops from 10 to 7.
                if (!product.getInventory_qty().equals("")&& Integer.parseInt(product.getInventory_qty()) > 0) {
                    tempProductList.add(product);
                    StockProduct stockPrduct = AppDB.getInstance().stockProductsDao().getStockPrduct(product.getId());
                    stockPrduct.setQty_in_hand((Integer.parseInt(stockPrduct.getQty_in_hand()) - Integer.parseInt(product.getInventory_qty())) + "");
                    // Stock is lowered in the database for each product before the check-out
                    // itself is inserted below.
                    AppDB.getInstance().stockProductsDao().update(stockPrduct);
                }

            }
            stockCheckout.setProducts(tempProductList);


            stockCheckout.setChecked_out_by(stock_checkout_by.getText().toString());
            stockCheckout.setUpdated(true);
            stockCheckout.setCheck_out_description(description.getText().toString());
            // newCalendar was captured in config, so the modified time is the time the screen
            // opened, not the submit time.
            stockCheckout.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            AppDB.getInstance().stockCheckOutDao().insert(stockCheckout);
            Helper.ShowShortToast(context, "Stock Check-Out Added Successfully");
            // A non-empty name is stored as a local user, so it appears in this screen's
            // autocomplete next time.
            if (!stock_checkout_by.getText().toString().equals("")) {
                LocalUsers localUsers = new LocalUsers();
                localUsers.setName(stock_checkout_by.getText().toString());
                AppDB.getInstance().localUsersDao().insert(localUsers);

            }
            Helper.isNetworkAvailable(context);

        }

        finish();
    }


    @Override
    public void onClickCross(Product product) {
        // productList is the adapter's list once any product has been added, so removing here
        // removes the row. List.remove drops the first element equal to the product.
        productList.remove(product);
        adapterProductCheckOut.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes at once when nothing was entered, meaning no description, name, signature or
        // products. It also closes at once for a saved record whose description and name still
        // match the stored ones. Otherwise it shows a confirm dialog; a new check-out with one
        // scanned product, for example, gets the dialog.
        if (stockCheckout != null) {
            if (Utilities.getInstance().getString(description).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(stock_checkout_by).equalsIgnoreCase("")
                    && checkNull(stockCheckout.getChecked_out_by_signature()).equals("")
                    && productList.size() == 0) {
                finish();
            } else if (
                    Utilities.getInstance().getString(description).equalsIgnoreCase(checkNull(stockCheckout.getCheck_out_description())) &&

                            Utilities.getInstance().getString(stock_checkout_by).equalsIgnoreCase(checkNull(stockCheckout.getChecked_out_by())) && !isNew) {
                finish();
            } else {
                Utilities.getInstance().confirmDialog(context);
            }
        } else {
            finish();
        }
    }

    /**
     * Maps null to an empty string so stored fields can be compared with the text in the fields.
     */
    private String checkNull(String text) {
        return (text == null ? "" : text);
    }
}
