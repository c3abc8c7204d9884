/*
 * Describes a plan: its id, title, explanation, begin and end strings, an address split into
 * region parts with GPS strings, a list of reminder entries and one rule object. The bean and both
 * nested types are Parcelable, and each Parcel constructor reads fields in exactly the order its
 * writeToParcel writes them. A copy constructor duplicates another bean's scalar fields and shares
 * its reminder list and rule object.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeetupScheduleBean implements Parcelable {

        private String adCode;
        private String addressDetails;
    private String city;
    private String county;
    private String gpsLatitude;
    private String gpsLongitude;
    private int planId;
    /**
     * Begin and end are plain strings. No format is parsed, and nothing checks that end comes
     * after begin.
     */
    private String planBegin;
    private String province;
    private String planTitle;
    private String planEnd;
    private String planExplain;

    private String street;

    /**
     * Null until set. getPlanRemindDtoList hands out this same list, so edits made through it
     * change the bean.
     */
    private List<PlanRemindDtoItem> planRemindDtoList;

    private PlanRuleDto planRuleDto;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getPlanBegin() {
        return planBegin;
    }

    public void setPlanBegin(String planBegin) {
        this.planBegin = planBegin;
    }

    public String getPlanEnd() {
        return planEnd;
    }

    public void setPlanEnd(String planEnd) {
        this.planEnd = planEnd;
    }

    public String getPlanExplain() {
        return planExplain;
    }

    public void setPlanExplain(String planExplain) {
        this.planExplain = planExplain;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public List<PlanRemindDtoItem> getPlanRemindDtoList() {
        return planRemindDtoList;
    }

    public void setPlanRemindDtoList(List<PlanRemindDtoItem> planRemindDtoList) {
        this.planRemindDtoList = planRemindDtoList;
    }

    public PlanRuleDto getPlanRuleDto() {
        return planRuleDto;
    }

    public void setPlanRuleDto(PlanRuleDto planRuleDto) {
        this.planRuleDto = planRuleDto;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes planId first, then the strings, the reminder list and the rule, which is not the
     * field declaration order. The Parcel constructor must follow this order, for example reading
     * adCode second, or every later string lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.planId);
        dest.writeString(this.adCode);
        dest.writeString(this.addressDetails);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.gpsLatitude);
        dest.writeString(this.gpsLongitude);
        dest.writeString(this.planBegin);
        dest.writeString(this.planEnd);
        dest.writeString(this.planExplain);
        dest.writeString(this.planTitle);
        dest.writeString(this.province);
        dest.writeString(this.street);
        // writeTypedList writes each item through its own writeToParcel without storing a class
        // name, so the reader must name PlanRemindDtoItem.CREATOR. A null list is written as
        // length -1.
        dest.writeTypedList(this.planRemindDtoList);
        // writeParcelable stores the class name first so readParcelable can find PlanRuleDto
        // through the class loader. A null value is recorded and read back as null.
        dest.writeParcelable(this.planRuleDto, flags);
    }

    public MeetupScheduleBean() {
    }

    /**
     * Copies each field through the other bean's getters, and a null argument returns early with
     * the same empty state as the no-arg constructor. planRemindDtoList and planRuleDto are
     * assigned by reference, so adding a reminder or changing the rule on one bean shows on the
     * other. The strings are immutable and the int is copied by value, so those fields stay
     * independent.
     */
    public MeetupScheduleBean(MeetupScheduleBean otherBean) {
        if (otherBean == null){
            return;
        }
        this.planId = otherBean.getPlanId();
        this.adCode = otherBean.getAdCode();
        this.addressDetails = otherBean.getAddressDetails();
        this.city = otherBean.getCity();
        this.county = otherBean.getCounty();
        this.gpsLatitude = otherBean.getGpsLatitude();
        this.gpsLongitude = otherBean.getGpsLongitude();
        this.planBegin = otherBean.getPlanBegin();
        this.planEnd = otherBean.getPlanEnd();
        this.planExplain = otherBean.getPlanExplain();
        this.planTitle = otherBean.getPlanTitle();
        this.province = otherBean.getProvince();
        this.street = otherBean.getStreet();
        this.planRemindDtoList = otherBean.getPlanRemindDtoList();
        this.planRuleDto = otherBean.getPlanRuleDto();
    }

    protected MeetupScheduleBean(Parcel in) {
        this.planId = in.readInt();
        this.adCode = in.readString();
        this.addressDetails = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.gpsLatitude = in.readString();
        this.gpsLongitude = in.readString();
        this.planBegin = in.readString();
        this.planEnd = in.readString();
        this.planExplain = in.readString();
        this.planTitle = in.readString();
        this.province = in.readString();
        this.street = in.readString();
        // Returns a new ArrayList built from the stored items, or null if a null list was written.
        this.planRemindDtoList = in.createTypedArrayList(PlanRemindDtoItem.CREATOR);
        this.planRuleDto = in.readParcelable(PlanRuleDto.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to unparcel instances and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<MeetupScheduleBean> CREATOR = new Parcelable.Creator<MeetupScheduleBean>() {
        @Override
        public MeetupScheduleBean createFromParcel(Parcel source) {
            return new MeetupScheduleBean(source);
        }

        @Override
        public MeetupScheduleBean[] newArray(int size) {
            return new MeetupScheduleBean[size];
        }
    };

    /**
     * Reminder entry pairing an int rule code with a string. The two-argument constructor sets
     * both, but the setters change them separately, so nothing keeps them consistent.
     */
    public static class PlanRemindDtoItem implements Parcelable {

        private int remindRule;
        private String remindRuleStr;

        public PlanRemindDtoItem() {
        }

        public PlanRemindDtoItem(int remindRule, String remindRuleStr) {
            this.remindRule = remindRule;
            this.remindRuleStr = remindRuleStr;
        }

        public int getRemindRule() {
            return remindRule;
        }

        public void setRemindRule(int remindRule) {
            this.remindRule = remindRule;
        }

        public String getRemindRuleStr() {
            return remindRuleStr;
        }

        public void setRemindRuleStr(String remindRuleStr) {
            this.remindRuleStr = remindRuleStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the int and then the string, and the Parcel constructor reads them back in that
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.remindRule);
            dest.writeString(this.remindRuleStr);
        }

        protected PlanRemindDtoItem(Parcel in) {
            this.remindRule = in.readInt();
            this.remindRuleStr = in.readString();
        }

        /**
         * The outer bean's createTypedArrayList uses this to rebuild each reminder, so it must
         * stay public and static.
         */
        public static final Parcelable.Creator<PlanRemindDtoItem> CREATOR = new Parcelable.Creator<PlanRemindDtoItem>() {
            @Override
            public PlanRemindDtoItem createFromParcel(Parcel source) {
                return new PlanRemindDtoItem(source);
            }

            @Override
            public PlanRemindDtoItem[] newArray(int size) {
                return new PlanRemindDtoItem[size];
            }
        };
    }

    /**
     * Rule object with an int code and two strings, ruleValue and ruleStr.
     */
    public static class PlanRuleDto implements Parcelable {

        private int rule;
        private String ruleValue ;
        private String ruleStr ;

        public PlanRuleDto() {
        }

        /**
         * Takes its parameters as rule, ruleStr, ruleValue, while the parcel stores rule,
         * ruleValue, ruleStr. Positional callers must follow this constructor's order: new
         * PlanRuleDto(1, a, b) sets ruleStr to a and ruleValue to b.
         */
        public PlanRuleDto(int rule, String ruleStr, String ruleValue) {
            this.rule = rule;
            this.ruleStr = ruleStr;
            this.ruleValue = ruleValue;
        }

        public int getRule() {
            return rule;
        }

        public void setRule(int rule) {
            this.rule = rule;
        }

        public String getRuleValue() {
            return ruleValue;
        }

        public void setRuleValue(String ruleValue) {
            this.ruleValue = ruleValue;
        }

        public String getRuleStr() {
            return ruleStr;
        }

        public void setRuleStr(String ruleStr) {
            this.ruleStr = ruleStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ruleValue before ruleStr, and the Parcel constructor mirrors this. Swapping the
         * order on one side alone would exchange the two strings on every round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.rule);
            dest.writeString(this.ruleValue);
            dest.writeString(this.ruleStr);
        }

        protected PlanRuleDto(Parcel in) {
            this.rule = in.readInt();
            this.ruleValue = in.readString();
            this.ruleStr = in.readString();
        }

        /**
         * readParcelable finds this field by reflection on the class named in the parcel, so it
         * must remain a public static field called CREATOR.
         */
        public static final Parcelable.Creator<PlanRuleDto> CREATOR = new Parcelable.Creator<PlanRuleDto>() {
            @Override
            public PlanRuleDto createFromParcel(Parcel source) {
                return new PlanRuleDto(source);
            }

            @Override
            public PlanRuleDto[] newArray(int size) {
                return new PlanRuleDto[size];
            }
        };
    }


}
