/*
 * Stand-in for Banner 1.4.x (com.youth.banner); the registry serves only the 2.x API. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and loads an image into it.
 */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
