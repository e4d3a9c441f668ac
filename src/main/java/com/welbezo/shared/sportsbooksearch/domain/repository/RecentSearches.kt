/*
 * Serializable wrapper for the query strings stored in the cache.
 */
package com.welbezo.shared.sportsbooksearch.domain.repository

import kotlinx.serialization.Serializable

@Serializable
data class RecentSearches(
	val queries: List<String>,
)
