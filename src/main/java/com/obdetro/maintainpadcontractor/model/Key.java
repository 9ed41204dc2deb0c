/*
 * Models one key record that is read from JSON and passed between Android components as a
 * Parcelable. Gson fills the annotated fields from the JSON keys named in @SerializedName. The
 * Parcel constructor and writeToParcel copy every field in one fixed order, including two fields
 * with no JSON annotation. A Key is either built empty and filled through setters, or rebuilt from
 * a Parcel through CREATOR, and the getters and setters only read and assign fields, with no
 * checks or conversion.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field except id and isUpdated is a String, so dates, counts and statuses are stored as raw
 * text with no parsing.
 */
public class Key implements Parcelable{

     /**
      * id is the only int field, so the JSON id value must be numeric for Gson to read it; all
      * other JSON values land in String fields.
      */
     @SerializedName("id")
     private int id;

     @SerializedName("keyid")
     private String keyid;

     @SerializedName("userName")
     private String userName;

     @SerializedName("propertyAddress")
     private String propertyAddress;

     @SerializedName("propertyID")
     private String propertyID;

     @SerializedName("keyLocation")
     private String keyLocation;

     @SerializedName("numberofKeys")
     private String numberofKeys;

     @SerializedName("alarmnumber")
     private String alarmnumber;

     @SerializedName("submittedBy")
     private String submittedBy;

     @SerializedName("assignedTo")
     private String assignedTo;

     /**
      * The JSON key return_by_date differs from the field name, so renaming the field does not
      * affect Gson, but changing this annotation value changes which JSON key is read.
      */
     @SerializedName("return_by_date")
     private String returnByDate;

     @SerializedName("assignedBy")
     private String assignedBy;

     @SerializedName("keyStatus")
     private String keyStatus;

     @SerializedName("notes")
     private String notes;

     /**
      * The JSON key ic_date fills a field named date, and getDate and setDate follow the field
      * name, not the JSON key.
      */
     @SerializedName("ic_date")
     private String date;

     /**
      * The JSON key is board while the field and its accessors are spelled baord; only this
      * annotation links them.
      */
     @SerializedName("board")
     private String baord;

     @SerializedName("keyColor")
     private String keyColor;

     @SerializedName("checkedOutDate")
     private String checkedOutDate;

     @SerializedName("checkedOutTo")
     private String checkedOutTo;

     @SerializedName("checkOutToId")
     private String checkOutToId;

     @SerializedName("checkedInDate")
     private String checkedInDate;

     @SerializedName("checkedInOutBy")
     private String checkedInOutBy;

     @SerializedName("propertyName")
     private String propertyName;

     @SerializedName("created_on")
     private String created_on;

     @SerializedName("contact_type")
     private String contact_type;

     private String keyReturnDate;
     private boolean isUpdated;

     /**
      * Builds an empty Key for setters to fill: every String starts null, id starts at 0 and
      * isUpdated starts false.
      */
     public Key() {
     }

     /**
      * Reads fields in exactly the order writeToParcel writes them, because each Parcel read takes
      * the next value in the stream. Inserting, removing or reordering one line here without the
      * same change there shifts every later field onto the wrong value.
      */
     protected Key(Parcel in) {
          id = in.readInt();
          keyid = in.readString();
          userName = in.readString();
          propertyAddress = in.readString();
          propertyID = in.readString();
          keyLocation = in.readString();
          numberofKeys = in.readString();
          alarmnumber = in.readString();
          submittedBy = in.readString();
          assignedTo = in.readString();
          returnByDate = in.readString();
          assignedBy = in.readString();
          keyStatus = in.readString();
          notes = in.readString();
          date = in.readString();
          baord = in.readString();
          keyColor = in.readString();
          checkedOutDate = in.readString();
          checkedOutTo = in.readString();
          checkOutToId = in.readString();
          checkedInDate = in.readString();
          checkedInOutBy = in.readString();
          propertyName = in.readString();
          created_on = in.readString();
          contact_type = in.readString();
          keyReturnDate = in.readString();
          // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
          // any nonzero byte reads back as true.
          isUpdated = in.readByte() != 0;
     }

     /**
      * Android looks up this static field by the name CREATOR to rebuild a Key from a Parcel, so
      * it must stay public, static and named exactly so.
      */
     public static final Creator<Key> CREATOR = new Creator<Key>() {
          @Override
          public Key createFromParcel(Parcel in) {
               return new Key(in);
          }

          @Override
          public Key[] newArray(int size) {
               // Allocates an array of the given length for Parcel code that reads Key arrays;
               // every slot starts null.
               return new Key[size];
          }
     };

     public int getId() {
          return id;
     }

     public void setId(int id) {
          this.id = id;
     }

     public String getKeyid() {
          return keyid;
     }

     public void setKeyid(String keyid) {
          this.keyid = keyid;
     }

     public String getUserName() {
          return userName;
     }

     public void setUserName(String userName) {
          this.userName = userName;
     }

     public String getPropertyAddress() {
          return propertyAddress;
     }

