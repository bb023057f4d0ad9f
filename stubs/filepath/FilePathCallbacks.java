package filepath;

import filemodel.FilePathResult;

/**
 * Stands in for the listener types of the HandlePathOz Uri-to-path library (not served).
 */
public interface FilePathCallbacks {

    interface FilePathCallback {
        /** Called on the main thread once a Uri handed to FilePathHandler.resolvePath is resolved. */
        void onRequestHandlePathOz(FilePathResult result, Throwable error);
    }
}
