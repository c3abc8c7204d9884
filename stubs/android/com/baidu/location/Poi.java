/*
 * Stand-in for the Baidu location SDK's Poi: a place near a fix (from the stand-in place list).
 */
package com.baidu.location;

public class Poi {
    private final String id;
    private final String name;
    private final String addr;

    Poi(String id, String name, String addr) {
        this.id = id;
        this.name = name;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    @Override
    public String toString() {
        return "Poi{" + id + ", " + name + ", " + addr + "}";
    }
}
