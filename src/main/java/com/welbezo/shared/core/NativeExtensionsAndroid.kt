/*
 * Supplies the Android answers to platform queries. Fixed booleans mark this build as Android, and
 * further helpers resolve timezone names, generate UUIDs and cast foreign objects. The object
 * re-exposes the same top-level functions under one name.
 */
package com.welbezo.shared.core

import com.welbezo.shared.core.config.AppConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
fun <T> commonize(t: T): T {
    return t
}

/**
 * This is an unchecked cast, and kClass is not consulted. A mismatched type surfaces only where
 * the result is used.
 */
fun <T> fromJsObject(jsObject: Any, kClass: KClass<*>): T {
    return jsObject as T
}

fun getTimezoneDisplayName(timeZoneString: String? = null): String {

    // With no ID, the device's default zone is used. For an unrecognised ID, Java's
    // TimeZone.getTimeZone falls back to GMT.
    val calendar = timeZoneString?.let { TimeZone.getTimeZone(it) } ?: Calendar.getInstance().timeZone
    // The short name depends on whether the current moment is in daylight time, so the same zone
    // can yield different names across the year.
    return calendar.getDisplayName(calendar.inDaylightTime(Date()), TimeZone.SHORT)
}

fun isAndroidPlatform(): Boolean{
    return true
}

fun isIos(): Boolean {
    return false
}

fun isJvm(): Boolean {
    return false
}

fun isJs(): Boolean {
    return false
}

fun isCasino(): Boolean {
    // This is a substring test, so any bundle ID containing that text counts as casino.
    return AppConfig.get().bundleId.contains("com.welbezo.casino")
}

fun uuid(): String {
    return UUID.randomUUID().toString()
}

/**
 * The platform checks above under the name that callers compiled against (the file's JVM class).
 */
object NativeExtensionsAndroid {
    fun <T> fromJsObject(jsObject: Any, kClass: KClass<*>): T = com.welbezo.shared.core.fromJsObject(jsObject, kClass)

    fun getTimezoneDisplayName(timeZoneString: String? = null): String =
        com.welbezo.shared.core.getTimezoneDisplayName(timeZoneString)

    fun isAndroidPlatform(): Boolean = com.welbezo.shared.core.isAndroidPlatform()

    fun isIos(): Boolean = com.welbezo.shared.core.isIos()

    fun isJvm(): Boolean = com.welbezo.shared.core.isJvm()

    fun isJs(): Boolean = com.welbezo.shared.core.isJs()

    fun isCasino(): Boolean = com.welbezo.shared.core.isCasino()

    fun uuid(): String = com.welbezo.shared.core.uuid()
}
