/*
 * A Serializable bundle of four lists: employee records, station entries, criteria entries and
 * office locations, each reached through a getter and setter pair. Each nested class is an inner,
 * not static, class that holds only String fields. As a result every nested instance is tied to an
 * enclosing MyObject, and serializing a nested instance also writes that enclosing object.
 */
package modelclass;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or renaming fields or members here or in a nested class can make older
 * serialized data unreadable.
 */
public class MyObject implements Serializable {
    /**
     * The list fields are package-private and null until set. Each getter returns the stored list
     * itself, not a copy.
     */
    List<empData> EmpList;

    List<xyz> StationList;
    List<abc> CriteriaList;
    List<OfficeLoc> LocationList;

    public List<abc> getCriteriaList() {
        return CriteriaList;
    }

    /**
     * The parameter differs from the field only in case. The bare name CriteriaList therefore
     * refers to the field, and the same holds for the other setters written this way.
     */
    public void setCriteriaList(List<abc> criteriaList) {
        CriteriaList = criteriaList;
    }

    public List<empData> getEmpList() {
        return EmpList;
    }

    public void setEmpList(List<empData> empList) {
        EmpList = empList;
    }

    public List<OfficeLoc> getLocationList() {
        return LocationList;
    }

    public void setLocationList(List<OfficeLoc> locationList) {
        LocationList = locationList;
    }

    public List<xyz> getStationList() {
        return StationList;
    }

    public void setStationList(List<xyz> stationList) {
        StationList = stationList;
    }




    /**
     * An inner class, so an instance can only be made through an existing MyObject (outer.new
     * empData()) and keeps a hidden reference to it. That reference is serialized along with the
     * instance.
     */
    public class empData implements Serializable{
        /**
         * All seventeen values are Strings, including dates, phone numbers and the flag, and none
         * is parsed or checked here. Fields left unset stay null.
         */
        String CurrentDate, empcode, empname, emp_acc, Department, Designation, CompanyFlag, empPhone, branchId, sanctName, sanctemail, sanctEmpcode, officePhone, Personalemail, officeEmail, resPhone, contactPhone;

        public String getCurrentDate() {
            return CurrentDate;
        }

        public void setCurrentDate(String currentDate) {
            CurrentDate = currentDate;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getCompanyFlag() {
            return CompanyFlag;
        }

        public void setCompanyFlag(String companyFlag) {
            CompanyFlag = companyFlag;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public String getEmpPhone() {
            return empPhone;
        }

        public void setEmpPhone(String empPhone) {
            this.empPhone = empPhone;
        }

        public String getEmp_acc() {
            return emp_acc;
        }

        public void setEmp_acc(String emp_acc) {
            this.emp_acc = emp_acc;
        }

        public String getEmpcode() {
            return empcode;
        }

        public void setEmpcode(String empcode) {
            this.empcode = empcode;
        }

        public String getEmpname() {
            return empname;
        }

        public void setEmpname(String empname) {
            this.empname = empname;
        }

        public String getOfficeEmail() {
            return officeEmail;
        }

        public void setOfficeEmail(String officeEmail) {
            this.officeEmail = officeEmail;
        }

        public String getOfficePhone() {
            return officePhone;
        }

        public void setOfficePhone(String officePhone) {
            this.officePhone = officePhone;
        }

        public String getPersonalemail() {
            return Personalemail;
        }

        public void setPersonalemail(String personalemail) {
            Personalemail = personalemail;
        }

        public String getResPhone() {
            return resPhone;
        }

        public void setResPhone(String resPhone) {
            this.resPhone = resPhone;
        }

        public String getSanctEmpcode() {
            return sanctEmpcode;
        }

        public void setSanctEmpcode(String sanctEmpcode) {
            this.sanctEmpcode = sanctEmpcode;
        }

        public String getSanctName() {
            return sanctName;
        }

        public void setSanctName(String sanctName) {
            this.sanctName = sanctName;
        }

        public String getSanctemail() {
            return sanctemail;
        }

        public void setSanctemail(String sanctemail) {
            this.sanctemail = sanctemail;
        }
    }

    /**
     * Also an inner class with the same tie to its enclosing MyObject. pkId and Id_Flag are plain
     * Strings, and nothing here checks that they are consistent with each other.
     */
    public class xyz implements Serializable {
        String pkId, Station_Name, Id_Flag;

        public String getId_Flag() {
            return Id_Flag;
        }

        public void setId_Flag(String id_Flag) {
            Id_Flag = id_Flag;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getStation_Name() {
            return Station_Name;
        }

        public void setStation_Name(String station_Name) {
            Station_Name = station_Name;
        }
    }

    /**
     * maxAmt and reimbrseid are Strings, so any comparison of amounts or lookup by id must parse
     * or match them outside this class.
     */
    public class abc implements Serializable {
        String pkId, Specification, reimbrseid, maxAmt;

        public String getMaxAmt() {
            return maxAmt;
        }

        public void setMaxAmt(String maxAmt) {
            this.maxAmt = maxAmt;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getReimbrseid() {
            return reimbrseid;
        }

        public void setReimbrseid(String reimbrseid) {
            this.reimbrseid = reimbrseid;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }
    }

    /**
     * Holds one String field. Like the other nested types, each instance carries its enclosing
     * MyObject when serialized.
     */
    public class OfficeLoc implements Serializable {
        String Location_Name;

        public String getLocation_Name() {
            return Location_Name;
        }

        public void setLocation_Name(String location_Name) {
            Location_Name = location_Name;
        }
    }
}
