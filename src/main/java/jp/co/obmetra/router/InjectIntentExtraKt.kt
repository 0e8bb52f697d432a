/*
 * Reflection copies an Activity's intent extras into its fields that are marked with
 * InjectIntentExtra. For each such field, injectIntentExtras takes the key from the annotation or
 * from the field name. It then asks getValue to read the Bundle entry that matches the field's
 * Java type, and writes the result into the field.
 */
@file:JvmName("InjectIntentExtraKt")

package jp.co.obmetra.router

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

/**
 * これを呼び出すとIntent.extrasを自動的にフィールドに注入する。
 */
fun Activity.injectIntentExtras() {
    this::class.java.declaredFields.forEach { field ->
        field.getAnnotation(InjectIntentExtra::class.java)?.let { annotation ->
            val key = annotation.key.ifEmpty { field.name } // keyが未指定ならフィールド名を使用
            val fieldType = field.type
            val extras = this.intent.extras

            // An absent key yields null only when extras is null, because Bundle's number and
            // Boolean getters return 0 or false instead.
            val value = getValue(fieldType, extras, key)
            // プリミティブ型にはnullを設定できないので初期値のままにする
            if (value == null && fieldType.isPrimitive) return@let

            field.isAccessible = true
            field.set(this, value)
        }
    }
}

private fun getValue(fieldType: Class<*>, extras: Bundle?, key: String): Any? =
    when (fieldType) {
        String::class.java -> extras?.getString(key)
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> extras?.getInt(key)
        Boolean::class.javaPrimitiveType -> extras?.getBoolean(key)
        Float::class.javaPrimitiveType -> extras?.getFloat(key)
        Double::class.javaPrimitiveType -> extras?.getDouble(key)
        Long::class.javaPrimitiveType -> extras?.getLong(key)
        IntArray::class.java -> extras?.getIntArray(key)
        FloatArray::class.java -> extras?.getFloatArray(key)
        DoubleArray::class.java -> extras?.getDoubleArray(key)
        LongArray::class.java -> extras?.getLongArray(key)
        Array<String>::class.java -> extras?.getStringArray(key)
        Bundle::class.java -> extras?.getBundle(key)

        else -> {
            // Parcelableを実装した型のみ対応
            if (Parcelable::class.java.isAssignableFrom(fieldType)) {
                // cast throws ClassCastException if the stored Parcelable is not of the field's
                // type.
                extras?.getParcelable<Parcelable>(key)?.let { fieldType.cast(it) }
            } else {
                // Throwing stops the loop, and fields that were already injected keep their new
                // values.
                throw IllegalArgumentException("Unsupported type: $fieldType")
            }
        }
    }
