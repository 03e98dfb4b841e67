// Stand-in for RxPermissions 2: a request shows no dialog and emits true (granted), as the host grants runtime
// permissions (Robolectric).
package com.tbruyelle.rxpermissions2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    public RxPermissions(FragmentActivity activity) {
    }

    public RxPermissions(Fragment fragment) {
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }
}
