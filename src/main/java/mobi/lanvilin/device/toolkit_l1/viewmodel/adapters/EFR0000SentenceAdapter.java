/*
 * Renders the device status sentence as a titled list of labelled fields. The title and most
 * labels come from string resources, but the Wi-Fi RSSI and health labels are fixed English text.
 * Each value is passed as a getter or lambda together with its format string.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import java.util.Date;

import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;

public class EFR0000SentenceAdapter extends OperationResponseAdapter<EFR0000Sentence> {

    @Override
    public void formatOperationResponse(EFR0000Sentence sentence) {
        reset();

        formatOperationName(context.getString(R.string.vm_sentence_efr0000_display_name));

        // All four time conversions use argument index 1, so the one Date prints as
        // hours:minutes:seconds.millis, e.g. 13:05:09.250. A fresh Date is passed as the base for
        // toDate.
        appendFieldLn(context.getString(R.string.sentence_field_time), "%1$tH:%1$tM:%1$tS.%1$tL",
                () -> sentence.getTime().toDate(new Date())
        );
        // Protocol version, device id and sequence id print as uppercase hex, so 26 appears as 1A.
        appendFieldLn(context.getString(R.string.sentence_field_protocol_version), "%X", sentence::getProtocolVersion);
        appendFieldLn(context.getString(R.string.sentence_field_device_id), "%X", sentence::getDeviceId);
        appendFieldLn(context.getString(R.string.sentence_field_sequence_id), "%X", sentence::getSequenceId);
        appendFieldLn(context.getString(R.string.sentence_field_power_source), "%s", sentence::getPowerSource);
        // The level prints as a plain integer with a mV suffix, e.g. 3700 becomes 3700mV.
        appendFieldLn(context.getString(R.string.sentence_field_power_level), "%dmV", sentence::getPowerLevel);
        appendFieldLn(context.getString(R.string.sentence_field_charger_status), "%s", sentence::getChargerStatus);

        appendFieldLn(context.getString(R.string.sentence_field_gnss_status), "%s", sentence::getGnssStatus);
        appendFieldLn(context.getString(R.string.sentence_field_bluetooth_status), "%s", sentence::getBluetoothStatus);
        appendFieldLn(context.getString(R.string.sentence_field_lora_rssi), "%s", sentence::getLoraRssi);
        appendFieldLn(context.getString(R.string.sentence_field_lora_snr), "%s", sentence::getLoraSnr);

        appendFieldLn(context.getString(R.string.sentence_field_wifi_status), "%s", sentence::getWifiStatus);

        // The doubled percent sign is a literal %, so -60 shows as -60%.
        appendFieldLn("Wi-Fi RSSI", "%d%%", sentence::getWifiRssi);

        // The five health values print as plain decimal integers with no unit.
        appendFieldLn("GNSS health", "%d", sentence::getGnssHealth);
        appendFieldLn("RF health", "%d", sentence::getRadioHealth);
        appendFieldLn("Wi-Fi health", "%d", sentence::getWifiHealth);
        appendFieldLn("MCU health", "%d", sentence::getMcuHealth);
        appendFieldLn("Power health", "%d", sentence::getPowerHealth);
    }

}
