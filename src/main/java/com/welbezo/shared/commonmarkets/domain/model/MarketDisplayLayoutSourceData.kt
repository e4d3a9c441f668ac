/*
 * Serializable named display layout built from a list of column definitions, with an optional
 * steps count that defaults to null.
 */
package com.welbezo.shared.commonmarkets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketDisplayLayoutSourceData(
    val name: String,
    val columns: List<MarketDisplayColumnSourceData>,
    val steps: Int? = null
)
