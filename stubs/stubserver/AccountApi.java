/*
 * Stands in for the company intranet server's account API (intranetapi/api/Account/..., UserProfile):
 * sending the login OTP by SMS, authenticating an employee with the app's feature flags, registering
 * the push token, and the employee profile.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AccountApi {

    /** The employee fields that AuthonticateUser hands to the app as they are stored. */
    private static final String[] ACCESS_FIELDS = {"Collection", "Meet_Assist", "SalesRetail", "EmpCode", "IsRHSales",
            "IsRBT_App", "VisaApp", "IsPunchApp", "IsConnectUser", "IsJODUser", "isbranchadmin", "companyFlag", "IsIVR",
            "access", "regionCode"};

    static void register(StubServer server) {
        Store store = server.store;

        // The app makes the PIN and sends it here; it is kept on the employee and goes out by SMS.
        server.route("GET", "intranetapi/api/Account/SendOTP", request -> {
            JsonObject employee = store.employee(request.param("empCode"));
            JsonObject answer = new JsonObject();
            String mobile = employee == null || !employee.has("Mobile") ? "" : employee.get("Mobile").getAsString();
            boolean sent = !mobile.isEmpty() && !request.param("OTPNo").isEmpty();
            if (sent) {
                employee.addProperty("OTP", request.param("OTPNo"));
                JsonObject sms = new JsonObject();
                sms.addProperty("To", mobile);
                sms.addProperty("Text", "Your intranet OTP is " + request.param("OTPNo") + " for login.");
                sms.addProperty("SentOn", Store.now("yyyy-MM-dd HH:mm:ss"));
                store.list("smsOutbox").add(sms);
            }
            answer.addProperty("key1", sent);
            answer.addProperty("key2", mobile.length() < 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4));
            answer.addProperty("key3", employee != null);
            return StubServer.Reply.json(answer);
        });

        server.route("GET", "intranetapi/api/Account/AuthonticateUser", request -> {
            JsonObject employee = store.employee(request.param("empCode"));
            JsonObject app = store.object("app");
            boolean authenticated = employee != null && (!employee.has("Active") || employee.get("Active").getAsBoolean());
            JsonObject answer = new JsonObject();
            answer.addProperty("IsAuthenticated", authenticated);
            answer.add("IsForceUpdate", app.get("IsForceUpdate"));
            answer.add("AndroidVersion", app.get("AndroidVersion"));
            answer.addProperty("message", authenticated ? app.get("message").getAsString() : "Employee code not recognised");
            if (authenticated) {
                for (String field : ACCESS_FIELDS) {
                    answer.add(field, employee.get(field));
                }
                answer.addProperty("CurrentDate", Store.now("dd/MMM/yyyy"));
            }
            return StubServer.Reply.json(answer);
        });

        // Registers the device's push token for the employee.
        server.route("POST", "intranetapi/api/Account", request -> {
            JsonObject employee = store.employee(request.param("empCode"));
            if (employee == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            employee.addProperty("GcmId", request.param("gcmId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", true);
            return StubServer.Reply.json(answer);
        });

        server.route("GET", "intranetapi/api/UserProfile", request -> {
            JsonObject employee = store.employee(request.param("empId"));
            if (employee == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            JsonObject answer = new JsonObject();
            for (String field : new String[]{"Name", "Designation", "Department"}) {
                JsonElement value = employee.get(field);
                answer.addProperty(field, value == null || value.isJsonNull() ? "null" : value.getAsString());
            }
            return StubServer.Reply.json(answer);
        });
    }

    private AccountApi() {
    }
}
