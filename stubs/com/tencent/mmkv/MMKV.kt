// Stand-in for com.tencent:mmkv, whose native library cannot load in the JVM host: a key-value
// store kept in memory and written to <rootDir>/mmkv.default after each change.
package com.tencent.mmkv

import android.content.SharedPreferences
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MMKV private constructor(private val file: File?) : SharedPreferences, SharedPreferences.Editor {

    private val values: MutableMap<String, Any?> = file?.takeIf { it.exists() }?.let { f ->
        runCatching { @Suppress("UNCHECKED_CAST") (ObjectInputStream(f.inputStream()).use { it.readObject() } as HashMap<String, Any?>) }.getOrNull()
    } ?: HashMap()

    private fun set(key: String, value: Any?): MMKV {
        synchronized(values) {
            values[key] = value
            save()
        }
        return this
    }

    private fun save() {
        file ?: return
        file.parentFile?.mkdirs()
        ObjectOutputStream(file.outputStream()).use { it.writeObject(HashMap(values)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, defValue: T): T = synchronized(values) { values[key] as T? } ?: defValue

    fun putBytes(key: String, value: ByteArray?) = set(key, value)

    fun getBytes(key: String, defValue: ByteArray?): ByteArray? = read(key, defValue)

    fun removeValueForKey(key: String) {
        remove(key)
    }

    override fun putString(key: String, value: String?) = set(key, value)
    override fun putStringSet(key: String, values: MutableSet<String>?) = set(key, values?.let { HashSet(it) })
    override fun putInt(key: String, value: Int) = set(key, value)
    override fun putLong(key: String, value: Long) = set(key, value)
    override fun putFloat(key: String, value: Float) = set(key, value)
    override fun putBoolean(key: String, value: Boolean) = set(key, value)

    override fun remove(key: String): MMKV {
        synchronized(values) {
            values.remove(key)
            save()
        }
        return this
    }

    override fun clear(): MMKV {
        synchronized(values) {
            values.clear()
            save()
        }
        return this
    }

    override fun commit() = true
    override fun apply() {}

    /**
     * Gives a copy of every key and value, where MMKV's getAll throws
     * UnsupportedOperationException.
     */
    override fun getAll(): MutableMap<String, *> = synchronized(values) { HashMap(values) }
    override fun getString(key: String, defValue: String?): String? = read(key, defValue)
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? = read(key, defValues)
    override fun getInt(key: String, defValue: Int): Int = read(key, defValue)
    override fun getLong(key: String, defValue: Long): Long = read(key, defValue)
    override fun getFloat(key: String, defValue: Float): Float = read(key, defValue)
    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key, defValue)
    override fun contains(key: String) = synchronized(values) { values.containsKey(key) }
    override fun edit() = this
    /**
     * Ignores the listener, where MMKV throws UnsupportedOperationException, so no change is ever
     * reported.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}

    companion object {
        private var rootDir: String? = null
        /**
         * If defaultMMKV is called before initialize, this store is memory-only for the rest of
         * the process, because the value is made lazily once; MMKV's defaultMMKV throws
         * IllegalStateException then.
         */
        private val default by lazy { MMKV(rootDir?.let { File(it, "mmkv.default") }) }

        @JvmStatic
        fun initialize(rootDir: String): String {
            this.rootDir = rootDir
            return rootDir
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
