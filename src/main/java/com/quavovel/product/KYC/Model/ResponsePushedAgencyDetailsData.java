/*
 * Public string fields carrying an agent result, including status code and login details.
 */
package com.quavovel.product.KYC.Model;

public class ResponsePushedAgencyDetailsData {
    public String TerminalId;
    public String InstallationPassword;
    public String AgentName,LoginUserName;
    public String AgentId,LoginPassword;
    public String rcresponseString,rcstatus;
    public String statusCode;
}
