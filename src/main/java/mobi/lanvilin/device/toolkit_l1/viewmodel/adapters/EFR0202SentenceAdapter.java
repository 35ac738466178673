/*
 * Shows the receiver mode under a title and label taken from the string resources, formatted via
 * %s so the mode's toString text appears.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.sentence.EFR0202Sentence;

public class EFR0202SentenceAdapter extends OperationResponseAdapter<EFR0202Sentence> {

    @Override
    public void formatOperationResponse(EFR0202Sentence sentence) {
        reset();

        formatOperationName(context.getString(R.string.vm_sentence_efr0202_display_name));

        appendFieldLn(context.getString(R.string.sentence_field_receiver_mode), "%s", sentence::getReceiverMode);
    }

}
