/*
 * Static helpers used across the app: copying files and saving bitmaps into shared storage under
 * timestamped names, showing alert and date dialogs, checking typed text, and mapping between
 * stage, call-type and proposal labels and their codes. The scan flow runs in a fixed order.
 * startScan opens ScanActivity for a result, and the caller's onActivityResult hands the returned
 * Intent to handleScanResult, which decodes the image and stores it through saveBitmap. The public
 * static fields are process-wide shared state that any caller can read and change: a lead list, an
 * ExternalData_Model, filter strings and two flags.
 */
package app.api;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;
import app.util.StringUtils;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.KYC.Model.ExternalData_Model;
import com.quavovel.product.new_rbt.bin.Lead_Bin;
import com.quavovel.product.salestracker.Activity.ViewkycDocument;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import helper.DialogUtils;
import helper.PrefManager;

/**
 * All members are static, so each mutable field below is a single copy shared by every caller in
 * the process.
 */
public final class CommonUtils {

    /**
     * Splits text on delimit, which String.split treats as a regex, and rebuilds it with one piece
     * per line. replacement is fed back into StringUtils.builderOf on each pass. Every piece but
     * the last is trimmed and ends with ";\n"; the last is left untrimmed and ends with "\n".
     * split drops trailing empty pieces, so "a; b;" gives two pieces, not three. Text with no
     * match is returned as is. Both paths get a final "\n" from the concat.
     */
    public static String formatLines(String text, String delimit) {
        String joined = null;
        String replacement = "\n";
        String[] result = text.split(delimit);
        if (result.length > 1) {
            for (int x = 0; x < result.length; x++) {
                if (x != result.length - 1) {
                    joined = StringUtils.builderOf(replacement).append(result[x].trim()).append(";\n").toString();
                } else {
                    joined = StringUtils.builderOf(replacement).append(result[x]).append("\n").toString();
                }
                replacement = joined;
            }
        } else {
            replacement = text;
        }
        return StringUtils.concat(replacement, "\n");
    }

    /**
     * Copies the file at sourcePath into an Intranet_App1 folder under the public Documents
     * directory as copyName. It then renames the copy to prefix_<yyyyMMddHHmmss>.extension and
     * returns that absolute path. For example, prefix "kyc" and extension "pdf" give a name
     * starting kyc_, followed by fourteen digits and .pdf.
     */
    public static String copyFileWithTimestamp(String prefix, String extension, String sourcePath, String copyName) throws IOException {
        File sourceFile = new File(sourcePath);

        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

        File appDir = new File(StringUtils.concat(documentsDir, "/Intranet_App1"));
        appDir.mkdirs();
        File copyFile = new File(appDir, copyName);

        if (!copyFile.getParentFile().exists()) {
            copyFile.getParentFile().mkdirs();
        }
        try {
            // An empty file is created ahead of the copy. A failure here is only logged, so the
            // FileOutputStream below still gets its own chance to create the file or throw.
            if (!copyFile.exists()) {
                copyFile.getParentFile().mkdirs();
                copyFile.createNewFile();
                Log.e("File : ", "File Created");
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        File timestampedFile;
        FileChannel sourceChannel = null;
        FileChannel copyChannel = null;
        try {
            sourceChannel = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream truncates any file already at copyName before the transfer. If the
            // source is missing, the channels stay null, which the finally block allows for, and
            // the exception is passed on to the caller.
            copyChannel = new FileOutputStream(copyFile).getChannel();
            // transferFrom writes sourceChannel.size() bytes from position 0 of the destination.
            // An empty source writes nothing and leaves the copy empty.
            copyChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (copyChannel != null) {
                copyChannel.close();
            }

            // The copy is renamed to prefix_timestamp.extension even when copying failed
            String timestampedName = prefix + "_" + FormUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())) + "." + extension;
            Log.e("kavya", FormUtils.logAbsolutePath(copyFile, new StringBuilder("File Path copy file  "), "kavya", "copy file name  ")
                    .append(copyFile.getName()).toString());

            String copiedName = copyFile.getName();
            // copiedFile is rebuilt from documentsDir and the copy's name, so it points at the
            // same file as copyFile, and the rename stays inside Intranet_App1.
            File copiedFile = new File(documentsDir + "/Intranet_App1/" + copiedName);
            timestampedFile = new File(documentsDir + "/Intranet_App1/" + timestampedName);
            Log.e("kavya", FormUtils.logAbsolutePath(timestampedFile,
                    FormUtils.logAbsolutePath(copiedFile, new StringBuilder("File From "), "kavya", "File TO "),
                    "kavya", "File TO ").append(timestampedFile.getName()).toString());
            // renameTo reports failure by returning false, not by throwing.
            copiedFile.renameTo(timestampedFile);
            Log.e("kavya", FormUtils.logAbsolutePath(timestampedFile, new StringBuilder("File TO "), "kavya", "File TO ")
                    .append(timestampedFile.getName()).toString());
        }

        Log.e("kavya", "File Path  to pass" + timestampedFile.getAbsolutePath());
        Log.e("rohan", "Common saveFile call");
        return timestampedFile.getAbsolutePath();
    }

