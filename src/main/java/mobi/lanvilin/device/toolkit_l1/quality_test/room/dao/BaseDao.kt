/*
 * Generic Room insert and delete operations that entity DAOs inherit; insert returns the new row
 * id.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.room.dao

import androidx.room.Delete
import androidx.room.Insert

interface BaseDao<T> {

    @Insert
    fun insert(model: T): Long

    @Insert
    fun insertAll(model: List<T>)

    @Delete
    fun delete(model: T)

}
