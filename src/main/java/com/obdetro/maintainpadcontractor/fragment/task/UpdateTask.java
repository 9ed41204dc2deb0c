/*
 * Form for one task: it shows the task's fields, lets the user pick who completed it from the
 * staff list and on which date, and saves those two values. config reads the task, finds the
 * views, sets the date picker's start to today, loads the staff list stored under "dropDown", then
 * fills the form. Saving goes through validationCheck, which copies the two picked texts into
 * completedBy and completedDate. updateTask then writes them onto the task, stores it through the
 * task DAO, and syncs when a network is available. Edits to the other text fields are not copied
 * onto the task.
 */
package com.obdetro.maintainpadcontractor.fragment.task;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Edits the completion fields of the task passed as "taskDetail". It saves to the task table,
 * flags the task for sync and syncs when online.
 */
public class UpdateTask extends BaseFragment implements View.OnClickListener {

    private HomeActivity activity;
    private View view;

    private EditText titleText, woTitle, desc, comNotes;
    private TextView completedByText, completedDateText;
    private EditText taskType, assignToText;
    private EditText actualTime, estimatedTime;
    private TextView  byTitle, dateTitle;
    private Task task;
    /**
     * Set by validationCheck from the two text views and read by updateTask, so validationCheck
     * must run before those reads.
     */
    private String completedBy, completedDate;
    /**
     * Staff choices for the completed-by picker; stays null if reading from internal storage
     * fails.
     */
    private ArrayList<SpinnerData> users;
    Button updateTask;


