/*
 * Carries one university record as two strings with plain getters and setters; each is null until
 * set, and nothing checks that the two belong together.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;

/**
 * A university: its name and the code the server knows it by.
 */
public class UniversityInfoRes implements Serializable {
    private String university;
    private String universityMark;

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getUniversityMark() {
        return universityMark;
    }

    public void setUniversityMark(String universityMark) {
        this.universityMark = universityMark;
    }

}
