package com.quavovel.product.salestracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Model.PostalCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Postal code suggestions in row_item: city, state, postal code and district of each match.
 */
public class PostalCodeAdapter extends ArrayAdapter<PostalCode> {

    private ArrayList<PostalCode> dataSet;
    Context mContext;

    public static class ViewHolder {
        TextView txtName;
        TextView txtType;
        TextView txtVersion;
        TextView district;

        private ViewHolder() {}
    }

    public PostalCodeAdapter(ArrayList<PostalCode> data, Context context) {
        super(context, R.layout.row_item, data);
        this.dataSet = data;
        this.mContext = context;
    }

    /**
     * Callers pass the same list they gave the constructor, so it is copied before the clear.
     */
    public void updateData(List<PostalCode> data) {
        List<PostalCode> items = new ArrayList<PostalCode>(data);
        dataSet.clear();
        dataSet.addAll(items);
        this.notifyDataSetChanged();
    }

    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostalCode postalCode = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.name);
            viewHolder.txtType = convertView.findViewById(R.id.type);
            viewHolder.txtVersion = convertView.findViewById(R.id.version_number);
            viewHolder.district = convertView.findViewById(R.id.district);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // animate upward when scrolling down, downward when scrolling up
        convertView.startAnimation(AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top));
        lastPosition = position;

        viewHolder.txtName.setText(postalCode.getCity());
        viewHolder.txtType.setText(postalCode.getState());
        viewHolder.txtVersion.setText(postalCode.getPostalcode());
        viewHolder.district.setText(postalCode.getDistrictName());
        return convertView;
    }
}
