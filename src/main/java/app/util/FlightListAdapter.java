/*
 * Shows flights from a JSONArray. Each row shows the date and time, the sector, the airline and
 * flight number, the staff name of the first passenger, and the responsible person. getView first
 * restores the default text color and clears every field, so a recycled row never shows old data.
 * It then fills the fields from each entry's "header" object. reportType picks which header keys
 * name the responsible person, and a match with the stored empid turns that name green.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import helper.PrefManager;

import org.json.JSONArray;

public final class FlightListAdapter extends BaseAdapter {

    public final JSONArray flights;
    public final Context context;
    public final String reportType;
    /**
     * Used only for output: day, short month name and four-digit year, in the default locale.
     */
    public final SimpleDateFormat sourceFormat;
    public final String empid;
    /**
     * If reportType is "report", the AssistedBoy header fields are shown. Any other value uses
     * empCode and responsiblePerson. empid is read once, here.
     */
    public FlightListAdapter(Context context, JSONArray flights, String reportType) {
        this.reportType = reportType;
        this.flights = flights;
        this.context=context;
        sourceFormat= new SimpleDateFormat("dd-MMM-yyyy");
        // The instance is created with the context before the static PrefManager.getString call
        // and is not kept.
        new PrefManager(context);
        empid=PrefManager.getString("empid");
    }
    @Override
    public int getCount() {
        return flights.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_list_row, null);

            holder = new ViewHolder();
            holder.txtdate = convertView.findViewById(R.id.txtdateandtime);
            holder.txtfromto = convertView.findViewById(R.id.txtfromto);
            holder.airportname = convertView.findViewById(R.id.airportname);
            holder.txtresponsibleperson = convertView.findViewById(R.id.txtresponcebleperson);
            holder.txtassinedby = convertView.findViewById(R.id.txtassinedby);
            // Taken once, when the row is inflated, so that every later bind can undo the green
            // highlight before the same view shows another flight.
            holder.responsibleColors = holder.txtresponsibleperson.getTextColors();

            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        // Resets the color and all five fields before any lookup. A failure partway through then
        // leaves blanks instead of the previous flight's values.
        holder.txtresponsibleperson.setTextColor(holder.responsibleColors);
        holder.txtdate.setText("");
        holder.txtfromto.setText("");
        holder.airportname.setText("");
        holder.txtresponsibleperson.setText("");
        holder.txtassinedby.setText("");
        try {
            // If any lookup or the Date parse throws, the rest of the row stays cleared.
            Date date = new Date(flights.getJSONObject(position).getJSONObject("header").getString("Date"));
            String sourceDateStr = sourceFormat.format(date);
            // The time is appended unchanged. The date is re-formatted, for example as
            // day-month-year with a short month name followed by the time.
            String time = flights.getJSONObject(position).getJSONObject("header").getString("Time");
            holder.txtdate.setText(sourceDateStr+" "+time);


            holder.txtfromto.setText(flights.getJSONObject(position).getJSONObject("header").getString("Sector"));
            String airport =flights.getJSONObject(position).getJSONObject("header").getString("airLineName") + "-" +flights.getJSONObject(position).getJSONObject("header").getString("FlightNo");
            holder.airportname.setText(airport);

            // Both branches read the staff name from the first element of "passenger", so an empty
            // array throws. That stops the responsible-person fields, but date, sector and airport
            // are already set.
            if (reportType.equals("report")) {
                try {
                    holder.txtassinedby.setText("Staff Name:"+flights.getJSONObject(position).getJSONArray("passenger").getJSONObject(0).getString("staffName"));
                    String empCode=flights.getJSONObject(position).getJSONObject("header").getString("AssistedBoyEmpCode");
                    // Only a code equal to empid gets the green color. Every other row keeps the
                    // colors restored above.
                    if(empCode.equals(empid)){
                        holder.txtresponsibleperson.setTextColor(Color.parseColor("#58FA58"));
                    }
                    holder.txtresponsibleperson.setText(flights.getJSONObject(position).getJSONObject("header").getString("AssistedBoyName"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    holder.txtassinedby.setText("Staff Name:"+flights.getJSONObject(position).getJSONArray("passenger").getJSONObject(0).getString("staffName"));
                    String empCode=flights.getJSONObject(position).getJSONObject("header").getString("empCode");
                    if(empCode.equals(empid)){
                        holder.txtresponsibleperson.setTextColor(Color.parseColor("#58FA58"));
                    }
                    holder.txtresponsibleperson.setText(flights.getJSONObject(position).getJSONObject("header").getString("responsiblePerson"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * responsibleColors holds the layout's original ColorStateList for txtresponsibleperson.
     */
    public final class ViewHolder {
        public TextView txtdate,txtfromto,airportname,txtresponsibleperson,txtassinedby;
        public ColorStateList responsibleColors;
    }

}
