/*
 * Shows one tender passed in through the intent, lets a contractor enter a cost, an availability
 * date-time and comments, and saves and uploads the result. config reads the parcel, then initUI
 * fills the views, decides whether the form is editable and builds the date and time pickers.
 * Clicks reach onViewClicked through the ButterKnife binding. On submit, addTender writes the
 * edited tender to the local database, marks it updated and starts a sync when a network is
 * present. The same read-only rules decide in onBackPressed whether leaving needs a confirmation.
 */
package com.obdetro.maintainpadcontractor.activities.DetailScreen;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.text.DecimalFormat;
import java.util.Calendar;

public class TenderDetail extends AppCompatActivity {

    Activity context;

    LinearLayout mLayoutComments;

    LinearLayout mLayoutTenders;
    TextView property;
    TextView maintenanceIssue;
    TextView title;
    TextView postcode;
    TextView additionalNotes;
    TextView commentsByAgent;
    TextView earlyAvailability;
    TextView areaOfMaintenance;

    ImageView imgTender;

    EditText edtCost;
    EditText edtContractorComments;
    TextView noOfTenders;
    TextView tvEarlyAvailability;
    Button btnSubmit;

    /**
     * Holds the tender read from the intent extra "tenderDetail", or null when the intent has no
     * extras.
     */
    Tender objectOfList;

