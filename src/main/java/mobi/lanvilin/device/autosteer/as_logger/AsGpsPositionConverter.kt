/*
 * Turns one GPS position into a JSON string by copying the timestamp and the fields of the
 * position's source into an AsGpsPositionData and serializing it with a lenient Gson instance.
 */
package mobi.lanvilin.device.autosteer.as_logger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import mobi.lanvilin.device.steer.novariant.models.GPSPosition

class AsGpsPositionConverter {

    private val gson = GsonBuilder().setLenient().create()

    fun toJson(timestamp: Long, gpsPosition: GPSPosition): String {
        val source = gpsPosition.source
        // Arguments are passed by position, so their order must match the AsGpsPositionData
        // constructor; mode and status go in as their value fields.
        return AsGpsPositionData(
            timestamp,
            source.getGPSMode_().value,
            source.gpsStatus_.value,
            source.antennaLongitude_,
            source.antennaLatitude_,
            source.antennaAltitude_,
            source.implementLongitude_,
            source.implementLatitude_,
            source.implementAltitude_,
            source.roll_,
            source.pitch_,
            source.yaw_,
            source.speed_,
            source.pdop_,
            source.hdop_,
            source.vdop_,
            source.satelliteCount_,
            source.ageOfCorrection_
        ).let { gson.toJson(it) }
    }

}
