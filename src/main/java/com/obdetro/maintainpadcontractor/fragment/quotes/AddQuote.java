/*
 * Shows a form that creates a new quote or edits the one passed in the arguments, then stores it
 * in the local database and starts an upload. config reads the arguments, loads the property,
 * issue-type and status lists from internal storage, finds the views, and fills them when a quote
 * was passed. Clicks reach onViewClicked through the binder attached in onCreateView, which opens
 * the image menu, the property search, the date-then-time pickers, or the save. addQuoteData
 * validates the fields, copies them into the Quote, inserts or updates it by qid, pops the back
 * stack, and syncs when the network is up.
 */
package com.obdetro.maintainpadcontractor.fragment.quotes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class AddQuote extends BaseFragment {
    ImageView quoteImage;
    EditText title;
    EditText typeOfIssue;
    TextView landlord;
    ImageView addLandlord;
    TextView property;
    ImageView addProperty;
    EditText quotedBy;
    TextView quotedDate;
    EditText asset;
    EditText quotedPrice;
    TextView esWoStartDate;
    Spinner status;
    EditText description;
    Unbinder unbinder;
    HomeActivity context;

    /**
     * These three lists come from the cached DropDownList in getData and stay null if reading it
     * fails; getCategory and createSampleData return empty lists for null.
     */
    ArrayList<SpinnerData> properties;
    ArrayList<SpinnerData> mStatus;
    ArrayList<SpinnerData> issues;

    Quote quote;
    /**
     * Taken from the edited quote in setData or from a property chosen in the search dialog, and
     * copied into the quote on save.
     */
    String propertyId;
    /**
     * Stays empty for a new quote until an image is picked or captured; onActivityResult may set
     * it to null when no file path can be resolved.
     */
    String imagePath = "";
    // To Get Date Picker
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    Calendar newCalendar;
    /**
     * onActivityResult checks only for SELECT_FILE, so any other successful request code is
     * treated as a camera result.
     */
    Integer REQUEST_CAMERA = 1, SELECT_FILE = 0;
    Bitmap imageBitmap;
    /**
     * Shared by the two picker callbacks: the date callback creates it with the date and a
     * trailing space, and the time callback appends the time.
     */
    StringBuilder date;


    public AddQuote() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_quote, container, false);
        // config runs before binding because it finds every view itself with findViewById; bind
        // only attaches the click listeners and returns the Unbinder released in onDestroyView.
        config(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void config(View view) {
        // The host activity must be a HomeActivity, or this cast throws ClassCastException.
        context = (HomeActivity) getActivity();
        newCalendar = Calendar.getInstance();
        // The fragment must be created with an arguments Bundle; with none, b is null and the next
        // call throws.
        Bundle b = getArguments();
        AppPrefrences.getPrefData(context);
        b.getString("tag", "New Quote");

        // A null quote means a new one; a non-null quote fills the form here and keeps its qid
        // when saved.
        quote = b.getParcelable("quoteDetail");

        try {
            // getData must run before initUI, which builds the status spinner from mStatus.
            getData();
        } catch (IOException e) {
            e.printStackTrace();
        }

        initUI(view);
        // setData needs the views found in initUI, so it runs after it.
        if (quote != null) setData();
    }

    private void getData() throws IOException {
        try {
            // An EOF or missing-class error is caught here and leaves the lists null; any other
            // IOException reaches config, which catches it.
            DropDownList dl = (DropDownList) InternalStorage.readObject(context, "dropDown");
            properties = dl.getProperties();
            issues = dl.getIssueType();
            mStatus = dl.getStatus();

        } catch (EOFException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        try {
            if (quote.getImage() != null) imagePath = quote.getImage();
            // The whole body is in one try, so an exception part-way leaves the later fields
            // empty.
            Utilities.getInstance().setImage(context, quote.getImage(), quoteImage);
            propertyId = quote.getPropertyID();
            title.setText(quote.getTitle());
            property.setText(quote.getProperty());
            typeOfIssue.setText(quote.getMaintenanceType());
            quotedPrice.setText(quote.getPrice());
            esWoStartDate.setText(quote.getEstimatedDate());
            description.setText(quote.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI(View view) {
        quoteImage = view.findViewById(R.id.quoteImage);
        title = view.findViewById(R.id.title);
        typeOfIssue = view.findViewById(R.id.type_of_issue);
        landlord = view.findViewById(R.id.landlord);
        addLandlord = view.findViewById(R.id.add_landlord);
        property = view.findViewById(R.id.property);
        addProperty = view.findViewById(R.id.add_property);
        quotedBy = view.findViewById(R.id.quoted_by);
        quotedDate = view.findViewById(R.id.quoted_date);
        asset = view.findViewById(R.id.asset);
        quotedPrice = view.findViewById(R.id.quoted_price);
        esWoStartDate = view.findViewById(R.id.es_wo_start_date);
        status = view.findViewById(R.id.status);
        description = view.findViewById(R.id.description);
        // newCalendar is fixed when config runs, so this shown date and the quote date set on save
        // both use that moment.
        quotedDate.setText(Utilities.ukDateFormatter.format(newCalendar.getTime()));
        // Pads to two digits, so hour 9 and minute 5 become "09:05:00".
        DecimalFormat df = new DecimalFormat("00");

        datePickerDialog = new DatePickerDialog(context, (view12, year, month, dayOfMonth) -> {
            date = new StringBuilder();
            // Clone so that picking a date leaves newCalendar, used for the quote date on save,
            // untouched.
            Calendar picked = (Calendar) newCalendar.clone();
            picked.set(year, month, dayOfMonth);
            date.append(Utilities.ukDateFormatter.format(picked.getTime())).append(" ");
            // timePickerDialog is assigned below, but this callback only runs after a user pick,
            // by which time the field is set.
            timePickerDialog.show();
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Opened only from the date callback, so date is already non-null here; the dialog starts
        // at the current time in 24-hour mode.
        timePickerDialog = new TimePickerDialog(context, (view1, hourOfDay, minute) -> {
            date.append(df.format(hourOfDay)).append(":").append(df.format(minute)).append(":00");
            esWoStartDate.setText(date);
        }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), true);

        // The spinner lists status names in the order of mStatus, empty if that list is null.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, getCategory(mStatus));

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        status.setAdapter(dataAdapter);
    }

    /**
     * Property entries are labelled by getAddress_1 and every other tag by getName; each entry
     * carries the item's id for selection.
     */
    private ArrayList<DropDown> createSampleData(ArrayList<SpinnerData> list, String tag) {
        ArrayList<DropDown> dropDowns = new ArrayList<>();
        if (list == null) return dropDowns;
        if (tag.equals("Property")) {
            for (SpinnerData obj : list) {
                dropDowns.add(new DropDown(obj.getAddress_1(), obj.getId()));
            }
        } else {
            for (SpinnerData obj : list) {
                dropDowns.add(new DropDown(obj.getName(), obj.getId()));
            }
        }
        return dropDowns;
    }

    private List<String> getCategory(ArrayList<SpinnerData> list) {
        List<String> r = new ArrayList<>();
        if (list == null) return r;
        for (SpinnerData data : list) {
            r.add(data.getName());
        }
        return r;
    }

    private void toast(String s) {
        Helper.ShowShortToast(context, s);
    }

    private void addQuoteData() {
        // Nothing is written unless Utilities accepts title, property and quotedPrice.
        if (Utilities.getInstance().isValid(title, property, quotedPrice)) {
            String qid;
            if (quote == null) {
                quote = new Quote();
                // A new quote gets a random 6-character qid; an edited quote keeps its own, so the
                // DAO lookup below finds it and updates.
                qid = Helper.getRandomString(6);
            } else {
                qid = quote.getQid();
            }

            quote.setQid(qid);
            quote.setTitle(Utilities.getInstance().getString(title));
            quote.setProperty(Utilities.getInstance().getString(property));
            quote.setPropertyID(propertyId);
            quote.setMaintenanceType(Utilities.getInstance().getString(typeOfIssue));
            // The text shown in esWoStartDate is passed through getDateString before it is stored.
            String eswostartDate = Utilities.getInstance().getDateString(Utilities.getInstance().getString(esWoStartDate));
            quote.setEstimatedDate(eswostartDate);
            quote.setPrice(Utilities.getInstance().getString(quotedPrice));
            quote.setDescription(Utilities.getInstance().getString(description));
            quote.setImage(imagePath);
            // The quote date is reset to newCalendar's time in US format on every save, for edited
            // quotes too.
            quote.setQuoteDate(Utilities.usFormatter.format(newCalendar.getTime()));
            quote.setQuotedBy(AppPrefrences.userId);
            quote.setIsUpdated("1");
            // Existence by qid decides update or insert. Both go straight to the DAO, so the row is
            // written before the upload below reads the pending quotes.
            if (AppDB.getInstance().quoteDao().getQuote(qid) != null) {
                AppDB.getInstance().quoteDao().update(quote);
                toast("Quote Updated Successfully.");
                // Execution continues after the back-stack pop, so the network check and sync
                // below still run.
                onBackPressed();
            } else {
                toast("Quote Added Successfully.");
                AppDB.getInstance().quoteDao().insert(quote);
                onBackPressed();
            }
            // Without a network connection the quote stays only in the local database.
            if (Helper.isNetworkAvailable(context)) Sync.getInstance().syncQuotes();
        }
    }

    public void imageDialog() {
        // Choices are matched by their label text, so renaming an item here means changing the
        // matching equals check below.
        final CharSequence[] items = {"Capture", "Gallery", "View Image", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select action for Profile Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Capture")) {
                CaptureImage();
            } else if (items[item].equals("Gallery")) {
                SelectImageFromGallery();
            } else if (items[item].equals("View Image")) {
                // imagePath holds the edited quote's image, or stays empty until one is picked or captured.
                Helper.showImage(imagePath, context);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an output URI the camera app returns only a small bitmap in the "data" extra,
        // which onActivityResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // setAction replaces ACTION_PICK, so the chooser is built for ACTION_GET_CONTENT on any
        // image type.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or ones without data leave imagePath and the preview unchanged.
        if (resultCode == Activity.RESULT_OK) if (data != null) {
            if (requestCode == SELECT_FILE) {
                Uri pickedImage = data.getData();
                // A null or empty path from PathUtil skips the preview but still replaces
                // imagePath.
                imagePath = PathUtil.getPath(context, pickedImage);
                if (imagePath != null && !imagePath.isEmpty()) {
                    File imgFile = new File(imagePath);
                    // Converting path to image using Glide library.
                    Glide.with(context).load(imgFile).into(quoteImage);
                }
            } else {
                // requireNonNull throws if the camera result has no extras.
                imageBitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                quoteImage.setImageBitmap(imageBitmap);
                // The bitmap is inserted into MediaStore so the capture gets a file path that is
                // stored like a gallery pick.
                Uri tempUri = getImageUri(context, imageBitmap);
                imagePath = PathUtil.getPath(context, tempUri);
                try {
                    File imgFile = null;
                    if (imagePath != null) imgFile = new File(imagePath);
                    // Reloads the preview from the saved file, replacing the bitmap set just
                    // above.
                    Glide.with(context).load(imgFile).into(quoteImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Uri getImageUri(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        String path = MediaStore.Images
            .Media.insertImage(resolver, bitmap, "Title", null);
        // insertImage returns null when the insert fails, and Uri.parse then throws.
        return Uri.parse(path);
    }

    /**
     * Only the "Property" tag acts on a selection, setting propertyId and the label; with any
     * other tag a pick just closes the dialog.
     */
    private void searchDialog(String tag, ArrayList<SpinnerData> list) {
        SimpleSearchDialogCompat sample = new SimpleSearchDialogCompat<>(context, "Select " + tag,
                "Search " + tag, null, createSampleData(list, tag),
                (dialog, item, position) -> {
                    if (tag.equals("Property")) {
                        propertyId = item.getId();
                        property.setText(item.getName());
                    }
                    // Hides the keyboard opened by the search box before the dialog is dismissed,
                    // when some view of the screen has focus (none has before the user types).
                    View view1 = context.getCurrentFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (view1 != null) imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    dialog.dismiss();
                });
        sample.show();
        sample.getSearchBox().setTypeface(Typeface.SERIF);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled.
        popBackStack();
        return true;
    }

    public void popBackStack() {
        // getFragmentManager is null once the fragment is detached, so nothing is popped then.
        if (getFragmentManager() != null)
            getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind a second time throws, so this must run once per bind.
        unbinder.unbind();
    }

    /**
     * Ids with no case in the switch, such as landlord, add_landlord and add_property, do nothing
     * when clicked.
     */
    @OnClick({R.id.quoteImage, R.id.landlord, R.id.add_landlord, R.id.property, R.id.add_property, R.id.asset, R.id.es_wo_start_date, R.id.addQuoteBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quoteImage:
                imageDialog();
                break;
            case R.id.property:
                searchDialog("Property", properties);
                break;
            case R.id.asset:
                searchDialog("Issue Type", issues);
                break;
            case R.id.es_wo_start_date:
                datePickerDialog.show();
                break;
            case R.id.addQuoteBtn:
                addQuoteData();
                break;
        }
    }
}
