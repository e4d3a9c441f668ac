/*
 * Carries a selection's new fan cash rate and, optionally, its previous one.
 */
package com.welbezo.shared.models.domain.betslip

data class BetDataUpdate(
    val selectionId: String,
    val fanCashRate: Double?,
    val oldFanCashRate: Double? = null
)
