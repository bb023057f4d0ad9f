/*
 * One captured inquiry row, filled by Gson from keys such as empCode, companyName and image, with
 * no setters. EventReport_Adapter prints most fields under its own labels: empCode appears as the
 * employee name and type as the event name. All text fields stay null when their key is absent,
 * and the adapter then shows the word null after the label.
 */
package com.quavovel.product.inquiry.Model.ReportData;

import com.google.gson.annotations.SerializedName;

public class LstEventDataItem {

	@SerializedName("CityName")
	private String cityName;

	@SerializedName("empCode")
	private String empCode;

	@SerializedName("name")
	private String name;

	@SerializedName("CreatedDate")
	private String createdDate;

	@SerializedName("type")
	private String type;

	/**
	 * Raw image field: the adapter treats it as one path or two comma-separated, possibly quoted,
	 * backslash-separated paths.
	 */
	@SerializedName("image")
	private String image;

	@SerializedName("custType")
	private String custType;

	@SerializedName("inquiry")
	private String inquiry;

	@SerializedName("companyType")
	private String companyType;

	@SerializedName("email")
	private String email;

	/**
	 * Left at 0 when EId is missing from the JSON.
	 */
	@SerializedName("EId")
	private int eId;

	/**
	 * Typed as Object, so Gson keeps whatever arrives: a JSON number becomes a Double, a string
	 * stays a String, and null or absent stays null.
	 */
	@SerializedName("longitude")
	private Object longitude;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("service")
	private String service;

	@SerializedName("latitude")
	private Object latitude;

	@SerializedName("companyName")
	private String companyName;

	public String getCityName() {
		return cityName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyType() {
		return companyType;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getCustType() {
		return custType;
	}

	public int getEId() {
		return eId;
	}

	public String getEmail() {
		return email;
	}

	public String getEmpCode() {
		return empCode;
	}

	public String getImage() {
		return image;
	}

	public String getInquiry() {
		return inquiry;
	}

	public Object getLatitude() {
		return latitude;
	}

	public Object getLongitude() {
		return longitude;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getService() {
		return service;
	}

	public String getType() {
		return type;
	}
}
