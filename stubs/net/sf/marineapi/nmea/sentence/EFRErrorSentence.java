// Stand-in for the marineapi fork's EFRErrorSentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface EFRErrorSentence extends EFRSentence {
    // The operation the device failed.
    long getCommandId();
}
