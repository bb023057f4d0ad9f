/*
 * Stands in for the company intranet server's collection API (intranetapi/api/Collection/... and
 * intranetapi/api/CollectionPunch/...): a collection boy's agencies with their outstanding top-ups,
 * the bank list, payments taken from agencies, bank deposits, and the collection boy's punch check, punch
 * in, punch out and attendance report.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public class CollectionApi {

    static void register(StubServer server) {
        Store store = server.store;

        // The agencies the collection boy collects from, each with its payments and the balance left.
        server.route("GET", "intranetapi/api/Collection/GetAgencyList", request -> {
            JsonArray answer = new JsonArray();
            for (JsonElement row : store.list("agencies")) {
                JsonObject agency = row.getAsJsonObject();
                if (!StaffPunchApi.text(agency, "CollectionBoy").equalsIgnoreCase(request.param("empCode").trim())) {
                    continue;
                }
                BigDecimal balance = BigDecimal.ZERO;
                for (JsonElement topUp : agency.getAsJsonArray("lstOustandings")) {
                    balance = balance.add(topUp.getAsJsonObject().get("OutstandingAmount").getAsBigDecimal());
                }
                JsonArray collected = new JsonArray();
                for (JsonElement payment : store.list("collectionPayments")) {
                    if (StaffPunchApi.text(payment.getAsJsonObject(), "AgencyId").equals(agency.get("Id").getAsString())) {
                        JsonObject entry = new JsonObject();
                        entry.add("Type", payment.getAsJsonObject().get("Type"));
                        entry.add("Amount", payment.getAsJsonObject().get("Amount"));
                        collected.add(entry);
                        balance = balance.subtract(payment.getAsJsonObject().get("Amount").getAsBigDecimal());
                    }
                }
                JsonObject copy = agency.deepCopy();
                copy.add("lstCollectionData", collected);
                copy.addProperty("sumOutStandingAmount", balance.toPlainString());
                copy.addProperty("collectionFlag", balance.signum() > 0);
                answer.add(copy);
            }
            return StubServer.Reply.json(answer);
        });

        server.route("GET", "intranetapi/api/Collection/GetBankList", request -> StubServer.Reply.json(store.list("banks")));

        // Body {AgencyId, Type, Amount, MobileNo} and, for a cheque, {BankName, Branch, ChequeNo, ChequeDate}.
        server.route("POST", "intranetapi/api/Collection/AddPayment", request -> {
            JsonObject payment = request.json().getAsJsonObject();
            if (store.find("agencies", "Id", StaffPunchApi.text(payment, "AgencyId")) == null) {
                return StubServer.Reply.error(404, "Agency not found");
            }
            return saved(store, "collectionPayments", payment, request.param("empCode"));
        });

        // Body {DepositDate, Amount, Remark}.
        server.route("POST", "intranetapi/api/Collection/Deposit", request ->
                saved(store, "collectionDeposits", request.json().getAsJsonObject(), request.param("empCode")));

        // Body {"<Latitude>k__BackingField", "<Longitude>k__BackingField"}; key1 = "<punch id>;<date>".
        server.route("POST", "intranetapi/api/CollectionPunch/PunchIn", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String empCode = request.param("empCode");
            if (store.employee(empCode) == null) {
                return StubServer.Reply.error(404, "Employee not found");
            }
            JsonObject punch = StaffPunchApi.newPunch(store, "collectionPunches", empCode, "HH:mm:ss");
            punch.addProperty("Latitude", StaffPunchApi.text(body, "<Latitude>k__BackingField"));
            punch.addProperty("Longitude", StaffPunchApi.text(body, "<Longitude>k__BackingField"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", punch.get("PunchId").getAsString() + ";" + Store.now("dd/MMM/yyyy"));
            return StubServer.Reply.json(answer);
        });

        // ?empCode=, body {}: key1 = the collection boy has punched in today and not out, key2 = "<punch id>;<date>".
        server.route("POST", "intranetapi/api/CollectionPunch/PunchInFrom_RTTPIL", request -> {
            JsonObject punch = StaffPunchApi.openPunch(store, "collectionPunches", request.param("empCode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", punch != null);
            answer.addProperty("key2", punch == null ? "" : punch.get("PunchId").getAsString() + ";" + Store.now("dd/MMM/yyyy"));
            return StubServer.Reply.json(answer);
        });

        // ?Fake=0&empCode=, body {"<Latitude>k__BackingField", "<Longitude>k__BackingField", "<PunchId>k__BackingField"}.
        server.route("POST", "intranetapi/api/CollectionPunch/PunchOut", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject punch = store.find("collectionPunches", "PunchId", StaffPunchApi.text(body, "<PunchId>k__BackingField"));
            if (punch == null || !punch.get("EmpCode").getAsString().equalsIgnoreCase(request.param("empCode").trim())) {
                return StubServer.Reply.error(404, "Punch in not found");
            }
            if (!punch.get("PunchOut").getAsString().isEmpty()) {
                return StubServer.Reply.error(409, "Already punched out at " + punch.get("PunchOut").getAsString());
            }
            punch.addProperty("PunchOut", Store.now("HH:mm:ss"));
            punch.addProperty("OutLatitude", StaffPunchApi.text(body, "<Latitude>k__BackingField"));
            punch.addProperty("OutLongitude", StaffPunchApi.text(body, "<Longitude>k__BackingField"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key1", true);
            return StubServer.Reply.json(answer);
        });

        // ?empcode=&dtFrom=yyyy-MM-dd&dtToDate=yyyy-MM-dd: the employee's punches in that range.
        server.route("GET", "intranetapi/api/CollectionPunch/GetPunchData", request -> {
            JsonArray answer = new JsonArray();
            for (JsonElement row : store.list("collectionPunches")) {
                JsonObject punch = row.getAsJsonObject();
                String date = punch.get("Date").getAsString();
                if (punch.get("EmpCode").getAsString().equalsIgnoreCase(request.param("empcode").trim())
                        && date.compareTo(request.param("dtFrom")) >= 0 && date.compareTo(request.param("dtToDate")) <= 0) {
                    JsonObject entry = new JsonObject();
                    entry.add("Date", punch.get("Date"));
                    entry.add("PunchIn", punch.get("PunchIn"));
                    entry.add("PunchOut", punch.get("PunchOut"));
                    answer.add(entry);
                }
            }
            return StubServer.Reply.json(answer);
        });
    }

    /** Keeps the row with a new id, the employee and the time; key1 = saved, key2 = the id. */
    private static StubServer.Reply saved(Store store, String list, JsonObject row, String empCode) {
        if (store.employee(empCode) == null) {
            return StubServer.Reply.error(404, "Employee not found");
        }
        if (!row.has("Amount") || row.get("Amount").getAsBigDecimal().signum() <= 0) {
            return StubServer.Reply.error(400, "Amount must be above 0");
        }
        row.addProperty("Id", String.valueOf(store.nextId()));
        row.addProperty("EmpCode", empCode);
        row.addProperty("EntryDate", Store.now("yyyy-MM-dd HH:mm:ss"));
        store.list(list).add(row);
        JsonObject answer = new JsonObject();
        answer.addProperty("key1", true);
        answer.add("key2", row.get("Id"));
        return StubServer.Reply.json(answer);
    }

    private CollectionApi() {
    }
}
