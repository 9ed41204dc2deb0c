/*
 * Holds one checklist as a tree: string fields for its title, terms, comment and agreement data,
 * plus a list of sections that each hold questions, answer options and nested child questions. The
 * whole tree can be passed between Android components through Parcelable. writeToParcel writes the
 * eighteen strings and then the section list, and the Parcel constructor reads them back in the
 * same order, handing each section to MDSession.CREATOR. Getters and setters hand out and replace
 * the stored references directly, so a caller that edits a returned section list is editing this
 * checklist.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MDCheckList implements Parcelable {
    private String id;
    private String checklistTitle;
    private String moduleName;
    private String type;
    private String terms;
    private String terms_text;
    private String video_link;
    private String description;
    private String active;
    private String commentrequired;
    private String siteid;
    private String comment;
    private String agree_terms;
    private String isCheckedListFilled;
    /**
     * Starts as an empty string only for objects built with the no-argument constructor. The
     * Parcel constructor overwrites it with whatever was written, including null.
     */
    private String agreeDateTime = "";
    private String term_signature;

    private String subject;
    private String email;


    /**
     * Ordered sections of the checklist; may be null. A null list survives a parcel round trip as
     * null, because writeTypedList marks the null and createTypedArrayList returns null for that
     * mark.
     */
    private List<MDSession> sections;

    public MDCheckList() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so inserting, removing or reordering a read on one side only shifts every later value
     * into the wrong field. For example, reading email before subject would swap those two
     * strings.
     */
    protected MDCheckList(Parcel in) {
        id = in.readString();
        checklistTitle = in.readString();
        moduleName = in.readString();
        type = in.readString();
        terms = in.readString();
        terms_text = in.readString();
        video_link = in.readString();
        description = in.readString();
        active = in.readString();
        commentrequired = in.readString();
        siteid = in.readString();
        comment = in.readString();
        agree_terms = in.readString();
        isCheckedListFilled = in.readString();
        agreeDateTime = in.readString();
        term_signature = in.readString();
        subject = in.readString();
        email = in.readString();
        // Must stay last to match writeToParcel. Each element is rebuilt through
        // MDSession.CREATOR, which in turn rebuilds that section's questions.
        sections = in.createTypedArrayList(MDSession.CREATOR);
    }

    /**
     * Writes the eighteen strings in declaration order and then the section list. The flags
     * argument is not used, and this sequence is the contract the Parcel constructor depends on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(checklistTitle);
        dest.writeString(moduleName);
        dest.writeString(type);
        dest.writeString(terms);
        dest.writeString(terms_text);
        dest.writeString(video_link);
        dest.writeString(description);
        dest.writeString(active);
        dest.writeString(commentrequired);
        dest.writeString(siteid);
        dest.writeString(comment);
        dest.writeString(agree_terms);
        dest.writeString(isCheckedListFilled);
        dest.writeString(agreeDateTime);
        dest.writeString(term_signature);
        dest.writeString(subject);
        dest.writeString(email);
        dest.writeTypedList(sections);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<MDCheckList> CREATOR = new Creator<MDCheckList>() {
        @Override
        public MDCheckList createFromParcel(Parcel in) {
            return new MDCheckList(in);
        }

        @Override
        public MDCheckList[] newArray(int size) {
            return new MDCheckList[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChecklistTitle() {
        return checklistTitle;
    }

    public void setChecklistTitle(String checklistTitle) {
        this.checklistTitle = checklistTitle;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getTerms_text() {
        return terms_text;
    }

    public void setTerms_text(String terms_text) {
        this.terms_text = terms_text;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCommentrequired() {
        return commentrequired;
    }

    public void setCommentrequired(String commentrequired) {
        this.commentrequired = commentrequired;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAgree_terms() {
        return agree_terms;
    }

    public void setAgree_terms(String agree_terms) {
        this.agree_terms = agree_terms;
    }

    public String getIsCheckedListFilled() {
        return isCheckedListFilled;
    }

    public void setIsCheckedListFilled(String isCheckedListFilled) {
        this.isCheckedListFilled = isCheckedListFilled;
    }

    public String getAgreeDateTime() {
        return agreeDateTime;
    }

    public void setAgreeDateTime(String agreeDateTime) {
        this.agreeDateTime = agreeDateTime;
    }

    public String getTerm_signature() {
        return term_signature;
    }

    public void setTerm_signature(String term_signature) {
        this.term_signature = term_signature;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * checklist and what is later written to a parcel.
     */
    public List<MDSession> getSections() {
        return sections;
    }

    public void setSections(List<MDSession> sections) {
        this.sections = sections;
    }
}
