/*
 * Stand-in for the TV platform's MtkTvRectangle: a display rectangle in fractions of the screen
 * (0.0 to 1.0).
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvRectangle {
    private float mX;
    private float mY;
    private float mW;
    private float mH;

    public MtkTvRectangle(float x, float y, float w, float h) {
        mX = x;
        mY = y;
        mW = w;
        mH = h;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }

    public void setY(float y) {
        mY = y;
    }

    public float getW() {
        return mW;
    }

    public void setW(float w) {
        mW = w;
    }

    public float getH() {
        return mH;
    }

    public void setH(float h) {
        mH = h;
    }
}
