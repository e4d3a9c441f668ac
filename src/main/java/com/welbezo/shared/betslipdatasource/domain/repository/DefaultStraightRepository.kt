/*
 * Keeps the ordered list of straight selections in a state flow and exposes it as a shared betslip
 * stream that pairs each selection with event and market data from the market update source. Adds
 * pass a size cap and a duplicate check before the selection is subscribed to market updates and
 * appended. Removals and clears drop selections from state, undo subscriptions and update
 * persistence directly. Every emission of the shared stream also writes each selection, with its
 * list index, to cross-session persistence, and that stream only starts running once something
 * first collects it.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceItem
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.datetime.Clock

class DefaultStraightRepository(
    private val logbook: Logbook,
    private val marketDomainActions: MarketUpdateSource,
    private val betslipErrorRepository: BetslipErrorRepository,
    private val persistence: BetslipCrossSessionPersistenceDataSource
) : StraightRepository {

    // region helpers
    companion object {
        /**
         * Upper bound read by isAtMaxStraights: with 12 selections held, any further add reports
         * MaxBetsAllowed instead of adding.
         */
        const val MAX_BETS_SIZE = 12

        private fun describeAddingSelection(id: String) = "Adding selection with ID $id to betslip"
        private fun describeRemovingSelection(id: String) = "Removing selection with ID $id from betslip"
        private fun describeSelectionNotFound(id: String) = "No selection with ID $id found"
        private fun describeClearingSelections() = "Removing all selections from betslip"
        private fun describeDuplicateSelection(id: String) = "Selection with ID $id already added to betslip"
    }
    // endregion

    // region implementation
    private val _straights = MutableStateFlow<List<SelectionData>>(emptyList())
    /**
     * Event and market data are looked up again on every list change, not when a selection was
     * added, and page is always Unknown here; shareIn with a replay of 1 keeps the latest betslip
     * for late collectors, and Lazily means the mapping and persistence writes begin with the
     * first collector and keep running afterwards.
     */
    override val betslip = _straights
        .map { selections ->
            selections.map { selectionData ->
                SelectionBetslipData(
                    selection = selectionData,
                    eventData = marketDomainActions.findEvent(selectionData.eventId),
                    marketData = marketDomainActions.findMarket(selectionData.marketId),
                    page = BetPage.Unknown
                )
            }.let {
                BetslipData(selections = it)
            }
        }
        .onEach { betslipData ->
            betslipData.selections.forEachIndexed { index, data ->
                persistence.addItem(
                    BetslipPersistenceItem(
                        selectionData = data.selection,
                        eventData = data.eventData,
                        marketData = data.marketData,
                        index = index,
                        page = data.page
                    )
                )
            }
        }
        .shareIn(
            GlobalScope,
            SharingStarted.Lazily,
            1
        )

    /**
     * The cap check runs before the duplicate check, so with 12 selections held even an id already
     * in the list produces a MaxBetsAllowed error rather than the duplicate log.
     */
    override fun addItem(id: String) {
        if (isAtMaxStraights) {
            val message = BetslipErrorData.MaxBetsAllowed(Clock.System.now())
            betslipErrorRepository.add(message)
            return
        }

        if (_straights.value.any { it.id == id }) {
            logbook.d {
                describeDuplicateSelection(id)
            }
            return
        }

        // An id the market source cannot resolve is only logged; nothing is subscribed or stored.
        marketDomainActions.findSelection(id)?.let { selection ->
            logbook.d {
                describeAddingSelection(id)
            }

            marketDomainActions.subscribeSelection(selection)
            // Appending keeps insertion order, which becomes the index written to persistence; the
            // stored copy is marked selected.
            _straights.value = _straights.value + selection.copy(isSelected = true)
        } ?: logbook.d {
            describeSelectionNotFound(id)
        }
    }

    /**
     * Resets all three places that track selections: local state, page subscriptions for the NONE
     * page code, and persistence.
     */
    override fun clear() {
        logbook.d {
            describeClearingSelections()
        }

        _straights.value = emptyList()
        marketDomainActions.removePageSubscriptions(EventSubscriptionPageCodes.NONE)
        persistence.clear()
    }

    /**
     * Uses >= so the cap still holds if setSelections has put more than 12 selections in the list.
     */
    override val isAtMaxStraights: Boolean
        get() = _straights.value.size >= MAX_BETS_SIZE

    override fun removeItem(id: String) {
        logbook.d {
            describeRemovingSelection(id)
        }

        // An id not in the list leaves state unchanged, but the unsubscribe and persistence
        // removal calls still run.
        _straights.value = _straights.value.filterNot { it.id == id }
        marketDomainActions.unsubscribeEvent(id)
        persistence.removeItem(id)
    }

    /**
     * Replaces the whole list without the cap or duplicate checks, and leaves persistence to the
     * betslip stream; the original selections, not the selected copies, are the ones passed to
     * subscribeSelection.
     */
    override fun setSelections(selections: List<SelectionData>) {
        selections.also {
            _straights.value = it.map { selection -> selection.copy(isSelected = true) }
        }.forEach { marketDomainActions.subscribeSelection(it) }
    }

    /**
     * Membership is checked by id, so a toggle removes a held selection and otherwise goes through
     * addItem with all its checks.
     */
    override fun toggleSelection(id: String) = if (_straights.value.map { it.id }.contains(id)) {
        removeItem(id)
    } else {
        addItem(id)
    }
    // endregion implementation

}
