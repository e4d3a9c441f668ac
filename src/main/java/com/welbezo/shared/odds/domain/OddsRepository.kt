package com.welbezo.shared.odds.domain

import com.welbezo.shared.models.domain.odds.OddsLadder

/**
 * Interface for caching and retrieving the odds ladder.
 */
interface OddsRepository {

    /**
     * Retrieves the cached odds ladder.
     *
     * @return The [OddsLadder].
     */
    fun getOddsLadder(): OddsLadder

    /**
     * Caches the odds ladder.
     */
    fun cacheOddsLadder()
}
