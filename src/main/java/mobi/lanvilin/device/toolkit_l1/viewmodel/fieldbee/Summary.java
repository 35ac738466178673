/*
 * Builds the bindable state of a device summary from an ActivityDeviceProvider. Two shared streams
 * come from the provider's FieldBEE. Status sentences feed both the status Response and the GNSS
 * status label. NMEA sentences feed the GST, STI 32 and satellite-count views. Both streams are
 * delivered on the main thread. Version entries are built with GetDeviceOperation.fromSingle from
 * a device call and wrapped in RefreshableResponse.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.NmeaGpsDeviceObservable;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Response;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0000SentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0003SentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0401SentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.GSTSentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.STI32SentenceAdapter;

import net.sf.marineapi.nmea.parser.STI32Parser;
import net.sf.marineapi.nmea.parser.STIParser;
import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.EFR0003Sentence;
import net.sf.marineapi.nmea.sentence.EFR0401Sentence;
import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.sentence.GSTSentence;
import net.sf.marineapi.nmea.sentence.Sentence;

/**
 * Status summary screen: device status, GNSS status, satellites used, accuracy, baseline and the
 * MCU, GNSS and Wi-Fi versions.
 */
public class Summary {
    public final Response<EFR0000Sentence> status;
    public final RefreshableResponse<EFR0003Sentence> appVersion;
    public final RefreshableResponse<CharSequence> gnssVersion;
    public final RefreshableResponse<EFR0401Sentence> wifiVersion;
    public final RefreshableResponse<GSTSentence> gstSentenceResponse;
    public final RefreshableResponse<STI32Parser> sti32SentenceResponse;
    public final ObservableBoolean isRover = new ObservableBoolean();
    public final ObservableField<SpannableStringBuilder> gnssStatus = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> setellites_used = new ObservableField<>();

    public Summary(ActivityDeviceProvider deviceProvider) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        StoredDevice storedDevice = deviceProvider.getStoredDevice();
        // False when no device is stored, and also for any role other than ROLE_ROVER.
        isRover.set(storedDevice != null && storedDevice.getRole() == FieldBEE.ROLE_ROVER);

        Observable<EFR0000Sentence> statusObservable = deviceProvider.getFieldBEE()
                .flatMap(FieldBEE::getStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .share();
        status = new Response<>(statusObservable, new EFR0000SentenceAdapter());
        // Shows only the GNSS status of each status sentence, as a bold label followed by the
        // value. An error is recorded and ends this subscription.
        statusObservable.map(s -> label("GNSS status: ", String.valueOf(s.getGnssStatus())))
                .subscribe(gnssStatus::set, crashlytics::recordException);

        appVersion = new RefreshableResponse<>(GetDeviceOperation.fromSingle(deviceProvider, FieldBEE::getAppVersion).get(),
                new EFR0003SentenceAdapter());
        gnssVersion = new RefreshableResponse<>(GetDeviceOperation.fromSingle(deviceProvider,
                new GnssVersion.GetGnssVersionFunction(deviceProvider.getActivity())).get(), observable -> observable);
        wifiVersion = new RefreshableResponse<>(GetDeviceOperation.fromSingle(deviceProvider, FieldBEE::getWifiVersion).get(),
                new EFR0401SentenceAdapter());

        Observable<Sentence> nmea = deviceProvider.getFieldBEE()
                .flatMap(NmeaGpsDeviceObservable::getNmea)
                .observeOn(AndroidSchedulers.mainThread())
                .share();
        gstSentenceResponse = new RefreshableResponse<>(nmea.ofType(GSTSentence.class), new GSTSentenceAdapter());
        // Only STI sentences with id 32 pass, each wrapped in an STI32Parser; other STI ids are
        // dropped.
        sti32SentenceResponse = new RefreshableResponse<>(nmea.ofType(STIParser.class)
                .filter(sti -> sti.getId() == 32).map(STI32Parser::new), new STI32SentenceAdapter());
        // Each GGA sentence replaces the satellite count shown.
        nmea.ofType(GGASentence.class)
                .map(gga -> label("Satellites used: ", String.valueOf(gga.getSatelliteCount())))
                .subscribe(setellites_used::set, crashlytics::recordException);
    }

    private static SpannableStringBuilder label(String label, String value) {
        SpannableStringBuilder str = new SpannableStringBuilder(label);
        // The bold span covers only the label: it is set before the value is appended, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text added at its end. For example,
        // label("Satellites used: ", "9") shows only the prefix in bold.
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str.append(value);
    }
}
