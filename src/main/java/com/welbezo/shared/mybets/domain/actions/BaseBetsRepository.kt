/*
 * Generic contract for a bets source that holds a current and a polled result, takes refresh
 * requests, and holds a polling interval and an event id filter.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

interface BaseBetsRepository<T> {
    val bets: StateFlow<MyBetsResult>
    val polledBets: StateFlow<MyBetsResult>

    fun refresh(params: RefreshMyBetsParams? = null)

    fun pollingInterval(): Duration

    /**
     * Stores the interval and hands back the polled stream in one call.
     */
    fun configureAndGetPollingInterval(duration: Duration): Flow<MyBetsResult>

    fun setEventId(eventId: String?)
}
