/*
 * Stands in for the visa servers, which can't be had: the visa tracker API (api/UserAuthonticate,
 * api/VisaApplication, api/VisaApplStatus), whose calls after the login carry its token as a bearer
 * header, and the visa staff API (visaapi/api/...): punching in and out with the location, the punch
 * report, the background location, document photo uploads and the application submission,
 * consulate/VFS and passport records that carry those photos.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class VisaApi {

    static void register(StubServer server) {
        Store store = server.store;

        // A right password gets a new token, kept with its user name.
        server.route("GET", "api/UserAuthonticate/AuthonticateUser", request -> {
            JsonObject user = store.find("visaUsers", "userName", request.param("userName"));
            JsonObject answer = new JsonObject();
            boolean right = user != null && user.get("password").getAsString().equals(request.param("password"));
            answer.addProperty("status", right);
            if (!right) {
                answer.addProperty("msg", "Invalid user name or password");
                return StubServer.Reply.json(answer);
            }
            String token = UUID.randomUUID().toString();
            store.object("visaTokens").add(token, user.get("userName"));
            answer.addProperty("toKen", token);
            answer.add("userBranchId", user.get("userBranchId"));
            return StubServer.Reply.json(answer);
        });

        // The applications whose current status is ?Status, one page of them.
        server.route("GET", "api/VisaApplication/GetVisaApplicationByStatus", request -> {
            if (user(store, request) == null) {
                return denied();
            }
            JsonObject answer = new JsonObject();
            int status, page, size;
            try {
                status = Integer.parseInt(request.param("Status"));
                page = Math.max(1, Integer.parseInt(request.param("page")));
                size = Integer.parseInt(request.param("Pagesize"));
            } catch (NumberFormatException e) {
                answer.addProperty("status", false);
                answer.addProperty("messsage", "Status, page and Pagesize must be numbers");
                return StubServer.Reply.json(answer);
            }
            JsonArray matching = new JsonArray();
            for (JsonElement row : store.list("visaApplications")) {
                if (row.getAsJsonObject().get("currentStatusId").getAsInt() == status) {
                    matching.add(row);
                }
            }
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                result.add(matching.get(i));
            }
            answer.addProperty("status", true);
            answer.addProperty("totalCount", String.valueOf(matching.size()));
            answer.add("result", result);
            return StubServer.Reply.json(answer);
        });

        // Body [{fK_VisaApplicationId, fK_StatusMasterId}]; all rows are checked before any changes.
        server.route("POST", "api/VisaApplStatus/UpdateBulk", request -> {
            String user = user(store, request);
            if (user == null) {
                return denied();
            }
            JsonArray changes = request.json().getAsJsonArray();
            JsonObject answer = new JsonObject();
            for (JsonElement change : changes) {
                String id = StaffPunchApi.text(change.getAsJsonObject(), "fK_VisaApplicationId");
                String statusId = StaffPunchApi.text(change.getAsJsonObject(), "fK_StatusMasterId");
                String missing = store.find("visaApplications", "id", id) == null ? "Visa application " + id
                        : store.find("visaStatuses", "id", statusId) == null ? "Status " + statusId : null;
                if (missing != null) {
                    answer.addProperty("status", false);
                    answer.addProperty("messsage", missing + " not found");
                    return StubServer.Reply.json(answer);
                }
            }
            for (JsonElement change : changes) {
                JsonObject row = store.find("visaApplications", "id", StaffPunchApi.text(change.getAsJsonObject(), "fK_VisaApplicationId"));
                JsonObject status = store.find("visaStatuses", "id", StaffPunchApi.text(change.getAsJsonObject(), "fK_StatusMasterId"));
                row.add("currentStatusId", status.get("id"));
                row.add("currentStatus", status.get("name"));
                row.addProperty("updatedBy", user);
                row.addProperty("updatedOn", Store.now("yyyy-MM-dd HH:mm:ss"));
            }
            answer.addProperty("status", true);
            answer.addProperty("messsage", changes.size() + " application(s) updated successfully");
            return StubServer.Reply.json(answer);
        });

        // key1 = the employee is punched in today and not out, key2 = "<punch id>;<date>".
        server.route("POST GET", "visaapi/api/InOutPunch/PunchInFrom_RTTPIL", request -> {
            JsonObject punch = StaffPunchApi.openPunch(store, "visaPunches", request.param("empCode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", punch != null);
            answer.addProperty("key2", punch == null ? "" : punch.get("PunchId").getAsString() + ";" + punch.get("Date").getAsString());
            return StubServer.Reply.json(answer);
        });

        // Body {Latitude, Longitude, EmpCode}; key1 = "<punch id>;<date>" (today's open punch if there is one).
        server.route("POST", "visaapi/api/InOutPunch/PunchIn", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String empCode = StaffPunchApi.text(body, "EmpCode");
            if (store.employee(empCode) == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            JsonObject punch = StaffPunchApi.openPunch(store, "visaPunches", empCode);
            if (punch == null) {
                punch = StaffPunchApi.newPunch(store, "visaPunches", empCode, "HH:mm:ss");
                punch.addProperty("Latitude", StaffPunchApi.text(body, "Latitude"));
                punch.addProperty("Longitude", StaffPunchApi.text(body, "Longitude"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", punch.get("PunchId").getAsString() + ";" + punch.get("Date").getAsString());
            return StubServer.Reply.json(answer);
        });

        // Body {Latitude, Longitude, PunchId, EmpCode}.
        server.route("POST", "visaapi/api/InOutPunch/PunchOut", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject punch = store.find("visaPunches", "PunchId", StaffPunchApi.text(body, "PunchId"));
            if (punch == null || !punch.get("EmpCode").getAsString().equals(StaffPunchApi.text(body, "EmpCode"))) {
                return StubServer.Reply.error(404, "Punch " + StaffPunchApi.text(body, "PunchId") + " not found");
            }
            if (!punch.get("PunchOut").getAsString().isEmpty()) {
                return StubServer.Reply.error(409, "Already punched out at " + punch.get("PunchOut").getAsString());
            }
            punch.addProperty("PunchOut", Store.now("HH:mm:ss"));
            punch.addProperty("OutLatitude", StaffPunchApi.text(body, "Latitude"));
            punch.addProperty("OutLongitude", StaffPunchApi.text(body, "Longitude"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", true);
            return StubServer.Reply.json(answer);
        });

        // ?empCode=, body [{Latitude, Longitude, PunchId, EmpCode, devicetime}], sent in the background while punched in.
        server.route("POST", "visaapi/api/InOutPunch/AddUserLocation", request -> addUserLocation(store, request, "visaLocations"));

        // The employee's punches from ?dtFrom to ?dtToDate (yyyy-MM-dd), with their Date, PunchIn and PunchOut.
        server.route("GET", "visaapi/api/Punching/GetPunchData", request -> {
            String from = request.param("dtFrom"), to = request.param("dtToDate");
            if (!from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return StubServer.Reply.error(400, "dtFrom and dtToDate must be yyyy-MM-dd");
            }
            JsonArray punches = new JsonArray();
            for (JsonElement row : store.list("visaPunches")) {
                JsonObject punch = row.getAsJsonObject();
                String date = punch.get("Date").getAsString();
                if (punch.get("EmpCode").getAsString().equalsIgnoreCase(request.param("empcode"))
                        && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    punches.add(punch);
                }
            }
            return StubServer.Reply.json(punches);
        });

        // Each photo is kept as VisaPhotos/<id><ext>; the answer lists those paths, under which they are served.
        server.route("POST", "visaapi/api/Upload/UploadPhotos", request -> {
            JsonArray paths = new JsonArray();
            for (StubServer.Upload upload : request.uploads()) {
                paths.add(store.save("VisaPhotos", store.nextId() + upload.extension(), upload.bytes));
            }
            return paths.size() == 0 ? StubServer.Reply.error(400, "No file received") : StubServer.Reply.json(paths);
        });

        // Body {remark, langitude, latitude, empCode, PhotoUrlList[, isCollection, isDelivery]}: kept with a new id.
        String[][] records = {{"ApplSubmission/InsertApSubmissionDetails", "visaApSubmissions"},
                {"ConsltVFS/InsertConsultVFSDetails", "visaConsultVfs"}, {"Passport/InsertPassportDetails", "visaPassports"}};
        for (String[] record : records) {
            server.route("POST", "visaapi/api/" + record[0], request -> {
                JsonObject body = request.json().getAsJsonObject();
                if (store.employee(StaffPunchApi.text(body, "empCode")) == null) {
                    return StubServer.Reply.error(404, "Employee not found");
                }
                JsonArray photos = body.has("PhotoUrlList") ? body.getAsJsonArray("PhotoUrlList") : new JsonArray();
                for (JsonElement photo : photos) {
                    if (store.file(photo.getAsString()) == null) {
                        return StubServer.Reply.error(400, "Photo " + photo.getAsString() + " was not uploaded");
                    }
                }
                if (photos.size() == 0) {
                    return StubServer.Reply.error(400, "PhotoUrlList is required");
                }
                body.addProperty("id", store.nextId());
                body.addProperty("createdOn", Store.now("yyyy-MM-dd HH:mm:ss"));
                store.list(record[1]).add(body);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.add("id", body.get("id"));
                return StubServer.Reply.json(answer);
            });
        }
    }

    /** The visa user the request's bearer token was given to, or null. */
    private static String user(Store store, StubServer.Request request) {
        String header = request.authorization == null ? "" : request.authorization;
        JsonElement user = header.startsWith("Bearer ") ? store.object("visaTokens").get(header.substring(7)) : null;
        return user == null ? null : user.getAsString();
    }

    private static StubServer.Reply denied() {
        return StubServer.Reply.error(401, "Authorization has been denied for this request.");
    }

    /**
     * AddUserLocation of the visa and intranet APIs: keeps each row of the body under the list with the employee
     * of ?empCode and its ?Type (the intranet's; none for visa), where the row's PunchId ties it to the punch.
     */
    static StubServer.Reply addUserLocation(Store store, StubServer.Request request, String list) {
        if (store.employee(request.param("empCode")) == null) {
            return StubServer.Reply.error(404, "Employee not found");
        }
        for (JsonElement row : request.json().getAsJsonArray()) {
            JsonObject location = row.getAsJsonObject();
            location.addProperty("EmpCode", request.param("empCode"));
            location.addProperty("Type", request.param("Type"));
            store.list(list).add(location);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key1", true);
        return StubServer.Reply.json(answer);
    }

    private VisaApi() {
    }
}
