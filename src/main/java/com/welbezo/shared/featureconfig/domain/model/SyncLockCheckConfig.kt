/*
 * Serializable settings: an enable flag, a polling interval and a text delay in seconds, plus the
 * text.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SyncLockCheckConfig(
    val enabled: Boolean,
    val pollingIntervalSeconds: Int,
    val secondsBeforeTextShown: Int,
    val text: String
)
