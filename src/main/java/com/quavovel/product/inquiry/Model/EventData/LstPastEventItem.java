/*
 * One past event, mapped by Gson from the same keys as a current event but kept in its own class.
 * PastEvent_Adapter shows the name, the venue and both dates, the dates as the raw strings
 * received. Subject, description and id are carried but not shown there. Absent keys leave the
 * strings null and id at 0.
 */
package com.quavovel.product.inquiry.Model.EventData;

import com.google.gson.annotations.SerializedName;

public class LstPastEventItem {

	@SerializedName("EventDescription")
	private String eventDescription;

	@SerializedName("EventEndDate")
	private String eventEndDate;

	@SerializedName("EventName")
	private String eventName;

	@SerializedName("EventStartDate")
	private String eventStartDate;

	@SerializedName("EventSubject")
	private String eventSubject;

	@SerializedName("Id")
	private int id;

	@SerializedName("EventVenue")
	private String eventVenue;

	@Override
 	public String toString(){
		return 
			"LstPastEventItem{" + 
			"eventEndDate = '" + eventEndDate + '\'' + 
			",eventStartDate = '" + eventStartDate + '\'' + 
			",eventSubject = '" + eventSubject + '\'' + 
			",id = '" + id + '\'' + 
			",eventName = '" + eventName + '\'' +
			",eventVenue = '" + eventVenue + '\'' +
			",eventDescription = '" + eventDescription + '\'' + 
			"}";
		}

	public String getEventDescription() {
		return eventDescription;
	}

	public String getEventEndDate() {
		return eventEndDate;
	}

	public String getEventName() {
		return eventName;
	}

	public String getEventStartDate() {
		return eventStartDate;
	}

	public String getEventSubject() {
		return eventSubject;
	}

	public String getEventVenue() {
		return eventVenue;
	}

	public int getId() {
		return id;
	}
}
