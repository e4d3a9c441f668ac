/*
 * Serializable count config where missing keys decode to a default of 3 and no page entries.
 */
package com.welbezo.shared.sportsbooksearch.domain

import kotlinx.serialization.Serializable

@Serializable
data class RecentSearchesCountConfig(
    val default: Int = 3,
    val pageConfig: List<RecentSearchCountForPage> = emptyList()
)
