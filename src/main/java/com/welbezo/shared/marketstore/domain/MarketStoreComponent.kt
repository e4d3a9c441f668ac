/*
 * Builds the read side of the market store from three store inventories and sends every write
 * through the warehouse as a typed update. One coroutine scope, taken from the scope provider,
 * holds the eager StateFlows and runs seedUpdates for ApplyUpdates. Partial updates are grouped by
 * id and merged by the fill use cases before delivery. The filtered status query is rebuilt from
 * storeFlow on each emission.
 */
package com.welbezo.shared.marketstore.domain

import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate
import com.welbezo.shared.marketstore.domain.stores.AvailableEventStore
import com.welbezo.shared.marketstore.domain.stores.AvailableMarketStore
import com.welbezo.shared.marketstore.domain.stores.AvailableSelectionStore
import com.welbezo.shared.marketstore.domain.usecases.FillEventInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillMarketInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillSelectionInfoUseCase
import com.welbezo.shared.marketstore.domain.utils.toEventUpdateDomain
import com.welbezo.shared.marketstore.domain.utils.toMarketUpdateDomain
import com.welbezo.shared.marketstore.domain.utils.toSelectionUpdateDomain
import com.welbezo.shared.marketstore.domain.warehouse.MarketStoreWarehouse
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The market store: writes go to the warehouse as [MarketWarehouseUpdate]s, which its drivers
 * apply to the event, market and selection stores; reads come straight from those stores.
 */
