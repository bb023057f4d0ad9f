package filemodel;

/**
 * Stands in for the result type of the HandlePathOz Uri-to-path library (not served): the resolved path.
 */
public class FilePathResult {

    /** The readable file path; "" when the Uri could not be resolved. */
    public final String path;

    public FilePathResult(String path) {
        this.path = path;
    }
}
