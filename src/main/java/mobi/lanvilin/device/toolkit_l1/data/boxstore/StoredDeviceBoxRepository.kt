/*
 * Binds the base box repository to StoredDevice entities; all operations are the inherited ones
 * that pass straight to the box.
 */
package mobi.lanvilin.device.toolkit_l1.data.boxstore

import io.objectbox.Box
import io.objectbox.BoxStore
import mobi.lanvilin.device.toolkit_l1.data.BoxStoreRepository
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice

class StoredDeviceBoxRepository(boxStore: BoxStore) :
    BaseBoxStoreRepository<StoredDevice>(boxStore), BoxStoreRepository<StoredDevice> {

    override val box: Box<StoredDevice> = boxStore.boxFor(StoredDevice::class.java)
}
