package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import helper.PrefManager;

/** The approver's queue with the claims' bills, and the claimant's status screen. */
public class ApproveReimbursementTest extends AllowanceJobTest {

    @Test
    public void approverSeesTheBillAndApprovesTheClaim() {
        ApproveReimbursement queue = approver();
        View row = row(queue);
        assertEquals("Asha Rao", ((TextView) row.findViewById(R.id.txt_profile_name)).getText().toString());
        assertEquals("04/03/2024", ((TextView) row.findViewById(R.id.txt_from_date)).getText().toString());
        assertFalse("no progress left over the list", progressShowing());

        ((ViewGroup) row.findViewById(R.id.linearLayout_Image)).getChildAt(0).performClick();
        ReimbursementViewDocument bill = next(queue, ReimbursementViewDocument.class);
        String url = bill.getIntent().getStringExtra("URL_DATA");
        assertTrue(url, url.startsWith("https://intranet.corp.example/reimbursement/") && url.endsWith("/Uploads/bill_900.jpg"));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.reimburImage).getVisibility());
        assertTrue("the bill is served", new ApiClient(bill).get(url).success);

        row.findViewById(R.id.btn_approve).performClick();
        waitFor(() -> queue.findViewById(R.id.linear_noDataFound).getVisibility() == View.VISIBLE);
        assertEquals("Request 900 approved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PrefManager.getInt("ReimbursmentCount"));
        JsonObject claim = server.store.find("reimbursementClaims", "requestid", "900");
        assertEquals("Approved", claim.get("reporteeStatus").getAsString());
        assertEquals("900", claim.get("approveAmt").getAsString());
    }

    @Test
    public void rejectedClaimShowsOnTheClaimantsStatus() {
        row(approver()).findViewById(R.id.btn_reject).performClick();
        waitFor(() -> server.store.find("reimbursementClaims", "requestid", "900").get("reporteeStatus").getAsString().equals("Rejected"));

        // The claimant, back in the module, looks up February and March.
        PrefManager.putString("empid", "100234");
        PrefManager.putString("companyFlag", "RTTPL");
        ReimbursementStatusActivity status = tile(R.id.btnStatus, ReimbursementStatusActivity.class);
        pickDate(status.findViewById(R.id.txtfromdate), 2024, 2, 1);
        pickDate(status.findViewById(R.id.txttodate), 2024, 3, 31);
        status.findViewById(R.id.btnsearch).performClick();
        ExpandableListView list = status.findViewById(R.id.cardList);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        View rejected = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("900", ((TextView) rejected.findViewById(R.id.lblListHeader)).getText().toString());
        assertEquals("Rejected", ((TextView) rejected.findViewById(R.id.txt_cont_txtreporteeStatus)).getText().toString());
    }

    @Test
    public void claimLeftAfterAnApprovalShowsOnlyItsOwnRemark() {
        JsonObject noRemark = server.store.find("reimbursementClaims", "requestid", "900").deepCopy();
        noRemark.addProperty("requestid", "902");
        noRemark.addProperty("remark", "");
        server.store.list("reimbursementClaims").add(noRemark);
        PrefManager.putString("empid", "100318");
        PrefManager.putString("companyFlag", "RHPL");
        ApproveReimbursement queue = tile(R.id.btnaprvReimbursement, ApproveReimbursement.class);
        RecyclerView list = queue.findViewById(R.id.mainListView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("Client dinner, Pune", ((TextView) row(queue).findViewById(R.id.txt_remark)).getText().toString());

        row(queue).findViewById(R.id.btn_approve).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("", ((TextView) row(queue).findViewById(R.id.txt_remark)).getText().toString());
    }

    /** Signs in as 100318, who approves 100234's claims, and opens the queue from the home tile. */
    private static ApproveReimbursement approver() {
        PrefManager.putString("empid", "100318");
        PrefManager.putString("companyFlag", "RHPL");
        ApproveReimbursement queue = tile(R.id.btnaprvReimbursement, ApproveReimbursement.class);
        RecyclerView list = queue.findViewById(R.id.mainListView);
        waitFor(() -> list.getChildCount() == 1);
        return queue;
    }

    private static View row(ApproveReimbursement queue) {
        return ((RecyclerView) queue.findViewById(R.id.mainListView)).getChildAt(0);
    }
}
