/*
 * Stands in for the company's RBT sales servers: the sales API (RBT_Sales/..., form-encoded posts),
 * which keeps the corporate leads and their stages, engagement, history, visits, telecalls and the
 * calendar events of the RBT users; and the intranet's older RBT API (intranetapi/api/rbt/...,
 * intranetapi/api/RBTPunching, intranetapi/api/RBT/GetPunchData), which keeps the legacy leads and the
 * RBT punches. Uploaded visit files go through FilesApi (API/FileUpload/upload).
 */
package stubserver;

import static stubserver.StaffPunchApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RbtApi {

    static final String[] STAGES = {"", "Leads", "Introduction Mail", "Qualify & Discover", "Email KYC / Agrmt",
            "Received KYC / Agrmt", "Implementation", "Closure", "Active", "In Active", "", "", "Lost", "Proposal Submitted",
            "Negotiations", "", "Presentation", "Mapping Solutions"};
    /** Form keys every stage post carries besides its own; they are not stage data. */
    static final List<String> COMMON = Arrays.asList("dateToUpdate", "StatusId", "CreatedBy", "Data", "IsOldUpdate",
            "ArrayRemark", "subject", "mailBody", "FKStatusId", "PKSalesInfoId");
    /** Stage fields that hold a date: kept and answered in the server's datetime form (STAMP). */
    static final List<String> STAGE_DATES = Arrays.asList("DateSent_Intro", "PresentationDate", "DateSent_Commercials",
            "DateSent_Negotiations", "DateSent_KYC", "StartDate_Imp", "StatusDate_Closer", "ImplementationCompletiondate");
    static final String[] PRODUCTS = {"Flights", "Hotels", "Holidays", "Visa", "Forex", "Insurance", "Bus", "Car Rentals", "Train"};
    static final String[] VOLUMES = {"FlightVolume", "HotelValume", "HolidaysVolume", "VisaVolume", "ForexVolume",
            "InsuranceVolume", "BusVolume", "CarRentalsVolume", "TrainVolume"};
    static final String[] LEVELS = {"", "Low/None", "Moderate", "High"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    static final DateTimeFormatter EVENT = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    static void register(StubServer server) {
        Store store = server.store;
        // Seed events give their day as an offset from today ("+1 10:30 AM").
        for (JsonElement row : store.list("rbtEvents")) {
            String date = text(row.getAsJsonObject(), "AppointDate");
            if (date.startsWith("+") || date.startsWith("-")) {
                int space = date.indexOf(' ');
                String day = LocalDate.now().plusDays(Integer.parseInt(date.substring(date.startsWith("+") ? 1 : 0, space))).format(DAY);
                row.getAsJsonObject().addProperty("AppointDate", day + date.substring(space));
            }
        }

        // ---- the sales API: users and calendar ----
        sales(server, "GET", "calendar_event", (request, form) -> {
            JsonObject user = store.find("rbtUsers", "EmpCode", request.param("emp_code"));
            if (user == null) {
                return std(false, "You are not registered as an RBT user");
            }
            JsonObject answer = std(true, "");
            answer.add("UserType", user.get("UserType"));
            answer.add("FKUserId", user.get("PKUserId"));
            answer.add("BranchId", user.get("BranchId"));
            answer.add("Name", user.get("Name"));
            answer.add("own", calendar(store, user, true));
            answer.add("all", calendar(store, user, false));
            return answer;
        });
        sales(server, "GET", "getUsers", (request, form) -> {
            JsonObject me = store.find("rbtUsers", "PKUserId", request.param("UserId"));
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtUsers")) {
                JsonObject user = row.getAsJsonObject();
                if (me != null && user != me && (text(me, "UserType").equals("1") || text(user, "ManagerId").equals(text(me, "PKUserId")))) {
                    JsonObject staff = new JsonObject();
                    staff.add("Name", user.get("Name"));
                    staff.add("PKUserId", user.get("PKUserId"));
                    staff.add("BranchId", user.get("BranchId"));
                    data.add(staff);
                }
            }
            return list(data, "No staff found");
        });
        sales(server, "POST", "calendar_event_add", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("CompanyId", ""));
            if (lead == null) {
                return std(false, "Please select a valid company");
            }
            JsonObject event = new JsonObject();
            event.addProperty("id", String.valueOf(store.nextId()));
            event.addProperty("Company_id", text(lead, "PKSalesInfoId"));
            event.addProperty("company_name", text(lead, "CorporateName"));
            event.addProperty("EmpCode", form.getOrDefault("EmpCode", ""));
            event.addProperty("title", form.getOrDefault("Title", ""));
            event.addProperty("event_status", "1");
            putEvent(event, form, form.getOrDefault("EventDate", ""));
            store.list("rbtEvents").add(event);
            return std(true, "Visit added successfully");
        });
        sales(server, "POST", "calendar_event_update", (request, form) -> {
            String id = request.param("event_id").isEmpty() ? form.getOrDefault("event_id", "") : request.param("event_id");
            JsonObject event = store.find("rbtEvents", "id", id);
            if (event == null) {
                return std(false, "Event not found");
            }
            event.addProperty("title", form.getOrDefault("Title", text(event, "title")));
            event.addProperty("event_status", "1");
            putEvent(event, form, form.getOrDefault("EventDate", ""));
            return std(true, "Visit rescheduled successfully");
        });
        // Marks the event (or a new one) visited; a next appointment becomes a new event.
        sales(server, "POST", "addReVisit", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("CompanyId", ""));
            if (lead == null) {
                return std(false, "Company not found");
            }
            JsonObject event = store.find("rbtEvents", "id", form.getOrDefault("EventId", ""));
            if (event == null) {
                event = new JsonObject();
                event.addProperty("id", String.valueOf(store.nextId()));
                event.addProperty("Company_id", text(lead, "PKSalesInfoId"));
                event.addProperty("company_name", text(lead, "CorporateName"));
                event.addProperty("EmpCode", form.getOrDefault("EmpCode", ""));
                store.list("rbtEvents").add(event);
            }
            event.addProperty("title", form.getOrDefault("Title", text(event, "title")));
            event.addProperty("event_status", "2");
            event.addProperty("FilePath", form.getOrDefault("FilePath", ""));
            event.addProperty("NextAppointDate", stamp(form.getOrDefault("NextAppointDate", "")));
            event.addProperty("UpdateDate", Store.now("yyyy-MM-dd HH:mm:ss.SSS"));
            putEvent(event, form, form.getOrDefault("AppointDate", ""));
            if (!text(event, "NextAppointDate").isEmpty()) {
                JsonObject next = event.deepCopy();
                next.addProperty("id", String.valueOf(store.nextId()));
                next.addProperty("event_status", "1");
                next.addProperty("AppointDate", eventDate(form.get("NextAppointDate")));
                next.addProperty("NextAppointDate", "");
                next.addProperty("FilePath", "");
                store.list("rbtEvents").add(next);
            }
            history(store, lead, form);
            return std(true, "Visit updated successfully");
        });
        sales(server, "GET", "getAllEventsByCompanyID", (request, form) -> {
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtEvents")) {
                JsonObject event = row.getAsJsonObject();
                if (text(event, "Company_id").equals(request.param("CompanyID")) && text(event, "event_status").equals("1")) {
                    JsonObject item = new JsonObject();
                    item.add("Id", event.get("id"));
                    item.add("Title", event.get("title"));
                    data.add(item);
                }
            }
            return list(data, "No events found");
        });
        sales(server, "GET", "getVisitedData", (request, form) -> {
            JsonObject event = store.find("rbtEvents", "id", request.param("event_id"));
            if (event == null || !text(event, "event_status").equals("2")) {
                return std(false, "No visit found");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"AppointDate", "NextAppointDate", "Designation", "PersonMet", "Reason", "MOM", "UpdateDate"}) {
                data.addProperty(key, text(event, key));
            }
            data.addProperty("Remark", text(event, "remark"));
            JsonObject answer = std(true, "");
            answer.add("data", data);
            return answer;
        });

        // ---- the sales API: leads ----
        sales(server, "GET", "GetLeadDataBytype_userId", (request, form) -> {
            int start = Math.max(1, number(request.param("start")));
            int end = number(request.param("end"));
            JsonObject me = store.find("rbtUsers", "PKUserId", request.param("userid"));
            JsonArray rows = new JsonArray();
            for (JsonElement row : store.list("rbtLeads")) {
                JsonObject lead = row.getAsJsonObject();
                String owner = text(lead, "FKUserId");
                if (text(lead, "FKStatusId").equals(request.param("StatusId")) && visible(store, me, owner)
                        && (number(request.param("StaffId")) == 0 || owner.equals(request.param("StaffId")))) {
                    rows.add(lead);
                }
            }
            JsonArray data = new JsonArray();
            for (int i = start - 1; i < Math.min(end, rows.size()); i++) {
                JsonObject lead = rows.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("ID", lead.get("PKSalesInfoId"));
                for (String key : new String[]{"CorporateName", "SectorIndustry", "CurrentVendor", "ContactPerson", "Designation",
                        "ContactNumber", "IsUpdated", "FKUserId"}) {
                    item.addProperty(key, text(lead, key));
                }
                item.addProperty("LEADTYPE", text(lead, "CallType"));
                item.addProperty("Status", stage(text(lead, "FKStatusId")));
                item.addProperty("Remark_Imp", text(stageData(lead), "Remark_Imp"));
                item.addProperty("PaymentTerms", text(stageData(lead), "PaymentTerms"));
                item.addProperty("CLIEN", text(stageData(lead), "HotCold_QC"));
                String closure = text(lead, "ExpectedClosureDate");
                item.addProperty("Closerdate", closure.isEmpty() ? "" : closure + " 00:00:00.000");
                data.add(item);
            }
            JsonObject answer = list(data, "No leads found");
            answer.addProperty("rowcount", rows.size());
            return answer;
        });
        sales(server, "GET", "GetLeadExistingCorp", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", request.param("CompanyId"));
            if (lead == null) {
                return std(false, "Lead not found");
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"CorporateName", "SectorIndustry", "Website", "ContactPerson", "ContactNumber", "Designation",
                    "Email", "CurrentVendor", "Address", "CallType", "CallTypeValue", "PersonMet", "PersonDesignation", "Remark",
                    "CreatedByAdmin", "FKUserId", "CreateDate", "UpdateDate", "IsClient", "CorporateType", "ContactLead", "IsUpdated",
                    "ContactEmail", "Category", "TypeOfResponse", "LeadDate"}) {
                info.addProperty(key, text(lead, key));
            }
            for (String key : new String[]{"DomesticValume", "InternationalVolume", "HotelValume", "MiscellaneousValume",
                    "DomesticValumeRTTL", "InternationalVolumeRTTL", "HotelValumeRTTL", "MiscellaneousValumeRTTL"}) {
                info.addProperty(key, "0.00");
            }
            JsonArray products = new JsonArray();
            for (int i = 0; i < PRODUCTS.length; i++) {
                JsonObject product = new JsonObject();
                product.addProperty("IsSelected", number(text(lead, PRODUCTS[i])) == 1 ? 1 : 0);
                products.add(product);
                info.addProperty(VOLUMES[i], text(lead, VOLUMES[i]));
            }
            info.addProperty("IsMobileUser", number(text(lead, "IsMobileUser")));
            info.addProperty("FKStatusId", number(text(lead, "FKStatusId")));
            info.addProperty("FKBranchId", number(text(lead, "FKBranchId")));
            String closure = text(lead, "ExpectedClosureDate");
            info.addProperty("ExpectedClouserDate", closure.isEmpty() ? ""
                    : LocalDate.parse(closure).atStartOfDay().format(DateTimeFormatter.ofPattern("MMM d yyyy hh:mm:ss:SSSa", Locale.ENGLISH)));
            JsonObject answer = std(true, "");
            answer.add("SalesInfo", info);
            answer.add("SalesProductInfo", products);
            return answer;
        });
        // A new lead, or (CompanyId given) the update of an existing one; FKUserId is its owner.
        sales(server, "POST", "GenerateLead", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("CompanyId", ""));
            String name = form.getOrDefault("CorporateName", "").trim();
            JsonObject same = store.find("rbtLeads", "CorporateName", name);
            if (name.isEmpty() || store.find("rbtUsers", "PKUserId", form.getOrDefault("FKUserId", "")) == null) {
                return std(false, "Corporate name and user are required");
            }
            if (same != null && same != lead) {
                return std(false, "Corporate Name already exists.");
            }
            boolean created = lead == null;
            if (created) {
                lead = new JsonObject();
                lead.addProperty("PKSalesInfoId", String.valueOf(store.nextId()));
                lead.addProperty("CreateDate", Store.now("yyyy-MM-dd HH:mm:ss.SSS"));
                lead.addProperty("CreatedByAdmin", "0");
                store.list("rbtLeads").add(lead);
            }
            putLead(lead, form);
            return std(true, created ? "Lead generated successfully" : "Lead updated successfully");
        });
        sales(server, "POST", "Update_SaleInfo_Lead", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("CompanyId", ""));
            if (lead == null) {
                return std(false, "Lead not found");
            }
            putLead(lead, form);
            remarks(store, form);
            return std(true, "Lead updated successfully");
        });
        sales(server, "GET", "SectorIndustry", (request, form) -> {
            JsonArray data = new JsonArray();
            for (JsonElement sector : store.list("rbtSectors")) {
                if (sector.getAsString().toLowerCase().contains(request.param("SectorIndustry").trim().toLowerCase())) {
                    JsonObject item = new JsonObject();
                    item.add("Name", sector);
                    data.add(item);
                }
            }
            return list(data, "No sector found");
        });
        sales(server, "GET", "getExistingCompany", (request, form) -> {
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtLeads")) {
                JsonObject lead = row.getAsJsonObject();
                if (text(lead, "CorporateName").toLowerCase().contains(request.param("name").trim().toLowerCase())) {
                    JsonObject owner = store.find("rbtUsers", "PKUserId", text(lead, "FKUserId"));
                    JsonObject item = new JsonObject();
                    item.add("CompanyName", lead.get("CorporateName"));
                    item.add("PKUserId", lead.get("FKUserId"));
                    item.addProperty("Name", owner == null ? "" : text(owner, "Name"));
                    item.add("PKSalesInfoID", lead.get("PKSalesInfoId"));
                    data.add(item);
                }
            }
            return list(data, "No company found");
        });
        // A stage post: the stage's fields are kept with the lead, which moves to StatusId unless
        // an earlier stage is being edited (IsOldUpdate).
        sales(server, "POST", "updateLeadStages", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", request.param("FKSaleId"));
            if (lead == null || stage(form.getOrDefault("StatusId", "")).isEmpty()) {
                return std(false, "Lead or stage not found");
            }
            for (Map.Entry<String, String> entry : form.entrySet()) {
                if (!COMMON.contains(entry.getKey())) {
                    stageData(lead).addProperty(entry.getKey(), STAGE_DATES.contains(entry.getKey()) ? stamp(entry.getValue()) : entry.getValue());
                }
            }
            if (!form.getOrDefault("dateToUpdate", "").isEmpty()) {
                stageData(lead).addProperty(form.get("dateToUpdate"), Store.now("yyyy-MM-dd HH:mm:ss.SSS"));
            }
            if (!"true".equals(form.get("IsOldUpdate"))) {
                lead.addProperty("FKStatusId", form.get("StatusId"));
            }
            history(store, lead, form);
            remarks(store, form);
            return std(true, "Lead status updated successfully");
        });
        sales(server, "GET", "GetStatusDataforEdit", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", request.param("FKSaleId"));
            if (lead == null || !lead.has("stage")) {
                return std(false, "No stage data found");
            }
            JsonObject data = stageData(lead).deepCopy();
            data.add("FKSaleId", lead.get("PKSalesInfoId"));
            JsonObject answer = std(true, "");
            answer.add("data", data);
            return answer;
        });
        sales(server, "POST", "Dispose_Lead", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("PKSalesInfoId", ""));
            if (lead == null || number(form.get("ReasonsLost_Dispose")) < 1 || number(form.get("WiningTMS_Dispose")) < 1) {
                return std(false, "Lead, lost reason and winning TMS are required");
            }
            for (String key : new String[]{"ReasonsLost_Dispose", "ReasonsLostOthrV_Dispose", "WiningTMS_Dispose", "WiningTMSOthrV_Dispose"}) {
                stageData(lead).addProperty(key, form.getOrDefault(key, ""));
            }
            lead.addProperty("FKStatusId", "12");
            history(store, lead, form);
            remarks(store, form);
            return std(true, "Lead marked as lost");
        });
        sales(server, "POST", "insertEngagementHistory", (request, form) -> {
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("FKSaleId", ""));
            int level = number(form.get("Engagement"));
            LocalDate closure = day(form.getOrDefault("ExpectedClosureDate", ""));
            if (lead == null || level < 1 || level > 3 || closure == null) {
                return std(false, "Lead, engagement level and expected closure date are required");
            }
            lead.addProperty("ExpectedClosureDate", closure.toString());
            JsonObject row = new JsonObject();
            row.add("FKSaleId", lead.get("PKSalesInfoId"));
            row.addProperty("Engagement Level", LEVELS[level]);
            row.addProperty("ExpectedClosureDate", closure.toString());
            row.addProperty("UpdateDate", Store.now("yyyy-MM-dd HH:mm:ss.SSS"));
            row.addProperty("Status", stage(form.getOrDefault("StatusID", "")));
            store.list("rbtEngagements").add(row);
            return std(true, "Engagement updated successfully");
        });
        sales(server, "GET", "getEngagementHistory", (request, form) -> {
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtEngagements")) {
                if (text(row.getAsJsonObject(), "FKSaleId").equals(request.param("FKSaleId"))) {
                    data.add(row);
                }
            }
            return list(data, "No engagement history found");
        });
        sales(server, "GET", "getLeadHistory", (request, form) -> {
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtHistory")) {
                if (text(row.getAsJsonObject(), "FKSaleId").equals(request.param("sale_id"))) {
                    data.add(row);
                }
            }
            return list(data, "No history found");
        });
        sales(server, "POST", "TeleCall_add", (request, form) -> followup(store, form, "Telecall"));
        sales(server, "POST", "NegotiationsFollowup_add", (request, form) -> followup(store, form, "Negotiations"));
        sales(server, "POST", "Kyc_ReceivedFollowup_add", (request, form) -> followup(store, form, "Received KYC"));
        sales(server, "GET", "GetPipelineReport", (request, form) -> {
            JsonObject me = store.find("rbtUsers", "PKUserId", request.param("UserId"));
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtLeads")) {
                JsonObject lead = row.getAsJsonObject();
                if (!visible(store, me, text(lead, "FKUserId")) || text(lead, "FKStatusId").equals("12")) {
                    continue;
                }
                JsonObject owner = store.find("rbtUsers", "PKUserId", text(lead, "FKUserId"));
                JsonObject item = new JsonObject();
                item.addProperty("SrNo", data.size() + 1);
                item.addProperty("Sales Lead", owner == null ? "" : text(owner, "Name"));
                item.addProperty("Full name of Prospect", text(lead, "CorporateName"));
                item.addProperty("Industry", text(lead, "SectorIndustry"));
                item.addProperty("Prospect Type", text(lead, "CorporateType").equals("2") ? "SME" : "Corporate");
                item.addProperty("Category", text(lead, "Category").equals("2") ? "Expansion" : "New");
                item.addProperty("Lead generation source", text(lead, "IsClient").equals("0") ? "Referral" : "Prospective");
                item.addProperty("Status", text(lead, "FKStatusId").equals("9") ? "In Active" : "Active");
                item.addProperty("Engagement Level", lastEngagement(store, lead));
                item.addProperty("Stage", stage(text(lead, "FKStatusId")));
                item.addProperty("Type of Response", text(lead, "TypeOfResponse"));
                item.addProperty("Expected Closure Date", text(lead, "ExpectedClosureDate"));
                double total = 0;
                for (String volume : VOLUMES) {
                    String value = text(lead, volume);
                    total += value.isEmpty() ? 0 : Double.parseDouble(value);
                    item.addProperty(volume.equals("HotelValume") ? "HotelVolume" : volume, value);
                }
                item.addProperty("Annual Volumes (INR Cr.)", String.format(Locale.ENGLISH, "%.2f", total));
                data.add(item);
            }
            return list(data, "No leads in the pipeline");
        });

        // ---- the intranet's older RBT API (JSON bodies) ----
        server.route("GET", "intranetapi/api/rbt/Lead/GetDataWithStatus", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtLegacyLeads")) {
                JsonObject lead = row.getAsJsonObject();
                if (text(lead, "EmployeeCode").equals(request.param("EmployeeCode")) && text(lead, "StatusId").equals(request.param("StatusId"))) {
                    data.add(lead);
                }
            }
            return StubServer.Reply.json(data);
        });
        // Each update names the stage it records; the lead (StatusId = its UserId) moves on to it.
        server.route("POST", "intranetapi/api/rbt/UpdateStatus/*", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject lead = store.find("rbtLegacyLeads", "UserId", text(body, "StatusId"));
            String name = request.segments[request.segments.length - 1];
            List<String> order = Arrays.asList("", "", "IntroMail", "QualifyClient", "EmailKYC", "ReceivedKYC", "Implementation", "Closer", "Active");
            if (lead == null) {
                return StubServer.Reply.error(404, "Lead not found");
            }
            body.addProperty("Name", name);
            body.addProperty("UpdateDate", Store.now("yyyy-MM-dd HH:mm:ss"));
            store.list("rbtLegacyUpdates").add(body);
            if (order.indexOf(name) > 0) {
                lead.addProperty("StatusId", String.valueOf(order.indexOf(name)));
            }
            return StubServer.Reply.json(true);
        });
        server.route("GET", "intranetapi/api/rbt/Lead/GetSector", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement sector : store.list("rbtSectors")) {
                JsonObject item = new JsonObject();
                item.add("Value", sector);
                data.add(item);
            }
            return StubServer.Reply.json(data);
        });
        server.route("GET", "intranetapi/api/rbt/Lead/GetExistingCorp", request -> {
            JsonArray data = new JsonArray();
            JsonObject lead = store.find("rbtLegacyLeads", "CorporateName", request.param("Name"));
            if (lead != null) {
                JsonObject item = lead.deepCopy();
                JsonObject employee = store.employee(text(lead, "EmployeeCode"));
                for (String[] key : new String[][]{{"UserEmail", "Email"}, {"UserDesignation", "Designation"}, {"Name", "Name"}}) {
                    item.addProperty(key[0], employee == null ? "" : text(employee, key[1]));
                }
                data.add(item);
            }
            return StubServer.Reply.json(data);
        });
        // Answers the new lead's id, or 0 when the corporate already exists.
        server.route("POST", "intranetapi/api/rbt/Lead/Generate", request -> {
            JsonObject body = request.json().getAsJsonObject();
            if (text(body, "CorporateName").isEmpty() || store.find("rbtLegacyLeads", "CorporateName", text(body, "CorporateName")) != null) {
                return StubServer.Reply.json(0);
            }
            long id = store.nextId();
            body.addProperty("UserId", String.valueOf(id));
            body.addProperty("StatusId", "1");
            store.list("rbtLegacyLeads").add(body);
            return StubServer.Reply.json(id);
        });
        // Three calls share the path: {} with ?empCode asks whether the employee is punched in today
        // (key1 bool, key2 "id;date"); {Latitude, Longitude, empCode} punches in (key1 "id;date");
        // a body with the punch id punches out.
        server.route("POST", "intranetapi/api/RBTPunching", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String empCode = text(body, "empCode").isEmpty() ? request.param("empCode") : text(body, "empCode");
            if (store.employee(empCode) == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            JsonObject punch = null;
            for (JsonElement row : store.list("rbtPunches")) {
                JsonObject open = row.getAsJsonObject();
                if (text(open, "EmpCode").equals(empCode) && text(open, "Date").equals(Store.now("yyyy-MM-dd")) && text(open, "OutTime").isEmpty()) {
                    punch = open;
                }
            }
            JsonObject answer = new JsonObject();
            if (body.has("id")) {
                if (punch == null || !text(punch, "PunchId").equals(text(body, "id"))) {
                    return StubServer.Reply.error(404, "No open punch " + text(body, "id"));
                }
                punch.addProperty("OutTime", Store.now("hh:mm a"));
                answer.addProperty("key1", true);
            } else if (body.has("Latitude")) {
                if (punch == null) {
                    punch = new JsonObject();
                    punch.addProperty("PunchId", String.valueOf(store.nextId()));
                    punch.addProperty("EmpCode", empCode);
                    punch.addProperty("Date", Store.now("yyyy-MM-dd"));
                    punch.addProperty("InTime", Store.now("hh:mm a"));
                    punch.addProperty("OutTime", "");
                    punch.add("Latitude", body.get("Latitude"));
                    punch.add("Longitude", body.get("Longitude"));
                    store.list("rbtPunches").add(punch);
                }
                answer.addProperty("key1", text(punch, "PunchId") + ";" + Store.now("dd/MMM/yyyy"));
            } else {
                answer.addProperty("key1", punch != null);
                answer.addProperty("key2", punch == null ? "" : text(punch, "PunchId") + ";" + Store.now("dd/MMM/yyyy"));
            }
            return StubServer.Reply.json(answer);
        });
        server.route("GET", "intranetapi/api/RBT/GetPunchData", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement row : store.list("rbtPunches")) {
                JsonObject punch = row.getAsJsonObject();
                String date = text(punch, "Date");
                if (text(punch, "EmpCode").equals(request.param("empcode")) && date.compareTo(request.param("dtFrom")) >= 0
                        && date.compareTo(request.param("dtToDate")) <= 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("strDate", LocalDate.parse(date).format(DAY));
                    item.add("InTime", punch.get("InTime"));
                    item.add("OutTime", punch.get("OutTime"));
                    data.add(item);
                }
            }
            return StubServer.Reply.json(data);
        });
    }

    interface SalesHandler {
        JsonObject handle(StubServer.Request request, Map<String, String> form) throws Exception;
    }

    /** A sales API route; the database is named by db_type, and only Live exists. */
    static void sales(StubServer server, String method, String name, SalesHandler handler) {
        server.route(method, "RBT_Sales/" + name, request -> {
            if (!request.param("db_type").equals("Live")) {
                return StubServer.Reply.json(400, std(false, "Unknown db_type " + request.param("db_type")));
            }
            return StubServer.Reply.json(handler.handle(request, request.form()));
        });
    }

    static JsonObject std(boolean status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject list(JsonArray data, String none) {
        JsonObject answer = std(data.size() > 0, data.size() > 0 ? "" : none);
        answer.add("data", data);
        return answer;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String stage(String id) {
        int n = number(id);
        return n > 0 && n < STAGES.length ? STAGES[n] : "";
    }

    static JsonObject stageData(JsonObject lead) {
        if (!lead.has("stage")) {
            lead.add("stage", new JsonObject());
        }
        return lead.getAsJsonObject("stage");
    }

    /** "dd/MM/yyyy ..." or "dd-MM-yyyy ..." to a date, null when there is none. */
    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim().substring(0, 10).replace('-', '/'), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An event date as the app sends it ("dd-MM-yyyy hh:mm a" or with '/') in the stored form. */
    static String eventDate(String text) {
        try {
            return LocalDateTime.parse(text.trim().replace('-', '/').toUpperCase(Locale.ENGLISH),
                    DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH)).format(EVENT);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A date the app posts ("dd-MM-yyyy", with an "H:m" or "hh:mm a" time or none, or with '/') in STAMP form. */
    static String stamp(String text) {
        String[] parts = text.trim().replace('-', '/').toUpperCase(Locale.ENGLISH).split(" ", 2);
        try {
            LocalTime time = parts.length == 1 ? LocalTime.MIDNIGHT
                    : LocalTime.parse(parts[1], DateTimeFormatter.ofPattern(parts[1].endsWith("M") ? "h:m a" : "H:m", Locale.ENGLISH));
            return LocalDate.parse(parts[0], DAY).atTime(time).format(STAMP);
        } catch (RuntimeException e) {
            return "";
        }
    }

    static void putEvent(JsonObject event, Map<String, String> form, String date) {
        event.addProperty("AppointDate", eventDate(date).isEmpty() ? text(event, "AppointDate") : eventDate(date));
        for (String key : new String[]{"PersonMet", "Designation", "Location", "Volumes", "TypeofCall", "Reason"}) {
            event.addProperty(key, form.getOrDefault(key, text(event, key)));
        }
        event.addProperty("remark", form.getOrDefault("Remark", text(event, "remark")));
    }

    /** Manager 1 sees every lead, a manager his own and his staff's, the others their own. */
    static boolean visible(Store store, JsonObject me, String owner) {
        if (me == null) {
            return false;
        }
        if (text(me, "UserType").equals("1") || text(me, "PKUserId").equals(owner)) {
            return true;
        }
        JsonObject user = store.find("rbtUsers", "PKUserId", owner);
        return user != null && text(user, "ManagerId").equals(text(me, "PKUserId"));
    }

    /** The user's events (own) or those of everybody the user may see (all), grouped by day. */
    static JsonArray calendar(Store store, JsonObject user, boolean own) {
        JsonObject days = new JsonObject();
        for (JsonElement row : store.list("rbtEvents")) {
            JsonObject event = row.getAsJsonObject();
            JsonObject owner = store.find("rbtUsers", "EmpCode", text(event, "EmpCode"));
            if (owner == null || (own ? owner != user : !visible(store, user, text(owner, "PKUserId")))) {
                continue;
            }
            JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", text(event, "Company_id"));
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"Company_id", "company_name", "id", "FilePath", "Designation", "Location", "Volumes",
                    "TypeofCall", "PersonMet", "Reason", "remark", "AppointDate", "title", "NextAppointDate"}) {
                detail.addProperty(key, text(event, key));
            }
            detail.add("employeeName", owner.get("Name"));
            detail.addProperty("Lead_SatusId", lead == null ? "" : text(lead, "FKStatusId"));
            LocalDateTime at = LocalDateTime.parse(text(event, "AppointDate").toUpperCase(Locale.ENGLISH), EVENT);
            detail.addProperty("status", text(event, "event_status").equals("2") ? "Visited"
                    : at.toLocalDate().isBefore(LocalDate.now()) ? "Deactive" : "Active");
            String date = at.format(DAY);
            if (!days.has(date)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.add("details", new JsonArray());
                days.add(date, day);
            }
            days.getAsJsonObject(date).getAsJsonArray("details").add(detail);
        }
        JsonArray answer = new JsonArray();
        days.entrySet().forEach(entry -> answer.add(entry.getValue()));
        return answer;
    }

    static void putLead(JsonObject lead, Map<String, String> form) {
        for (String key : new String[]{"CorporateName", "SectorIndustry", "Website", "ContactPerson", "ContactNumber", "Designation",
                "Email", "CurrentVendor", "Address", "CorporateType", "CallType", "CallTypeValue", "IsClient", "PersonMet",
                "PersonDesignation", "ContactLead", "Remark", "IsMobileUser", "Category", "TypeOfResponse", "IsUpdated", "FKBranchId",
                "FKUserId", "CreatedByAdmin"}) {
            if (form.containsKey(key)) {
                lead.addProperty(key, form.get(key).trim());
            }
        }
        for (int i = 0; i < PRODUCTS.length; i++) {
            lead.addProperty(PRODUCTS[i], form.getOrDefault(PRODUCTS[i], "0"));
            lead.addProperty(VOLUMES[i], number(form.getOrDefault(PRODUCTS[i], "0")) == 1 ? form.getOrDefault(VOLUMES[i], "0") : "0");
        }
        lead.addProperty("ContactEmail", form.getOrDefault("EmailLead", ""));
        if (!lead.has("FKStatusId") || !form.getOrDefault("FKStatusId", "").isEmpty()) {
            lead.addProperty("FKStatusId", form.getOrDefault("FKStatusId", "1"));
        }
        LocalDate leadDate = day(form.getOrDefault("LeadDate", ""));
        lead.addProperty("LeadDate", leadDate == null ? "" : leadDate.toString());
        // "dd/MM/yyyy 12:00:00 am"; any other form fails the date conversion.
        String closure = form.getOrDefault("ExpectedClouserDate", "").trim();
        if (!closure.isEmpty()) {
            lead.addProperty("ExpectedClosureDate", LocalDate.parse(closure.split(" ")[0], DAY).toString());
        }
        lead.addProperty("UpdateDate", Store.now("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    static void history(Store store, JsonObject lead, Map<String, String> form) {
        if (!form.getOrDefault("Data", "").isEmpty()) {
            JsonObject row = new JsonObject();
            row.add("FKSaleId", lead.get("PKSalesInfoId"));
            row.addProperty("Data", form.get("Data"));
            row.addProperty("CreatedBy", form.getOrDefault("CreatedBy", ""));
            row.addProperty("CreateDate", Store.now("yyyy-MM-dd HH:mm:ss.SSS"));
            store.list("rbtHistory").add(row);
        }
    }

    /** Keeps the change reasons (ArrayRemark) and the mail that goes out with them. */
    static void remarks(Store store, Map<String, String> form) {
        if (!form.getOrDefault("ArrayRemark", "").isEmpty()) {
            store.list("rbtRemarks").addAll(JsonParser.parseString(form.get("ArrayRemark")).getAsJsonArray());
        }
        String body = form.getOrDefault("mailBody", "");
        if (!form.getOrDefault("subject", "").isEmpty() && !body.isEmpty()) {
            JsonObject mail = new JsonObject();
            mail.addProperty("subject", form.get("subject"));
            mail.addProperty("body", body);
            store.list("rbtMails").add(mail);
        }
    }

    static JsonObject followup(Store store, Map<String, String> form, String kind) {
        JsonObject lead = store.find("rbtLeads", "PKSalesInfoId", form.getOrDefault("FKSaleId", ""));
        if (lead == null) {
            return std(false, "Lead not found");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Kind", kind);
        form.forEach(row::addProperty);
        row.remove("Data");
        store.list("rbtFollowups").add(row);
        history(store, lead, form);
        return std(true, kind + " details saved successfully");
    }

    static String lastEngagement(Store store, JsonObject lead) {
        String level = "";
        for (JsonElement row : store.list("rbtEngagements")) {
            if (text(row.getAsJsonObject(), "FKSaleId").equals(text(lead, "PKSalesInfoId"))) {
                level = text(row.getAsJsonObject(), "Engagement Level");
            }
        }
        return level;
    }

    private RbtApi() {
    }
}
