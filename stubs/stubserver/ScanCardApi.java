/*
 * Stands in for the company intranet server's business-card service (intranetapi/api/BusinessCardScanner,
 * BusinessCard, GetAllBusinessCard): a scan of a card image uploaded before (KYCUploadPhotos, answered by
 * SalesTrackerApi) opens a card record for the employee to fill in (the server's text recognition can't
 * be had, so the stand-in reads no text off the image and leaves the fields empty), the filled card is
 * saved, and the employee's saved cards are listed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class ScanCardApi {

    /** The server folder the app puts before an uploaded path when it asks for a scan. */
    private static final String SERVER_FOLDER = "E:/INTERNET/SalesCRM/";

    private static final String[] CARD_FIELDS = {"Title", "Company", "FirstName", "MiddleName", "LastName", "Address",
            "ParseAdd", "Phone_Type", "Phone_No", "Phone_Type_1", "Phone_No_1", "Email", "WebsiteURL", "OtherRemark"};

    static void register(StubServer server) {
        Store store = server.store;

        // ?EmpUserID=&businessCardImg=<server folder + uploaded path>: {message, resp: the new card record}.
        server.route("GET", "intranetapi/api/BusinessCardScanner", request -> {
            String image = request.param("businessCardImg");
            JsonObject answer = new JsonObject();
            if (store.employee(request.param("EmpUserID")) == null) {
                answer.addProperty("message", "Employee not found");
            } else if (!image.startsWith(SERVER_FOLDER) || store.file(image.substring(SERVER_FOLDER.length())) == null) {
                answer.addProperty("message", "Business card image not found");
            } else {
                JsonObject card = new JsonObject();
                card.addProperty("CardId", String.valueOf(store.nextId()));
                card.addProperty("GUID", UUID.randomUUID().toString());
                card.addProperty("EmpUserID", request.param("EmpUserID").trim());
                card.addProperty("Language", "en");
                card.addProperty("BusinessCardPath", image);
                for (String field : CARD_FIELDS) {
                    card.addProperty(field, "");
                }
                answer.addProperty("message", "");
                answer.add("resp", card);
            }
            return StubServer.Reply.json(answer);
        });

        // Body: the card record with the employee's edits.
        server.route("POST", "intranetapi/api/BusinessCard", request -> {
            JsonObject card = request.json().getAsJsonObject();
            if (store.employee(StaffPunchApi.text(card, "EmpUserID")) == null) {
                return StubServer.Reply.error(400, "EmpUserID is required");
            }
            card.addProperty("Id", String.valueOf(store.nextId()));
            String address = StaffPunchApi.text(card, "Address");
            card.addProperty("Full_Add", address.isEmpty() ? StaffPunchApi.text(card, "ParseAdd") : address);
            card.addProperty("CreatedOn", Store.now("yyyy-MM-dd HH:mm:ss"));
            store.list("businessCards").add(card);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.addProperty("message", "Business card saved successfully");
            return StubServer.Reply.json(answer);
        });

        server.route("GET", "intranetapi/api/GetAllBusinessCard", request -> {
            JsonArray cards = new JsonArray();
            for (JsonElement card : store.list("businessCards")) {
                if (StaffPunchApi.text(card.getAsJsonObject(), "EmpUserID").equalsIgnoreCase(request.param("EmpUserID").trim())) {
                    cards.add(card);
                }
            }
            JsonObject resp = new JsonObject();
            resp.add("lstBusinessCard", cards);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.addProperty("message", "");
            answer.add("resp", resp);
            return StubServer.Reply.json(answer);
        });
    }

    private ScanCardApi() {
    }
}
