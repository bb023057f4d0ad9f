package com.quavovel.product.salestracker.Model;

/**
 * One agency suggestion of the DSR search: the agency id and its name.
 */
public class DsrSearchdatamodel {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
