package mobi.lanvilin.device.autosteer.as_logger

/**
 * One position line of the autosteer log, in the order AsGpsPositionConverter passes it.
 */
data class AsGpsPositionData(
    val timestamp: Long,
    val gpsMode: Int,
    val gpsStatus: Int,
    val antennaLongitude: Double,
    val antennaLatitude: Double,
    val antennaAltitude: Double,
    val implementLongitude: Double,
    val implementLatitude: Double,
    val implementAltitude: Double,
    val roll: Double,
    val pitch: Double,
    val yaw: Double,
    val speed: Double,
    val pdop: Double,
    val hdop: Double,
    val vdop: Double,
    val satelliteCount: Int,
    val ageOfCorrection: Double
)
