/*
 * Wraps the lstEventData array of the report reply; null when the key is absent.
 */
package com.quavovel.product.inquiry.Model.ReportData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp {

	@SerializedName("lstEventData")
	private List<LstEventDataItem> lstEventData;

	public List<LstEventDataItem> getLstEventData(){
		return lstEventData;
	}
}