    Calendar newCalendar;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    /**
     * Built by the date callback and finished by the time callback, then shown as the availability
     * text.
     */
    StringBuilder date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_detail);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding attaches the click handlers in TenderDetail_ViewBinding, so it must follow
        // setContentView.
        ButterKnife.bind(this);
        config();
    }

    private void config() {
        context = this;
        newCalendar = Calendar.getInstance();

        Bundle bundle = getIntent().getExtras();
        objectOfList = new Tender();

        if (bundle != null) {
            objectOfList = bundle.getParcelable("tenderDetail");

        } else {
            objectOfList = null;
        }
        initUI();
    }

    private void initUI() {
        try {
            title = (TextView) findViewById(R.id.title);
            edtCost = (EditText) findViewById(R.id.cost);
            mLayoutComments = (LinearLayout) findViewById(R.id.comments);
            property = (TextView) findViewById(R.id.property);
            postcode = (TextView) findViewById(R.id.postcode);
            btnSubmit = (Button) findViewById(R.id.btn_submit);
            imgTender = (ImageView) findViewById(R.id.img_tender);
            noOfTenders = (TextView) findViewById(R.id.no_of_tenders);
            additionalNotes = (TextView) findViewById(R.id.additional_notes);
            mLayoutTenders = (LinearLayout) findViewById(R.id.number_of_tenders);
            commentsByAgent = (TextView) findViewById(R.id.comments_by_agent);
            maintenanceIssue = (TextView) findViewById(R.id.maintenance_issue);
            earlyAvailability = (TextView) findViewById(R.id.early_availability);
            areaOfMaintenance = (TextView) findViewById(R.id.area_of_maintenance);
            tvEarlyAvailability = (TextView) findViewById(R.id.tv_early_availability);
            edtContractorComments = (EditText) findViewById(R.id.contractor_comments);


            // Admins (admin flag "1") and staff users only view tenders: the inputs are disabled
            // and greyed, and the submit button is hidden.
            if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
                edtCost.setEnabled(false);
                btnSubmit.setVisibility(View.GONE);
                earlyAvailability.setEnabled(false);
                edtContractorComments.setEnabled(false);

                edtCost.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
                edtContractorComments.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
                earlyAvailability.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            }

            if (objectOfList != null) {
                // Status "0" also makes the form read-only. It hides the comments block, shows the
                // tender count, and relabels the availability row as the completion date. The
                // completion date is written into the contractor comments field in place of the
                // comments.
                if (objectOfList.getStatus().equals("0")) {
                    edtCost.setEnabled(false);
                    earlyAvailability.setEnabled(false);
                    btnSubmit.setVisibility(View.GONE);
                    edtContractorComments.setEnabled(false);

                    mLayoutComments.setVisibility(View.GONE);
                    mLayoutTenders.setVisibility(View.VISIBLE);
                    tvEarlyAvailability.setText(getString(R.string.completion_date));
                    edtContractorComments.setText(objectOfList.getCompletion_date());
                } else {
                    edtContractorComments.setText(objectOfList.getContractorComments());
                }

                title.setText(objectOfList.getTitle());
                property.setText(objectOfList.getProperty());
                areaOfMaintenance.setText(objectOfList.getMaintenance_type());
                maintenanceIssue.setText(objectOfList.getMaintenance_issue());
                postcode.setText(objectOfList.getPostcode());
                additionalNotes.setText(objectOfList.getAdditional_notes());
                commentsByAgent.setText(objectOfList.getComments());
                edtCost.setText(objectOfList.getPrice());
                noOfTenders.setText(objectOfList.getNo_of_tenders());
                earlyAvailability.setText(objectOfList.getAvailability());

                // The before-image is loaded only when its URL is non-null and non-empty.
                if (objectOfList.getImage_before() != null && !objectOfList.getImage_before().equalsIgnoreCase("")) {
                    Utilities.getInstance().setImage(context, objectOfList.getImage_before(), imgTender);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pads hours and minutes to two digits, so 9:05 becomes "09:05".
        DecimalFormat mFormat = new DecimalFormat("00");

        // Picking a date opens the time picker; the combined value goes into the availability field
        datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            date = new StringBuilder();
            newCalendar.set(year, month, dayOfMonth);
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime())).append(" ");
            // The time picker must follow the date picker, because its callback appends to the
            // builder created here. For 3 March at 14:07 the field ends up as the UK-formatted
            // date, a space, then "14:07".
            timePickerDialog.show();
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The lambda refers to this field only when a date is picked, by which time it has been
        // assigned here. The time picker opens at the hour and minute of activity creation, not
        // the current time.
        timePickerDialog = new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
            date.append(mFormat.format(hourOfDay)).append(":").append(mFormat.format(minute));
            earlyAvailability.setText(date);
        }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), true);
    }

    @OnClick({R.id.btn_submit, R.id.early_availability})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Cost is checked first. Availability is checked only if cost passes, and
                // addTender runs only when both pass.
                if (Utilities.getInstance().isValid(new EditText[]{edtCost})) {
                    if (Utilities.getInstance().isValid(earlyAvailability)) {
                        addTender();
                    }
                }
                break;

            case R.id.early_availability:
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Copies the three editable fields into the tender and sets the updated flag, which marks it
     * as locally changed.
     */
    public void addTender() {
        objectOfList.setPrice(Utilities.getInstance().getString(edtCost));
        objectOfList.setAvailability(Utilities.getInstance().getString(earlyAvailability));
        objectOfList.setContractorComments(Utilities.getInstance().getString(edtContractorComments));
        objectOfList.setUpdated(true);
        // Written before the upload below reads the pending tenders.
        AppDB.getInstance().tenderDao().update(objectOfList);


        Helper.ShowShortToast(context, getString(R.string.tender_submit_success));

        // Without a network the tender stays in the local database marked updated. The activity
        // closes either way.
        if (Helper.isNetworkAvailable(context)) {
            Sync.getInstance().syncTenders();
        }
        finish();

    }

    /**
     * The toolbar home button goes through onBackPressed, so the unsaved-changes check also
     * applies there. It returns true to mark the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Read-only viewers and status "0" tenders can leave at once, since nothing can have been
        // edited.
        if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff
                || (objectOfList != null && "0".equals(objectOfList.getStatus()))) {
            finish();
        } else {
            if (objectOfList != null) {
                // Current field text is compared with the tender's stored price, availability and
                // comments, ignoring case. If any of them differ, a confirmation dialog is shown
                // instead of closing. For example, a stored price "100" and an edited "120"
                // triggers the dialog.
                if (!(Utilities.getInstance().getString(edtCost).equalsIgnoreCase(objectOfList.getPrice())
                        && Utilities.getInstance().getString(earlyAvailability).equalsIgnoreCase(objectOfList.getAvailability())
                        && Utilities.getInstance().getString(edtContractorComments).equalsIgnoreCase(objectOfList.getContractorComments())
                )) {
                    Utilities.getInstance().confirmDialog(context);
                } else {
                    finish();
                }
            }
        }
    }

}
