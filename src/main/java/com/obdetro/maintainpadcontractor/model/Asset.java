/*
 * Holds one asset record as 39 strings plus a single boolean selection flag, and lets Android pass
 * it between components inside a Parcel. writeToParcel flattens the fields in a fixed order, and
 * the protected Parcel constructor rebuilds an Asset by reading them back in that same order. The
 * platform reaches that constructor through the CREATOR field. Every value, including the
 * date-like and price-like ones, is stored and returned as the exact String it was given. Setters
 * replace one field at a time with no parsing, trimming or null checks.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Asset implements Parcelable {

    /**
     * All 39 values are plain strings, so fields such as purchasePrice, warrantyEnd or
     * serviceDueDate hold whatever text was set and can be null or empty. Any comparison or
     * arithmetic on them has to parse the text first. Adding a field here also means adding a
     * matching write and read at the same position in writeToParcel and the Parcel constructor.
     */
    private String resourceID, id, addedBy, resourceTitle, siteName, assetTypeID, resourceType, make, model, colour, regNo, serialNo, assetNo, resourceCategory, catID
            , supplier, purchaseDate, addedDate, purchasePrice, warrantyStart, warrantyEnd, serviceDueDate, insuranceDueDate, condition, outOfService, checkListID,
            attachment, createdon, location, locationId, siteid, isUpdated, staffID, permanent, startDate, endDate, status, active, assignedUser;

    /**
     * The only non-string field. It is false after the no-arg constructor and travels through a
     * Parcel as a single byte.
     */
    private boolean isSelected;

    /**
     * Leaves every string null and isSelected false; the values are filled in afterwards through
     * the setters.
     */
    public Asset() {
    }

    /**
     * A Parcel carries no field names, so each readString takes whatever value comes next in the
     * stream. The order here must match writeToParcel one for one. If a field is added or moved on
     * only one side, every later field is shifted and receives its neighbour's value, with no
     * error raised.
     */
    protected Asset(Parcel in) {
        resourceID = in.readString();
        id = in.readString();
        addedBy = in.readString();
        resourceTitle = in.readString();
        siteName = in.readString();
        assetTypeID = in.readString();
        resourceType = in.readString();
        make = in.readString();
        model = in.readString();
        colour = in.readString();
        regNo = in.readString();
        serialNo = in.readString();
        assetNo = in.readString();
        resourceCategory = in.readString();
        catID = in.readString();
        supplier = in.readString();
        purchaseDate = in.readString();
        addedDate = in.readString();
        purchasePrice = in.readString();
        warrantyStart = in.readString();
        warrantyEnd = in.readString();
        serviceDueDate = in.readString();
        insuranceDueDate = in.readString();
        condition = in.readString();
        outOfService = in.readString();
        checkListID = in.readString();
        attachment = in.readString();
        createdon = in.readString();
        // The flag sits between createdon and location in the stream and is read as a byte. A
        // written 1 gives 1 != 0, so true, and a written 0 gives false.
        isSelected = in.readByte() != 0;
        location = in.readString();
        locationId = in.readString();
        siteid = in.readString();
        isUpdated = in.readString();
        staffID = in.readString();
        permanent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        status = in.readString();
        active = in.readString();
        assignedUser = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resourceID);
        dest.writeString(id);
        dest.writeString(addedBy);
        dest.writeString(resourceTitle);
        dest.writeString(siteName);
        dest.writeString(assetTypeID);
        dest.writeString(resourceType);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(colour);
        dest.writeString(regNo);
        dest.writeString(serialNo);
        dest.writeString(assetNo);
        dest.writeString(resourceCategory);
        dest.writeString(catID);
        dest.writeString(supplier);
        dest.writeString(purchaseDate);
        dest.writeString(addedDate);
        dest.writeString(purchasePrice);
        dest.writeString(warrantyStart);
        dest.writeString(warrantyEnd);
        dest.writeString(serviceDueDate);
        dest.writeString(insuranceDueDate);
        dest.writeString(condition);
        dest.writeString(outOfService);
        dest.writeString(checkListID);
        dest.writeString(attachment);
        dest.writeString(createdon);
        // Encodes the boolean as 1 or 0 because it is written as a byte. Its place between
        // createdon and location must stay in step with the read in the constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(location);
        dest.writeString(locationId);
        dest.writeString(siteid);
        dest.writeString(isUpdated);
        dest.writeString(staffID);
        dest.writeString(permanent);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(status);
        dest.writeString(active);
        dest.writeString(assignedUser);
    }

    /**
     * Like every accessor here, this returns the stored field directly. The matching setter stores
     * exactly what it is given, so null is a possible result.
     */
    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getAssetTypeID() {
        return assetTypeID;
    }

    public void setAssetTypeID(String assetTypeID) {
        this.assetTypeID = assetTypeID;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getResourceCategory() {
        return resourceCategory;
    }

    public void setResourceCategory(String resourceCategory) {
        this.resourceCategory = resourceCategory;
    }

    public String getCatID() {
        return catID;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    /**
     * The price comes back as stored text rather than a number, so it may be null, empty or not
     * numeric at all.
     */
    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getWarrantyStart() {
        return warrantyStart;
    }

    public void setWarrantyStart(String warrantyStart) {
        this.warrantyStart = warrantyStart;
    }

    public String getWarrantyEnd() {
        return warrantyEnd;
    }

    public void setWarrantyEnd(String warrantyEnd) {
        this.warrantyEnd = warrantyEnd;
    }

    public String getServiceDueDate() {
        return serviceDueDate;
    }

    public void setServiceDueDate(String serviceDueDate) {
        this.serviceDueDate = serviceDueDate;
    }

    public String getInsuranceDueDate() {
        return insuranceDueDate;
    }

    public void setInsuranceDueDate(String insuranceDueDate) {
        this.insuranceDueDate = insuranceDueDate;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getOutOfService() {
        return outOfService;
    }

    public void setOutOfService(String outOfService) {
        this.outOfService = outOfService;
    }

    public String getCheckListID() {
        return checkListID;
    }

    public void setCheckListID(String checkListID) {
        this.checkListID = checkListID;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    /**
     * Returns the selection flag, which unlike the other fields is a primitive and therefore never
     * null; it defaults to false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only the in-memory flag. An Asset that was already written to a Parcel keeps the
     * value it had at the time of writing.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    /**
     * Returns the text exactly as set, even though the name reads like a yes/no flag; no boolean
     * conversion is done here.
     */
    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getStaffID() {
        return staffID;
    }

    public void setStaffID(String staffID) {
        this.staffID = staffID;
    }

    public String getPermanent() {
        return permanent;
    }

    public void setPermanent(String permanent) {
        this.permanent = permanent;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getAssignedUser() {
        return assignedUser;
    }

    public void setAssignedUser(String assignedUser) {
        this.assignedUser = assignedUser;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds an Asset from
     * a Parcel, so the name and type must stay as they are. createFromParcel hands the Parcel to
     * the protected constructor. newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
}
