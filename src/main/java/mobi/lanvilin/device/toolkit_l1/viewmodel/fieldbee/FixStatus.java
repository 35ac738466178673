/*
 * Turns the receiver's NMEA stream into live screen state: a formatted position string, a bold
 * satellite-count label, and a timestamped console log of changes in fix type, satellite count,
 * STI 32 baseline length and GST range deviation. The constructor builds three shared, main-thread
 * streams, each filtered by sentence type, and hands each to a Response with its adapter. It then
 * subscribes once per tracked value, and each console subscriber appends to the same console list
 * and moves lastIndex to the new last entry. saveLocation and copyLog copy the current position or
 * the whole log to the clipboard.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.utils.NmeaGpsDeviceObservable;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Response;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.GGASentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.GSTSentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.STI32SentenceAdapter;

import net.sf.marineapi.nmea.parser.STI32Parser;
import net.sf.marineapi.nmea.parser.STIParser;
import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.sentence.GSTSentence;
import net.sf.marineapi.nmea.sentence.STI32Sentence;
import net.sf.marineapi.nmea.util.GpsFixQuality;

public class FixStatus {

    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public final Response<GGASentence> status;
    public final Response<STI32Parser> sti32SentenceResponse;
    public final Response<GSTSentence> gstSentenceResponse;
    /**
     * Holds the label "Satellites used: " in bold followed by the plain count, and is updated from
     * inside the satellite-count mapping below.
     */
    public final ObservableField<SpannableStringBuilder> satellite = new ObservableField<>();
    /**
     * Reads "N/A" until the first location arrives, so saveLocation copies that text before a fix.
     */
    public final ObservableField<String> location = new ObservableField<>("N/A");
    /**
     * Index of the newest console entry, set again after every append so a bound list can follow
     * the end.
     */
    public final ObservableInt lastIndex = new ObservableInt();
    public final ListData<ConsoleEntryViewModel> console;

    /**
     * Seven decimal places for latitude and longitude and two for altitude, so an altitude of
     * 123.456 becomes "123.46". Both formats use the default locale's decimal separator.
     */
    private final DecimalFormat latLngFormat = new DecimalFormat("##.0000000");
    private final DecimalFormat altFormat = new DecimalFormat("##.00");
    private final Context context;
    private final ClipboardManager clipboardManager;
    private final Observable<Location> locationObservable;

    public FixStatus(ActivityDeviceProvider deviceProvider) {
        context = deviceProvider.getActivity();
        clipboardManager = (ClipboardManager) deviceProvider.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // Each pipeline subscribes to getFieldBEE anew and keeps only one sentence type. share
        // lets the Response and the subscribers below reuse one upstream subscription, and
        // observeOn puts their callbacks on the main thread.
        Observable<GGASentence> ggaSentenceObservable = deviceProvider.getFieldBEE()
                .flatMap(NmeaGpsDeviceObservable::getNmea)
                .ofType(GGASentence.class)
                .observeOn(AndroidSchedulers.mainThread())
                .share();
        Observable<STI32Parser> sti32SentenceObservable = deviceProvider.getFieldBEE()
                .flatMap(NmeaGpsDeviceObservable::getNmea)
                .ofType(STIParser.class)
                .filter(sti -> sti.getId() == 32)
                .map(STI32Parser::new)
                .observeOn(AndroidSchedulers.mainThread())
                .share();
        Observable<GSTSentence> gstSentenceObservable = deviceProvider.getFieldBEE()
                .flatMap(NmeaGpsDeviceObservable::getNmea)
                .ofType(GSTSentence.class)
                .observeOn(AndroidSchedulers.mainThread())
                .share();
        GGASentenceAdapter ggaSentenceAdapter = new GGASentenceAdapter();
        status = new Response<>(ggaSentenceObservable, ggaSentenceAdapter);
        STI32SentenceAdapter sti32SentenceAdapter = new STI32SentenceAdapter();
        sti32SentenceResponse = new Response<>(sti32SentenceObservable, sti32SentenceAdapter);
        GSTSentenceAdapter gstSentenceAdapter = new GSTSentenceAdapter();
        gstSentenceResponse = new Response<>(gstSentenceObservable, gstSentenceAdapter);

        console = new ListData<>(new ObservableArrayList<>(),
                ItemBinding.of(BR.entry, R.layout.list_item_console));
        locationObservable = deviceProvider.getFieldBEE().flatMap(fieldBEE ->
                NmeaGpsDeviceObservable.getGpsStatus(fieldBEE, 0f, 0))
                .share();
        // Joins latitude, longitude and altitude with "; ", for example "12.3456789; 45.6789012;
        // 100.25".
        locationObservable.map(location -> latLngFormat.format(location.getLatitude()) + "; "
                + latLngFormat.format(location.getLongitude()) + "; " + altFormat.format(location.getAltitude()))
                .subscribe(location::set, crashlytics::recordException);

        // distinctUntilChanged logs only changes of fix quality, so a steady fix adds one entry.
        // retry resubscribes upstream after an error instead of ending the log stream.
        ggaSentenceObservable
                .map(GGASentence::getFixQuality)
                .distinctUntilChanged()
                .retry()
                .map(ggaSentenceAdapter::toDisplayValue)
                .map(fix -> String.format(Locale.getDefault(), "%1$tH:%1$tM:%1$tS Fix type is now %2$s", System.currentTimeMillis(), fix))
                .map(consoleEntry -> new ConsoleEntryViewModel(deviceProvider.getActivity(), consoleEntry))
                .subscribe(entry -> {
                    console.list.add(entry);
                    lastIndex.set(console.list.size() - 1);
                }, crashlytics::recordException);

        ggaSentenceObservable
                .map(GGASentence::getSatelliteCount)
                .distinctUntilChanged()
                .retry()
                .map(count -> {
                    SpannableStringBuilder str = new SpannableStringBuilder("Satellites used: ");
                    // The bold span covers only the label: it is set before the count is appended
                    // and is exclusive at both ends, so the appended text stays plain.
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.append(String.valueOf(count));
                    satellite.set(str);
                    return String.format(Locale.getDefault(), "%1$tH:%1$tM:%1$tS Using %2$d satellites", System.currentTimeMillis(), count);
                })
                .map(consoleEntry -> new ConsoleEntryViewModel(deviceProvider.getActivity(), consoleEntry))
                .subscribe(entry -> {
                    console.list.add(entry);
                    lastIndex.set(console.list.size() - 1);
                }, crashlytics::recordException);

        sti32SentenceObservable
                .map(STI32Sentence::getBaselineLength)
                .distinctUntilChanged()
                .retry()
                .map(sti32SentenceAdapter::toDisplayValue)
                .map(l -> String.format(Locale.getDefault(), "%1$tH:%1$tM:%1$tS Base Line %2$s", System.currentTimeMillis(), l))
                .map(consoleEntry -> new ConsoleEntryViewModel(deviceProvider.getActivity(), consoleEntry))
                .subscribe(entry -> {
                    console.list.add(entry);
                    lastIndex.set(console.list.size() - 1);
                }, throwable -> { crashlytics.recordException(throwable);
                    sti32SentenceAdapter.toDisplayValue(0d);});

        // withLatestFrom pairs each changed range deviation with the most recent GGA fix quality,
        // and drops GST values that arrive before any GGA sentence.
        gstSentenceObservable
                .map(GSTSentence::getRangeDeviation)
                .distinctUntilChanged()
                .retry()
                .withLatestFrom(ggaSentenceObservable.map(GGASentence::getFixQuality),
                        (stdFromGGA, fixQuality) -> {
                            // The adapter is told on every GST value whether the fix is FRTK,
                            // before that value is formatted.
                            gstSentenceAdapter.setFRTK(fixQuality == GpsFixQuality.FRTK);
                            // In FRTK mode, values above 0.2 are divided by ten, so 0.5 becomes
                            // 0.05. A value of 0.15, or 0.5 with any other fix, passes unchanged.
                            if (stdFromGGA > 0.2 &&
                                    fixQuality == GpsFixQuality.FRTK) {
                                return stdFromGGA / 10d;
                            } else return stdFromGGA;
                        })
                .map(gstSentenceAdapter::toDisplayValue)
                .map(rms -> String.format(Locale.getDefault(), "%1$tH:%1$tM:%1$tS RMS %2$s", System.currentTimeMillis(), rms))
                .map(consoleEntry -> new ConsoleEntryViewModel(deviceProvider.getActivity(), consoleEntry))
                .subscribe(entry -> {
                    console.list.add(entry);
                    lastIndex.set(console.list.size() - 1);
                }, throwable -> { crashlytics.recordException(throwable);
                    gstSentenceAdapter.toDisplayValue(0d);});
    }

    public void saveLocation() {
        // Copies whatever the location field holds at that moment, under the clip label
        // "Location".
        ClipData clip = ClipData.newPlainText("Location", location.get());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(context, R.string.frg_device_main_toast_copied, Toast.LENGTH_SHORT)
                .show();
    }

    public void copyLog() {
        // Each entry's text is followed by a newline, so the copied log ends with one, and an
        // empty console copies an empty string.
        StringBuilder sb = new StringBuilder();
        for (ConsoleEntryViewModel evm : console.list) {
            sb.append(evm.text).append("\n");
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(
                context.getString(R.string.frg_device_main_clipboard_label),
                sb.toString()));
        Toast.makeText(context, R.string.frg_device_main_toast_copied, Toast.LENGTH_SHORT)
                .show();
    }
}
