/*
 * Stand-in for the TV platform's MtkTvTimeFormatBase: a broken-down time. month is 0-based
 * (0 = January), year is the full year.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvTimeFormatBase {
    public int second;
    public int minute;
    public int hour;
    public int monthDay;
    public int month;
    public int year;
}
