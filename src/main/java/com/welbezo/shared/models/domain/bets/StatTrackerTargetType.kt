/*
 * Target direction, where parseTargetType maps anything but "OVER" to UNDER.
 */
package com.welbezo.shared.models.domain.bets

enum class StatTrackerTargetType {
    OVER,
    UNDER
}
