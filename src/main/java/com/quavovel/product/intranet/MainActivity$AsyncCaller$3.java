/*
 * Click listener for a dialog button that cancels the dialog; the AsyncCaller passed to its
 * constructor is kept in a field.
 */
package com.quavovel.product.intranet;

import android.content.DialogInterface;

class MainActivity$AsyncCaller$3 implements DialogInterface.OnClickListener {
    final MainActivity.AsyncCaller asyncCaller;

    public MainActivity$AsyncCaller$3(MainActivity.AsyncCaller asyncCaller) {
        this.asyncCaller = asyncCaller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
