/*
 * Passes through at most a fixed total number of bytes from a Flowable of byte arrays, then
 * completes. If upstream ends before that many bytes have arrived, it signals an error instead.
 * The inner subscriber sits between upstream and the downstream subscriber and acts as the
 * downstream's Subscription. It counts the bytes still owed in `remaining`, truncates the array
 * that crosses the limit, and cancels upstream once the count reaches zero. A `done` flag makes
 * sure only one terminal signal is sent.
 */
package mobi.lanvilin.device.utils;

import io.reactivex.FlowableOperator;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Arrays;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class TakeExactBytesFromArrayFlowableOperator implements FlowableOperator<byte[], byte[]> {

    private final long amount;

    private TakeExactBytesFromArrayFlowableOperator(long amount) {
        this.amount = amount;
    }

    public static TakeExactBytesFromArrayFlowableOperator takeExact(long amount) {
        return new TakeExactBytesFromArrayFlowableOperator(amount);
    }

    @Override
    public Subscriber<? super byte[]> apply(Subscriber<? super byte[]> subscriber) throws Exception {
        return new TakeExactBytesFromArraySubscriber(subscriber, amount);
    }

    private static final class TakeExactBytesFromArraySubscriber implements Subscriber<byte[]>, Subscription {

        final Subscriber<? super byte[]> actual;

        Subscription subscription;

        final long amount;

        /**
         * Counts down from `amount` as arrays are forwarded. It reaches exactly zero because the
         * last array is cut to fit.
         */
        long remaining;

        /**
         * Set once a terminal signal has gone downstream. Any later upstream events are then
         * ignored.
         */
        boolean done;

        TakeExactBytesFromArraySubscriber(Subscriber<? super byte[]> actual, long amount) {
            this.actual = actual;
            this.amount = amount;
            this.remaining = amount;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                // With nothing to take, upstream is cancelled at once. EmptySubscription.complete
                // gives the downstream an empty subscription followed by onComplete.
                if (amount == 0) {
                    s.cancel();
                    done = true;
                    EmptySubscription.complete(actual);
                } else {
                    actual.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(byte[] t) {
            if (!done) {
                long r = remaining;
                // Example: with amount 10 and arrays of 6 and 6 bytes, the first passes whole and
                // leaves 4. The second is cut to 4 bytes. The int cast is safe because r is below
                // t.length here.
                if (t.length > r) {
                    t = Arrays.copyOf(t, (int) r);
                }

                actual.onNext(t);

                remaining -= t.length;
                // Hitting zero cancels upstream first so no more arrays are produced, then
                // completes through onComplete, which sets `done`.
                if (remaining == 0) {
                    subscription.cancel();
                    onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                done = true;
                subscription.cancel();
                actual.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                long r = remaining;
                // Upstream ended early. The exception carries the requested amount and the number
                // actually received: amount minus remaining.
                if (r > 0) {
                    actual.onError(new SequenceTooShortException(amount, amount - r));
                } else {
                    actual.onComplete();
                }
            }
        }

        @Override
        public void request(long n) {
            if (!SubscriptionHelper.validate(n)) {
                return;
            }

            // Demand is counted in arrays, not bytes, so requests go straight to upstream
            // unchanged.
            subscription.request(n);
        }

        @Override
        public void cancel() {
            subscription.cancel();
        }
    }
}
