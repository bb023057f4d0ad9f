/*
 * Stands in for the Exotel click-to-call provider and the company's IVR console behind it (Exotel/...):
 * the agent profile with its dialer numbers, the call log and history, customers and their stars and
 * details, customer journeys and logs, the agent hierarchy, and placing a call. A placed call is only
 * recorded here (no phone rings) and then shows in the call log, history and customer log.
 */
package stubserver;

import static stubserver.StaffPunchApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class IvrApi {

    /** The form fields of SaveCustomerDetail and the customer fields they set. */
    private static final String[][] CUSTOMER_FIELDS = {{"CustomerName", "Name"}, {"CustomerMobile", "PhoneNo"},
            {"customer_mobile_2", "customer_mobile_2"}, {"CustomerEmail", "EmailId"}, {"customer_email_2", "customer_email_2"},
            {"customer_personal_company", "customer_personal_company"}, {"source", "Source"},
            {"CustomerLocation", "Location"}, {"customer_other_details", "Other_details"}, {"IsStar", "IsStar"}};

    static void register(StubServer server) {
        Store store = server.store;

        // {status, data:{AgentId, agent_mobile1, agent_name, agent_emp_code, emp_id, emp_email, UserDialerNumbers, hierarchy}}.
        server.route("GET", "Exotel/GetUser", request -> {
            JsonObject agent = store.find("ivrAgents", "agent_emp_code", request.param("emp_code"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", agent != null);
            if (agent == null) {
                answer.addProperty("message", "No IVR agent for this employee");
            } else {
                answer.add("data", agent);
            }
            return StubServer.Reply.json(answer);
        });

        // The agents below the given one: {aaData:[{agent_name, agent_emp_code, agent_mobile1, AgentID}]}.
        server.route("GET", "Exotel/agentList", request -> {
            JsonObject agent = store.find("ivrAgents", "AgentId", request.param("AgentID"));
            JsonArray rows = new JsonArray();
            for (JsonElement id : agent == null ? new JsonArray() : agent.getAsJsonArray("hierarchy")) {
                JsonObject below = store.find("ivrAgents", "AgentId", id.getAsString());
                JsonObject row = new JsonObject();
                for (String field : new String[]{"agent_name", "agent_emp_code", "agent_mobile1"}) {
                    row.add(field, below.get(field));
                }
                row.add("AgentID", below.get("AgentId"));
                rows.add(row);
            }
            return list(rows, rows.size());
        });

        // The agent's calls, newest first, filtered by AgentID, dates, direction and search, paged by start/end.
        server.route("GET", "Exotel/GetCalls", request -> {
            String from = request.param("md_created_date_start"), to = request.param("md_created_date_end");
            String direction = request.param("md_direction").toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : store.list("ivrCalls")) {
                JsonObject call = element.getAsJsonObject();
                String day = text(call, "md_created_date").substring(0, 10);
                if (text(call, "AgentId").equalsIgnoreCase(request.param("AgentID"))
                        && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                        && text(call, "md_direction").toLowerCase().startsWith(direction)) {
                    rows.add(callRow(store, call));
                }
            }
            return page(request, rows, row -> contains(row, request.param("search"), "customer_display_name", "md_mobile_customer", "agent_display_name"));
        });

        // One customer (IdCustomer, CustomerType = its source) or the agent's customers (AgentID, IsStar, search, start/end).
        server.route("GET", "Exotel/getCustomers", request -> {
            String id = request.param("IdCustomer"), type = request.param("CustomerType"), star = request.param("IsStar");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : store.list("ivrCustomers")) {
                JsonObject customer = element.getAsJsonObject();
                boolean wanted = id.isEmpty() ? text(customer, "AgentId").equalsIgnoreCase(request.param("AgentID"))
                        && (star.isEmpty() || text(customer, "IsStar").equals(star))
                        : text(customer, "CustomerId").equals(id) && (type.isEmpty() || text(customer, "Source").equalsIgnoreCase(type));
                if (wanted) {
                    rows.add(customer);
                }
            }
            rows.sort((a, b) -> (text(a, "Name").isEmpty() ? text(a, "PhoneNo") : text(a, "Name")).compareToIgnoreCase(text(b, "Name").isEmpty() ? text(b, "PhoneNo") : text(b, "Name")));
            return page(request, rows, row -> contains(row, request.param("search"), "Name", "PhoneNo", "customer_personal_company"));
        });

        // Suggestions for the dial dialog: {aaData:[{Name, PhoneNo}]} of customers whose name or number holds the text.
        server.route("GET", "Exotel/AutoCompleteCustomers", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : store.list("ivrCustomers")) {
                JsonObject customer = element.getAsJsonObject();
                if (contains(customer, request.param("search"), "Name", "PhoneNo")) {
                    JsonObject row = new JsonObject();
                    row.add("Name", customer.get("Name"));
                    row.add("PhoneNo", customer.get("PhoneNo"));
                    rows.add(row);
                }
            }
            return page(request, rows, row -> true);
        });

        // Form {AgentId, id_customer, source, IsStar} or the whole edited record; answers {status, msg}.
        server.route("POST", "Exotel/SaveCustomerDetail", request -> {
            Map<String, String> form = request.form();
            JsonObject customer = store.find("ivrCustomers", "CustomerId", form.getOrDefault("id_customer", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", customer != null);
            if (customer == null) {
                answer.addProperty("msg", "Customer not found");
                return StubServer.Reply.json(answer);
            }
            for (String[] field : CUSTOMER_FIELDS) {
                if (form.containsKey(field[0])) {
                    customer.addProperty(field[1], form.get(field[0]));
                }
            }
            answer.addProperty("msg", !form.containsKey("IsStar") ? "Customer details saved"
                    : form.get("IsStar").equals("1") ? "Added to favourites" : "Removed from favourites");
            return StubServer.Reply.json(answer);
        });

        // Form {From, To (numbers split by ';'), DialerId, AgentID}; records one outbound call per number.
        server.route("POST", "Exotel/DialCall", request -> {
            Map<String, String> form = request.form();
            JsonObject agent = store.find("ivrAgents", "AgentId", form.getOrDefault("AgentID", ""));
            boolean dialerOk = false;
            for (JsonElement dialer : agent == null ? new JsonArray() : agent.getAsJsonArray("UserDialerNumbers")) {
                dialerOk |= text(dialer.getAsJsonObject(), "DialerId").equals(form.getOrDefault("DialerId", ""));
            }
            JsonObject answer = new JsonObject();
            if (!dialerOk) {
                answer.addProperty("status", 0);
                answer.addProperty("msg", agent == null ? "Unknown agent" : "This dialer number is not assigned to you");
                return StubServer.Reply.json(answer);
            }
            for (String number : form.getOrDefault("To", "").split(";")) {
                JsonObject customer = store.find("ivrCustomers", "PhoneNo", number);
                if (customer == null) {
                    customer = new JsonObject();
                    customer.addProperty("CustomerId", String.valueOf(store.nextId()));
                    customer.add("AgentId", agent.get("AgentId"));
                    customer.addProperty("PhoneNo", number.trim());
                    for (String field : new String[]{"Name", "customer_personal_company", "Icust", "EmailId", "Location", "Other_details", "customer_mobile_2", "customer_email_2"}) {
                        customer.addProperty(field, "");
                    }
                    customer.addProperty("Source", "C2C");
                    customer.addProperty("IsStar", "0");
                    store.list("ivrCustomers").add(customer);
                }
                JsonObject call = new JsonObject();
                call.addProperty("md_sid", "c" + store.nextId());
                call.add("AgentId", agent.get("AgentId"));
                call.add("id_customer", customer.get("CustomerId"));
                call.addProperty("md_created_date", Store.now("yyyy-MM-dd HH:mm:ss"));
                call.addProperty("md_direction", "outbound-api");
                call.addProperty("md_agent_no", form.getOrDefault("From", ""));
                call.add("md_mobile_customer", customer.get("PhoneNo"));
                call.add("md_start_time", call.get("md_created_date"));
                call.addProperty("md_end_time", "");
                call.addProperty("md_status", "queued");
                call.addProperty("md_recording_url", "");
                call.addProperty("md_duration", "0");
                call.addProperty("DialerId", form.get("DialerId"));
                store.list("ivrCalls").add(call);
            }
            answer.addProperty("status", 1);
            answer.addProperty("msg", "Call placed, your phone will ring first");
            return StubServer.Reply.json(answer);
        });

        // One number's customer records (Journey) and calls (data), newest call first.
        server.route("GET", "Exotel/GetCustomerLogs", request -> {
            String mobile = request.param("mobileno").trim();
            JsonArray journey = new JsonArray();
            for (JsonElement element : store.list("ivrCustomers")) {
                JsonObject customer = element.getAsJsonObject();
                if (text(customer, "PhoneNo").equals(mobile) || text(customer, "customer_mobile_2").contains(mobile)) {
                    JsonObject row = new JsonObject();
                    row.add("Company", customer.get("customer_personal_company"));
                    for (String field : new String[]{"EmailId", "Icust", "Location", "Name", "Other_details", "PhoneNo", "Source"}) {
                        row.add(field, customer.get(field));
                    }
                    journey.add(row);
                }
            }
            List<JsonObject> calls = new ArrayList<>();
            for (JsonElement element : store.list("ivrCalls")) {
                JsonObject call = element.getAsJsonObject();
                if (text(call, "md_mobile_customer").equals(mobile)) {
                    JsonObject customer = store.find("ivrCustomers", "CustomerId", text(call, "id_customer"));
                    JsonObject row = new JsonObject();
                    row.add("LogDate", call.get("md_created_date"));
                    row.addProperty("LogType", text(call, "md_direction").equals("inbound") ? "Inbound Call" : "Outbound Call");
                    row.add("PhoneNo", call.get("md_mobile_customer"));
                    row.add("RecordingUrl", call.get("md_recording_url"));
                    row.addProperty("Source", customer == null ? "" : text(customer, "Source"));
                    row.add("Duration", call.get("md_duration"));
                    calls.add(row);
                }
            }
            calls.sort((a, b) -> text(b, "LogDate").compareTo(text(a, "LogDate")));
            JsonObject answer = new JsonObject();
            answer.add("Journey", journey);
            answer.add("data", toArray(calls));
            return StubServer.Reply.json(answer);
        });
    }

    /** A call as GetCalls lists it: the call with its customer's and agent's details. */
    private static JsonObject callRow(Store store, JsonObject call) {
        JsonObject row = call.deepCopy();
        JsonObject customer = store.find("ivrCustomers", "CustomerId", text(call, "id_customer"));
        JsonObject agent = store.find("ivrAgents", "AgentId", text(call, "AgentId"));
        String[][] joined = {{"customer_display_name", "Name"}, {"IsStar", "IsStar"}, {"customer_personal_company", "customer_personal_company"},
                {"customer_email_id", "EmailId"}, {"Source", "Source"}, {"customer_mobile_2", "customer_mobile_2"},
                {"customer_email_2", "customer_email_2"}, {"customer_other_details", "Other_details"}, {"customer_location", "Location"}};
        for (String[] field : joined) {
            row.addProperty(field[0], customer == null ? "" : text(customer, field[1]));
        }
        row.addProperty("agent_display_name", agent == null ? "" : text(agent, "agent_name"));
        return row;
    }

    /** Sorts calls newest first, keeps the rows the test passes and answers the start/end window of them. */
    private static StubServer.Reply page(StubServer.Request request, List<JsonObject> rows, Predicate<JsonObject> test) {
        rows.removeIf(test.negate());
        if (rows.size() > 0 && rows.get(0).has("md_created_date")) {
            rows.sort((a, b) -> text(b, "md_created_date").compareTo(text(a, "md_created_date")));
        }
        int total = rows.size();
        int start = request.param("start").isEmpty() ? 0 : Math.min(Integer.parseInt(request.param("start")), total);
        int end = request.param("end").isEmpty() ? total : Math.max(start, Math.min(Integer.parseInt(request.param("end")), total));
        return list(toArray(rows.subList(start, end)), total);
    }

    private static StubServer.Reply list(JsonArray rows, int total) {
        JsonObject answer = new JsonObject();
        answer.addProperty("iTotalRecords", String.valueOf(total));
        answer.add("aaData", rows);
        return StubServer.Reply.json(answer);
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** Whether any of the fields holds the search text (case ignored); an empty search matches all. */
    private static boolean contains(JsonObject row, String search, String... fields) {
        for (String field : fields) {
            if (text(row, field).toLowerCase().contains(search.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private IvrApi() {
    }
}
