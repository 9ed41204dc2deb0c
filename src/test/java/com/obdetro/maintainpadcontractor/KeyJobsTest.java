/*
 * Tests key management from the keys list onward. downloadKeys logs in as admin, can first post
 * key002 to the backend together with a check-out record, downloads, and then opens the keys list
 * from the drawer; it sets the home and list fields that row() and the later steps use, so it has
 * to run first. The tests then drive the list, add, detail, check-out, contact, check-in and logs
 * screens, and confirm each change in the local database through the DAOs and on the server
 * through backendList.
 */
package com.obdetro.maintainpadcontractor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.activities.Add.AddContact;
import com.obdetro.maintainpadcontractor.activities.Add.AddKeyActivity;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.CheckOutSign;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckIn;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckOut;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyDetail;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyLogs;
import com.obdetro.maintainpadcontractor.activities.Listing.KeysList;
import com.obdetro.maintainpadcontractor.model.CheckInOut;
import com.obdetro.maintainpadcontractor.model.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keys, their check-outs and check-ins, contacts and logs. */
@RunWith(RobolectricTestRunner.class)
public class KeyJobsTest extends AssetKeyJobsSupport {

    /**
     * Set by downloadKeys, or by the test that opens the list itself; read by row() and by the
     * drawer clicks.
     */
    private HomeActivity home;
    private KeysList list;

    /** Home after the download; key002 (at B1) was first checked out to Jane Doe on another device. */
    private void downloadKeys(boolean key002Out) throws Exception {
        home = openHome("admin");
        if (key002Out) {
            // key002 is posted as IN at location B1.
            post("AddKeys", "size", "1", "dataarr", "[{\"keyid\":\"key002\",\"propertyAddress\":\"22 Elm Road\",\"propertyID\":\"2\",\"board\":\"2\",\"keyColor\":\"#E53935\",\"keyLocation\":\"B1\",\"checkOut\":\"IN\"}]");
            // The check-out record with status "1" is what makes key002 out after the download, so
            // B1 then offers check-in.
            post("CheckInOut", "size", "1", "dataarr", "[{\"keyid\":\"key002\",\"status\":\"1\",\"checkedOutTo\":\"cus0001\",\"checkedOutDate\":\"02/03/2024 10:00\"}]");
        }
        download(home);
        // Waits for key002 to be stored only when it was posted; otherwise the condition is true
        // at once.
        waitFor(() -> !key002Out || db().propertyKeyDao().getKey("key002") != null);
        // Drawer Keys > Keys management.
        click(home.findViewById(R.id.nav_keys));
        click(home.findViewById(R.id.nav_keys_management));
        // The keys list is started from the intent the drawer entry sent from home.
        list = start(KeysList.class, shadowOf(home).getNextStartedActivity());
    }

