/*
 * Callback through which list adapters report an entry and an operation name.
 */
package com.quavovel.product.IVRCall;

public interface ivr_OnItemClickListener {
    void onItemClick(IVRCall_Bin bin, String operation);
}
