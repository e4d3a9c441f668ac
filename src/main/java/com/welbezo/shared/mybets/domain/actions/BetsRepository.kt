/*
 * Contract for a combined bets source. It exposes open and settled results, market data keyed by
 * string, the latest settled amount, and a mutable sort order. It also offers refresh, paging,
 * event filtering and a polling override, so callers drive both bet lists through one object.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

interface BetsRepository {
    var sortType: MyBetsSortType
    val myBetsMarketData: Flow<Map<String, SportingEventData>>
    val latestSettledBetAmount: Flow<Int?>

    val openBets: Flow<MyBetsResult>
    val settledBets: Flow<MyBetsResult>

    suspend fun getAllPlacedBetsCount(): Pair<Int, Int>

    fun getBetDataByBetId(betId: String): BetData?

    fun refreshOpen(params: RefreshMyBetsParams? = null)

    fun refreshSettled(params: RefreshMyBetsParams? = null)

    /**
     * A null link is accepted, so callers can pass whatever the last settled page returned.
     */
    fun settledNextPage(nextLink: String?)

    fun setEventId(eventId: String?)

    /**
     * Lets callers check before calling refreshOpen; the rule behind the answer lives in the
     * implementation.
     */
    fun canRefreshOpenBets(): Boolean

    fun canRefreshSettledBets(): Boolean

    /**
     * A null duration is allowed.
     */
    fun configurePollingOverride(duration: Duration?)
}
