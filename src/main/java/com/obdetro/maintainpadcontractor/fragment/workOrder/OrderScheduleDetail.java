/*
 * Shows the schedule tab of the work order editor: four date fields read from the shared
 * AddWorkOrderActivity.workRequest, each opening its own DatePickerDialog that writes the picked
 * date, formatted by Utilities.ukDateFormatter, into its TextView. saveWorkOrder copies the field
 * texts back onto the same work order object without touching storage. It runs from this tab's
 * submit, which then selects the completion note tab, and from OrderCompletionDetail before that
 * tab persists the order. Users who are neither admin nor staff cannot pick the required
 * completion date and do not see the expected completion date.
 */
package com.obdetro.maintainpadcontractor.fragment.workOrder;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.Calendar;

public class OrderScheduleDetail extends Fragment {

    /**
     * actualStartDate shows and saves the work order's Expected_Start_Date value.
     */
    public TextView requiredCompletionDate, actualStartDate, actualCompletionDate, txtExceptedCommpletionDate;
    /**
     * This is static, so each newly created view replaces it and it points at the latest
     * instance's button until that view is destroyed.
     */
    public static Button btn_submit;
    LinearLayout layoutExceptedDate;
    WorkOrder workOrder;
    AddWorkOrderActivity context;
    Unbinder unbinder;
    DatePickerDialog exceptedCompletionDatePickerDialog, reqDatePickerDialog, actualStartDatePickerDialog, actualCompDatePickerDialog;
    /**
     * One Calendar shared by all four dialogs: each pick overwrites it, and each dialog's starting
     * date is read from it when initUI builds them, which is the current date.
     */
    Calendar newCalendar;
    StringBuilder date;


    public OrderScheduleDetail() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_schedule_detail, container, false);
        config(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void config(View view) {
        // The host activity must be an AddWorkOrderActivity, or the cast throws.
        context = (AddWorkOrderActivity) getActivity();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        newCalendar = Calendar.getInstance();
        getArguments();
        // Must be non-null before this view is created, because setData calls its getters without
        // a null check.
        workOrder = AddWorkOrderActivity.workRequest;
        initUI(view);
        setData();
        // Restrictions apply only when admin is not "1" and isStaff is false; AppPrefrences.admin
        // must be non-null.
        if (!AppPrefrences.admin.equals("1") && !AppPrefrences.isStaff) {
            setFields();
        }

    }

    private void initUI(View view) {
        layoutExceptedDate = (LinearLayout) view.findViewById(R.id.layoutExceptedCompletionDate);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        txtExceptedCommpletionDate = (TextView) view.findViewById(R.id.txtExceptedCommpletionDate);
        requiredCompletionDate = (TextView) view.findViewById(R.id.required_completion_date);
        actualStartDate = (TextView) view.findViewById(R.id.actual_start_date);
        actualCompletionDate = (TextView) view.findViewById(R.id.actual_completion_date);
        // monthOfYear is zero-based like Calendar.MONTH, so it is passed to set unchanged; the
        // third month arrives as 2.
        reqDatePickerDialog = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            // A new builder each time, so the text holds only the latest formatted date.
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            requiredCompletionDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        actualCompDatePickerDialog = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            actualCompletionDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        actualStartDatePickerDialog = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            actualStartDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        //date pick
        exceptedCompletionDatePickerDialog = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> {
            newCalendar.set(year, monthOfYear, dayOfMonth);
            date = new StringBuilder();
            date.append(Utilities.ukDateFormatter.format(newCalendar.getTime()));
            txtExceptedCommpletionDate.setText(date);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    private void setFields() {
        // A disabled view receives no clicks, so the required completion date picker cannot open.
        requiredCompletionDate.setEnabled(false);
        layoutExceptedDate.setVisibility(View.GONE);
    }

    private void setData() {
        // Only a non-empty stored date replaces the text set in the layout; the same check repeats
        // for the other three dates.
        if (workOrder.getReq_completion_date() != null && !workOrder.getReq_completion_date().isEmpty()) {
            requiredCompletionDate.setText(workOrder.getReq_completion_date());
        }
        if (workOrder.getExpected_Start_Date() != null && !workOrder.getExpected_Start_Date().isEmpty()) {
            actualStartDate.setText(workOrder.getExpected_Start_Date());
        }
        if (workOrder.getActual_Completion_Date() != null && !workOrder.getActual_Completion_Date().isEmpty()) {
            actualCompletionDate.setText(workOrder.getActual_Completion_Date());
        }
        if (workOrder.getExpected_Completion_Date() != null && !workOrder.getExpected_Completion_Date().isEmpty()) {
            txtExceptedCommpletionDate.setText(workOrder.getExpected_Completion_Date());
        }
    }

    @Override
    public void onDestroyView() {
        // The static button is cleared only if it is still this view's own button, so a newer
        // instance that already replaced it keeps its reference.
        if (btn_submit != null && getView() != null && btn_submit == getView().findViewById(R.id.btn_submit)) {
            btn_submit = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.required_completion_date, R.id.actual_start_date, R.id.actual_completion_date, R.id.txtExceptedCommpletionDate, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Dates are copied onto the work order first, then the completion note radio
                // button in the activity is selected.
                addRequestData();
                break;
            case R.id.required_completion_date:
                reqDatePickerDialog.show();
                break;
            case R.id.actual_completion_date:
                actualCompDatePickerDialog.show();
                break;
            case R.id.actual_start_date:
                actualStartDatePickerDialog.show();
                break;
            case R.id.txtExceptedCommpletionDate:
                exceptedCompletionDatePickerDialog.show();
                break;
        }
    }

    private void addRequestData() {
        if (workOrder != null) {
            saveWorkOrder();
            AddWorkOrderActivity.rdCompletionNote.setChecked(true);
        }
    }

    public void saveWorkOrder() {
        // The same reqId is used by OrderCompletionDetail.saveWorkOrder, which performs the insert
        // or update.
        workOrder.setWrid(AddWorkOrderActivity.reqId);
        // A null result from Utilities.getString leaves the stored date unchanged; any other
        // result, whatever its content, overwrites it.
        if (Utilities.getInstance().getString(requiredCompletionDate) != null) {
            workOrder.setReq_completion_date(Utilities.getInstance().getString(requiredCompletionDate));
        }
        if (Utilities.getInstance().getString(actualStartDate) != null) {
            workOrder.setExpected_Start_Date(Utilities.getInstance().getString(actualStartDate));
        }
        if (Utilities.getInstance().getString(actualCompletionDate) != null) {
            workOrder.setActual_Completion_Date(Utilities.getInstance().getString(actualCompletionDate));
        }
        if (Utilities.getInstance().getString(txtExceptedCommpletionDate) != null) {
            workOrder.setExpected_Completion_Date(Utilities.getInstance().getString(txtExceptedCommpletionDate));
        }
        // Set here and again when OrderCompletionDetail saves.
        workOrder.setIsUpdated("1");
    }
}
