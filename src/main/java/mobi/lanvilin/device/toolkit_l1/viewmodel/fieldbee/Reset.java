/*
 * Resets the chosen receiver modules one after another and builds a running log in the shared text
 * field. performAction first puts back a large "Reset modules" title. It then takes one FieldBEE
 * and runs the checked resets in a fixed order: RF, Wi-Fi, GPS 1, GPS 2 and then MCU. Each module
 * appends an OK or error line. A module's error is turned into completion, so the later resets
 * still run.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.databinding.ObservableBoolean;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData;

public class Reset extends ActionData {
    private final ActivityDeviceProvider deviceProvider;
    /**
     * Only the MCU reset is checked by default.
     */
    public final ObservableBoolean resetMcu = new ObservableBoolean(true);
    public final ObservableBoolean resetGps1 = new ObservableBoolean();
    public final ObservableBoolean resetGps2 = new ObservableBoolean();
    public final ObservableBoolean resetWifi = new ObservableBoolean();
    public final ObservableBoolean resetRf = new ObservableBoolean();

    public Reset(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        resetText();
    }

    @Override
    public void performAction() {
        // Clears the log from the previous run before any reset starts.
        resetText();
        // take(1) acts on the first FieldBEE emitted only, so one tap gives one reset sequence.
        deviceProvider.getFieldBEE()
                .take(1)
                .flatMapCompletable(fieldBEE -> {
                    final List<Completable> reset = new ArrayList<>();
                    if (resetRf.get()) {
                        reset.add(resetCompletable(fieldBEE, FieldBEE.DeviceReset.RF));
                    }
                    if (resetWifi.get()) {
                        reset.add(resetCompletable(fieldBEE, FieldBEE.DeviceReset.WI_FI));
                    }
                    if (resetGps1.get()) {
                        reset.add(resetCompletable(fieldBEE, FieldBEE.DeviceReset.GPS_1));
                    }
                    if (resetGps2.get()) {
                        reset.add(resetCompletable(fieldBEE, FieldBEE.DeviceReset.GPS_2));
                    }
                    if (resetMcu.get()) {
                        reset.add(resetCompletable(fieldBEE, FieldBEE.DeviceReset.MCU));
                    }

                    // concat subscribes to each reset only after the previous one completes. With
                    // nothing checked, the list is empty and completes at once, so only "Reset
                    // successfully" is appended. A failure at this level replaces the whole text
                    // with the error.
                    return Completable.concat(reset);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> appendText("Reset successfully")
                        , (e) -> text.set(String.format("Error reset:\n%s: %s", e.getClass().getSimpleName(), e.getMessage())));
    }

    /**
     * The title is drawn at 1.5 times normal size across its full length.
     */
    private void resetText() {
        final SpannableString title = SpannableString.valueOf("Reset modules");
        title.setSpan(new RelativeSizeSpan(1.5f), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.set(title);
    }

    private void appendText(String text) {
        // Copies the current text, spans included, so the title formatting survives each append.
        final SpannableStringBuilder builder = new SpannableStringBuilder(this.text.get());
        builder.append("\n");
        builder.append(text);
        this.text.set(builder);
    }

    private Completable resetCompletable(FieldBEE fieldBEE, FieldBEE.DeviceReset deviceReset) {
        return fieldBEE.reset(deviceReset)
                .compose(new ResetMessageCompletableTransformer(deviceReset));
    }

    /**
     * Adds a log line for a single module. observeOn moves the text updates to the main thread.
     * onErrorComplete makes a failed module count as done, so concat goes on to the next one.
     */
    private class ResetMessageCompletableTransformer implements CompletableTransformer {
        private final FieldBEE.DeviceReset device;

        public ResetMessageCompletableTransformer(FieldBEE.DeviceReset device) {
            this.device = device;
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> appendText(String.format("Reset %s: OK", device)))
                    .doOnError((e) -> appendText(String.format("Reset %s:\n%s: %s", device,
                            e.getClass().getSimpleName(), e.getMessage())))
                    .onErrorComplete();
        }
    }
}
