/*
 * Turns a Completable into a Single message that never errors. On completion it gives "Applied
 * successfully"; on an error it gives "Error applying value:" plus the exception's simple name and
 * message. For example, IOException("timeout") gives "Error applying value:\nIOException:
 * timeout". Results are observed on the Android main thread.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Class represents converter {@link Completable} to {@link Single} with char sequence result
 */

public class CompletableSingleCharSequenceConverter implements Function<Completable, Single<CharSequence>> {
    @Override
    public Single<CharSequence> apply(Completable completable) throws Exception {
        return completable.<CharSequence>toSingleDefault("Applied successfully")
                .onErrorReturn(throwable -> String.format("Error applying value:\n%s: %s",
                        throwable.getClass().getSimpleName(), throwable.getMessage()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
