/*
 * Stores Wi-Fi settings in ObjectBox matched by SSID: remove deletes every row with the entity's
 * ssid, and update runs that removal before writing.
 */
package mobi.lanvilin.device.toolkit_l1.data.boxstore

import io.objectbox.Box
import io.objectbox.BoxStore
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings_

class WifiSettingsBoxRepository(boxStore: BoxStore) :
    BaseBoxStoreRepository<WifiSettings>(boxStore) {

    override val box: Box<WifiSettings> = boxStore.boxFor(WifiSettings::class.java)

    override fun put(entity: WifiSettings): Long {
        // Only new objects (id 0) are checked; if their ssid is already stored, update replaces
        // the old rows instead of inserting alongside them.
        return if (entity.id == 0L) {
            query().equal(WifiSettings_.ssid, entity.ssid).build().findFirst()?.let {
                update(entity)
            } ?: super.put(entity)
        } else super.put(entity)
    }

    override fun update(entity: WifiSettings): Long {
        remove(entity)
        return super.update(entity)
    }

    override fun remove(entity: WifiSettings) {
        query().equal(WifiSettings_.ssid, entity.ssid).build().remove()
    }
}
