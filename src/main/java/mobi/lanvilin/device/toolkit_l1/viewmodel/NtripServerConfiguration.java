/*
 * Backs an NTRIP caster form through data binding. The public ObservableFields hold the typed
 * text, the error messages and the busy and enabled flags, and the constructor wires Rx
 * subscriptions between them. Field changes set per-field errors and re-run updateValid. After a
 * pause in typing they also fetch the caster's source table, and showStreams fills the stream list
 * from it. saveConfiguration, also reached through the keyboard's Done key, passes a new
 * NtripCasterSettings to the callback only when the fields are valid and streams are loaded.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.ntrip.NtripClient;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;
import mobi.lanvilin.ntrip.record.parser.ParcelableRecordFactory;

/**
 * NTRIP caster form: checks host, port and credentials as they are typed, loads the caster's
 * source table to offer its streams, and hands the filled settings to the callback on save.
 */
public class NtripServerConfiguration implements TextView.OnEditorActionListener {
    public final ObservableField<String> host = new ObservableField<>("");
    public final ObservableField<String> port = new ObservableField<>("");
    public final ObservableField<String> login = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> hostError = new ObservableField<>();
    public final ObservableField<String> portError = new ObservableField<>();
    public final ObservableField<String> loginPasswordError = new ObservableField<>();
    public final ObservableField<String> testConnectionError = new ObservableField<>();
    /**
     * True from the start of a source-table load until showStreams handles its result; while true,
     * actionEnabled stays false.
     */
    public final ObservableField<Boolean> isRunning = new ObservableField<>(false);
    public final ObservableField<Boolean> settingsValid = new ObservableField<>(false);
    public final ObservableField<Boolean> actionEnabled = new ObservableField<>(false);
    public final ListSelect<StreamSpecificationRecord> streams = new ListSelect<>(
            new ObservableArrayList<>(), ItemBinding.of(BR.stream, R.layout.spinner_item_stream));

    private final SimpleConsumer<NtripCasterSettings> callback;
    /**
     * The settings being edited, or null when adding. It supplies the id on save and the
     * mountpoint to reselect when streams load.
     */
    private final NtripCasterSettings initial;

