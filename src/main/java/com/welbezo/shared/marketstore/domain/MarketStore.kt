package com.welbezo.shared.marketstore.domain

import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Query methods throw NotImplementedError unless overridden, and seed and dispatch methods
 * silently do nothing by default.
 */
interface MarketStore {

    /**
     * Returns the ids of the subscribed selections.
     */
    fun getSubscribedSelections(): List<String> {
        // A store that does not override this fails loudly here instead of reporting no
        // subscriptions.
        throw NotImplementedError()
    }

    /**
     * This is the only member without a default, so every implementation must provide it.
     */
    val storeFlow: StateFlow<MarketStoreState>

    /**
     * Dispatches Event Updates in a ([List]<[SportsbookDataUpdate]>) format.
     */
    suspend fun seedUpdates(updates: List<SportsbookDataUpdate>) { }

    /**
     * Dispatches Page Data as lists of [SportingEventData], [MarketData] and [SelectionData].
     */
    suspend fun seedPage(events: List<SportingEventData>, markets: List<MarketData>, selections: List<SelectionData>) { }

    /**
     * Dispatches Event Updates in the [MarketStoreActions] format.
     */
    fun dispatch(action: MarketStoreActions) { }

    /**
     * Returns a Flow of updates for the given [eventId].
     */
    fun getEventUpdates(eventId: String): Flow<SportingEventData> {
        throw NotImplementedError()
    }

    /**
     * Returns the event for the given [id], if any.
     */
    fun getEvent(id: String): SportingEventData? {
        throw NotImplementedError()
    }

    /**
     * Returns the market for the given [id], if any.
     */
    fun getMarket(id: String): MarketData? {
        throw NotImplementedError()
    }

    /**
     * Returns the selection for the given [id], if any.
     */
    fun getSelection(id: String): SelectionData? {
        throw NotImplementedError()
    }

    fun getMarketsByCodes(codes: List<String>): List<MarketData> {
        throw NotImplementedError()
    }

    fun getSelectionsByMarketId(id: String): List<SelectionData> {
        throw NotImplementedError()
    }

    fun observeEvents(): StateFlow<List<SportingEventData>> {
        throw NotImplementedError()
    }

    fun isSelected(selectionId: String): Boolean {
        throw NotImplementedError()
    }

    fun getMostBalancedMarket(eventId: String, marketCode: String): MarketData? {
        throw NotImplementedError()
    }

    fun getMostBalancedMarkets(eventId: String, marketCodes: List<String>): List<MarketData> {
        throw NotImplementedError()
    }

    /**
     * Every filter has a default, so callers can pass only the filters they need.
     */
    fun getMarketAndSelectionStatusUpdates(
        eventId: String = "",
        eventIds: List<String> = listOf(),
        marketTypes: List<String> = listOf(),
        marketIds: List<String> = listOf(),
        selectionIds: List<String> = listOf(),
        isolateUpdatesToRequest: Boolean = false,
        periods: List<String> = listOf(),
        subTypes: List<String> = listOf()
    ): Flow<MarketStoreState> {
        throw NotImplementedError()
    }
}
