/*
 * Shows the Wi-Fi mode reported by the device as a single field under a Wi-Fi mode title.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0402Sentence;

public class EFR0402SentenceAdapter extends OperationResponseAdapter<EFR0402Sentence> {

    @Override
    public void formatOperationResponse(EFR0402Sentence sentence) {
        reset();

        formatOperationName("Wi-Fi mode");

        appendFieldLn("Wi-Fi mode", "%s", sentence::getWifiMode);
    }

}
