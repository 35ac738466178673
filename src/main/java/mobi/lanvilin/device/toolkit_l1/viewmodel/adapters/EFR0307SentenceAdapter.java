/*
 * Shows the radio channel as a decimal integer and its region through %s.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0307Sentence;

public class EFR0307SentenceAdapter extends OperationResponseAdapter<EFR0307Sentence> {

    @Override
    public void formatOperationResponse(EFR0307Sentence sentence) {
        reset();

        formatOperationName("Radio channel");

        appendFieldLn("Channel", "%d", sentence::getChannel);
        appendFieldLn("Region", "%s", sentence::getRegion);
    }

}