     public void setPropertyAddress(String propertyAddress) {
          this.propertyAddress = propertyAddress;
     }

     public String getPropertyID() {
          return propertyID;
     }

     public void setPropertyID(String propertyID) {
          this.propertyID = propertyID;
     }

     public String getKeyLocation() {
          return keyLocation;
     }

     public void setKeyLocation(String keyLocation) {
          this.keyLocation = keyLocation;
     }

     public String getNumberofKeys() {
          return numberofKeys;
     }

     public void setNumberofKeys(String numberofKeys) {
          this.numberofKeys = numberofKeys;
     }

     public String getAlarmnumber() {
          return alarmnumber;
     }

     public void setAlarmnumber(String alarmnumber) {
          this.alarmnumber = alarmnumber;
     }

     public String getSubmittedBy() {
          return submittedBy;
     }

     public void setSubmittedBy(String submittedBy) {
          this.submittedBy = submittedBy;
     }

     public String getAssignedTo() {
          return assignedTo;
     }

     public void setAssignedTo(String assignedTo) {
          this.assignedTo = assignedTo;
     }

     public String getReturnByDate() {
          return returnByDate;
     }

     public void setReturnByDate(String returnByDate) {
          this.returnByDate = returnByDate;
     }

     public String getAssignedBy() {
          return assignedBy;
     }

     public void setAssignedBy(String assignedBy) {
          this.assignedBy = assignedBy;
     }

     public String getKeyStatus() {
          return keyStatus;
     }

     public void setKeyStatus(String keyStatus) {
          this.keyStatus = keyStatus;
     }

     public String getNotes() {
          return notes;
     }

     public void setNotes(String notes) {
          this.notes = notes;
     }

     public String getDate() {
          return date;
     }

     public void setDate(String date) {
          this.date = date;
     }

     public String getBaord() {
          return baord;
     }

     public void setBaord(String baord) {
          this.baord = baord;
     }

     public String getKeyColor() {
          return keyColor;
     }

     public void setKeyColor(String keyColor) {
          this.keyColor = keyColor;
     }

     public String getCheckedOutDate() {
          return checkedOutDate;
     }

     public void setCheckedOutDate(String checkedOutDate) {
          this.checkedOutDate = checkedOutDate;
     }

     public String getCheckedOutTo() {
          return checkedOutTo;
     }

     public void setCheckedOutTo(String checkedOutTo) {
          this.checkedOutTo = checkedOutTo;
     }

     public String getCheckOutToId() {
          return checkOutToId;
     }

     public void setCheckOutToId(String checkOutToId) {
          this.checkOutToId = checkOutToId;
     }

     public String getCheckedInDate() {
          return checkedInDate;
     }

     public void setCheckedInDate(String checkedInDate) {
          this.checkedInDate = checkedInDate;
     }

     public String getCheckedInOutBy() {
          return checkedInOutBy;
     }

     public void setCheckedInOutBy(String checkedInOutBy) {
          this.checkedInOutBy = checkedInOutBy;
     }

     public String getPropertyName() {
          return propertyName;
     }

     public void setPropertyName(String propertyName) {
          this.propertyName = propertyName;
     }

     public String getCreated_on() {
          return created_on;
     }

     public void setCreated_on(String created_on) {
          this.created_on = created_on;
     }

     public String getContact_type() {
          return contact_type;
     }

     public void setContact_type(String contact_type) {
          this.contact_type = contact_type;
     }

     public String getKeyReturnDate() {
          return keyReturnDate;
     }

     public void setKeyReturnDate(String keyReturnDate) {
          this.keyReturnDate = keyReturnDate;
     }

     /**
      * The getter and setter use the JavaBeans boolean names isUpdated and setUpdated; Gson reads
      * and writes the field directly, not through these methods.
      */
     public boolean isUpdated() {
          return isUpdated;
     }

     public void setUpdated(boolean updated) {
          isUpdated = updated;
     }

     @Override
     public int describeContents() {
          // Returning 0 declares that the parcel holds no file descriptors.
          return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
          dest.writeInt(id);
          dest.writeString(keyid);
          dest.writeString(userName);
          dest.writeString(propertyAddress);
          dest.writeString(propertyID);
          dest.writeString(keyLocation);
          dest.writeString(numberofKeys);
          dest.writeString(alarmnumber);
          dest.writeString(submittedBy);
          dest.writeString(assignedTo);
          dest.writeString(returnByDate);
          dest.writeString(assignedBy);
          dest.writeString(keyStatus);
          dest.writeString(notes);
          dest.writeString(date);
          dest.writeString(baord);
          dest.writeString(keyColor);
          dest.writeString(checkedOutDate);
          dest.writeString(checkedOutTo);
          dest.writeString(checkOutToId);
          dest.writeString(checkedInDate);
          dest.writeString(checkedInOutBy);
          dest.writeString(propertyName);
          dest.writeString(created_on);
          dest.writeString(contact_type);
          dest.writeString(keyReturnDate);
          dest.writeByte((byte) (isUpdated ? 1 : 0));
     }
}
