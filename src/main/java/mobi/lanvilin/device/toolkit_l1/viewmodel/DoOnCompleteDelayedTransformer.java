/*
 * Lets a Completable chain start a second Completable, such as a timer, when it completes, and
 * runs the given action once that second one completes.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;

public class DoOnCompleteDelayedTransformer implements CompletableTransformer {

    private final Completable completable;
    private final io.reactivex.functions.Action action;

    public DoOnCompleteDelayedTransformer(Completable completable, io.reactivex.functions.Action action) {
        this.completable = completable;
        this.action = action;
    }

    @Override
    public Completable apply(Completable upstream) {
        // The inner subscription is separate from upstream, so once upstream has completed,
        // disposing the outer chain does not cancel the action.
        return upstream.doOnComplete(() -> completable.subscribe(action));
    }
}
