/*
 * Turns a blocking InputStream into an Observable of text lines, read one at a time on the RxJava
 * io scheduler until the stream ends, a read fails, or subscribers dispose. share() lets
 * concurrent subscribers use one read loop instead of each reading the stream.
 */
package mobi.lanvilin.device.io;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import net.sf.marineapi.nmea.io.LineInputStream;

public class InputStreamObservableFactory {
    public static Observable<String> createInputStreamLineObservable(final InputStream inputStream) {

        return Observable.<String>create(e -> {
            LineInputStream lineInputStream = new LineInputStream(inputStream);

            while (!e.isDisposed()) {
                try {
                    String line = lineInputStream.readLine();
                    // A read can block past disposal, so a line that arrives after that is dropped
                    // instead of emitted.
                    if (e.isDisposed()) {
                        return;
                    } else if (line == null) {
                        e.onComplete();
                        return;
                    } else {
                        e.onNext(line);
                    }
                } catch (IOException ioException) {
                    // An IOException after disposal is not reported; the loop condition then sees
                    // the disposal and exits.
                    if (!e.isDisposed()) {
                        e.onError(ioException);
                        return;
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).share();
    }
}
