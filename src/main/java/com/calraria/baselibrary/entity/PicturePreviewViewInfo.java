/*
 * Carries one picture to the preview screen through a Parcel, so it can travel in an Intent or
 * Bundle. writeToParcel writes url, bounds and videoUrl, and the Parcel constructor reads them
 * back in that same order. CREATOR is the hook Android uses to rebuild the object on the receiving
 * side.
 */
package com.calraria.baselibrary.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the preview screen. Only the url is set by callers; bounds stay null, so
 * the preview opens without a zoom-from-thumbnail animation, and there is no video.
 */
public class PicturePreviewViewInfo implements IThumbViewInfo {

    private String url;
    private Rect mBounds;
    private String videoUrl;

    public PicturePreviewViewInfo(String url) {
        this.url = url;
    }

    /**
     * The reads must follow the order and types of writeToParcel exactly. A field added to one
     * method but not the other shifts every value after it.
     */
    protected PicturePreviewViewInfo(Parcel in) {
        url = in.readString();
        // A null Rect written by writeParcelable reads back as null, so unset bounds stay unset
        // after the trip.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns 0 because none of the three fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    /**
     * Android finds this field by its name and modifiers, so it must stay public static final and
     * be called CREATOR.
     */
    public static final Creator<PicturePreviewViewInfo> CREATOR = new Creator<PicturePreviewViewInfo>() {
        @Override
        public PicturePreviewViewInfo createFromParcel(Parcel source) {
            return new PicturePreviewViewInfo(source);
        }

        @Override
        public PicturePreviewViewInfo[] newArray(int size) {
            return new PicturePreviewViewInfo[size];
        }
    };
}
