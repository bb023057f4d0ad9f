/*
 * Read-only Gson target for one menu entry, built from the keys for employee, menu, role and
 * screen. There are getters but no setters, so values come only from deserialization.
 */
package com.quavovel.product.KYC.Model;

import com.google.gson.annotations.SerializedName;

public class LstTabMenuNameItem{

	/**
	 * Here EmployeeCode maps to a String, unlike LstSalesPerson, where the same key maps to an
	 * Integer.
	 */
	@SerializedName("EmployeeCode")
	private String employeeCode;

	@SerializedName("EmployeeName")
	private String employeeName;

	/**
	 * A primitive int, so a missing "MenuID" key reads as 0; roleId behaves the same way.
	 */
	@SerializedName("MenuID")
	private int menuID;

	@SerializedName("MenuName")
	private String menuName;

	@SerializedName("RoleId")
	private int roleId;

	@SerializedName("RoleType")
	private String roleType;

	@SerializedName("ScreenName")
	private String screenName;

	public String getEmployeeCode(){
		return employeeCode;
	}

	public String getEmployeeName(){
		return employeeName;
	}

	public int getMenuID(){
		return menuID;
	}

	public String getMenuName(){
		return menuName;
	}

	public int getRoleId(){
		return roleId;
	}

	public String getRoleType(){
		return roleType;
	}

	public String getScreenName(){
		return screenName;
	}
}