    /** The row of the key kept at a location. */
    private android.view.View row(String keyLocation) {
        // Rows are matched on the text of their propertyName view against the key location, not
        // the key id.
        RecyclerView rv = laidOut(list.findViewById(R.id.requestList));
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            android.view.View row = rv.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.propertyName).equals(keyLocation)) return row;
        }
        // Fails with the location when no row matches.
        throw new AssertionError("no key at " + keyLocation);
    }

    @Test
    public void keysListOffersTheNextActionOfEachKey() throws Exception {
        downloadKeys(true);
        // A1 is in and offers check-out; B1 (key002) is out and offers check-in.
        assertEquals("Check-OUT", text(row("A1"), R.id.status));
        assertEquals("Check-IN", text(row("B1"), R.id.status));
        click(row("A1").findViewById(R.id.status));
        // peek leaves the intent in place, so the getNextStartedActivity on the next line reads
        // the same intent.
        assertEquals("key001", ((Key) shadowOf(list).peekNextStartedActivity().getParcelableExtra("keyDetail")).getKeyid());
        assertEquals("KeyCheckOut", screen(shadowOf(list).getNextStartedActivity()));
        click(row("B1").findViewById(R.id.status));
        assertEquals("KeyCheckIn", screen(shadowOf(list).getNextStartedActivity()));
        // Clicking the row body opens the detail screen, while the status chip opens the next
        // action.
        click(row("A1"));
        assertEquals("KeyDetail", screen(shadowOf(list).getNextStartedActivity()));
    }

    /** A key the server sends with no status is listed, offering check-out. */
    @Test
    public void keyWithNoStatusIsListed() throws Exception {
        home = openHome("admin");
        // The key has no checkOut field, so it reaches the device with no status.
        post("AddKeys", "size", "1", "dataarr", "[{\"keyid\":\"key003\",\"propertyAddress\":\"22 Elm Road\",\"propertyID\":\"2\",\"board\":\"2\",\"keyLocation\":\"C1\"}]");
        download(home);
        waitFor(() -> db().propertyKeyDao().getKey("key003") != null);
        click(home.findViewById(R.id.nav_keys));
        click(home.findViewById(R.id.nav_keys_management));
        list = start(KeysList.class, shadowOf(home).getNextStartedActivity());
        // A key with no status offers check-out, the same as a key that is in.
        assertEquals("Check-OUT", text(row("C1"), R.id.status));
    }

    @Test
    public void addKeyUploadsItAndStoresItIn() throws Exception {
        downloadKeys(false);
        click(list.findViewById(R.id.addStock));
        AddKeyActivity add = start(AddKeyActivity.class, shadowOf(list).getNextStartedActivity());
        click(add.findViewById(R.id.locationText));
        // The location field is refused until a board is chosen.
        assertEquals("Please select Board first!", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.propertyName));
        pick("22 Elm Road");
        click(add.findViewById(R.id.boardET));
        pick("Back office board");
        // No key location yet: only that field is marked.
        click(add.findViewById(R.id.addImagesBtn));
        assertNull(((EditText) add.findViewById(R.id.boardET)).getError());
        // When saving with only the location empty, that field alone gets the required error and
        // the board has none.
        assertEquals("*Field is required", ((EditText) add.findViewById(R.id.locationText)).getError().toString());

        click(add.findViewById(R.id.locationText));
        // With a board chosen, clicking the location fills the field without a pick, and the test
        // waits until it reads B1.
        waitFor(() -> text(add, R.id.locationText).equals("B1"));
        type(add, R.id.totalKeysText, "3");
        click(add.findViewById(R.id.addImagesBtn));
        // A save that succeeds closes the screen.
        waitFor(add::isFinishing);
        assertEquals(add.getString(R.string.key_add_success), ShadowToast.getTextOfLatestToast());
        // A new key is stored as IN and queued for sync.
        Key key = AppDB.getInstance().propertyKeyDao().toSyncKeys().get(0);
        assertEquals("IN", key.getKeyStatus());
        // The backend listing holds the key with numberofKeys "3", which shows the count was
        // uploaded.
        assertEquals("3", find(backendList("GetKeysListing", "data"), "keyid", key.getKeyid()).get("numberofKeys").getAsString());
    }

    @Test
    public void editKeyDetailsUploadsThemAndUpdatesTheKey() throws Exception {
        downloadKeys(false);
        click(row("A1"));
        KeyDetail detail = start(KeyDetail.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Front office board", text(detail, R.id.boardET));
        type(detail, R.id.notes, "Front and back door");
        click(detail.findViewById(R.id.key_location));
        // The first click opens a dialog, and the test waits until it is no longer showing before
        // it clicks again to get the location picker.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(detail.findViewById(R.id.key_location));
        pick("A2");
        click(detail.findViewById(R.id.addKeyBtn));
        // A new location asks for a reprint of the QR code before it is sent.
        AlertDialog reprint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The Key location has been changed, please reprint the QR code", shadowOf(reprint).getMessage().toString());
        // Confirming the reprint notice lets the edit go on to be saved and sent.
        click(reprint.getButton(DialogInterface.BUTTON_POSITIVE));

        waitFor(detail::isFinishing);
        assertEquals("A2", AppDB.getInstance().propertyKeyDao().getKey("key001").getKeyLocation());
        // The new location is checked locally and the notes are checked on the server.
        assertEquals("Front and back door", find(backendList("GetKeysListing", "data"), "keyid", "key001").get("notes").getAsString());
    }

    /** key001's Check-OUT chip in the list. */
    private Intent checkOutKey001() {
        click(row("A1").findViewById(R.id.status));
        // Consumes and returns the intent started by key001's Check-OUT chip.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void checkOutToAContactWithSignatureTakesTheKeyOut() throws Exception {
        downloadKeys(false);
        KeyCheckOut checkOut = start(KeyCheckOut.class, checkOutKey001());
        click(checkOut.findViewById(R.id.outSignBtn));
        // The return date is checked before the contact, so it is the first refusal.
        assertEquals("Please select expected return date", ShadowToast.getTextOfLatestToast());
        click(checkOut.findViewById(R.id.keyReturnDate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January.
        date.updateDate(2030, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(checkOut.findViewById(R.id.outSignBtn));
        // Once a date is set, a contact is the next required field.
        assertEquals("Select contact", ShadowToast.getTextOfLatestToast());
        click(checkOut.findViewById(R.id.userName));
        pick("Jane Doe");
        click(checkOut.findViewById(R.id.outSignBtn));

        CheckOutSign sign = start(CheckOutSign.class, shadowOf(checkOut).getNextStartedActivity());
        click(sign.findViewById(R.id.saveCheckOut));
        // Saving without a signature is refused with a toast.
        assertEquals(sign.getString(R.string.return_signature), ShadowToast.getTextOfLatestToast());
        sign(sign.findViewById(R.id.signature_pad));
        click(sign.findViewById(R.id.saveCheckOut));
        assertEquals(sign.getString(R.string.check_out_add_success), ShadowToast.getTextOfLatestToast());
        waitFor(() -> "OUT".equals(AppDB.getInstance().propertyKeyDao().getKey("key001").getKeyStatus()));
        // The return date is stored as day/month/year.
        assertEquals("15/01/2030", AppDB.getInstance().propertyKeyDao().getKey("key001").getReturnByDate());
        waitFor(() -> !AppDB.getInstance().checkInOutDao().toSyncCheckIn().isEmpty());
        CheckInOut record = AppDB.getInstance().checkInOutDao().toSyncCheckIn().get(0);
        // Status "1" marks a check-out record; a check-in record has "0".
        assertEquals("1", record.getStatus());
        assertEquals("cus0001", record.getCheckedOutTo());
        // The signature is saved to a file whose path is kept in the record, and the file must not
        // be empty.
        assertTrue(new File(record.getCheckout_sign()).length() > 0);
    }

    @Test
    public void contactAddedDuringCheckOutIsUploadedAndChosen() throws Exception {
        downloadKeys(false);
        // The controller is kept so the test can pause and resume the check-out screen around
        // adding a contact.
        ActivityController<KeyCheckOut> checkOut = Robolectric.buildActivity(KeyCheckOut.class, checkOutKey001()).setup();
        click(checkOut.get().findViewById(R.id.addContactBtn));
        // Pausing stands for leaving the screen for AddContact, so the later resume is where the
        // new contact appears.
        checkOut.pause();
        AddContact add = start(AddContact.class, shadowOf(checkOut.get()).getNextStartedActivity());
        click(add.findViewById(R.id.addContactBtn));
        assertEquals(add.getString(R.string.name_not_empty), ((EditText) add.findViewById(R.id.userName)).getError().toString());
        // An empty name gives both a field error and a toast.
        assertEquals(add.getString(R.string.add_basic_info_first), ShadowToast.getTextOfLatestToast());
        type(add, R.id.userName, "Tom Taker");
        ((Spinner) add.findViewById(R.id.contact_type)).setSelection(2);
        click(add.findViewById(R.id.addContactBtn));
        assertEquals(add.getString(R.string.contact_added_success), ShadowToast.getTextOfLatestToast());

        checkOut.resume();
        // On resume the check-out screen shows the new contact as the chosen one.
        assertEquals("Tom Taker", text(checkOut.get(), R.id.userName));
        // An empty sync queue for contacts means the new contact was uploaded.
        waitFor(() -> AppDB.getInstance().contactDao().toSyncContacts().isEmpty());
        // KeyCheckOut.id holds the id of the contact just added, which is used to find it in the
        // server's listing.
        assertEquals("Contractor", find(backendList("GetContacts", "data"), "contactId", KeyCheckOut.id).get("app_contact_type").getAsString());
    }

    @Test
    public void checkInWithBothSignaturesBringsTheKeyBack() throws Exception {
        downloadKeys(true);
        click(row("B1").findViewById(R.id.status));
        KeyCheckIn checkIn = start(KeyCheckIn.class, shadowOf(list).getNextStartedActivity());
        click(checkIn.findViewById(R.id.saveCheckIn));
        // The first save needs the returner's signature.
        assertEquals(checkIn.getString(R.string.return_signature), ShadowToast.getTextOfLatestToast());
        sign(checkIn.findViewById(R.id.signature_pad));
        click(checkIn.findViewById(R.id.saveCheckIn));
        // With the first pad signed, a save only accepts that signature and does not check the key
        // in yet.
        assertEquals(checkIn.getString(R.string.reciver_signature_success), ShadowToast.getTextOfLatestToast());
        sign(checkIn.findViewById(R.id.signatureSignInUser));
        // The second pad holds the receiver's signature; this save completes the check-in.
        click(checkIn.findViewById(R.id.saveCheckIn));

        assertEquals(checkIn.getString(R.string.key_check_in_success), ShadowToast.getTextOfLatestToast());
        waitFor(() -> "IN".equals(AppDB.getInstance().propertyKeyDao().getKey("key002").getKeyStatus()));
        waitFor(() -> !AppDB.getInstance().checkInOutDao().toSyncCheckIn().isEmpty());
        CheckInOut record = AppDB.getInstance().checkInOutDao().toSyncCheckIn().get(0);
        assertEquals("0", record.getStatus());
        // The two signatures are stored in separate files.
        assertNotEquals(record.getReturner_sign(), record.getCollector_sign());
    }

    @Test
    public void keyLogsListTheDownloadedHistory() throws Exception {
        downloadKeys(true);
        click(home.findViewById(R.id.nav_keys_logs));
        KeyLogs logs = start(KeyLogs.class, shadowOf(home).getNextStartedActivity());
        RecyclerView rv = laidOut(logs.findViewById(R.id.requestList));
        // The only log entry is key002's check-out, posted in downloadKeys.
        assertEquals(1, rv.getAdapter().getItemCount());
        android.view.View log = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("key002", text(log, R.id.tv_key_id));
        assertEquals("OUT", text(log, R.id.tv_status));
        // The taker is shown by contact name, not by the contact id in the record.
        assertEquals("Jane Doe", text(log, R.id.tv_key_taker));
    }
}
