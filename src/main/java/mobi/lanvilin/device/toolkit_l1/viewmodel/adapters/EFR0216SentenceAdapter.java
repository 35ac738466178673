/*
 * Shows the GNSS elevation mask with a degree suffix and the CNR mask with a dB suffix, both
 * through %s.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0216Sentence;

public class EFR0216SentenceAdapter extends OperationResponseAdapter<EFR0216Sentence> {

    @Override
    public void formatOperationResponse(EFR0216Sentence sentence) {
        reset();

        formatOperationName("GNSS Elevation");

        appendFieldLn("Elevation", "%s degree", sentence::getElevationMask);
        appendFieldLn("CNR", "%s dB", sentence::getCnrMask);
    }

}
