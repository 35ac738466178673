/*
 * Implements the box contract by passing each call straight to the box a subclass supplies, so a
 * subclass only declares that box.
 */
package mobi.lanvilin.device.toolkit_l1.data.boxstore

import android.util.Log
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import mobi.lanvilin.device.toolkit_l1.common.BaseRepository
import mobi.lanvilin.device.toolkit_l1.data.BoxStoreRepository

abstract class BaseBoxStoreRepository<T>(override val boxStore: BoxStore) : BaseRepository(),
    BoxStoreRepository<T> {

    override fun query(): QueryBuilder<T> = box.query()

    override fun getAll(): MutableList<T> = this.box.all

    override fun remove(entity: T) { this.box.remove(entity) }

    override fun put(entity: T): Long {
        Log.d("TAG", box.toString())
        return this.box.put(entity)
    }

    /**
     * Same ObjectBox put as put but without the log: an id of 0 inserts, and a non-zero id
     * overwrites that object.
     */
    override fun update(entity: T): Long = this.box.put(entity)
}
