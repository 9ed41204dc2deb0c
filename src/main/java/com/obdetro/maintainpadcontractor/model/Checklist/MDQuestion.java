/*
 * Holds one checklist question with its text, answer type, current answer, answer options,
 * work-order fields, and a comment with attachments. It is Parcelable: writeToParcel and the
 * Parcel constructor move eighteen strings, two flag bytes and two typed lists in one fixed
 * interleaved order. Options are rebuilt through MDOptions.CREATOR, whose child questions come
 * back through this class's CREATOR, so a nested tree of any depth round-trips. The attachment
 * list is filled either by Gson from the comment_attachment key or through addCommentAttachment.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MDQuestion implements Parcelable {
    private String id;
    private String text;
    private String help_text;
    private String mandatory;
    private String answer_type;
    private String section_id;

    private String single_line_detail;
    private String multi_line_detail;

    private String answer;

    /**
     * Answer options. Each may carry its own child questions, which gives the recursive nesting.
     */
    private List<MDOptions> options;
    /**
     * Flag read by isAnswer and written by setIsAnswer. It starts false for new objects and is
     * carried through parcels as one byte.
     */
    private boolean isAnswer = false;
    private String child_options;
    private String is_workorder_created;
    private boolean is_question_editable;
    private String wo_title;
    private String wo_priority;
    private String wo_assigned_to;
    private String wo_req_completion_date;
    private String wo_work_instructions;
    /**
     * Gson maps the JSON key comment_attachment to this field, whose Java name differs. Without
     * the annotation that key would not match the field.
     */
    @SerializedName("comment_attachment")
    private List<MDCommentAttachment> commentAttachment;
    private String has_comment;
    private String comment;

    public MDQuestion() {
    }

    /**
     * Reads values in the exact order writeToParcel uses, which interleaves strings, the options
     * list, two flag bytes and the attachment list. Moving any single read misaligns every later
     * value. For example, reading has_comment before commentAttachment would take the list's data
     * as a string and shift everything after it.
     */
    protected MDQuestion(Parcel in) {
        id = in.readString();
        text = in.readString();
        help_text = in.readString();
        mandatory = in.readString();
        answer_type = in.readString();
        section_id = in.readString();
        single_line_detail = in.readString();
        multi_line_detail = in.readString();
        answer = in.readString();
        // Each option rebuilds its child questions through MDQuestion.CREATOR, so this read
        // recurses down the nested tree.
        options = in.createTypedArrayList(MDOptions.CREATOR);
        // Any nonzero byte is read as true; the same rule applies to is_question_editable.
        isAnswer = in.readByte() != 0;
        child_options = in.readString();
        is_workorder_created = in.readString();
        is_question_editable = in.readByte() != 0;
        wo_title = in.readString();
        wo_priority = in.readString();
        wo_assigned_to = in.readString();
        wo_req_completion_date = in.readString();
        wo_work_instructions = in.readString();
        commentAttachment = in.createTypedArrayList(MDCommentAttachment.CREATOR);
        has_comment = in.readString();
        comment = in.readString();
    }

    public static final Creator<MDQuestion> CREATOR = new Creator<MDQuestion>() {
        @Override
        public MDQuestion createFromParcel(Parcel in) {
            return new MDQuestion(in);
        }

        @Override
        public MDQuestion[] newArray(int size) {
            return new MDQuestion[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHelp_text() {
        return help_text;
    }

    public void setHelp_text(String help_text) {
        this.help_text = help_text;
    }

    public String getMandatory() {
        return mandatory;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public String getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(String answer_type) {
        this.answer_type = answer_type;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSingle_line_detail() {
        return single_line_detail;
    }

    public void setSingle_line_detail(String single_line_detail) {
        this.single_line_detail = single_line_detail;
    }

    public String getMulti_line_detail() {
        return multi_line_detail;
    }

    public void setMulti_line_detail(String multi_line_detail) {
        this.multi_line_detail = multi_line_detail;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Returns the live list, so changing an option's selection through it changes the state that
     * writeToParcel later writes.
     */
    public List<MDOptions> getOptions() {
        return options;
    }

    public void setOptions(List<MDOptions> options) {
        this.options = options;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }


    public String getChild_options() {
        return child_options;
    }

    public void setChild_options(String child_options) {
        this.child_options = child_options;
    }

    public String getIs_workorder_created() {
        return is_workorder_created;
    }

    public void setIs_workorder_created(String is_workorder_created) {
        this.is_workorder_created = is_workorder_created;
    }

    public boolean isIs_question_editable() {
        return is_question_editable;
    }

    public void setIs_question_editable(boolean is_question_editable) {
        this.is_question_editable = is_question_editable;
    }

    public String getWo_title() {
        return wo_title;
    }

    public void setWo_title(String wo_title) {
        this.wo_title = wo_title;
    }

    public String getWo_priority() {
        return wo_priority;
    }

    public void setWo_priority(String wo_priority) {
        this.wo_priority = wo_priority;
    }

    public String getWo_assigned_to() {
        return wo_assigned_to;
    }

    public void setWo_assigned_to(String wo_assigned_to) {
        this.wo_assigned_to = wo_assigned_to;
    }

    public String getWo_req_completion_date() {
        return wo_req_completion_date;
    }

    public void setWo_req_completion_date(String wo_req_completion_date) {
        this.wo_req_completion_date = wo_req_completion_date;
    }

    public String getWo_work_instructions() {
        return wo_work_instructions;
    }

    public void setWo_work_instructions(String wo_work_instructions) {
        this.wo_work_instructions = wo_work_instructions;
    }

    public List<MDCommentAttachment> getCommentAttachment() {
        return commentAttachment;
    }

    public void setCommentAttachment(List<MDCommentAttachment> commentAttachment) {
        this.commentAttachment = commentAttachment;
    }

    /** Adds an image picked for the comment to the comment attachments. */
    public void addCommentAttachment(String path) {
        MDCommentAttachment attachment = new MDCommentAttachment();
        attachment.setAttachment(path);
        // The list can be null after a Gson parse without the key or after parceling a null list,
        // so it is created on first use. Adding the same path twice produces two entries.
        if (commentAttachment == null) commentAttachment = new ArrayList<>();
        commentAttachment.add(attachment);
    }

    public String getHas_comment() {
        return has_comment;
    }

    public void setHas_comment(String has_comment) {
        this.has_comment = has_comment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(text);
        parcel.writeString(help_text);
        parcel.writeString(mandatory);
        parcel.writeString(answer_type);
        parcel.writeString(section_id);
        parcel.writeString(single_line_detail);
        parcel.writeString(multi_line_detail);
        parcel.writeString(answer);
        parcel.writeTypedList(options);
        parcel.writeByte((byte) (isAnswer ? 1 : 0));
        parcel.writeString(child_options);
        parcel.writeString(is_workorder_created);
        parcel.writeByte((byte) (is_question_editable ? 1 : 0));
        parcel.writeString(wo_title);
        parcel.writeString(wo_priority);
        parcel.writeString(wo_assigned_to);
        parcel.writeString(wo_req_completion_date);
        parcel.writeString(wo_work_instructions);
        parcel.writeTypedList(commentAttachment);
        parcel.writeString(has_comment);
        parcel.writeString(comment);
    }
}
