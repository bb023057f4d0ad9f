/*
 * Pairs an RC id with an agent type name. Gson maps them from the keys "RCId" and "RCAgentType".
 * toString returns only the name, so a list widget that uses toString, such as a default
 * ArrayAdapter, shows the type name.
 */
package com.quavovel.product.KYC.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstRcAgentType {
    @SerializedName("RCId")
    @Expose
    private Integer rcId;
    @SerializedName("RCAgentType")
    @Expose
    private String rcAgentType;

    public LstRcAgentType(Integer rcId, String rcAgentType) {
        this.rcId = rcId;
        this.rcAgentType = rcAgentType;
    }

    /**
     * Allows an empty instance that the setters fill later.
     */
    public LstRcAgentType() {
    }

    public String getRcAgentType() {
        return rcAgentType;
    }

    public Integer getRcId() {
        return rcId;
    }

    public void setRcAgentType(String rcAgentType) {
        this.rcAgentType = rcAgentType;
    }

    public void setRcId(Integer rcId) {
        this.rcId = rcId;
    }

    /**
     * Returns null when no type name is set.
     */
    @Override
    public String toString() {
        return this.rcAgentType;
    }
}
