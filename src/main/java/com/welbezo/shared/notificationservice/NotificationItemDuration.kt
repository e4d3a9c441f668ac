/*
 * Gives each item duration a length in seconds; INDEFINITE uses Int.MAX_VALUE.
 */
package com.welbezo.shared.notificationservice

enum class NotificationItemDuration(val durationSeconds: Int) {
    SHORT(4),
    LONG(10),
    INDEFINITE(Int.MAX_VALUE)
}
