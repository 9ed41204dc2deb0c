/*
 * Describes one answer option of a question: its text, two related strings, an optional list of
 * child questions and two flags. It is Parcelable. Because child_questions holds MDQuestion
 * objects whose options are again MDOptions, parceling recurses through the whole nested question
 * tree.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MDOptions implements Parcelable {
    private String option_text;
    private String notification;
    private String wo_exception;
    /**
     * Questions nested under this option, rebuilt through MDQuestion.CREATOR. A null list stays
     * null across a parcel.
     */
    private List<MDQuestion> child_questions;
    private boolean isSelect;
    private boolean isChildAnswerRequired;

    public MDOptions() {
    }

    protected MDOptions(Parcel in) {
        option_text = in.readString();
        notification = in.readString();
        wo_exception = in.readString();
        child_questions = in.createTypedArrayList(MDQuestion.CREATOR);
        // Each boolean is stored as one byte, and any nonzero byte is read as true. Both flag
        // bytes come after the child list, matching writeToParcel.
        isSelect = in.readByte() != 0;
        isChildAnswerRequired = in.readByte() != 0;
    }

    public static final Creator<MDOptions> CREATOR = new Creator<MDOptions>() {
        @Override
        public MDOptions createFromParcel(Parcel in) {
            return new MDOptions(in);
        }

        @Override
        public MDOptions[] newArray(int size) {
            return new MDOptions[size];
        }
    };

    public String getOption_text() {
        return option_text;
    }

    public void setOption_text(String option_text) {
        this.option_text = option_text;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getWo_exception() {
        return wo_exception;
    }

    public void setWo_exception(String wo_exception) {
        this.wo_exception = wo_exception;
    }

    public List<MDQuestion> getChild_questions() {
        return child_questions;
    }

    public void setChild_questions(List<MDQuestion> child_questions) {
        this.child_questions = child_questions;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isChildAnswerRequired() {
        return isChildAnswerRequired;
    }

    public void setChildAnswerRequired(boolean childAnswerRequired) {
        isChildAnswerRequired = childAnswerRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(option_text);
        parcel.writeString(notification);
        parcel.writeString(wo_exception);
        parcel.writeTypedList(child_questions);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeByte((byte) (isChildAnswerRequired ? 1 : 0));
    }
}
