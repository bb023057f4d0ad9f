/*
 * Callback that receives the text of an incoming SMS message as one string.
 */
package com.quavovel.product.intranet;

public interface SmsListener {
    public void messageReceived(String messageText);
}
