/*
 * Shows the app scenario reported by the device as one field, formatted with %s so the scenario's
 * toString text is displayed.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0002Sentence;

public class EFR0002SentenceAdapter extends OperationResponseAdapter<EFR0002Sentence> {

    @Override
    public void formatOperationResponse(EFR0002Sentence sentence) {
        reset();
        formatOperationName("App Scenario");
        appendFieldLn("Current Scenario", "%s", sentence::getScenario);
    }

}
