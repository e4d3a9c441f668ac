@file:JvmName("NativeExtensionsAndroid")

package com.welbezo.shared.core

import com.welbezo.shared.core.config.AppConfig
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
actual fun <T> commonize(t: T): T {
    return t
}

actual fun <T> fromJsObject(jsObject: Any, kClass: KClass<*>): T {
    // Unchecked cast: the object comes back as is, so a wrong type fails only where the result is
    // used.
    return jsObject as T
}

actual fun getTimezoneDisplayName(timeZoneString: String?): String {

    // A null ID falls back to the device's default zone. An unrecognised ID gives GMT.
    val calendar = timeZoneString?.let { TimeZone.getTimeZone(it) } ?: Calendar.getInstance().timeZone
    return calendar.getDisplayName(calendar.useDaylightTime(), TimeZone.SHORT)
}

actual fun isAndroidPlatform(): Boolean{
    return true
}

actual fun isIos(): Boolean {
    return false
}

actual fun isJvm(): Boolean {
    return false
}

actual fun isJs(): Boolean {
    return false
}

actual fun isCasino(): Boolean {
    // Matches any bundle ID that contains this text, including longer suffixed IDs.
    return AppConfig.get().bundleId.contains("com.welbezo.casino")
}

actual fun uuid(): String {
    return UUID.randomUUID().toString()
}
