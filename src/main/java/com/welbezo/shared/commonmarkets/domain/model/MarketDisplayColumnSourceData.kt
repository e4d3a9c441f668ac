/*
 * Serializable pairing of a column name with its list of market codes.
 */
package com.welbezo.shared.commonmarkets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketDisplayColumnSourceData(
    val name: String,
    val codes: List<String>
)
