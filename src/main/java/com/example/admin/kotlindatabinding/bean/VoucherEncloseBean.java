/*
 * Holds the location values of one attachment as strings and passes them through an Android
 * Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * and the framework rebuilds instances through CREATOR.
 */
package com.example.admin.kotlindatabinding.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: 凭证附件
 **/
public class VoucherEncloseBean implements Parcelable {

    private String enpoint;
    private String bucketName;
    private String objectName;
    private String fullPath;
    private Object region;
    private String etag;

    // region is not written to or read from the parcel
    protected VoucherEncloseBean(Parcel in) {
        // Reads in exactly the order writeToParcel writes; changing one order without the other
        // puts values into the wrong fields.
        enpoint = in.readString();
        bucketName = in.readString();
        objectName = in.readString();
        fullPath = in.readString();
        etag = in.readString();
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<VoucherEncloseBean> CREATOR = new Creator<VoucherEncloseBean>() {
        @Override
        public VoucherEncloseBean createFromParcel(Parcel in) {
            return new VoucherEncloseBean(in);
        }

        @Override
        public VoucherEncloseBean[] newArray(int size) {
            return new VoucherEncloseBean[size];
        }
    };

    public String getEnpoint() {
        return enpoint;
    }

    public void setEnpoint(String enpoint) {
        this.enpoint = enpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor.
        parcel.writeString(enpoint);
        parcel.writeString(bucketName);
        parcel.writeString(objectName);
        parcel.writeString(fullPath);
        parcel.writeString(etag);
    }
}
