package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Same shape as All: a date with its Detail list. details is null until set; additionalProperties
 * is only ever added to.
 */
public class Own implements Serializable
{

    private String date;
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
