/*
 * Serializable holder for one reimbursement request: name, employee and request ids, type, branch,
 * dates, remark and amount, all kept as strings, plus an array of document entries. Being
 * Serializable lets it travel in Intent or Bundle extras.
 */
package com.quavovel.product.allwance_criteria;

import android.view.View;

import java.io.Serializable;

public class ApproveReimbBin implements Serializable {
    /**
     * The fields are public, so callers can use them directly or through the getters and setters.
     * Dates and amount are stored as given and never parsed or checked.
     */
    public String str_name,
            str_empId,
            str_type,
            str_requestId,
            str_reimbursementid,
            str_branch,
            str_startDate,
            str_toDate,
            str_fromDate,
            str_remark,
            str_amount;
    public String[] str_documents;
    /**
     * A click listener held alongside the data. It is private, so only code in this class can read
     * or set it.
     */
    private View.OnClickListener requestBtnClickListener;

    public String getStr_type() {
        return str_type;
    }

    public void setStr_type(String str_type) {
        this.str_type = str_type;
    }

    public String getStr_empId() {
        return str_empId;
    }

    public void setStr_empId(String str_empId) {
        this.str_empId = str_empId;
    }

    public String getStr_requestId() {
        return str_requestId;
    }

    public void setStr_requestId(String str_requestId) {
        this.str_requestId = str_requestId;
    }

    public String getStr_reimbursementid() {
        return str_reimbursementid;
    }

    public void setStr_reimbursementid(String str_reimbursementid) {
        this.str_reimbursementid = str_reimbursementid;
    }

    public String getStr_name() {
        return str_name;
    }

    public void setStr_name(String str_name) {
        this.str_name = str_name;
    }

    public String getStr_branch() {
        return str_branch;
    }

    public void setStr_branch(String str_branch) {
        this.str_branch = str_branch;
    }

    public String getStr_startDate() {
        return str_startDate;
    }

    public void setStr_startDate(String str_startDate) {
        this.str_startDate = str_startDate;
    }

    public String getStr_toDate() {
        return str_toDate;
    }

    public void setStr_toDate(String str_toDate) {
        this.str_toDate = str_toDate;
    }

    public String getStr_fromDate() {
        return str_fromDate;
    }

    public void setStr_fromDate(String str_fromDate) {
        this.str_fromDate = str_fromDate;
    }

    public String getStr_remark() {
        return str_remark;
    }

    public void setStr_remark(String str_remark) {
        this.str_remark = str_remark;
    }

    public String getStr_amount() {
        return str_amount;
    }

    public void setStr_amount(String str_amount) {
        this.str_amount = str_amount;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public String[] getStr_documents() {
        return str_documents;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes to that array show
     * up here.
     */
    public void setStr_documents(String[] str_documents) {
        this.str_documents = str_documents;
    }
}
