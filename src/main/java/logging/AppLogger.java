package logging;

import android.util.Log;

/**
 * Writes one log line made of the given parts, with the stack trace of the error when there is one.
 */
public class AppLogger {

    public static void log(int priority, Throwable error, String... parts) {
        StringBuilder message = new StringBuilder();
        for (String part : parts) {
            message.append(part);
        }
        if (error != null) {
            message.append('\n').append(Log.getStackTraceString(error));
        }
        Log.println(priority, "AppLogger", message.toString());
    }
}
