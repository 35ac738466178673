/*
 * Base activity that other screens extend for Rx lifecycle binding and shared UI helpers. On
 * creation it points RxJava's global error handler at Crashlytics and asks for write-storage
 * permission through RxPermissions, ignoring the answer. The remaining methods are stateless
 * helpers for hiding the soft keyboard, showing snackbars, checking storage permission and
 * checking connectivity. The last two are static, so any activity can call them.
 */
package mobi.lanvilin.device.toolkit_l1.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;

public class BaseActivity extends RxAppCompatActivity {
    /**
     * Request code that checkStoragePermission passes to requestPermissions, so the result
     * reaching onRequestPermissionsResult can be matched to that request.
     */
    public static final int STORAGE_REQUEST_CODE = 1001;
    /**
     * Shared with subclasses, which pass recordException as the error callback of their
     * subscriptions.
     */
    protected FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler is process-wide, so each subclass creation sets it again. RxJava errors that
        // have no subscriber to receive them are recorded in Crashlytics instead of going to the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(crashlytics::recordException);

        // defer builds RxPermissions only at subscription time, and the request is subscribed on
        // the main thread. The granted flag is dropped, while failures are recorded.
        Observable.defer(() -> new RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                }, crashlytics::recordException);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the call is guarded.
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSnackBarRetry(View rootView, String message, String retry, int snackbarDuration, View.OnClickListener listener) {
        Snackbar.make(rootView, message, snackbarDuration)
                .setAction(
                        retry, listener)
                .setActionTextColor(App.getContext().getResources().getColor(R.color.colorAccentDialog))
                .show();
    }

    public void showJustSnack(View rootView, String message, int snackbarDuration) {
        Snackbar.make(rootView, message, snackbarDuration)
                .show();
    }


    /**
     * Returns the current grant state. When permission is not granted it also starts a request and
     * returns false, so callers learn the user's answer only later, through
     * onRequestPermissionsResult.
     */
    public static boolean checkStoragePermission(Activity activity) {
        boolean result = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!result) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_REQUEST_CODE);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called for its side effect: with no active network it shows the no-connection toast.
        if (isOnline(this)) {
        }
    }

    /**
     * Returns true when there is an active network. Without one it returns false and shows the
     * no-connection toast.
     */
    public static boolean isOnline(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Any non-null active NetworkInfo counts as online; its connected state is not consulted.
        boolean isConnected = netInfo != null;
        if (!isConnected) {
            Toast.makeText(activity, R.string.no_internet_conection, Toast.LENGTH_LONG).show();
        }
        return isConnected;
    }

}
