package com.welbezo.shared.casino.f2p.domain.model

import kotlinx.datetime.p

sealed interface PlayEligibilityDomainData {
    data class Eligible(
        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,
        val lastPlayed: p?,
        val playStreak: Int
    ): PlayEligibilityDomainData

    /**
     * Unlike Eligible, always carries a non-null nextReset; lastPlayed stays nullable in both
     * variants.
     */
    data class Ineligible(
        val eligible: Boolean,
        val accountId: Long,
        val casinoSegment: String,
        val lastPlayed: p?,
        val playStreak: Int,
        val nextReset: p
    ): PlayEligibilityDomainData
}
