/*
 * Groups five lookup lists (agent types, states, customer types, branches and sales people) into
 * one Serializable object with plain getters and setters. Every list starts null, so a getter
 * returns null until a setter, direct assignment or deserialization fills it.
 */
package com.quavovel.product.KYC.Model;

import java.io.Serializable;
import java.util.List;

public class ExternalData_Model implements Serializable {
    private List<LstRcAgentType> lstRcAgentType = null;
    private List<LstState> lstState = null;
    private List<LstCustType> lstCustType = null;
    private List<LstBranch> lstBranch = null;

    /**
     * Unlike the other four lists, this one is public, so it can be set either directly or through
     * setLstSalesPerson.
     */
    public List<LstSalesPerson> lstSalesPerson = null;

    public List<LstBranch> getLstBranch() {
        return lstBranch;
    }

    public List<LstCustType> getLstCustType() {
        return lstCustType;
    }

    public List<LstRcAgentType> getLstRcAgentType() {
        return lstRcAgentType;
    }

    public List<LstSalesPerson> getLstSalesPerson() {
        return lstSalesPerson;
    }

    public List<LstState> getLstState() {
        return lstState;
    }

    public void setLstBranch(List<LstBranch> lstBranch) {
        this.lstBranch = lstBranch;
    }

    public void setLstCustType(List<LstCustType> lstCustType) {
        this.lstCustType = lstCustType;
    }

    public void setLstRcAgentType(List<LstRcAgentType> lstRcAgentType) {
        this.lstRcAgentType = lstRcAgentType;
    }

    public void setLstSalesPerson(List<LstSalesPerson> lstSalesPerson) {
        this.lstSalesPerson = lstSalesPerson;
    }

    public void setLstState(List<LstState> lstState) {
        this.lstState = lstState;
    }
}
