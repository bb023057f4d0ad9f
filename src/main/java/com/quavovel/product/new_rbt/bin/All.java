/*
 * Holds one date string with its list of Detail records, plus a map of extra named values.
 * getAdditionalProperties returns that same live map rather than a copy, and setAdditionalProperty
 * adds to it.
 */
package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class All implements Serializable
{

    private String date;
    /**
     * Stays null until setDetails is called, so callers must check it before iterating.
     */
    private List<Detail> details = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getDate() {
        return date;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

}
