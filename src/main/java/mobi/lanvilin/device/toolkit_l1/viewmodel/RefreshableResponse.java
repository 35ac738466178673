/*
 * A Response that keeps its source and formatter, so refresh can read the value again on demand.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RefreshableResponse<T> extends Response<T> implements Refreshable {

    private final Observable<T> observable;
    private final ObservableTransformer<T, CharSequence> responseTransformer;

    public RefreshableResponse(
            Observable<T> observable,
            ObservableTransformer<T, CharSequence> responseTransformer
    ) {
        super(observable, responseTransformer);
        this.observable = observable;
        this.responseTransformer = responseTransformer;
    }

    @Override
    public void refresh() {
        // take(1) reads one value and then stops, so a refresh adds no lasting subscription; the
        // formatted result replaces the shown text.
        observable.take(1).compose(responseTransformer).subscribe(text::set);
    }
}
