/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener: told of each fix that the
 * stand-in LocationClient reports.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
