/*
 * Runs the contractor's calendar, task and quote screens under Robolectric. It covers completing a
 * task, adding and editing quotes, the checks on missing fields, logging out on a rejected token,
 * and an empty quote list. Each test opens home as the contractor, and most then call download so
 * tasks and quotes are stored before a list is opened. Results are checked on the server through
 * onBackend. Pick-lists are answered with pick, and date and time pickers through the latest
 * dialog's positive button.
 */
package com.obdetro.maintainpadcontractor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.backend.BackendServer;
import com.obdetro.maintainpadcontractor.activities.Calender.MyCalenderActivity;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.fragment.quotes.QuoteDetail;
import com.obdetro.maintainpadcontractor.fragment.quotes.QuoteList;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskQuoteCalendarTest extends HomeJobsSupport {

    @Test
    public void calendarOpensOnThisMonthAndListsTasks() {
        HomeActivity home = openHome("contractor");
        click(home.findViewById(R.id.nav_calender));
        // The calendar is built from the intent home started, so it gets whatever extras home
        // passed.
        MyCalenderActivity calendar = Robolectric.buildActivity(MyCalenderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("My Calendar", calendar.getTitle().toString());
        // Only month and year are compared, so the test holds on any day of the month.
        SimpleDateFormat month = new SimpleDateFormat("MM/yyyy", Locale.UK);
        assertEquals(month.format(Calendar.getInstance().getTime()),
                month.format(((CalendarView) calendar.findViewById(R.id.calendarView)).getCurrentPageDate().getTime()));
        // No tasks are stored yet, so the calendar first reports that it has none.
        waitFor(() -> "No task found.".equals(ShadowToast.getTextOfLatestToast()));
        // Tasks stored by the Tasks screen are listed, and a tap on one answers.
        click(home.findViewById(R.id.nav_tasks));
        click(row(calendar.findViewById(R.id.taskList), R.id.quotetitle, "Clear drain"));
        assertEquals("Task detail section", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordTaskCompletion() {
        HomeActivity home = openHome("contractor");
        download(home);
        click(home.findViewById(R.id.nav_tasks));
        click(row(home.findViewById(R.id.List), R.id.quotetitle, "Clear drain"));
        // The task's detail shows the work order's title, not the task's own title.
        assertEquals("Fix blocked drain", text(home.getWindow().getDecorView(), R.id.woTitle));
        click(home.findViewById(R.id.editTask));

        click(home.findViewById(R.id.completedBy));
        pick("Sam Staff");
        click(home.findViewById(R.id.DateSelector));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, so MARCH is month 2. The server gets the date day
        // first, as 05/03/2024.
        date.updateDate(2024, Calendar.MARCH, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(home.findViewById(R.id.updateTask));

        assertEquals("Task Updated Successfully.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "05/03/2024".equals(onBackend("GetTasks", "id", "1").get("completedDate").getAsString()));
        assertEquals("Sam Staff", onBackend("GetTasks", "id", "1").get("completedBy").getAsString());
        // Task 2 keeps an empty completedBy, so only the task that was opened changed.
        assertEquals("", onBackend("GetTasks", "id", "2").get("completedBy").getAsString());
    }

    @Test
    public void taskCompletionNeedsUserThenDate() {
        HomeActivity home = openHome("contractor");
        download(home);
        click(home.findViewById(R.id.nav_tasks));
        click(row(home.findViewById(R.id.List), R.id.quotetitle, "Service boiler"));
        click(home.findViewById(R.id.editTask));

        // The user is checked before the date. As both checks fail here, nothing is left waiting
        // to upload.
        click(home.findViewById(R.id.updateTask));
        assertEquals("Select a User.", ShadowToast.getTextOfLatestToast());
        click(home.findViewById(R.id.completedBy));
        pick("Pat Porter");
        click(home.findViewById(R.id.updateTask));
        assertEquals("Select Date.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppDB.getInstance().taskDao().toSyncTask().size());
    }

    @Test
    public void addQuoteOpensWithoutTheDropDownCache() {
        HomeActivity home = openHome("contractor");
        // Deleting the dropDown file makes the form open without its cached choices; finding the
        // status field shows that it opened.
        context.deleteFile("dropDown");
        click(home.findViewById(R.id.nav_quotes));
        click(home.findViewById(R.id.addQuoteBtn));
        assertNotNull(home.findViewById(R.id.status));
    }

    /** Fills the quote form; the property comes from its pick-list. */
    private void fillQuote(HomeActivity home, String title, String property, String price) {
        ((EditText) home.findViewById(R.id.title)).setText(title);
        // A null property skips the pick-list and leaves the field as it was.
        if (property != null) {
            click(home.findViewById(R.id.property));
            pick(property);
        }
        ((EditText) home.findViewById(R.id.quoted_price)).setText(price);
    }

    @Test
    public void addQuote() {
        HomeActivity home = openHome("contractor");
        download(home);
        click(home.findViewById(R.id.nav_quotes));
        // Waiting for the seeded quote first makes sure the list has loaded before the add.
        row(home.findViewById(R.id.quoteList), R.id.quotetitle, "New boiler pump");
        click(home.findViewById(R.id.addQuoteBtn));
        fillQuote(home, "Gutter repair", "22 Elm Road", "180");
        // Accepting the start date opens a time picker, which is accepted as it is.
        click(home.findViewById(R.id.es_wo_start_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, Calendar.MAY, 10);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(home.findViewById(R.id.addQuoteBtn));

        assertEquals("Quote Added Successfully.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> onBackend("GetQuotes", "title", "Gutter repair") != null);
        JsonObject sent = onBackend("GetQuotes", "title", "Gutter repair");
        assertEquals("180", sent.get("price").getAsString());
        // propertyID 2 comes from picking 22 Elm Road above.
        assertEquals("2", sent.get("propertyID").getAsString());
        assertEquals("3", sent.get("quotedBy").getAsString());
        // The start date picked does not move the quote's own date.
        assertFalse(sent.get("quoteDate").getAsString().startsWith("2030"));
        // Back on the list, which now shows the new quote too.
        row(home.findViewById(R.id.quoteList), R.id.quotetitle, "Gutter repair");
    }

    @Test
    public void editQuoteFromDetail() throws Exception {
        HomeActivity home = openHome("contractor");
        download(home);
        // post changes the server's copy of the quote so that it has a price of 250 and an image,
        // which the detail then shows.
        post("AddQuotes", "size", "1", "dataarr",
                "[{\"qid\":\"qt0001\",\"title\":\"New boiler pump\",\"property\":\"1\",\"price\":\"250\",\"quotedBy\":\"3\",\"active\":\"1\",\"image\":\"https://example.com/q.jpg\"}]");
        click(home.findViewById(R.id.nav_quotes));
        click(row(home.findViewById(R.id.quoteList), R.id.quotetitle, "New boiler pump"));
        // The detail shows the price after a pound sign and a space.
        assertEquals("£ 250", text(home.getWindow().getDecorView(), R.id.price));
        click(home.findViewById(R.id.editQuote));
        assertEquals("New boiler pump", text(home.getWindow().getDecorView(), R.id.title));
        ((EditText) home.findViewById(R.id.quoted_price)).setText("275");
        click(home.findViewById(R.id.addQuoteBtn));

        assertEquals("Quote Updated Successfully.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "275".equals(onBackend("GetQuotes", "qid", "qt0001").get("price").getAsString()));
        // After the edit, the server row holds the property as its name, where the post above had
        // set 1.
        assertEquals("1 Oak Street", onBackend("GetQuotes", "qid", "qt0001").get("property").getAsString());
        // Saved without a new picture, the quote keeps its image.
        assertEquals("https://example.com/q.jpg", AppDB.getInstance().quoteDao().getQuote("qt0001").getImage());
    }

    @Test
    public void quoteNeedsTitlePropertyAndPrice() {
        HomeActivity home = openHome("contractor");
        download(home);
        click(home.findViewById(R.id.nav_quotes));
        click(home.findViewById(R.id.addQuoteBtn));
        // Each pass fills all three fields and then blanks one, so each failure must put its error
        // on that field alone.
        int[] fields = {R.id.title, R.id.property, R.id.quoted_price};
        for (int missing : fields) {
            fillQuote(home, "Fence panel", "1 Oak Street", "90");
            ((TextView) home.findViewById(missing)).setText("");
            click(home.findViewById(R.id.addQuoteBtn));
            assertNotNull(((TextView) home.findViewById(missing)).getError());
        }
        // No quote is left waiting to upload after the three refusals.
        assertEquals(0, AppDB.getInstance().quoteDao().toSyncQuote().size());
    }

    @Test
    public void unknownTokenLogsOutFromTasksAndQuotes() {
        for (int entry : new int[]{R.id.nav_tasks, R.id.nav_quotes}) {
            // Each entry gets a fresh home. With a token the server rejects, opening the screen
            // must end on the login screen.
            HomeActivity home = openHome("contractor");
            AppPrefrences.authToken = "expired-token";
            click(home.findViewById(entry));
            waitFor(home::isFinishing);
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The token is cleared both in memory and in the saved user file.
            assertEquals("", AppPrefrences.authToken);
            assertEquals("", context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE).getString("authToken", ""));
        }
    }

    @Test
    public void noQuotesOnServer() throws Exception {
        // Reads the default seed, drops its quotes collection and writes the rest to a temporary
        // file.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(BackendServer.DEFAULT_SEED).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("collections").remove("quotes");
        File emptySeed = File.createTempFile("seed", ".json");
        emptySeed.deleteOnExit();
        Files.write(emptySeed.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        // Port 0 lets the restarted server take a free port, and the app's stored URL is pointed
        // at that port.
        backend = BackendServer.start(0, emptySeed.getPath());
        context.getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit().putString("url", "http://127.0.0.1:" + backend.getPort()).commit();

        HomeActivity home = openHome("contractor");
        click(home.findViewById(R.id.nav_quotes));
        // An empty quote list gives a toast and the empty view, and home stays open rather than
        // logging out.
        waitFor(() -> "Record not found.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> home.findViewById(R.id.empty_view1).getVisibility() == View.VISIBLE);
        assertFalse(home.isFinishing());
    }

    @Test
    public void backPopsQuoteScreensOneByOne() {
        HomeActivity home = openHome("contractor");
        download(home);
        click(home.findViewById(R.id.nav_quotes));
        click(row(home.findViewById(R.id.quoteList), R.id.quotetitle, "New boiler pump"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof QuoteDetail);

        // Fragment pops run on the main looper, so it is idled after each back press. The first
        // press goes from detail to list, the second leaves the container empty, and home does not
        // finish.
        home.onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof QuoteList);
        home.onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, home.getSupportFragmentManager().findFragmentById(R.id.container));
        assertFalse(home.isFinishing());
    }
}