class MarketStoreComponent(
    private val warehouse: MarketStoreWarehouse,
    private val eventStore: AvailableEventStore,
    private val marketStore: AvailableMarketStore,
    private val selectionStore: AvailableSelectionStore,
    private val fillEventInfoUseCase: FillEventInfoUseCase,
    private val fillMarketInfoUseCase: FillMarketInfoUseCase,
    private val fillSelectionInfoUseCase: FillSelectionInfoUseCase,
    storeScopeProvider: MarketStoreScopeProvider,
) : MarketStore {

    /**
     * Taken once at construction; cancelling it stops both shared flows below and any ApplyUpdates
     * launch still pending.
     */
    private val storeScope = storeScopeProvider()

    /**
     * combine waits until each inventory has emitted once, then rebuilds the whole state on any
     * later change. Eagerly starts collecting at construction, so value is filled even with no
     * subscribers. Arguments follow MarketStoreState's order (markets, selections, events).
     */
    override val storeFlow: StateFlow<MarketStoreState> =
        combine(
            eventStore.eventInventory,
            marketStore.marketInventory,
            selectionStore.selectionInventory,
        ) { events, markets, selections ->
            MarketStoreState(markets.values.toList(), selections.values.toList(), events.values.toList())
        }.stateIn(storeScope, SharingStarted.Eagerly, MarketStoreState(emptyList(), emptyList()))

    /**
     * Kept apart from storeFlow so observeEvents follows only the event inventory; a market or
     * selection change leaves it as it was.
     */
    private val events: StateFlow<List<SportingEventData>> =
        eventStore.eventInventory
            .map { it.values.toList() }
            .stateIn(storeScope, SharingStarted.Eagerly, emptyList())

    override fun getSubscribedSelections(): List<String> = selectionStore.subscribedSelections

    /**
     * Several updates for the same id are merged into one (the later non-null fields win) before
     * they reach the warehouse, in event, market, selection order.
     */
    override suspend fun seedUpdates(updates: List<SportsbookDataUpdate>) {
        // groupBy keeps the order in which ids first appear, so u1(e1), u2(e2), u3(e1) give groups
        // [u1, u3] and [u2], each filled into one update. An update of none of these three types
        // is ignored here.
        val eventUpdates = updates.filterIsInstance<SportsbookDataUpdate.EventUpdate>()
            .groupBy { it.id }.values.map { fillEventInfoUseCase(it) }
        val marketUpdates = updates.filterIsInstance<SportsbookDataUpdate.MarketUpdate>()
            .groupBy { it.id }.values.map { fillMarketInfoUseCase(it) }
        val selectionUpdates = updates.filterIsInstance<SportsbookDataUpdate.SelectionUpdate>()
            .groupBy { it.id }.values.map { fillSelectionInfoUseCase(it) }

        // A kind with no updates sends nothing, so a list of only market updates makes a single
        // MarketBatchUpdate delivery.
        if (eventUpdates.isNotEmpty()) {
            warehouse.delivery(MarketWarehouseUpdate.EventBatchUpdate(eventUpdates.toEventUpdateDomain()))
        }
        if (marketUpdates.isNotEmpty()) {
            warehouse.delivery(MarketWarehouseUpdate.MarketBatchUpdate(marketUpdates.toMarketUpdateDomain()))
        }
        if (selectionUpdates.isNotEmpty()) {
            warehouse.delivery(MarketWarehouseUpdate.SelectionBatchUpdate(selectionUpdates.toSelectionUpdateDomain()))
        }
    }

    /**
     * Unlike seedUpdates, all three seed updates are delivered every time, even for empty lists,
     * and items pass as given with no grouping by id.
     */
    override suspend fun seedPage(
        events: List<SportingEventData>,
        markets: List<MarketData>,
        selections: List<SelectionData>,
    ) {
        warehouse.delivery(MarketWarehouseUpdate.SeedEventUpdate(events))
        warehouse.delivery(MarketWarehouseUpdate.SeedMarketUpdate(markets))
        warehouse.delivery(MarketWarehouseUpdate.SeedSelectionUpdate(selections))
    }

    override fun dispatch(action: MarketStoreActions) {
        // Every branch but ApplyUpdates calls the warehouse before dispatch returns; ApplyUpdates
        // launches seedUpdates in storeScope, so its deliveries may land after actions dispatched
        // later. SwapMainline sends a selection batch without the merge by id.
        when (action) {
            is MarketStoreActions.AddEvents -> warehouse.delivery(MarketWarehouseUpdate.SeedEventUpdate(action.events))
            is MarketStoreActions.AddMarkets -> warehouse.delivery(MarketWarehouseUpdate.SeedMarketUpdate(action.markets))
            is MarketStoreActions.UpdateSelections ->
                warehouse.delivery(MarketWarehouseUpdate.SeedSelectionUpdate(action.selections))
            is MarketStoreActions.Cleanup ->
                warehouse.delivery(MarketWarehouseUpdate.ExpireStores(action.eventId, action.marketTypesToIds))
            is MarketStoreActions.Subscribe -> warehouse.delivery(MarketWarehouseUpdate.AddToBetSlip(action.selectionIds))
            is MarketStoreActions.UnsubscribeAll ->
                warehouse.delivery(MarketWarehouseUpdate.RemoveFromBetSlip(action.selectionIds))
            is MarketStoreActions.Unsubscribe ->
                warehouse.delivery(MarketWarehouseUpdate.RemoveFromBetSlip(listOf(action.selectionId)))
            is MarketStoreActions.SwapMainline ->
                warehouse.delivery(MarketWarehouseUpdate.SelectionBatchUpdate(action.selections.toSelectionUpdateDomain()))
            is MarketStoreActions.ClearStore -> warehouse.delivery(MarketWarehouseUpdate.ClearStores)
            is MarketStoreActions.ApplyUpdates -> storeScope.launch { seedUpdates(action.updates) }
        }
    }

    /**
     * Stays silent while eventId is absent, and distinctUntilChanged drops a snapshot equal to the
     * last one emitted.
     */
    override fun getEventUpdates(eventId: String): Flow<SportingEventData> =
        eventStore.eventInventory.mapNotNull { it[eventId] }.distinctUntilChanged()

    /**
     * These getters read the stores at call time and do not wait for deliveries still in flight,
     * such as a launched ApplyUpdates.
     */
    override fun getEvent(id: String): SportingEventData? = eventStore.getEvent(id)

    override fun getMarket(id: String): MarketData? = marketStore.getMarket(id)

    override fun getSelection(id: String): SelectionData? = selectionStore.getSelection(id)

    override fun getMarketsByCodes(codes: List<String>): List<MarketData> = marketStore.getMarketsByCodes(codes)

    override fun getSelectionsByMarketId(id: String): List<SelectionData> = selectionStore.getSelectionsByMarketId(id)

    override fun observeEvents(): StateFlow<List<SportingEventData>> = events

    override fun isSelected(selectionId: String): Boolean = selectionStore.isSelected(selectionId)

    /**
     * Which market counts as most balanced is decided by the market store; this only forwards the
     * arguments.
     */
    override fun getMostBalancedMarket(eventId: String, marketCode: String): MarketData? =
        marketStore.getMostBalancedMarket(eventId, marketCode)

    override fun getMostBalancedMarkets(eventId: String, marketCodes: List<String>): List<MarketData> =
        marketStore.getMostBalancedMarkets(eventId, marketCodes)

    /**
     * Emits the markets and selections that match every filter given (an empty filter matches
     * all). With isolateUpdatesToRequest, a store change that leaves them as they were emits
     * nothing.
     */
    override fun getMarketAndSelectionStatusUpdates(
        eventId: String,
        eventIds: List<String>,
        marketTypes: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        isolateUpdatesToRequest: Boolean,
        periods: List<String>,
        subTypes: List<String>,
    ): Flow<MarketStoreState> {
        // eventId joins eventIds and empty strings are dropped, so eventId "e1" with eventIds
        // ["e2", ""] filters on [e2, e1], while all empty means no event filter.
        val requestedEvents = (eventIds + eventId).filter { it.isNotEmpty() }
        // && binds tighter than ||, so the type clause passes every market when marketTypes and
        // marketIds are both empty, and otherwise any market whose code is in marketTypes or whose
        // id is in marketIds. The state's events are not read.
        val state = storeFlow.map { (markets, selections) ->
            val requestedMarkets = markets.filter { market ->
                (requestedEvents.isEmpty() || market.eventId in requestedEvents) &&
                    (marketTypes.isEmpty() && marketIds.isEmpty() || market.code in marketTypes || market.id in marketIds) &&
                    (periods.isEmpty() || market.period in periods) &&
                    (subTypes.isEmpty() || market.subtype in subTypes)
            }
            val requestedMarketIds = requestedMarkets.map { it.id }.toSet()
            // A selection is kept only if its market passed, so selectionIds cannot bring in a
            // selection from a filtered-out market.
            val requestedSelections = selections.filter { selection ->
                selection.marketId in requestedMarketIds &&
                    (selectionIds.isEmpty() || selection.id in selectionIds)
            }
            // sportingEvents stays at its empty default in these results.
            MarketStoreState(requestedMarkets, requestedSelections)
        }
        // Without isolation, every storeFlow emission is passed on, including changes that touch
        // only other events' markets.
        return if (isolateUpdatesToRequest) state.distinctUntilChanged() else state
    }
}
