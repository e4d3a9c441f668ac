package com.russhwolf.settings

import android.content.SharedPreferences

/**
 * Settings backed by an Android [SharedPreferences] object.
 */
public class b(delegate: SharedPreferences) : a {

    @JvmField
    public val a: SharedPreferences = delegate

    // When true, writes are committed synchronously instead of applied asynchronously
    @JvmField
    public val b: Boolean = false

    /**
     * Keys of every stored entry, whatever type each value holds.
     */
    public override fun a(): Set<String> = a.all.keys

    /**
     * A missing key returns the default, and a non-string value under the key makes getString
     * throw.
     */
    public override fun b(key: String): String =
        a.getString(key, "") ?: ""

    public override fun c(key: String) {
        val editor = a.edit().remove(key)
        if (b) editor.commit() else editor.apply()
    }
}
