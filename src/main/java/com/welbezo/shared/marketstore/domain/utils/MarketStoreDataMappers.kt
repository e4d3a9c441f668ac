/*
 * Reads typed collections out of an AvailableMarketWarehouseData value and turns feed updates from
 * SportsbookDataUpdate into store-update models. Each accessor checks the subtype with a safe cast
 * and falls back to an empty collection when the subtype or field does not match, so callers never
 * handle null. The map and set accessors hand back new mutable copies, so editing them leaves the
 * source value untouched. The list mappers convert element by element, keeping order and size.
 */
package com.welbezo.shared.marketstore.domain.utils

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.EventStoreUpdate
import com.welbezo.shared.marketstore.domain.models.MarketStoreUpdate
import com.welbezo.shared.marketstore.domain.models.SelectionStoreUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

// Accessors for AvailableMarketWarehouseData values.
fun AvailableMarketWarehouseData.getEvents(): MutableMap<String, SportingEventData> = 
    (this as? AvailableMarketWarehouseData.Events)?.events?.toMutableMap() ?: mutableMapOf()

/**
 * Only the Markets subtype carries markets; an Events or Selections value yields an empty map.
 */
fun AvailableMarketWarehouseData.getMarkets(): MutableMap<String, MarketData> =
    (this as? AvailableMarketWarehouseData.Markets)?.markets?.toMutableMap() ?: mutableMapOf()

/**
 * Reads mostBalancedData from Markets; a Markets value whose field is null also yields an empty
 * map.
 */
fun AvailableMarketWarehouseData.getMostBalancedMarkets(): MutableMap<String, String> =
    (this as? AvailableMarketWarehouseData.Markets)?.mostBalancedData?.toMutableMap() ?: mutableMapOf()

/**
 * Unlike the other accessors, this returns the stored set itself rather than a copy, typed
 * read-only.
 */
fun AvailableMarketWarehouseData.getRecentSelections(): Set<String> =
    (this as? AvailableMarketWarehouseData.Selections)?.recentBetslipSelections ?: emptySet()

fun AvailableMarketWarehouseData.getSelections(): MutableMap<String, SelectionData> =
    (this as? AvailableMarketWarehouseData.Selections)?.selections?.toMutableMap() ?: mutableMapOf()

/**
 * A mutable copy, so adding or removing ids here does not change the source value.
 */
fun AvailableMarketWarehouseData.getSubscribedSelections(): MutableSet<String> =
    (this as? AvailableMarketWarehouseData.Selections)?.subscribedSelections?.toMutableSet() ?: mutableSetOf()

/**
 * Both Selections and Markets carry updates, so either subtype returns a copy of its list; any
 * other subtype gives an empty list.
 */
fun AvailableMarketWarehouseData.getUpdates(): MutableList<StoreUpdate> = when (this) {
    is AvailableMarketWarehouseData.Selections -> updates.toMutableList()
    is AvailableMarketWarehouseData.Markets -> updates.toMutableList()
    else -> mutableListOf()
}

// Transformers for SportsbookDataUpdate to Store Updates

fun List<SportsbookDataUpdate.EventUpdate>.toEventUpdateDomain(): List<EventStoreUpdate> =
    map {
        // displayed comes from the nested sportingEventData and is null when that is absent; the
        // other fields copy straight across.
        EventStoreUpdate(
            id = it.id,
            state = it.state,
            sport = it.sport,
            displayed = it.sportingEventData?.displayed,
            matchState = it.matchState,
            matchFormat = it.matchFormat,
            scoreState = it.scoreState,
            participants = it.participants,
        )
    }

fun List<SportsbookDataUpdate.MarketUpdate>.toMarketUpdateDomain(): List<MarketStoreUpdate> =
    map {
        MarketStoreUpdate(
            id = it.id,
            state = it.state,
            displayed = it.displayed,
            mostBalanced = it.mostBalanced,
            line = it.line,
            period = it.period,
        )
    }

fun List<SportsbookDataUpdate.SelectionUpdate>.toSelectionUpdateDomain(): List<SelectionStoreUpdate> =
    map {
        // Keeps marketId next to the selection id so each store update can be tied back to its
        // market.
        SelectionStoreUpdate(
            id = it.id,
            marketId = it.marketId,
            selectionStateName = it.selectionStateName,
            oddsData = it.oddsData,
            line = it.line,
            limitData = it.limitData,
            displayed = it.displayed,
            isSelected = it.isSelected,
            source = it.source,
        )
    }
