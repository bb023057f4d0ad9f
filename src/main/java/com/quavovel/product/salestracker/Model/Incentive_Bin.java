/*
 * Bundles a list of Quater entries with an int total and an int isShow flag, each behind plain
 * accessors.
 */
package com.quavovel.product.salestracker.Model;

import java.util.ArrayList;
import java.util.List;

public class Incentive_Bin {

    /**
     * Starts as an empty list, so getQuaters returns null only after setQuaters(null).
     */
    public List<Quater> quaters=new ArrayList<>();





   public int total;

    public List<Quater> getQuaters() {
        return quaters;
    }

    public void setQuaters(List<Quater> quaters) {
        this.quaters = quaters;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int isShow;

}
