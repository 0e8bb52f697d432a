/*
 * Room access to the tv_user table of UserInfo rows; every query selects one row by idd.
 */
package jp.co.obmetra.service.repo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * The one user row is stored with idd 0, so the queries default to it.
 */
@Dao
interface UserDao {
    /**
     * REPLACE makes insert overwrite a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(userInfo: UserInfo)

    @Delete
    fun deleteUser(userInfo: UserInfo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(userInfo: UserInfo)

    /**
     * The LiveData re-emits when the table changes, with null while no row has that idd.
     */
    @Query("select * from tv_user where idd = :idd")
    fun queryLiveUser(idd: Int = 0): LiveData<UserInfo?>

    @Query("select * from tv_user where idd = :idd")
    fun queryUser(idd: Int = 0): UserInfo?
}
