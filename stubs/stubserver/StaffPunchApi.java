/*
 * Stands in for the company intranet server's staff attendance API (intranetapi/api/StaffInOutPunch/...):
 * punching in with the location, asking whether the employee is punched in today, and punching out.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StaffPunchApi {

    static void register(StubServer server) {
        Store store = server.store;

        // Body {EmpCode, Location, Latitude, Longitude, area}; answers key1 = the punch id.
        server.route("POST", "intranetapi/api/StaffInOutPunch/PunchIn", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String empCode = text(body, "EmpCode");
            if (store.employee(empCode) == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            JsonObject punch = openPunch(store, empCode);
            if (punch == null) {
                punch = new JsonObject();
                punch.addProperty("PunchId", String.valueOf(store.nextId()));
                punch.addProperty("EmpCode", empCode);
                punch.addProperty("Date", Store.now("yyyy-MM-dd"));
                punch.addProperty("PunchIn", Store.now("HH:mm:ss"));
                punch.addProperty("PunchOut", "");
                for (String field : new String[]{"Location", "Latitude", "Longitude", "area"}) {
                    punch.addProperty(field, text(body, field));
                }
                store.list("staffPunches").add(punch);
            }
            JsonObject answer = new JsonObject();
            answer.add("key1", punch.get("PunchId"));
            return StubServer.Reply.json(answer);
        });

        // key1 = the employee has punched in today and not out, key2 = that punch's id.
        server.route("POST GET", "intranetapi/api/StaffInOutPunch/PunchInFrom", request -> {
            JsonObject punch = openPunch(store, request.param("empCode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", punch != null);
            answer.addProperty("key2", punch == null ? "" : punch.get("PunchId").getAsString());
            return StubServer.Reply.json(answer);
        });

        // ?id=<punch id>, body {EmpCode, Latitude, Longitude, PunchId}.
        server.route("PUT POST", "intranetapi/api/StaffInOutPunch/PunchOut", request -> {
            JsonElement json = request.json();
            JsonObject body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            String id = request.param("id").isEmpty() ? text(body, "PunchId") : request.param("id");
            JsonObject punch = store.find("staffPunches", "PunchId", id);
            if (punch == null) {
                return StubServer.Reply.error(404, "Punch " + id + " not found");
            }
            if (!punch.get("PunchOut").getAsString().isEmpty()) {
                return StubServer.Reply.error(409, "Already punched out at " + punch.get("PunchOut").getAsString());
            }
            punch.addProperty("PunchOut", Store.now("HH:mm:ss"));
            punch.addProperty("OutLatitude", text(body, "Latitude"));
            punch.addProperty("OutLongitude", text(body, "Longitude"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", true);
            answer.add("key2", punch.get("PunchId"));
            return StubServer.Reply.json(answer);
        });
    }

    /** Today's punch of the employee that has no punch-out yet, or null. */
    static JsonObject openPunch(Store store, String empCode) {
        String today = Store.now("yyyy-MM-dd");
        for (JsonElement row : store.list("staffPunches")) {
            JsonObject punch = row.getAsJsonObject();
            if (punch.get("EmpCode").getAsString().equalsIgnoreCase(empCode.trim())
                    && punch.get("Date").getAsString().equals(today) && punch.get("PunchOut").getAsString().isEmpty()) {
                return punch;
            }
        }
        return null;
    }

    static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private StaffPunchApi() {
    }
}
