// Stand-in for the marineapi fork's STI32Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

public interface STI32Sentence extends Sentence {
    // m
    double getBaselineLength();
}
