/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), which the registry does not serve. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by the media loader when an image has loaded or failed to load.
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
