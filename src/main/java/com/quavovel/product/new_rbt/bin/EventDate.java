/*
 * Holds a reply made of two lists of dated groups, own and all, each grouping Detail records. It
 * also carries a status flag, a message, a user id, a user type, a branch id and a map of extra
 * named values. The lists and boxed fields all start null, so getStatus, getUserType and
 * getBranchId can return null, and unboxing them unchecked throws NullPointerException.
 */
package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDate implements Serializable
{
    private List<Own> own = null;
    private List<All> all = null;
    private Boolean status;
    private String msg;
    private String fKUserId;
    private Integer userType;
    private Integer branchId;
    /**
     * Only setAdditionalProperty adds to it; unlike Detail, nothing here replaces the whole map.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<All> getAll() {
        return all;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getFKUserId() {
        return fKUserId;
    }

    public String getMsg() {
        return msg;
    }

    public List<Own> getOwn() {
        return own;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setAll(List<All> all) {
        this.all = all;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setFKUserId(String fKUserId) {
        this.fKUserId = fKUserId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOwn(List<Own> own) {
        this.own = own;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
