/*
 * Stands in for the company intranet server's event and inquiry service (intranetapi/api/GetEventScreenMasterData,
 * GetlstCityNameData, addEventdata, GetEventDataReportList): events are split into current, upcoming and past
 * by today's date, each inquiry sent is kept and listed in the report of its event, its photos as the server
 * paths the report's thumbnails are loaded from (salestracker/..., served by SalesTrackerApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class InquiryApi {

    static void register(StubServer server) {
        Store store = server.store;

        // ?EmpUserID=: the events whose dates hold today, those that start later and those that have ended.
        server.route("GET", "intranetapi/api/GetEventScreenMasterData", request -> {
            if (store.employee(request.param("EmpUserID")) == null) {
                return answer(false, "Invalid EmpUserID", null);
            }
            String today = Store.now("yyyy-MM-dd");
            JsonArray current = new JsonArray(), upcoming = new JsonArray(), past = new JsonArray();
            for (JsonElement row : store.list("events")) {
                JsonObject event = row.getAsJsonObject();
                if (StaffPunchApi.text(event, "EventStartDate").compareTo(today) > 0) {
                    upcoming.add(event);
                } else if (StaffPunchApi.text(event, "EventEndDate").compareTo(today) < 0) {
                    past.add(event);
                } else {
                    current.add(event);
                }
            }
            JsonObject resp = new JsonObject();
            resp.add("lstCurrentEvent", current);
            resp.add("lstUpcommingEvent", upcoming);
            resp.add("lstPastEvent", past);
            return answer(true, "", resp);
        });

        server.route("GET", "intranetapi/api/GetlstCityNameData", request -> {
            JsonObject resp = new JsonObject();
            resp.add("lstCityName", store.list("eventCities"));
            return answer(true, "", resp);
        });

        // Body: the inquiry (EId names the event; a general inquiry has none). Answers 1 when kept, 0 when refused.
        server.route("POST", "intranetapi/api/addEventdata", request -> {
            JsonObject inquiry = request.json().getAsJsonObject();
            String eventId = StaffPunchApi.text(inquiry, "EId");
            if (store.employee(StaffPunchApi.text(inquiry, "empCode")) == null
                    || (!eventId.isEmpty() && store.find("events", "Id", eventId) == null)) {
                return StubServer.Reply.json(0);
            }
            inquiry.addProperty("EId", eventId.isEmpty() ? 0 : Integer.parseInt(eventId));
            inquiry.addProperty("CreatedDate", Store.now("dd-MM-yyyy HH:mm"));
            store.list("eventInquiries").add(inquiry);
            return StubServer.Reply.json(1);
        });

        // ?EmpUserID=<one employee's, or empty for all>&EventId=: the event's inquiries, photos as server paths.
        server.route("GET", "intranetapi/api/GetEventDataReportList", request -> {
            String empCode = request.param("EmpUserID").trim();
            if (!empCode.isEmpty() && store.employee(empCode) == null) {
                return answer(false, "Invalid EmpUserID", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement row : store.list("eventInquiries")) {
                JsonObject inquiry = row.getAsJsonObject();
                if (StaffPunchApi.text(inquiry, "EId").equals(request.param("EventId").trim())
                        && (empCode.isEmpty() || StaffPunchApi.text(inquiry, "empCode").equalsIgnoreCase(empCode))) {
                    JsonObject shown = inquiry.deepCopy();
                    // "KYCPhotos/1.jpg","KYCPhotos/2.jpg" -> "\KYCPhotos\1.jpg","\KYCPhotos\2.jpg"
                    shown.addProperty("image", StaffPunchApi.text(inquiry, "image").replace('/', '\\').replaceAll("\"([^\"]+)\"", "\"\\\\$1\""));
                    rows.add(shown);
                }
            }
            JsonObject resp = new JsonObject();
            resp.add("lstEventData", rows);
            return answer(true, "", resp);
        });
    }

    private static StubServer.Reply answer(boolean status, String message, JsonObject resp) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (resp != null) {
            answer.add("resp", resp);
        }
        return StubServer.Reply.json(answer);
    }
}
