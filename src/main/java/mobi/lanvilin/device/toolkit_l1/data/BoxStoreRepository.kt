/*
 * Contract for one ObjectBox entity type: it exposes the store and box, builds queries, and lists,
 * removes and writes entities, returning ids.
 */
package mobi.lanvilin.device.toolkit_l1.data

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

interface BoxStoreRepository<T> {
    val boxStore: BoxStore

    val box: Box<T>

    fun query(): QueryBuilder<T>

    fun getAll(): MutableList<T>

    fun remove(entity: T)

    fun put(entity: T): Long

    fun update(entity: T): Long
}
