/*
 * Gson fills this from a JSON object with "resp" and "status" keys. When "status" is missing, it
 * stays false.
 */
package com.quavovel.product.KYC.Model;

import com.google.gson.annotations.SerializedName;

public class GetMenuResponse {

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
