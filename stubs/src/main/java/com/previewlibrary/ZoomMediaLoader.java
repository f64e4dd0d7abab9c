/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), which the registry does not serve. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Holds the app's media loader for the preview screen.
 */
public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader mLoader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        mLoader = loader;
    }

    public IZoomMediaLoader getLoader() {
        if (mLoader == null) {
            throw new IllegalStateException("ZoomMediaLoader.init() was not called");
        }
        return mLoader;
    }
}
