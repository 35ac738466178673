/*
 * Turns a stream of Progress items into status text while mirroring each item's value into an
 * ObservableInt. Every item updates the number, but the text is rebuilt only when the key or the
 * reserve flag differs from the previous item. ProgressAdapter then writes statusMapper's text for
 * the key, plus a fixed note when the reserve flag is set.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;

import androidx.databinding.ObservableInt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.OperationResponseAdapter;

public class ProgressTransformer implements ObservableTransformer<Progress, CharSequence> {

    private final ObservableInt progress;
    private final Function<Integer, CharSequence> statusMapper;
    private final ProgressAdapter progressAdapter;

    public ProgressTransformer(Context context, ObservableInt progress, Function<Integer, CharSequence> statusMapper) {
        this.progress = progress;
        this.statusMapper = statusMapper;
        progressAdapter = new ProgressAdapter(context);
    }

    @Override
    public ObservableSource<CharSequence> apply(Observable<Progress> upstream) {
        // With (key 2, value 40) followed by (key 2, value 55), neither reserve, progress moves to
        // 55 but no new text is produced.
        return upstream.doOnNext(progress -> this.progress.set(progress.value))
                .distinctUntilChanged((progress, progress2) -> progress.key ==
                        progress2.key && progress.isReserve == progress2.isReserve)
                .compose(progressAdapter);
    }

    private class ProgressAdapter extends OperationResponseAdapter<Progress> {
        public ProgressAdapter(Context context) {
            super(false);
        }

        @Override
        public void formatOperationResponse(Progress progress) {
            reset();
            // An exception from the mapper is dropped, so only the reserve note, if any, is
            // written after reset.
            try {
                appendTextLn(statusMapper.apply(progress.key));
            } catch (Exception ignore) {
            }
            if (progress.isReserve) {
                appendTextLn("No response in normal time, using worst case scenario time");
            }
        }
    }
}
