/*
 * Edits the receiver's elevation mask and CNR mask. Reading the device fills both text fields, and
 * each edit is checked against its allowed range, with an error message set on failure.
 * performAction writes both values back only when both are valid. The validity flags are shared
 * between the field observers and performAction.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0216SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0216Sentence;
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode;

public class GNSSElevation implements Action {

    public final ObservableField<String> elevation = new ObservableField<>();
    public final ObservableField<String> cnr = new ObservableField<>();
    public final ObservableField<String> errorCNR = new ObservableField<>();
    public final ObservableField<String> errorElevation = new ObservableField<>();

    /**
     * Its refresh reads the masks again through deviceOperation's getter, which also overwrites
     * both text fields.
     */
    public final RefreshableResponse<EFR0216Sentence> status;
    private final GetSetDeviceOperation<EFR0216Sentence> deviceOperation;

    /**
     * Both start false, so performAction sends nothing until each field's observer has seen an
     * in-range value.
     */
    private boolean validCNR;
    private boolean validElevetaion;

    public GNSSElevation(ActivityDeviceProvider deviceProvider) {
        EFR0216SentenceAdapter sentenceAdapter = new EFR0216SentenceAdapter();

        deviceOperation = GetSetDeviceOperation.fromSingle(deviceProvider,
                fieldBEE -> fieldBEE.getElevationCnrMask().map(efr0216Sentence -> {
                    cnr.set(String.valueOf(efr0216Sentence.getCnrMask()));
                    elevation.set(String.valueOf(efr0216Sentence.getElevationMask()));
                    return efr0216Sentence;
                }),
                fieldBEE -> fieldBEE.setElevationMask(FieldBEE.GnssSaveFlag.ALL,
                        ElevationCnrMode.BOTH, Byte.parseByte(elevation.get()), Byte.parseByte(cnr.get())));
        status = new RefreshableResponse<>(deviceOperation.get(), sentenceAdapter);

        FieldUtils.toObservable(elevation)
                .doOnNext(value -> {
                    // Any previous error is cleared before the new value is checked.
                    errorElevation.set(null);
                })
                .doOnNext(value -> {
                    try {
                        // an empty value leaves the previous validity unchanged
                        if (value.length() > 0) {
                            // Allowed elevation is 3 to 85, so "2" and "90" set the range error.
                            // "200" exceeds the byte range, so Byte.valueOf throws and the
                            // numbers-only message appears instead.
                            if (Byte.valueOf(value) > 85 || Byte.valueOf(value) < 3) {
                                errorElevation.set(App.getContext().getString(R.string.error_check_input_value));
                                validElevetaion = false;
                            } else {
                                validElevetaion = true;
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorElevation.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                        validElevetaion = false;
                    }
                })
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .subscribe();

        FieldUtils.toObservable(cnr)
                .doOnNext(value -> errorCNR.set(null))
                .doOnNext(value -> {
                    try {
                        if (value.length() > 0) {
                            // Allowed CNR is 0 to 40. Text outside -128 to 127, or non-numeric
                            // text, falls through to the numbers-only error.
                            if (Byte.valueOf(value) > 40 || Byte.valueOf(value) < 0) {
                                errorCNR.set(App.getContext().getString(R.string.error_check_input_value));
                                validCNR = false;
                            } else {
                                validCNR = true;
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorCNR.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                        validCNR = false;
                    }
                })
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .subscribe();
    }

    @Override
    public void performAction() {
        // The non-short-circuit & evaluates both flags, and if either is false the call does
        // nothing and shows no message. After the write, status::refresh is handed to
        // onCompleteDelayed, and the converted result text goes to status.text.
        if (validCNR & validElevetaion)
            deviceOperation.set()
                    .compose(deviceOperation.onCompleteDelayed(status::refresh))
                    .to(new CompletableSingleCharSequenceConverter())
                    .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }
}
