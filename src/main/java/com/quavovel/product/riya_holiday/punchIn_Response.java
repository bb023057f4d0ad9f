/*
 * Generic one-method callback that passes a result of type T on.
 */
package com.quavovel.product.riya_holiday;

public interface punchIn_Response<T> {
    void puchIn_Done(T result);

}
