package mobi.lanvilin.device.autosteer.as_logger

import mobi.lanvilin.device.steer.novariant.models.GPSPosition

/**
 * Autosteer session log: positions and events, written between startLogging and endLogging.
 */
interface AsLogger {
    fun logPosition(timestamp: Long, gpsPosition: GPSPosition)
    fun logEvent(timestamp: Long, type: AsEventType, message: String, details: String)
    fun startLogging()
    fun endLogging()
}
