/*
 * Binds one SharedPreferences key to a nullable delegated property and a StateFlow; each write
 * encodes the value, saves it with apply and updates the flow.
 */
package com.welbezo.sportsbook.android

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceProperty<T : Any>(
    private val preferences: SharedPreferences,
    private val decode: (String) -> T,
    private val encode: (T) -> String,
    private val key: String,
) : ReadWriteProperty<Any?, T?> {
    /**
     * Seeded once at construction; after that only write updates it, so outside edits to the file
     * are not reflected here.
     */
    val stateFlow = MutableStateFlow(readValue())

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = readValue()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        write(value)
    }

    fun write(value: T?) {
        // Storing a null string is the same as removing the key, so later reads return null.
        preferences.edit()
            .putString(key, value?.let(encode))
            .apply()
        stateFlow.value = value
    }

    // A stored value that cannot be decoded is cleared and read as null
    fun readValue(): T? =
        runCatching { preferences.getString(key, null)?.let(decode) }
            .onFailure { preferences.edit().remove(key).apply() }
            .getOrNull()
}
