/*
 * Holds a staff entry; pkuserid and PKUserId are separate fields.
 */
package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;

public class StaffName_Bin implements Serializable
{
    public String pkuserid,Name,BranchId,PKUserId,EmployeeCode,CompanyName,PKSalesInfoID;
}
