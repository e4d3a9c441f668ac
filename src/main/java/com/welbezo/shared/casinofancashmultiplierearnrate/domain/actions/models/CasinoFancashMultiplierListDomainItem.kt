/*
 * Holds multipliers keyed by game id. multiplierAmount returns null for an unknown id and
 * otherwise narrows the Double to Float, so 1.5 becomes 1.5f.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models

data class CasinoFancashMultiplierListDomainItem(
    val multipliers: Map<String, CasinoFancashMultiplierEarnRateDomainItem>,
) {
    fun multiplierAmount(gameId: String): Float? {
        return multipliers[gameId]?.multiplierValue?.toFloat()
    }
}
