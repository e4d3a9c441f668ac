/*
 * Pairs a game id with its multiplier value.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models

data class CasinoFancashMultiplierEarnRateDomainItem (
    val rgsGameId: String,
    val multiplierValue: Double
)
