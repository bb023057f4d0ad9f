/*
 * Wraps the lstCityName array as a list of city items; it stays null when the reply lacks that
 * key.
 */
package com.quavovel.product.inquiry.Model.CityNameData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp {

	@SerializedName("lstCityName")
	private List<LstCityNameItem> lstCityName;

	public List<LstCityNameItem> getLstCityName(){
		return lstCityName;
	}
}
