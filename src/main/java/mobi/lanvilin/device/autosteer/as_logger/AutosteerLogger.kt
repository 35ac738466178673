/*
 * Every method is synchronized on the instance, so a position or event write never runs alongside
 * startLogging or endLogging. The logging flag alone decides whether a write reaches its file.
 */
package mobi.lanvilin.device.autosteer.as_logger

import mobi.lanvilin.device.steer.novariant.models.GPSPosition

/**
 * Writes positions (JSON lines) and events (tab-separated lines) to two log files per recording
 * under [rootFolderPath]. Nothing is written outside a recording.
 */
class AutosteerLogger(rootFolderPath: String, deviceName: String) : AsLogger {

    private val positionFile = AsLogFileManager(rootFolderPath, deviceName + "_positions")
    private val eventFile = AsLogFileManager(rootFolderPath, deviceName + "_events")
    private val converter = AsGpsPositionConverter()
    private var logging = false

    @Synchronized
    override fun logPosition(timestamp: Long, gpsPosition: GPSPosition) {
        if (logging) positionFile.writeToFile(converter.toJson(timestamp, gpsPosition))
    }

    @Synchronized
    override fun logEvent(timestamp: Long, type: AsEventType, message: String, details: String) {
        // The four values are joined by tabs: timestamp 42, type ERROR, message m and details d
        // give 42\tERROR\tm\td.
        if (logging) eventFile.writeToFile("$timestamp\t$type\t$message\t$details")
    }

    @Synchronized
    override fun startLogging() {
        positionFile.initialize()
        eventFile.initialize()
        // The flag is set only after both files are initialized, so logging stays off if either
        // initialize throws.
        logging = true
    }

    @Synchronized
    override fun endLogging() {
        logging = false
        positionFile.clear()
        eventFile.clear()
    }
}
