/*
 * Shows reimbursement requests awaiting approval as RecyclerView rows. Each row has the employee
 * photo, name, id, type, amount, remark, a date range and a strip of document thumbnails loaded
 * with Picasso. Thumbnail taps and the approve and reject buttons go to listener objects that
 * receive this adapter and the row's data. openDocument sends a document path either to an in-app
 * viewer or to an external viewer. ApproveRejectTask posts the decision off the UI thread using
 * the shared requestId, reimbursId and action fields plus empCode. On the UI thread it then lowers
 * the stored pending count, shows the server message and calls ApproveCallback so the host can
 * refresh.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.allwance_criteria.ApproveReimbBin;
import com.quavovel.product.allwance_criteria.ReimbursementViewDocument;
import com.quavovel.product.intranet.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import helper.DialogUtils;
import helper.PrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApproveReimbAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Rows in display order. The constructor replaces this empty list with the caller's list
     * object itself, so later changes to that list appear once the host notifies the adapter.
     */
    public List<ApproveReimbBin> bins = new ArrayList<>();
    public final PrefManager prefsHelper;
    /**
     * Prefix joined to each cleaned document path to form the thumbnail URL.
     */
    public final String baseUrl = "https://intranet.corp.example/reimbursement/";
    public final ApproveCallback callback;
    /**
     * Sent as the empCode query parameter of every approve or reject request.
     */
    public final String empCode; // Store the employee code

    public ApproveReimbAdapter(Context context, ArrayList<ApproveReimbBin> bins, ApproveCallback callback, String empCode) {
        this.context = context;
        this.callback = callback;
        this.empCode = empCode;
        this.bins = bins;
        this.prefsHelper = new PrefManager(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.adapter_approvereimburs, parent, false);
        return new ApproveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApproveViewHolder viewHolder = (ApproveViewHolder) holder;
        // The row's start-date text, document array and employee id are dereferenced without null
        // checks, so each must be non-null for binding to succeed.
        ApproveReimbBin bin = bins.get(position);

        // The date text is split on the literal "To", so "A To B" gives "A " and " B" with the
        // surrounding spaces kept, and text without "To" gives a single part.
        String[] fetchDate = bin.getStr_startDate().split("To");
        String name = bin.getStr_name();
        String empId = bin.getStr_empId();
        String type = bin.getStr_type();
        String amount = bin.getStr_amount();
        String remark = bin.getStr_remark();
        String[] documents = bin.getStr_documents();
        // The photo URL is the trimmed employee id followed by ".jpg".
        String profileImgUrl = "http://employees.corp.example/Payroll/ORG/Employeephoto/" + empId.trim() + ".jpg";

        int childCount = viewHolder.documentsLayout.getChildCount();
        // A recycled holder still carries the previous row's thumbnails, and clearing them first
        // keeps them from piling up next to this row's thumbnails.
        if (childCount > 0) {
            viewHolder.documentsLayout.removeAllViews();
        }

        for (int i = 0; i < documents.length; i++) {
            ImageView imageView = new ImageView(context);
            // Each thumbnail is fixed at 150 by 150 pixels.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(150, 150);
            imageView.setLayoutParams(params);
            imageView.setMaxHeight(150);
            // Ids start at 123 and tags hold the index, so the third document gets id 125 and tag
            // 2.
            imageView.setId(i + 123);
            imageView.setTag(i);
            imageView.setMaxWidth(150);

            // Strips tildes and commas and turns backslashes into slashes, so ~\Docs\a.jpg,
            // becomes /Docs/a.jpg before baseUrl is prepended.
            String docString = documents[i].replace("~", "").replace("\\", "/").replace(",", "");
            Log.e("devlogjj", "for loop use " + baseUrl + docString);

            RequestCreator docRequest = Picasso.get().load(baseUrl + docString);
            docRequest.placeholder(R.drawable.doc_img);
            // The placeholder shows until Picasso finishes, and no completion callback is
            // attached.
            docRequest.into(imageView, null);

            viewHolder.documentsLayout.addView(imageView);
            viewHolder.documentsLayout.setTag(i);

            Log.e("devlogj", "docu " + baseUrl + docString + " position " + i + " lenth " + documents.length);

            // Every thumbnail's listener receives the whole document array, not only its own
            // entry.
            imageView.setOnClickListener(new ImageClickListener(this, documents));
        }

        RequestCreator profileRequest = Picasso.get().load(profileImgUrl.trim());
        profileRequest.placeholder(R.drawable.ic_user);
        // ic_user stays visible until the photo has loaded.
        profileRequest.into(viewHolder.profileImage, null);

        // Empty values clear the view, so a recycled row keeps no text from an earlier item.
        viewHolder.nameText.setText(TextUtils.isEmpty(name) ? "" : name);
        viewHolder.idText.setText(TextUtils.isEmpty(empId) ? "" : empId);
        viewHolder.typeText.setText(TextUtils.isEmpty(type) ? "" : type);
        viewHolder.amountText.setText(TextUtils.isEmpty(amount) ? "" : amount);
        viewHolder.remarkText.setText(TextUtils.isEmpty(remark) ? "" : remark);

        if (fetchDate != null || !fetchDate.equals(" ")) {
            // The to-date is set only for exactly two parts; otherwise it is cleared.
            if (fetchDate.length == 2) {
                Log.d("devlog1", "fromDate " + fetchDate[0] + " toDate " + fetchDate[1]);
                viewHolder.fromDateText.setText(fetchDate[0]);
                viewHolder.toDateText.setText(fetchDate[1]);
            } else {
                Log.d("devlog1", "onlyfromDate " + fetchDate[0]);
                viewHolder.fromDateText.setText(fetchDate[0]);
                viewHolder.toDateText.setText("");
            }
        }

        // New listeners are attached on every bind and replace those from the row's earlier item,
        // so taps act on the current bin.
        viewHolder.approveButton.setOnClickListener(new ApproveClickListener(this, bin));
        viewHolder.rejectButton.setOnClickListener(new RejectClickListener(this, bin));
    }

    /**
     * Looks up every row view once when the row is inflated, so binding only sets values.
     */
    public final class ApproveViewHolder extends RecyclerView.ViewHolder {
        public final ImageView profileImage;
        public final TextView nameText;
        public final TextView idText;
        public final TextView typeText;
        public final TextView fromDateText;
        public final TextView toDateText;
        public final LinearLayout documentsLayout;
        public final TextView approveButton;
        public final TextView rejectButton;
        public final TextView amountText;
        public final TextView remarkText;

        public ApproveViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.child_profile_img);
            nameText = itemView.findViewById(R.id.txt_profile_name);
            idText = itemView.findViewById(R.id.txt_profile_id);
            typeText = itemView.findViewById(R.id.txt_profile_type);
            fromDateText = itemView.findViewById(R.id.txt_from_date);
            toDateText = itemView.findViewById(R.id.txt_to_date);
            amountText = itemView.findViewById(R.id.txt_amount);
            remarkText = itemView.findViewById(R.id.txt_remark);
            rejectButton = itemView.findViewById(R.id.btn_reject);
            approveButton = itemView.findViewById(R.id.btn_approve);
            documentsLayout = itemView.findViewById(R.id.linearLayout_Image);
        }
    }

    @Override
    public int getItemCount() {
        return bins.size();
    }

    // Images open in the in-app viewer, other documents through the Google Docs viewer
    public static void openDocument(ApproveReimbAdapter adapter, String docPath) {
        Log.e("devlog", "ApproveReimbuAdapter1 before " + docPath);
        // Spaces are encoded before the extension check, so "my bill.jpg" becomes "my%20bill.jpg"
        // for both viewers.
        docPath = docPath.replace(" ", "%20");
        Log.e("devlog", "ApproveReimbuAdapter1 after " + docPath);

        int lastIndex = docPath.lastIndexOf(".");
        String docExt = docPath.substring(lastIndex);

        Context context = adapter.context;
        Intent docIntent;
        if (docExt.equalsIgnoreCase(".jpg") || docExt.equalsIgnoreCase(".jpeg") || docExt.equalsIgnoreCase(".png")) {
            docIntent = new Intent(context, ReimbursementViewDocument.class);
            docIntent.putExtra("URL_DATA", docPath.trim());
        } else {
            // The encoded path is appended as the url parameter of the Google Docs viewer and
            // opened with ACTION_VIEW.
            docIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://docs.google.com/gview?embedded=true&url=" + docPath.replace(" ", "%20")));
        }
        context.startActivity(docIntent);
    }

    /**
     * ApproveRejectTask reads these when its background work runs, so they must hold the target
     * request, reimbursement and action before execute is called.
     */
    public String requestId;
    public String reimbursId;

    public String action;

    /**
     * Sends the approve or reject decision off the UI thread and handles the reply back on it.
     */
    public final class ApproveRejectTask extends AsyncTask<String, Void, FlaggedList> {

        /**
         * Not filled in this class, so the POST body is {} unless a caller adds fields before
         * execute.
         */
        public final JSONObject requestBody = new JSONObject();

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(context);
            // Values are concatenated into the query string as they are, with no URL encoding.
            String url = "https://intranet.corp.example/intranetapi/api/ApproveReject?requestid="
                    + requestId + "&reimurseId=" + reimbursId + "&action=" + action
                    + "&empCode=" + empCode;
            Log.e("response url", url);
            return apiClient.post(requestBody.toString(), url);
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            // Hides the progress dialog first, so it closes even when parsing fails below.
            DialogUtils.hideProgress();
            Log.e("devlog", "response " + response.body);
            try {
                // The reply must be JSON with string fields message and riemCount. Bad JSON or a
                // missing field goes to the catch, which skips the toast and the callback.
                JSONObject jsonObject = new JSONObject(response.body);
                String message = jsonObject.getString("message");
                String counter = jsonObject.getString("riemCount");
                int sub = Integer.parseInt("1");
                int count = Integer.parseInt(counter.trim());
                // The stored counter is only updated while the server still reports pending items
                if (count > 0) {
                    count = count - sub;
                    PrefManager.putInt("ReimbursmentCount", count);
                } else {
                    count = 0;
                }
                Log.e("devlog", "ApproveReimburAdapter counter is " + counter + " with subtract " + count);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // The host is told to refresh only after a reply was parsed.
                callback.onMethodCallback();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host to react after each parsed approve or reject reply.
     */
    public interface ApproveCallback {
        void onMethodCallback();
    }
}
