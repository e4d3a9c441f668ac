/*
 * Models an initialized game as one of two variants that share gameDomainData. Because the
 * interface is sealed, a when over it needs only these two branches.
 */
package com.welbezo.shared.casino.f2p.domain.model

import kotlinx.datetime.Instant

sealed interface InitializedDomainData {
    val gameDomainData: GameDomainData
    /**
     * Carries the account, segment, prize index and session token that finalizeGame receives.
     */
    data class Eligible(override val gameDomainData: GameDomainData,
                        val accountId: Long,
                        val casinoSegment: String,
                        val winningPrizeIndex: Int,
                        val gameSessionToken: String): InitializedDomainData

    /**
     * Carries the last play and next reset instants in place of any session data.
     */
    data class Ineligible(override val gameDomainData: GameDomainData, val lastPlayed: Instant, val nextReset: Instant): InitializedDomainData
}
