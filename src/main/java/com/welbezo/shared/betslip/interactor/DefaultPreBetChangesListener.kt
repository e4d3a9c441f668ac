/*
 * Turns authentication, wallet balance, betslip and parlay updates into a stream of betslip events
 * that says whether odds changes await acceptance. Once the user is authenticated and has a
 * positive playable or bonus balance, each betslip or parlay update prunes and records odds
 * changes in the repository. If any changes remain, the state is raised to PENDING. The
 * changeAccepted state flow is shared between that pipeline and preBetChangesAccepted, and the
 * emitted events follow it. preBetChange is started eagerly in GlobalScope, so collection begins
 * as soon as the listener is built.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.repository.PreBetChangesRepository
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SelectionUpdate.Companion.getTimestamp
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class DefaultPreBetChangesListener(
    private val betslipDsActions: BetslipDataSourceDomainActions,
    parlayActions: DomainBetslipParlayActions,
    authActions: AuthenticationDomainActions,
    walletActions: WalletBalanceDomainActions,
    private val preBetChangesRepository: PreBetChangesRepository,
    private val logbook: Logbook
) : PreBetChangesListener {

    /**
     * Pairs an acceptance state with whether it should produce an event; with sendEvent false, the
     * event flow emits nothing for that state.
     */
    data class ChangeAccepted(
        val state: PreBetChangeState,
        val sendEvent: Boolean = true
    )

    enum class PreBetChangeState {
        NONE,
        PENDING,
        ACCEPTED
    }

    /**
     * Starts at NONE; each new value re-drives the flow returned by emitBetSlipEvent.
     */
    private val changeAccepted: MutableStateFlow<ChangeAccepted> =
        MutableStateFlow(ChangeAccepted(PreBetChangeState.NONE))

    // A stake counts when it is a valid wager, or when it is locked but still carries a positive amount.
    private fun SelectionStake?.isIncluded(): Boolean =
        this?.isValidWager() == true ||
            (this?.state == SelectionStakeState.Locked && (this?.wagerAmount ?: 0.0) > 0.0)

    /**
     * Runs in a fixed order: prune stale changes, reset to NONE if none survive, then record fresh
     * ones. The NONE check therefore sees only changes kept from earlier updates.
     */
    private fun updatePreBetChanges(betSlip: BetslipData, parlayData: ParlayData) {
        if (betSlip.selections.isEmpty()) {
            changeAccepted.value = ChangeAccepted(PreBetChangeState.NONE)
        }

        val betSlipSelectionsList =
            betSlip.selections.filter { it.stake.isIncluded() }
        val parlaySelectionsList =
            parlayData.parlays.filter { it.stake.isIncluded() && it.selectionUpdate != null }

        val selectionIds = betSlipSelectionsList.map { it.selection.id } +
            parlaySelectionsList.map { it.id }

        // Drops stored changes for selections that are no longer included, so a removed stake
        // cannot keep the slip pending.
        preBetChangesRepository.removePreBetChangesExcept(selectionIds)

        if (preBetChangesRepository.hasChanges().not()) {
            changeAccepted.value = ChangeAccepted(PreBetChangeState.NONE)
        }

        betSlipSelectionsList.forEach { selectionData ->
            val update = selectionData.selection.update
            // Only the first odds increase or decrease is checked, and only its timestamp is
            // validated. When it passes, the whole update list is stored for the selection, not
            // just that entry.
            val latestUpdate = update.firstOrNull {
                it is SelectionUpdate.OddsIncrease || it is SelectionUpdate.OddsDecrease
            }

            latestUpdate?.getTimestamp()
                ?.takeIf { betslipDsActions.isValidSelectionUpdate(it) }
                ?.also {
                    preBetChangesRepository.updatePreBetChange(selectionData.selection.id, update)
                }
        }

        parlaySelectionsList.forEach { parlayData ->
            val selectionUpdate = parlayData.selectionUpdate
            if (selectionUpdate != null) {
                val timestamp = selectionUpdate.getTimestamp()
                if (timestamp != null && betslipDsActions.isValidSelectionUpdate(timestamp)) {
                    // Parlay updates are stored as a one-element list, matching the list shape
                    // used for single selections.
                    preBetChangesRepository.updatePreBetChange(
                        parlayData.id,
                        listOf(selectionUpdate)
                    )
                }
            }
        }
    }

    /**
     * combine waits until every source has emitted once, and the auth and wallet values only gate
     * the flow. A later zero balance is dropped by the filter, so the last positive one keeps
     * updates flowing.
     */
    override val preBetChange: Flow<BetslipEvent> = combine(
        authActions.observeAuthenticationChanges()
            .filterIsInstance<AuthenticationStatus.Authenticated>(),
        walletActions.walletBalance
            .mapNotNull { it.ifLoaded() }
            .filter { it.playableBalance > 0 || it.bonusBalance > 0 },
        betslipDsActions.listenToBetslipUpdates(),
        // Seed with empty parlay data so the combination can emit before any parlay arrives.
        parlayActions.parlayData
            .onStart { emit(ParlayData(emptyList())) },
    ) { _, _, betSlipSelections, parlaySelections ->
        updatePreBetChanges(betSlipSelections, parlaySelections)
    }.flatMapLatest {
        // flatMapLatest cancels the previous event flow on each update, so only one subscription
        // to changeAccepted is live.
        emitBetSlipEvent()
    }.stateIn(GlobalScope, SharingStarted.Eagerly, BetslipEvent.None)

    /**
     * The returned flow maps PENDING to AcceptOddsChanged and both NONE and ACCEPTED to None.
     * Because changeAccepted is a StateFlow, an equal value set again is not re-emitted.
     */
    private suspend fun emitBetSlipEvent() : Flow<BetslipEvent> {
        logbook.d { "Odds Change state : ${changeAccepted.value}" }

        if (preBetChangesRepository.hasChanges()) {
            changeAccepted.value = ChangeAccepted(PreBetChangeState.PENDING)
        }

        return changeAccepted.flatMapLatest { changeState ->
            if (!changeState.sendEvent) return@flatMapLatest emptyFlow<BetslipEvent>()

            flow {
                if (changeState.state == PreBetChangeState.PENDING) {
                    emit(BetslipEvent.AcceptOddsChanged())
                } else {
                    emit(BetslipEvent.None)
                }
            }
        }

    }

    /**
     * Clears stored changes before setting ACCEPTED, so the next update's hasChanges check resets
     * the state to NONE unless new changes arrive. With sendEvent false, preBetChange keeps its
     * last event.
     */
    override fun preBetChangesAccepted(sendEvent: Boolean) {
        preBetChangesRepository.clearAllPreBetChanges()
        changeAccepted.value = ChangeAccepted(PreBetChangeState.ACCEPTED, sendEvent)
    }
}
