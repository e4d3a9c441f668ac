/*
 * Turns the store's update stream for one event into a stream of whether that match has completed,
 * emitting only when the match state differs from the previous update's.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DefaultDetectEventEndStateUseCase(
    private val marketStore: MarketStore,
) : DetectEventEndStateUseCase {

    override fun invoke(eventId: String): Flow<Boolean> = marketStore
        .getEventUpdates(eventId = eventId)
        .distinctUntilChanged { old, new -> isSameMatchState(old, new) }
        .map { it.eventMatchState == SportingEventMatchState.COMPLETED }

    companion object {
        @JvmStatic
        fun isSameMatchState(old: SportingEventData, new: SportingEventData): Boolean = old.eventMatchState == new.eventMatchState
    }
}
