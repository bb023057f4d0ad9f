/*
 * Holds a list of request-status rows; each row keeps its amounts, dates, statuses and employee
 * fields as Strings, which statusRep exposes both directly and through getters and setters.
 */
package modelclass;

import java.util.List;

public class Item {


    /**
     * Package-private and null until setList is called. getList returns this same list object, so
     * changes made through it show up here.
     */
    List<statusRep> list;

    public List<Item.statusRep> getList() {
        return list;
    }

    public void setList(List<Item.statusRep> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be created without any enclosing Item. Its field names
     * match those in Statusmodel, so values can be copied one to one by name.
     */
    public static class  statusRep {
        /**
         * Every field is a String, including the dates and amounts. Nothing in this class parses
         * or checks them, so callers must convert and validate the values themselves.
         */
        public String fromDate,endDate,approveAmt,financeDate,creditDate,financeStatus,reimburseType,reporteeDate,reporteeStatus,empcode,empname;
        /**
         * All fields are public, so code can set them without going through the setters; the
         * setters add no checks in any case.
         */
        public String reqAmt,reqDate,reqNum;

        /**
         * Each getter returns the raw field, which is null for any value never set.
         */
        public String getApproveAmt() {
            return approveAmt;
        }

        public void setApproveAmt(String approveAmt) {
            this.approveAmt = approveAmt;
        }

        public String getCreditDate() {
            return creditDate;
        }

        public void setCreditDate(String creditDate) {
            this.creditDate = creditDate;
        }

        public String getEmpcode() {
            return empcode;
        }

        public void setEmpcode(String empcode) {
            this.empcode = empcode;
        }

        public String getEmpname() {
            return empname;
        }

        public void setEmpname(String empname) {
            this.empname = empname;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFinanceDate() {
            return financeDate;
        }

        public void setFinanceDate(String financeDate) {
            this.financeDate = financeDate;
        }

        public String getFinanceStatus() {
            return financeStatus;
        }

        public void setFinanceStatus(String financeStatus) {
            this.financeStatus = financeStatus;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public String getReimburseType() {
            return reimburseType;
        }

        public void setReimburseType(String reimburseType) {
            this.reimburseType = reimburseType;
        }

        public String getReporteeDate() {
            return reporteeDate;
        }

        public void setReporteeDate(String reporteeDate) {
            this.reporteeDate = reporteeDate;
        }

        public String getReporteeStatus() {
            return reporteeStatus;
        }

        public void setReporteeStatus(String reporteeStatus) {
            this.reporteeStatus = reporteeStatus;
        }

        public String getReqAmt() {
            return reqAmt;
        }

        public void setReqAmt(String reqAmt) {
            this.reqAmt = reqAmt;
        }

        public String getReqDate() {
            return reqDate;
        }

        public void setReqDate(String reqDate) {
            this.reqDate = reqDate;
        }

        public String getReqNum() {
            return reqNum;
        }

        public void setReqNum(String reqNum) {
            this.reqNum = reqNum;
        }
    }
}
