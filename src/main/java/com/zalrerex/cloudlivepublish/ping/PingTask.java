/*
 * Pings one host on an AsyncTask background thread using a Pinger with 4 packets and a 10-second
 * deadline, then hands the PingResult to a weakly held callback on the main thread.
 */
package com.zalrerex.cloudlivepublish.ping;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class PingTask extends AsyncTask {
    private WeakReference<PingCallback> callbackRef;

    public PingTask(PingCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public PingTask() {
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        if (isCancelled())
            return null;
        Object[] args = {params};
        // params must be a String array whose first element is the host; an empty host yields a
        // null result, which is still passed to the callback.
        String host = ((String[]) args[0])[0];
        return TextUtils.isEmpty(host) ? null : new Pinger(4, 10).ping(host);
    }

    @Override
    protected final void onPostExecute(Object result) {
        PingResult res = (PingResult) result;
        // With the no-argument constructor, or after the callback has been garbage-collected, the
        // result is dropped.
        if (this.callbackRef != null) {
            PingCallback callback = this.callbackRef.get();
            if (callback != null) {
                callback.OnPingCallback(res);
                return;
            }
        }
    }

    public interface PingCallback {
        void OnPingCallback(PingResult result);
    }
}
