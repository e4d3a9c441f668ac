/*
 * Serializable pairing of an rgsGameId string with its Double multiplierValue.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoFanCashMultiplierEarnRates(val rgsGameId: String, val multiplierValue: Double) {
}
