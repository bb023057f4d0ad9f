package com.quavovel.product.riya_holiday.bin;

/**
 * One agency row of RHGetSalesData: photoPath is the first entry of the PhotoPath array.
 */
public class RH_HomeBin {
    public String agencyName;
    public String email;
    public String photoPath;

    public String getAgencyName() {
        return agencyName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
