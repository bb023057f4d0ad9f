/*
 * Pairs a date string with a HashSet of colour strings.
 */
package com.quavovel.product.new_rbt.bin;

import java.io.Serializable;
import java.util.HashSet;

public class EventColor_bin implements Serializable
{
    public String date;
    public HashSet<String> color;
}
