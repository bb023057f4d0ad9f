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

/**
 * One row per JSON object, read from its "header" object and the first entry of its "passenger"
 * array.
 */
public final class FlightListAdapter extends BaseAdapter {

    public final JSONArray af;
    public final Context context;
    public final String Reporttype;
    public final SimpleDateFormat sourceFormat;
    public final String empid;
    /**
     * If the string is "report", the AssistedBoy header fields are shown. Any other value uses
     * empCode and responsiblePerson. empid is read once, here.
     */
    public FlightListAdapter(Context cntext, JSONArray af, String string) {
        Reporttype = string;
        this.af = af;
        context=cntext;
        // The month name follows the default locale.
        sourceFormat= new SimpleDateFormat("dd-MMM-yyyy");
        // The instance is discarded, and getString is then called statically.
        new PrefManager(cntext);
        empid=PrefManager.getString("empid");
    }
    @Override
    public int getCount() {
        return af.length();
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
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // A null parent means the row root's layout params are ignored.
            convertView = inflater.inflate(R.layout.layout_list_row, null);

            holder = new ViewHolder();
            holder.txtdate = convertView.findViewById(R.id.txtdateandtime);
            holder.txtfromto = convertView.findViewById(R.id.txtfromto);
            holder.airportname = convertView.findViewById(R.id.airportname);
            holder.txtresponsibleperson = convertView.findViewById(R.id.txtresponcebleperson);
            holder.txtassinedby = convertView.findViewById(R.id.txtassinedby);
            holder.responsibleColors = holder.txtresponsibleperson.getTextColors();

            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        holder.txtresponsibleperson.setTextColor(holder.responsibleColors);
        holder.txtdate.setText("");
        holder.txtfromto.setText("");
        holder.airportname.setText("");
        holder.txtresponsibleperson.setText("");
        holder.txtassinedby.setText("");
        try {
            // If any lookup or the Date parse throws, the rest of the row stays cleared.
            Date date = new Date(af.getJSONObject(i).getJSONObject("header").getString("Date"));
            String sourceDateStr = sourceFormat.format(date);
            String Time = af.getJSONObject(i).getJSONObject("header").getString("Time");
            holder.txtdate.setText(sourceDateStr+" "+Time);


            holder.txtfromto.setText(af.getJSONObject(i).getJSONObject("header").getString("Sector"));
            String airport =af.getJSONObject(i).getJSONObject("header").getString("airLineName") + "-" +af.getJSONObject(i).getJSONObject("header").getString("FlightNo");
            holder.airportname.setText(airport);

            if (Reporttype.equals("report")) {
                // The inner try means that a missing passenger or assistant field skips only these
                // lines, after date, sector and flight are already set.
                try {
                    holder.txtassinedby.setText("Staff Name:"+af.getJSONObject(i).getJSONArray("passenger").getJSONObject(0).getString("staffName"));
                    String EmpcodeId=af.getJSONObject(i).getJSONObject("header").getString("AssistedBoyEmpCode");
                    if(EmpcodeId.equals(empid)){
                        holder.txtresponsibleperson.setTextColor(Color.parseColor("#58FA58"));
                    }
                    holder.txtresponsibleperson.setText(af.getJSONObject(i).getJSONObject("header").getString("AssistedBoyName"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    holder.txtassinedby.setText("Staff Name:"+af.getJSONObject(i).getJSONArray("passenger").getJSONObject(0).getString("staffName"));
                    String EmpcodeId=af.getJSONObject(i).getJSONObject("header").getString("empCode");
                    if(EmpcodeId.equals(empid)){
                        holder.txtresponsibleperson.setTextColor(Color.parseColor("#58FA58"));
                    }
                    holder.txtresponsibleperson.setText(af.getJSONObject(i).getJSONObject("header").getString("responsiblePerson"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public final class ViewHolder {
        public TextView txtdate,txtfromto,airportname,txtresponsibleperson,txtassinedby;
        public ColorStateList responsibleColors;
    }

}
