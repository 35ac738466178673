// Stand-in for RxActivityResult2: starts an intent for a result through a small helper activity
// and emits the answer once (not served by Maven Central).
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RxActivityResult {
    static Application application;
    static final Map<Integer, Request> REQUESTS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private RxActivityResult() {
    }

    /**
     * Only stores the application here; RxActivityResult2's register also sets up activity
     * lifecycle callbacks to track the live activity.
     */
    public static void register(Application app) {
        application = app;
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static final class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        /** Emits the result of the started activity, then completes. */
        public Observable<Result<T>> startIntent(Intent intent) {
            PublishSubject<Result<T>> subject = PublishSubject.create();
            return subject.doOnSubscribe(d -> {
                // This check runs on subscribe, whereas RxActivityResult2 already throws in on()
                // when register was not called.
                if (application == null) throw new IllegalStateException("RxActivityResult.register(application) was not called");
                int id = NEXT_ID.incrementAndGet();
                REQUESTS.put(id, new Request(intent, (code, data) -> {
                    subject.onNext(new Result<>(activity, code, data));
                    subject.onComplete();
                }, subject::onError));
                application.startActivity(new Intent(application, HolderActivity.class)
                        .putExtra(HolderActivity.EXTRA_ID, id)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            });
        }
    }

    static final class Request {
        final Intent intent;
        final ResultCallback onResult;
        final io.reactivex.functions.Consumer<Throwable> onError;

        Request(Intent intent, ResultCallback onResult, io.reactivex.functions.Consumer<Throwable> onError) {
            this.intent = intent;
            this.onResult = onResult;
            this.onError = onError;
        }
    }

    interface ResultCallback {
        void accept(int resultCode, Intent data);
    }
}
