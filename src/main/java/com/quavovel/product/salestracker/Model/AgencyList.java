/*
 * Holds one agency record as public String fields plus a JSONObject, with getter and setter pairs
 * for every field except response that read and write those same fields, so direct field access
 * and accessors always agree. No field has an initializer, so every value is null until set, and
 * nothing here checks or parses the strings. response is reachable only as a field.
 */
package com.quavovel.product.salestracker.Model;

import org.json.JSONObject;

public class AgencyList {

    /**
     * Id, icust_no and icust_no_offline are three separate values; setting one leaves the others
     * unchanged.
     */
    public String Id;
    public String PanNo;
    public String icust_no;
    public JSONObject response;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared after its accessors, which Java permits; its placement has no effect on behaviour.
     */
    public String userName;

    public String Agencyname;
    public String AadharNo;
    public String phone_no;
    public String email_id;
    public String aadharname;
    /**
     * ClientOnOffLine is free text, and its setter stores any value, null included, without
     * checking it.
     */
    public String ClientOnOffLine;
    public String contpermob;
    public String contperemail;
    public String riyaconagnt_id;
    /**
     * a_approval and b_approval are kept as raw strings, so callers compare text rather than
     * booleans.
     */
    public String a_approval;
    public String b_approval;
    public String icust_no_offline;

    public String getA_approval() {
        return a_approval;
    }

    public void setA_approval(String a_approval) {
        this.a_approval = a_approval;
    }

    public String getB_approval() {
        return b_approval;
    }

    public void setB_approval(String b_approval) {
        this.b_approval = b_approval;
    }



    public String getPanNo() {
        return PanNo;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public String getAgencyname() {
        return Agencyname;
    }

    public void setAgencyname(String agencyname) {
        Agencyname = agencyname;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getAadharname() {
        return aadharname;
    }

    public void setAadharname(String aadharname) {
        this.aadharname = aadharname;
    }

    public String getClientOnOffLine() {
        return ClientOnOffLine;
    }

    public void setClientOnOffLine(String clientOnOffLine) {
        ClientOnOffLine = clientOnOffLine;
    }

    public String getContpermob() {
        return contpermob;
    }

    public void setContpermob(String contpermob) {
        this.contpermob = contpermob;
    }

    public String getContperemail() {
        return contperemail;
    }

    public void setContperemail(String contperemail) {
        this.contperemail = contperemail;
    }

    public String getRiyaconagnt_id() {
        return riyaconagnt_id;
    }

    public void setRiyaconagnt_id(String riyaconagnt_id) {
        this.riyaconagnt_id = riyaconagnt_id;
    }

    public String getIcust_no() {
        return icust_no;
    }

    public void setIcust_no(String icust_no) {
        this.icust_no = icust_no;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIcust_no_offline() {
        return icust_no_offline;
    }

    public void setIcust_no_offline(String icust_no_offline) {
        this.icust_no_offline = icust_no_offline;
    }
}
