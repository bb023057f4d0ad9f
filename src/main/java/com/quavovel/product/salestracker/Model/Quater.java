/*
 * Holds one entry of Incentive_Bin's quaters list: a month and an active value, both kept as plain
 * strings.
 */
package com.quavovel.product.salestracker.Model;

public class Quater {

    public String month;
    public String active;

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }



    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
