/*
 * Maps each named time zone constant to its IANA zone ID string.
 */
package com.welbezo.shared.core.extensions

enum class TimeZoneHelper(val zoneName: String) {
    Eastern("America/New_York")
}
