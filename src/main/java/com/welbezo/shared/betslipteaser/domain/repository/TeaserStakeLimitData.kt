/*
 * Pairs a teaser identifier with the selection stake limits that apply to it.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.models.domain.markets.SelectionLimitData

 data class TeaserStakeLimitData(
    val teaserId: String,
    val limits: SelectionLimitData,
)
