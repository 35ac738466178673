/*
 * Declares a Room database holding quality test results at schema version 1, and hands out one
 * shared instance built on first request.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import mobi.lanvilin.device.toolkit_l1.quality_test.room.dao.QualityTestResultDao
import mobi.lanvilin.device.toolkit_l1.quality_test.room.entity.QualityTestResult

@Database(
    entities = [QualityTestResult::class],
    version = 1,
    exportSchema = true
)
abstract class L2Database : RoomDatabase() {

    abstract fun qualityTestResultDao(): QualityTestResultDao

    companion object {

        private const val DATABASE_NAME = "database-toolbox-l1"

        @Volatile
        private var db: L2Database? = null

        fun getInstance(context: Context): L2Database {
            return db ?: synchronized(this) {
                // Checked again inside the lock so two threads arriving together build only one
                // database.
                db ?: Room.databaseBuilder(
                    context,
                    L2Database::class.java,
                    DATABASE_NAME
                ).build().also {
                    db = it
                }
            }
        }
    }
}
