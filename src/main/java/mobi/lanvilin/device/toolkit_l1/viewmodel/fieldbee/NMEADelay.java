/*
 * Mirrors the receiver's per-sentence NMEA output delays in twelve bindable string fields, one per
 * sentence type. Reading goes through status: each sentence from the get stream is reparsed, and
 * its twelve values are written into the fields. Writing goes through performAction, which parses
 * the current field text back into ints and sends them all in one setNMEADelay call, then shows
 * the result text in status.text. The fields are the state both directions share, so a read
 * overwrites any edits that have not been sent.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR021BSetenceAdapter;

import net.sf.marineapi.nmea.parser.EFR021BParser;
import net.sf.marineapi.nmea.sentence.EFR021BSentence;

/**
 * Get/set the output delay of each single NMEA sentence.
 */
public class NMEADelay implements Action {
    /**
     * Every field starts at "1" and holds decimal text, because the write path needs each one to
     * parse as an int.
     */
    public final ObservableField<String> ggaDelay = new ObservableField<>("1");
    public final ObservableField<String> gsaDelay = new ObservableField<>("1");
    public final ObservableField<String> gsvDelay = new ObservableField<>("1");
    public final ObservableField<String> gllDelay = new ObservableField<>("1");
    public final ObservableField<String> rmcDelay = new ObservableField<>("1");
    public final ObservableField<String> vtgDelay = new ObservableField<>("1");
    public final ObservableField<String> zdaDelay = new ObservableField<>("1");
    public final ObservableField<String> gnsDelay = new ObservableField<>("1");
    public final ObservableField<String> gbsDelay = new ObservableField<>("1");
    public final ObservableField<String> grsDelay = new ObservableField<>("1");
    public final ObservableField<String> dtmDelay = new ObservableField<>("1");
    public final ObservableField<String> gstDelay = new ObservableField<>("1");

    /**
     * Pairs the FieldBEE getter with a setter lambda. The lambda reads the fields only when the
     * set operation invokes it, so it sends whatever they hold at that moment.
     */
    private final GetSetDeviceOperation<EFR021BSentence> deviceOperation;
    public final RefreshableResponse<EFR021BSentence> status;

    public NMEADelay(ActivityDeviceProvider deviceProvider) {
        // The twelve values are passed by position, so their order must match the parameters of
        // setNMEADelay. Integer.parseInt throws NumberFormatException for empty or non-numeric
        // text such as "" or "1.5".
        deviceOperation = GetSetDeviceOperation.fromSingle(deviceProvider,
                FieldBEE::getNMEADelay,
                fieldBEE -> fieldBEE.setNMEADelay(
                        Integer.parseInt(ggaDelay.get()),
                        Integer.parseInt(gsaDelay.get()),
                        Integer.parseInt(gsvDelay.get()),
                        Integer.parseInt(gllDelay.get()),
                        Integer.parseInt(rmcDelay.get()),
                        Integer.parseInt(vtgDelay.get()),
                        Integer.parseInt(zdaDelay.get()),
                        Integer.parseInt(gnsDelay.get()),
                        Integer.parseInt(gbsDelay.get()),
                        Integer.parseInt(grsDelay.get()),
                        Integer.parseInt(dtmDelay.get()),
                        Integer.parseInt(gstDelay.get())
                )
        );
        status = new RefreshableResponse<>(deviceOperation.get()
                .doOnNext(sentence -> {
                    // The sentence is turned back into text and reparsed with EFR021BParser to
                    // reach its typed delay getters. Each int is then stored as text, so a device
                    // value of 5 shows as "5".
                    EFR021BParser parser = new EFR021BParser(sentence.toSentence());

                    ggaDelay.set(String.valueOf(parser.getGGADelay()));
                    gsaDelay.set(String.valueOf(parser.getGSADelay()));
                    gsvDelay.set(String.valueOf(parser.getGSVDelay()));
                    gllDelay.set(String.valueOf(parser.getGLLDelay()));
                    rmcDelay.set(String.valueOf(parser.getRMCDelay()));
                    vtgDelay.set(String.valueOf(parser.getVTGDelay()));
                    zdaDelay.set(String.valueOf(parser.getZDADelay()));
                    gnsDelay.set(String.valueOf(parser.getGNSDelay()));
                    gbsDelay.set(String.valueOf(parser.getGBSDelay()));
                    grsDelay.set(String.valueOf(parser.getGRSDelay()));
                    dtmDelay.set(String.valueOf(parser.getDTMDelay()));
                    gstDelay.set(String.valueOf(parser.getGSTDelay()));
                }),
                new EFR021BSetenceAdapter());
    }

    @Override
    public void performAction() {
        // Sends the field values and passes status::refresh to onCompleteDelayed. It then converts
        // the outcome to text for status.text and hands any error to Crashlytics.
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }
}
