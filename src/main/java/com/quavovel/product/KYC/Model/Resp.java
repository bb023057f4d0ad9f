/*
 * Payload under the "resp" key of GetMenuResponse. It holds the menu item list and a reportee
 * email, both null when their keys are absent.
 */
package com.quavovel.product.KYC.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp{

	@SerializedName("lstTabMenuName")
	private List<LstTabMenuNameItem> lstTabMenuName;

	@SerializedName("ReporteeEmailId")
	private String reporteeEmailId;

	public List<LstTabMenuNameItem> getLstTabMenuName(){
		return lstTabMenuName;
	}

	public String getReporteeEmailId(){
		return reporteeEmailId;
	}
}
