/*
 * Carries a home-town string along with province and city strings, each a public field that is
 * also returned by its getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserHomeTownEvent {
    public String homeTown;
    public String province;
    public String city;

    public String getHomeTown() {
        return homeTown;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * Assigns the three values in parameter order without checks.
     */
    public CommitUserHomeTownEvent(String homeTown, String province, String city) {
        this.homeTown = homeTown;
        this.province = province;
        this.city = city;
    }
}
