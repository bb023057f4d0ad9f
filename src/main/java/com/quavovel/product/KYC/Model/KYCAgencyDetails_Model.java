/*
 * Extends the KYC record with branch, location, GST and date fields, plus two nested response
 * objects. It inherits every KYC_dataModel field and that class's constructor defaults.
 */
package com.quavovel.product.KYC.Model;

import java.util.Date;

public class KYCAgencyDetails_Model extends KYC_dataModel {
    public long Id;
    public String Branch_Name;
    public String State_Id;
    public String BankStatment,City,CostCentre,GenralBussinessPostingGroup;
    /**
     * A primitive int, so it reads 0 when unset, whereas the inherited boxed CreditDays reads
     * null.
     */
    public int ShadowCreditDays;
    public String Location_Code;
    public String NewBranch_Code;
    public Date CreatedDate;
    public Date UpadateDate;

    public String GSTCustomerType;
    public String DivisionCode;
    public String AgencyLadlineNumber;
    public String ClientOnOffLine;

    public ResponseCustNumberAgencyDetailsData objCustNumberAPIResponse;
    public ResponsePushedAgencyDetailsData objRCAgentIdAPIResponse;
}
