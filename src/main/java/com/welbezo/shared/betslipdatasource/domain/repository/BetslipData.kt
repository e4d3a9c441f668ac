/*
 * Holds a betslip's items and selections.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.betslipdatasource.domain.model.DomainBetslipDataItem
import kotlin.Deprecated

/**
 * Both lists default to empty, so BetslipData() builds an empty slip.
 */
data class BetslipData(
    @property:Deprecated("")
    val items: List<DomainBetslipDataItem> = emptyList(),
    val selections: List<SelectionBetslipData> = emptyList(),
)
