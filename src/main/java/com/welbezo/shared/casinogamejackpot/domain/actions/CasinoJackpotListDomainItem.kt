/*
 * Holds jackpots in a map and looks up one amount by key, null if absent.
 */
package com.welbezo.shared.casinogamejackpot.domain.actions

data class CasinoJackpotListDomainItem(
    val jackpots: Map<String, CasinoJackpotDetailsDomainItem>,
) {
    fun jackpotAmount(jackpotId: String): Double? {
        return jackpots[jackpotId]?.amount
    }
}
