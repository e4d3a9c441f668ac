/*
 * Pairs a state code string with a balance stored as a Double.
 */
package com.welbezo.shared.pointsbetmigration.domain.model

public data class RegionBalance(
    val stateCode: String,
    val balance: Double,
)
