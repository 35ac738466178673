/*
 * Exposes a SentenceReader as two shared RxJava streams: raw data strings and parsed sentences.
 * Each stream attaches its listener to the reader on first subscription and removes it when
 * disposed, and share keeps a single listener however many subscribers there are. A sentence
 * passes only if the SentenceFactory has a parser for its id, and it is then re-parsed from its
 * text by that factory. Changing the factory's registrations therefore decides both which
 * sentences get through and which types they arrive as.
 */
package mobi.lanvilin.device.protocol;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.sf.marineapi.nmea.event.SentenceEvent;
import net.sf.marineapi.nmea.event.SentenceListener;
import net.sf.marineapi.nmea.io.SentenceReader;
import net.sf.marineapi.nmea.sentence.Sentence;

public abstract class InputStreamNmeaProtocolIn<T> implements ProtocolIn<T> {
    /**
     * The processor reaches this factory through getSentenceFactory and changes its registrations
     * while the stream is live.
     */
    private final SentenceFactory sentenceFactory = new SentenceFactory();

    private final Observable<String> dataObservable;
    private final Observable<Sentence> sentences;

    public InputStreamNmeaProtocolIn(SentenceReader reader) {
        dataObservable = Observable.<String>create(emitter -> {
            reader.setDataListener(data -> {
                // RxJava 2 rejects null items, so null data from the reader is dropped.
                if (data != null) emitter.onNext(data);
            });
            // Disposing the last subscriber detaches the data listener from the reader.
            emitter.setCancellable(() -> reader.setDataListener(null));
        }).subscribeOn(Schedulers.io()).share();
        sentences = Observable.<Sentence>create(emitter -> {
            SentenceListener listener = new SentenceListener() {
                @Override
                public void readingStarted() {
                }

                @Override
                public void readingStopped() {
                }

                @Override
                public void readingPaused() {
                }

                @Override
                public void sentenceRead(SentenceEvent event) {
                    emitter.onNext(event.getSentence());
                }
            };
            reader.addSentenceListener(listener);
            // The listener is removed on disposal, so the reader stops delivering once no one is
            // subscribed.
            emitter.setCancellable(() -> reader.removeSentenceListener(listener));
        }).subscribeOn(Schedulers.io())
          .filter(s -> sentenceFactory.hasParser(s.getSentenceId()))
          .map(Sentence::toString)
          .map(sentenceFactory::createParser)
          .share();
    }

    public Observable<Sentence> getSentences() {
        return sentences;
    }

    public Observable<String> getData() {
        return dataObservable;
    }

    public SentenceFactory getSentenceFactory() {
        return sentenceFactory;
    }
}
