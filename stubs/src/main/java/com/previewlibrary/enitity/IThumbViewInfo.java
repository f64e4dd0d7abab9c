/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), which the registry does not serve. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One image to preview: its address, the on-screen bounds of its thumbnail, and a video address.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
