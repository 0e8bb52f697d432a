/*
 * Key-value storage backed by the default MMKV instance. The init block initializes MMKV in the
 * app's internal files directory on first access to the object. Values go in through a type switch
 * and come out through typed getters with defaults.
 */
package jp.co.obmetra.common.utils

import android.content.SharedPreferences
import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV

object MySpUtils {
    /**
     * lazy defers defaultMMKV until after the init block has called initialize; an eager
     * initializer would run first, because property initializers and init blocks run in textual
     * order.
     */
    private val kv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    init {
        val rootDir = PathUtils.getInternalAppFilesPath()
        MMKV.initialize(rootDir)
    }

    fun put(key: String, value: Any?) {
        // Only these six types are accepted; null or any other type, such as a Double, throws
        // IllegalStateException.
        when (value) {
            is Boolean -> {
                kv.putBoolean(key, value)
            }
            is ByteArray -> {
                kv.putBytes(key, value)
            }
            is Float -> {
                kv.putFloat(key, value)
            }
            is Int -> {
                kv.putInt(key, value)
            }
            is Long -> {
                kv.putLong(key, value)
            }
            is String -> {
                kv.putString(key, value)
            }
            else -> throw IllegalStateException("${value?.javaClass?.simpleName} Not Supported By SpUtils")
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defValue)
    }

    fun getBytes(key: String, defValue: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, defValue)
    }

    fun getFloat(key: String, defValue: Float = 0f): Float {
        return kv.getFloat(key, defValue)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return kv.getInt(key, defValue)
    }

    /**
     * Same as getInt, but the default of -1 lets an absent key be told apart from a stored 0.
     */
    fun getIntMinus(key: String, defValue: Int = -1): Int {
        return kv.getInt(key, defValue)
    }
    fun getLong(key: String, defValue: Long = 0): Long {
        return kv.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return kv.getString(key, defValue)
    }

    /**
     * Returns the editor to satisfy the SharedPreferences-style API; removeValue below does the
     * same removal with no return value.
     */
    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }

    fun removeValue(key: String) {
        kv.removeValueForKey(key)
    }
}
