/*
 * Top of the all-events reply as Gson builds it: a status flag and a resp holding the three event
 * lists. toString calls resp's own toString, so logging this object prints every event in every
 * list.
 */
package com.quavovel.product.inquiry.Model.EventData;

import com.google.gson.annotations.SerializedName;

public class GetAllEventResponse  {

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

	@Override
 	public String toString(){
		return 
			"GetAllEventResponse{" + 
			"resp = '" + resp + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
