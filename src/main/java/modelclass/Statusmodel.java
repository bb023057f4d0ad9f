/*
 * A flat record of one reimbursement request's status. It holds the same fields as Item.statusRep,
 * but makes only some of them public.
 */
package modelclass;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null.
 */
public class Statusmodel  {
    /**
     * These five fields are public and can be read or written directly, bypassing their getters
     * and setters. The remaining fields are private and can be reached only through the accessors.
     */
    public String reqNum,reqDate,reimburseType;
    public String financeStatus,reporteeStatus;
    private String fromDate,endDate,approveAmt,financeDate,creditDate,reporteeDate,empcode,empname;
    /**
     * reqAmt, like approveAmt, is kept as a String, and no numeric parsing or validation takes
     * place in this class.
     */
    private String reqAmt;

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
