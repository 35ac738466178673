/*
 * Splits one line stream from an InputStream into two views: lines that pass NMEA validation,
 * turned into Sentence objects, and lines that do not look like sentences, passed on as raw text.
 * Both views are built on the same shared source, so subscribing to both still runs a single read
 * loop. A line that looks like a sentence but fails isValid reaches neither view.
 */
package mobi.lanvilin.device.io.nmea;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.InputStream;

import mobi.lanvilin.device.io.InputStreamObservableFactory;

import net.sf.marineapi.nmea.parser.SentenceFactory;
import net.sf.marineapi.nmea.parser.SentenceParser;
import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.sentence.SentenceId;
import net.sf.marineapi.nmea.sentence.SentenceValidator;

public class NmeaStreamReader {
    private Observable<Sentence> sentenceObservable;
    private Observable<String> dataObservable;

    public NmeaStreamReader(final InputStream inputStream) {
        Observable<String> observable = InputStreamObservableFactory.createInputStreamLineObservable(inputStream);
        // Sentences and data are composed from the same observable instead of two calls to the
        // factory, so the stream is consumed only once.
        sentenceObservable = observable.compose(new SentenceTransformer());
        dataObservable = observable.compose(new DataTransformer());
    }

    public Observable<Sentence> getSentences() {
        return sentenceObservable;
    }

    public Observable<String> getData() {
        return dataObservable;
    }

    /**
     * Keeps only lines that SentenceValidator does not recognise as sentences, each emitted
     * unchanged.
     */
    public static class DataTransformer implements ObservableTransformer<String, String> {
        @Override
        public Observable<String> apply(Observable<String> observable) {
            return observable
                    .filter(line -> !SentenceValidator.isSentence(line))
                    .share();
        }
    }

    public static class SentenceTransformer implements ObservableTransformer<String, Sentence> {
        /**
         * One shared SentenceFactory instance supplies the registered parsers for each line.
         */
        private SentenceFactory factory = SentenceFactory.getInstance();

        @Override
        public Observable<Sentence> apply(Observable<String> observable) {
            return observable
                    .filter(SentenceValidator::isValid)
                    .map(sentence -> factory.hasParser(SentenceId.parseStr(sentence)) ?
                            factory.createParser(sentence) : new SentenceParser(sentence))
                    .share();
        }
    }
}
