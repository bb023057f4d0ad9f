package com.quavovel.product.visa_tracker.model;

/**
 * One visa application row of the tracker lists; selected is the row's tick for the bulk status update.
 */
public class VisaPending_App_Model {

    private String id;
    private String riyaVisaPNR;
    private String barcodeNumber;
    private String customerName;
    private String givenName;
    private String fk_vendorId;
    private String vendorName;
    private String date;
    private String name;
    private String mobile;
    private String visaType;
    private String currentStatus;
    private int currentStatusId;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRiyaVisaPNR() {
        return riyaVisaPNR;
    }

    public void setRiyaVisaPNR(String riyaVisaPNR) {
        this.riyaVisaPNR = riyaVisaPNR;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public void setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFk_vendorId(String fk_vendorId) {
        this.fk_vendorId = fk_vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVisaType() {
        return visaType;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getCurrentStatusId() {
        return currentStatusId;
    }

    public void setCurrentStatusId(int currentStatusId) {
        this.currentStatusId = currentStatusId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
