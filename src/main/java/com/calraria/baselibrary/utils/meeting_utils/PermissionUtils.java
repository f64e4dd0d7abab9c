/*
 * Collects permission names, expands known group names into single permissions and, on request,
 * either answers at once or starts a helper activity that asks the system for whatever is missing.
 * The pending request is shared with that activity through one static field, so a later request
 * replaces an earlier one that has not finished. The outcome is decided by checking each
 * permission again after the system dialog closes, not from the grant results.
 */
package com.calraria.baselibrary.utils.meeting_utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.calraria.baselibrary.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission requests from anywhere, without an activity at hand:
 * {@code PermissionUtils.permission(groups...).callback(cb).request()}. Arguments may be
 * permission groups ("android.permission-group.CAMERA", ...) or single permissions. When
 * something is still missing, the transparent {@link PermissionActivity} (which the manifest must
 * declare) asks for it and reports onGranted only if everything was granted, else onDenied.
 */
public final class PermissionUtils {

    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";
    private static final String GROUP_MICROPHONE = "android.permission-group.MICROPHONE";
    private static final String GROUP_CAMERA = "android.permission-group.CAMERA";

    /**
     * The request in progress; PermissionActivity reads it and clears it when done.
     */
    private static PermissionUtils sInstance;

    private final List<String> mPermissions = new ArrayList<>();
    private SimpleCallback mSimpleCallback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionUtils(String... permissions) {
        // A LinkedHashSet drops duplicates but keeps first-seen order: permission(GROUP_STORAGE,
        // READ_EXTERNAL_STORAGE) yields READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE.
        Set<String> all = new LinkedHashSet<>();
        for (String permission : permissions) {
            Collections.addAll(all, expand(permission));
        }
        mPermissions.addAll(all);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mSimpleCallback = callback;
        return this;
    }

    public void request() {
        Context context = BaseApplication.getContext();
        // Before Android 6 permissions are granted at install, so in that case, or when nothing is
        // missing, onGranted runs at once on the caller's thread and no activity starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getDenied(context).isEmpty()) {
            if (mSimpleCallback != null) {
                mSimpleCallback.onGranted();
            }
            return;
        }
        sInstance = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        // The application context has no task of its own, so the activity must start in a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private List<String> getDenied(Context context) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Checks every permission again, so one granted earlier but not asked in this dialog still
     * counts; with no callback nothing is reported.
     */
    private void onRequestFinished(Context context) {
        if (mSimpleCallback == null) {
            return;
        }
        if (getDenied(context).isEmpty()) {
            mSimpleCallback.onGranted();
        } else {
            mSimpleCallback.onDenied();
        }
    }

    private static String[] expand(String permission) {
        switch (permission) {
            case GROUP_STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case GROUP_MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case GROUP_CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            default:
                // Anything else, including unknown group names, is passed on unchanged as a single
                // permission.
                return new String[]{permission};
        }
    }

    /**
     * Transparent screen that only asks for the missing permissions of the pending request.
     */
    public static class PermissionActivity extends Activity {

        private static final int REQUEST_CODE = 0x01;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PermissionUtils request = sInstance;
            // No pending request means there is nothing to ask or report, so the screen just
            // closes.
            if (request == null) {
                finish();
                return;
            }
            List<String> denied = request.getDenied(this);
            if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                finishRequest();
                return;
            }
            requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The request code and grant results are not read; finishRequest decides by checking
            // the permissions again.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            finishRequest();
        }

        private void finishRequest() {
            PermissionUtils request = sInstance;
            // The field is cleared before the callback runs, so a callback that starts a new
            // request keeps its own pending request instead of having it wiped here.
            sInstance = null;
            if (request != null) {
                request.onRequestFinished(this);
            }
            finish();
        }
    }
}
