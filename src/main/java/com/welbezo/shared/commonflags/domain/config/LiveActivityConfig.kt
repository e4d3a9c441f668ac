/*
 * Holds the live activity settings as a kotlinx-serializable data class, so the whole set can be
 * encoded or decoded as one config value.
 */
package com.welbezo.shared.commonflags.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class LiveActivityConfig(
    val enabled: Boolean,
    val isBeta: Boolean,
    val showMinsBeforeStart: Int,
    val notificationTitle: String,
    val notificationDescription: String,
    val showNotificationMaxTimes: Int,
    val leagueNames: List<String>,
)
