/*
 * Holds one lead as public fields read directly by callers; isEditable starts false and every
 * string starts null.
 */
package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;

public class Lead_Bin implements Serializable
{
    public String ID,SectorIndustry,CorporateName,CurrentVendor,FKUserId;
    public Boolean isEditable=false;
    public String Title,ContactPerson,Designation,ContactNumber,PaymntTerms_RKYC,
            Remark_implementation,CallType,Closerdate,Miscellaneous,CLIEN;
    public String event_Id,IsUpdated;
    public String Status;
}
