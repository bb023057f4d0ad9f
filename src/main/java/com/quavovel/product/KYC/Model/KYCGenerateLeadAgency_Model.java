/*
 * Holds ten public string fields for an agency, with no constructor or logic, so any field that is
 * never assigned stays null.
 */
package com.quavovel.product.KYC.Model;

public class KYCGenerateLeadAgency_Model {
    public String AgencyName;
    public String BussinessPostingGRP;
    public String UserID;
    public String Address;
    public String ContactPersonName;
    public String ContactPersonEmailId;
    public String AgencyLandlineNumber;
    public String ContactPersonNumber;
    public String IP_Address;
    public String Device;
}
