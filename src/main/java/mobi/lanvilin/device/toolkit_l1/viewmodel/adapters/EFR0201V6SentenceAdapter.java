/*
 * Formats the V6 version response. Its title embeds the module name, and the integer hardware
 * revision is decoded into a readable model string built from its bit flags.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.sentence.EFR0201V6Sentence;

public class EFR0201V6SentenceAdapter extends OperationResponseAdapter<EFR0201V6Sentence> {

    @Override
    public void formatOperationResponse(EFR0201V6Sentence sentence) {
        reset();

        String name;

        // The module name is read now because it is a format argument of the title. Any exception
        // from reading it becomes text such as NullPointerException: null, so the rest of the
        // response is still formatted.
        try {
            name = sentence.getModule().name();
        } catch (Exception e) {
            name = e.getClass().getSimpleName() + ": " + e.getMessage();
        }

        formatOperationName(context.getString(R.string.vm_sentence_efr0201v6_display_name, name));

        appendFieldLn(context.getString(R.string.sentence_field_kernel_version), "%s", sentence::getKernelVersion);
        appendFieldLn(context.getString(R.string.sentence_field_odm_version), "%s", sentence::getODMVersion);
        appendFieldLn(context.getString(R.string.sentence_field_revision), "%s", sentence::getRevision);
        appendFieldLn(context.getString(R.string.sentence_field_hardware_revision), "%s", () -> {
            int hwRevision = sentence.getHardwareRevision();
            StringBuilder builder = new StringBuilder("NS-HP");
            if ((hwRevision & 0x01) > 0) builder.append("-GL");
            if ((hwRevision & 0x02) > 0) builder.append("-BD");
            builder.append(" ");
            // Bits 0x10 and 0x20 pick the rate. Neither set gives 1; 0x10 set gives 5, even when
            // 0x20 is also set; only 0x20 set gives 10. For example, 0x93 yields NS-HP-GL-BD
            // 5Hz-S.
            if ((hwRevision & 0x30) == 0) {
                builder.append("1");
            } else if ((hwRevision & 0x10) > 0) {
                builder.append("5");
            } else if ((hwRevision & 0x20) > 0) {
                builder.append("10");
            }
            builder.append("Hz");
            if ((hwRevision & 0x80) > 0) builder.append("-S");
            return builder.toString();
        });
    }

}
