/*
 * Holds one MapPosition and, given a FieldBEE, asks it to set a static base at that latitude,
 * longitude and altitude with GnssSaveFlag.ALL, handing back the resulting Completable.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee

import io.reactivex.Completable
import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.model.MapPosition

class StaticPositionBase(val mapPosition: MapPosition) {

    fun setBasePosition(fieldBEE: FieldBEE): Completable {
        return fieldBEE.setBaseStatic(FieldBEE.GnssSaveFlag.ALL,
                mapPosition.latitude,
                mapPosition.longitude,
                mapPosition.altitude)
    }

}
