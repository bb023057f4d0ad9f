/*
 * Static helpers in four groups. One group reads text from EditText and Spinner views. Another
 * fills StringBuilders and, on the side, logs at error level, hides the progress dialog, asks for
 * a location or sends an API GET. The last two convert int codes. The visibility helpers form a
 * chain: computeViewState and convertVisibility map Android visibility to code 2 for visible, 3
 * for gone and 4 for invisible. visibilityName names those codes, and applyEffectState applies a
 * code back to a view, where 1 means detach it from its parent.
 */
package app.util;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ApiClient;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.GpsTracker;

import java.util.HashMap;

public final class AppUtils {

    /**
     * Releases a player once its sound has played.
     */
    public static final MediaPlayer.OnCompletionListener RELEASE_ON_COMPLETION = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            // Releasing frees the player's resources, so the player cannot be used again after its
            // sound ends. Attach this listener only to a player meant to play once.
            player.release();
        }
    };

    /**
     * Trimming makes whitespace-only text count as empty, so "  " gives true, the same result
     * isTextBlank gives.
     */
    public static boolean isTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * Compares the untrimmed text exactly and case-sensitively, so " a" does not equal "a".
     */
    public static boolean textEquals(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }

    public static boolean isTextBlank(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /**
     * Counts characters after trimming, so "  ab " gives 2.
     */
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    /**
     * The inflater comes from the parent's context. The result is attached to root, which may be a
     * different group, only when attachToRoot is true.
     */
    public static View inflateView(ViewGroup parent, int resId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(resId, root, attachToRoot);
    }

    public static FragmentTransaction createTransaction(FragmentManager fragmentManager, FragmentManager transactionManager) {
        return transactionManager.beginTransaction();
    }

    /**
     * Changes the builder passed in, so reusing one builder across calls keeps adding text. The
     * returned String is a copy of the builder at that moment.
     */
    public static String appendAutoText(AutoCompleteTextView view, StringBuilder builder, String suffix) {
        builder.append(view.getText().toString());
        builder.append(suffix);
        return builder.toString();
    }
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getSelectedText(Spinner spinner) {
        // getSelectedItem returns null when nothing is selected, and toString on it then throws
        // NullPointerException.
        return spinner.getSelectedItem().toString().trim();
    }

    public static String concatUri(String prefix, Uri uri) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Besides creating the builder, hides the shared progress dialog. Call it at the point where
     * that dialog should close.
     */
    public static StringBuilder startBuilder(String initial) {
        DialogUtils.hideProgress();
        return new StringBuilder(initial);
    }

    /**
     * Logs the message at error level. The message is not added to the new builder.
     */
    public static StringBuilder logAndBuild(String tag, String message, String initial) {
        Log.e(tag, message);
        return new StringBuilder(initial);
    }

    /**
     * Completes the passed builder with value, logs its full text, then returns a new builder
     * seeded with initial. The old builder is left unchanged from that point.
     */
    public static StringBuilder logAndRestart(StringBuilder builder, String value, String tag, String initial) {
        builder.append(value);
        Log.e(tag, builder.toString());
        return new StringBuilder(initial);
    }

    public static StringBuilder newBuilderWith(GpsTracker tracker, String initial) {
        // getLocation is called only for its side effect, and its return value is not used.
        tracker.getLocation();
        return new StringBuilder(initial);
    }

    /**
     * The builder's joined text becomes the argument to apiClient.get. For example, a builder
     * holding a path plus value "42" sends that combined string.
     */
    public static FlaggedList buildWith(StringBuilder builder, String value, ApiClient apiClient) {
        builder.append(value);
        return apiClient.get(builder.toString());
    }

    /**
     * Runs the four statements in order, each in its own execSQL. If one fails, SQLException is
     * thrown and the earlier statements stay applied unless the caller wraps the calls in a
     * transaction.
     */
    public static void executeStatements(SQLiteDatabase database, String first, String second, String third, String fourth) {
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }

    /**
     * The map is raw, and the value stored under key is the trimmed text.
     */
    public static void putTrimmedText(EditText editText, HashMap target, String key) {
        target.put(key, editText.getText().toString().trim());
    }

    public static void logMap(StringBuilder builder, HashMap target, String suffix, String tag) {
        // The map is added through its toString form, for example {a=1}.
        builder.append(target);
        builder.append(suffix);
        Log.e(tag, builder.toString());
    }

    public static void logBoolean(StringBuilder builder, boolean first, String separator, boolean second, String tag) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        Log.e(tag, builder.toString());
    }

    public static void logConcat(String prefix, String value, String tag) {
        Log.e(tag, prefix + value);
    }

    public static void logInt(StringBuilder builder, int count, String tag) {
        builder.append(count);
        Log.e(tag, builder.toString());
    }

    public static void logString(StringBuilder builder, String val, String tag) {
        builder.append(val);
        Log.e(tag, builder.toString());
    }

    /**
     * Codes outside 1–3 return the four-letter text "null", not a null reference.
     */
    public static String changeTypeName(int changeType) {
        switch(changeType) {

            case 1:
                return "NONE";

            case 2:
                return "ADDING";

            case 3:
                return "REMOVING";

        }
        return "null";
    }

    /**
     * Codes outside 1–5 reach throw null, which raises a NullPointerException.
     */
    public static String comparisonTypeName(int op) {
        switch(op) {

            case 2:
                return "LESS_THAN";

            case 3:
                return "GREATER_THAN";

            case 4:
                return "EQUAL";

            case 5:
                return "BETWEEN";

            case 1:
                return "UNKNOWN_COMPARISON_TYPE";
        }
        throw null;
    }

    /**
     * Follows the same pattern as comparisonTypeName: codes outside 1–7 raise a
     * NullPointerException.
     */
    public static String matchTypeName(int op) {
        switch(op) {

            case 2:
                return "REGEXP";

            case 3:
                return "BEGINS_WITH";

            case 4:
                return "ENDS_WITH";

            case 5:
                return "PARTIAL";

            case 6:
                return "EXACT";

            case 7:
                return "IN_LIST";

            case 1:
                return "UNKNOWN_MATCH_TYPE";
        }
        throw null;
    }
    /**
     * Codes 2, 3 and 4 match those produced by convertVisibility, and 1 is the removal code
     * handled by applyEffectState. Any other code returns the text "null".
     */
    public static String visibilityName(int viewState) {
        switch(viewState) {

            case 3:
                return "GONE";

            case 1:
                return "REMOVED";

            case 2:
                return "VISIBLE";

            case 4:
                return "INVISIBLE";
        }
        return "null";
    }

    /**
     * Maps 0–6 to one higher, so 3 becomes 4. Every other value, including 7 and negatives,
     * becomes 0.
     */
    public static int shiftOrdinal(int ordinal) {
        switch (ordinal) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }
    /**
     * Applies the same shift over 0–4 only, so 4 becomes 5 while 5 and above become 0.
     */
    public static int mapState(int value) {
        switch(value) {

            case 0:
                return 1;

            case 1:
                return 2;

            case 2:
                return 3;

            case 3:
                return 4;

            case 4:
                return 5;

            default:
                return 0;
        }
    }

    public static int computeViewState(View view) {
        // A View which has completely faded out should be treated as invisible
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return convertVisibility(view.getVisibility());
    }

    public static int convertVisibility(int visibility) {
        // For example, View.GONE gives 3. An unlisted value throws IllegalArgumentException with
        // text such as "Unknown visibility 7".
        switch (visibility) {
            case View.VISIBLE:
                return 2;
            case View.INVISIBLE:
                return 4;
            case View.GONE:
                return 3;
            default:
                throw new IllegalArgumentException(
                        StringUtils.appendInt("Unknown visibility ", visibility));
        }
    }
    public static void applyEffectState(int state, View view) {
        // State 0 raises a NullPointerException, and codes above 4 fall through the switch with no
        // effect.
        if (state == 0) {
            throw null;
        }
        int viewState;
        switch (state) {
            case 1:
                // Code 1 detaches the view and leaves its visibility as it was. A view without a
                // parent is left untouched.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    // The log message is built only when verbose logging is enabled for the
                    // FragmentManager tag, which avoids the string concatenation otherwise.
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view
                                + " from container " + parent);
                    }
                    parent.removeView(view);
                }
                break;
            case 2:
                viewState = View.VISIBLE;
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(viewState);
                break;
            case 3:
                viewState = View.GONE;
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(viewState);
                break;
            case 4:
                viewState = View.INVISIBLE;
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(viewState);
                break;
        }
    }
}
