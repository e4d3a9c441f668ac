/*
 * Models a play-eligibility result as a sealed choice of two data cases, so an exhaustive `when`
 * must handle both.
 */
package com.welbezo.shared.casino.f2p.domain.model

import kotlinx.datetime.Instant

sealed interface PlayEligibilityDomainData {
    data class Eligible(
        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,
        val lastPlayed: Instant?,
        val playStreak: Int
    ): PlayEligibilityDomainData

    /**
     * Only this case carries nextReset, and unlike lastPlayed it is never null.
     */
    data class Ineligible(
        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,
        val lastPlayed: Instant?,
        val playStreak: Int,
        val nextReset: Instant
    ): PlayEligibilityDomainData
}
