/*
 * Describes whether an account may play the wheel spin, with one variant per outcome; both carry
 * account, segment, streak and a nullable last-played instant.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed interface WheelSpinPlayEligibilityViewData {
    data class Eligible(
        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,
        val lastPlayed: Instant?,
        val playStreak: Int
    ) : WheelSpinPlayEligibilityViewData

    /**
     * Only the ineligible outcome adds the instant of the next reset.
     */
    data class Ineligible(
        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,
        val lastPlayed: Instant?,
        val playStreak: Int,
        val nextReset: Instant
    ) : WheelSpinPlayEligibilityViewData
}
