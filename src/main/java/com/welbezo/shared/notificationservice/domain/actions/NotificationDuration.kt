/*
 * Enumerates three notification durations, and declaration order fixes their ordinals as SHORT=0,
 * LONG=1, INDEFINITE=2.
 */
package com.welbezo.shared.notificationservice.domain.actions

enum class NotificationDuration {
    SHORT,
    LONG,
    INDEFINITE,
}
