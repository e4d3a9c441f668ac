/*
 * Serializable boosted-bet start time: a Long time, a countdown flag and its text view data.
 */
package com.welbezo.shared.commondiscoverui.discover.discoverBoostCard

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class BoostedBetStartTime(
    val startTime: Long,
    val isCountdown: Boolean,
    val textViewData: TextItemViewData
)
