// Stands in for Firebase Crashlytics (crash reporting service, not on the build's class path):
// keeps the user id the app sets, as the reporting SDK would (trimmed, at most 1024 characters).
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setUserId(String identifier) {
        if (identifier != null) {
            identifier = identifier.trim();
            if (identifier.length() > 1024) {
                identifier = identifier.substring(0, 1024);
            }
        }
        userId = identifier;
    }
}
