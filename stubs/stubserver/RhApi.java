/*
 * Stands in for the company intranet server's holiday sales force API (intranetapi/api/RH...): the
 * agencies a sales person has added (RHGetSalesData), adding one with its photos (RHUploadPhotos, the
 * files then served under RHSalesForce/<path>; RHSalesPhotoData) and the field day's punch check, punch in
 * and out (RHSalesPunchInFrom, RHSalesPunchIN, RHSalesPunchOut).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RhApi {

    static void register(StubServer server) {
        Store store = server.store;

        // {List:[{AgencyName, Email, PhotoPath:[...]}]}: the agencies the employee added.
        server.route("GET", "intranetapi/api/RHGetSalesData", request -> {
            if (store.employee(request.param("empcode")) == null) {
                return StubServer.Reply.error(404, "Employee " + request.param("empcode") + " not found");
            }
            JsonArray list = new JsonArray();
            for (JsonElement row : store.list("rhAgencies")) {
                JsonObject agency = row.getAsJsonObject();
                if (StaffPunchApi.text(agency, "empcode").equalsIgnoreCase(request.param("empcode").trim())) {
                    JsonObject item = new JsonObject();
                    item.add("AgencyName", agency.get("AgencyName"));
                    item.add("Email", agency.get("Email"));
                    item.add("PhotoPath", agency.has("PhotoPath") ? agency.get("PhotoPath") : new JsonArray());
                    list.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("List", list);
            return StubServer.Reply.json(answer);
        });

        // Each photo is kept as RHSalesForce/Agency/Agency_<id><ext>; the answer lists the paths after RHSalesForce/.
        server.route("POST", "intranetapi/api/RHUploadPhotos", request -> {
            JsonArray paths = new JsonArray();
            for (StubServer.Upload upload : request.uploads()) {
                paths.add(store.save("RHSalesForce/Agency", "Agency_" + store.nextId() + upload.extension(), upload.bytes).substring("RHSalesForce/".length()));
            }
            return paths.size() == 0 ? StubServer.Reply.error(400, "No file received") : StubServer.Reply.json(paths);
        });

        // key1 true when a holiday sales employee sent a named agency with a valid email.
        server.route("POST", "intranetapi/api/RHSalesPhotoData", request -> {
            JsonObject agency = request.json().getAsJsonObject();
            JsonObject employee = store.employee(StaffPunchApi.text(agency, "empcode"));
            boolean saved = employee != null && employee.get("IsRHSales").getAsBoolean()
                    && !StaffPunchApi.text(agency, "AgencyName").trim().isEmpty() && StaffPunchApi.text(agency, "Email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            if (saved) {
                agency.addProperty("Id", store.nextId());
                agency.addProperty("CreatedDate", Store.now("yyyy-MM-dd HH:mm:ss"));
                store.list("rhAgencies").add(agency);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", saved);
            return StubServer.Reply.json(answer);
        });

        // ?empCode=, body {}: key1 = the employee has punched in today and not out, key2 = that punch's id.
        server.route("POST", "intranetapi/api/RHSalesPunchInFrom", request -> {
            JsonObject punch = StaffPunchApi.openPunch(store, "rhPunches", request.param("empCode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", punch != null);
            answer.addProperty("key2", punch == null ? "" : StaffPunchApi.text(punch, "PunchId"));
            return StubServer.Reply.json(answer);
        });

        // Body {EmpCode, Location, Latitude, Longitude, devicetime, area}; key1 = the punch id (today's open one if any).
        server.route("POST", "intranetapi/api/RHSalesPunchIN", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String empCode = StaffPunchApi.text(body, "EmpCode").trim();
            if (store.employee(empCode) == null) {
                return StubServer.Reply.error(404, "Employee " + empCode + " not found");
            }
            JsonObject punch = StaffPunchApi.openPunch(store, "rhPunches", empCode);
            if (punch == null) {
                punch = body.deepCopy();
                punch.addProperty("PunchId", String.valueOf(store.nextId()));
                punch.addProperty("EmpCode", empCode);
                punch.addProperty("Date", Store.now("yyyy-MM-dd"));
                punch.addProperty("PunchIn", Store.now("HH:mm:ss"));
                punch.addProperty("PunchOut", "");
                store.list("rhPunches").add(punch);
            }
            JsonObject answer = new JsonObject();
            answer.add("key1", punch.get("PunchId"));
            return StubServer.Reply.json(answer);
        });

        // ?id=<employee code>, body {EmpCode, Latitude, Longitude, PunchId, devicetime}: closes that punch.
        server.route("POST", "intranetapi/api/RHSalesPunchOut", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject punch = store.find("rhPunches", "PunchId", StaffPunchApi.text(body, "PunchId"));
            if (punch == null || !StaffPunchApi.text(punch, "EmpCode").equalsIgnoreCase(request.param("id").trim())) {
                return StubServer.Reply.error(404, "No punch-in found for employee " + request.param("id"));
            }
            if (!StaffPunchApi.text(punch, "PunchOut").isEmpty()) {
                return StubServer.Reply.error(409, "Already punched out at " + StaffPunchApi.text(punch, "PunchOut"));
            }
            punch.addProperty("PunchOut", Store.now("HH:mm:ss"));
            punch.addProperty("OutLatitude", StaffPunchApi.text(body, "Latitude"));
            punch.addProperty("OutLongitude", StaffPunchApi.text(body, "Longitude"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", true);
            return StubServer.Reply.json(answer);
        });
    }

    private RhApi() {
    }
}
