/*
 * Three stroke display styles; getStrokeType maps a stored ordinal back to a style and returns
 * NONE for any unmatched value.
 */
package com.solrivik.writerussianalphabet.utility;

public enum StrokeType {
    DOT, LINE, NONE;

    public static StrokeType getStrokeType(int which) {
        if (which == DOT.ordinal()) {
            return DOT;
        } else if (which == LINE.ordinal()) {
            return LINE;
        } else {
            return NONE;
        }
    }
}
