/*
 * Shows which GNSS constellations are enabled, one On or Off line each.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0206Sentence;

public class EFR0206SentenceAdapter extends OperationResponseAdapter<EFR0206Sentence> {

    @Override
    public void formatOperationResponse(EFR0206Sentence sentence) {
        reset();

        formatOperationName("GNSS Constellation");

        // These calls use the two-argument overload with a value computed here, so each flag is
        // read immediately and mapped to On or Off.
        appendFieldLn("GPS", sentence.hasGps() ? "On"  : "Off");
        appendFieldLn("Glonass", sentence.hasGlonass() ? "On"  : "Off");
        appendFieldLn("Galileo", sentence.hasGalileo() ? "On"  : "Off");
        appendFieldLn("Beidou", sentence.hasBeidou() ? "On"  : "Off");
    }

}
