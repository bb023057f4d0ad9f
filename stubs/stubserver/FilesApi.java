/*
 * Stands in for the company's file servers: the sales upload service (API/FileUpload/upload), which
 * stores a lead's documents and answers their paths, and the payroll photo server
 * (Payroll/<company>/Employeephoto/<file>), which serves employee photos and stored documents.
 */
package stubserver;

import com.google.gson.JsonArray;

import java.nio.file.Path;

public class FilesApi {

    static void register(StubServer server) {
        Store store = server.store;

        // Each file is kept as <Details>/<SaleId>_<id><ext>; the answer lists those paths, under which
        // the files are then served.
        server.route("POST", "API/FileUpload/upload", request -> {
            String folder = request.param("Details").isEmpty() ? "Upload" : request.param("Details");
            JsonArray paths = new JsonArray();
            for (StubServer.Upload upload : request.uploads()) {
                paths.add(store.save(folder, request.param("SaleId") + "_" + store.nextId() + upload.extension(), upload.bytes));
            }
            if (paths.size() == 0) {
                return StubServer.Reply.error(400, "No file received");
            }
            return StubServer.Reply.json(paths);
        });

        // Employee photos are kept as Employeephoto/<empCode>.jpg; other names are stored files.
        server.route("GET", "Payroll/*/Employeephoto/**", request -> {
            String name = request.path.substring(request.path.toLowerCase().indexOf("/employeephoto/") + 15);
            Path file = store.file("Employeephoto/" + name);
            if (file == null) {
                file = store.file(name);
            }
            return file == null ? StubServer.Reply.error(404, "File not found") : StubServer.Reply.file(file);
        });
    }

    private FilesApi() {
    }
}
