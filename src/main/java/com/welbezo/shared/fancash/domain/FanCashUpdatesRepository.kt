package com.welbezo.shared.fancash.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.data.source.FanCashSourceData
import com.welbezo.shared.models.domain.bets.BetData
import kotlinx.coroutines.flow.Flow

/**
 * Repository for FanCash balance details and updates, exposed via Flows.
 */
public interface FanCashUpdatesRepository {
    /**
     * Get Fan Cash balance and eligible credits
     */
    public suspend fun getFanCashBalance(): DataResult<FanCashSourceData, Unit>

    // Flow of retry requests
    public fun listenForRetries(): Flow<*>

    // Requests a retry
    public fun retry()

    /**
     * These flows are typed Flow<*>, so collectors must cast what they receive.
     */
    public val placeBetFanCashBetsUpdates: Flow<*>

    public fun setPlacedBetsForFanCash(bets: List<BetData>)

    public val openFanCashUpdates: Flow<*>
    public fun setOpenBetsForFanCash(bets: List<BetData>)

    public val settledFanCashUpdates: Flow<*>
    public fun setSettledBetsForFanCash(bets: List<BetData>)

    public val fanCashEarnUpdates: Flow<*>

    public fun fetchAvailableFanCashConversions(): Flow<*>

    /**
     * The selection is nullable. The setter accepts null, so a selection can be cleared as well as
     * set.
     */
    public var fanCashConvertSelection: FanCashConversionSelection?
}
