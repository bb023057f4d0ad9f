/*
 * One current event, filled by Gson from keys such as EventName and Id; with no setters, values
 * come only from deserialization. Dates arrive and stay as strings, so CurrentEvent_Adapter prints
 * them exactly as sent. Absent keys leave the strings null and id at 0.
 */
package com.quavovel.product.inquiry.Model.EventData;

import com.google.gson.annotations.SerializedName;

public class LstCurrentEventItem {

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

	/**
	 * Sent as the eventId extra when a current event row is tapped; 0 if the reply omitted Id.
	 */
	@SerializedName("Id")
	private int id;

	@SerializedName("EventVenue")
	private String eventVenue;

	@Override
 	public String toString(){
		return 
			"LstCurrentEventItem{" + 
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
