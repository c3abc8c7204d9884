/*
 * Mutable holder for three strings, an issuing authority, a validity period and an image URL, with
 * plain getters and setters and no checks. It implements neither Parcelable nor Serializable, so
 * it cannot go into a Parcel or a Bundle without conversion.
 */
package com.evrelin.lib_common.bean.user;

public class CertificateBackBean {

    private String issued_by;
    private String period_of_validity;
    private String imageUrl;

    public String getIssued_by() {
        return issued_by;
    }

    public void setIssued_by(String issued_by) {
        this.issued_by = issued_by;
    }

    public String getPeriod_of_validity() {
        return period_of_validity;
    }

    public void setPeriod_of_validity(String period_of_validity) {
        this.period_of_validity = period_of_validity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
