/*
 * Shows a list of agency records in a RecyclerView, one row per RH_HomeBin with the agency name,
 * email and a photo. onCreateViewHolder inflates the row layout and caches its three views in
 * ViewHolder. onBindViewHolder fills those views from the record at the bound position, builds the
 * photo address from a fixed base path plus the record's photo path, and hands it to Picasso to
 * load.
 */
package com.quavovel.product.riya_holiday.riya_holiday_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.riya_holiday.bin.RH_HomeBin;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class RH_HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, so the row count and bound data follow the caller's list; the caller must
     * notify the adapter after changing that list.
     */
    List <RH_HomeBin> homeBin_List;
    public  class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_Photo;
        TextView txt_agencyName,txt_agencyEmail;
        public ViewHolder(View itemView) {
            super(itemView);
            img_Photo=itemView.findViewById(R.id.img_photo);
            txt_agencyName=itemView.findViewById(R.id.txt_agencyName);
            txt_agencyEmail=itemView.findViewById(R.id.txt_agencyEmail);
        }
    }
    public RH_HomeAdapter(Context context, List<RH_HomeBin> homeBin_List) {
        this.context = context;
        this.homeBin_List = homeBin_List;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself once the holder
        // is returned.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rh_home_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder
        // type.
        ViewHolder viewHolder = (ViewHolder) holder;
        RH_HomeBin homeBin = homeBin_List.get(position);

        String agencyName = homeBin.getAgencyName();
        String agencyEmail = homeBin.getEmail();
        // The photo path is appended with no separator added, so a path of "a.jpg" becomes the
        // base path ending in RHSalesForce/ followed directly by a.jpg.
        String PhotoURL = "https://intranet.travel.example/RHSalesForce/" + homeBin.getPhotoPath();
        viewHolder.txt_agencyName.setText(agencyName);
        viewHolder.txt_agencyEmail.setText(agencyEmail);
        Log.e("ravi", "RH_homeAdapter photo path112 " + PhotoURL);
        Picasso imageLoader = Picasso.get();
        RequestCreator imageRequest = imageLoader.load(PhotoURL);
        imageRequest.placeholder(R.drawable.ic_user_white);
        // The placeholder shows while the image loads; passing a null callback means no notice of
        // success or failure comes back to the adapter.
        imageRequest.into(viewHolder.img_Photo, null);

        Log.e("ravi", "HomeAdapter AgencyName " + agencyName+ " agencyEmail "+agencyEmail+ " imagePath "+PhotoURL);
    }


    @Override
    public int getItemCount() {
        return homeBin_List.size();
    }
}
