package helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Message, progress and toast helpers. There is one progress dialog for the whole app: the next
 * showProgress replaces it and hideProgress closes it, whichever screen opened it.
 */
public final class DialogUtils {

    private static ProgressDialog progressDialog;

    public static void showMessage(Context context, String message) {
        if (!(context instanceof Activity)) {
            // A dialog needs a screen's window; some callers pass the application context.
            showToast(context, message);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    public static void showProgress(Context context) {
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The screen that opened it is already gone.
            }
            progressDialog = null;
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
