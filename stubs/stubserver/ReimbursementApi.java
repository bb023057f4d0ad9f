/*
 * Stands in for the company intranet server's reimbursement (allowance) API (intranetapi/api/...):
 * the ERP employee lookup that opens the module (ERPEmployee), the claim criteria with the
 * employee's HR rows (Reimbursement/Criteria), punched days (PunchCount), train pass fares
 * (TrainData), bill uploads (UploadPhotos, served back under reimbursement/Uploads/...), filing a
 * claim (Insert), the claim status (GetStatus) and the approver's queue with approve/reject
 * (ApproveReject).
 */
package stubserver;

import static stubserver.StaffPunchApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReimbursementApi {

    private static final String API = "intranetapi/api/";
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static void register(StubServer server) {
        Store store = server.store;

        // The employee as the ERP knows them. companyFlag picks one of their companies when given.
        server.route("GET", API + "ERPEmployee", request -> {
            JsonObject employee = store.employee(request.param("empCode"));
            JsonObject profile = profile(store, request.param("empCode"), request.param("companyFlag"));
            JsonObject answer = new JsonObject();
            // A code typed with spaces around it is answered with the code the ERP holds, as a string.
            if (!request.param("empCode").equals(request.param("empCode").trim()) && employee != null) {
                return StubServer.Reply.json(request.param("empCode").trim());
            }
            if (employee == null || profile == null || employee.has("Active") && !employee.get("Active").getAsBoolean()) {
                answer.addProperty("status", false);
                answer.addProperty("message", employee == null ? "Employee code not found" : "Employee is not active in ERP");
                return StubServer.Reply.json(answer);
            }
            String code = employee.get("EmpCode").getAsString();
            answer.addProperty("status", true);
            answer.addProperty("Name", employee.get("Name").getAsString());
            answer.addProperty("EmployeeId", code);
            answer.add("EmployeeDimension", profile.get("EmployeeDimension"));
            answer.add("companyFlag", profile.get("CompanyFlag"));
            answer.add("access", employee.get("access"));
            answer.addProperty("isRhFlag", employee.get("IsRHSales").getAsBoolean() ? "True" : "False");
            answer.addProperty("ReimbursmentCount", pending(store, code).size());
            answer.addProperty("ReportyFlag", store.find("reimbursementProfiles", "sanctEmpcode", code) != null);
            return StubServer.Reply.json(answer);
        });

        // flag 1 (the pass pages) answers the whole criteria list, which they read by position;
        // otherwise only the rows of rid. The code is trimmed, as the ERP lookup trims it.
        server.route("GET", API + "Reimbursement/Criteria", request -> {
            JsonArray empList = new JsonArray();
            for (JsonElement row : store.list("reimbursementProfiles")) {
                if (text(row.getAsJsonObject(), "empcode").equals(request.param("code").trim())) {
                    empList.add(row);
                }
            }
            if (empList.size() == 0) {
                return StubServer.Reply.error(404, "No reimbursement profile for employee " + request.param("code"));
            }
            JsonArray criteria = new JsonArray();
            for (JsonElement row : store.list("reimbursementCriteria")) {
                if (request.param("flag").equals("1") || text(row.getAsJsonObject(), "reimbrseid").equals(request.param("rid"))) {
                    criteria.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("EmpList", empList);
            answer.add("CriteriaList", criteria);
            answer.add("LocationList", store.list("reimbursementLocations"));
            answer.add("StationList", store.list("reimbursementStations"));
            return StubServer.Reply.json(answer);
        });

        // key1 = the days in FromDate..ToDate (yyyy-MM-dd) on which the employee punched in.
        server.route("GET", API + "Reimbursement/PunchCount", request -> {
            Set<String> days = new HashSet<>();
            for (JsonElement row : store.list("staffPunches")) {
                JsonObject punch = row.getAsJsonObject();
                String day = text(punch, "Date");
                if (text(punch, "EmpCode").equals(request.param("EmpCode").trim())
                        && day.compareTo(request.param("FromDate")) >= 0 && day.compareTo(request.param("ToDate")) <= 0) {
                    days.add(day);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", days.size());
            return StubServer.Reply.json(answer);
        });

        // The monthly pass fare of the route (either direction) and via for the salary type.
        server.route("GET", API + "Reimbursement/TrainData", request -> {
            for (JsonElement row : store.list("trainFares")) {
                JsonObject fare = row.getAsJsonObject();
                boolean route = text(fare, "origin").equals(request.param("origin")) && text(fare, "destination").equals(request.param("destination"))
                        || text(fare, "origin").equals(request.param("destination")) && text(fare, "destination").equals(request.param("origin"));
                if (route && text(fare, "vianame").equals(request.param("vianame")) && fare.has(request.param("salary"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("applicableAmt", fare.get(request.param("salary")));
                    answer.add("trainDistance", fare.get("trainDistance"));
                    return StubServer.Reply.json(answer);
                }
            }
            return StubServer.Reply.error(404, "No pass fare for " + request.param("origin") + " - " + request.param("destination"));
        });

        // Keeps each bill as reimbursement/Uploads/bill_<id><ext>; answers the names as the ERP
        // stores them ("~\Uploads\bill_1001.jpg"), which the approver's screen turns into
        // reimbursement/Uploads/... URLs.
        server.route("POST", API + "Reimbursement/UploadPhotos", request -> {
            JsonArray names = new JsonArray();
            for (StubServer.Upload upload : request.uploads()) {
                String name = "bill_" + store.nextId() + upload.extension();
                store.save("reimbursement/Uploads", name, upload.bytes);
                names.add("~\\Uploads\\" + name);
            }
            return names.size() == 0 ? StubServer.Reply.error(400, "No file received") : StubServer.Reply.json(names);
        });

        // Files the claim for the reporting manager's approval; key2 "Exist" when the employee
        // already has a claim of this type for an overlapping period.
        server.route("POST", API + "Reimbursement/Insert", request -> {
            JsonObject claim = request.json().getAsJsonObject();
            claim.addProperty("Emp_id", text(claim, "Emp_id").trim());
            for (String field : new String[]{"Emp_id", "reimburseid", "startDate", "endDate", "sanctEmpcode"}) {
                if (text(claim, field).isEmpty()) {
                    return StubServer.Reply.error(400, field + " is required");
                }
            }
            if (store.employee(text(claim, "Emp_id")) == null) {
                return StubServer.Reply.error(400, "Unknown employee " + text(claim, "Emp_id"));
            }
            if (!amount(claim).matches("\\d+(\\.\\d+)?")) {
                return StubServer.Reply.error(400, "The claimed amount is not a number");
            }
            JsonObject answer = new JsonObject();
            for (JsonElement row : store.list("reimbursementClaims")) {
                JsonObject other = row.getAsJsonObject();
                if (text(other, "Emp_id").equals(text(claim, "Emp_id")) && text(other, "reimburseid").equals(text(claim, "reimburseid"))
                        && !text(other, "reporteeStatus").equals("Rejected") && text(other, "startDate").compareTo(text(claim, "endDate")) <= 0
                        && text(claim, "startDate").compareTo(text(other, "endDate")) <= 0) {
                    answer.addProperty("key1", false);
                    answer.addProperty("key2", "Exist");
                    return StubServer.Reply.json(answer);
                }
            }
            String id = String.valueOf(store.nextId());
            claim.addProperty("requestid", id);
            claim.addProperty("reqDate", Store.now("yyyy-MM-dd"));
            for (String field : new String[]{"reporteeStatus", "financeStatus"}) {
                claim.addProperty(field, "Pending");
            }
            for (String field : new String[]{"reporteeDate", "financeDate", "creditDate"}) {
                claim.addProperty(field, "");
            }
            claim.addProperty("approveAmt", "0");
            store.list("reimbursementClaims").add(claim);
            answer.addProperty("key1", true);
            answer.addProperty("key2", id);
            return StubServer.Reply.json(answer);
        });

        // The employee's claims requested in frmDate..toDate (yyyy-MM-dd).
        server.route("GET", API + "Reimbursement/GetStatus", request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : store.list("reimbursementClaims")) {
                JsonObject claim = row.getAsJsonObject();
                String day = text(claim, "reqDate");
                if (text(claim, "Emp_id").equals(request.param("empcode").trim())
                        && day.compareTo(request.param("frmDate")) >= 0 && day.compareTo(request.param("toDate")) <= 0) {
                    JsonObject status = new JsonObject();
                    status.add("reqNum", claim.get("requestid"));
                    status.addProperty("reqDate", shown(day));
                    status.add("empcode", claim.get("Emp_id"));
                    status.addProperty("empname", text(claim, "Emp_Name"));
                    status.addProperty("reimburseType", type(store, claim));
                    status.add("reporteeStatus", claim.get("reporteeStatus"));
                    status.add("financeStatus", claim.get("financeStatus"));
                    status.addProperty("reqAmt", amount(claim));
                    status.add("approveAmt", claim.get("approveAmt"));
                    status.addProperty("fromDate", shown(text(claim, "startDate")));
                    for (String field : new String[]{"endDate", "creditDate", "reporteeDate", "financeDate"}) {
                        status.addProperty(field, shown(text(claim, field)));
                    }
                    rows.add(status);
                }
            }
            return StubServer.Reply.json(rows);
        });

        // The claims waiting for this approver.
        server.route("GET", API + "ApproveReject/*", request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject claim : pending(store, request.segments[request.segments.length - 1].trim())) {
                JsonObject row = new JsonObject();
                row.addProperty("username", text(claim, "Emp_Name"));
                row.add("empcode", claim.get("Emp_id"));
                row.addProperty("type", type(store, claim));
                row.addProperty("amount", amount(claim));
                row.addProperty("startEndDate", shown(text(claim, "startDate")) + "To" + shown(text(claim, "endDate")));
                row.add("requestid", claim.get("requestid"));
                row.add("reimbursementid", claim.get("reimburseid"));
                row.addProperty("remarks", text(claim, "remark"));
                row.add("documents", claim.has("imgUrl") ? claim.get("imgUrl") : new JsonArray());
                rows.add(row);
            }
            return StubServer.Reply.json(rows);
        });

        // ?requestid=&reimurseId=&action=Approved|Rejected&empCode=<approver>; riemCount = the
        // approver's pending claims as they stood when the decision came in.
        server.route("POST", API + "ApproveReject", request -> {
            JsonObject claim = store.find("reimbursementClaims", "requestid", request.param("requestid"));
            String action = request.param("action");
            if (claim == null || !text(claim, "reimburseid").equals(request.param("reimurseId"))) {
                return StubServer.Reply.error(404, "Request " + request.param("requestid") + " not found");
            }
            if (!text(claim, "sanctEmpcode").equals(request.param("empCode").trim())) {
                return StubServer.Reply.error(403, "Request " + request.param("requestid") + " is not for your approval");
            }
            if (!action.equals("Approved") && !action.equals("Rejected")) {
                return StubServer.Reply.error(400, "Unknown action " + action);
            }
            if (!text(claim, "reporteeStatus").equals("Pending")) {
                return StubServer.Reply.error(409, "Request " + request.param("requestid") + " is already " + text(claim, "reporteeStatus"));
            }
            int count = pending(store, request.param("empCode").trim()).size();
            claim.addProperty("reporteeStatus", action);
            claim.addProperty("reporteeDate", Store.now("yyyy-MM-dd"));
            claim.addProperty("financeStatus", action.equals("Approved") ? "Pending" : "NA");
            claim.addProperty("approveAmt", action.equals("Approved") ? amount(claim) : "0");
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Request " + request.param("requestid") + " " + action.toLowerCase() + " successfully");
            answer.addProperty("riemCount", count);
            return StubServer.Reply.json(answer);
        });
    }

    /** The employee's reimbursement row of that company, or their first row when none is named. */
    private static JsonObject profile(Store store, String empCode, String companyFlag) {
        for (JsonElement row : store.list("reimbursementProfiles")) {
            JsonObject profile = row.getAsJsonObject();
            if (text(profile, "empcode").equals(empCode) && (companyFlag.isEmpty() || text(profile, "CompanyFlag").equalsIgnoreCase(companyFlag))) {
                return profile;
            }
        }
        return companyFlag.isEmpty() ? null : profile(store, empCode, "");
    }

    /** The claims waiting for the approver's decision, oldest first. */
    private static List<JsonObject> pending(Store store, String approver) {
        List<JsonObject> claims = new ArrayList<>();
        for (JsonElement row : store.list("reimbursementClaims")) {
            JsonObject claim = row.getAsJsonObject();
            if (text(claim, "sanctEmpcode").equals(approver) && text(claim, "reporteeStatus").equals("Pending")) {
                claims.add(claim);
            }
        }
        return claims;
    }

    private static String type(Store store, JsonObject claim) {
        JsonElement name = store.object("reimbursementTypes").get(text(claim, "reimburseid"));
        return name == null ? text(claim, "reimburseid") : name.getAsString();
    }

    /** What was claimed: the amount typed or worked out on the phone, else the applicable one. */
    private static String amount(JsonObject claim) {
        return text(claim, "appliedAmt").isEmpty() ? text(claim, "applicableAmt") : text(claim, "appliedAmt");
    }

    private static String shown(String day) {
        return day.isEmpty() ? "" : LocalDate.parse(day).format(SHOWN);
    }

    private ReimbursementApi() {
    }
}
