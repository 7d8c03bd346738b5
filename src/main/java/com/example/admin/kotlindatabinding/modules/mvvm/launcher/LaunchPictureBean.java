/*
 * Parcelable holder for a launch picture's image URL, link and title, so it can be passed in an
 * Intent or Bundle. writeToParcel and the Parcel constructor form a matched pair, and Android
 * calls that constructor through CREATOR when it rebuilds the object.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchPictureBean implements Parcelable {
    private String imgURL;
    private String imgLink;
    private String imgTitle;
    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }


    public LaunchPictureBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order (URL, link, title) must match the read order in the Parcel constructor.
        // Changing only one side would put values into the wrong fields.
        parcel.writeString(imgURL);
        parcel.writeString(imgLink);
        parcel.writeString(imgTitle);
    }

    protected LaunchPictureBean(Parcel in){
        imgURL = in.readString();
        imgLink = in.readString();
        imgTitle = in.readString();
    }
    public static final Creator<LaunchPictureBean> CREATOR = new Creator<LaunchPictureBean>()
    {
        @Override
        public LaunchPictureBean createFromParcel(Parcel source)
        {
            return new LaunchPictureBean(source);
        }
        @Override
        public LaunchPictureBean[] newArray(int size)
        {
            return new LaunchPictureBean[size];
        }
    };
}
