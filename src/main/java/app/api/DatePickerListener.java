/*
 * Formats a date chosen in a date picker dialog with the given pattern, writes it into the bound
 * EditText and logs it. The Calendar keeps the current time of day.
 */
package app.api;

import app.util.AppUtils;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final EditText dateField;
    public final DateFormat format;
    public final String[] tags;

    public DatePickerListener(EditText dateField, SimpleDateFormat format, String[] tags) {
        this.dateField = dateField;
        this.format = format;
        this.tags = tags;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar mycal = Calendar.getInstance();

        // month is zero-based in both DatePicker and Calendar, so it passes through unchanged.
        mycal.set(year, month, dayOfMonth);

        Date date = mycal.getTime();

        dateField.setText(format.format(date));

        String logData = "date picker date "+format.format(mycal.getTime());
        Log.e("jdoe",logData );

        // tags must hold at least one element, or this throws ArrayIndexOutOfBoundsException.
        AppUtils.logString(new StringBuilder("date picker date "), tags[0], "jdoe");

    }
};
