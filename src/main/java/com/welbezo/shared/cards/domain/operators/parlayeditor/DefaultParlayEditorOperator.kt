/*
 * Tracks the set of selection ids in a parlay being edited and turns it into a live ParlayState by
 * sending the resolved selections to a streaming socket and folding the socket's replies. Edits
 * (add, remove, swap) change the selection set, which restarts the pipeline in _parlayState; when
 * none of the ids resolve from the market source, it first seeds that source from a saved page. A
 * separate staged snapshot in _tempState is captured by saveState and compared with the live
 * selections to work out added and swapped legs for analytics. restoreState rolls the selection
 * set back to that snapshot or to the starting ids.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.seedPage
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.extensions.decimalOddsDisplay
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.flow.withInitialTimeout
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketOperator
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class DefaultParlayEditorOperator(
    private val selectionIds: List<String>,
    private val marketDomainActions: MarketUpdateSource,
    private val scope: CoroutineScope,
    private val analyticsActions: AnalyticsActions,
    private val streamingSocketOperator: StreamingSocketOperator,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : ParlayEditorOperator {

    /**
     * Starts from the constructor ids as a set, so duplicate ids passed in collapse to one leg.
     */
    private val _selections = stateFlow(selectionIds.toSet())
    /**
     * Snapshot of the parlay as it was when saveState last ran, or whatever setPreviousState
     * supplied; null means nothing is staged.
     */
    private val _tempState = stateFlow<ParlayState?>(null)
    private val _refresh = sharedFlow<Unit>(0, Unit)

    /**
     * Page of events, markets and selections that is fed to seedPage when the current ids cannot
     * be resolved.
     */
    private val savedState = stateFlow(
        SportingEventMarketItem(emptyList())
    )

    // Folds streaming socket updates into the current parlay state
    private val socket: StateFlow<ParlayState> by lazy {
        // The fold starts at Calculating, and the shared state stays active for 500 ms after the
        // last subscriber leaves. Because it is lazy, the socket is observed only once something
        // first reads it.
        streamingSocketOperator.observe()
            .scan<StreamingSocketUpdate?, ParlayState>(ParlayState.Calculating) { acc, value ->
                when (value) {
                    is StreamingSocketUpdate.BetslipDataUpdate -> {
                        // A combo matches only when its ids, as strings, equal the current
                        // selection set exactly: with selections {"a","b"}, a combo [a,b] matches,
                        // while [a] or [a,b,c] does not. With no match the state becomes a
                        // retryable Failed. Fancash carries over from the previous
                        // AvailableParlay, because it arrives in separate earn-rate updates.
                        value.parlays.firstOrNull { combo -> combo.selectionIds.map { it.toString() }.toSet() == this._selections.value }
                            ?.let { parlay ->
                                ParlayState.AvailableParlay(
                                    odds = OddsData(decimal = parlay.combo.odds),
                                    selections = parlay.selectionIds.mapNotNull { marketDomainActions.findSelection(it.toString()) },
                                    fancash = (acc as? ParlayState.AvailableParlay)?.fancash,
                                    betslipId = parlay.combo.betslipOfferId,
                                )
                            } ?: ParlayState.Failed(
                            canRetry = true,
                            selections = this._selections.value
                                .mapNotNull(marketDomainActions::findSelection)
                        )
                    }
                    is StreamingSocketUpdate.BetslipFancashEarnRateUpdate -> {
                        (acc as? ParlayState.AvailableParlay)?.let { parlay ->
                            parlay.copy(
                                fancash = value.betslipOfferIdToEarnRate?.get(parlay.betslipId)
                            )
                        } ?: acc
                    }
                    else -> acc
                }
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(500), ParlayState.Calculating)
    }

    /**
     * The refresh flow emits on start so that combine produces a value as soon as the first
     * selection set arrives. Every new selection set or refresh makes transformLatest cancel the
     * running block and start again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _parlayState: StateFlow<ParlayState> = (
            _selections.combine(
                _refresh.onStart { emit(Unit) }
            ) { values, _ -> values }
                .transformLatest { selected ->
                    val seedItems = selected
                        .mapNotNull(marketDomainActions::findSelection)

                    // This path is taken only when ids exist but none resolve. The block still
                    // returns the empty list, so an empty list is sent this time. Emitting on
                    // _refresh makes combine re-emit the same set, which restarts the block once
                    // the seeded selections can be found.
                    val selectionDataItems = if (seedItems.isEmpty() && selected.isNotEmpty()) {
                        val state = savedState.value
                        val seedEvents = state.events.map { it.event }
                        val seedMarkets = state.events.flatMap { e -> e.markets }
                        val seedSelections = state.events.flatMap { e -> e.selections }
                        // Seed the market cache from the saved page in the background
                        val seeding = scope.async {
                            marketDomainActions.seedPage(
                                events = seedEvents,
                                markets = seedMarkets,
                                selections = seedSelections
                            )
                        }
                        // Wait for seeding, then refresh only if the selections now resolve
                        seeding.await()
                        delay(50)
                        if (selected.any { marketDomainActions.findSelection(it) != null }) {
                            _refresh.tryEmit(Unit)
                            _removalUpdates.tryEmit(Unit)
                        }
                        seedItems
                    }
                    else seedItems

                    // Re-send an empty selection list while the socket is in a failed state
                    if (socket.value is ParlayState.Failed) streamingSocketOperator.send(emptyList())

                    // Over the configured leg limit nothing is sent to the socket, and the flow
                    // ends with an Error. For example, with a limit of 12, a thirteenth resolved
                    // selection produces the error.
                    if (selectionDataItems.size > featureConfigDomainActions.configurations.maxNumberOfLegsInBetslipFrontend) {
                        emitAll(flowOf(ParlayState.Error("Max selections\nreached")))
                        return@transformLatest
                    } else {
                        streamingSocketOperator.send(selectionDataItems.map { item -> item.id })
                    }

                    // Forwards the shared socket state. The lambda builds the fallback given to
                    // withInitialTimeout with a five-second window: a retryable Failed state made
                    // from the selections that resolve at that moment.
                    emitAll(socket.withInitialTimeout(5.seconds) {
                        flowOf(
                            ParlayState.Failed(
                                canRetry = true,
                                selections = _selections.value
                                    .mapNotNull(marketDomainActions::findSelection)
                            )
                        )
                    })
                })
        .stateIn(scope, SharingStarted.WhileSubscribed(500), ParlayState.Calculating)

    private val _removalUpdates = sharedFlow<Unit>(0, Unit)

    /**
     * Current ids that are not in the staged snapshot. With staged [a,b] and current {a,b,c}, the
     * result is [c]. With no snapshot, every current id counts as added.
     */
    override val addedSelections: List<String>
        get() = _selections.value.filterNot {
            _tempState.value?.selections.orEmpty().map { selection -> selection.id }.contains(it)
        }

    override val removalUpdate: Flow<Unit>
        get() = _removalUpdates

    override val selections: Set<String>
        get() = _selections.value

    override val stagedSelections: List<String>
        get() = _tempState.value?.selections.orEmpty().map(SelectionData::id)

    override val startingSelections: Set<String>
        get() = selectionIds.toSet()

    /**
     * Pairs the first staged id missing from the current set with the first current id missing
     * from the staged list. With staged [a,b] and current {a,c}, the result is ("b","c"). With no
     * snapshot, the first part is empty and the second is the first current id. Either part is an
     * empty string when nothing differs.
     */
    override val swappedSelections: Pair<String, String>
        get() = _tempState.value?.selections?.map(SelectionData::id).let { newSelectedId ->
            newSelectedId?.firstOrNull { it !in _selections.value }.orEmpty() to
                    _selections.value.firstOrNull { newSelectedId?.contains(it) != true }.orEmpty()
        }

    override fun isSelected(selectionId: String): Boolean =
        selectionId in _selections.value

    /**
     * Exposes the staged snapshot, not the live parlay.
     */
    override fun observeCurrentParlay(): StateFlow<ParlayState?> {
        return _tempState
    }

    override fun observeParlay(): StateFlow<ParlayState> {
        return _parlayState
    }

    override fun observeSelections(): StateFlow<Set<String>> {
        return _selections
    }

    override fun addLeg(selectionId: String) {
        // Adding an id already present leaves the set unchanged, but the reassignment still
        // happens.
        _selections.value += selectionId
    }

    override fun removeLeg(
        selectionId: String,
        removalActionTaken: RemovalActionTaken
    ) {
        // The selection set changes first, which restarts the parlay pipeline before the removal
        // signal goes out.
        _selections.value -= selectionId
        _removalUpdates.tryEmit(Unit)

        // Track the removal asynchronously
        scope.launch {
            // Reads whatever parlay state is current when the coroutine runs, so the price fields
            // are null unless that state is an AvailableParlay.
            val currentParlay = _parlayState.value as? ParlayState.AvailableParlay
            // The earn rate is scaled by 100 before formatting; a fancash of 0.05 becomes 5.
            analyticsActions.track(
                AnalyticEvents.ParlayEditor.RemovedLeg.create(
                    selectionId = selectionId,
                    removalGesture = removalActionTaken.gesture,
                    selectionPrice = currentParlay?.selections?.find { it.id == selectionId }?.oddsData?.decimal?.decimalOddsDisplay(),
                    parlayPrice = currentParlay?.odds?.decimal?.decimalOddsDisplay(),
                    earnRateBefore = currentParlay?.fancash?.let { (it * 100).toCurrencyString()?.removeDecimalValuesIfZero() },
                )
            )
        }
    }

    /**
     * Falls back to the constructor ids when nothing is staged. A staged state with an empty
     * selection list restores an empty set.
     */
    override fun restoreState() {
        _selections.value = _tempState.value?.selections
            ?.map(SelectionData::id)
            ?.toSet() ?: selectionIds.toSet()
    }

    /**
     * Analytics must run before the snapshot is replaced: the staged state supplies the "before"
     * values, and addedSelections and swappedSelections are computed against it.
     */
    override fun saveState(staging: ParlayEditorStaging, applyingChange: Boolean) {
        if (applyingChange) {
            when (staging) {
                // Inside with, this is the staged parlay, or null if the staged state is not an
                // AvailableParlay; the live parlay supplies the "after" values.
                ParlayEditorStaging.ADD -> with(_tempState.value as? ParlayState.AvailableParlay) {
                    val currentParlay = _parlayState.value as? ParlayState.AvailableParlay
                    analyticsActions.track(
                        AnalyticEvents.ParlayEditor.AddLegs.create(
                            selectionIds = addedSelections,
                            beforePrice = this?.odds?.decimal?.decimalOddsDisplay(),
                            afterPrice = currentParlay?.odds?.decimal?.decimalOddsDisplay(),
                            beforeEarnRate = this?.fancash?.let { (it * 100).toCurrencyString()?.removeDecimalValuesIfZero() },
                            afterEarnRate = currentParlay?.fancash?.let { (it * 100).toCurrencyString()?.removeDecimalValuesIfZero() },
                        )
                    )
                }
                ParlayEditorStaging.SWAP -> with(_tempState.value as? ParlayState.AvailableParlay) {
                    val currentParlay = _parlayState.value as? ParlayState.AvailableParlay
                    // The first id is the staged-only one and the second the current-only one,
                    // reported as before and after respectively.
                    val (swapped, swappedWith) = swappedSelections
                    analyticsActions.track(
                        AnalyticEvents.ParlayEditor.SwapLeg.create(
                            selectionIdBefore = swapped,
                            selectionIdAfter = swappedWith,
                            beforePrice = this?.odds?.decimal?.decimalOddsDisplay(),
                            afterPrice = currentParlay?.odds?.decimal?.decimalOddsDisplay(),
                            beforeEarnRate = this?.fancash?.let { (it * 100).toCurrencyString()?.removeDecimalValuesIfZero() },
                            afterEarnRate = currentParlay?.fancash?.let { (it * 100).toCurrencyString()?.removeDecimalValuesIfZero() },
                        )
                    )
                }
                // NONE records no analytics, but the snapshot below is still taken.
                ParlayEditorStaging.NONE -> {
                }
            }
        }

        // Taken whether or not a change is being applied, so the next comparison starts from the
        // parlay as it is now.
        _tempState.value = _parlayState.value
    }

    override fun setPreviousState(state: ParlayState?) {
        _tempState.value = state
    }

    /**
     * An empty new id removes the old leg: {a,b} with (a, "") becomes {b}, while (a, c) gives
     * {c,b}. If the new id is already present, converting back to a set merges the two and the
     * parlay loses a leg.
     */
    override fun swapLegs(
        oldSelectionId: String,
        newSelectionId: String
    ) {
        _selections.update {
            it.toList().mapNotNull { id ->
                if (id == oldSelectionId && newSelectionId.isEmpty()) null
                else if (id == oldSelectionId) newSelectionId
                else id
            }.toSet()
        }
    }
}
