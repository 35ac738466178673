/*
 * Formats an EFR0112 sentence: resets the adapter, then appends one "EFR0112Sentence" field
 * holding the sentence's transport as text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters

import net.sf.marineapi.nmea.sentence.EFR0112Sentence

class EFR0112SentenceAdapter : OperationResponseAdapter<EFR0112Sentence>() {

    override fun formatOperationResponse(sentence: EFR0112Sentence) = with(sentence) {
        this@EFR0112SentenceAdapter.reset()
        appendFieldLn("EFR0112Sentence", "%s") {
            nmeaTransport.toString()
        }

    }
}
