/*
 * Formats the Wi-Fi module version response as four fields: version, ID, revision and the client
 * MAC address, each through %s.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0401Sentence;

public class EFR0401SentenceAdapter extends OperationResponseAdapter<EFR0401Sentence> {

    @Override
    public void formatOperationResponse(EFR0401Sentence sentence) {
        reset();

        formatOperationName("Wi-Fi Version");

        appendFieldLn("Version", "%s", sentence::getVersion);
        appendFieldLn("ID", "%s", sentence::getId);
        appendFieldLn("Revision", "%s", sentence::getRevision);
        appendFieldLn("MAC-address", "%s", sentence::getClientMacAddress);
    }

}
