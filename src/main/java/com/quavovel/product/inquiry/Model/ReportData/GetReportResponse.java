/*
 * Gson target for the report reply: status is the top-level flag and resp wraps the captured
 * entries.
 */
package com.quavovel.product.inquiry.Model.ReportData;

import com.google.gson.annotations.SerializedName;

public class GetReportResponse {

	@SerializedName("resp")
	private Resp resp;

	@SerializedName("status")
	private boolean status;

	public Resp getResp(){
		return resp;
	}

	public boolean isStatus(){
		return status;
	}

}
