// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1 version, not served): asks
// Android for runtime permissions and emits one Permission per name. Permissions already granted
// answer at once; the others are requested through a headless support fragment (or
// ActivityCompat when the activity has no support fragment manager) and answer when Android does.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final String FRAGMENT_TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;
    private boolean mLogging;
    private RequestFragment mFragment;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public void setLogging(boolean logging) {
        this.mLogging = logging;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Permission per name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Given no permission names, this stub completes without emitting anything. RxPermissions
        // instead throws IllegalArgumentException, because it needs at least one permission.
        return Observable.defer(new rx.functions.Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return doRequest(permissions);
            }
        });
    }

    /** Each upstream item (e.g. a click) triggers a request; emits the answers. */
    public <T> Observable.Transformer<T, Permission> ensureEach(final String... permissions) {
        return new Observable.Transformer<T, Permission>() {
            @Override
            public Observable<Permission> call(Observable<T> source) {
                return source.concatMap(new Func1<T, Observable<Permission>>() {
                    @Override
                    public Observable<Permission> call(T t) {
                        return requestEach(permissions);
                    }
                });
            }
        };
    }

    private Observable<Permission> doRequest(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                log("granted already: " + permission);
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else {
                ReplaySubject<Permission> subject = ReplaySubject.create();
                subjects.put(permission, subject);
                toAsk.add(permission);
                answers.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            String[] ask = toAsk.toArray(new String[0]);
            log("requesting " + toAsk);
            if (mActivity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
                RequestFragment fragment = mFragment != null ? mFragment
                        : (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
                if (fragment == null) {
                    // Added asynchronously: this may run while the fragment manager is busy
                    // (e.g. from a fragment's lifecycle callback); the fragment asks once attached.
                    fragment = new RequestFragment();
                    fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                }
                mFragment = fragment;
                fragment.owner = this;
                fragment.subjects.putAll(subjects);
                fragment.ask(ask);
            } else {
                // No place to receive the answer: report what Android says now.
                for (String p : ask) {
                    ReplaySubject<Permission> subject = subjects.get(p);
                    answers.set(answers.indexOf(subject), Observable.just(new Permission(p, isGranted(p),
                            ActivityCompat.shouldShowRequestPermissionRationale(mActivity, p))));
                }
                ActivityCompat.requestPermissions(mActivity, ask, REQUEST_CODE);
            }
        }
        return Observable.concat(Observable.from(answers));
    }

    private void log(String message) {
        if (mLogging) {
            Log.d(TAG, message);
        }
    }

    /** Headless fragment that receives Android's answer. */
    public static class RequestFragment extends Fragment {
        final Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();
        RxPermissions owner;

        private final List<String> pending = new ArrayList<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions) {
            if (isAdded()) {
                requestPermissions(permissions, REQUEST_CODE);
            } else {
                for (String p : permissions) {
                    if (!pending.contains(p)) {
                        pending.add(p);
                    }
                }
            }
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!pending.isEmpty()) {
                String[] ask = pending.toArray(new String[0]);
                pending.clear();
                requestPermissions(ask, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                ReplaySubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = getActivity() != null
                        && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
                if (owner != null) {
                    owner.log("answer " + permissions[i] + " granted=" + granted);
                }
                subject.onNext(new Permission(permissions[i], granted, rationale));
                subject.onCompleted();
            }
        }
    }
}
