package com.welbezo.shared.sportsbooksearch.domain.repository

import kotlinx.coroutines.flow.Flow

interface RecentSearchRepository {
	fun add(query: String)
	/**
	 * Null until anything is cached; queries come back newest first.
	 */
	fun getRecentSearches(): RecentSearches?
	fun remove(query: String)

	/**
	 * Emits the recent searches when notified of a change to the cached searches
	 */
	fun listenForRecentSearches(): Flow<RecentSearches?>
}
