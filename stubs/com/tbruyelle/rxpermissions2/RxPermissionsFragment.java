// Stand-in for RxPermissions2's headless fragment: sends permission requests and delivers the
// user's answers (not served by Maven Central).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
    private int nextCode = 42;

    Observable<Boolean> request(String[] permissions) {
        // Each request gets its own code here, counting up from 42 and wrapping within 0 to 255,
        // whereas RxPermissions always uses 42.
        int code = nextCode++ & 0xff;
        PublishSubject<Boolean> subject = PublishSubject.create();
        pending.put(code, subject);
        return subject.doOnSubscribe(d -> requestPermissions(permissions, code)).take(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) return;
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        subject.onNext(granted);
        subject.onComplete();
    }
}
