/*
 * Keeps a capped list of recent search queries in a cache store, under a key that differs for
 * casino. add and remove rewrite the cached list and signal a shared boolean flow.
 * listenForRecentSearches turns each true signal into a fresh cache read, newest first.
 */
package com.welbezo.shared.sportsbooksearch.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.sportsbooksearch.domain.ldConfig.DomainSportsbookSearchConfigAccess
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DefaultRecentSearchRepository(
    private val cacheStore: CacheStore,
    isCasino: Boolean,
    private val domainSearchConfigAccess: DomainSportsbookSearchConfigAccess
) : RecentSearchRepository {

	/**
	 * For casino, a page entry named "casino" overrides the default count when present.
	 */
	private val maxRecentSearches = with(domainSearchConfigAccess.clientCatRecentSearchesCount) {
		if (isCasino) pageConfig.find { it.page == "casino" }?.count ?: default
		else default
	}

	private val _recentSearches = sharedFlow(initial = true)

	/**
	 * Gives "cas_recent" for casino and "recent" otherwise.
	 */
	val key = "${if (isCasino) "cas_" else ""}$RECENT_SEARCHES_CACHE_ID"

	private fun getCachedSearches() = cacheStore.getItemOrNull<RecentSearches>(RecentSearches::class, key)

	override fun add(query: String) {
		if (query.isBlank()) return
		// Dropping an existing copy before appending moves a repeat to the end. For example, with
		// a cap of 3, [a,b,c] plus "a" gives [b,c,a].
		val savedSearches = (getCachedSearches()?.queries ?: emptyList())
			.filter { it != query }
			.plus(query)
			.takeLast(maxRecentSearches)
		cacheStore.putItem(RecentSearches(savedSearches), key, Int.MAX_VALUE.toLong())
		_recentSearches.tryEmit(true)
	}

	override fun remove(query: String) {
		val savedSearches = (getCachedSearches()?.queries ?: emptyList())
			.filter { it != query }
			.takeLast(maxRecentSearches)
		cacheStore.putItem(RecentSearches(savedSearches), key, Int.MAX_VALUE.toLong())
		// Emits true only when the list is now empty, so the filter in listenForRecentSearches
		// passes only that case.
		_recentSearches.tryEmit(getRecentSearches()?.queries?.isEmpty() == true)
	}

	// Stored oldest first, returned newest first
	override fun getRecentSearches() = getCachedSearches()?.let { RecentSearches(it.queries.reversed()) }

	/**
	 * onStart makes each new collector receive the current list immediately.
	 */
	override fun listenForRecentSearches() = _recentSearches.onStart { emit(true) }.filter { it }.map { getRecentSearches() }

	companion object {
		private const val RECENT_SEARCHES_CACHE_ID = "recent"
	}
}
