/*
 * Pairs an employee code with an employee name. Gson maps them from the keys "EmployeeCode" and
 * "EmployeeName". toString returns only the name, so a default ArrayAdapter or similar widget
 * displays the person's name.
 */
package com.quavovel.product.KYC.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstSalesPerson {
    @SerializedName("EmployeeCode")
    @Expose
    private Integer empCode;
    @SerializedName("EmployeeName")
    @Expose
    private String empName;

    /**
     * The code is a boxed Integer, so a JSON employee code that is not a whole number cannot be
     * read into it.
     */
    public LstSalesPerson(Integer empCode, String empName) {
        this.empCode = empCode;
        this.empName = empName;
    }

    public LstSalesPerson() {
    }

    public Integer getEmpCode() {
        return empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpCode(Integer empCode) {
        this.empCode = empCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * Returns null when no name is set.
     */
    @Override
    public String toString() {
        return this.empName;
    }
}
