package com.welbezo.shared.discover.domain.data.source

import com.welbezo.shared.core.DataResult

/**
 * DiscoverDataSource - Data source used by the discover domain.
 *
 */
interface DiscoverDataSource {

    /**
     * Retrieves the boosts data.
     *
     * @return DataResult holding the boosts source data.
     */
    suspend fun getBoostCardsData(): DataResult<BoostsSourceData, Unit>

    /**
     * Requests the odds for the given parlay.
     *
     * @param [request] ParlayOddsRequest. Parlay odds request.
     * @return DataResult holding the calculated odds.
     */
    suspend fun getParlayOddsRequest(request: ParlayOddsRequest): DataResult<Double, Unit>

}
