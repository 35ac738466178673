/*
 * Formats the RTCM correction config: whether output is enabled, its rate, and one line per RTCM
 * message type from 1005 through 1127, in fixed order.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0214Sentence;

public class EFR0214SentenceAdapter extends OperationResponseAdapter<EFR0214Sentence> {

    @Override
    public void formatOperationResponse(EFR0214Sentence sentence) {
        reset();

        formatOperationName("RTCM correction config");

        appendFieldLn("Enabled", "%s", sentence::isEnabled);
        appendFieldLn("Rate"," %dHz", sentence::getRate);
        // Each message flag is a boolean shown via %s, so it reads true or false.
        appendFieldLn("Message 1005", "%s", sentence::isMessageType1005);
        appendFieldLn("Message 1077", "%s", sentence::isMessageType1077);
        appendFieldLn("Message 1087", "%s", sentence::isMessageType1087);
        appendFieldLn("Message 1107", "%s", sentence::isMessageType1107);
        appendFieldLn("Message 1117", "%s", sentence::isMessageType1117);
        appendFieldLn("Message 1127", "%s", sentence::isMessageType1127);
    }

}
