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
            JsonObject punch = openPunch(store, "staffPunches", empCode);
            if (punch == null) {
                punch = newPunch(store, "staffPunches", empCode, "HH:mm:ss");
                for (String field : new String[]{"Location", "Latitude", "Longitude", "area"}) {
                    punch.addProperty(field, text(body, field));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("key1", punch.get("PunchId"));
            return StubServer.Reply.json(answer);
        });

        // key1 = the employee has punched in today and not out, key2 = that punch's id.
        server.route("POST GET", "intranetapi/api/StaffInOutPunch/PunchInFrom", request -> {
            JsonObject punch = openPunch(store, "staffPunches", request.param("empCode"));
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

    /** Today's last punch of the employee in the list with no punch-out yet, or null (the staff, sales, visa, collection and holiday punches). */
    static JsonObject openPunch(Store store, String list, String empCode) {
        String today = Store.now("yyyy-MM-dd");
        JsonObject open = null;
        for (JsonElement row : store.list(list)) {
            JsonObject punch = row.getAsJsonObject();
            if (text(punch, "EmpCode").equalsIgnoreCase(empCode.trim())
                    && text(punch, "Date").equals(today) && text(punch, "PunchOut").isEmpty()) {
                open = punch;
            }
        }
        return open;
    }

    /** A punch-in of the employee now, added to the list; the caller adds the location its body gives. */
    static JsonObject newPunch(Store store, String list, String empCode, String timePattern) {
        JsonObject punch = new JsonObject();
        punch.addProperty("PunchId", String.valueOf(store.nextId()));
        punch.addProperty("EmpCode", empCode);
        punch.addProperty("Date", Store.now("yyyy-MM-dd"));
        punch.addProperty("PunchIn", Store.now(timePattern));
        punch.addProperty("PunchOut", "");
        store.list(list).add(punch);
        return punch;
    }

    static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private StaffPunchApi() {
    }
}
