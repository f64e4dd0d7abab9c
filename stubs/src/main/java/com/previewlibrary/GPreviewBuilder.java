/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), which the registry does not serve. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on a list of images.
 */
public class GPreviewBuilder {
    static final String KEY_DATA = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_TYPE = "type";

    /** How the page indicator is drawn: dots, or "current/total". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity mActivity;
    private final Intent mIntent;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
        mIntent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        mIntent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /** Whether a tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        mIntent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /** Whether dragging the image closes the preview; this stand-in has no drag gesture. */
    public GPreviewBuilder setDrag(boolean isDrag) {
        mIntent.putExtra(KEY_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
    }
}
