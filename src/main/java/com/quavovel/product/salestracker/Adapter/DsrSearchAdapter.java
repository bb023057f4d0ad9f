/*
 * Fills a ListView-style list with search results of type DsrSearchdatamodel, one row_item row per
 * result. Each row shows only the result's name in the type text view, since the name and district
 * views are hidden. getView reuses recycled rows through a tag-stored ViewHolder, and it slides
 * each row in from below or above depending on scroll direction. updateData swaps the contents of
 * the backing list and then asks the list to redraw.
 */
package com.quavovel.product.salestracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Model.DsrSearchdatamodel;
import com.quavovel.product.salestracker.Model.PostalCode;

import java.util.ArrayList;
import java.util.List;

public class DsrSearchAdapter extends ArrayAdapter<DsrSearchdatamodel> implements View.OnClickListener {

    /**
     * The same list object is handed to the ArrayAdapter superclass, so changing it changes what
     * getItem and getCount see.
     */
    private ArrayList<DsrSearchdatamodel> dataSet;
    Context mContext;

    public static class ViewHolder {
        TextView txtName;
        TextView txtType;
        TextView txtVersion;
        TextView district;
        LinearLayout ReLayout;
        ImageView info;

        private ViewHolder() {}
    }

    public DsrSearchAdapter(ArrayList<DsrSearchdatamodel> data, Context context) {
        super(context, R.layout.row_item, data);
        this.dataSet = data;
        this.mContext=context;

    }

    @Override
    public void onClick(View v) {

        // The tag holds the row position that getView stored on the info icon.
        int position=(Integer) v.getTag();

        DsrSearchdatamodel dataModel = getItem(position);
    }

    public void updateData(List<DsrSearchdatamodel> data) {
        // The list is cleared before copying, so passing this same dataSet object as the argument
        // would leave the adapter empty.
        dataSet.clear();
        dataSet.addAll(data);
        // Without this call the list view would keep drawing the old rows.
        this.notifyDataSetChanged();
    }

    /**
     * Starts at -1 so that the first row drawn, at position 0, counts as scrolling down.
     */
    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DsrSearchdatamodel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag
        final View result;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);
            // Hidden only when the row is inflated; a reused row stays hidden because nothing here
            // makes it visible again.
            viewHolder.txtName.setVisibility(View.GONE);


            viewHolder.txtType = (TextView) convertView.findViewById(R.id.type);
            viewHolder.district = convertView.findViewById(R.id.district);
            viewHolder.district.setVisibility(View.GONE);


            viewHolder.txtVersion = (TextView) convertView.findViewById(R.id.version_number);
            viewHolder.info = (ImageView) convertView.findViewById(R.id.item_info);

            viewHolder.ReLayout = convertView.findViewById(R.id.repostal);

            result=convertView;

            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }

        // animate upward when scrolling down, downward when scrolling up
        result.startAnimation(AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top));
        lastPosition = position;

        viewHolder.txtType.setText(dataModel.getName());
        viewHolder.info.setOnClickListener(this);
        // The tag is reset on every call because a recycled row may now stand at a different
        // position.
        viewHolder.info.setTag(position);
        return result;
    }


}
