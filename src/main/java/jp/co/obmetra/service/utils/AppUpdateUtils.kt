/*
 * Keeps app version and update information in shared storage through MySpUtils. getVersionName
 * reads the installed version and caches it. get and put convert an UpdateBean to and from JSON
 * under one key, and putCancel edits that same stored entry.
 */
package jp.co.obmetra.service.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.blankj.utilcode.util.GsonUtils
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.db.UpdateBean
import kotlin.jvm.JvmStatic

object AppUpdateUtils {
    /**
     * Falls back to an empty string when the package lookup fails, and caches whatever is
     * returned, so that empty value overwrites any earlier one.
     */
    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo
        var versionName = ""
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        MySpUtils.put("version_name", versionName)
        return versionName
    }

    @JvmStatic
    fun get(): UpdateBean? = MySpUtils.getString("sp_app_update_url")?.let {
        GsonUtils.fromJson(it, UpdateBean::class.java)
    }

    @JvmStatic
    fun put(bean: UpdateBean) {
        val json = GsonUtils.toJson(bean)
        MySpUtils.put("sp_app_update_url", json)
    }

    @JvmStatic
    fun putCancel() {
        // Does nothing when no bean is stored; otherwise the stored bean is rewritten with only
        // canceled changed
        val appUpdate = get() ?: return
        appUpdate.canceled = true
        val json = GsonUtils.toJson(appUpdate)
        MySpUtils.put("sp_app_update_url", json)
    }
}
