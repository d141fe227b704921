/*
 * Stand-in for the TV platform's MtkTvExceptionBase: a checked exception whose message carries the
 * platform's return code.
 */
package com.mediatek.twoworlds.tv.common;

public class MtkTvExceptionBase extends Exception {

    public MtkTvExceptionBase(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
