/*
 * Reads EXTERNAL_STORAGE, SECONDARY_STORAGE and EMULATED_STORAGE_TARGET once, when the class
 * initializes, and keeps them as constants. A variable that is not set becomes an empty string,
 * never null.
 */
package app.storage;

public final class StorageEnv {

    public static final StorageEnv instance = new StorageEnv();

    public static final String externalStorage;
    public static final String secondaryStorage;

    public static final String emulatedStorageTarget;

    static {
        String external;
        String secondary;
        String externalEnv = System.getenv("EXTERNAL_STORAGE");
        // emulated starts empty and is overwritten only when the variable is set, which gives the
        // same result as the if/else used for the other two.
        String emulated = "";
        if (externalEnv == null) {
            external = "";
        } else {
            external = externalEnv;
        }
        externalStorage = external;
        String secondaryEnv = System.getenv("SECONDARY_STORAGE");
        if (secondaryEnv == null) {
            secondary = "";
        } else {
            secondary = secondaryEnv;
        }
        secondaryStorage = secondary;
        String emulatedEnv = System.getenv("EMULATED_STORAGE_TARGET");
        if (emulatedEnv != null) {
            emulated = emulatedEnv;
        }
        emulatedStorageTarget = emulated;
    }
}
