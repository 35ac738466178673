/*
 * Binds the base box repository to MapPosition entities; every operation is the inherited one that
 * passes straight to the box.
 */
package mobi.lanvilin.device.toolkit_l1.data.boxstore

import io.objectbox.Box
import io.objectbox.BoxStore
import mobi.lanvilin.device.toolkit_l1.model.MapPosition

class MapPositionBoxRepository(boxStore: BoxStore) :
    BaseBoxStoreRepository<MapPosition>(boxStore) {
    override val box: Box<MapPosition> = boxStore.boxFor(MapPosition::class.java)
}
