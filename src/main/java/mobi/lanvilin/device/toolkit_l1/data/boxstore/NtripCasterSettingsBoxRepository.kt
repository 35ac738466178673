/*
 * Stores NTRIP caster settings in ObjectBox and uses mountpoint as the lookup key for both
 * findByMountPoint and update.
 */
package mobi.lanvilin.device.toolkit_l1.data.boxstore

import io.objectbox.Box
import io.objectbox.BoxStore
import mobi.lanvilin.device.toolkit_l1.data.BoxStoreRepository
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings_

class NtripCasterSettingsBoxRepository(boxStore: BoxStore) :
    BaseBoxStoreRepository<NtripCasterSettings>(boxStore), BoxStoreRepository<NtripCasterSettings> {

    override val box: Box<NtripCasterSettings> = boxStore.boxFor(NtripCasterSettings::class.java)

    /**
     * Returns null when no stored row has this mountpoint.
     */
    fun findByMountPoint(mountPoint: String): NtripCasterSettings? = query()
        .equal(NtripCasterSettings_.mountpoint, mountPoint).build().findFirst()

    override fun update(entity: NtripCasterSettings): Long {
        // Deleting every row with the same mountpoint first means that updating a new object (id
        // 0) replaces those rows instead of adding a duplicate.
        query().equal(NtripCasterSettings_.mountpoint, entity.mountpoint).build().remove()
        return super.update(entity)
    }
}
