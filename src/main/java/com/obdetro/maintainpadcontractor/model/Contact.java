/*
 * Carries one contact between the local table and the server as a plain mutable bean with a
 * no-argument constructor and a getter and setter per field. The two identifiers are kept apart:
 * the int id only changes through setId, while contactId stays a string exactly as given. None of
 * the setters checks its input, so every String field is null until set.
 */
package com.obdetro.maintainpadcontractor.model;

/**
 * Contact row of the contacts table. id is the local AUTOINCREMENT key (0 until stored);
 * contactId is the server id. isUpdated "1" marks a contact still to be uploaded.
 */
public class Contact {

    private int id;
    private String contactId;
    private String contact_title;
    /**
     * Kept as a string flag rather than a boolean, so testing it needs a text comparison against
     * "1"; a null value never equals "1" and so reads as not pending.
     */
    private String isUpdated;
    private String email;
    private String mobile_number;
    private String address2;
    private String postCode;
    private String contact_type;
    private String app_contact_type;

    /**
     * Lets code build an empty Contact and fill it through the setters.
     */
    public Contact() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContact_title() {
        return contact_title;
    }

    public void setContact_title(String contact_title) {
        this.contact_title = contact_title;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getApp_contact_type() {
        return app_contact_type;
    }

    public void setApp_contact_type(String app_contact_type) {
        this.app_contact_type = app_contact_type;
    }
}
