/*
 * Ties one points value to its list of price and leg-count rows.
 */
package com.welbezo.shared.betslipteaser.domain.model

data class PointsItemData(
    val points: Double,
    val table: List<PointTableData>
)
