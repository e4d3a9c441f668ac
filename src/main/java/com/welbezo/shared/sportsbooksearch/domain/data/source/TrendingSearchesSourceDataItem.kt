/*
 * Serializable trending item whose id and expression strings are both required, having no
 * defaults.
 */
package com.welbezo.shared.sportsbooksearch.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class TrendingSearchesSourceDataItem(
    val id: String,
    val expression: String
)
