/*
 * Text holder that subscribes as soon as it is constructed. Each item from the source is formatted
 * to text and stored in the inherited text field, and errors are recorded to Crashlytics.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class Response<T> extends CharSequenceData {

    public Response(
            Observable<T> observable,
            ObservableTransformer<T, CharSequence> responseTransformer
    ) {
        observable
                .compose(responseTransformer)
                .subscribe(text::set, FirebaseCrashlytics.getInstance()::recordException);
    }
}