    public UpdateTask() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_update_task, container, false);
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // getArguments must be non-null here; the tag string is discarded.
        bundle.getString("tag", "");
        task = bundle.getParcelable("taskDetail");
        initUI();
        // currentDate runs before any DateDialog, so the picker first opens on today.
        currentDate();
        getData();
        if (task != null)
            setData();
    }

    /**
     * Get Drop Down Data from internal storage
     */
    private void getData() {
        try {
            // An IOException or ClassNotFoundException is only printed and leaves users null,
            // which onClick reports as no staff available.
            DropDownList list = (DropDownList) InternalStorage.readObject(activity, "dropDown");
            users = list.getStaff();

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    private void setData() {
        try {
            titleText.setText(task.getTitle());
            woTitle.setText(task.getWotitle());
            taskType.setText(task.getTaskType());
            assignToText.setText(task.getAssignedUser());
            actualTime.setText(task.getActualTime());
            estimatedTime.setText(task.getEstimatedTime());
            desc.setText(task.getDescription());
            comNotes.setText(task.getCompletionNotes());

            // The completed fields and their titles change only for a non-empty value; otherwise
            // the layout's text and titles stay.
            if (task.getCompletedBy()!= null && task.getCompletedBy().isEmpty() == false) {
                completedByText.setText(task.getCompletedBy());
                byTitle.setText("Completed By");
            }
            if (task.getCompletedDate()!= null && task.getCompletedDate().isEmpty() == false) {
                completedDateText.setText(task.getCompletedDate());
                dateTitle.setText("Completed Date");
            }

            // Filled values use normal weight, while initUI sets the field labels to bold.
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            woTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            assignToText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            desc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            comNotes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            actualTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            estimatedTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            taskType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            completedByText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            completedDateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }catch (Exception e){
            Helper.ShowShortToast(activity, e.toString());
        }
    }

    private void initUI(){
        TextInputLayout taskTitle = view.findViewById(R.id.taskTitle);
        TextInputLayout woTitleLabel = view.findViewById(R.id.workOrderTitle);
        TextInputLayout taskTypelabel = view.findViewById(R.id.taskTypeTitle);
        TextInputLayout assUserTitle = view.findViewById(R.id.assUserTitle);
        TextInputLayout estTimeTitle = view.findViewById(R.id.estTimeTitle);
        TextInputLayout actualTimeTitle = view.findViewById(R.id.actualTimeTitle);
        TextInputLayout comNoteTitle = view.findViewById(R.id.comNoteTitle);
        TextInputLayout descTitle = view.findViewById(R.id.descTitle);

        titleText = view.findViewById(R.id.taskTitleText);
        woTitle = view.findViewById(R.id.workOrderTitleText);
        taskType = view.findViewById(R.id.taskTypeText);
        assignToText = view.findViewById(R.id.assignedUser);
        completedByText= view.findViewById(R.id.completedBy);
        completedDateText = view.findViewById(R.id.completedDate);
        estimatedTime = view.findViewById(R.id.estTime);
        actualTime = view.findViewById(R.id.actualTime);
        RelativeLayout dateSelector  = view.findViewById(R.id.DateSelector);
        desc = view.findViewById(R.id.descText);
        comNotes = view.findViewById(R.id.completionNotes);
        byTitle = view.findViewById(R.id.completedByTitle);
        dateTitle = view.findViewById(R.id.completedDateTitle);
        updateTask = view.findViewById(R.id.updateTask);


        // Tapping either completed field or the date selector opens a picker through onClick.
        completedByText.setOnClickListener(this);
        completedDateText.setOnClickListener(this);
        updateTask.setOnClickListener(this);
        dateSelector.setOnClickListener(this);

        //Form Title
        taskTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        woTitleLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        descTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        taskTypelabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        assUserTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        estTimeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        actualTimeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        comNoteTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }


    /**
     * Check form validation
     * @return
     */
    private boolean validationCheck() {
            // Reads the current texts into the fields that updateTask uses. Completed-by is
            // checked first, so with both empty only "Select a User." is shown.
            completedBy = completedByText.getText().toString();
            completedDate = completedDateText.getText().toString();



        if (completedBy.isEmpty()) {
            toast("Select a User.");
            return false;
        }
        else if (completedDate.isEmpty()){
            toast("Select Date.");
            return false;
        }


        return  true;
    }


    /**
     * If all validations are correct and user is not null then update existing task
     */
    private void updateTask() {
        // validationCheck refreshes completedBy and completedDate right before they are written
        // onto the task.
        if (validationCheck()) {
            task.setCompletedBy(completedBy);
            task.setCompletedDate(completedDate);
            task.setIsUpdated("1");

            // The local save happens first, before the upload below reads the pending tasks.
            // Without a network, the change stays only in the local store with isUpdated "1".
            AppDB.getInstance().taskDao().update(task);

            // The toast shows once the local write returns, whether or not a sync follows.
            toast("Task Updated Successfully.");

            //Sync
            if (Helper.isNetworkAvailable(activity))
                Sync.getInstance().syncTask();
        }
    }


    private void toast(String str) {
        Helper.ShowShortToast(activity, str);
    }


    /**
     * Date the picker opens on. currentDate sets it to today and each pick replaces it; month is
     * zero-based, as both Calendar and DatePickerDialog use.
     */
    private int year, month, day;

    /**
     * Gets current Date from system
     */
    private void currentDate() {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }


    @Override
    public boolean onBackPressed() {
        // getFragmentManager is null when detached; true is returned either way.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updateTask:
                // A failed check here shows its toast and skips updateTask; a passing one is
                // checked again inside updateTask.
                if(validationCheck())
                updateTask();
                break;
            case R.id.completedBy:
                // With no staff the toast shows but the dialog still opens, with an empty list,
                // because assignDropDownData returns an empty list for null.
                if (users == null || users.size() < 1)
                    toast("No Staff available.");
                searchDialog(completedByText, "Completed By", users);
                break;
            // The date selector and the completed-date text open the same picker and write to the
            // same view.
            case R.id.DateSelector:
            case R.id.completedDate:
                DateDialog(completedDateText);
                break;
        }
    }

    /*
    ************************* Assistance methods *******************
    */

    /**
     * Covert SpinnerData list into DropDown List
     * @param list
     * @return
     */
    private ArrayList<DropDown> assignDropDownData(ArrayList<SpinnerData> list){
        // Builds one DropDown per entry from its name and value, in list order. Null or empty
        // input gives an empty list, never null.
        ArrayList<DropDown> dropDowns = new ArrayList<>();
        if (list != null && list.size() > 0) {
             for (SpinnerData data : list){
                 DropDown dropDown = new DropDown(data.getName(), data.getValue());
                 dropDowns.add(dropDown);
             }
        }
        return dropDowns;
    }

    /**
     * Opens dialog to find Appropriate Data in SpinnerData
     * Through Spinner Name
     *
     * @param textView
     * @param title
     * @param spinnerData
     */
    private void searchDialog(final TextView textView, String title, ArrayList<SpinnerData> spinnerData) {
        // The selection callback writes the chosen title into the target view, hides the soft
        // keyboard when a view has focus, then dismisses the dialog.
        SimpleSearchDialogCompat<DropDown> search = new SimpleSearchDialogCompat<DropDown>(activity, "Select " + title, "Search " + title, null, assignDropDownData(spinnerData), (baseSearchDialogCompat, item, position) -> {
            textView.setText(item.getTitle());
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            // Only the completed-by title changes here; the date title is set in DateDialog.
            if (textView == completedByText) {
                byTitle.setText("Completed By");
            }
            View viewFocus = activity.getCurrentFocus();

            if (viewFocus != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
            }
            baseSearchDialogCompat.dismiss();

        });
        search.show();
        search.getSearchBox().setTypeface(Typeface.SERIF);
    }


    /**
     * For Date Selection
     */
    public void DateDialog(final TextView textView) {

        // Example: monthOfYear 2 (March), dayOfMonth 5 and year Y give month 2 for reopening the
        // picker and the text "05/03/Y".
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // Display Selected date in TextView

            UpdateTask.this.year = year;
            month = monthOfYear;
            monthOfYear = monthOfYear + 1;
            String monthText;
            String dayText;

            String temp = String.valueOf(monthOfYear);

            // Values below 10 get a leading zero, so the day and month parts always have two
            // digits.
            if(temp.length() < 2){
                monthText = "0" + String.valueOf(monthOfYear);
            }else{
                monthText = String.valueOf(monthOfYear);
            }


            temp = String.valueOf(dayOfMonth);
            if(temp.length() < 2){
                dayText = "0" + String.valueOf(dayOfMonth);
            }else{
                dayText = String.valueOf(dayOfMonth);
            }


            UpdateTask.this.day = dayOfMonth;


            textView.setText(dayText + "/" + monthText + "/" + UpdateTask.this.year);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            dateTitle.setText("Completed Date");
        };


        // Opens on the stored year, month and day, which is today until a date has been picked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, date, year, month, day);
        datePickerDialog.show();

    }
}
