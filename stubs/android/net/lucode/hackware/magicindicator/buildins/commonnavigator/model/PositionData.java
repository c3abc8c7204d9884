/*
 * Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator.buildins.commonnavigator
 * .model, hackware1993), which no registry serves: where one title sits in the navigator, in px.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The library's class also holds the title's content edges; this one keeps only the outer edges.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
