/*
 * Room database with a single UserInfo table, reached through userDao and shared as one lazily
 * built instance.
 */
package jp.co.obmetra.service.repo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [UserInfo::class], version = 1, exportSchema = false)
abstract class DataBase : RoomDatabase() {

    abstract fun userDao(): UserDao

    companion object {
        private const val DB_NAME = "database_user"

        private var instance: DataBase? = null

        /**
         * Builds the database on the first call and returns that same object afterwards; locking
         * the companion stops two threads from building two copies.
         */
        fun getInstance(context: Context): DataBase {
            synchronized(this) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context, DataBase::class.java, DB_NAME).build()
                }
                return instance as DataBase
            }
        }

    }
}
