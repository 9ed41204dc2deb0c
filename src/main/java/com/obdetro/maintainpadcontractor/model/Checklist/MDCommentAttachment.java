/*
 * Wraps a single attachment string for a question's comment and makes it Parcelable, so it can
 * travel inside an MDQuestion's attachment list. Its only field is written and read as one string,
 * which keeps both sides aligned.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import android.os.Parcel;
import android.os.Parcelable;

public class MDCommentAttachment implements Parcelable {

    /**
     * Set to the path passed to MDQuestion.addCommentAttachment when created there; it stays null
     * for instances built with the empty constructor and never set.
     */
    private String attachment;

    public MDCommentAttachment() {
    }

    protected MDCommentAttachment(Parcel in) {
        attachment = in.readString();
    }

    public static final Creator<MDCommentAttachment> CREATOR = new Creator<MDCommentAttachment>() {
        @Override
        public MDCommentAttachment createFromParcel(Parcel in) {
            return new MDCommentAttachment(in);
        }

        @Override
        public MDCommentAttachment[] newArray(int size) {
            return new MDCommentAttachment[size];
        }
    };

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(attachment);
    }
}
