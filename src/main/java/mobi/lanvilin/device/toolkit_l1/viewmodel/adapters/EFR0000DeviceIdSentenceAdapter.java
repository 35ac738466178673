/*
 * Formats a response that carries only a device identifier, titled and labelled with the same
 * device-id string resource.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;

public class EFR0000DeviceIdSentenceAdapter extends OperationResponseAdapter<EFR0000Sentence> {

    @Override
    public void formatOperationResponse(EFR0000Sentence sentence) {
        reset();
        formatOperationName(context.getString(R.string.sentence_field_device_id));
        // %X renders uppercase hex, so an id of 255 reads FF.
        appendFieldLn(context.getString(R.string.sentence_field_device_id), "%X", sentence::getDeviceId);
    }

}
