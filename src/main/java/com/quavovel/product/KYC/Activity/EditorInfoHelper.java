/*
 * Passes subText to the editor as its surrounding text, starting at offset zero.
 */
package com.quavovel.product.KYC.Activity;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {

    public static void setSurroundingSubText(EditorInfo info, CharSequence subText) {

        info.setInitialSurroundingSubText(subText, 0);
    }

}
