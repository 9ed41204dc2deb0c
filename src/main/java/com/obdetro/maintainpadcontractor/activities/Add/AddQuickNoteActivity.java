/*
 * Lets the user create a new quick note, or edit one passed in the intent extras, then saves it to
 * the local database and uploads pending notes when online. onCreate binds the click handlers and
 * calls config. config reads the extras, loads the staff and status lists from internal storage,
 * builds the views and, for an existing note, fills them in. The related-to and assigned-to
 * pickers write the chosen id and name into fields that addQuickNoteData copies into the note on
 * submit. onBackPressed compares the form with the note, or with blank defaults, to decide whether
 * to finish or ask for confirmation.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddQuickNoteActivity extends AppCompatActivity {

    /**
     * Set to this activity in config. Used wherever a Context or Activity is needed for toasts,
     * adapters, storage and dialogs.
     */
    Activity context;

    EditText edtTitle;
    TextView tvRelatedTo;
    TextView tvAssignedTo;
    Spinner spPriority;
    Spinner spStatus;
    LinearLayout lyAssignTo;
    LinearLayout lyRelatedTo;
    EditText edtDescription;
    EditText edtFurtherReport;

    /**
     * Null when creating a note and taken from the "quickNote" extra when editing.
     * addQuickNoteData creates and assigns one on the first submit of a new note.
     */
    QuickNote quickNote;

    /**
     * These start as empty strings so onBackPressed can compare them with "" for a new note.
     * setData fills them from an existing note, and each picker selection overwrites its own id
     * and name pair.
     */
    String assignId = "";
    String assignName = "";
    String relatedId = "";
    String relatedName = "";

    /**
     * Both lists are filled by getData and replaced by empty lists when reading the stored lists
     * fails. users feeds both pickers; status feeds the status spinner.
     */
    ArrayList<SpinnerData> users;
    ArrayList<SpinnerData> status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quick_note);
        ButterKnife.bind(this);
        // The window pans rather than resizes when the keyboard opens, which keeps the focused
        // field on screen.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void config() {
        context = this;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // When the extras have no "tag", the title falls back to "Quick Note".
        String tag = bundle.getString("tag", "Quick Note");
        quickNote = bundle.getParcelable("quickNote");
        setTitle(tag);
        // Order matters here: initUI builds the status spinner from status, so getData must run
        // first. setData needs the views and adapters in place before it can set spinner
        // selections.
        getData();
        initUI();
        if (quickNote != null)
            setData();
    }

    private void getData() {
        DropDownList dropDownList = null;
        try {
            // Reads the object stored under "dropDown". On an IO or class error, both lists become
            // empty, so tapping either picker only shows the no-staff toast.
            dropDownList = (DropDownList) InternalStorage.readObject(context, "dropDown");
            users = dropDownList.getStaff();
            status = dropDownList.getStatus_quicknotes();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            users = new ArrayList<>();
            status = new ArrayList<>();
        }
    }

    private void initUI() {
        edtTitle = findViewById(R.id.title);
        spPriority = findViewById(R.id.priority);
        tvRelatedTo = findViewById(R.id.related_to);
        spStatus = findViewById(R.id.status);
        lyAssignTo = findViewById(R.id.ly_assignTo);
        lyRelatedTo = findViewById(R.id.ly_related_to);
        tvAssignedTo = findViewById(R.id.assigned_to);
        edtDescription = findViewById(R.id.description);
        edtFurtherReport = findViewById(R.id.further_report);

        // Only a user whose admin flag is not "1" and who is not staff loses the assigned-to and
        // related-to rows. For that user both rows are hidden and disabled, so their ids stay as
        // loaded or empty.
        if (!AppPrefrences.admin.equals("1")) {
            if (AppPrefrences.isStaff == false) {
                tvAssignedTo.setEnabled(false);
                lyAssignTo.setVisibility(View.GONE);
                tvRelatedTo.setEnabled(false);
                lyRelatedTo.setVisibility(View.GONE);
            }
        }

        // The position of each item matters. setData selects by index 0, 1 or 2, and onBackPressed
        // treats "Low" at index 0, the default selection, as unchanged for a new note.
        String[] items = new String[]{"Low", "Medium", "High"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_spinner, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPriority.setAdapter(adapter);

        // The spinner shows the status names in list order. With an empty list the adapter has no
        // items and getSelectedItem returns null; addQuickNoteData and onBackPressed both handle
        // that case.
        if (status != null) {
            ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(context, R.layout.item_spinner, getCategory(status));
            adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spStatus.setAdapter(adapterStatus);
        }
    }

    private void setData() {
        try {
            if (quickNote != null) {
                edtTitle.setText(quickNote.getTitle());
                tvAssignedTo.setText(quickNote.getAssignedTo());
                tvRelatedTo.setText(quickNote.getRelatedTo());
                edtDescription.setText(quickNote.getDescription());
                edtFurtherReport.setText(quickNote.getFurtherDescription());

                // Copying the ids and names keeps the existing assignment when the user resubmits
                // without picking again. It also gives onBackPressed the original values to
                // compare against.
                assignId = quickNote.getAssignedToID();
                relatedId = quickNote.getRelatedToID();
                assignName = quickNote.getAssignedTo();
                relatedName = quickNote.getRelatedTo();

                // Any priority other than "Low" or "Medium" selects "High". An exception thrown
                // anywhere in this block, such as from switching on a null string, is shown as a
                // toast instead of ending the activity.
                switch (quickNote.getPriority()) {
                    case "Low":
                        spPriority.setSelection(0);
                        break;
                    case "Medium":
                        spPriority.setSelection(1);
                        break;
                    case "High":
                    default:
                        spPriority.setSelection(2);
                        break;
                }
                // Maps by fixed position: "Pending" is 0, "In-Progress" is 1 and "Complete" is 2.
                // Any other value selects 0.
                switch (quickNote.getStatus()) {
                    case "Pending":
                        spStatus.setSelection(0);
                        break;
                    case "In-Progress":
                        spStatus.setSelection(1);
                        break;
                    case "Complete":
                        spStatus.setSelection(2);
                        break;
                    default:
                        spStatus.setSelection(0);
                        break;
                }


            }
        } catch (Exception ex) {
            Helper.ShowShortToast(context, ex.toString());
        }

    }

    /**
     * Called after opening a picker or submitting, so no edit text keeps focus behind the dialog.
     */
    private void removeFocus() {
        edtTitle.clearFocus();
        edtDescription.clearFocus();
        edtFurtherReport.clearFocus();
    }

    /**
     * Both pickers draw from the same staff list and are blocked with a toast when it is null or
     * empty. Only the related flag passed to searchDialog tells them apart.
     */
    @OnClick({R.id.related_to, R.id.assigned_to, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.related_to:
                if (users == null || users.size() < 1) {
                    Toast.makeText(context, getString(R.string.no_staff_data_available), Toast.LENGTH_SHORT).show();
                } else {
                    searchDialog("Related To", true);
                    removeFocus();
                }
                break;
            case R.id.assigned_to:
                if (users == null || users.size() < 1) {
                    Toast.makeText(context, getString(R.string.no_staff_data_available), Toast.LENGTH_SHORT).show();
                } else {
                    searchDialog("Assign To", false);
                    removeFocus();
                }

                break;
            case R.id.btn_submit:
                addQuickNoteData();
                removeFocus();
                break;
        }
    }

    /**
     * The related flag chooses which id and name pair, and which TextView, the chosen item
     * updates. For example, "Assign To" with false fills assignId, assignName and tvAssignedTo.
     * The dialog closes itself after a pick.
     */
    private void searchDialog(String tag, boolean related) {
        SimpleSearchDialogCompat<DropDown> searchDialog = new SimpleSearchDialogCompat<>(context,
                "Select " + tag, "Search " + tag, null, assignDropDownData(), (dialog, item, position) -> {
            if (related) {
                relatedId = item.getId();
                relatedName = item.getName();
                tvRelatedTo.setText(item.getName());
            } else {
                assignId = item.getId();
                assignName = item.getName();
                tvAssignedTo.setText(item.getName());
            }
            dialog.dismiss();
        });
        searchDialog.show();
    }

    /**
     * Builds one DropDown per staff entry from its name and value, keeping list order. An empty
     * staff list gives an empty result.
     */
    private ArrayList<DropDown> assignDropDownData() {
        ArrayList<DropDown> dropDowns = new ArrayList<>();
        if (users.size() > 0) {
            for (SpinnerData spinnerData : users) {
                dropDowns.add(new DropDown(spinnerData.getName(), spinnerData.getValue()));
            }
        }
        return dropDowns;
    }

    /**
     * Extracts just the names in the same order, so a spinner position matches the index in the
     * source list.
     */
    private List<String> getCategory(ArrayList<SpinnerData> items) {
        List<String> response = new ArrayList<>();
        for (SpinnerData data : items) {
            response.add(data.getName());
        }
        return response;
    }

    /**
     * Does nothing unless the title passes Utilities validation. A new note gets a random
     * 6-character id and a created-on time formatted with ukDateFormatter; an existing note keeps
     * its id and creation time.
     */
    private void addQuickNoteData() {
        String quickNoteId;
        if (Utilities.getInstance().isValid(new EditText[]{edtTitle})) {
            if (quickNote == null) {
                quickNote = new QuickNote();
                quickNoteId = Helper.getRandomString(6);
                Date date = new Date();
                String onlineTarTime = Utilities.ukDateFormatter.format(date.getTime());
                quickNote.setCreatedOn(onlineTarTime);
            } else {
                quickNoteId = quickNote.getQid();
            }

            // Every field is rewritten from the current form state, so an edited note saved
            // unchanged is stored with the same values.
            quickNote.setQid(quickNoteId);
            quickNote.setTitle(Utilities.getInstance().getString(edtTitle));
            quickNote.setRelatedToID(relatedId);
            quickNote.setRelatedTo(relatedName);
            quickNote.setAssignedToID(assignId);
            quickNote.setAssignedTo(assignName);
            // Stored as the spinner text, for example "Medium", which is the same string setData
            // switches on when the note is reopened.
            quickNote.setPriority(spPriority.getSelectedItem().toString());
            quickNote.setDescription(Utilities.getInstance().getString(edtDescription));
            quickNote.setFurtherDescription(Utilities.getInstance().getString(edtFurtherReport));
            // Without a status list (none downloaded yet) the spinner holds no item, so "Pending"
            // is stored instead of reading it.
            if (status != null && status.size() > 0) {
                quickNote.setStatus(spStatus.getSelectedItem().toString());
            } else {
                quickNote.setStatus("Pending");
            }
            // The active and updated flags are set to "1" on every save, for both new and edited
            // notes.
            quickNote.setActive("1");
            quickNote.setIsUpdated("1");

            // Updates if a row with this id exists; otherwise inserts. Both are written before the
            // upload below reads the pending notes.
            if (AppDB.getInstance().quickNoteDao().getQuickNote(quickNoteId) != null) {
                AppDB.getInstance().quickNoteDao().update(quickNote);
            } else {
                AppDB.getInstance().quickNoteDao().insert(quickNote);
            }
            // Offline, the note is only saved locally. The success toast and finish follow either
            // way.
            if (Helper.isNetworkAvailable(context)) {
                Sync.getInstance().syncQuickNote();
            }
            Toast.makeText(context, getString(R.string.quick_note_submit_success), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The toolbar home button goes through onBackPressed, so it gets the same unsaved-change check
     * as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When editing, any field that differs from the note, compared case-insensitively, opens the
     * confirm dialog; otherwise the activity finishes. For a new note, it finishes only when
     * everything is at its default: blank title, ids and texts, priority "Low", and status
     * "Pending" or no status list. Typing a title such as "Roof" into a new note therefore
     * triggers the confirm dialog. A missing status selection is treated as "Pending" in both
     * branches.
     */
    @Override
    public void onBackPressed() {
        if (quickNote != null) {
            if (!((Utilities.getInstance().getString(edtTitle).equalsIgnoreCase(quickNote.getTitle()))
                    && (relatedId.equalsIgnoreCase(quickNote.getRelatedToID()))
                    && (assignId.equalsIgnoreCase(quickNote.getAssignedToID()))
                    && (spPriority.getSelectedItem().toString().equalsIgnoreCase(quickNote.getPriority()))
                    && (Utilities.getInstance().getString(edtDescription).equalsIgnoreCase(quickNote.getDescription()))
                    && (Utilities.getInstance().getString(edtFurtherReport).equalsIgnoreCase(quickNote.getFurtherDescription()))
                    && ((spStatus.getSelectedItem() != null ? spStatus.getSelectedItem().toString() : "Pending").equalsIgnoreCase(quickNote.getStatus()))
            )) {
                Utilities.getInstance().confirmDialog(context);
            } else
                finish();
        } else {
            if ((Utilities.getInstance().getString(edtTitle).equalsIgnoreCase(""))
                    && (relatedId.equalsIgnoreCase(""))
                    && (assignId.equalsIgnoreCase(""))
                    && (spPriority.getSelectedItem().toString().equalsIgnoreCase("Low"))
                    && (Utilities.getInstance().getString(edtDescription).equalsIgnoreCase(""))
                    && (Utilities.getInstance().getString(edtFurtherReport).equalsIgnoreCase(""))
                    && ((spStatus.getSelectedItem() != null ? spStatus.getSelectedItem().toString() : "Pending").equalsIgnoreCase("Pending"))
            ) {
                finish();
            } else {
                Utilities.getInstance().confirmDialog(context);
            }
        }
    }
}
