package helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's one preference file. The constructor opens it; every member is static, so calls made
 * through the class or through any instance read and write the same file.
 */
public class PrefManager {

    private static final String PREF_NAME = "intranet_pref";

    private static SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    /** Stores the object as Gson JSON; callers read it back with getString and Gson.fromJson. */
    public static void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }
}
