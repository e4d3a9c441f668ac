/*
 * Serializable model pairing an object ID with a search expression.
 */
package com.welbezo.shared.api.search.model

import kotlinx.serialization.Serializable

@Serializable
data class TrendingSearchEntity(
    val objectId: String,
    val expression: String
)
