/*
 * Shows the position update rate as one integer field with an Hz suffix, e.g. 10 is displayed as
 * 10Hz.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0204Sentence;

public class EFR0204SentenceAdapter extends OperationResponseAdapter<EFR0204Sentence> {

    @Override
    public void formatOperationResponse(EFR0204Sentence sentence) {
        reset();

        formatOperationName("Position upate rate");

        appendFieldLn("Position update rate", "%dHz", sentence::getUpdateRate);
    }

}
