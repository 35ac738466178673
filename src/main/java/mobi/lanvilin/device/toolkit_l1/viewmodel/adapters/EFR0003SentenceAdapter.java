/*
 * Formats the MCU version response: the version parts, firmware sector, build commit, and a
 * hardware revision decoded by FieldBEE.Utils.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import mobi.lanvilin.device.nmea.FieldBEE;

import net.sf.marineapi.nmea.sentence.EFR0003Sentence;

public class EFR0003SentenceAdapter extends OperationResponseAdapter<EFR0003Sentence>{

	@Override
	public void formatOperationResponse(EFR0003Sentence sentence) {
		reset();

		formatOperationName("MCU Version");

		// The three version getters fill the three %s slots in order, so 1, 4 and 12 read 1.4.12.
		appendFieldLn("Version", "%s.%s.%s", sentence::getVersionMajor,
				sentence::getVersionMinor, sentence::getVersionSubMinor);
		appendFieldLn("Firmware Sector", "%s", sentence::getFirmwareSector);
		appendFieldLn("Build Commit", "%s", sentence::getBuildCommit);
		appendFieldLn("HW Revision", "%s", () -> FieldBEE.Utils.formatHwRevision(sentence.getHardwareRevision()));
	}

}
