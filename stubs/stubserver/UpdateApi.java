/*
 * Stands in for the company intranet server's updates (intranetapi/api/Update): the company's update
 * banners, newest first, each {key1: title, key2: the image's file name}; the images are stored files
 * served under flies/<file name>.
 */
package stubserver;

import com.google.gson.JsonArray;

public class UpdateApi {

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "intranetapi/api/Update", request -> {
            // Later rows are newer.
            JsonArray updates = store.list("updates");
            JsonArray newestFirst = new JsonArray();
            for (int i = updates.size() - 1; i >= 0; i--) {
                newestFirst.add(updates.get(i));
            }
            return StubServer.Reply.json(newestFirst);
        });
    }

    private UpdateApi() {
    }
}
