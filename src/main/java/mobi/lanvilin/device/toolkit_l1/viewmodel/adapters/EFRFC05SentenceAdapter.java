/*
 * Turns a device error response into one line written straight into sb rather than through titled
 * fields. The line holds the device name and, for GNSS, the failed port rates decoded from the
 * error mask.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFRFC05Sentence;
import net.sf.marineapi.nmea.util.efr.DeviceError;

public class EFRFC05SentenceAdapter extends OperationResponseAdapter<EFRFC05Sentence> {

    @Override
    public void formatOperationResponse(EFRFC05Sentence sentence) {
        reset();

        try {
            // If reading the device fails, unknown is written instead, so the line always starts
            // with some name.
            sb.append(sentence.getDevice().name());
        } catch (Exception e) {
            sb.append("unknown");
        }

        // Any exception here is swallowed, so the name already written stays. Mask 3 gives GNSS:
        // port 1 rate fail port 2 rate fail, while a GNSS mask with only other bits gives GNSS:
        // alone.
        try {
            int mask = sentence.getErrorBitMask();
            if ((sentence.getDevice() == DeviceError.GNSS)
                    && (mask != 0)) {
                sb.append(":");
                if ((mask & 0x01) > 0) sb.append(" port 1 rate fail");
                if ((mask & 0x02) > 0) sb.append(" port 2 rate fail");
            }
        } catch (Exception ignore) {

        }
    }

}
