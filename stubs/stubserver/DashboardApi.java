/*
 * Stands in for the servers behind the dashboard tiles: the intranet's business-card permission
 * (intranetapi/api/AuthBusinessCard) and KYC menu (intranetapi/api/GetMenuTabList), and the SkyView
 * server's user check (api/User/UserExist).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DashboardApi {

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "intranetapi/api/AuthBusinessCard", request -> {
            JsonObject employee = store.employee(request.param("EmpUserID"));
            boolean allowed = employee != null && flag(employee, "BusinessCardScan");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", allowed);
            answer.addProperty("message", allowed ? "Authorised" : "You are not authorised to scan business cards");
            return StubServer.Reply.json(answer);
        });

        // The menu of the employee's role: {status, message, resp:{ReporteeEmailId, lstTabMenuName:[...]}}.
        server.route("GET", "intranetapi/api/GetMenuTabList", request -> {
            JsonObject employee = store.employee(request.param("EmpId"));
            JsonObject role = employee == null || !employee.has("MenuRoleId") ? null
                    : store.find("menuRoles", "RoleId", employee.get("MenuRoleId").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("status", role != null);
            if (role == null) {
                answer.addProperty("message", "No menu is assigned to this employee");
                return StubServer.Reply.json(answer);
            }
            JsonArray items = new JsonArray();
            for (JsonElement menu : role.getAsJsonArray("Menus")) {
                JsonObject item = menu.getAsJsonObject().deepCopy();
                item.add("EmployeeCode", employee.get("EmpCode"));
                item.add("EmployeeName", employee.get("Name"));
                item.add("RoleId", role.get("RoleId"));
                item.add("RoleType", role.get("RoleType"));
                items.add(item);
            }
            JsonObject resp = new JsonObject();
            resp.add("ReporteeEmailId", employee.get("ReporteeEmailId"));
            resp.add("lstTabMenuName", items);
            answer.addProperty("message", "");
            answer.add("resp", resp);
            return StubServer.Reply.json(answer);
        });

        server.route("GET", "api/User/UserExist", request -> {
            JsonObject employee = store.employee(request.param("empcode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("IsSuccess", employee != null && flag(employee, "SkyView"));
            return StubServer.Reply.json(answer);
        });
    }

    static boolean flag(JsonObject row, String field) {
        return row.has(field) && row.get(field).getAsBoolean();
    }

    private DashboardApi() {
    }
}
