/*
 * Collects a static base position as three text fields (latitude, longitude, altitude), checks
 * them as they change, and hands a parsed MapPosition to the consumer given to the constructor.
 * The constructor adds this object as its own list child, so the layout binds to it both as data
 * and as the editor-action listener. Each field has its own pipeline that rewrites its error text.
 * A combineLatest over all three fields rewrites all three errors again and derives dataValid.
 * Submission through setPosition or the keyboard's Done action goes ahead only when dataValid is
 * TRUE and isRunning is false.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import static com.manaschaudhari.android_mvvm.FieldUtils.toField;
import static com.manaschaudhari.android_mvvm.FieldUtils.toObservable;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.utils.TextUtils;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupEnterStaticPositionBase extends SetupStepAction implements TextView.OnEditorActionListener {

    /**
     * Receives the parsed position from setPosition; the shown code never replaces it.
     */
    private SimpleConsumer<MapPosition> accept;
    /**
     * Raw text typed by the user, written by the layout's two-way binding and read back by
     * setPosition.
     */
    public final ObservableField<String> lat = new ObservableField<>();
    public final ObservableField<String> lon= new ObservableField<>();
    public final ObservableField<String> alt = new ObservableField<>();
    /**
     * Error text shown for each field; null means no error.
     */
    public final ObservableField<String> errorLat = new ObservableField<>();
    public final ObservableField<String> errorLon = new ObservableField<>();
    public final ObservableField<String> errorAlt = new ObservableField<>();
    /**
     * Set to true once a position has been submitted, so repeated Done or clicks do not resubmit;
     * this class never sets it back to false.
     */
    public final ObservableField<Boolean> isRunning = new ObservableField<>(false);
    /**
     * True only when all three fields are non-empty, numeric and in range; set from the
     * combineLatest below.
     */
    public final ObservableField<Boolean> dataValid;

    public SetupEnterStaticPositionBase(SetupStepMessages messages, final RxAppCompatActivity activity, final LifecycleProvider<?> lifecycle, final StoredDevice device, final SimpleConsumer<MapPosition> accept){
        super(messages);
        this.accept = accept;
        // The step's single child binds this object as data and again as the listener extra, which
        // is how onEditorAction receives Done from the fields.
        item.add(new Child<>(
                ItemBinding
                        .of(BR.data, R.layout.fb_setup_set_static_position_base)
                        .bindExtra(BR.listener, this),
                this));
        // Both doOnNext steps sit before the throttle, so the error text updates on every
        // keystroke and the throttle delays nothing visible. The first step clears the old error
        // so a corrected value shows none.
        toObservable(lat)
                .doOnNext(s -> errorLat.set(null))
                .doOnNext(s -> {
                    try {
                        // The range is inclusive: "90" and "-90" pass, "90.5" gets the
                        // out-of-bounds error, "abc" throws and gets the numbers-only error, and
                        // "" sets nothing.
                        if (!s.isEmpty() && (Double.valueOf(s) > 90.0 | Double.valueOf(s) < -90.0))
                            errorLat.set(App.getContext().getString(R.string.set_static_position_base_error_latitude_out_bounds));
                    } catch (NumberFormatException e) {
                        errorLat.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .subscribe();
        // Same per-keystroke check for longitude, with limits of -180 to 180 inclusive; "181" gets
        // the out-of-bounds error.
        toObservable(lon)
                .doOnNext(s -> errorLon.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty() && (Double.valueOf(s) > 180.0 | Double.valueOf(s) < -180.0))
                            errorLon.set(App.getContext().getString(R.string.set_static_position_base_error_longitude_out_bounds));
                    } catch (NumberFormatException e) {
                        errorLon.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .subscribe();
        // Altitude is parsed as a Float and must lie between -1000 and 10000, so "-1000" passes
        // and "10001" fails.
        toObservable(alt)
                .doOnNext(s -> errorAlt.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty() && (Float.valueOf(s) > 10000 | Float.valueOf(s) < -1000))
                            errorAlt.set(App.getContext().getString(R.string.set_static_position_base_error_altitude_out_bounds));
                    } catch (NumberFormatException e) {
                        errorAlt.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .subscribe();
        // Recomputes all three errors on every change of any field, so its result wins over the
        // per-field pipelines above. It emits only after each field has produced a value.
        dataValid = toField(Observable.combineLatest(
                    toObservable(lat),
                    toObservable(lon),
                    toObservable(alt),
                    (String latText, String lonText, String altText) -> {
                        boolean isLatValid, isLonValid, isAltValid;
                        // The numeric test here is TextUtils.stringIsNumbers, not a parse attempt;
                        // text it rejects gets the numbers-only error. With the non-short-circuit
                        // & it is also called for empty text.
                        if (!latText.isEmpty() & !TextUtils.stringIsNumbers(latText)) {
                            isLatValid = false;
                            errorLat.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                        } else if (!latText.isEmpty()) {
                            // Bounds are inclusive, matching the per-field check: "-90" is valid
                            // and "-90.1" is not.
                            if (Double.valueOf(latText) > 90.0 | Double.valueOf(latText) < -90.0){
                                errorLat.set(App.getContext().getString(R.string.set_static_position_base_error_latitude_out_bounds));
                                isLatValid = false;
                            } else {
                                errorLat.set(null);
                                isLatValid = true;
                            }
                        } else {
                            // Empty text shows no error but still counts as invalid, so an
                            // untouched form cannot be submitted.
                            errorLat.set(null);
                            isLatValid = false;
                        }
                        // Longitude follows the same three-way split: bad text, out of range ±180,
                        // or empty.
                        if (!lonText.isEmpty() & !TextUtils.stringIsNumbers(lonText)) {
                            isLonValid = false;
                            errorLon.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                        } else {
                            if (!lonText.isEmpty()) {
                                if (Double.valueOf(lonText) > 180.0 | Double.valueOf(lonText) < -180.0) {
                                    errorLon.set(App.getContext().getString(R.string.set_static_position_base_error_longitude_out_bounds));
                                    isLonValid = false;
                                } else {
                                    errorLon.set(null);
                                    isLonValid = true;
                                }
                            } else {
                                // Empty longitude counts as invalid but clears its error.
                                isLonValid = false;
                                errorLon.set(null);
                            }
                        }

                        // Altitude uses Float comparisons with the same -1000 to 10000 limits as
                        // its per-field pipeline.
                        if (!altText.isEmpty() & !TextUtils.stringIsNumbers(altText)) {
                            isAltValid = false;
                            errorAlt.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                        } else {
                            if (!altText.isEmpty()) {
                                // For example, "12000" sets the altitude bounds error and makes
                                // the whole result false.
                                if (Float.valueOf(altText) > 10000.0f | Float.valueOf(altText) < -1000.0f) {
                                    errorAlt.set(App.getContext().getString(R.string.set_static_position_base_error_altitude_out_bounds));
                                    isAltValid = false;
                                } else {
                                    errorAlt.set(null);
                                    isAltValid = true;
                                }
                            } else {
                                isAltValid = false;
                                errorAlt.set(null);
                            }
                        }
                        // All three must hold: lat "45.5", lon "30.2", alt "" gives false; adding
                        // alt "120" gives true.
                        return isLatValid & isLonValid & isAltValid;

                    }));
    }

    /**
     * Entry point for a submit from the layout and from onEditorAction.
     */
    public void setPosition(){
        // Comparing with Boolean.TRUE makes a null dataValid count as invalid. The isRunning check
        // blocks a second submit after the first.
        if (!Boolean.TRUE.equals(dataValid.get()) || isRunning.get()) return ;
        // Set before calling the consumer, so a Done pressed again during that call is ignored.
        isRunning.set(true);
        // Re-parses the same texts that passed validation; for example "45.5", "30.2" and "120"
        // become MapPosition(45.5, 30.2, 120.0f).
        accept.accept(new MapPosition(Double.valueOf(lat.get()), Double.valueOf(lon.get()), Float.valueOf(alt.get())));
    }

    /**
     * Pressing Done on the keyboard submits the form as if the user had confirmed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is handled; returning true consumes it.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                setPosition();
                return true;
        }
        // Any other action is left to the default TextView handling.
        return false;
    }
}
