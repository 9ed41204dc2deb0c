/*
 * Robolectric UI tests for the tender bid and quick note screens, each starting from a home screen
 * opened under a role and driving the real activities by building each one from the intent the
 * previous one started. Tender tests reach a tender's detail screen through openTender, fill the
 * bid form and check both the toast and close outcome and the record on the test backend or in the
 * local database. Quick note tests go through the speed dial, the notes list or a hand-built
 * intent, then poll the backend with awaitNoteOnBackend, because the upload finishes after the
 * form has closed. Most tests download first so lists and lookups exist; the speed-dial test
 * deliberately does not.
 */
package com.obdetro.maintainpadcontractor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.obdetro.maintainpadcontractor.activities.Add.AddQuickNoteActivity;
import com.obdetro.maintainpadcontractor.activities.DetailScreen.TenderDetail;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Listing.QuickNoteList;
import com.obdetro.maintainpadcontractor.activities.Listing.TenderList;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.Tender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TenderQuickNoteTest extends HomeJobsSupport {

    /**
     * Goes from home to the tender list to the detail screen the way a user would, so the returned
     * screen is the one the tapped row opened. The row is matched by its title text, so titles
     * must be unique in the downloaded list.
     */
    private TenderDetail openTender(HomeActivity home, String title) {
        click(home.findViewById(R.id.nav_tender));
        TenderList list = Robolectric.buildActivity(TenderList.class, shadowOf(home).getNextStartedActivity()).setup().get();
        click(row(list.findViewById(R.id.requestList), R.id.tv_title, title));
        Intent detail = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(TenderDetail.class, detail).setup().get();
    }

    @Test
    public void contractorBidsOnTender() throws Exception {
        HomeActivity home = openHome("contractor");
        // Bids need the tender list from the server, so the download runs before the list is
        // opened.
        download(home);
        TenderDetail detail = openTender(home, "Replace roof tiles");

        ((EditText) detail.findViewById(R.id.cost)).setText("450");
        ((EditText) detail.findViewById(R.id.contractor_comments)).setText("Can start early");
        // Tapping availability opens a date picker first; confirming it opens a time picker, and
        // the field gets its text only after both are confirmed.
        click(detail.findViewById(R.id.early_availability));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2030, 0, 15) with 09:05 is 15 January. It shows as
        // 15/01/2030 09:05 and is sent as 2030-01-15 09:05:00.
        date.updateDate(2030, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15/01/2030 09:05", ((TextView) detail.findViewById(R.id.early_availability)).getText().toString());
        click(detail.findViewById(R.id.btn_submit));

        // A successful submit shows the success toast and closes the screen at once, while the
        // upload happens afterwards, hence the polling wait.
        assertEquals(detail.getString(R.string.tender_submit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        waitFor(() -> {
            JsonObject t = onBackend("GetTenders", "id", "1");
            return t != null && "450".equals(t.get("price").getAsString());
        });
        // Once the price has arrived, the same tender is read from the full list to check the
        // other bid fields came with it.
        JsonObject bid = find(backendList("GetTenders", "data"), "id", "1");
        assertEquals("2030-01-15 09:05:00", bid.get("availability").getAsString());
        assertEquals("Can start early", bid.get("contractorComments").getAsString());
        assertEquals("3", bid.get("contractor").getAsString());
        // The other tender was not bid on.
        assertEquals("", find(backendList("GetTenders", "data"), "id", "2").get("price").getAsString());
    }

    @Test
    public void tenderBidNeedsCostThenAvailability() {
        HomeActivity home = openHome("contractor");
        download(home);
        TenderDetail detail = openTender(home, "Repaint stairwell");
        EditText cost = detail.findViewById(R.id.cost);
        TextView availability = detail.findViewById(R.id.early_availability);

        // The first submit, with nothing filled in, flags the cost. Only after the cost is set
        // does the next submit flag the missing availability.
        click(detail.findViewById(R.id.btn_submit));
        assertNotNull(cost.getError());
        ((TextView) cost).setText("300");
        click(detail.findViewById(R.id.btn_submit));
        assertNotNull(availability.getError());
        // Neither refused submit closes the screen.
        assertTrue(!detail.isFinishing());
        Tender stored = null;
        // The tender with id 2 is read back from the local database. Its price is still empty and
        // it is not marked updated, so a refused bid writes nothing locally.
        for (Tender t : AppDB.getInstance().tenderDao().getAlls()) if (t.getId() == 2) stored = t;
        assertEquals("", stored.getPrice());
        assertTrue(!stored.isUpdated());
    }

    /** Waits until the backend's quick note with this qid has this title. */
    private void awaitNoteOnBackend(String qid, String title) {
        // The backend copy is polled by qid until its title matches. Matching on the title also
        // lets an edit wait for its new value rather than the old one.
        waitFor(() -> {
            JsonObject n = onBackend("GetQuickNotes", "qid", qid);
            return n != null && title.equals(n.get("title").getAsString());
        });
    }

    @Test
    public void addQuickNoteFromSpeedDial() throws Exception {
        // Before the first download: no status list yet, so the note is stored as Pending.
        HomeActivity home = openHome("contractor");
        SpeedDialView speedDial = home.findViewById(R.id.speedDial);
        speedDial.open();
        // The add screen learns its mode from the tag extra: "Add Quick Note" here, "Edit Quick
        // Note" when opened from the list.
        click(((FabWithLabelView) home.findViewById(R.id.add_quick_notes)).getFab());
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("Add Quick Note", add.getStringExtra("tag"));
        AddQuickNoteActivity note = Robolectric.buildActivity(AddQuickNoteActivity.class, add).setup().get();
        // In this contractor session the assign-to section is hidden, which is why the stored note
        // is looked up with an empty assignee below.
        assertEquals(View.GONE, note.findViewById(R.id.ly_assignTo).getVisibility());

        ((EditText) note.findViewById(R.id.title)).setText("Check loft insulation");
        ((Spinner) note.findViewById(R.id.priority)).setSelection(2);
        ((EditText) note.findViewById(R.id.description)).setText("Block B");
        // Priority position 2 is what arrives on the backend as High.
        click(note.findViewById(R.id.btn_submit));

        assertEquals(note.getString(R.string.quick_note_submit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(note.isFinishing());
        // Stored for the contractor (nobody assigned), then uploaded under the same qid.
        waitFor(() -> AppDB.getInstance().quickNoteDao().getAssignedQuickNote("").size() == 1);
        // The generated qid is taken from the local row, so the backend checks look at this same
        // note rather than any note with this title.
        QuickNote stored = AppDB.getInstance().quickNoteDao().getAssignedQuickNote("").get(0);
        assertEquals("Check loft insulation", stored.getTitle());
        awaitNoteOnBackend(stored.getQid(), "Check loft insulation");
        JsonObject sent = find(backendList("GetQuickNotes", "data"), "qid", stored.getQid());
        assertEquals("High", sent.get("priority").getAsString());
        assertEquals("Pending", sent.get("status").getAsString());
        assertEquals("3", sent.get("created_by").getAsString());
    }

    @Test
    public void editQuickNoteFromList() throws Exception {
        // An admin session with downloaded data, so the notes list already holds note qn0001.
        HomeActivity home = openHome("admin");
        download(home);
        click(home.findViewById(R.id.nav_notes));
        QuickNoteList list = Robolectric.buildActivity(QuickNoteList.class, shadowOf(home).getNextStartedActivity()).setup().get();
        click(row(list.findViewById(R.id.requestList), R.id.tv_title, "Order spare filters"));
        Intent edit = shadowOf(list).getNextStartedActivity();
        // Opening a row sends the edit tag, and the form is prefilled from the stored note, title
        // and Complete status included.
        assertEquals("Edit Quick Note", edit.getStringExtra("tag"));
        AddQuickNoteActivity note = Robolectric.buildActivity(AddQuickNoteActivity.class, edit).setup().get();
        EditText title = note.findViewById(R.id.title);
        assertEquals("Order spare filters", title.getText().toString());
        assertEquals("Complete", ((Spinner) note.findViewById(R.id.status)).getSelectedItem());

        title.setText("Order spare filters and seals");
        click(note.findViewById(R.id.btn_submit));

        assertTrue(note.isFinishing());
        // The local row is changed right after submit, before any polling, while the backend copy
        // is awaited separately.
        assertEquals("Order spare filters and seals", AppDB.getInstance().quickNoteDao().getQuickNote("qn0001").getTitle());
        awaitNoteOnBackend("qn0001", "Order spare filters and seals");
        JsonObject sent = find(backendList("GetQuickNotes", "data"), "qid", "qn0001");
        // Only the title was edited, so assignee, priority and status must reach the backend
        // unchanged.
        assertEquals("staff_2", sent.get("assignedToID").getAsString());
        assertEquals("Medium", sent.get("priority").getAsString());
        assertEquals("Complete", sent.get("status").getAsString());
    }

    @Test
    public void quickNoteNeedsTitle() {
        HomeActivity home = openHome("contractor");
        download(home);
        // The add form is started straight from an intent carrying the add tag, skipping the speed
        // dial.
        Intent add = new Intent(home, AddQuickNoteActivity.class).putExtra("tag", "Add Quick Note");
        AddQuickNoteActivity note = Robolectric.buildActivity(AddQuickNoteActivity.class, add).setup().get();
        ((EditText) note.findViewById(R.id.description)).setText("No title given");
        click(note.findViewById(R.id.btn_submit));

        // A missing title puts an error on the title field, keeps the form open and queues
        // nothing, so the to-sync list stays empty.
        assertNotNull(((EditText) note.findViewById(R.id.title)).getError());
        assertTrue(!note.isFinishing());
        assertEquals(0, AppDB.getInstance().quickNoteDao().toSyncQuickNote().size());
    }
}
