/*
 * Narrows the parsed sentence stream to EFR sentences, so receive() yields only sentences whose
 * registered parser produces an EFRSentence.
 */
package mobi.lanvilin.device.protocol.efr;

import io.reactivex.Observable;

import mobi.lanvilin.device.protocol.InputStreamNmeaProtocolIn;

import net.sf.marineapi.nmea.io.SentenceReader;
import net.sf.marineapi.nmea.sentence.EFRSentence;

public class EfrProtocolIn extends InputStreamNmeaProtocolIn<EFRSentence> {
    public EfrProtocolIn(SentenceReader reader) {
        super(reader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<EFRSentence> receive() {
        return getSentences().ofType(EFRSentence.class);
    }
}
