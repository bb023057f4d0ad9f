/*
 * Stands in for the company intranet server's agency onboarding (KYC sales force) API,
 * intranetapi/api/...: the drop-down lists (GetAllddlRevamp), generated leads (AddGenerateLeadAgency,
 * GetAgencyGeneratedLeadData), the PAN check of the agency form (GetPanVerify, on the PAN register
 * panRegistry), agency leads (AddUpdateAgencyLead, GetAgencyLeadDataBeforeCustNo, GetPendingDocsAgencyList,
 * GetPendingApprovalAgencyList) and the approver's answer (KYCRevamp, UpdateAgencyRejectionStatus).
 * The KYC screens also call routes SalesTrackerApi answers: KYC?PanNo=, BankApi/api/PAN_With_User_ID,
 * Account/SendOTPFrmMob, Agent/GetPinCodeDetails and KYCUploadPhotos (documents named <field>_<...>).
 */
package stubserver;

import static stubserver.StaffPunchApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class KycApi {

    /** The lead's document fields; the app names the uploaded files <field>_<timestamp>.<ext>. */
    static final List<String> DOCUMENTS = Arrays.asList("GSTCertificate", "PANCard", "ShopLicense", "SelfiPhoto",
            "ShopPhoto", "AadharCard", "SecurityCheque", "ResidentialAddress", "BankStatement", "UtilityBill", "ShopDeclaration");

    /** Fields the server keeps for itself; a posted form never overwrites them. */
    static final List<String> SERVER_FIELDS = Arrays.asList("KYCId", "KYCDocsId", "imgUrl", "UserID", "Status", "AgentId",
            "CreatedDate", "RejectionRemark", "RejectedBy", "ApprovedBy");

    static void register(StubServer server) {
        Store store = server.store;

        // The fixed lists, plus the active employees who report to the asking employee (the approver's sales persons).
        server.route("GET", "intranetapi/api/GetAllddlRevamp", request -> {
            JsonObject answer = store.object("kycDropDowns").deepCopy();
            JsonObject approver = store.employee(request.param("EmpId"));
            JsonArray salesPersons = new JsonArray();
            for (JsonElement row : store.list("employees")) {
                JsonObject employee = row.getAsJsonObject();
                if (approver != null && reportsTo(employee, approver) && text(employee, "Active").equals("true") && text(employee, "EmpCode").matches("[0-9]+")) {
                    JsonObject person = new JsonObject();
                    person.addProperty("EmployeeCode", Integer.parseInt(text(employee, "EmpCode")));
                    person.add("EmployeeName", employee.get("Name"));
                    salesPersons.add(person);
                }
            }
            answer.add("lstSalesPerson", salesPersons);
            return StubServer.Reply.json(answer);
        });

        server.route("POST", "intranetapi/api/AddGenerateLeadAgency", request -> {
            JsonObject lead = request.json().getAsJsonObject();
            if (text(lead, "AgencyName").trim().isEmpty() || store.employee(text(lead, "UserID")) == null) {
                return StubServer.Reply.error(400, "The agency name and a known UserID are required");
            }
            long id = store.nextId();
            lead.addProperty("GLId", id);
            lead.addProperty("GenerateLeadUId", "GL" + id);
            lead.addProperty("CreatedDate", Store.now("yyyy-MM-dd HH:mm:ss"));
            store.list("generatedLeads").add(lead);
            return message("Lead GL" + id + " generated for " + text(lead, "AgencyName"));
        });

        // An unknown GLId (a lead that did not start as a generated one) answers an empty lead.
        server.route("GET", "intranetapi/api/GetAgencyGeneratedLeadData", request -> {
            JsonObject lead = store.find("generatedLeads", "GLId", request.param("GLId"));
            JsonObject answer = new JsonObject();
            answer.add("resp", lead == null ? new JsonObject() : lead);
            answer.addProperty("message", lead == null ? "No generated lead " + request.param("GLId") : "");
            return StubServer.Reply.json(answer);
        });

        // status false for a malformed PAN; a registered PAN answers its holder's name as panName.
        server.route("GET", "intranetapi/api/GetPanVerify", request -> {
            String number = request.param("panNumber").trim().toUpperCase();
            boolean valid = number.matches("[A-Z]{5}[0-9]{4}[A-Z]");
            JsonObject pan = valid ? store.find("panRegistry", "pan", number) : null;
            JsonObject answer = new JsonObject();
            answer.addProperty("status", valid);
            if (pan != null) {
                answer.addProperty("panName", (text(pan, "firstname") + " " + text(pan, "middlename") + " " + text(pan, "lastname")).replaceAll(" +", " ").trim());
            }
            answer.addProperty("message", !valid ? "Invalid PAN number " + number
                    : pan == null ? "PAN " + number + " could not be verified here, please validate it on the KYC portal" : "PAN verified");
            return StubServer.Reply.json(answer);
        });

        // KYCId 0 makes a lead (from the generated lead GLId, if any); IsSubmit false keeps it as a draft.
        server.route("POST", "intranetapi/api/AddUpdateAgencyLead", request -> {
            JsonObject body = request.json().getAsJsonObject();
            if (text(body, "AgentName").trim().isEmpty() || store.employee(text(body, "UserID")) == null) {
                return StubServer.Reply.error(400, "The agency name and a known UserID are required");
            }
            JsonObject lead = store.find("kycLeads", "KYCId", text(body, "KYCId"));
            if (lead == null && !text(body, "KYCId").equals("0")) {
                return StubServer.Reply.error(404, "KYC lead " + text(body, "KYCId") + " not found");
            }
            if (lead != null && text(lead, "Status").equals("Approved")) {
                return StubServer.Reply.error(409, "KYC lead " + text(body, "KYCId") + " is already approved");
            }
            if (lead == null) {
                long id = store.nextId();
                lead = new JsonObject();
                lead.addProperty("KYCId", id);
                lead.addProperty("KYCDocsId", String.valueOf(id));
                lead.add("UserID", body.get("UserID"));
                lead.addProperty("CreatedDate", Store.now("yyyy-MM-dd HH:mm:ss"));
                store.list("kycLeads").add(lead);
            }
            update(lead, body);
            if (text(lead, "SalesPerCode").trim().isEmpty()) {
                lead.add("SalesPerCode", lead.get("UserID"));
            }
            boolean draft = body.has("IsSubmit") && !body.get("IsSubmit").getAsBoolean();
            lead.addProperty("Status", draft ? "Draft" : "PendingApproval");
            JsonObject generated = store.find("generatedLeads", "GLId", text(lead, "GLId"));
            if (generated != null) {
                generated.add("KYCId", lead.get("KYCId"));
            }
            return message("Agency " + text(lead, "AgentName") + (draft ? " saved" : " sent for approval"));
        });

        server.route("GET", "intranetapi/api/GetAgencyLeadDataBeforeCustNo", request -> {
            JsonObject lead = store.find("kycLeads", "KYCId", request.param("KYCId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("message", lead == null ? "KYC lead " + request.param("KYCId") + " not found" : "");
            if (lead != null) {
                answer.add("resp", lead);
            }
            return StubServer.Reply.json(lead == null ? 404 : 200, answer);
        });

        // The sales person's generated leads with no KYC yet, and their drafts and rejected leads.
        server.route("GET", "intranetapi/api/GetPendingDocsAgencyList", request -> {
            String empId = request.param("EmpId").trim();
            JsonArray rows = new JsonArray();
            for (JsonElement row : store.list("generatedLeads")) {
                JsonObject lead = row.getAsJsonObject();
                if (text(lead, "UserID").equalsIgnoreCase(empId) && !lead.has("KYCId")) {
                    rows.add(pendingRow(lead, "AgencyName", "ContactPersonNumber", "UserID", 0));
                }
            }
            for (JsonElement row : store.list("kycLeads")) {
                JsonObject lead = row.getAsJsonObject();
                if (text(lead, "SalesPerCode").equalsIgnoreCase(empId) && Arrays.asList("Draft", "Rejected").contains(text(lead, "Status"))) {
                    rows.add(pendingRow(lead, "AgentName", "ContactPersonNumber", "SalesPerCode", lead.get("KYCId").getAsLong()));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", rows.size() > 0);
            answer.addProperty("message", rows.size() > 0 ? "" : "No agency is waiting for documents");
            answer.add("resp", rows);
            return StubServer.Reply.json(answer);
        });

        // Leads waiting for the approver, made by the employees who report to them: the sales persons'
        // and the sales coordinators' (kycCoordinators) in two lists.
        server.route("GET", "intranetapi/api/GetPendingApprovalAgencyList", request -> {
            JsonObject approver = store.employee(request.param("EmpId"));
            JsonArray salesPerson = new JsonArray();
            JsonArray coordinator = new JsonArray();
            for (JsonElement row : store.list("kycLeads")) {
                JsonObject lead = row.getAsJsonObject();
                JsonObject maker = store.employee(text(lead, "UserID"));
                if (approver != null && maker != null && reportsTo(maker, approver) && text(lead, "Status").equals("PendingApproval")) {
                    JsonObject item = new JsonObject();
                    item.add("KYCId", lead.get("KYCId"));
                    item.addProperty("AgencyName", text(lead, "AgentName"));
                    item.addProperty("MobileNumber", text(lead, "ContactPersonNumber"));
                    (store.list("kycCoordinators").contains(maker.get("EmpCode")) ? coordinator : salesPerson).add(item);
                }
            }
            boolean any = salesPerson.size() + coordinator.size() > 0;
            JsonObject resp = new JsonObject();
            resp.add("lstSalesPerson", salesPerson);
            resp.add("lstSalesCoordinator", coordinator);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", any);
            answer.addProperty("message", any ? "" : "No agency is waiting for your approval");
            answer.add("resp", resp);
            return StubServer.Reply.json(answer);
        });

        // Approval: the lead must be waiting and SalesPerCode must name the employee it is assigned to.
        // AgentId is the new agent's id, or null when nothing was approved.
        server.route("POST", "intranetapi/api/KYCRevamp", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject lead = store.find("kycLeads", "KYCId", text(body, "KYCId"));
            JsonObject answer = new JsonObject();
            String refusal = lead == null ? "KYC lead " + text(body, "KYCId") + " not found"
                    : !text(lead, "Status").equals("PendingApproval") ? "The lead is not waiting for approval"
                    : store.employee(text(body, "SalesPerCode")) == null ? "Assign the lead to a sales person" : null;
            if (refusal != null) {
                answer.add("AgentId", JsonNull.INSTANCE);
                answer.addProperty("Message", refusal);
                return StubServer.Reply.json(answer);
            }
            update(lead, body);
            lead.addProperty("Status", "Approved");
            lead.addProperty("AgentId", "AG" + store.nextId());
            lead.add("ApprovedBy", body.get("UserID"));
            answer.add("AgentId", lead.get("AgentId"));
            answer.addProperty("Message", "Agency " + text(lead, "AgentName") + " approved");
            return StubServer.Reply.json(answer);
        });

        // The lead goes back to its sales person with the remark.
        server.route("POST", "intranetapi/api/UpdateAgencyRejectionStatus", request -> {
            JsonObject lead = store.find("kycLeads", "KYCId", request.param("KYCID"));
            JsonObject answer = new JsonObject();
            int status = lead == null ? 404 : request.param("RejectionRemark").trim().isEmpty() ? 400 : 200;
            boolean rejected = status == 200 && text(lead, "Status").equals("PendingApproval");
            answer.addProperty("Message", status == 404 ? "KYC lead " + request.param("KYCID") + " not found"
                    : status == 400 ? "A rejection remark is required"
                    : rejected ? "Agency " + text(lead, "AgentName") + " rejected" : "The lead is not waiting for approval");
            answer.addProperty("Status", rejected);
            if (rejected) {
                lead.addProperty("Status", "Rejected");
                lead.addProperty("RejectionRemark", request.param("RejectionRemark").trim());
                lead.addProperty("RejectedBy", request.param("Action"));
            }
            return StubServer.Reply.json(status, answer);
        });
    }

    /**
     * The posted form becomes the lead (a field it leaves out is cleared), except the server's own fields and
     * the documents: those change only by name or through imgUrl, whose paths are filed by their name prefix.
     * The codes the server stores replace the form's labels.
     */
    static void update(JsonObject lead, JsonObject body) {
        for (String field : new ArrayList<>(lead.keySet())) {
            if (!SERVER_FIELDS.contains(field) && !DOCUMENTS.contains(field)) {
                lead.remove(field);
            }
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getValue().isJsonNull() && !SERVER_FIELDS.contains(entry.getKey())) {
                lead.add(entry.getKey(), entry.getValue());
            }
        }
        if (body.has("imgUrl") && body.get("imgUrl").isJsonArray()) {
            for (JsonElement path : body.getAsJsonArray("imgUrl")) {
                String[] segments = path.getAsString().split("[\\\\/]");
                String field = segments[segments.length - 1].split("_")[0];
                if (DOCUMENTS.contains(field)) {
                    lead.add(field, path);
                }
            }
        }
        if (text(lead, "BussinessType").replaceAll("[^A-Za-z]", "").equalsIgnoreCase("TopUp")) {
            lead.addProperty("BussinessType", "TopUp");
        }
        String gst = text(lead, "GSTCustomerStatus");
        if (gst.equalsIgnoreCase("Yes") || gst.equalsIgnoreCase("No")) {
            lead.addProperty("GSTCustomerStatus", gst.equalsIgnoreCase("Yes") ? "Registered" : "Unregistered");
        }
        lead.addProperty("AgencyName", text(lead, "AgentName"));
        lead.addProperty("MobileNumber", text(lead, "ContactPersonNumber"));
    }

    static JsonObject pendingRow(JsonObject lead, String name, String mobile, String salesPerson, long kycId) {
        JsonObject row = new JsonObject();
        row.addProperty("AgencyName", text(lead, name));
        row.addProperty("MobileNumber", text(lead, mobile));
        row.addProperty("SalesPerCode", text(lead, salesPerson));
        row.addProperty("KYCId", kycId);
        row.addProperty("GLID", lead.has("GLId") ? lead.get("GLId").getAsLong() : 0);
        row.addProperty("GenerateLeadUId", text(lead, "GenerateLeadUId"));
        row.addProperty("ICustNumber_Online", "");
        return row;
    }

    static boolean reportsTo(JsonObject employee, JsonObject manager) {
        return text(employee, "ReporteeEmailId").equalsIgnoreCase(text(manager, "Email"));
    }

    static StubServer.Reply message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Message", text);
        return StubServer.Reply.json(answer);
    }

    private KycApi() {
    }
}
