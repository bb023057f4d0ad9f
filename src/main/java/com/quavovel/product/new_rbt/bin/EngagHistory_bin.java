/*
 * Holds one engagement history row as four public strings.
 */
package com.quavovel.product.new_rbt.bin;

public class EngagHistory_bin
{
    public String UpdateDate,Engagement_Level,ExpectedClosureDate,Status;
}
