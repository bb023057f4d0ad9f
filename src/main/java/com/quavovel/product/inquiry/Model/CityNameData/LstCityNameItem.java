/*
 * Holds one city from the CityName key; toString yields that bare name, or null if the key was
 * absent.
 */
package com.quavovel.product.inquiry.Model.CityNameData;

import com.google.gson.annotations.SerializedName;

public class LstCityNameItem {

	@SerializedName("CityName")
	private String cityName;

	public String getCityName(){
		return cityName;
	}

	@Override
	public String toString() {
		return cityName;
	}
}
