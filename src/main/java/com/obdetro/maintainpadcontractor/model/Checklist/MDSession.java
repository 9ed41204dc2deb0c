/*
 * Groups an ordered list of questions under an id and a name, together with three boolean flags.
 * The flags are public fields and also have getters and setters, so both routes change the same
 * value. It is Parcelable: it writes two strings, the question list and three flag bytes in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MDSession implements Parcelable {
    private String id;
    private String name;
    private List<MDQuestion> questions;

    /**
     * These flags start false and are written to parcels along with the data, so their state
     * survives a round trip.
     */
    public boolean isExpand = false;
    public boolean isRequired = false;
    public boolean isAllQuestionAnswer = false;

    public MDSession() {
    }

    /**
     * Must read in the order writeToParcel uses. Each question comes back through
     * MDQuestion.CREATOR, which also rebuilds its options and their child questions.
     */
    protected MDSession(Parcel in) {
        id = in.readString();
        name = in.readString();
        questions = in.createTypedArrayList(MDQuestion.CREATOR);
        // Any nonzero byte is read as true. The three flags follow the question list in the order
        // expand, required, all-answered.
        isExpand = in.readByte() != 0;
        isRequired = in.readByte() != 0;
        isAllQuestionAnswer = in.readByte() != 0;
    }

    public static final Creator<MDSession> CREATOR = new Creator<MDSession>() {
        @Override
        public MDSession createFromParcel(Parcel in) {
            return new MDSession(in);
        }

        @Override
        public MDSession[] newArray(int size) {
            return new MDSession[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MDQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<MDQuestion> questions) {
        this.questions = questions;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public boolean isAllQuestionAnswer() {
        return isAllQuestionAnswer;
    }

    public void setAllQuestionAnswer(boolean allQuestionAnswer) {
        isAllQuestionAnswer = allQuestionAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeTypedList(questions);
        parcel.writeByte((byte) (isExpand ? 1 : 0));
        parcel.writeByte((byte) (isRequired ? 1 : 0));
        parcel.writeByte((byte) (isAllQuestionAnswer ? 1 : 0));
    }
}
