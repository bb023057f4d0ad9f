/*
 * Carries one record as a set of independent string fields, each read and written through a
 * matching getter and setter. Nothing is parsed, trimmed or checked, so dates and ids keep
 * whatever text form they were set with. Any name that has no field of its own goes into a map of
 * extra values.
 */
package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Detail implements Serializable
{

    /**
     * Capitalised unlike the other fields, but still read and written only through getFilePath and
     * setFilePath.
     */
    private String FilePath;
    private String title;
    private String personMet;
    private String typeOfCall;
    private String status;
    private String location;
    private String volume;
    private String remark;
    private String eventStatus;
    private String employeeName;
    private String designation;
    /**
     * Held as raw text, like appointmentDate; nothing here checks that either is a date or that
     * one falls after the other.
     */
    private String nextAppointmenDate;
    private String appointmentDate;
    private String companyName;
    private String companyId;

    /**
     * Kept as a string rather than a number, so any id format passes through unchanged.
     */
    private String leadSatusId;

    private String reason;

    private String id;
    /**
     * Starts as an empty HashMap, so setAdditionalProperty works with no setup;
     * setAdditionalProperties can swap in a different map.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Returns the live map, so changes the caller makes show up in this record.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }


    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getId() {
        return id;
    }

    public String getLeadSatusId() {
        return leadSatusId;
    }

    public String getLocation() {
        return location;
    }

    public String getNextAppointmenDate() {
        return nextAppointmenDate;
    }

    public String getPersonMet() {
        return personMet;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfCall() {
        return typeOfCall;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * Replaces the map outright instead of merging into it. Passing null makes
     * getAdditionalProperties return null and makes a later setAdditionalProperty throw
     * NullPointerException.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    /**
     * Puts into whatever map is current, so a repeated name overwrites the earlier value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setFilePath(String filePath) {
        this.FilePath = filePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeadSatusId(String leadSatusId) {
        this.leadSatusId = leadSatusId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNextAppointmenDate(String nextAppointmenDate) {
        this.nextAppointmenDate = nextAppointmenDate;
    }

    public void setPersonMet(String personMet) {
        this.personMet = personMet;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOfCall(String typeOfCall) {
        this.typeOfCall = typeOfCall;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

}
