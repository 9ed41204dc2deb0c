/*
 * Tests that open the downloaded "Annual boiler service" checklist from its work order and answer
 * it as a user would. Rows are found by their visible text, then the stored order is read back.
 * The tests cover section folding, required-answer checks on Save, gallery and camera photos, and
 * the notes and action screen for each question. They also cover child questions opened by an
 * option, locking once a work order exists, and blocking a work order's completion while required
 * answers are blank. Answers are stored as JSON array strings such as ["65"]. In
 * fillChecklistAndUpload, a Sync round trip must clear the updated flag and upload the signature
 * and the photo as separate JPEG objects.
 */
package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.Attachments.QuestionAttachments;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion.ChecklistChildQuestions;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion.ChildQuestionAttachments;
import com.obdetro.maintainpadcontractor.fragment.workOrder.OrderInfoDetail;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checklist of the seeded work order "Annual boiler service", which arrives with a download. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChecklistJobsTest extends WorkJobsSupport {

    /** The work order's "View Checklist" button, as the user opens the checklist. */
    private ChecklistTabs openChecklist(AddWorkOrderActivity edit) {
        // The button uses a plain start rather than one for a result; the intent's target is
        // checked before the screen is started by hand.
        click(edit.findViewById(R.id.btnViewChecklist));
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(ChecklistTabs.class.getName(), intent.getComponent().getClassName());
        return start(ChecklistTabs.class, intent);
    }

    /** "Where was the leak?", the child question of Safety's "Yes". */
    private static MDQuestion leakQuestion(WorkOrder wo) {
        // Path: section 0, its question 1, that question's option 0, then the option's first child
        // question.
        return wo.getChecklistObject().getSections().get(0).getQuestions().get(1).getOptions().get(0).getChild_questions().get(0);
    }

    private static String answer(WorkOrder wo, int section, int question) {
        // Returns the raw stored text, a JSON array string such as ["Pass"], not the parsed value.
        return wo.getChecklistObject().getSections().get(section).getQuestions().get(question).getAnswer();
    }

    /** Sign the terms, answer the downloaded checklist, save it; Sync posts it and it comes back. */
    @Test
    public void fillChecklistAndUpload() throws Exception {
        // Opens home as a contractor and syncs, so the seeded work order and its checklist are
        // stored locally.
        openHomeAndSync("contractor");
        ChecklistTabs tabs = openChecklist(openWorkOrder("Annual boiler service"));
        // The terms open first; they count as agreed once signed.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("I confirm the checks above were carried out.",
                ((TextView) terms.findViewById(R.id.txtInstruction)).getText().toString());
        sign(terms.findViewById(R.id.signature_pad));
        click(terms.findViewById(R.id.save));
        // A section's title row expands it; up climbs from the text view to the clickable section
        // layout.
        click(up(withText(tabs, "Safety"), R.id.layoutSection));
        // "Pass" answers Safety's first question; the "No" below answers its second, required one.
        click(up(withText(tabs, "Pass"), R.id.layoutMain));
        // Every required question needs an answer before Save closes the checklist.
        click(up(withText(tabs, "No"), R.id.layoutMain));
        click(up(withText(tabs, "Readings"), R.id.layoutSection));
        ((EditText) row(withText(tabs, "Flow temperature")).findViewById(R.id.editText)).setText("65");
        // A photo answer from the gallery, at a device's storage path, goes up in the same Sync.
        File photo = new File(context.getCacheDir(), "storage/emulated/0/DCIM/boiler.jpg");
        // The nested path mimics device storage, so its folders must be made before writing.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 JPEG is enough for the upload to find real image bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(row(withText(tabs, "Photo of the boiler")).findViewById(R.id.imageView));
        pick("Gallery");
        // No picker runs under Robolectric, so the gallery result carrying the file URI is
        // delivered directly.
        shadowOf(tabs).receiveResult(shadowOf(tabs).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Folding a section rebinds the others, which keep their answers.
        click(up(withText(tabs, "Safety"), R.id.layoutSection));
        // Save finishes the screen only when every required answer is present.
        click(tabs.findViewById(R.id.btnSave));
        assertTrue(tabs.isFinishing());
        WorkOrder saved = stored("wo002");
        assertEquals("[\"Pass\"]", answer(saved, 0, 0));
        assertEquals("[\"65\"]", answer(saved, 1, 0));
        // "1" marks the order as changed locally and waiting for Sync; the synced copy below reads
        // "0".
        assertEquals("1", saved.getIsUpdated());
        assertEquals("1", saved.getChecklistObject().getAgree_terms());

        sync();
        WorkOrder back = stored("wo002");
        assertEquals("0", back.getIsUpdated());
        assertEquals("[\"Pass\"]", answer(back, 0, 0));
        assertEquals("[\"65\"]", answer(back, 1, 0));
        assertEquals("1", back.getChecklistObject().getAgree_terms());
        // The signature and the photo went to S3 (here the backend stand-in) as JPEGs, each under
        // its own URL's key.
        String bucket = "https://media-bucket.s3-eu-west-1.amazonaws.com/";
        String url = back.getChecklistObject().getTerm_signature();
        String photoUrl = answer(back, 1, 1);
        // The signature and the photo must become two separate uploads.
        assertNotEquals(url, photoUrl);
        for (String each : new String[]{url, photoUrl}) {
            assertTrue(each, each.startsWith(bucket + "uploads/"));
            // The object key is the part of the URL after the bucket prefix.
            byte[] jpeg = backend.s3Object(each.substring(bucket.length()));
            // FF D8 is the JPEG start-of-image marker, so both uploads are real JPEG data.
            assertEquals("ffd8", String.format("%02x%02x", jpeg[0], jpeg[1]));
        }
    }

    /** Save keeps the checklist open while a required question has no answer yet. */
    @Test
    public void saveNeedsEveryRequiredAnswer() {
        openHomeAndSync("contractor");
        ChecklistTabs tabs = openChecklist(openWorkOrder("Annual boiler service"));
        // Only the reading is answered, leaving Safety's required questions blank.
        click(up(withText(tabs, "Readings"), R.id.layoutSection));
        ((EditText) row(withText(tabs, "Flow temperature")).findViewById(R.id.editText)).setText("65");
        click(tabs.findViewById(R.id.btnSave));
        assertEquals("Please answer required questions", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
    }

    /** Notes, a follow-up action and a photo on a question; the action needs a title. */
    @Test
    public void questionNotesAndAction() {
        openHomeAndSync("admin");
        ChecklistTabs tabs = openChecklist(openWorkOrder("Annual boiler service"));
        click(up(withText(tabs, "Safety"), R.id.layoutSection));
        // The question's action area opens its notes, action and photo screen.
        click(row(withText(tabs, "Flue intact?")).findViewById(R.id.layoutAction));
        QuestionAttachments action = start(QuestionAttachments.class, shadowOf(tabs).getNextStartedActivity());

        click(action.findViewById(R.id.rd_note));
        ((EditText) action.findViewById(R.id.etNotes)).setText("Soot marks at the joint");
        click(action.findViewById(R.id.rd_action));
        // Action tab saved with no title: the title field gets an error and a toast names the
        // missing fields.
        click(action.findViewById(R.id.btnSave));
        assertEquals("Requires", ((EditText) action.findViewById(R.id.titleET)).getError().toString());
        assertEquals("Please fill the mandatory fields (highlighted in red)", ShadowToast.getTextOfLatestToast());

        ((EditText) action.findViewById(R.id.titleET)).setText("Reseal flue joint");
        click(action.findViewById(R.id.assignedToET));
        pick("Sam Staff");
        click(action.findViewById(R.id.btnSave));
        assertTrue(action.isFinishing());
        MDQuestion q = stored("wo002").getChecklistObject().getSections().get(0).getQuestions().get(0);
        assertEquals("Soot marks at the joint", q.getComment());
        assertEquals("Reseal flue joint", q.getWo_title());
        // The picked assignee is stored by user id, not by display name.
        assertEquals("staff_2", q.getWo_assigned_to());

        // Opened again, the title edited and saved from the notes tab without picking the
        // assignee anew: the new title is kept and the assignee stays.
        click(row(withText(tabs, "Flue intact?")).findViewById(R.id.layoutAction));
        QuestionAttachments again = start(QuestionAttachments.class, shadowOf(tabs).getNextStartedActivity());
        assertEquals("Sam Staff", ((EditText) again.findViewById(R.id.assignedToET)).getText().toString());
        // Edits the title on the action tab and then saves from the notes tab, which must keep
        // both the title and the assignee loaded from storage.
        click(again.findViewById(R.id.rd_action));
        ((EditText) again.findViewById(R.id.titleET)).setText("Reseal and test flue");
        click(again.findViewById(R.id.rd_note));
        click(again.findViewById(R.id.btnSave));
        assertTrue(again.isFinishing());
        q = stored("wo002").getChecklistObject().getSections().get(0).getQuestions().get(0);
        assertEquals("Reseal and test flue", q.getWo_title());
        assertEquals("staff_2", q.getWo_assigned_to());

        // A photo taken while the screen is rebuilt, as when the phone turns, is still attached.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Shot";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(row(withText(tabs, "Flue intact?")).findViewById(R.id.layoutImage));
        // Built with a controller so the screen can be recreated between the capture request and
        // its result.
        ActivityController<QuestionAttachments> photo = Robolectric.buildActivity(QuestionAttachments.class, shadowOf(tabs).getNextStartedActivity()).setup();
        click(photo.get().findViewById(R.id.fab));
        pick("Capture");
        Intent shot = shadowOf(photo.get()).getNextStartedActivityForResult().intent;
        // Recreating here mirrors a rotation while the camera is open; the photo must still attach
        // to the question.
        photo.recreate();
        shadowOf(photo.get()).receiveResult(shot, Activity.RESULT_OK, null);
        // The stored attachment is the path of the output URI given to the camera.
        assertEquals(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), stored("wo002").getChecklistObject()
                .getSections().get(0).getQuestions().get(0).getCommentAttachment().get(0).getAttachment());
    }

    /** Choosing "Yes" opens its child questions; the required one must be answered before saving. */
    @Test
    public void childQuestionsOfAnOption() {
        openHomeAndSync("contractor");
        WorkOrder order = stored("wo002");
        // Adds a second, optional number question under "Yes" and stores it before the checklist
        // opens, so the child screen shows both.
        order.getChecklistObject().getSections().get(0).getQuestions().get(1).getOptions().get(0).getChild_questions()
                .add(new Gson().fromJson("{text:'Joints leaking',help_text:'',mandatory:'0',answer_type:'number',answer:'',"
                        + "options:[],comment:'',is_workorder_created:'0',is_question_editable:true}", MDQuestion.class));
        db().workOrderDao().update(order);
        ChecklistTabs tabs = openChecklist(openWorkOrder("Annual boiler service"));
        click(up(withText(tabs, "Safety"), R.id.layoutSection));
        click(up(withText(tabs, "Yes"), R.id.layoutMain));
        ChecklistChildQuestions child = start(ChecklistChildQuestions.class, shadowOf(tabs).getNextStartedActivity());

        // The required leak question is blank, so Save is refused and the screen stays open.
        click(child.findViewById(R.id.btnSave));
        assertEquals("Please answer required questions", ShadowToast.getTextOfLatestToast());
        assertFalse(child.isFinishing());
        ((EditText) row(withText(child, "Where was the leak?")).findViewById(R.id.editText)).setText("Boiler room");
        // An action titled on its tab and saved from the notes tab is kept.
        click(row(withText(child, "Where was the leak?")).findViewById(R.id.layoutAction));
        ChildQuestionAttachments action = start(ChildQuestionAttachments.class, shadowOf(child).getNextStartedActivity());
        ((EditText) action.findViewById(R.id.titleET)).setText("Trace the leak");
        // Saved from the notes tab after typing the action title; the title must still be stored.
        click(action.findViewById(R.id.rd_note));
        click(action.findViewById(R.id.btnSave));
        assertTrue(action.isFinishing());
        click(child.findViewById(R.id.btnSave));
        assertTrue(child.isFinishing());

        MDQuestion q = stored("wo002").getChecklistObject().getSections().get(0).getQuestions().get(1);
        // Choosing "Yes" stores it as the parent's answer besides opening the child screen.
        assertEquals("[\"Yes\"]", q.getAnswer());
        assertEquals("[\"Boiler room\"]", q.getOptions().get(0).getChild_questions().get(0).getAnswer());
        assertEquals("Trace the leak", leakQuestion(stored("wo002")).getWo_title());

        // Opened again, the number question below leaves the answer above it as it was.
        click(up(withText(tabs, "Yes"), R.id.layoutMain));
        start(ChecklistChildQuestions.class, shadowOf(tabs).getNextStartedActivity());
        assertEquals("[\"Boiler room\"]", leakQuestion(stored("wo002")).getAnswer());
    }

    /** Rule: a child question whose work order exists stays locked, photos too, though it is editable. */
    @Test
    public void childQuestionWithAWorkOrderIsLocked() {
        openHomeAndSync("contractor");
        WorkOrder order = stored("wo002");
        MDQuestion leak = leakQuestion(order);
        // Marks the leak question as having a work order and gives it one photo, before the
        // checklist opens.
        leak.setIs_workorder_created("1");
        leak.addCommentAttachment("https://media-bucket.example/uploads/leak.jpg");
        db().workOrderDao().update(order);
        ChecklistTabs tabs = openChecklist(openWorkOrder("Annual boiler service"));
        click(up(withText(tabs, "Safety"), R.id.layoutSection));
        click(up(withText(tabs, "Yes"), R.id.layoutMain));
        ChecklistChildQuestions child = start(ChecklistChildQuestions.class, shadowOf(tabs).getNextStartedActivity());

        View question = row(withText(child, "Where was the leak?"));
        assertFalse(question.findViewById(R.id.editText).isEnabled());
        // The notes text explains why the locked field cannot be edited.
        assertTrue(text(question, R.id.txtNotes).startsWith("This response can only be changed by the Admin because"));

        // Its photo can't be removed either.
        click(question.findViewById(R.id.layoutImage));
        ChildQuestionAttachments photos = start(ChildQuestionAttachments.class, shadowOf(child).getNextStartedActivity());
        // Tries to remove the photo; the stored count must stay at one.
        click(photos.findViewById(R.id.closeIV));
        assertEquals(1, leakQuestion(stored("wo002")).getCommentAttachment().size());
    }

    /** Rule: Completed is refused while a required checklist answer is blank, and the order stays Open. */
    @Test
    public void checklistGateBlocksCompletion() {
        openHomeAndSync("contractor");
        AddWorkOrderActivity edit = openWorkOrder("Annual boiler service");
        ChecklistTabs tabs = openChecklist(edit);
        click(up(withText(tabs, "Readings"), R.id.layoutSection));
        EditText temperature = row(withText(tabs, "Flow temperature")).findViewById(R.id.editText);

        // Picks the status spinner's second entry and submits while the checklist is still
        // incomplete.
        fragment(edit, OrderInfoDetail.class).status.setSelection(1);
        click(OrderInfoDetail.buttonSubmit);
        assertEquals("Please complete checklist", ShadowToast.getTextOfLatestToast());
        // The refused submit reopens the checklist.
        assertEquals(ChecklistTabs.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // The form does not move on to its schedule tab.
        assertFalse(AddWorkOrderActivity.rdWorkOrderSchedule.isChecked());
        assertEquals("Open", stored("wo002").getStatus());

        // Only the reading is filled, and Safety's required questions are still blank, so submit
        // stays blocked.
        temperature.setText("65");
        click(OrderInfoDetail.buttonSubmit);
        assertFalse(AddWorkOrderActivity.rdWorkOrderSchedule.isChecked());

        click(up(withText(tabs, "Safety"), R.id.layoutSection));
        click(up(withText(tabs, "Pass"), R.id.layoutMain));
        click(up(withText(tabs, "No"), R.id.layoutMain));
        click(OrderInfoDetail.buttonSubmit);
        // With every required answer given, submit moves on to the schedule tab.
        assertTrue(AddWorkOrderActivity.rdWorkOrderSchedule.isChecked());
    }
}
