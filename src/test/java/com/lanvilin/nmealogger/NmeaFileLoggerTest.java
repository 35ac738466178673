/*
 * Shows that both file loggers write only between enableLogger and disableLogger, into a single
 * file named after the given prefix and a timestamp. Each NMEA sentence gets a newline appended,
 * while quality-test JSON is written exactly as passed.
 */
package com.lanvilin.nmealogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lanvilin.nmealogger.logger.nmea.NmeaFileLogger;
import com.lanvilin.nmealogger.logger.test.QualityTestFileLogger;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A library call: the plain Application keeps the app's own start out of it.
@Config(application = Application.class)
public class NmeaFileLoggerTest {

    /**
     * Sample sentences written verbatim; the logger is expected to copy them byte for byte, not
     * parse them.
     */
    private static final String GGA = "$GPGGA,120000.00,5027.000,N,03031.200,E,4,12,0.8,150.0,M,20.0,M,1.0,0001*5B";
    private static final String GST = "$GPGST,120000.00,0.9,0.02,0.01,45.0,0.012,0.011,0.020*6C";

    @Test
    public void writesSentencesOnlyWhileEnabledAndQualityTestJson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The prefix keeps its space in the file name, as the pattern below expects.
        NmeaFileLogger logger = new NmeaFileLogger(context, "Rover 7");
        logger.logSentence("$GPRMC,before enabling");
        logger.enableLogger();
        logger.logSentence(GGA);
        logger.logSentence(GST);
        logger.disableLogger();
        logger.logSentence("$GPRMC,after disabling");

        // Exactly one file: the sentences dropped before enabling and after disabling must not
        // create another.
        File[] files = new File(context.getFilesDir(), "NmeaLogs").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("Rover 7_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.nmea"));
        assertEquals(GGA + "\n" + GST + "\n", TestSupport.read(files[0]));

        QualityTestFileLogger testLogger = new QualityTestFileLogger(context, "L1_42");
        testLogger.enableLogger();
        // The JSON already ends in a newline, and the file content below equals the input, so
        // nothing is appended.
        testLogger.logQualityTestJSON("{\"fix\":\"RTK\",\"time\":12}\n");
        testLogger.disableLogger();
        testLogger.logQualityTestJSON("{\"ignored\":true}\n");
        File[] tests = new File(context.getFilesDir(), "QualityTest").listFiles();
        assertEquals(1, tests.length);
        assertTrue(tests[0].getName().matches("L1_42_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.json"));
        assertEquals("{\"fix\":\"RTK\",\"time\":12}\n", TestSupport.read(tests[0]));
    }
}
