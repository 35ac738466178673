/*
 * Formats the raw-measurement correction config: the output rate with an Hz suffix, then the
 * measurement and constellation settings.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0212Sentence;

public class EFR0212SentenceAdapter extends OperationResponseAdapter<EFR0212Sentence> {

    @Override
    public void formatOperationResponse(EFR0212Sentence sentence) {
        reset();

        formatOperationName("RAW correction config");

        appendFieldLn("Rate"," %dHz", sentence::getRate);
        // Boolean flags go through %s, so they appear as true or false rather than On or Off.
        appendFieldLn("Time meas.", "%s", sentence::isTimeMeasure);
        appendFieldLn("Raw meas.", "%s", sentence::isRawMeasure);
        // SVCH status and RCV state show whatever text their values' toString gives.
        appendFieldLn("SVCH status", "%s", sentence::getSvchStatus);
        appendFieldLn("RCV state", "%s", sentence::getRcvState);
        appendFieldLn("Ext. Raw meas.", "%s", sentence::isExtendedRawMeasure);
        appendFieldLn("GPS", "%s", sentence::isGps);
        appendFieldLn("GLONASS", "%s", sentence::isGlonass);
        appendFieldLn( "Galileo", "%s", sentence::isGalileo);
        appendFieldLn( "Beidou", "%s", sentence::isBeidou);
    }

}
