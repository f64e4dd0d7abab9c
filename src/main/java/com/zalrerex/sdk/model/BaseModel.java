/*
 * Holds the request observer a model has started, and disposes and forgets it on release.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.http.HttpObserver;

public class BaseModel{
    protected HttpObserver subscriber;

    public void release() {
        if (subscriber != null) {
            subscriber.dispose();
        }
        subscriber = null;
    }
}
