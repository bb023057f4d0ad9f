/*
 * Binds inquiry report entries to adapter_event_report_data rows: ten labelled text fields plus up
 * to two images. The image field is parsed into one or two relative paths. Each path is appended
 * to a fixed base address, loaded with Picasso and made tappable. A tap passes the full address
 * and the last backslash segment of the path, as a file name, to CommonUtils.openDocument.
 */
package com.quavovel.product.inquiry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonUtils;

import com.quavovel.product.inquiry.Model.ReportData.LstEventDataItem;
import com.quavovel.product.intranet.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class EventReport_Adapter extends RecyclerView.Adapter<EventReport_Adapter.MyViewHolder> {

    /**
     * Must be non-null; it is read directly by getItemCount and by bind.
     */
    public List<LstEventDataItem> lstEventDataItems;
    public Context context;

    public EventReport_Adapter(Context context, List<LstEventDataItem> lstEventDataItems){
        this.context = context;
        this.lstEventDataItems = lstEventDataItems;
    }

    @Override
    public int getItemCount() {
        return lstEventDataItems.size();
    }

    public class MyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView txt_EmpName, txt_eventName, txt_CityName, txt_Service,txt_CompanyName,txt_PersonName;
        TextView txt_ContactNumber, txt_Email, txt_Inquiry, txt_CreatedDate;
        ImageView img_Capture1, img_Capture2;
        LinearLayout linear_layout;

        public MyViewHolder(View itemView) {
            super(itemView);

            txt_EmpName = itemView.findViewById(R.id.txt_EmpName);
            txt_eventName = itemView.findViewById(R.id.txt_eventName);
            txt_CityName = itemView.findViewById(R.id.txt_CityName);
            txt_Service = itemView.findViewById(R.id.txt_Service);
            txt_CompanyName = itemView.findViewById(R.id.txt_CompanyName);
            txt_PersonName = itemView.findViewById(R.id.txt_PersonName);
            txt_ContactNumber = itemView.findViewById(R.id.txt_ContactNumber);
            txt_Email = itemView.findViewById(R.id.txt_Email);
            txt_Inquiry = itemView.findViewById(R.id.txt_Inquiry);
            txt_CreatedDate = itemView.findViewById(R.id.txt_CreatedDate);
            img_Capture1 = itemView.findViewById(R.id.img_Capture1);
            img_Capture2 = itemView.findViewById(R.id.img_Capture2);
            linear_layout = itemView.findViewById(R.id.linear_layout);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates through the adapter's own context rather than the parent's, so the row's theme
        // comes from the caller's context.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_event_report_data, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        LstEventDataItem item = lstEventDataItems.get(position);
        // Kept out of the recycle pool, like the event adapters, so a row without images shows no
        // thumbnail left from another row.
        myViewHolder.setIsRecyclable(false);

        // Each line is its label plus the raw value; a null field is shown as the text null.
        myViewHolder.txt_EmpName.setText("Emp Name : "+ item.getEmpCode());
        myViewHolder.txt_eventName.setText("Event Name : "+item.getType());
        myViewHolder.txt_CompanyName.setText("Agency Name : "+item.getCompanyName());
        myViewHolder.txt_Service.setText("Product Interest : "+item.getService());
        myViewHolder.txt_PersonName.setText("Contact Person Name : "+item.getName());
        myViewHolder.txt_ContactNumber.setText("Mobile : "+item.getMobile());
        myViewHolder.txt_Email.setText("Email : "+item.getEmail());
        myViewHolder.txt_Inquiry.setText("Remarks : "+item.getInquiry());
        myViewHolder.txt_CityName.setText("City Name : "+item.getCityName());
        myViewHolder.txt_CreatedDate.setText("Capture Date : "+item.getCreatedDate());

        String image = item.getImage();

        // Any exception here, such as a NullPointerException from contains on a null image, is
        // printed, and the row keeps its text without images.
        try {
            // Only these exact spellings count; a mixed case like ".Jpg" matches none, and then no
            // image is loaded.
            if(image.contains(".jpg") || image.contains(".jpeg") || image.contains(".png") || image.contains(".JPG") ||image.contains(".JPEG") || image.contains(".PNG")) {
                // up to two comma-separated image paths
                if (image.contains(",")) {

                    // Only the first two pieces are used; a third path after another comma is
                    // ignored.
                    String[] split = image.split(",");
                    // Double quotes are stripped, so a JSON-style quoted path becomes a bare path
                    // before it is appended to the base address.
                    String img1 = split[0].replace("\"", "");
                    loadImage(img1, myViewHolder.img_Capture1);

                    // Needs text after the comma; split drops trailing empty pieces, so "a.jpg,"
                    // gives one element and this index throws into the catch.
                    String img2 = split[1].replace("\"", "");
                    loadImage(img2, myViewHolder.img_Capture2);

                } else {

                    // No comma means a single path, which goes to the first image slot only.
                    String cImage = image.replace("\"", "");
                    loadImage(cImage, myViewHolder.img_Capture1);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null or empty path, so the view keeps whatever it showed and gets no
     * click handler.
     */
    public void loadImage(String image, ImageView imageView) {
        if(!TextUtils.isEmpty(image)) {
            // The path is concatenated unchanged, so it must begin with its own separator to form
            // a valid address.
            String imageUrl = "https://intranet.company.example/salestracker" + image;
            // Picasso fetches asynchronously; the placeholder below is shown until the image
            // arrives.
            RequestCreator request = Picasso.get().load(imageUrl);
            request.placeholder(R.drawable.ic_broken_doc);
            // A null callback means success and failure are not reported back here.
            request.into(imageView, null);
            // the file name is the last segment of the backslash-separated path
            String[] split = image.split("\\\\");
            // Captures this adapter, the address and the pieces, so a tap uses the values from
            // this bind.
            imageView.setOnClickListener((v) -> onImageClick(this, imageUrl, split, v));
        }
    }

    /**
     * Static, taking the adapter explicitly so that the owner's context is used to open the
     * document.
     */
    public static void onImageClick(EventReport_Adapter owner, String imageUrl, String[] split, View v) {
        // The last piece is the file name; for the example above this is "a.jpg".
        CommonUtils.openDocument(owner.context, imageUrl, split[split.length-1]);
    }
}
