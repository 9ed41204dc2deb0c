/*
 * Robolectric tests of the work order jobs, built on WorkJobsSupport. Each test sets home, usually
 * through openHomeAndSync, then drives the list, the speed dial or a hand-built intent into
 * AddWorkOrderActivity. That activity's Info, Schedule and Completion tabs are reached through
 * their fragments and submit buttons. The activity's static fields, the tab radio buttons and
 * reqId, are read to see which tab is current and which id was generated. Local results are read
 * through stored, which first drains queued background saves. sync() is then called again to push
 * pending rows and download them back, so isUpdated goes from 1 to 0 around it.
 */
package com.obdetro.maintainpadcontractor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkOrderList;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderCompletionDetail;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderInfoDetail;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderScheduleDetail;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest extends WorkJobsSupport {

    /** Home tab → open work orders → filter High Priority → open the row for editing. */
    @Test
    public void listFilterAndOpenWorkOrder() {
        // The list is opened by tapping the home tab labelled Work Orders. row() climbs from that
        // label to its RecyclerView item, so the click reaches the row's listener.
        openHomeAndSync("admin");
        click(row(withText(home, "Work Orders")));
        Intent intent = shadowOf(home).getNextStartedActivity();
        WorkOrderList list = start(WorkOrderList.class, intent);
        waitFor(() -> withText(list, "Annual boiler service") != null);

        // Picking High Priority from the filter menu drops the boiler service row. Waiting for
        // that row to vanish shows the list has been refiltered before the next row is looked up.
        shadowOf(list).clickMenuItem(R.id.action_filter);
        pick("High Priority");
        waitFor(() -> withText(list, "Annual boiler service") == null);
        assertEquals("High Priority Work Orders", list.getSupportActionBar().getTitle().toString());
        click(row(withText(list, "Fix blocked drain")));

        // Tapping a row opens AddWorkOrderActivity in edit mode and hands over the whole WorkOrder
        // as a parcelable; wo001 is the id carried for Fix blocked drain.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddWorkOrderActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Edit Work Order", edit.getStringExtra("tag"));
        assertEquals("wo001", ((WorkOrder) edit.getParcelableExtra("workOrderdetail")).getWrid());
    }

    /** A work order the server sends with no priority is listed. */
    @Test
    public void workOrderWithNoPriorityIsListed() throws Exception {
        // Home is opened without syncing, so the posted record is already on the backend when sync
        // downloads it. That record has no priority field at all, and the test passes only if its
        // row still appears in the list.
        home = openHome("admin");
        post("AddWorkOrders", "size", "1", "dataarr", "[{\"wrid\":\"wo009\",\"title\":\"Paint fence\",\"status\":\"Open\",\"property\":\"1\",\"siteid\":\"1\"}]");
        sync();
        click(row(withText(home, "Work Orders")));
        WorkOrderList list = start(WorkOrderList.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> withText(list, "Paint fence") != null);
    }

    /** Home speed dial → Info, Schedule, Completion → stored pending → Sync uploads it, it comes back. */
    @Test
    public void addWorkOrderIsStoredAndUploaded() {
        openHomeAndSync("admin");
        ((SpeedDialView) home.findViewById(R.id.speedDial)).open(false);
        click(((FabWithLabelView) home.findViewById(R.id.add_work_order)).getFab());
        AddWorkOrderActivity add = start(AddWorkOrderActivity.class, shadowOf(home).getNextStartedActivity());

        // Info needs a title, an area and an issue. The issue choices depend on the chosen area,
        // so Electrical is picked before Faulty light.
        OrderInfoDetail info = fragment(add, OrderInfoDetail.class);
        info.title.setText("Replace door lock");
        click(info.areaOfMaintenance);
        pick("Electrical");
        click(info.txtMaintenanceIssue);
        pick("Faulty light");
        // Each tab's submit moves on rather than saving: Info leads to Schedule, Schedule to
        // Completion, and only Completion stores the order.
        click(OrderInfoDetail.buttonSubmit);
        assertTrue(AddWorkOrderActivity.rdWorkOrderSchedule.isChecked());
        click(OrderScheduleDetail.btn_submit);
        click(fragment(add, OrderCompletionDetail.class).getView().findViewById(R.id.btn_submit));

        assertEquals(context.getString(R.string.work_order_success), ShadowToast.getTextOfLatestToast());
        // reqId is the id the activity generated for the new order. The stored row starts with
        // isUpdated 1, meaning it waits for upload.
        String wrid = AddWorkOrderActivity.reqId;
        assertEquals("1", stored(wrid).getIsUpdated());

        // After Sync uploads the order and downloads it again, the row is marked 0, keeps the
        // entered fields and has status Open.
        sync();
        WorkOrder back = stored(wrid);
        assertEquals("0", back.getIsUpdated());
        assertEquals("Replace door lock", back.getTitle());
        assertEquals("Faulty light", back.getMaintenance_issue());
        assertEquals("Open", back.getStatus());
    }

    /** Edit a work order's details, save from the toolbar ("NO" keeps it open), upload. */
    @Test
    public void updateDetailsFromToolbarSave() {
        openHomeAndSync("admin");
        // openWorkOrder finds the row by searching for the title's first word, here Fix.
        AddWorkOrderActivity edit = openWorkOrder("Fix blocked drain");
        OrderInfoDetail info = fragment(edit, OrderInfoDetail.class);
        info.title.setText("Fix blocked kitchen drain");
        // Priority position 1 is stored as Medium.
        info.priority.setSelection(1);

        // Toolbar save asks a question first. Its negative button still saves and finishes the
        // activity, with the row marked for upload.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(edit.isFinishing());
        assertEquals("1", stored("wo001").getIsUpdated());

        sync();
        WorkOrder back = stored("wo001");
        assertEquals("Fix blocked kitchen drain", back.getTitle());
        assertEquals("Medium", back.getPriority());
        assertEquals("Open", back.getStatus());
    }

    /** The Schedule tab's date goes into the work order, which the Completion tab stores. */
    @Test
    public void editScheduleDates() {
        openHomeAndSync("admin");
        AddWorkOrderActivity edit = openWorkOrder("Fix blocked drain");
        // The Schedule tab is selected by checking its static radio button directly, so its
        // fragment can be fetched.
        AddWorkOrderActivity.rdWorkOrderSchedule.setChecked(true);
        OrderScheduleDetail schedule = fragment(edit, OrderScheduleDetail.class);
        click(schedule.actualStartDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2024, 3, 5) is 5 April and shows as 05/04/2024.
        picker.updateDate(2024, 3, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05/04/2024", schedule.actualStartDate.getText().toString());

        // The Schedule submit only moves on to Completion. The date reaches the database when
        // Completion saves, stored in the same dd/MM/yyyy text it showed.
        click(OrderScheduleDetail.btn_submit);
        assertTrue(AddWorkOrderActivity.rdCompletionNote.isChecked());
        click(fragment(edit, OrderCompletionDetail.class).getView().findViewById(R.id.btn_submit));
        assertEquals("05/04/2024", stored("wo001").getExpected_Start_Date());
    }

    /** A contractor records the cause and solution and completes the work order. */
    @Test
    public void recordCompletionAndComplete() {
        openHomeAndSync("contractor");
        AddWorkOrderActivity edit = openWorkOrder("Fix blocked drain");
        // In this contractor session, status position 1 is Completed, and it is stored before any
        // sync.
        fragment(edit, OrderInfoDetail.class).status.setSelection(1);
        click(OrderInfoDetail.buttonSubmit);
        click(OrderScheduleDetail.btn_submit);
        OrderCompletionDetail completion = fragment(edit, OrderCompletionDetail.class);
        completion.txtCauseProblem.setText("Grease build-up");
        completion.txtSolutionComments.setText("Drain rodded and flushed");
        click(completion.getView().findViewById(R.id.btn_submit));
        assertEquals("Completed", stored("wo001").getStatus());

        // After Sync, the status and both completion texts survive the round trip through the
        // server.
        sync();
        WorkOrder back = stored("wo001");
        assertEquals("Completed", back.getStatus());
        assertEquals("Grease build-up", back.getRoot_cause());
        assertEquals("Drain rodded and flushed", back.getCompletion_notes());
    }

    /** The e-mail action asks for subject and addresses and stores them in the checklist. */
    @Test
    public void checklistReportRecipients() {
        openHomeAndSync("admin");
        AddWorkOrderActivity edit = openWorkOrder("Annual boiler service");
        // The e-mail action opens a dialog whose subject is prefilled with the work order title
        // followed by a space.
        shadowOf(edit).clickMenuItem(R.id.action_email);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText subject = dialog.findViewById(R.id.etSubject);
        EditText email = dialog.findViewById(R.id.etEmail);
        assertTrue(subject.getText().toString().startsWith("Annual boiler service "));

        // Saving with no address marks the field Required*, shows the mandatory-fields toast and
        // leaves the dialog open.
        click(dialog.findViewById(R.id.save));
        assertEquals("Required*", email.getError().toString());
        assertEquals("Please fill the mandatory fields (highlighted in red)", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        email.setText("jane@example.com");
        // With an address, the dialog saves it into the checklist object of order wo002 and marks
        // the order for upload. Sync then brings the same address back.
        click(dialog.findViewById(R.id.save));
        WorkOrder saved = stored("wo002");
        assertEquals("jane@example.com", saved.getChecklistObject().getEmail());
        assertEquals("1", saved.getIsUpdated());

        sync();
        assertEquals("jane@example.com", stored("wo002").getChecklistObject().getEmail());
    }

    /** Rules of the work order form: one harmless mistake each. */
    @Test
    public void workOrderFormChecks() {
        openHomeAndSync("admin");
        // A new order is started from a hand-built intent with the add tag. Every step below is a
        // refused action, so nothing should be written.
        AddWorkOrderActivity add = start(AddWorkOrderActivity.class,
                new Intent(context, AddWorkOrderActivity.class).putExtra("tag", "Add Work Order"));
        OrderInfoDetail info = fragment(add, OrderInfoDetail.class);

        // Saving from the Completion tab without a title goes back to Info and saves nothing.
        AddWorkOrderActivity.rdCompletionNote.setChecked(true);
        // Completion is submitted first, with no Info filled in. The save is refused with a toast
        // and the Info tab is selected again, while the screen stays open.
        click(fragment(add, OrderCompletionDetail.class).getView().findViewById(R.id.btn_submit));
        assertEquals(context.getString(R.string.add_basic_info_first), ShadowToast.getTextOfLatestToast());
        assertTrue(AddWorkOrderActivity.rdWorkOrderInfo.isChecked());
        assertFalse(add.isFinishing());

        // The pickers are chained: asset needs a property, checklist needs a work order type and
        // maintenance issue needs an area, each refusing with its own toast.
        click(info.asset);
        assertEquals(context.getString(R.string.please_select_property_first), ShadowToast.getTextOfLatestToast());
        click(info.txtChecklist);
        assertEquals("Please select work order type first", ShadowToast.getTextOfLatestToast());
        click(info.txtMaintenanceIssue);
        assertEquals("Select area of maintenance first", ShadowToast.getTextOfLatestToast());
        // Queued background saves are drained first, so a null lookup for the generated reqId
        // means no row was written, not that one was still pending.
        drain();
        assertNull(db().workOrderDao().getWorkRequest0(AddWorkOrderActivity.reqId));
    }
}
