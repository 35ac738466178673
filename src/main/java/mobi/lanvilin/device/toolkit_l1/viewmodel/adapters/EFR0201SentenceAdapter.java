/*
 * Formats a version response as a title from the string resources, followed by the kernel version,
 * ODM version and revision, each shown through %s in that fixed order.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.toolkit_l1.R;

import net.sf.marineapi.nmea.sentence.EFR0201Sentence;

public class EFR0201SentenceAdapter extends OperationResponseAdapter<EFR0201Sentence> {

    @Override
    public void formatOperationResponse(EFR0201Sentence sentence) {
        reset();

        formatOperationName(context.getString(R.string.vm_sentence_efr0201_display_name));

        appendFieldLn(context.getString(R.string.sentence_field_kernel_version), "%s", sentence::getKernelVersion);
        appendFieldLn(context.getString(R.string.sentence_field_odm_version), "%s", sentence::getODMVersion);
        appendFieldLn(context.getString(R.string.sentence_field_revision), "%s", sentence::getRevision);
    }

}
