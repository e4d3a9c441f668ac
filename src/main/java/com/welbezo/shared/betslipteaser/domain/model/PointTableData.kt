/*
 * Pairs a price with a number of legs, one row of a points table.
 */
package com.welbezo.shared.betslipteaser.domain.model

data class PointTableData(
    val price: Double,
    val numOfLegs: Int
)
