/*
 * Handles the reject button for one reimbursement, with the same steps as ApproveClickListener
 * except that the action is set to "Rejected". It copies both ids into the adapter's fields, shows
 * the progress dialog and then starts a new ApproveRejectTask.
 */
package app.util;

import android.view.View;

import com.quavovel.product.allwance_criteria.ApproveReimbBin;

import helper.DialogUtils;

public final class RejectClickListener implements View.OnClickListener {
    public final ApproveReimbBin reimbursement;
    public final ApproveReimbAdapter activity;

    public RejectClickListener(ApproveReimbAdapter activity, ApproveReimbBin reimbursement) {
        this.activity = activity;
        this.reimbursement = reimbursement;

    }

    public final void onClick(View v) {
        activity.requestId = (reimbursement.getStr_requestId());
        activity.reimbursId = (reimbursement.getStr_reimbursementid());
        activity.action = ("Rejected");
        DialogUtils.showProgress(activity.context);
        activity.new ApproveRejectTask().execute(new String[0]);
    }
}
