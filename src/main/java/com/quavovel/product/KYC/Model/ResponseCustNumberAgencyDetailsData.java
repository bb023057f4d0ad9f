/*
 * Public fields carrying a customer-number result: identifiers, error message and status.
 */
package com.quavovel.product.KYC.Model;

public class ResponseCustNumberAgencyDetailsData {
    public String ShipToCustomerNo;
    public String ICustNumber_Online;
    public String SetId;
    public String BusinessType,GeneratedLeadId,LocationCode;
    public String errorMessage;
    /**
     * A boxed Boolean, so status is null when never set.
     */
    public Boolean status;
    public int CountShipToCustomerNo;

}
