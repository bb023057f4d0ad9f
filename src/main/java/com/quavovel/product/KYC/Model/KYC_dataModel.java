/*
 * Carries one KYC record across screens as a Serializable bag of public fields. It covers agency,
 * contact, tax, address, credit and document data. The constructor gives only a few fields
 * non-null defaults.
 */
package com.quavovel.product.KYC.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class KYC_dataModel implements Serializable {

    /**
     * Boxed, so either id can be null; the constructor sets both to 0.
     */
    public Integer KYCId,GLId;
    public String GenerateLeadUId,AgentName;
    public String AgencyName,ContactPerson,MobileNumber,ContactPersonEmailId,ContactPersonNumber;
    public String BussinessType,Address,IATACode,State,PANNo,District,PostalCode,AccountContactName,AccountContactEmailId,AccountContactNumber;
    public String Branch,CustomerType,RCAgentType,ShopStatus,BussinessPostingGRP,AgencyLandline,DirectorEmailId,DirectorNumber;
    public String UserID,HomePage,ResidentialAddress,PostalCity,IP_Address,CurrencyCode,Country,OperationName,OperationEmailId,OperationNumber;
    public String DirectorName,PANStatus,GSTRegistrationNo,GSTEffectiveDate,GSTCustomerStatus,CINNumber,AreaOfCity;
    /**
     * Boxed, so null is possible; only CreditLimit gets a default, 0.00.
     */
    public Double CreditLimit,ShadowBalance,ShadowBalanceLimit;
    public Integer CreditDays;
    /**
     * Primitive doubles, so an unset location reads 0.0 rather than null.
     */
    public double Longitude,Latitude;
    public Boolean IsSubmit,IsShadow;
    public String KYCDocsId,PanRefrenceNo;
    public String AdharNumber,NameOnAdhar,NameOnPAN,SalesPerCode;
    public ArrayList<String> imgUrl;
    public String AadharCard,PANCard,GSTCertificate,ShopLicense,UtilityBill,SecurityCheque,ICustNumber_Online,GSTEffectUpdateDate,GSTEffectHistory,BankStatement,SelfiPhoto,ShopPhoto,ShopDeclaration;


    /**
     * Gives KYCId, GLId, KYCDocsId, CreditLimit and GenerateLeadUId non-null starting values.
     * Every other boxed or string field, and imgUrl, remains null.
     */
    public KYC_dataModel() {
        this.KYCId = 0;
        KYCDocsId="0";
        CreditLimit=0.00;
        GLId=0;
        GenerateLeadUId="";
    }
}
