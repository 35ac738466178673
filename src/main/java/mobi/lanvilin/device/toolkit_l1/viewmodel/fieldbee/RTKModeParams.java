/*
 * View model for reading and writing a receiver's RTK mode: the receiver mode, its operation
 * function, and for base use either survey settings or a fixed position. Text inputs are checked
 * as they change, and errors go into the matching error fields. A read through deviceOperation
 * fills the inputs and selects the receiver mode. That selection refills funcList, and the
 * funcList selection in turn decides which input group applies. performAction writes the chosen
 * settings and then refreshes the shown status.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.utils.ObservableUtilsKt;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR020ASentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR020ASentence;
import net.sf.marineapi.nmea.util.efr.BaseOpFunction;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public class RTKModeParams implements Action {

    /**
     * Built from ReceiverMode.values(), so a list index equals the enum ordinal, which the reads
     * below rely on when they select sentence.getReceiverMode().ordinal().
     */
    public final ListSelect<ReceiverMode> receiverMode = new ListSelect<>(Arrays.asList(ReceiverMode.values()), ItemBinding.of(BR.obj, R.layout.spinner_item));

    /**
     * Holds RoverOpFunction or BaseOpFunction values depending on the receiver mode; the setter
     * and the flag listener map its selected position back through the matching values() array, so
     * the list must keep that enum order.
     */
    public final ListSelect<Object> funcList = new ListSelect<>(new ObservableArrayList<>(), ItemBinding.of(BR.obj, R.layout.spinner_item));

    public final SaveFlagSelect saveFlag = new SaveFlagSelect();

    public final ObservableField<String> lat = new ObservableField<>();
    public final ObservableField<String> lon = new ObservableField<>();
    public final ObservableField<String> alt = new ObservableField<>();
    public final ObservableField<String> errorLat = new ObservableField<>();
    public final ObservableField<String> errorLon = new ObservableField<>();
    public final ObservableField<String> errorAlt = new ObservableField<>();
    public final ObservableField<BaseOpFunction> baseOpFunc = new ObservableField<>();

    public final ObservableField<String> surveyLength = new ObservableField<>();
    public final ObservableField<String> standardDeviation = new ObservableField<>();
    public final ObservableField<String> errorSurveyLength = new ObservableField<>();
    public final ObservableField<String> errorStandardDeviation = new ObservableField<>();
    /**
     * locationEnter and surveyEnter say which base inputs apply: position for STATIC, survey for
     * SURVEY, neither otherwise; locationEnter starts true before any selection is made.
     */
    public final ObservableBoolean locationEnter = new ObservableBoolean(true);
    public final ObservableBoolean surveyEnter = new ObservableBoolean();

    private final GetSetDeviceOperation<EFR020ASentence> deviceOperation;
    private final EFR020ASentenceAdapter sentenceAdapter;
    public final RefreshableResponse<EFR020ASentence> status;

    public RTKModeParams(ActivityDeviceProvider deviceProvider) {
        // Each validator first clears its error, then sets one if the text is not a number or is
        // out of range; empty text leaves no error. The checks run in doOnNext ahead of
        // throttleWithTimeout, so errors update on every change and the throttle affects only the
        // subscriber, which does nothing.
        FieldUtils.toObservable(surveyLength)
                .doOnNext(s -> errorSurveyLength.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty()) {
                            Integer surveyLengthDouble = Integer.valueOf(s);
                            // The accepted range is 0 to 90 inclusive: "91" sets the bounds error,
                            // and "4.5" fails Integer.valueOf and sets the numbers-only error.
                            if (surveyLengthDouble > 90 || surveyLengthDouble < 0) {
                                errorSurveyLength.set(App.getContext().getString(R.string.survey_error_length_out_bounds));
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorSurveyLength.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1L, TimeUnit.SECONDS)
                .subscribe();
        FieldUtils.toObservable(standardDeviation)
                .doOnNext(s -> errorStandardDeviation.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty()) {
                            // Same whole-number range of 0 to 90 as the survey length.
                            Integer standardDeviationDouble = Integer.valueOf(s);
                            if (standardDeviationDouble > 90 || standardDeviationDouble < 0) {
                                errorStandardDeviation.set(App.getContext().getString(R.string.standard_error_deviation_out_bounds));
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorStandardDeviation.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1L, TimeUnit.SECONDS)
                .subscribe();
        FieldUtils.toObservable(lat)
                .doOnNext(s -> errorLat.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty()) {
                            Double latDouble = Double.valueOf(s);
                            // Latitude may be any decimal from -90 to 90: "90.0" passes and
                            // "-90.5" sets the bounds error.
                            if (latDouble > 90 || latDouble < -90) {
                                errorLat.set(App.getContext().getString(R.string.set_static_position_base_error_latitude_out_bounds));
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorLat.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1L, TimeUnit.SECONDS)
                .subscribe(s -> {
                });
        FieldUtils.toObservable(lon)
                .doOnNext(s -> errorLon.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty()) {
                            Double lonDouble = Double.valueOf(s);
                            // Longitude range is -180 to 180 inclusive.
                            if (lonDouble > 180 || lonDouble < -180) {
                                errorLon.set(App.getContext().getString(R.string.set_static_position_base_error_longitude_out_bounds));
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorLon.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1L, TimeUnit.SECONDS)
                .subscribe();
        FieldUtils.toObservable(alt)
                .doOnNext(s -> errorAlt.set(null))
                .doOnNext(s -> {
                    try {
                        if (!s.isEmpty()) {
                            // Altitude is parsed as a float and must lie between -1000 and 10000
                            // inclusive.
                            Float altDouble = Float.valueOf(s);
                            if (altDouble > 10000 || altDouble < -1000) {
                                errorAlt.set(App.getContext().getString(R.string.set_static_position_base_error_altitude_out_bounds));
                            }
                        }
                    } catch (NumberFormatException e) {
                        errorAlt.set(App.getContext().getString(R.string.set_static_position_base_error_only_numbers));
                    }
                })
                .throttleWithTimeout(1L, TimeUnit.SECONDS)
                .subscribe();


        // The setter works from the current selections. In ROVER mode funcList holds
        // RoverOpFunction values in order, so its position indexes RoverOpFunction.values(); any
        // other mode is read as an index into BaseOpFunction.values().
        deviceOperation = GetSetDeviceOperation.fromSingle(deviceProvider, FieldBEE::getRtkModeParams, fieldBEE -> {
            if (receiverMode.getSelectedItem() == ReceiverMode.ROVER) {
                return fieldBEE.setRoverOpFunc(FieldBEE.GnssSaveFlag.ALL, RoverOpFunction.values()[funcList.selectedPosition.get()]);
            } else {
                switch (BaseOpFunction.values()[funcList.selectedPosition.get()]) {
                    case KINEMATIC:
                        // KINEMATIC is not written; the operation fails with
                        // UnsupportedOperationException.
                        return Completable.error(new UnsupportedOperationException());
                    case SURVEY:
                        // Both fields must hold whole numbers here. Integer.parseInt throws on
                        // text such as "1.5", which the checks above also reject.
                        return fieldBEE.setBaseSurvey(FieldBEE.GnssSaveFlag.ALL, Integer.parseInt(surveyLength.get()), Integer.parseInt(standardDeviation.get()));
                    case STATIC:
                        // The position text is passed to Double.valueOf and Float.valueOf as it
                        // stands, so lat, lon and alt must hold parseable numbers when STATIC is
                        // written; the validators only report errors and do not block this call.
                        return fieldBEE.setBaseStatic(FieldBEE.GnssSaveFlag.ALL, Double.valueOf(lat.get()), Double.valueOf(lon.get()), Float.valueOf(alt.get()));
                    default:
                        return Completable.error(new RuntimeException());
                }
            }
        });
        sentenceAdapter = new EFR020ASentenceAdapter();
        // Each read sets baseOpFunc and the position fields first and the receiver mode last;
        // setting the receiver mode fires the listener below, which refills funcList and resets
        // its selection.
        final Observable<EFR020ASentence> operation = deviceOperation.get()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(sentence -> {
                    baseOpFunc.set(sentence.getBaseOpFunction());
                    lat.set(String.valueOf(sentence.getSavedPosition().getLatitude()));
                    lon.set(String.valueOf(sentence.getSavedPosition().getLongitude()));
                    alt.set(String.valueOf(sentence.getSavedPosition().getAltitude()));
                })
                .doOnNext(sentence -> receiverMode.selectedPosition.set(sentence.getReceiverMode().ordinal()));
        // status shows each sentence through sentenceAdapter, and performAction refreshes it after
        // a write.
        status = new RefreshableResponse<>(operation, sentenceAdapter);
        // Maps the selected index back to a ReceiverMode. ROVER selects index 0 of its functions.
        // BASE selects index 1 and then calls notifyChange, because ObservableInt.set does not
        // notify when the value is unchanged, and the flag listener has to rerun for the new list.
        // Any other mode leaves funcList as it was.
        ObservableUtilsKt.toObservable(receiverMode.selectedPosition).map(receiverMode.list::get).subscribe(s -> {
            if (s == ReceiverMode.ROVER) {
                funcList.list.clear();
                funcList.list.addAll(Arrays.asList(RoverOpFunction.values()));
                funcList.selectedPosition.set(0);
            } else if(s == ReceiverMode.BASE){
                funcList.list.clear();
                funcList.list.addAll(Arrays.asList(BaseOpFunction.values()));
                funcList.selectedPosition.set(1);
                funcList.selectedPosition.notifyChange();
            }
        });
        // In the listener above, receiverMode is already set by the time funcList's position
        // changes, so getSelectedItem reports the new mode here and the index is read against the
        // right enum.
        ObservableUtilsKt.toObservable(funcList.selectedPosition).subscribe(integer -> {
            if (receiverMode.getSelectedItem() == ReceiverMode.ROVER) {
                locationEnter.set(false);
                surveyEnter.set(false);
            } else {
                // BASE with the position on SURVEY gives locationEnter false and surveyEnter true.
                switch (BaseOpFunction.values()[integer]) {
                    case KINEMATIC:
                        locationEnter.set(false);
                        surveyEnter.set(false);
                        break;
                    case SURVEY:
                        locationEnter.set(false);
                        surveyEnter.set(true);
                        break;
                    case STATIC:
                        surveyEnter.set(false);
                        locationEnter.set(true);
                        break;
                }
            }
        });
    }

    /**
     * Re-reads the RTK parameters and updates only the position text and the receiver mode,
     * leaving baseOpFunc and status as they were; selecting the receiver mode also refills
     * funcList through the constructor's listener.
     */
    public void updateSavedPosition() {
        deviceOperation.get()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(sentence -> {
                    lat.set(String.valueOf(sentence.getSavedPosition().getLatitude()));
                    lon.set(String.valueOf(sentence.getSavedPosition().getLongitude()));
                    alt.set(String.valueOf(sentence.getSavedPosition().getAltitude()));
                }).subscribe(sentence -> receiverMode.selectedPosition.set(sentence.getReceiverMode().ordinal()));
    }

    @Override
    public void performAction() {
        // Writes through the setter built in the constructor and ties status::refresh to the
        // write's completion through deviceOperation.onCompleteDelayed. The outcome is then
        // converted to text for status.text.
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set);
    }
}
