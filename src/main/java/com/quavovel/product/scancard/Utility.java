/*
 * Holds small static helpers. isNull turns a value whose text is "null" in any letter case into an
 * empty string, and getFileSize formats a byte count as Kb, Mb or Gb with up to two decimals.
 */
package com.quavovel.product.scancard;

import app.util.StringUtils;

import java.text.DecimalFormat;

public class Utility {
    public static String isNull(String str_val) {
        String text = StringUtils.concat("", str_val);
        if (text.toLowerCase().equals("null")) {
            return "";
        } else return text;

    }
    public static String isNull(Object str_val) {
        // For example, a null Object gives "null", so the result is "", and the String "NULL" also
        // gives "".
        String text = "" + str_val;
        if (text.toLowerCase().equals("null")) {
            return "";
        } else return text;

    }
    public static String getFileSize(long size) {
        String hrSize = "";

        DecimalFormat dec = new DecimalFormat("0.##");

        float fileSize = size;
        // For example, 1536 bytes is below 1048576, so 1536 / 1024 = 1.5 gives "1.5 Kb". Sizes of
        // 1024^4 bytes or more match no branch and return "".
        if (fileSize < 1024 * 1024) {
            hrSize = dec.format(fileSize / 1024f) + " Kb";

        } else if (fileSize < 1024 * 1024 * 1024) {
            hrSize = dec.format(fileSize / (1024 * 1024)) + " Mb";
        } else if (fileSize < 1024L * 1024 * 1024 * 1024) {
            hrSize = dec.format(fileSize
                    / (1024 * 1024 * 1024)) + " Gb";
        }
        return hrSize;
    }
}
