/*
 * Carries a chosen school either as a UniversityInfoRes object or as a plain string.
 */
package com.evrelin.lib_common.event;

import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;

public class ChooseSchoolComplete {
    public UniversityInfoRes currentSchool;
    public String currentSchoolStr;

    /**
     * Leaves currentSchoolStr null.
     */
    public ChooseSchoolComplete(UniversityInfoRes currentSchool) {
        this.currentSchool = currentSchool;
    }

    /**
     * Leaves currentSchool null, so a receiver can tell which form was supplied by checking for
     * null.
     */
    public ChooseSchoolComplete(String currentSchoolStr) {
        this.currentSchoolStr = currentSchoolStr;
    }
}
