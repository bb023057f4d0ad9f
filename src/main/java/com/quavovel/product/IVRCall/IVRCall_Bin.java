/*
 * Holds one record of call or agent data as plain String fields plus two lists that pair by index,
 * filled either by Gson from stored JSON or field by field through setters. The dialog activity
 * reads AgentId, From and both dialer lists from the parsed stored record, and builds each
 * suggestion row with only AgentName and To set. Fields are public, so callers use them directly
 * as well as through the accessors, and neither path validates or converts anything.
 */
package com.quavovel.product.IVRCall;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson with default settings matches JSON keys to these field names exactly as written, so
 * renaming a field or changing its capitalisation changes which key fills it. Every field starts
 * as null except the two lists.
 */
public class IVRCall_Bin implements Serializable {

    /**
     * Sid and id are separate fields, and neither accessor pair reads or writes the other.
     */
    public String Sid ;
    public String DateCreated ;
    public String DateUpdated;
    public String Name ;
    public String Email;
    public String Other_Detail;
    public String CustomerName ;
    public String AgentId;
    public String AgentName;
    public String Uri;
    public String Status;
    /**
     * Times and Duration are kept as raw text, so any arithmetic on them has to parse them first.
     */
    public String StartTime ;
    public String EndTime ;
    public String Duration ;
    public String Icust;
    public String Source;
    public String Direction ;
    public String From ;
    public String To ;
    public String Email2;
    public String To2;
    public String employeeCode;
    public String customer_company;
    public String RecordingUrl ;
    public String Is_Faverate ;
    public String Mobile_Customer ;
    /**
     * Boxed Integer, so it stays null when the source JSON has no such key, and unboxing it into
     * an int would then throw.
     */
    public Integer agentHierarchy;
    public String id;

    /**
     * Dialer numbers shown in the spinner; the entry at each index pairs with the id at the same
     * index in list_dialerId. Gson builds the object through the public no-argument constructor,
     * so a JSON document without this key leaves the list empty rather than null.
     */
    public ArrayList<String> list_dialerNumber = new ArrayList<>();
    /**
     * Read directly by the dialog's call button at the spinner position, so unless it is empty it
     * needs an entry for every index of list_dialerNumber.
     */
    public ArrayList<String> list_dialerId = new ArrayList<>();

    public String Location;

    public IVRCall_Bin(){
    }

    public Integer getAgentHierarchy() {
        return agentHierarchy;
    }

    public void setAgentHierarchy(Integer agentHierarchy) {
        this.agentHierarchy = agentHierarchy;
    }

    public String getSid() {
        return Sid;
    }

    public void setSid(String sid) {
        Sid = sid;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return DateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        DateUpdated = dateUpdated;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getOther_Detail() {
        return Other_Detail;
    }

    public void setOther_Detail(String other_Detail) {
        Other_Detail = other_Detail;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getIcust() {
        return Icust;
    }

    public void setIcust(String icust) {
        Icust = icust;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String direction) {
        Direction = direction;
    }

    public String getFrom() {
        return From;
    }

    public void setFrom(String from) {
        From = from;
    }

    public String getTo() {
        return To;
    }

    public void setTo(String to) {
        To = to;
    }

    public String getTo2() {
        return To2;
    }

    public String getEmail2() {
        return Email2;
    }

    public void setEmail2(String email2) {
        Email2 = email2;
    }

    public void setTo2(String to2) {
        To2 = to2;
    }

    public String getRecordingUrl() {
        return RecordingUrl;
    }

    public void setRecordingUrl(String recordingUrl) {
        RecordingUrl = recordingUrl;
    }

    public String getIs_Faverate() {
        return Is_Faverate;
    }

    public void setIs_Faverate(String is_Faverate) {
        Is_Faverate = is_Faverate;
    }

    public String getMobile_Customer() {
        return Mobile_Customer;
    }

    public void setMobile_Customer(String mobile_Customer) {
        Mobile_Customer = mobile_Customer;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getCustomer_company() {
        return customer_company;
    }

    public void setCustomer_company(String customer_company) {
        this.customer_company = customer_company;
    }

    /**
     * Returns the list itself, not a copy, so a spinner adapter built on it shares this record's
     * data.
     */
    public ArrayList<String> getList_dialerNumber() {
        return list_dialerNumber;
    }

    /**
     * Replaces the reference, so a null argument leaves later callers of the getter with null
     * instead of an empty list.
     */
    public void setList_dialerNumber(ArrayList<String> list_dialerNumber) {
        this.list_dialerNumber = list_dialerNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
