/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which the registry does not serve. A
 * small working replacement written from the app's calls: only the members the app uses.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Checks runtime permissions. request emits one Boolean on subscribe: true when every permission
 * is already granted. Otherwise the missing ones are requested from the system and false is
 * emitted; a later request answers true once the user has granted them.
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    private Activity activity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Activity activity = activity();
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return true;
                }
                ActivityCompat.requestPermissions(activity,
                        missing.toArray(new String[0]), REQUEST_CODE);
                return false;
            }
        });
    }
}
