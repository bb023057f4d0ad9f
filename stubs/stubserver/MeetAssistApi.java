/*
 * Stands in for the company intranet server's meet-and-assist API (intranetapi/api/Meet_Assist/...):
 * the airport assists waiting for the employee's branch, the office boy's remark that marks an assist
 * done, and the report of assists done in a date range.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class MeetAssistApi {

    /** The flight date in header.Date, as the company's server writes it. */
    private static final DateTimeFormatter FLIGHT_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(StubServer server) {
        Store store = server.store;

        // Assists not yet done whose responsible employee works in the asking employee's branch.
        server.route("GET", "intranetapi/api/Meet_Assist/GetAssistList", request -> {
            JsonArray answer = new JsonArray();
            for (JsonObject assist : branchAssists(store, request.param("empCode"))) {
                if (!assist.getAsJsonObject("header").has("AssistedBoyEmpCode")) {
                    answer.add(assist);
                }
            }
            return StubServer.Reply.json(answer);
        });

        // Body [{dtFromdate, dtTodate (yyyy-MM-dd), empCode}]: the branch's assists done with a flight in that range.
        server.route("POST", "intranetapi/api/Meet_Assist/GetAssistedList_Report", request -> {
            JsonObject filter = request.json().getAsJsonArray().get(0).getAsJsonObject();
            LocalDate from = LocalDate.parse(StaffPunchApi.text(filter, "dtFromdate"));
            LocalDate to = LocalDate.parse(StaffPunchApi.text(filter, "dtTodate"));
            JsonArray answer = new JsonArray();
            for (JsonObject assist : branchAssists(store, StaffPunchApi.text(filter, "empCode"))) {
                JsonObject header = assist.getAsJsonObject("header");
                LocalDate flight = LocalDate.parse(header.get("Date").getAsString(), FLIGHT_DATE);
                if (header.has("AssistedBoyEmpCode") && !flight.isBefore(from) && !flight.isAfter(to)) {
                    answer.add(assist);
                }
            }
            return StubServer.Reply.json(answer);
        });

        // Body {Id (the itinerary's arrivalId or departureId), empCode, Remark}; key2 = the rows updated.
        server.route("POST", "intranetapi/api/Meet_Assist/OfficeBoy_Remark", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject employee = store.employee(StaffPunchApi.text(body, "empCode"));
            int updated = 0;
            for (JsonElement row : store.list("assists")) {
                JsonObject itinerary = row.getAsJsonObject().getAsJsonObject("itenary");
                String id = StaffPunchApi.text(body, "Id");
                if (employee != null && !id.isEmpty() && (id.equals(StaffPunchApi.text(itinerary, "arrivalId"))
                        || id.equals(StaffPunchApi.text(itinerary, "departureId")))) {
                    JsonObject header = row.getAsJsonObject().getAsJsonObject("header");
                    header.add("AssistedBoyEmpCode", employee.get("EmpCode"));
                    header.add("AssistedBoyName", employee.get("Name"));
                    itinerary.add("AssistedBoyName", employee.get("Name"));
                    itinerary.addProperty("Remark", StaffPunchApi.text(body, "Remark"));
                    itinerary.addProperty("RemarkOn", Store.now("yyyy-MM-dd HH:mm:ss"));
                    updated++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", updated > 0);
            answer.addProperty("key2", String.valueOf(updated));
            return StubServer.Reply.json(answer);
        });
    }

    /** The assists whose responsible employee (header.empCode) is in the same branch as the employee. */
    private static List<JsonObject> branchAssists(Store store, String empCode) {
        List<JsonObject> assists = new ArrayList<>();
        JsonObject employee = store.employee(empCode);
        for (JsonElement row : store.list("assists")) {
            JsonObject responsible = store.employee(row.getAsJsonObject().getAsJsonObject("header").get("empCode").getAsString());
            if (employee != null && responsible != null && responsible.get("BranchId").equals(employee.get("BranchId"))) {
                assists.add(row.getAsJsonObject());
            }
        }
        return assists;
    }

    private MeetAssistApi() {
    }
}
