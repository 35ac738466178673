/*
 * Abstract base for setup fragments. It injects dependencies when the fragment is created. It
 * keeps the fragment's Rx subscriptions in a CompositeDisposable that is disposed on pause and on
 * destroy and replaced on resume. On each resume it sets the activity title from a resource that
 * subclasses can override.
 */
package mobi.lanvilin.device.toolkit_l1.common;

import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity;

public abstract class BaseSetupFragment extends RxFragment {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public BaseSetupFragment() {
        super();
    }

    public BaseSetupFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so a subclass can use its injected fields
        // once its own onCreate has called super.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A disposed CompositeDisposable disposes anything added to it at once, so a new container
        // is needed after every pause.
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        // The title is set from a 1 ms delayed post rather than inline, so it runs after the
        // current resume pass has finished.
        new Handler().postDelayed(() -> getActivity().setTitle(getTitleRes()), 1L);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    public void showJustSnack(String message, int length) {
        ((BaseActivity) getActivity()).showJustSnack(getView(), message, length);
    }

    /**
     * Default title for the screen; a subclass overrides this to show its own title.
     */
    protected int getTitleRes() {
        return R.string.field_bee_settings;
    }
}
