/*
 * Pairs a display name with an int time value for use in a picker list; the picker reads each
 * entry's label through getPickerViewText, which returns the name.
 */
package com.evrelin.model_meetup.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class EstimateTimeChooseBean implements IPickerViewData {

    private String name;
    private int aboutMeetupTime;

    public EstimateTimeChooseBean()
    {

    }

    public EstimateTimeChooseBean(String name, int aboutMeetupTime) {
        this.name = name;
        this.aboutMeetupTime = aboutMeetupTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAboutMeetupTime() {
        return aboutMeetupTime;
    }

    public void setAboutMeetupTime(int aboutMeetupTime) {
        this.aboutMeetupTime = aboutMeetupTime;
    }

    /**
     * The label comes straight from getName, so a bean built with the no-arg constructor returns
     * null here until setName is called.
     */
    @Override
    public String getPickerViewText() {
        return getName();
    }
}
