/*
 * Data holder for one choice. personCount is public and also has accessors, so it can be read or
 * set either way, while name goes only through its getter and setter.
 */
package com.evrelin.model_meetup.bean;

/**
 * One choice of the expected number of people: the label shown ("1-3人") and the count sent
 * (personCount).
 */
public class PersonCountChooseBean {
    private String name;
    public int personCount;

    public PersonCountChooseBean() {
    }

    public PersonCountChooseBean(String name, int personCount) {
        this.name = name;
        this.personCount = personCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }
}
