/*
 * Formats an EFR0309 sentence as a single "Duty Cycle" line by looking up the sentence's numeric
 * duty cycle in DutyCycle and showing that entry's caption.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters

import net.sf.marineapi.nmea.sentence.EFR0309Sentence
import net.sf.marineapi.nmea.util.efr.DutyCycle

class EFR0309SentenceAdapter : OperationResponseAdapter<EFR0309Sentence>() {
    override fun formatOperationResponse(sentence: EFR0309Sentence) = with(sentence) {
        this@EFR0309SentenceAdapter.reset()
        appendFieldLn("Duty Cycle", "%s") {
            DutyCycle.getDutyCycleByValue(dutyCycle).caption
        }
    }
}
