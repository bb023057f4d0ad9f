/*
 * Gson target for the city-name reply: status is the top-level flag and resp wraps the list of
 * cities.
 */
package com.quavovel.product.inquiry.Model.CityNameData;

import com.google.gson.annotations.SerializedName;

public class GetCityNameResponse{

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
