/*
 * Holds the three event lists of the all-events reply, one per JSON key. Event_Inquiry_adapter
 * hands current to tab 0, upcoming to tab 1 and past to tab 2, an order that differs from the
 * fields here. Any list whose key is missing stays null.
 */
package com.quavovel.product.inquiry.Model.EventData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp  {

	@SerializedName("lstCurrentEvent")
	private List<LstCurrentEventItem> lstCurrentEvent;

	@SerializedName("lstPastEvent")
	private List<LstPastEventItem> lstPastEvent;

	@SerializedName("lstUpcommingEvent")
	private List<LstUpcommingEventItem> lstUpcommingEvent;

	public List<LstCurrentEventItem> getLstCurrentEvent(){
		return lstCurrentEvent;
	}

	public List<LstPastEventItem> getLstPastEvent(){
		return lstPastEvent;
	}

	public List<LstUpcommingEventItem> getLstUpcommingEvent(){
		return lstUpcommingEvent;
	}

	@Override
 	public String toString(){
		return 
			"Resp{" +
			"lstCurrentEvent = '" + lstCurrentEvent + '\'' + 
			",lstPastEvent = '" + lstPastEvent + '\'' + 
			",lstUpcommingEvent = '" + lstUpcommingEvent + '\'' + 
			"}";
		}
}
