/*
 * Lets the user create or edit one stock product and save it to the local database. onCreate calls
 * config, which loads the categories and VAT types, reads the intent extras and then calls init.
 * init binds the views and builds the spinners, so those lists must be loaded before it runs. An
 * existing product is then copied into the form by setData; otherwise a new StockProduct gets a
 * random global id, a creation time and a creator id. Image capture, gallery picks and barcode
 * scans come back through onActivityResult, and saveProduct writes the form into stockProduct,
 * then updates or inserts it.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.stock.Categories;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.model.stock.SubCategories;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddProductActivity extends AppCompatActivity {
    private static final String TAG = "";
    Activity context;

    StockProduct stockProduct;
    /**
     * Set to true only when no product arrived in the intent; saving does not read it and instead
     * checks the database by global id.
     */
    Boolean isNew = false;
    LinearLayout idlayout;
    TextView product_id;
    EditText product_title;
    EditText product_threshld;
    EditText product_quantity;
    EditText product_purchaseprice;
    Spinner product_tax_mathod;
    Spinner product_category;
    Spinner product_subcategory;
    Spinner product_vattype;
    EditText product_barcode;
    Button submit;
    Calendar newCalendar;
    /**
     * Path of the image that saveProduct will store. CaptureImage sets it before the camera opens,
     * and a cancelled capture restores previousImagePath.
     */
    public String imagePath = "";
    private String previousImagePath = "";
    ImageView productImage;
    ImageView scanIcon;
    /**
     * Request codes used to tell camera results from gallery results in onActivityResult; any
     * other code is treated as a barcode scan.
     */
    Integer REQUEST_CAMERA = 1;
    Integer SELECT_FILE = 0;
    List<Categories> categoriesList;
    /**
     * Ids for the current spinner choices, kept up to date by the listeners in SetSpinerData and
     * copied into the product by saveProduct.
     */
    String category_id = "";
    String subcategory_id = "";
    String vat_type_id = "";
    List<SpinnerData> vat_types;
    /**
     * Maps barcode format names reported by the scanner to the short codes stored as the product's
     * barcode symbol; filled in config.
     */
    List<BarCodeModel> barcodeFormats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_product_activity);
        // ADJUST_PAN moves the window up so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    /**
     * Binds every view and its click handlers, then fills the spinners; it must run before
     * setData, which reads the spinner adapters.
     */
    private void init() {
        idlayout = findViewById(R.id.idlayout);
        productImage = findViewById(R.id.productImage);
        product_id = findViewById(R.id.product_id);
        product_title = findViewById(R.id.product_title);
        product_threshld = findViewById(R.id.product_threshld);
        product_quantity = findViewById(R.id.product_quantity);
        product_purchaseprice = findViewById(R.id.product_purchaseprice);
        product_tax_mathod = findViewById(R.id.product_tax_mathod);
        product_category = findViewById(R.id.product_category);
        product_subcategory = findViewById(R.id.product_subcategory);
        product_vattype = findViewById(R.id.product_vattype);
        submit = findViewById(R.id.btn_submit);
        product_barcode = findViewById(R.id.product_barcode);
        scanIcon = findViewById(R.id.scan_icon);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveProduct();
            }
        });
        productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image chooser opens only when storage and camera permissions are all
                // granted; if any is denied, the tap does nothing.
                Dexter.withActivity(AddProductActivity.this)
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA).
                        withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    imageDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues the request without showing any explanation, so the
                                // system dialog appears straight away.
                                token.continuePermissionRequest();
                            }
                        }).
                        withErrorListener(new PermissionRequestErrorListener() {
                            @Override
                            public void onError(DexterError error) {

                            }
                        }).
                        onSameThread().
                        check();
            }
        });
        scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ZXing scanner; its result returns through onActivityResult under the
                // integrator's own request code.
                new IntentIntegrator(AddProductActivity.this).initiateScan();
            }
        });
        SetSpinerData();
    }

    /**
     * Both the hyphen and underscore spellings of UPC-E and UPC-A are listed, so either form of
     * the format name resolves to the same code.
     */
    private void config() {
        barcodeFormats.add(new BarCodeModel("CODE25", "code25"));
        barcodeFormats.add(new BarCodeModel("CODE128", "code128"));
        barcodeFormats.add(new BarCodeModel("CODE39", "code39"));
        barcodeFormats.add(new BarCodeModel("EAN8", "ean8"));
        barcodeFormats.add(new BarCodeModel("UPC-E", "upce"));
        barcodeFormats.add(new BarCodeModel("UPC_E", "upce"));
        barcodeFormats.add(new BarCodeModel("UPC-A", "upca"));
        barcodeFormats.add(new BarCodeModel("UPC_A", "upca"));
        barcodeFormats.add(new BarCodeModel("EAN13", "ean13"));
        barcodeFormats.add(new BarCodeModel("EAN8", "ean8"));

        setTitle("Add Stock Check-Out");
        context = this;
        newCalendar = Calendar.getInstance();
        categoriesList = AppDB.getInstance().categoriesDao().getCategories();
        Bundle bundle = getIntent().getExtras();
        // getString with a default returns "Add Product" when the extra is missing, so tag_title
        // is never null and replaces the title set above.
        String tag_title = bundle.getString("tag", "Add Product");
        stockProduct = bundle.getParcelable("Product");
        if (tag_title != null) {
            setTitle(tag_title);
        }
        try {
            // VAT types come from the "dropDown" object cached in internal storage. If reading it
            // fails, an empty list is used so the VAT spinner still builds.
            DropDownList list = (DropDownList) InternalStorage.readObject(this,
                    "dropDown");
            if (list != null) {
                vat_types = list.getVat_types();
            }
        } catch (IOException | ClassNotFoundException e) {
            vat_types = new ArrayList<>();
            e.printStackTrace();
        }
        // init runs only after categoriesList and vat_types are set, because SetSpinerData
        // iterates both lists.
        init();
        if (stockProduct != null) {
            // An edited product keeps its stored image path, so saving without choosing a new
            // image keeps the old one.
            imagePath = stockProduct.getImage();
            setData();
        } else if (stockProduct == null) {
            isNew = true;
            stockProduct = new StockProduct();
            // A new product is identified by a random six-character global id; saveProduct later
            // uses this id to decide between insert and update.
            stockProduct.setGlobal_id(Helper.getRandomString(6));
            stockProduct.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            if (AppPrefrences.isStaff) {
                stockProduct.setCreated_by_id("staff_" + AppPrefrences.userId);
            } else {
                stockProduct.setCreated_by_id(AppPrefrences.userId);
            }
            // When the activity opens from a scan, the barcode and its format arrive as extras.
            // Both must be present before either is applied.
            if (bundle.getString("BarCode") != null && bundle.getString("Format") != null) {
                product_barcode.setText(bundle.getString("BarCode"));
                String code = getBatcodeFormatCode(bundle.getString("Format"));
                stockProduct.setBarcode_symbol(code);
            }
        }
    }

    /**
     * Copies an existing product into the form. Spinners are positioned by looking up the stored
     * label in each adapter, so a stored value that is not in the list does not match any entry.
     */
    private void setData() {
        try {
            if (stockProduct != null) {
                // A real server id is shown with a prefix, for example id "15" shows as "PRD-15";
                // a null id or "0" keeps the row hidden.
                if (stockProduct.getId() != null && !stockProduct.getId().equalsIgnoreCase("0")) {
                    product_id.setText("PRD-" + stockProduct.getId());
                    idlayout.setVisibility(View.VISIBLE);
                }
                product_title.setText(stockProduct.getTitle());
                product_threshld.setText(stockProduct.getProduct_threshold_level());
                product_quantity.setText(stockProduct.getQty_in_hand());
                product_purchaseprice.setText(stockProduct.getPurchase_price_usual());
                product_barcode.setText(stockProduct.getCustom_barcode());
                if (stockProduct != null && stockProduct.getImage() != null &&
                        !stockProduct.getImage().equalsIgnoreCase("")) {
                    Utilities.getInstance().setImage(context, stockProduct.getImage(), productImage);
                }
                if (stockProduct.getPurchase_tax_method()!=null && !stockProduct.getPurchase_tax_method().equalsIgnoreCase("")){
                    ArrayAdapter myAdap = (ArrayAdapter) product_tax_mathod.getAdapter();
                    int spinnerPosition = myAdap.getPosition(stockProduct.getPurchase_tax_method());
                    product_tax_mathod.setSelection(spinnerPosition);
                }
                if (stockProduct.getPurchase_price_vat_id() != null && !stockProduct.getPurchase_price_vat_id().equalsIgnoreCase("")) {
                    ArrayAdapter myAdap = (ArrayAdapter) product_vattype.getAdapter();
                    // The product stores a VAT id, but the adapter holds names, so the id is
                    // turned into its name with getVatFromId before the lookup.
                    int spinnerPosition = myAdap.getPosition(getVatFromId(stockProduct.getPurchase_price_vat_id()));
                    product_vattype.setSelection(spinnerPosition);
                }
                if (stockProduct.getMain_category_title() != null && !stockProduct.getMain_category_title().equalsIgnoreCase("")) {
                    ArrayAdapter myAdap = (ArrayAdapter) product_category.getAdapter();
                    int spinnerPosition2 = myAdap.getPosition(stockProduct.getMain_category_title());
                    product_category.setSelection(spinnerPosition2);
                }
                // Quantity in hand cannot be edited for an existing product; only a new product
                // takes a starting quantity from this field.
                product_quantity.setEnabled(false);
                // The subcategory adapter is only filled once the category selection fires
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (stockProduct.getSub_category_title() != null && !stockProduct.getSub_category_title().equalsIgnoreCase("")) {
                                ArrayAdapter myAdap1 = (ArrayAdapter) product_subcategory.getAdapter();
                                int spinnerPosition1 = myAdap1.getPosition(stockProduct.getSub_category_title());
                                product_subcategory.setSelection(spinnerPosition1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);
            }
        } catch (Exception e) {
            Helper.ShowShortToast(context, e.toString());
        }
    }

    /**
     * The "View Image" option appears only when the product already has a stored image. Choices
     * are matched by label text, so each label must be changed in both the array and the branch
     * that tests it.
     */
    public void imageDialog() {
        if (stockProduct != null && stockProduct.getImage() != null && !stockProduct.getImage().equalsIgnoreCase("")) {
            final CharSequence[] options = {"Capture", "Gallery", "View Image", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(options, (dialog, item) -> {
                if (options[item].equals("Capture")) {
                    CaptureImage();
                } else if (options[item].equals("Gallery")) {
                    SelectImageFromGallery();
                } else if (options[item].equals("View Image")) {
                    Helper.showImage(stockProduct.getImage(), context);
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

    /**
     * Does nothing if no camera app can handle the intent or the image file cannot be created.
     */
    public void CaptureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                Log.i(TAG, "IOException");
            }
            if (photoFile != null) {
                // The old path is kept so that a cancelled capture can restore it. imagePath
                // points at the new file before the camera runs, because the camera writes
                // straight into the file given as EXTRA_OUTPUT.
                previousImagePath = imagePath;
                imagePath = photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }

    }

    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, except a cancelled camera request, which
        // restores the path saved in CaptureImage.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                if (data.getData() != null) {
                    Uri fileUri = data.getData();
                    // The gallery image is shown from its content URI, and a file path is resolved
                    // from it for storage.
                    productImage.setImageURI(fileUri);
                    imagePath = PathUtil.getPath(context, fileUri);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera has already written the photo to the file named by imagePath, so the
                // preview loads it from there.
                Utilities.getInstance().setImage(context, imagePath, productImage);
            } else {
                // parseActivityResult returns null for request codes that do not belong to the
                // scanner, so unrelated results change nothing.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    if (result.getContents() != null) {
                        product_barcode.setText(result.getContents());
                        stockProduct.setCustom_barcode(result.getContents());
                        if (result.getFormatName() != null) {
                            // The format name is turned into a stored code, for example "UPC_A"
                            // becomes "upca"; an unknown format stores an empty string.
                            stockProduct.setBarcode_symbol(getBatcodeFormatCode(result.getFormatName()));
                            Log.d("SSSS",stockProduct.getBarcode_symbol());
                        }
                    }
                }

            }
        } else if (requestCode == REQUEST_CAMERA) {
            imagePath = previousImagePath;
        }
    }

    /**
     * Linear search that returns the value of the first key that matches exactly, case included,
     * or "" when nothing matches.
     */
    String getBatcodeFormatCode(String key) {
        String value = "";
        for (BarCodeModel barCodeModel : barcodeFormats) {
            if (barCodeModel.getKey().equals(key)) {
                value = barCodeModel.getValue();
                break;
            }
        }
        return value;
    }

    private void toast(String txt) {
        Helper.ShowShortToast(context, txt);
    }

    /**
     * Only the title is required. Every other text field is stored as typed, including empty
     * strings.
     */
    void saveProduct() {
        if (!Utilities.getInstance().isValid(product_title)) {
            Helper.ShowShortToast(context, "Enter Product Title");
        } else {
            stockProduct.setImage(imagePath);
            stockProduct.setTitle(product_title.getText().toString());
            stockProduct.setPurchase_price_usual(product_purchaseprice.getText().toString());
            stockProduct.setProduct_threshold_level(product_threshld.getText().toString());
            stockProduct.setQty_in_hand(product_quantity.getText().toString());
            stockProduct.setCustom_barcode(product_barcode.getText().toString());
            stockProduct.setMain_category_title(product_category.getSelectedItem().toString());
            // The subcategory title is stored as empty when the placeholder category at position 0
            // is selected or the subcategory spinner has no selection.
            stockProduct.setSub_category_title(product_category.getSelectedItemPosition() == 0 || product_subcategory.getSelectedItem() == null ? "" : product_subcategory.getSelectedItem().toString());
            stockProduct.setMain_category_id(category_id);
            stockProduct.setSub_category_id(subcategory_id);
            stockProduct.setPurchase_price_vat_id(vat_type_id);
            stockProduct.setPurchase_tax_method(product_tax_mathod.getSelectedItem().toString());
            stockProduct.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            // Marks the row as changed locally so it is picked up as a modified record.
            stockProduct.setUpdated(true);
            // Update or insert is chosen by whether a row with this global id already exists. A
            // new product whose id somehow matches a stored row would overwrite that row.
            if (AppDB.getInstance().stockProductsDao().getStockPrductById(stockProduct.getGlobal_id()) != null) {
                AppDB.getInstance().stockProductsDao().update(stockProduct);
                toast(getString(R.string.product_update_success));
            } else {
                toast(getString(R.string.product_add_success));
                AppDB.getInstance().stockProductsDao().insert(stockProduct);
            }
            Helper.isNetworkAvailable(context);
            finish();
        }
    }

    /**
     * Checks every field rather than stopping at the first empty one, so each blank field gets its
     * own error. Whitespace-only text counts as empty.
     */
    public boolean isValid(EditText... editTexts) {
        boolean isValid = true;
        for (EditText editText : editTexts) {
            editText.setError(null);
            if (getString(editText).isEmpty()) {
                editText.setError("Field is required");
                isValid = false;
            }
        }
        return isValid;
    }

    public String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The category list starts with a "Select Category" placeholder, so spinner position i maps to
     * categoriesList.get(i - 1). The VAT list has no placeholder, so its positions map straight to
     * vat_types.
     */
    void SetSpinerData() {
        String[] spinnerarray = new String[]{"Exclusive", "Inclusive"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.item_spinner, spinnerarray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        product_tax_mathod.setAdapter(arrayAdapter);
        product_tax_mathod.setSelection(0);
        ArrayList<String> categories = new ArrayList<>();
        ArrayList<String> subcategories = new ArrayList<>();
        // Subcategory names and objects are kept in two parallel lists so that a position in the
        // subcategory spinner indexes the matching SubCategories entry.
        ArrayList<SubCategories> subcategoriesList = new ArrayList<>();
        categories.add("Select Category");
        for (Categories categories1 : categoriesList) {
            categories.add(categories1.getName());
        }
        ArrayList<String> vat_type = new ArrayList<>();
        for (SpinnerData spinnerData : vat_types) {
            vat_type.add(spinnerData.getName());
        }
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(context, R.layout.spinner_item, vat_type);
        arrayAdapter1.setDropDownViewResource(R.layout.spinner_item);
        product_vattype.setAdapter(arrayAdapter1);
        product_vattype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Fires when the spinner first lays out as well as on user choices, so vat_type_id
                // holds the first VAT id even if the user never touches it.
                vat_type_id = vat_types.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, R.layout.spinner_item, categories);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_item);
        product_category.setAdapter(arrayAdapter2);
        product_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, choosing position 2 takes categoriesList.get(1), rebuilds both
                // subcategory lists from its subcategories, and sets a new adapter and listener.
                if (i != 0) {
                    category_id = categoriesList.get(i - 1).getId();
                    subcategories.clear();
                    subcategoriesList.clear();
                    for (SubCategories subCategories :
                            categoriesList.get(i - 1).getSubcategory()) {
                        subcategories.add(subCategories.getName());
                        subcategoriesList.add(subCategories);
                    }
                    ArrayAdapter arrayAdapter1 = new ArrayAdapter(context, R.layout.spinner_item, subcategories);
                    arrayAdapter1.setDropDownViewResource(R.layout.spinner_item);
                    product_subcategory.setAdapter(arrayAdapter1);
                    // Selecting the first subcategory fires its listener, so subcategory_id
                    // follows the new category without any user action.
                    if (subcategories.size() > 0) {
                        product_subcategory.setSelection(0);
                    }
                    product_subcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            subcategory_id = subcategoriesList.get(i).getId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {
                    // The placeholder clears both ids and removes the subcategory adapter, so
                    // getSelectedItem on that spinner returns null.
                    category_id = "";
                    subcategory_id = "";
                    subcategories.clear();
                    product_subcategory.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns the VAT name for an id, or "" when no VAT type has that id.
     */
    String getVatFromId(String id) {
        String name = "";
        for (SpinnerData spinnerData : vat_types) {
            if (spinnerData.getId().equals(id)) {
                name = spinnerData.getName();
                break;
            }
        }
        return name;
    }

    /**
     * Leaves at once when the form is still blank or unchanged from the loaded product; otherwise
     * it shows a confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        if (stockProduct != null) {
            // Stays empty when the subcategory spinner has no adapter, so it matches an empty
            // stored subcategory title.
            String subCatSelected = "";
            if (product_subcategory != null && product_subcategory.getSelectedItem() != null) {
                subCatSelected = product_subcategory.getSelectedItem().toString();
            }
            // The blank state is: no image, empty text fields (ignoring surrounding spaces),
            // "Exclusive", "Standard 20%" and the category placeholder. A default VAT type with
            // any other name always fails this test.
            if (imagePath.isEmpty() && Utilities.getInstance().getString(product_title).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(product_purchaseprice).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(product_threshld).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(product_quantity).equalsIgnoreCase("") &&
                    Utilities.getInstance().getString(product_barcode).equalsIgnoreCase("") &&
                    product_tax_mathod.getSelectedItem().toString().equalsIgnoreCase("Exclusive") &&
                    product_vattype.getSelectedItem().toString().equalsIgnoreCase("Standard 20%") &&
                    product_category.getSelectedItem().toString().equalsIgnoreCase("Select Category")) {
                finish();
            } else if (imagePath.equals(stockProduct.getImage()) &&
                    Utilities.getInstance().getString(product_title).equalsIgnoreCase(stockProduct.getTitle()) &&
                    Utilities.getInstance().getString(product_purchaseprice).equalsIgnoreCase(stockProduct.getPurchase_price_usual()) &&
                    Utilities.getInstance().getString(product_threshld).equalsIgnoreCase(stockProduct.getProduct_threshold_level()) &&
                    Utilities.getInstance().getString(product_quantity).equalsIgnoreCase(stockProduct.getQty_in_hand()) &&
                    Utilities.getInstance().getString(product_barcode).equalsIgnoreCase(stockProduct.getCustom_barcode()) &&
                    product_tax_mathod.getSelectedItem().toString().equalsIgnoreCase(stockProduct.getPurchase_tax_method()) &&
                    product_category.getSelectedItem().toString().equalsIgnoreCase(stockProduct.getMain_category_title()) &&
                    subCatSelected.equalsIgnoreCase(stockProduct.getSub_category_title()) &&
                    vat_types.get(product_vattype.getSelectedItemPosition()).getId().equalsIgnoreCase(stockProduct.getPurchase_price_vat_id())) {
                finish();
            } else {
                Utilities.getInstance().confirmDialog(context);
            }
        } else {
            finish();
        }
    }

    /**
     * Pairs a scanner format name (Key) with the barcode symbol code stored on the product
     * (Value).
     */
    class BarCodeModel {
        public BarCodeModel(String key, String value) {
            Key = key;
            Value = value;
        }

        public BarCodeModel() {
        }

        String Key;
        String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button goes through onBackPressed, so it gets the same
            // unsaved-changes check as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