    public NtripServerConfiguration(SimpleConsumer<NtripCasterSettings> callback, NtripCasterSettings initial) {
        this.callback = callback;
        this.initial = initial;
        // Prefills the fields from the edited settings. A null password is stored as "", which
        // keeps the isEmpty checks on it working.
        if (initial != null) {
            host.set(noSpaces(initial.getHost()));
            port.set(String.valueOf(initial.getPort()));
            login.set(noSpaces(initial.getLogin()));
            password.set(initial.getPassword() == null ? "" : initial.getPassword());
        }
        String error = App.getContext().getString(R.string.error_check_input_value);
        FieldUtils.toObservable(host).skip(1)
                .subscribe(h -> hostError.set(noSpaces(h).isEmpty() ? error : null));
        FieldUtils.toObservable(port).skip(1)
                .subscribe(p -> portError.set(parsePort(p) == null ? error : null));
        // One message covers both fields: it is set when the login has nothing but spaces or the
        // password is empty.
        Observable.combineLatest(FieldUtils.toObservable(login), FieldUtils.toObservable(password),
                (l, p) -> noSpaces(l).isEmpty() || p.isEmpty()).skip(1)
                .subscribe(bad -> loginPasswordError.set(bad ? error : null));

        // Source-table loader: it waits one second after the last edit. It then drops an input
        // equal to the previous one (list equality), and one with an empty host or a bad port. The
        // password stays as typed and the other values lose their spaces.
        Observable.combineLatest(FieldUtils.toObservable(host), FieldUtils.toObservable(port),
                FieldUtils.toObservable(login), FieldUtils.toObservable(password),
                (h, p, l, pw) -> Arrays.asList(noSpaces(h), noSpaces(p), noSpaces(l), pw))
                .debounce(1, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .filter(in -> !in.get(0).isEmpty() && parsePort(in.get(1)) != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(in -> {
                    isRunning.set(true);
                    updateValid();
                })
                .switchMapSingle(in -> loadStreams(in.get(0), parsePort(in.get(1)), in.get(2), in.get(3)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStreams, FirebaseCrashlytics.getInstance()::recordException);
        // Re-checks validity on every change to any of the four fields, without waiting for the
        // debounced load.
        Observable.merge(FieldUtils.toObservable(host), FieldUtils.toObservable(port),
                FieldUtils.toObservable(login), FieldUtils.toObservable(password))
                .subscribe(any -> updateValid());
    }

    /**
     * Blocking fetch on Schedulers.io. The Object[] holds the stream records and an error text,
     * which is null on success. A failure becomes an empty list plus the error string, ", " and
     * the exception's message or class name, so the loader pipeline does not end on a network
     * error.
     */
    private Single<Object[]> loadStreams(String host, int port, String login, String password) {
        return Single.fromCallable(() -> {
            NtripClient client = new NtripClient(host, port);
            if (!login.isEmpty() && !password.isEmpty()) client.setCredentials(login, password);
            client.loadSourceTable(new ParcelableRecordFactory(), null);
            return new Object[]{client.getStreamRecords(), null};
        }).subscribeOn(Schedulers.io())
                .onErrorReturn(e -> new Object[]{Collections.emptyList(),
                        App.getContext().getString(R.string.error) + ", " + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName())});
    }

    @SuppressWarnings("unchecked")
    private void showStreams(Object[] result) {
        List<StreamSpecificationRecord> records = (List<StreamSpecificationRecord>) result[0];
        streams.list.clear();
        streams.list.addAll(records);
        int selected = 0;
        // Selects the last stream whose mountpoint equals the edited settings' mountpoint,
        // otherwise the first. For mountpoints [A, B, C] and a saved B this gives position 1. With
        // no initial settings or no match it gives 0.
        for (int i = 0; initial != null && i < records.size(); i++) {
            if (records.get(i).getMountpoint().equals(initial.getMountpoint())) selected = i;
        }
        streams.selectedPosition.set(selected);
        // After a failure the list is empty, so the updateValid call below also turns
        // settingsValid off.
        testConnectionError.set((String) result[1]);
        isRunning.set(false);
        updateValid();
    }

    private void updateValid() {
        // Unlike the per-field errors, validity also needs at least one loaded stream, because
        // saveConfiguration takes its mountpoint from the selected one.
        boolean valid = !noSpaces(host.get()).isEmpty() && parsePort(port.get()) != null
                && !noSpaces(login.get()).isEmpty() && !password.get().isEmpty() && !streams.list.isEmpty();
        settingsValid.set(valid);
        // Keeps the action disabled during a load even when the fields are valid.
        actionEnabled.set(valid && !isRunning.get());
    }

    /**
     * Hands the entered caster, with the selected stream as mountpoint, to the callback. Does
     * nothing while the form is not valid.
     */
    public void saveConfiguration() {
        // Recomputed before reading, so the check uses the current field values and stream list.
        updateValid();
        if (!settingsValid.get()) return;
        NtripCasterSettings settings = new NtripCasterSettings(initial != null ? initial.getId() : 0L,
                noSpaces(host.get()), parsePort(port.get()), NtripCasterSettings.PROTOCOL_NTRIP_1_0,
                noSpaces(login.get()), password.get(), streams.getSelectedItem().getMountpoint());
        callback.accept(settings);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is handled and reported as consumed. Any other action returns false so the
        // TextView's default handling runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        saveConfiguration();
        return true;
    }

    private static String noSpaces(String text) {
        // Removes only space characters, not other whitespace; null reads as "".
        return text == null ? "" : text.replace(" ", "");
    }

    private static Integer parsePort(String text) {
        try {
            // Examples: "80 80" gives 8080, and "0" or "70000" give null. "abc", "" and null throw
            // NumberFormatException and give null.
            int value = Integer.parseInt(noSpaces(text));
            return value > 0 && value <= 65535 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
