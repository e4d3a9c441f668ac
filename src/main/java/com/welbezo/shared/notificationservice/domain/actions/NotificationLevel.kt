/*
 * Enumerates seven notification levels, with NONE as a level of its own rather than a null value.
 */
package com.welbezo.shared.notificationservice.domain.actions

enum class NotificationLevel {
    DANGER_WARNING,
    WARNING,
    ERROR,
    SUCCESS,
    DEFAULT,
    REFUND,
    NONE,
}
