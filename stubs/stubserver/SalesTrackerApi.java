/*
 * Stands in for the company intranet server's sales-tracker API (intranetapi/api/...): the field
 * staff's punch in/out and attendance (InOutPunch/*), the Connect (E-KYC) and RM (I-KYC) agency
 * records with their lookups (Agent/GetAllddl, GetPinCodeDetails, GetBranchDetails), document
 * uploads (KYCUploadPhotos, served back under salestracker/...), existence check (KYC?PanNo=),
 * branch approval and agent-login creation, agency lists, DSR and daily visits, the quarterly
 * incentive slab, the sales agents with their visit remarks and follow-ups, the bank's PAN check
 * (BankApi/api/PAN_With_User_ID) and the OTP SMS gateway (Account/SendOTPFrmMob).
 */
package stubserver;

import static stubserver.StaffPunchApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.function.Predicate;

public class SalesTrackerApi {

    private static final String API = "intranetapi/api/";
    static void register(StubServer server) {
        Store store = server.store;

        // ---- punch in / out and attendance of the sales staff ----
        // With ?empCode= (and no body) it only tells the punch state: {key1: punched in, key2: punch id};
        // with a body {EmpCode, Latitude, Longitude, ...} it punches in: {key1: punch id}.
        server.route("POST", API + "InOutPunch/PunchIn", request -> {
            if (!request.param("empCode").isEmpty()) {
                return state(store, request.param("empCode"));
            }
            JsonObject body = request.json().getAsJsonObject();
            String empCode = text(body, "EmpCode");
            if (store.employee(empCode) == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            JsonObject punch = StaffPunchApi.openPunch(store, "salesPunches", empCode);
            if (punch == null) {
                punch = StaffPunchApi.newPunch(store, "salesPunches", empCode, "hh:mm a");
                punch.addProperty("Latitude", text(body, "Latitude"));
                punch.addProperty("Longitude", text(body, "Longitude"));
            }
            return StubServer.Reply.json(answer("key1", punch.get("PunchId").getAsString()));
        });
        server.route("POST GET", API + "InOutPunch/PunchInFrom_RTTPIL", request -> state(store, request.param("empCode")));
        server.route("PUT POST", API + "InOutPunch/PunchOut", request -> {
            JsonObject punch = store.find("salesPunches", "PunchId", request.param("id"));
            if (punch == null || !text(punch, "PunchOut").isEmpty()) {
                return StubServer.Reply.error(404, "No open punch " + request.param("id"));
            }
            punch.addProperty("PunchOut", Store.now("hh:mm a"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", true);
            answer.add("key2", punch.get("PunchId"));
            return StubServer.Reply.json(answer);
        });
        // ?empCode=&Type= (0 staff, JOD and Connect, 1 collection, 2 RBT, 3 RH sales), body [{Latitude, Longitude,
        // PunchId, EmpCode, devicetime}] sent while punched in, or the rows stored offline ({punchdate, ...}) sent later.
        server.route("POST", API + "InOutPunch/AddUserLocation", request -> VisaApi.addUserLocation(store, request, "userLocations"));
        // dtFromDate/dtToDate yyyy-MM-dd -> [{Date, PunchIn, PunchOut}] of the employee, oldest first.
        server.route("GET", API + "InOutPunch/GetPuncingData", request -> {
            String from = request.param("dtFromDate");
            String to = request.param("dtToDate");
            JsonArray rows = new JsonArray();
            for (JsonObject punch : rows(store, "salesPunches", p -> text(p, "EmpCode").equals(request.param("EmpCode"))
                    && text(p, "Date").compareTo(from) >= 0 && text(p, "Date").compareTo(to) <= 0)) {
                JsonObject row = new JsonObject();
                row.addProperty("Date", LocalDate.parse(text(punch, "Date")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                row.addProperty("PunchIn", text(punch, "PunchIn"));
                row.addProperty("PunchOut", text(punch, "PunchOut"));
                rows.add(row);
            }
            return StubServer.Reply.json(rows);
        });

        // ---- lookups ----
        server.route("GET", API + "Agent/GetAllddl", request -> {
            JsonObject answer = new JsonObject();
            JsonArray postCodes = new JsonArray();
            for (JsonElement pin : store.list("pincodes")) {
                postCodes.add(answer("Name", text(pin.getAsJsonObject(), "PostalCode")));
            }
            answer.add("lstPostCode", postCodes);
            answer.add("lstCustType", store.list("stCustTypes"));
            JsonArray branches = new JsonArray();
            for (JsonObject branch : rows(store, "stBranches", b -> b.getAsJsonArray("EmpCodes").toString().contains("\"" + request.param("userid") + "\""))) {
                JsonObject row = answer("Id", text(branch, "Id"));
                row.add("Name", branch.get("Name"));
                branches.add(row);
            }
            answer.add("lstBranch", branches);
            return StubServer.Reply.json(answer);
        });
        // lstpincode: the postal code's areas (City = the area), postalCities: its cities.
        server.route("GET", API + "Agent/GetPinCodeDetails", request -> {
            JsonArray pins = new JsonArray();
            JsonArray cities = new JsonArray();
            for (JsonObject pin : rows(store, "pincodes", p -> text(p, "PostalCode").equals(request.param("postalcode")))) {
                pins.add(pin);
                if (!cities.contains(pin.get("PostalCity"))) {
                    cities.add(pin.get("PostalCity"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("lstpincode", pins);
            answer.add("postalCities", cities);
            return StubServer.Reply.json(answer);
        });
        server.route("GET", API + "Agent/GetBranchDetails", request -> {
            JsonArray rows = new JsonArray();
            JsonObject branch = store.find("stBranches", "Id", request.param("branchId"));
            if (branch != null) {
                JsonObject row = branch.deepCopy();
                row.remove("EmpCodes");
                row.addProperty("salesper", request.param("userid"));
                rows.add(row);
            }
            return StubServer.Reply.json(rows);
        });
        // The bank's PAN register: {firstname, middlename, lastname, panstatus}. An absent name part is
        // null for the "RM KYC Android" application and "" for the Connect KYC ones, as each compares.
        server.route("POST", "BankApi/api/PAN_With_User_ID", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject pan = store.find("panRegistry", "pan", text(body, "pan1"));
            JsonObject answer = pan == null ? new JsonObject() : pan.deepCopy();
            for (String name : new String[]{"firstname", "middlename", "lastname"}) {
                if (text(answer, name).isEmpty()) {
                    answer.add(name, text(body, "ApplicationName").startsWith("RM") ? com.google.gson.JsonNull.INSTANCE
                            : new com.google.gson.JsonPrimitive(""));
                }
            }
            answer.addProperty("panstatus", pan != null ? "true" : "false");
            return StubServer.Reply.json(answer);
        });
        // Sends the app's OTP by SMS (kept in smsOutbox) and echoes it in key3.
        server.route("GET", API + "Account/SendOTPFrmMob", request -> {
            boolean valid = request.param("Mobile").matches("[0-9]{10}");
            if (valid) {
                JsonObject sms = answer("To", request.param("Mobile"));
                sms.addProperty("Text", request.param("OTPNo") + " is your OTP for the agency KYC.");
                sms.addProperty("SentOn", Store.now("yyyy-MM-dd HH:mm:ss"));
                store.list("smsOutbox").add(sms);
            }
            JsonObject answer = answer("key1", valid ? "True" : "False");
            answer.addProperty("key2", valid ? "OTP sent" : "Invalid mobile number");
            answer.addProperty("key3", valid ? request.param("OTPNo") : "");
            return StubServer.Reply.json(answer);
        });

        // ---- documents: answered as Windows-style server paths "KYCDocs\\<file name>" (the screens
        // show the part after the last "\\" and match documents by the "<type>_" prefix), kept under
        // that path as one name and served under salestracker/KYCDocs//<file name> ----
        server.route("POST", API + "KYCUploadPhotos", request -> {
            JsonArray paths = new JsonArray();
            for (StubServer.Upload upload : request.uploads()) {
                paths.add(store.save("", "KYCDocs\\" + upload.fileName.replaceAll(".*[/\\\\]", ""), upload.bytes));
            }
            return StubServer.Reply.json(paths);
        });
        server.route("GET", "salestracker/**", request -> {
            java.nio.file.Path file = store.file(request.path.substring("salestracker/".length()).replace("/", "\\"));
            return file == null ? StubServer.Reply.error(404, "File not found") : StubServer.Reply.file(file);
        });

        // ---- KYC agencies: one list "kycAgencies", Type EKYC (Connect) or IKYC (RM) ----
        server.route("GET", API + "KYC", request -> {
            if (!request.param("userId").isEmpty()) {
                JsonArray rows = new JsonArray();
                for (JsonObject agency : rows(store, "kycAgencies", a -> text(a, "Type").equals("IKYC") && text(a, "userId").equals(request.param("userId")))) {
                    rows.add(view(store, agency));
                }
                JsonObject answer = answer("status", rows.size() > 0 ? "true" : "false");
                answer.addProperty("message", rows.size() > 0 ? "" : "No agency found");
                answer.addProperty("resp", rows.toString());
                return StubServer.Reply.json(answer);
            }
            JsonObject agency = store.find("kycAgencies", "PanNo", request.param("PanNo"));
            if (agency == null) {
                agency = store.find("kycAgencies", "PhoneNo", request.param("MobileNo"));
            }
            // The agency leads of the KYC screens (drafts, pending, rejected or approved) count too.
            JsonObject lead = store.find("kycLeads", "PANNo", request.param("PanNo"));
            if (agency == null) {
                JsonObject answer = answer("status", lead == null ? "false" : "true");
                answer.addProperty("ChkExist", lead == null ? "" : "Agency " + text(lead, "AgentName") + " is already a lead with this PAN");
                return StubServer.Reply.json(answer);
            }
            JsonObject answer = view(store, agency);
            answer.addProperty("status", "true");
            answer.addProperty("ChkExist", "Agency " + text(agency, "AgencyName") + " already exists with this PAN or mobile number");
            return StubServer.Reply.json(answer);
        });
        // RM KYC save: without Id (or Id 0) a new record, else the update of an unapproved one.
        server.route("POST", API + "KYCController/InsertIKYC", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String id = text(body, "Id");
            JsonObject agency = id.isEmpty() || id.equals("0") ? null : store.find("kycAgencies", "Id", id);
            if (agency != null && !text(agency, "RiyaConAgntId").isEmpty()) {
                return StubServer.Reply.json(rc("false", "Approved agency can not be changed"));
            }
            if (agency == null && store.find("kycAgencies", "PanNo", text(body, "PanNo")) != null) {
                return StubServer.Reply.json(rc("false", "Agency already exists with this PAN"));
            }
            save(store, agency, body, "IKYC", text(body, "userId"));
            return StubServer.Reply.json(rc("true", "Record Save Successfully"));
        });
        // Connect KYC save: ?Id=0 new, else update while the branch has not approved it.
        server.route("POST", API + "Agent/AddKYCDetails", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String id = request.param("Id");
            JsonObject agency = id.isEmpty() || id.equals("0") ? null : store.find("kycAgencies", "Id", id);
            JsonObject answer;
            if (agency != null && text(agency, "BranchFlag").equals("1")) {
                answer = answer("key1", "false");
                answer.addProperty("key2", "Agency is already approved by branch");
            } else if (agency == null && !text(body, "PanNo").isEmpty() && store.find("kycAgencies", "PanNo", text(body, "PanNo")) != null) {
                answer = answer("key1", "Exist");
                answer.addProperty("rcresponseString", "Agency already exists with this PAN");
            } else {
                agency = save(store, agency, body, "EKYC", request.param("userId"));
                answer = answer("key1", "OK");
                answer.add("key2", agency.get("Id"));
            }
            return StubServer.Reply.json(answer);
        });
        server.route("GET", API + "EKYCController/GetAgencyDetails", request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject agency : rows(store, "kycAgencies", a -> text(a, "Type").equals("EKYC") && text(a, "userId").equals(request.param("userId")))) {
                rows.add(view(store, agency));
            }
            JsonObject answer = answer("status", rows.size() > 0 ? "true" : "false");
            answer.addProperty("message", rows.size() > 0 ? "" : "No agency found");
            answer.addProperty("resp", rows.toString());
            return StubServer.Reply.json(answer);
        });
        // [{status:"True", ...agency}] per name/PAN/phone match, or [{status:"False"}].
        server.route("GET", API + "EKYCController/GetAgencyDetailsSearch", request -> {
            String text = request.param("SearchText").toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            for (JsonObject agency : rows(store, "kycAgencies", a -> text(a, "Type").equals(request.param("TypeFlag"))
                    && text(a, "userId").equals(request.param("userId")) && (text(a, "AgencyName").toLowerCase(Locale.ROOT).contains(text)
                    || text(a, "PanNo").equalsIgnoreCase(text) || text(a, "PhoneNo").equals(text)))) {
                JsonObject row = view(store, agency);
                row.addProperty("status", "True");
                rows.add(row);
            }
            if (rows.size() == 0) {
                rows.add(answer("status", "False"));
            }
            return StubServer.Reply.json(rows);
        });
        // status "true" once the branch has approved it (read-only), "false" while still editable.
        server.route("GET", API + "EKYCController/checkAdharPan", request -> {
            JsonObject agency = store.find("kycAgencies", "Id", request.param("AgencyId"));
            if (agency == null) {
                agency = store.find("kycAgencies", "PanNo", request.param("PanNo"));
            }
            if (agency == null) {
                return StubServer.Reply.error(404, "Agency not found");
            }
            JsonObject answer = view(store, agency);
            answer.addProperty("status", text(agency, "BranchFlag").equals("1") ? "true" : "false");
            answer.addProperty("GSTEffectDt", date(text(agency, "GSTEffectDt"), "dd/MM/yyyy"));
            return StubServer.Reply.json(answer);
        });
        // Creates the agent's login for an approved agency: {rcstatus, rcresponseString, AgentId, ...}.
        server.route("POST", API + "KYC", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject agency = store.find("kycAgencies", "Id", text(body, "Id"));
            JsonObject answer;
            if (agency == null || store.find("pincodes", "PostalCode", text(body.has("PostalCode") ? body : agency, "PostalCode")) == null) {
                answer = rc("false", agency == null ? "Agency not found" : "Invalid Postal Code");
                answer.addProperty("AgentId", "");
                return StubServer.Reply.json(answer);
            }
            if (!text(agency, "RiyaConAgntId").isEmpty()) {
                answer = rc("true", "Agent Id Already Created");
            } else {
                // The branch admin's approval sends the form with the edits; after it only the record comes back.
                if (!text(agency, "BranchFlag").equals("1")) {
                    save(store, agency, body, "EKYC", text(agency, "userId"));
                }
                agency.addProperty("RiyaConAgntId", "RC" + text(agency, "Id"));
                agency.addProperty("TerminalId", "T" + text(agency, "Id"));
                agency.addProperty("Active", true);
                agency.addProperty("ActivatedOn", Store.now("yyyy-MM-dd"));
                answer = rc("true", "Agent Id Created Successfully!");
            }
            answer.add("AgentId", agency.get("RiyaConAgntId"));
            answer.add("AgentName", agency.get("AgencyName"));
            answer.add("TerminalId", agency.get("TerminalId"));
            answer.addProperty("LoginUserName", text(agency, "RiyaConAgntId").toLowerCase(Locale.ROOT));
            return StubServer.Reply.json(answer);
        });
        // Branch admin: Connect agencies of the admin's branches still waiting for branch approval.
        server.route("GET", API + "BranchAproveEKYC", request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject agency : rows(store, "kycAgencies", a -> text(a, "Type").equals("EKYC") && text(a, "BranchFlag").equals("0")
                    && isBranchAdminOf(store, request.param("userId"), text(a, "BranchId")))) {
                JsonObject row = view(store, agency);
                row.addProperty("GSTEffectDt", date(text(agency, "GSTEffectDt"), "MM/dd/yyyy hh:mm:ss a"));
                rows.add(row);
            }
            return eky(rows);
        });
        // {AgencyId, UserId: the agency's sales person, remark, action: approve|reject} -> {Status, Message},
        // with key2 as well when refused, which the app reads before the Message.
        server.route("POST", API + "BranchAproveEKYC/BranchApprove", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject agency = store.find("kycAgencies", "Id", text(body, "AgencyId"));
            boolean approve = text(body, "action").equalsIgnoreCase("approve");
            JsonObject answer;
            if (agency == null || !text(agency, "userId").equals(text(body, "UserId")) || !text(agency, "BranchFlag").equals("0")) {
                answer = answer("Status", "false");
                answer.addProperty("key2", "Agency is not pending for branch approval");
                answer.addProperty("Message", "Agency is not pending for branch approval");
            } else {
                agency.addProperty("BranchFlag", approve ? "1" : "2");
                agency.addProperty("remark", text(body, "remark"));
                agency.addProperty("ApprovedBy", text(body, "UserId"));
                answer = answer("Status", "true");
                answer.addProperty("Message", approve ? "Agency approved successfully" : "Agency rejected");
            }
            return StubServer.Reply.json(answer);
        });
        // The employee's agencies with an agent id: active ones this month, and the inactive ones.
        server.route("GET", API + "KYCController/ActiveAgenciesCurrentMonth", request -> eky(views(store, activeThisMonth(request.param("userId")))));
        // The same agencies whose name holds SearchText: a bare array of rows with status "True", or [{status: "False"}].
        server.route("GET", API + "KYCController/SearchActiveAgenciesIKYC", request -> {
            String search = request.param("SearchText").toLowerCase(Locale.ROOT);
            JsonArray rows = views(store, activeThisMonth(request.param("userId")).and(a -> text(a, "AgencyName").toLowerCase(Locale.ROOT).contains(search)));
            rows.forEach(row -> row.getAsJsonObject().addProperty("status", "True"));
            if (rows.size() == 0) {
                rows.add(answer("status", "False"));
            }
            return StubServer.Reply.json(rows);
        });
        server.route("GET", API + "BranchAproveEKYC/ActiveAgency", request -> eky(views(store, a ->
                text(a, "userId").equals(request.param("userId")) && !text(a, "RiyaConAgntId").isEmpty() && !active(a))));

        // ---- DSR and daily visit ----
        server.route("GET", API + "SearchKyc", request -> {
            String pattern = request.param("pattern").toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            for (JsonObject agency : rows(store, "kycAgencies", a -> text(a, "Type").equals(request.param("type"))
                    && text(a, "userId").equals(request.param("empcode")) && text(a, "AgencyName").toLowerCase(Locale.ROOT).contains(pattern))) {
                JsonObject row = answer("Id", text(agency, "Id"));
                row.add("Name", agency.get("AgencyName"));
                rows.add(row);
            }
            return StubServer.Reply.json(rows);
        });
        server.route("GET", API + "Agent/GetAgencyDetails", request -> {
            JsonArray rows = new JsonArray();
            JsonObject agency = store.find("kycAgencies", "Id", request.param("AgencyId"));
            if (agency != null) {
                rows.add(view(store, agency));
            }
            return StubServer.Reply.json(rows);
        });
        // {Empcode, lattitude, langitude, Location, Id, Remark} -> {key1:"OK", key2: report id, key3}.
        server.route("POST", API + "SearchKyc", request -> {
            JsonObject report = request.json().getAsJsonObject();
            if (store.find("kycAgencies", "Id", text(report, "Id")) == null) {
                return StubServer.Reply.error(404, "Agency not found");
            }
            report.addProperty("ReportId", store.nextId());
            report.addProperty("Date", Store.now("yyyy-MM-dd HH:mm:ss"));
            store.list("dsrReports").add(report);
            JsonObject answer = answer("key1", "OK");
            answer.add("key2", report.get("ReportId"));
            answer.addProperty("key3", "DSR saved");
            return StubServer.Reply.json(answer);
        });
        server.route("POST", API + "InsertAgency", request -> {
            JsonObject visit = request.json().getAsJsonObject();
            boolean valid = text(visit, "mobileNo").matches("[0-9]{10}") && !text(visit, "agencyName").isEmpty();
            if (valid) {
                visit.addProperty("VisitId", store.nextId());
                visit.addProperty("Date", Store.now("yyyy-MM-dd HH:mm:ss"));
                store.list("dailyVisits").add(visit);
            }
            JsonObject answer = answer("status", valid ? "true" : "false");
            answer.addProperty("message", valid ? "Visit saved successfully" : "Invalid agency details");
            return StubServer.Reply.json(answer);
        });

        // Agencies activated per month of the current quarter; Incentive from the slab the total reaches.
        server.route("GET", API + "SlabQuaterly", request -> {
            LocalDate today = LocalDate.now();
            LocalDate first = today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
            JsonArray months = new JsonArray();
            int total = 0;
            for (int i = 0; i < 3; i++) {
                String month = first.plusMonths(i).toString().substring(0, 7);
                int count = rows(store, "kycAgencies", a -> text(a, "userId").equals(request.param("UserId"))
                        && text(a, "ActivatedOn").startsWith(month)).length;
                total += count;
                JsonObject row = answer("momthname", first.plusMonths(i).format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH)));
                row.addProperty("AgencyCount", count);
                months.add(row);
            }
            int incentive = 0;
            for (JsonElement slab : store.list("incentiveSlabs")) {
                if (total >= slab.getAsJsonObject().get("MinAgencies").getAsInt()) {
                    incentive = Math.max(incentive, slab.getAsJsonObject().get("Incentive").getAsInt());
                }
            }
            JsonObject quarter = new JsonObject();
            quarter.addProperty("Incentive", incentive);
            quarter.addProperty("IsShow", incentive > 0 ? 1 : 0);
            quarter.add("quarterList", months);
            JsonArray list = new JsonArray();
            list.add(quarter);
            JsonObject answer = answer("Status", "true");
            answer.add("List", list);
            return StubServer.Reply.json(answer);
        });

        // ---- sales agents, visit remarks and follow-ups ----
        // [{key1: empType}, agent, ...] of the employee's agents whose name or area holds the text.
        server.route("GET", API + "Agent/GetAgentNames_ComNames", request -> {
            String text = request.param("searchText").toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            rows.add(answer("key1", request.param("empType")));
            for (JsonObject agent : rows(store, "stAgents", a -> text(a, "CreatedBy").equals(request.param("empCode"))
                    && (text(a, "name").toLowerCase(Locale.ROOT).contains(text) || text(a, "area").toLowerCase(Locale.ROOT).contains(text)))) {
                rows.add(agent);
            }
            return StubServer.Reply.json(rows);
        });
        // key2 "1" saved, "2" an agent with this mobile number exists already.
        server.route("POST", API + "Agent/AddSTAgent", request -> {
            JsonObject agent = request.json().getAsJsonObject();
            boolean exists = store.find("stAgents", "MobileNo", text(agent, "mobileNo")) != null;
            if (!exists) {
                agent.addProperty("Id", String.valueOf(store.nextId()));
                agent.add("MobileNo", agent.remove("mobileNo"));
                store.list("stAgents").add(agent);
            }
            JsonObject answer = answer("key1", exists ? "Exist" : "OK");
            answer.addProperty("key2", exists ? "2" : "1");
            return StubServer.Reply.json(answer);
        });
        server.route("POST", API + "Agent/UpdateSTAgent", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject agent = store.find("stAgents", "Id", text(body, "Id"));
            if (agent == null) {
                return StubServer.Reply.error(404, "Agent not found");
            }
            body.add("MobileNo", body.remove("mobileNo"));
            for (String key : body.keySet()) {
                agent.add(key, body.get(key));
            }
            return StubServer.Reply.json(answer("key1", "OK"));
        });
        server.route("POST", API + "Agent/AddAgentRemark", request -> {
            JsonObject remark = request.json().getAsJsonObject();
            if (store.find("stAgents", "Id", text(remark, "Id")) == null) {
                return StubServer.Reply.error(404, "Agent not found");
            }
            remark.addProperty("R_Id", String.valueOf(store.nextId()));
            store.list("agentRemarks").add(remark);
            return StubServer.Reply.json(answer("key1", remark.get("R_Id").getAsString()));
        });
        // [{companyName, area, Remark, R_Id}] of the employee's remarks in the status.
        server.route("GET", API + "Agent/GetAgentRemark", request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject remark : rows(store, "agentRemarks", r -> text(r, "CreatedBy").equals(request.param("empCode"))
                    && text(r, "status").equalsIgnoreCase(request.param("status")))) {
                JsonObject agent = store.find("stAgents", "Id", text(remark, "Id"));
                JsonObject row = answer("companyName", agent == null ? "" : text(agent, "name"));
                row.addProperty("area", agent == null ? "" : text(agent, "area"));
                row.add("Remark", remark.get("Remark"));
                row.add("R_Id", remark.get("R_Id"));
                rows.add(row);
            }
            return StubServer.Reply.json(rows);
        });
        server.route("POST PUT", API + "Agent/UpdateAgentRemark", request -> {
            JsonObject remark = store.find("agentRemarks", "R_Id", request.param("AR_Id"));
            if (remark == null || !text(remark, "CreatedBy").equals(request.param("empCode"))) {
                return StubServer.Reply.error(404, "Remark not found");
            }
            remark.addProperty("status", request.param("status"));
            return StubServer.Reply.json(answer("key1", "OK"));
        });
    }

    /** Adds or updates the agency from the posted body, filling what the server knows itself. */
    private static JsonObject save(Store store, JsonObject agency, JsonObject body, String type, String userId) {
        if (agency == null) {
            agency = new JsonObject();
            agency.addProperty("Id", String.valueOf(store.nextId()));
            agency.addProperty("Type", type);
            agency.addProperty("userId", userId);
            JsonObject employee = store.employee(userId);
            agency.addProperty("userName", employee == null ? userId : text(employee, "Name"));
            for (String flag : new String[]{"BranchFlag", "AccountFlag"}) {
                agency.addProperty(flag, "0");
            }
            agency.add("Docs", new JsonObject());
            agency.addProperty("CreatedOn", Store.now("yyyy-MM-dd"));
            store.list("kycAgencies").add(agency);
        }
        JsonElement images = body.remove("imgUrl");
        for (String key : body.keySet()) {
            if (!key.equals("Id") && !key.equals("userId")) {
                agency.add(key, body.get(key));
            }
        }
        if (images != null && images.isJsonArray()) {
            for (JsonElement path : images.getAsJsonArray()) {
                String name = path.getAsString().replaceAll(".*\\\\", "");
                agency.getAsJsonObject("Docs").addProperty(name.split("_")[0], path.getAsString());
            }
        }
        String branchId = agency.has("BranchId") ? text(agency, "BranchId") : text(agency, "BranchCode");
        agency.addProperty("BranchId", branchId);
        return agency;
    }

    /** The agency as the app reads it: its fields, the branch's and postal code's, and each document under its names. */
    private static JsonObject view(Store store, JsonObject agency) {
        JsonObject view = new JsonObject();
        for (String key : ("AgencyName Add1 Add2 PostalCode PostalAreaOfCity PostalCity Postal_city PhoneNo ContPerDesignation ContPerEmail"
                + " ContPerMob EmialId LandLineno ResidetialAddText residential_postalcode AgentType CustType IATANo CreditLmt GSTNo"
                + " GSTEffectDt ClientOnOffLine shop_Ownership PanNo NameOnPan AadharNo AdharName AgentFirstName AgentLastName"
                + " AccountPerCode SalesPerCode shadowLimit creditDays shadowBalance ICustNo_Online ICustNo_Offline RiyaConAgntId"
                + " BranchFlag AccountFlag remark BranchCode").split(" ")) {
            view.addProperty(key, "");
        }
        view.addProperty("isShadow", false);
        for (String key : agency.keySet()) {
            if (!key.equals("Docs")) {
                view.add(key, agency.get(key));
            }
        }
        view.addProperty("ICustNo_offline", text(agency, "ICustNo_Offline"));
        JsonObject branch = store.find("stBranches", "Id", text(agency, "BranchId"));
        if (branch != null) {
            view.add("BranchLoc", branch.get("Name"));
            view.add("AgentBranchName", branch.get("Name"));
            view.add("BranchCity", branch.get("City"));
            view.add("City", branch.get("City"));
            view.add("BranchState", branch.get("stateName"));
            view.add("State", branch.get("stateName"));
            view.add("Country", branch.get("Country"));
            if (text(view, "BranchCode").isEmpty()) {
                view.add("BranchCode", branch.get("branchCode"));
            }
        }
        JsonObject pin = store.find("pincodes", "PostalCode", text(agency, "PostalCode"));
        view.addProperty("Postal_state", pin == null ? "" : text(pin, "State"));
        view.addProperty("Postal_district", pin == null ? "" : text(pin, "DistrictName"));
        view.addProperty("postal_district", pin == null ? "" : text(pin, "DistrictName"));
        view.addProperty("StateCode", pin == null ? "" : text(pin, "StateCode"));
        view.addProperty("StateGSTCode", pin == null ? "" : text(pin, "StateGSTCode"));
        String city = text(agency, "PostalCity").isEmpty() ? text(agency, "Postal_city") : text(agency, "PostalCity");
        view.addProperty("PostalCity", city);
        view.addProperty("Postal_city", city);
        view.addProperty("PostCity", city);
        view.addProperty("AreaOfCity", text(agency, "PostalAreaOfCity"));
        // Each document under the names the screens read it by.
        JsonObject docs = agency.has("Docs") ? agency.getAsJsonObject("Docs") : new JsonObject();
        String[][] names = {{"Gstcert", "GSTCert GSTCert_image GST_Img"}, {"Pancard", "Pancard Pancard_image Pancard_Img"},
                {"Adharcard", "Adharcard Adharcard_image addhar_Img"}, {"SelfiPhoto", "SelfiPhoto SelfiPhoto_image Photo"},
                {"License", "ShopLicense ShopLicense_image"}, {"ResidentialAddress", "ResidentialAddress residentialAdd_img ResidentialAdd_image"},
                {"Bank", "BankStatement BankStatement_image"}, {"shopdeclare", "shopDeclare_img shopadd_declare ShopDeclaration_image"},
                {"Bill", "UtilityBill UtilityBill_image"}, {"Other", "OtherImg other_image"}, {"ShopPhoto", "ShopPhoto"},
                {"SecurityCheque", "securityCheque_img"}};
        for (String[] doc : names) {
            for (String key : doc[1].split(" ")) {
                view.addProperty(key, text(docs, doc[0]));
            }
        }
        return view;
    }

    private static JsonArray views(Store store, Predicate<JsonObject> filter) {
        JsonArray rows = new JsonArray();
        for (JsonObject agency : rows(store, "kycAgencies", filter)) {
            rows.add(view(store, agency));
        }
        return rows;
    }

    private static JsonObject[] rows(Store store, String list, Predicate<JsonObject> filter) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement row : store.list(list)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows.toArray(new JsonObject[0]);
    }

    private static StubServer.Reply eky(JsonArray rows) {
        JsonObject answer = answer("Status", rows.size() > 0 ? "true" : "false");
        if (rows.size() > 0) {
            answer.add("Eky", rows);
        } else {
            answer.addProperty("Eky", "No record found");
        }
        return StubServer.Reply.json(answer);
    }

    private static boolean isBranchAdminOf(Store store, String empCode, String branchId) {
        JsonObject employee = store.employee(empCode);
        JsonObject branch = store.find("stBranches", "Id", branchId);
        return employee != null && DashboardApi.flag(employee, "isbranchadmin") && branch != null
                && branch.getAsJsonArray("EmpCodes").toString().contains("\"" + empCode + "\"");
    }

    private static Predicate<JsonObject> activeThisMonth(String userId) {
        return a -> text(a, "userId").equals(userId) && !text(a, "RiyaConAgntId").isEmpty() && active(a)
                && text(a, "ActivatedOn").startsWith(Store.now("yyyy-MM"));
    }

    private static boolean active(JsonObject agency) {
        return !agency.has("Active") || agency.get("Active").getAsBoolean();
    }

    /** yyyy-MM-dd (as the app sends it) in another pattern; other text stays as it is. */
    private static String date(String value, String pattern) {
        try {
            return LocalDate.parse(value).atStartOfDay().format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
        } catch (Exception e) {
            return value;
        }
    }

    private static StubServer.Reply state(Store store, String empCode) {
        JsonObject punch = StaffPunchApi.openPunch(store, "salesPunches", empCode);
        JsonObject answer = new JsonObject();
        answer.addProperty("key1", punch != null);
        answer.addProperty("key2", punch == null ? "" : text(punch, "PunchId"));
        return StubServer.Reply.json(answer);
    }

    private static JsonObject rc(String status, String message) {
        JsonObject answer = answer("rcstatus", status);
        answer.addProperty("rcresponseString", message);
        return answer;
    }

    private static JsonObject answer(String key, String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, value);
        return answer;
    }

    private SalesTrackerApi() {
    }
}
