/*
 * Opens the bill document for a clicked view. The view's tag holds an index into imagepathList,
 * and the path at that index is cleaned and appended to the adapter's baseUrl before it is opened.
 */
package app.util;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final String[] imagepathList;
    public final ApproveReimbAdapter activity;
    public ImageClickListener(ApproveReimbAdapter activity, String[] imgpathlist) {
        this.activity = activity;
        this.imagepathList = imgpathlist;

    }

    public final void onClick(View v) {
        // The tag's text must parse as an int within the array's bounds. Otherwise
        // NumberFormatException or ArrayIndexOutOfBoundsException is thrown.
        int position = Integer.parseInt(v.getTag().toString());
        final String bill = imagepathList[position];

        // Removes every "~" and comma and turns backslashes into slashes, so "~\bills\a,b.jpg"
        // becomes "/bills/ab.jpg".
        String billPath = bill.replace("~", "");
        billPath = billPath.replace("\\", "/");
        billPath = billPath.replace(",", "");
        AppUtils.logConcat("image is ", billPath, "xyz");
        ApproveReimbAdapter.openDocument(activity, activity.baseUrl + billPath.trim());
    }
}
