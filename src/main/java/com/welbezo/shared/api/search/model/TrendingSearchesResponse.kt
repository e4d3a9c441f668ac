/*
 * Serializable response body carrying trending search entities as its completions list.
 */
package com.welbezo.shared.api.search.model

import kotlinx.serialization.Serializable

@Serializable
data class TrendingSearchesResponse(
    val completions: List<TrendingSearchEntity>
)
