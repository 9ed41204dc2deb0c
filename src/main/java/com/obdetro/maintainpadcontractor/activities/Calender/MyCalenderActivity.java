/*
 * Shows a calendar and, below it, a list of tasks fetched through TaskViewModel for a chosen day.
 * onCreate obtains the view model, then config sets the title, wires the views in initUI and loads
 * tasks for the string returned by Helper.getUKCurrentDate(0). Tapping a day formats that day as
 * dd/MM/yyyy and asks the view model again. Each result, whenever its observable emits, replaces
 * the RecyclerView adapter through populateList. The view model must exist before config runs,
 * since both loading paths use it.
 */
package com.obdetro.maintainpadcontractor.activities.Calender;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.adapter.TaskAdapter;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.viewModel.TaskViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MyCalenderActivity extends AppCompatActivity  {
    private TextView parentLayout,noRecordText;
    private RecyclerView taskList;
    private CalendarView calendarView;
    TaskViewModel mViewModel;
    /**
     * Tapping a task only shows a short toast; this one listener is handed to every TaskAdapter
     * the screen creates.
     */
    private TaskAdapter.TaskItemClickListener clickListener = task -> {
        Toast.makeText(MyCalenderActivity.this, "Task detail section", Toast.LENGTH_SHORT).show();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_calender);
        // Scoped to this activity, so the same TaskViewModel instance is returned across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        config();
    }

    /**
     * Order matters: initUI must run before getDataFromDB, because populateList sets the adapter
     * on the RecyclerView that initUI looks up.
     */
    private void config() {
        setTitle("My Calendar");
        initUI();
        getDataFromDB();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        taskList = findViewById(R.id.taskList);
        parentLayout = findViewById(R.id.empty_view);
        calendarView = findViewById(R.id.calendarView);
        noRecordText = findViewById(R.id.empty_view1);
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());//date today
        calendar.add(Calendar.DATE, 0);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        taskList.setLayoutManager(layoutManager);
        taskList.setItemAnimator(new DefaultItemAnimator());
        // The calendar can be paged at most 600 days ahead of now; setDate below throws
        // OutOfDateRangeException if the date passed falls outside the allowed range.
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DATE,600);
        List<EventDay> events = new ArrayList<>();
        // One marker icon is placed on a fixed day, independent of the tasks that get loaded.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(2018, Calendar.JUNE, 28);

        events.add(new EventDay(calendar2, R.drawable.ic_menu_camera));
        calendarView.setEvents(events);
        calendarView.setMaximumDate(max);


        try {
            calendarView.setDate(calendar);
        } catch (OutOfDateRangeException e) {
            // A range failure is reported as a toast and logged, and the rest of setup, including
            // the day-click listener, still runs.
            Helper.ShowShortToast(this,e.toString());
            e.printStackTrace();
        }
        calenderClickListener();
    }

    public void getDataFromDB(){
        // The callback fires each time the returned data emits while this activity is active, so
        // later updates for the same date also refresh the list.
        mViewModel.getList(Helper.getUKCurrentDate(0)).observe(this, tasks -> populateList(tasks));
    }


    /**
     * Builds a fresh adapter on every emission instead of updating the old one. It is set even for
     * an empty list, so earlier rows are cleared before the toast appears.
     */
    private void populateList(List<Task> taskList) {
        // The field taskList is the RecyclerView; the parameter is the received tasks.
        this.taskList.setAdapter(new TaskAdapter(taskList, clickListener));
        if (taskList.isEmpty())
            Helper.ShowShortToast(this,"No task found.");
    }
    private void calenderClickListener() {
        calendarView.setOnDayClickListener(eventDay -> {

            try {
                // The clicked day's Calendar is turned into Date.toString text and parsed back
                // with an English pattern of the same shape. On a ParseException the error is only
                // logged and no reload happens.
                SimpleDateFormat dateFormatOrigin = new SimpleDateFormat("EEE MMM dd hh:mm:ss Z yyyy", Locale.ENGLISH);
                Date date = dateFormatOrigin.parse(String.valueOf(eventDay.getCalendar().getTime()));
                // For example, day 5 of month 3 becomes 05/03 followed by the four-digit year,
                // which is the key passed to getList.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

                String formattedDate = format.format(date);
                // Same observer as the initial load; the list for the tapped day replaces the
                // adapter when it arrives.
                mViewModel.getList(formattedDate).observe(this, tasks -> populateList(tasks));
                 }
            catch(ParseException pe) {
                pe.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
