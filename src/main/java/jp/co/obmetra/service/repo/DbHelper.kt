/*
 * Wraps the UserDao of the shared DataBase in calls that read, store and delete the saved user.
 */
package jp.co.obmetra.service.repo

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DbHelper {
    fun getLiveUserInfo(context: Context): LiveData<UserInfo?> {
        return DataBase.getInstance(context).userDao().queryLiveUser()
    }

    /**
     * Runs the query on the calling thread, and the builder does not allow main-thread queries, so
     * call this off the main thread or use getUserInfoAsync.
     */
    fun getUserInfo(context: Context): UserInfo? {
        return DataBase.getInstance(context).userDao().queryUser()
    }

    suspend fun getUserInfoAsync(context: Context): UserInfo? {
        return withContext(Dispatchers.IO) {
            return@withContext DataBase.getInstance(context).userDao().queryUser()
        }
    }

    /**
     * Returns at once, while a background coroutine loads the current row and deletes it, doing
     * nothing when no user is stored.
     */
    fun deleteUserInfo(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = getUserInfo(context)
            if (userInfo != null) {
                DataBase.getInstance(context).userDao().deleteUser(userInfo)
            }
        }
    }

    /**
     * Returns before the insert finishes, so a read made right after may not see the new user yet.
     */
    fun insertUserInfo(context: Context, user: UserInfo) {
        GlobalScope.launch(Dispatchers.IO) {
            DataBase.getInstance(context).userDao().insertUser(user)
        }
    }


}
