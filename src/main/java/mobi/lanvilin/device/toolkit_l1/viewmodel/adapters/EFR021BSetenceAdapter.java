/*
 * Formats the NMEA delay response as twelve lines, one per sentence type from GGA to GST. Each
 * value is shown through %s with no unit.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR021BSentence;

public class EFR021BSetenceAdapter extends OperationResponseAdapter<EFR021BSentence> {

    @Override
    public void formatOperationResponse(EFR021BSentence sentence) {
        reset();

        formatOperationName("NMEA Delay");

        // Each delay is passed as a getter reference rather than as a value read here.
        appendFieldLn("GGA", "%s", sentence::getGGADelay);
        appendFieldLn("GSA", "%s", sentence::getGSADelay);
        appendFieldLn("GSV", "%s", sentence::getGSVDelay);
        appendFieldLn("GLL", "%s", sentence::getGLLDelay);
        appendFieldLn("RMC", "%s", sentence::getRMCDelay);
        appendFieldLn("VTG", "%s", sentence::getVTGDelay);
        appendFieldLn("ZDA", "%s", sentence::getZDADelay);
        appendFieldLn("GNS", "%s", sentence::getGNSDelay);
        appendFieldLn("GBS", "%s", sentence::getGBSDelay);
        appendFieldLn("GRS", "%s", sentence::getGRSDelay);
        appendFieldLn("DTM", "%s", sentence::getDTMDelay);
        appendFieldLn("GST", "%s", sentence::getGSTDelay);
    }

}
