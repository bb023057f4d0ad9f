/*
 * Static helpers shared by the KYC forms: reading and comparing trimmed widget text, building log
 * strings in a StringBuilder, formatting dates, building intents, naming numeric codes and small
 * integer lookups. The text helpers read the view on each call and keep no state. The lookup
 * helpers accept a fixed set of codes and reach `throw null`, raising NullPointerException, for
 * the rest. The name helpers instead return the four-letter text "null".
 */
package com.quavovel.product.KYC.Activity;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.CommonUtils;
import controles.MyEditText;
import controles.MyTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class FormUtils {

    // -------- Validation helpers (CommonUtils) --------

    public static boolean isValidText(EditText et) {
        // The text is trimmed before the check, so surrounding spaces never change the result.
        return CommonUtils.isSemicolonSeparated(et.getText().toString().trim());
    }

    public static boolean hasAtMostFiveTokens(EditText et) {
        return CommonUtils.hasAtMostFiveTokens(et.getText().toString().trim());
    }


    public static float getFloatValue(MyEditText c) {
       // Throws NumberFormatException on empty or non-numeric text. parseFloat also accepts forms
       // such as "1e3" or "NaN".
       return Float.parseFloat(getTrimmedText(c));
    }

    // -------- Spinner / text compare helpers --------

    public static boolean spinnerEquals(Spinner spin, String v) {
        // Compares the selected item's toString, ignoring case. When nothing is selected,
        // getSelectedItem returns null and this call throws NullPointerException.
        return spin.getSelectedItem().toString().equalsIgnoreCase(v);
    }

    public static String getTrimmedText(MyEditText mobileAc) {
        return mobileAc.getText().toString().trim();
    }

    public static boolean textEquals(MyEditText mobileAc, String value) {
        // Unlike getTrimmedText, this comparison is untrimmed and case-sensitive, so "5 " does not
        // equal "5".
        return mobileAc.getText().toString().equals(value);
    }

    public static boolean viewTextEquals(MyTextView tv, String v) {
        return tv.getText().toString().equals(v);
    }

    public static String replaceText(EditText etPersonZone, String old, String repl) {
        // The text is trimmed before replacement. For example, " a-b " with "-" replaced by ""
        // gives "ab".
        return etPersonZone.getText().toString().trim().replace(old, repl);
    }

    public static String getButtonText(RadioButton rbYes) {
        return rbYes.getText().toString().trim();
    }

    // -------- Logging and StringBuilder helpers --------

    /** Logs value as a warning under tag and returns result as text. */
    public static String warnAndFormat(int value, String tag, int result) {
        Log.w(tag, String.valueOf(value));
        return String.valueOf(result);
    }

    public static String appendFormatted(EditText et, String pattern, StringBuilder sb, String suffix) {
        // The trimmed text is run through CommonUtils.formatLines with pattern before suffix is
        // added. sb is changed in place and its whole content is returned, so earlier appends are
        // part of the result.
        sb.append(CommonUtils.formatLines(et.getText().toString().trim(), pattern));
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTrimmed(EditText et, StringBuilder sb, String suffix) {
        // Works like appendFormatted without the formatting step. For example, sb "Name: " with
        // text " abc " and suffix "\n" returns "Name: abc\n".
        sb.append(et.getText().toString().trim());
        sb.append(suffix);
        return sb.toString();
    }

    public static String append(StringBuilder sb, String first, String second) {
        // Both parts go onto the caller's builder, so repeated calls keep growing it.
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** Appends the file's absolute path, logs the result and starts a new builder with next. */
    public static StringBuilder logAbsolutePath(File file, StringBuilder sb, String tag, String next) {
        sb.append(file.getAbsolutePath());
        // Logged at error level. The returned builder is separate from sb, which still holds the
        // logged text.
        Log.e(tag, sb.toString());
        return new StringBuilder(next);
    }

    public static StringBuilder putAndNewBuilder(HashMap map, String key, String value) {
        // The map is a raw HashMap, so a repeated key replaces the earlier value. The returned
        // builder is empty and has no tie to the map.
        map.put(key, value);
        return new StringBuilder();
    }

    public static void logMap(HashMap map, StringBuilder sb, String tag) {
        // The map's toString is appended after whatever sb already holds, and the whole text is
        // then logged at error level under tag.
        sb.append(map.toString());
        Log.e(tag, sb.toString());
    }

    // -------- Date helpers --------

    public static String formatNow(SimpleDateFormat format) {
        // Formats the current time using the format's own pattern and time zone.
        return format.format(new Date());
    }

    public static void setDateText(Calendar calendar, SimpleDateFormat format, TextView field) {
        // The overload below does the same for a MyTextView field.
        field.setText(format.format(calendar.getTime()));
    }

    public static void setDateText(Calendar calendar, SimpleDateFormat format, MyTextView field) {
        field.setText(format.format(calendar.getTime()));
    }

    // -------- Intent helpers --------

    public static Intent newIntent(String action) {
        // Only the action is set, with no component, data or extras, so the intent resolves by its
        // action alone.
        Intent i = new Intent();
        i.setAction(action);
        return i;
    }

    // -------- Status names --------

    public static String persistedStatusName(int status) {
        // Codes 1 to 5 map to names. Any other value, zero included, returns the text "null"
        // rather than a null reference.
        if (status == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (status == 2) {
            return "NOT_GENERATED";
        }
        if (status == 3) {
            return "UNREGISTERED";
        }
        if (status == 4) {
            return "REGISTERED";
        }
        if (status == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }

    public static String installationResponseCodeName(int code) {
        // Only 1 and 2 have names. For example, 3 returns "null".
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    public static String tokenResponseCodeName(int code) {
        // Adds code 3 as AUTH_ERROR on top of the two installation codes. Other values give
        // "null".
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "BAD_CONFIG";
        }
        if (code == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    // -------- Flag and mapping helpers --------

    public static boolean isThirdBitSet(int flags) {
        // Mask 4 tests bit 2. For example, flags 6 (binary 110) gives true and 3 (binary 011)
        // gives false.
        return (flags & 4) != 0;
    }

    public static boolean isFirstBitClear(int flags) {
        // For example, 2 gives true and 3 gives false.
        return (flags & 1) == 0;
    }

    public static boolean isSecondBitClear(int flags) {
        // For example, 5 (binary 101) gives true and 6 (binary 110) gives false.
        return (flags & 2) == 0;
    }

    public static int remapCode(int code) {
        // Maps 1 to 3, 2 to 1 and 3 to 2. Any other code reaches throw null, which raises
        // NullPointerException.
        if (code == 1) {
            return 3;
        }
        if (code == 2) {
            return 1;
        }
        if (code != 3) {
            throw null;
        }
        return 2;
    }

    public static int sizeForType(int type) {
        // Type 1 gives 96, type 2 gives 384 and type 3 gives -1. Anything else throws
        // NullPointerException.
        if (type == 1) {
            return 96;
        }
        if (type == 2) {
            return 384;
        }
        if (type != 3) {
            throw null;
        }
        return -1;
    }

    public static boolean isFinalState(int state) {
        // States 1 to 3 return false and states 4 and 5 return true. Other values throw
        // NullPointerException instead of returning.
        if (state == 1) {
            return false;
        }
        if (state == 2) {
            return false;
        }
        if (state == 3) {
            return false;
        }
        if (state == 4) {
            return true;
        }
        if (state != 5) {
            throw null;
        }
        return true;
    }

    public static int largeSizeForType(int type) {
        // Uses the same codes as sizeForType, except that type 2 gives 512 rather than 384.
        if (type == 1) {
            return 96;
        }
        if (type == 2) {
            return 512;
        }
        if (type != 3) {
            throw null;
        }
        return -1;
    }

    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        // Shifts by origin, scales, then adds offset. For example, value 10, origin 2, scale 0.5
        // and offset 1 give (10 - 2) * 0.5 + 1 = 5.
        return (value - origin) * scale + offset;
    }

    // -------- Always throw a NullPointerException --------

    public static void failFor(int first, int second, Class type) {
        // All three methods here ignore their arguments. Because `throw null` raises
        // NullPointerException, a call to any of them never returns normally.
        throw null;
    }

    public static void fail(Object target) {
        throw null;
    }

    public static void failAt(Object target, int first, int second, int third) {
        throw null;
    }
}
