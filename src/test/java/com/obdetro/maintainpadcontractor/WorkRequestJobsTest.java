/*
 * Robolectric tests of the work request jobs on top of WorkJobsSupport: a new request through the
 * speed dial, an edit through the drawer list and search, and the form's refusals.
 * AddWorkRequestActivity has two tabs, the request info and the issue detail, reached through
 * their fragments. Its static radio buttons show which tab is current, and its static reqId gives
 * the id to look up in the database. The first test checks the new request on the test backend
 * before a full sync brings the row back with isUpdated 0.
 */
package com.obdetro.maintainpadcontractor;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.EditText;

import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkRequestActivity;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkRequestList;
import com.obdetro.maintainpadcontractor.fragment.workRequest.RequestDetail;
import com.obdetro.maintainpadcontractor.fragment.workRequest.RequestInfoDetail;
import com.obdetro.maintainpadcontractor.model.WorkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkRequestJobsTest extends WorkJobsSupport {

    /** Home speed dial → form → save → pending Room row → Sync uploads it and it comes back. */
    @Test
    public void addWorkRequestIsSavedAndUploaded() {
        openHomeAndSync("admin");
        SpeedDialView dial = home.findViewById(R.id.speedDial);
        dial.open(false);
        click(((FabWithLabelView) home.findViewById(R.id.add_work_request)).getFab());
        Intent intent = shadowOf(home).getNextStartedActivity();
        AddWorkRequestActivity add = start(AddWorkRequestActivity.class, intent);

        // Property, area and issue are picked in that order, since the issue choices follow the
        // chosen area. The property shows as 1 Oak Street but is stored as its id, 1.
        RequestInfoDetail info = fragment(add, RequestInfoDetail.class);
        info.title.setText("Broken window");
        click(info.property);
        pick("1 Oak Street");
        click(info.areaOfMaintenance);
        pick("Plumbing");
        click(info.maintenanceIssue);
        pick("Leaking tap");
        // The info tab's submit moves on to the issue detail tab; the request is saved only from
        // that tab.
        click(RequestInfoDetail.buttonSubmit);
        RequestDetail detail = fragment(add, RequestDetail.class);
        detail.summaryOfIssue.setText("Cracked pane in the kitchen");
        // Background work still queued (a busy phone) must not leave the upload without the row.
        CountDownLatch busy = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        click(detail.getView().findViewById(R.id.btn_submit));
        String wrid = AddWorkRequestActivity.reqId;
        WorkRequest saved = db().workRequestDao().getWorkRequest0(wrid);
        // The latch is released before anything else, so the drain inside sync can finish instead
        // of timing out after 20 seconds.
        busy.countDown();

        assertEquals("Work Request has saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Broken window", saved.getTitle());
        assertEquals("1", saved.getProperty());
        // Saved online, it is uploaded at once.
        waitFor(() -> onBackend("GetWorkRequests", "wrid", wrid) != null);

        // Sync downloads the uploaded request again. isUpdated becomes 0, the status comes back
        // Pending, and the summary and the chosen issue are kept.
        sync();
        WorkRequest back = db().workRequestDao().getWorkRequest0(wrid);
        assertEquals("0", back.getIsUpdated());
        assertEquals("Pending", back.getStatus());
        assertEquals("Cracked pane in the kitchen", back.getSummary_of_issues());
        assertEquals("Leaking tap", back.getMaintenance_issue());
    }

    /** J11b: drawer → work request list → search → open the row, edit it, save under the same id. */
    @Test
    public void listSearchAndEditWorkRequest() {
        openHomeAndSync("admin");
        click(home.findViewById(R.id.nav_work_request));
        WorkRequestList list = start(WorkRequestList.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> withText(list, "Dripping kitchen tap") != null);

        MaterialSearchView search = list.findViewById(R.id.search_view);
        search.showSearch();
        // The search box is found by type inside the MaterialSearchView. roof hides the tap row,
        // while Plumbing shows it even though Plumbing is not in its title, so the search also
        // matches a field other than the title.
        EditText box = (EditText) find(search, v -> v instanceof EditText);
        box.setText("roof");
        assertNull(withText(list, "Dripping kitchen tap"));
        box.setText("Plumbing");
        click(row(withText(list, "Dripping kitchen tap")));

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("Edit Work Request", intent.getStringExtra("tag"));
        AddWorkRequestActivity edit = start(AddWorkRequestActivity.class, intent);
        RequestInfoDetail info = fragment(edit, RequestInfoDetail.class);
        // The edit form shows the property's name, not the stored id.
        assertEquals("1 Oak Street", info.property.getText().toString());
        info.title.setText("Dripping kitchen mixer tap");
        click(RequestInfoDetail.buttonSubmit);
        click(fragment(edit, RequestDetail.class).getView().findViewById(R.id.btn_submit));

        assertEquals("Work Request has saved successfully", ShadowToast.getTextOfLatestToast());
        drain();
        // After draining, id wreq000001 holds the new title and the table still has one request,
        // so the edit replaced the row instead of adding one.
        assertEquals("Dripping kitchen mixer tap", db().workRequestDao().getWorkRequest0("wreq000001").getTitle());
        assertEquals(1, db().workRequestDao().getWorkRequest().size());
    }

    /** Rules of the work request form: one harmless mistake each, nothing is saved. */
    @Test
    public void workRequestFormChecks() {
        openHomeAndSync("admin");
        AddWorkRequestActivity add = start(AddWorkRequestActivity.class,
                new Intent(context, AddWorkRequestActivity.class).putExtra("tag", "Add Work Request"));
        RequestInfoDetail info = fragment(add, RequestInfoDetail.class);

        // Submitting the second tab first sends the user back to the first one.
        AddWorkRequestActivity.rdIssueDetail.setChecked(true);
        click(fragment(add, RequestDetail.class).getView().findViewById(R.id.btn_submit));
        assertEquals(context.getString(R.string.add_basic_info_first), ShadowToast.getTextOfLatestToast());
        assertTrue(AddWorkRequestActivity.rdWorkRequestInfo.isChecked());

        // A title alone is not enough: area and issue are required too.
        info.title.setText("Broken window");
        click(RequestInfoDetail.buttonSubmit);
        assertEquals(context.getString(R.string.add_basic_info_first), ShadowToast.getTextOfLatestToast());
        assertTrue(AddWorkRequestActivity.rdWorkRequestInfo.isChecked());

        // Dependent pickers refuse until their parent is chosen: the issue needs an area and the
        // assets need a property.
        click(info.maintenanceIssue);
        assertEquals("Select area of maintenance first", ShadowToast.getTextOfLatestToast());
        click(info.assets);
        assertEquals(context.getString(R.string.please_select_property_first), ShadowToast.getTextOfLatestToast());
        // Draining first makes a null lookup for reqId mean nothing was saved, not that a save was
        // still queued.
        drain();
        assertNull(db().workRequestDao().getWorkRequest0(AddWorkRequestActivity.reqId));
    }
}