    /**
     * Writes bitmap as a JPEG named prefix_<yyyyMMddHHmmss>.jpg and returns an absolute path for
     * it. From Android Q on the write goes through MediaStore; older versions write a plain file.
     * Both branches only prepare fos and image, and the shared tail compresses, flushes and
     * closes. IOExceptions from opening, flushing or closing the stream reach the caller.
     */
    public static String saveBitmap(Bitmap bitmap, String prefix, Context context) throws IOException {
        OutputStream fos;

        File image;
        String imageName = prefix + "_" + FormUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())) + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // desired file name
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            //picture path
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert can return null; requireNonNull then throws NullPointerException before any
            // bytes are written.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));

            // image is used only for the returned path, which is composed from the storage root,
            // Pictures and the chosen name rather than read from imageUri.
            String picturesDir = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES;

            image = new File(picturesDir, imageName);
        } else {

            File appDir;

            String documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
            appDir = new File(StringUtils.concat(documentsDir, "/Intranet_App1"));
            appDir.mkdirs();
            image = new File(appDir, imageName);
            Log.e("rohan", "File Path " + image.getAbsolutePath());
            // A file with the same name is removed first, so the stream starts on a fresh file.
            if (image.exists())
                image.delete();

            fos = new FileOutputStream(image);
        }

        // Quality 100 is the highest JPEG setting. compress writes straight into fos, which the
        // next two lines flush and close.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        Log.e("rohan", AppUtils.logAndBuild("rohan", "Common saveFile call", "getAbsolate path is ").append(image.getAbsolutePath()).toString());
        return image.getAbsolutePath();
    }

    /**
     * Shows a dialog that back press and outside taps cannot dismiss. Its only button, Ok, closes
     * it and then finishes activity. title and message are trimmed, so a null for either throws
     * before the dialog appears.
     */
    public static void showAlertAndFinish(final Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title.trim());
        builder.setMessage(message.trim());
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                activity.finish();
            }
        });
        builder.show();
    }


    /**
     * Same dialog as showAlertAndFinish, but Ok only dismisses it and the activity stays open.
     */
    public static void showAlert(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title.trim());
        builder.setMessage(message.trim());
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * Builds one HTML table for an email body: a heading with the lead name, a six-column stage
     * table, an employee table and a footer link. leadName, employeeName and employeeId go through
     * String.valueOf and TextUtils.htmlEncode, so null shows as the text null and markup
     * characters are escaped. remark is inserted unescaped after the header row. It must therefore
     * already be tr markup with six cells per row to line up with the header.
     */
    public static String buildLeadEmailHtml(String leadName, String remark, String employeeName, String employeeId) {
        String bodyString = "<table style='min-width: 660px; max-width: 100%; border: 1px solid #cccccc; background-color: #ffffff;' cellspacing='0px' cellpadding='0px'><tbody><tr>\n" +
                "<td style='border-bottom: 1px solid #cccccc; padding: 7px 12px; background-color: #eeeeee;'>\n" +
                "<img src='http://portal.example/Images/Logo.jpg' alt='rbtcliq' style='height: 60px;'/></td></tr>\n" +
                "<tr><td style='padding: 15px 12px;'><h1 style='font-family: Arial, Helvetica, sans-serif;" +
                "font-size: 16px;font-weight: bold;color: #000000;text-align: center;background-color: rgb(226, 107, 10);" +
                "padding: 5px 0;line-height: 16px;margin: 0 0 0 0;border: 1px solid #000000;border-bottom: none;'>" + TextUtils.htmlEncode(String.valueOf(leadName)) + " - Lead Information</h1>" +

                "<table cellspacing='0px' cellpadding='5px' style='width: 100%; font-size: 14px; color: #000000; font-family: Arial, Helvetica, sans-serif; border-collapse: collapse;'><tbody>" +
                "<tr><th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>S.No.</th>\n" +
                "<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>Stage</th>\n" +
                "<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>Previous Data</th>\n" +
                "<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>Current Data</th>\n" +
                "<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>Date/Time</th>\n" +
                "<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>Remark</th></tr>" +

                remark + "<tr><td><u></u></td></tr>" +
                "</tbody></table>" +

                "\n<h2 style='font-family: Arial, Helvetica, sans-serif;font-size: 16px;font-weight: bold;color: #000000;" +
                "text-align: center;background-color: rgb(226, 107, 10);padding: 5px 0;\nline-height: 16px;margin: 20px 0 0 0;" +
                "border: 1px solid #000000;border-bottom: none;'>EMPLOYEE INFORMATION</h2>\n" +
                "<table cellspacing='0px' cellpadding='5px' style='width: 100%; font-size: 14px; color: #000000; font-family: Arial, Helvetica, sans-serif; border-collapse: collapse;'>" +
                "<tbody><tr>\n<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal; width: 50%;'>Name of the Employee</th>\n" +
                "<th style='text-align: left; background-color: rgb(250, 191, 143); border: 1px solid #222222; font-weight: normal;'>Employee ID</th></tr>" +

                "<tr>\n<td style='text-align: left; border: 1px solid #222222;'>" + TextUtils.htmlEncode(String.valueOf(employeeName)) + "</td>\n" +
                "<td style='text-align: left; border: 1px solid #222222;'>" + TextUtils.htmlEncode(String.valueOf(employeeId)) + "</td></tr></tbody>" +
                "</table></td></tr><tr>\n" +
                "<td style='border-top: 1px solid #cccccc; padding: 8px 12px; background-color: #eeeeee;'>\n" +
                "<a style=\"color: #cb2026; text-decoration: none\" href=\"https://www.company.example/\">www.company.example</a></td></tr></tbody></table>";
        return bodyString;
    }

    /**
     * Pattern uses 24-hour HH and the device's default locale; FormUtils.formatNow applies it to
     * the current time.
     */
    public static String currentTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return FormUtils.formatNow(simpleDateFormat);
    }


    /**
     * True when the URL ends in .jpg, .jpeg or .png, in any letter case.
     */
    public static boolean isImageUrl(String url) {
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        return lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".jpeg") || lowerUrl.endsWith(".png");
    }

    public static void openDocument(Context context, String url, String text) {
        // Only spaces are encoded here; the web viewer below gets the whole URL encoded as its
        // url parameter.
        String url1 = url.replace(" ", "%20");

        // The extension test ignores letter case and checks only the end of the URL, so ".JPG"
        // goes to ViewkycDocument.
        if (isImageUrl(url1)) {
            Intent i = new Intent(context, ViewkycDocument.class);
            i.putExtra("URL_DATA", url1.trim());
            i.putExtra("doctype", text);
            context.startActivity(i);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.encode escapes the % signs added above as well, so %20 becomes %2520 inside the
            // url parameter and decodes back to %20 on the viewer's side.
            String url2 = StringUtils.concat("http://docs.google.com/gview?embedded=true&url=", Uri.encode(url1));
            intent.setData(Uri.parse(url2));
            context.startActivity(intent);
        }
    }

    /**
     * Requires every ;-separated entry, once trimmed, to have 8 to 15 characters inclusive, and
     * returns false at the first entry outside that range. "12345678; 123456789" passes, while
     * "1234567" fails. An empty string splits into one empty entry and fails. ";" splits into no
     * entries, skips the loop and returns true.
     */
    public static Boolean allTokensLengthValid(String str) {
        String[] parts = str.split(";");
        if (parts.length > 0) {
            for (int x = 0; x < parts.length; x++) {
                if (parts[x].trim().length() <= 7 || parts[x].trim().length() >= 16)
                    return false;
            }
        }
        return true;
    }

    /**
     * Compares the number of split pieces with the number of semicolons. split drops trailing
     * empty pieces, so pieces outnumber semicolons exactly when the text does not end with ";".
     * "a;b" gives 2 and 1, so true. "a;b;" gives 2 and 2, so false. Text with no semicolon,
     * including "", gives 1 and 0, so true.
     */
    public static boolean isSemicolonSeparated(String str) {
        int len;
        int j = 0;
        String[] parts = str.split(";");
        Matcher matcher = Pattern.compile(";").matcher(str);
        while (matcher.find()) {
            j++;
        }
        if (parts.length > j) {
            len = 1;
        } else {
            len = 0;
        }
        if (len > 0) {
            return true;
        }
        return false;
    }

    /**
     * split drops trailing empties, so "a;b;c;d;e;" counts 5 and passes, while empty inner
     * entries, as in "a;;b", still count.
     */
    public static boolean hasAtMostFiveTokens(String str) {
        return str.split(";").length <= 5;
    }

    /**
     * requestFocus returns false when the field cannot take focus, and the keyboard mode is then
     * left as it was. The mode is set on the activity's window, not on the field.
     */
    public static void requestFocusWithKeyboard(Activity activity, EditText edtxt) {
        if (edtxt.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Acts on the view the spinner shows for its current selection, which must be a TextView.
     * setError adds the error icon. setText then replaces the shown label with msg in red, in that
     * view only, not in the adapter's items.
     */
    public static void showSpinnerError(Spinner spinner, String msg) {
        TextView errorText = (TextView) spinner.getSelectedView();
        errorText.setError(msg);
        errorText.setTextColor(Color.RED);
        errorText.setText(msg);
    }

    /**
     * The reference is final but the list's contents are shared, and ArrayList does no locking of
     * its own.
     */
    public static final ArrayList<Lead_Bin> leadBins = new ArrayList<>();

    /**
     * final fixes only the reference, so this one instance's contents are shared by every caller.
     */
    public static final ExternalData_Model externalData = new ExternalData_Model();


    public static void startScan(Activity activity, int mChoice) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("selectContent", mChoice);
        activity.startActivityForResult(intent, 99);
    }

    /**
     * Static flag that starts false and keeps its value for the life of the process unless a
     * caller changes it.
     */
    public static Boolean isActive = false;


    /**
     * Shows or hides editText as the user types into field, comparing the typed text with
     * oldValue. hideWhenEmpty is a boxed Boolean, so a null value throws on the first text change.
     */
    public static void watchTextForVisibility(final String oldValue, EditText field, final EditText editText, final Boolean hideWhenEmpty) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // afterTextChanged runs after this for the same edit and sets the final
                // visibility. For empty text, this hide therefore stands only when oldValue is ""
                // or ".00".
                if (hideWhenEmpty.booleanValue() && TextUtils.isEmpty(charSequence)) {
                    editText.setVisibility(View.GONE);
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                String typedText = editable.toString().trim();
                Log.e("rohan", "textwatcher log getData" + typedText + " receiveData " + oldValue);
                // The comparison uses trimmed text. For example, with oldValue "5.00" the typed text
                // "5.00 " hides editText, and an empty field counts as ".00".
                if (typedText.equals(oldValue) || (oldValue.equals(".00") && typedText.equals(""))) {
                    editText.setVisibility(View.GONE);
                } else {
                    editText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Checks only length and whether a name is present. An empty number returns true with no
     * message. Twelve or more characters pass unless aadharName is empty, which shows a prompt for
     * the name and returns false. One to eleven characters show the invalid-number message and
     * return false. For example, "12345" fails, and "123456789012" with a name passes.
     */
    public static boolean validateAadhar(AppCompatActivity activity, String aadhar, String aadharName) {
        String aadh = "";
        if (aadhar.equals(aadh)) {
            return true;
        } else if (aadhar.length() > 11) {
            if (aadharName.equals(aadh)) {
                DialogUtils.showMessage(activity, "Please Enter Aadhar Name");
                return false;
            }
        } else {
            DialogUtils.showMessage(activity, "Invalid Aadhar Number");
            return false;
        }
        return true;
    }

    /**
     * Parses dateText with pattern i_fmt and formats the result with o_fmt, both in the default
     * locale. Any failure, such as text that does not fit i_fmt or an invalid pattern, is printed
     * and null is returned. SimpleDateFormat is lenient by default, so day 32 in a dd/MM/yyyy
     * input rolls into the next month instead of failing.
     */
    public static String reformatDate(String dateText, String i_fmt, String o_fmt) {
        SimpleDateFormat format;
        String targetDateStr = null;
        try {
            format = new SimpleDateFormat(i_fmt);
            Date date = format.parse(dateText);
            format = new SimpleDateFormat(o_fmt);
            targetDateStr = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetDateStr;
    }

    /**
     * Reads the scannedResult Uri from the Intent ScanActivity returned, decodes its image,
     * deletes that content entry, and then saves the bitmap through saveBitmap with fileName as
     * prefix. The delete comes after decoding, so the pixels are already in memory. If saveBitmap
     * then throws, the scanned entry is gone and null is returned.
     */
    public static String handleScanResult(Context context, Intent data, String fileName) {

        String path = null;
        Uri uri = data.getExtras().getParcelable("scannedResult");
        try {
            Log.e("rohan", "E_KYCActivity preResponse");
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            context.getContentResolver().delete(uri, null, null);
            path = saveBitmap(bitmap, fileName, context);
            Log.e("rohan", "E_KYCActivity onActivityResult call");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }


    public static String toTitleCase(String str) {
        StringBuffer s = new StringBuffer();
        // With CASE_INSENSITIVE, every run of letters gets its first letter upper-cased
        // and the rest lower-cased. Other characters split the runs, so "hELLO wORLD-x" becomes
        // "Hello World-X" and "abc1def" becomes "Abc1Def".
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, shown as "01:02:05".
     * %02d pads to two digits but does not cap, so 360000 gives "100:00:00".
     */
    public static String formatDuration(int duration) {
        try {
            int timeInSeconds = duration;
            int hours = timeInSeconds / 3600;
            int minutes = (timeInSeconds % 3600) / 60;
            int seconds = timeInSeconds % 60;
            String secondsString = String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
            return secondsString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * minDate becomes the earliest selectable date and maxDate the latest. The picker opens
     * on today's date.
     */
    public static void showDatePicker(Context context, long minDate, long maxDate, final EditText dobtxt) {
        final String[] date = new String[1];
        final Calendar mCalendar = Calendar.getInstance();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Log.e("rohan", "datepicker call");
        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // Calendar.MONTH is zero-based, which matches monthOfYear from the picker.
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, monthOfYear);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // date is a one-element array because the anonymous listener can only capture
                // effectively final locals. The field always gets dd/MM/yyyy text in Locale.US
                // digits.
                date[0] = simpleDateFormat.format(selected.getTime());
                dobtxt.setText(date[0]);
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Both bounds are epoch milliseconds, the unit DatePicker.setMinDate and setMaxDate take.
        mDatePicker.getDatePicker().setMinDate(minDate);
        mDatePicker.getDatePicker().setMaxDate(maxDate);
        mDatePicker.show();
    }

    /**
     * For content Uris the name comes from the _display_name column of the first row, and the
     * cursor is closed in finally either way. Other schemes, an empty cursor or a null name fall
     * back to the text after the last / of the Uri path. For example, /x/y/report.pdf gives
     * report.pdf, and a path without / is returned whole.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            String path = uri.getPath();
            int cut = path.lastIndexOf('/');
            if (cut != -1) {
                return path.substring(cut + 1);
            }
            return path;
        }
        return result;
    }


    /**
     * Maps the three age labels to 0, 1 and 2 by exact match. Any other text also returns 0, the
     * same as the first label.
     */
    public static int ageBucketIndex(String s_gap) {
        if (s_gap.equals("0-30 Days/Hot")) {
            return 0;
        }
        if (s_gap.equals("31-60 Days/Warm")) {
            return 1;
        }
        return s_gap.equals("61 Above/Cold") ? 2 : 0;
    }

    /**
     * Math.random gives [0, 1), so d lies in [0, 9000). The cast truncates that to 0..8999, and
     * adding 1000 gives 1000..9999, always four digits.
     */
    public static String randomFourDigitCode() {
        double d = Math.random() * 9000.0d;
        int n = ((int) d) + 1000;
        return "" + n;
    }

    /**
     * Filter values kept as static text, each starting empty and shared by all callers until one
     * changes it.
     */
    public static String filterAgentId = "";
    public static String filterEmployee = "";
    public static String filterStartDate = "";

    /**
     * Matches fourteen stage names exactly and case-sensitively. The ids are not in list order:
     * Introduction Mail is 2 and Qualify & Discover is 3. Unknown names return 0. stageIdToName
     * holds the same pairs in reverse, so a round trip returns the input for these fourteen names.
     */
    public static int stageNameToId(String stage) {
        if (stage.equals("Leads"))
            return 1;
        if (stage.equals("Qualify & Discover"))
            return 3;
        if (stage.equals("Introduction Mail"))
            return 2;
        if (stage.equals("Mapping Solutions"))
            return 17;
        if (stage.equals("Proposal Submitted"))
            return 13;
        if (stage.equals("Presentation"))
            return 16;
        if (stage.equals("Negotiations"))
            return 14;
        if (stage.equals("Email KYC / Agrmt"))
            return 4;
        if (stage.equals("Implementation"))
            return 6;
        if (stage.equals("Received KYC / Agrmt"))
            return 5;
        if (stage.equals("Closure"))
            return 7;
        if (stage.equals("Active"))
            return 8;
        if (stage.equals("In Active"))
            return 9;
        if (stage.equals("Lost"))
            return 12;
        return 0;
    }

    /**
     * Reverse of stageNameToId for the same fourteen ids; any other id returns null. stage is
     * unboxed for each comparison, so a null Integer throws NullPointerException.
     */
    public static String stageIdToName(Integer stage) {
        if (stage == 1)
            return "Leads";

        if (stage == 3)
            return "Qualify & Discover";

        if (stage == 2)
            return "Introduction Mail";

        if (stage == 17)
            return "Mapping Solutions";

        if (stage == 13)
            return "Proposal Submitted";

        if (stage == 16)
            return "Presentation";

        if (stage == 14)
            return "Negotiations";

        if (stage == 4)
            return "Email KYC / Agrmt";

        if (stage == 6)
            return "Implementation";

        if (stage == 5)
            return "Received KYC / Agrmt";

        if (stage == 7)
            return "Closure";

        if (stage == 8)
            return "Active";

        if (stage == 9)
            return "In Active";

        if (stage == 12)
            return "Lost";

        return null;
    }

    /**
     * Maps "1" to "5" to call type labels by exact string match, so " 1" or "01" return null like
     * any other code.
     */
    public static String callTypeFromCode(String type) {

        if (type.equals("1"))
            return "Sales Visit";
        if (type.equals("2"))
            return "Online Call";
        if (type.equals("3"))
            return "Con call";
        if (type.equals("4"))
            return "Cold call";
        if (type.equals("5"))
            return "IVR call";
        return null;
    }

    public static String filterDirection = "";
    /**
     * Gives 1 to 5 for the five proposal types by exact match, and 0 for anything else.
     */
    public static int proposalTypeIndex(String ptype) {
        if (ptype.equals("RFP"))
            return 1;
        if (ptype.equals("RFI"))
            return 2;
        if (ptype.equals("Business Proposal"))
            return 3;
        if (ptype.equals("Informal Response"))
            return 4;
        if (ptype.equals("No Response"))
            return 5;
        return 0;
    }

    public static String filterEndDate = "";

    public static Boolean isLocked = false;

    /**
     * Hides the keyboard only while the input method reports it is accepting text. The window
     * token comes from the view that currently has focus.
     */
    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Inserts twelve empty strings at indices 0 to 11, so existing items shift to index 12 onward;
     * an empty list ends up with exactly twelve blanks. The raw ArrayList type lets a list of any
     * declared element type receive the strings.
     */
    public static void padWithEmptyStrings(ArrayList arrayLists) {
        arrayLists.add(0, "");
        arrayLists.add(1, "");
        arrayLists.add(2, "");
        arrayLists.add(3, "");
        arrayLists.add(4, "");
        arrayLists.add(5, "");
        arrayLists.add(6, "");
        arrayLists.add(7, "");
        arrayLists.add(8, "");
        arrayLists.add(9, "");
        arrayLists.add(10, "");
        arrayLists.add(11, "");
    }

    public static boolean isValidEmail(String email) {
        final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,15}$", Pattern.CASE_INSENSITIVE);
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    /**
     * True only for these four exact strings; there is no trimming, so " 98" is false.
     */
    public static boolean isSpecialCountryCode(String str) {
        if (!str.equals("98") && !str.equals("111") && !str.equals("114") && !str.equals("156"))
            return false;
        else
            return true;

    }

    /**
     * Lower-cases with the default locale, then requires Patterns.WEB_URL to match the entire
     * string, not just part of it.
     */
    public static Boolean isValidUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url.toLowerCase());
        return m.matches();
    }

    /**
     * Returns false only when the trimmed StateGSTCode preference is "16" or "18"; every other
     * value, including empty, returns true.
     */
    public static boolean isGstCodeAllowed(PrefManager pref){
        String gstCode=pref.getString("StateGSTCode");
        if(gstCode.trim().equals("16")||gstCode.trim().equals("18"))
            return false;
        else
            return true;
    }
    /**
     * Returns null when the file is missing, when BitmapFactory cannot decode the stream, or when
     * opening or reading throws IOException. try-with-resources closes the stream in each case.
     */
    public static Bitmap loadBitmap(String pathToRead){
        Bitmap bmp=null;
        try {
            // Here we are converting the string into a file
            File file = new File(pathToRead);
            file.getName();
            file.getAbsolutePath();
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    bmp = BitmapFactory.decodeStream(fis);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }
    /**
     * Treats "", "null" and "NA" as no value, by exact, case-sensitive match without trimming, so
     * "na" or " NA" count as a value.
     */
    public static boolean hasValue(String str) {
        if (!str.equals("") && !str.equals("null") && !str.equals("NA") && !str.equals(null)) {
            return true;
        }
        return false;
    }

    public static boolean allEmailsValid(String str) {
        Boolean valid = false;
        String[] parts = str.split(";");
        if (parts.length > 0) {
            for (int x = 0; x < parts.length; x++) {
                if (!(isValidEmail(parts[x].trim()))) {
                    valid = false;
                    break;
                } else
                    valid = true;
            }
        } else
            valid = isValidEmail(str);

        return valid;
    }
}
