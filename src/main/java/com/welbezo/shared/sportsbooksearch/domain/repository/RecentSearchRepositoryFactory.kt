/*
 * Builds DefaultRecentSearchRepository instances over one shared cache store and search config.
 * Each call chooses the casino or non-casino variant, which sets the cache key and cap.
 */
package com.welbezo.shared.sportsbooksearch.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.sportsbooksearch.domain.ldConfig.DomainSportsbookSearchConfigAccess

class RecentSearchRepositoryFactory(
	val cacheStore: CacheStore,
	private val domainSearchConfigAccess: DomainSportsbookSearchConfigAccess
) {
	fun create(isCasino: Boolean): RecentSearchRepository {
		return DefaultRecentSearchRepository(cacheStore, isCasino, domainSearchConfigAccess)
	}

	companion object {
		private const val CACHE_KEY = "sb_search"
	}
}
