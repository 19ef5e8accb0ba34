/*
 * Holds fixed int arrays of attribute ids, one for each kind of custom view. Each array lists its
 * values in ascending order, and several arrays share values such as 16842964.
 */
package com.cyvirel.esunny.mbl;

/**
 * 自定义控件的属性集合.
 */
public final class StyleableIds {

    /**
     * Nine entries. final fixes only the reference, so a write to an element changes it for every
     * reader.
     */
    public static final int[] SearchViewAttrs = {
            16842948, 16842964, 2130771993, 2130771995,
            2130771997, 2130771998, 2130771999, 2130772000,
            2130772001
    };
    public static final int[] ToolbarAttrs = {
            16842964, 2130771993, 2130771994, 2130771995,
            2130771996, 2130772002, 2130772003
    };
    /**
     * Nineteen consecutive values, 2130771968 through 2130771986.
     */
    public static final int[] ViewPagerAttrs = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975,
            2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981, 2130771982, 2130771983,
            2130771984, 2130771985, 2130771986
    };
    public static final int[] ScrollViewAttrs = {
            16842901, 16842904, 16842964, 2130771994,
            2130772004, 2130772005, 2130772006, 2130772007,
            2130772008, 2130772009, 2130772010, 2130772011,
            2130772012, 2130772013, 2130772014
    };
    public static final int[] RingAttrs = {
            16842964, 2130771994, 2130772015, 2130772016,
            2130772017
    };
    /**
     * Six consecutive values, 2130771987 through 2130771992, none of them shared with another
     * array.
     */
    public static final int[] CheckableAttrs = {
            2130771987, 2130771988, 2130771989, 2130771990,
            2130771991, 2130771992
    };
}
