/*
 * Turns the current editor screen state into a stream of page data for a parlay editor. moveScreen
 * writes a state flow; screenFlow reacts when the state's class changes or the editor reports a
 * removal, and transformLatest cancels any page build still running when a new trigger arrives.
 * AddLegs and SwapLeg emit a loading page, then whatever cardsBuilder produces; ViewStagedParlay
 * builds leg cards directly from the editor's selections. Header and footer are pushed out through
 * callbacks as side effects of building pages.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class DefaultParlayEditorScreenOperator(
    editorOperator: ParlayEditorOperator,
    private val marketDomainActions: MarketUpdateSource,
    resetExpansionStates: () -> Unit,
    private val setHeader: (HeaderSourceData) -> Unit,
    private val setFooter: (FooterSourceData) -> Unit,
    cardsBuilder: (ParlayEditorDealerPageArgs) -> Flow<LoadedResult<PageDomainData>>,
) : ParlayEditorScreenOperator {

    /**
     * Starts on ViewStagedParlay, so the first combine emission builds the staged legs page.
     */
    private val _screenState = MutableStateFlow<ParlayEditorScreenState>(
        ParlayEditorScreenState.ViewStagedParlay
    )
    override val screenState: StateFlow<ParlayEditorScreenState> get() = _screenState

    // Emit only when the ScreenState class changes (state value inequality is ignored)
    private val distinctScreens = screenState.distinctUntilChanged { old, new ->
        old::class == new::class
    }
    // Emit when the ScreenState class changes or the editor reports a removal
    private val removalUpdates = editorOperator.removalUpdate.onStart { emit(Unit) }
    /**
     * combine emits only after both inputs have emitted once; the onStart Unit lets a state alone
     * trigger a page. A removal re-runs the current state's branch. Moving from AddLegs(eventA) to
     * AddLegs(eventB) passes no new value through distinctScreens, so the eventA page stays.
     */
    private val screenFlow: Flow<LoadedResult<PageDomainData>> = combine(distinctScreens, removalUpdates) { state, _ -> state }
        .transformLatest { state ->
            when (state) {
                is ParlayEditorScreenState.AddLegs -> {
                    val eventId = state.eventId
                    emit(getLoading())
                    emitAll(cardsBuilder(ParlayEditorDealerPageArgs.AddLegs(eventId)))
                }

                is ParlayEditorScreenState.SwapLeg -> {
                    // If any lookup returns null the block ends without emitting, leaving the
                    // previous page in place.
                    val selection = marketDomainActions.findSelection(state.selectionId) ?: return@transformLatest
                    val market = marketDomainActions.findMarket(selection.marketId) ?: return@transformLatest
                    val event = marketDomainActions.findEvent(selection.eventId) ?: return@transformLatest
                    emit(getLoading())
                    emitAll(
                        cardsBuilder(
                            ParlayEditorDealerPageArgs.SwapLeg(event.id, selection, market)
                        )
                    )
                }

                is ParlayEditorScreenState.ViewStagedParlay -> {
                    val selections = editorOperator.selections
                    // The footer is reset and expansion states cleared before the legs page is
                    // emitted.
                    setFooter(FooterSourceData.ParlayEditorFooterSourceData(false))
                    resetExpansionStates()
                    emit(getParlayEditorLegsForSelections(selections.toList()))
                }
            }
        }

    /**
     * This emits before screenFlow starts, and screenFlow then emits the same legs page for the
     * initial ViewStagedParlay state, so collectors first see that page twice.
     */
    override val parlayEditorDomainData: Flow<LoadedResult<PageDomainData>> =
        screenFlow.onStart { emit(getParlayEditorLegsForSelections(editorOperator.selections.toList())) }

    override val currentScreen: ParlayEditorScreenState
        get() = screenState.value

    /**
     * StateFlow ignores an equal value; a different value of the same class updates screenState
     * and currentScreen but is filtered out before screenFlow.
     */
    override fun moveScreen(screenState: ParlayEditorScreenState) {
        _screenState.value = screenState
    }

    /**
     * Wraps a page whose feed is still Loading, shown while cardsBuilder produces its first
     * result.
     */
    private fun getLoading(): LoadedResult.Loaded<PageDomainData> =
        PageDomainData(
            id = "parlayEditor",
            header = null,
            true,
            navigationTabs = NavigationTabs(emptyList(), emptyList(), emptyList()),
            feed = LoadedResult.Loading(),
        ).asLoadedResult()

    private fun getParlayEditorLegsForSelections(selectionIds: List<String>): LoadedResult.Loaded<PageDomainData> {
        // The subtitle counts every id passed in, so three ids give "3 Leg SGP" even if some are
        // skipped below for failed lookups.
        val header = HeaderSourceData.ParlayEditorHeaderSourceData("Edit Parlay", "${selectionIds.size} Leg SGP")
        setHeader(header)
        val tabNav = NavigationTabs(emptyList(), emptyList(), emptyList())
        val cards = buildList<CardSourceData> {
            selectionIds.forEach { selectionId ->
                val selection = marketDomainActions.findSelection(selectionId) ?: return@forEach
                val market = marketDomainActions.findMarket(selection.marketId) ?: return@forEach
                val event = marketDomainActions.findEvent(selection.eventId) ?: return@forEach
                add(
                    CardSourceData.ParlayEditorLeg(
                        selection = selection,
                        marketData = market,
                        event = event,
                    )
                )
            }
            // Takes the event of the first id whose selection resolves, falling back to "" when
            // none do.
            val eventId = selectionIds.firstNotNullOfOrNull { selectionId -> marketDomainActions.findSelection(selectionId)?.eventId } ?: ""
            // The add-legs card is always last, even for an empty id list.
            add(CardSourceData.ParlayEditorAddLegs(selections = selectionIds, eventId = eventId))
        }.asLoadedResult()

        return PageDomainData(
            id = "parlayEditor",
            header = header,
            true,
            navigationTabs = tabNav,
            feed = cards,
        ).asLoadedResult()
    }
}
