/*
 * Holds one postal code's city, state, codes and district as public strings with matching
 * accessors. It can be filled at once through the seven-argument constructor, or field by field
 * after using the empty one.
 */
package com.quavovel.product.salestracker.Model;

public class PostalCode {
public String city;
public String citycode;
public String state;
public String stateCode;
public String postalcode;

    public String getStateGSTCode() {
        return StateGSTCode;
    }

    public void setStateGSTCode(String stateGSTCode) {
        StateGSTCode = stateGSTCode;
    }

    public String StateGSTCode;

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String DistrictName;

    /**
     * Argument order is city, citycode, state, stateCode, postalcode, stateGSTCode, districtName;
     * every argument is a String, so a swapped pair compiles without error.
     */
    public PostalCode(String city, String citycode, String state, String stateCode, String postalcode, String stateGSTCode, String districtName) {
        this.city = city;
        this.citycode = citycode;
        this.state = state;
        this.stateCode = stateCode;
        this.postalcode = postalcode;
        this.StateGSTCode = stateGSTCode;
        DistrictName = districtName;
    }


    public PostalCode() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }


    /**
     * String conversion yields only the city, so two codes for the same city read the same, and an
     * unset city makes this return null.
     */
    @Override
    public String toString() {
        return this.city;
    }
}
