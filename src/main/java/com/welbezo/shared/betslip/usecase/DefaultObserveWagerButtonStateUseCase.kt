/*
 * Builds a stream of wager button states by layering checks over several upstream flows.
 * Authentication and geo status gate stake validation, which in turn gates selection validation,
 * and each result is paired with the current tab index. Later stages can override that pair: a
 * PlacingBet event forces Loading, pre-bet events and placement errors turn a Valid state into
 * OddsChanged or LineChanged, and selection updates show Loading while a stake is valid. Some
 * placement errors are merged in directly, and the result is shared eagerly in the caller's scope,
 * with each state a collector receives passed to tracking.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.helpers.WagerButtonStateValidator
import com.welbezo.shared.betslip.interactor.PreBetChangesListener
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class DefaultObserveWagerButtonStateUseCase(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val geoRepository: GeoStateLocationRepository,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val betslipDsActions: BetslipDataSourceDomainActions,
    private val parlayActions: DomainBetslipParlayActions,
    private val teasersDomainActions: TeasersDomainActions,
    private val wagerDomainActions: WagerDomainActions,
    private val preBetOddsChangeListener: PreBetChangesListener,
    private val wagerButtonStateValidator: WagerButtonStateValidator,
    private val betslipFlowUseCase: BetslipFlowUseCase,
    private val trackWagerButtonStateUseCase: TrackWagerButtonStateUseCase
) : ObserveWagerButtonStateUseCase {

    /**
     * Wires the flow chain for one betslip screen; isQuickBet picks which stake validator runs and
     * is passed on to selection validation.
     */
    override operator fun invoke(
        scope: CoroutineScope,
        defaultBetslipEvents: StateFlow<BetslipEvent>,
        currentTab: StateFlow<Int>,
        isQuickBet: Boolean
    ): Flow<WagerButtonState> {
        // Nulls are dropped, and GeoStatusLoading is emitted first so the combine below can
        // produce values before a real geo status arrives, since combine waits for every source to
        // emit once.
        val geoStatusFlow = geoRepository.listenForGeoStatus.filterNotNull()
            .onStart {
                emit(GeoVerificationStatus.GeoStatusLoading)
            }

        val authenticationStatusFlow = authenticationDomainActions.observeAuthenticationChanges()

        // Supplies the wallet balance given to the stake validators.
        val quickBetSelectionsFlow = walletBalanceDomainActions.walletBalance

        // Rebuilds the builder whenever either the betslip state or the tab index changes.
        val betslipInfoBuilderFlow = combine(
            betslipFlowUseCase(),
            currentTab
        ) { betslipFlowState, tabIndex ->
            BetslipInfoBuilder(
                betslipData = betslipFlowState.betslipData.selections,
                parlayData = betslipFlowState.parlayData,
                teasersData = betslipFlowState.teasersData,
                quickBetData = betslipFlowState.quickBetSelectionData,
                currentTab = tabIndex,
            )
        }

        val betStatusFlow = combine(
            geoStatusFlow,
            authenticationStatusFlow,
            quickBetSelectionsFlow,
            betslipInfoBuilderFlow
        ) { geoStatus, authenticationStatus, walletBalance, betslipInfoBuilder ->
            val authGeoState = wagerButtonStateValidator.validateAuthGeo(authenticationStatus, geoStatus)
            // Checks run in order: auth and geo, then stakes, then selections, and the first
            // non-Valid result wins. Every branch pairs the result with the tab index, which later
            // stages carry through.
            if (authGeoState is WagerButtonState.Valid) {
                val offersStakesState = if (isQuickBet) {
                    wagerButtonStateValidator.validateQuickBetOffersStakes(
                        walletBalance,
                        betslipInfoBuilder
                    )
                } else {
                    wagerButtonStateValidator.validateOffersStakes(walletBalance, betslipInfoBuilder)
                }
                if (offersStakesState is WagerButtonState.Valid) {
                    wagerButtonStateValidator.validateSelections(
                        betslipInfoBuilder,
                        isQuickBet
                    ) to betslipInfoBuilder.currentTab
                } else {
                    offersStakesState to betslipInfoBuilder.currentTab
                }
            } else {
                authGeoState to betslipInfoBuilder.currentTab
            }
        }

        // A PlacingBet event replaces whatever state was computed with Loading but keeps the tab
        // index.
        val placingBetState = combine(betStatusFlow, defaultBetslipEvents) { state, event ->
            if(event is BetslipEvent.PlacingBet) WagerButtonState.Loading to state.second else state
        }

        val preBetChange = preBetOddsChangeListener.preBetChange
        val preBetStateFlow = combine(
            placingBetState,
            preBetChange
        ) { state, event ->
            if(defaultBetslipEvents.value is BetslipEvent.PlacingBet) {
                state
            } else {
                // Only a Valid state is overridden; pre-bet events build OddsChanged and
                // LineChanged with true, while placement errors below build them with false.
                if (state.first is WagerButtonState.Valid) {
                    if (event is BetslipEvent.AcceptOddsChanged) {
                        WagerButtonState.OddsChanged(true) to state.second
                    } else if (event is BetslipEvent.AcceptLinesChanged) {
                        WagerButtonState.LineChanged(true) to state.second
                    } else {
                        state
                    }
                } else {
                    state
                }
            }
        }

        // The empty list lets the next combine start before any placement error exists; an empty
        // list leaves the state unchanged.
        val wagerErrorStateFlow = wagerDomainActions.placementError.onStart {
            emit(listOf())
        }

        val betStateWithMultipleErrorsFlow = combine(
            preBetStateFlow,
            wagerErrorStateFlow
        ) { state, errors ->
            when {
                // Odds changes are checked before line changes, so errors [LineChanged,
                // OddsChanged] on a Valid state give OddsChanged(false).
                state.first is WagerButtonState.Valid -> {
                    if (errors.any { it is BetPlacementErrorData.OddsChanged }) {
                        WagerButtonState.OddsChanged(false) to state.second
                    } else if (errors.any { it is BetPlacementErrorData.LineChanged }) {
                        WagerButtonState.LineChanged(false) to state.second
                    } else {
                        state
                    }
                }
                else -> {
                    state
                }
            }
        }

        val removedSelectionsFlow = betslipDsActions.listenToBetslipActionUpdates()

        // From here the tab index is dropped and the stage emits a bare WagerButtonState.
        val betStateWithRemovedSelection = combine(
            betStateWithMultipleErrorsFlow,
            removedSelectionsFlow
        ) { state, selectionState ->
            val currentTab = state.second
            // Tab index 1 is the teasers tab
            val validWager = if (currentTab == 1) {
                // True if any stake on the chosen list reports a valid wager; with no teasers or
                // parlays it is false.
                teasersDomainActions.teasers.any { it.stake?.isValidWager() == true}
            } else {
                parlayActions.parlays.any { it.stake?.isValidWager() == true }
            }
            // Loading is shown only when all three hold. For example, a Calculating update while
            // the state is Valid and one parlay stake is valid gives Loading, but the same update
            // over an error state passes that state through unchanged.
            if ((selectionState is BetslipActionState.RemoveSelection
                || selectionState is BetslipActionState.Calculating
                || selectionState is BetslipActionState.SocketLoaded)
                && validWager
                && (state.first is WagerButtonState.OddsChanged
                            || state.first is WagerButtonState.LineChanged
                            || state.first is WagerButtonState.Valid)
            ) {
                WagerButtonState.Loading
            } else {
                state.first
            }
        }

        // Both sources emit independently, so the newest value from either replaces the other's.
        // Only the first error in a placement list is mapped; empty lists and unmatched error
        // types are dropped by mapNotNull.
        val betStateFlow: Flow<WagerButtonState> = merge(
            betStateWithRemovedSelection,
            wagerDomainActions.placementError.mapNotNull { data ->
                data.firstOrNull()?.run {
                    // Inside run the error is the receiver, so walletBalance and totalStakeAmount
                    // come from the InsufficientFunds data itself.
                    when (this) {
                        is BetPlacementErrorData.UnsupportedSelection -> WagerButtonState.UnsupportedSelection
                        is BetPlacementErrorData.KycError -> WagerButtonState.KYC_ERROR
                        is BetPlacementErrorData.InsufficientFunds -> WagerButtonState.InsufficientFunds(
                            walletBalance,
                            totalStakeAmount
                        )

                        is BetPlacementErrorData.LocationErrorData -> WagerButtonState.LocationError
                        else -> null
                    }
                }
            }

        )
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                WagerButtonState.NotLoggedIn
            )
            .onEach {
                // The merged flow is collected from the moment it is created, with NotLoggedIn
                // held until upstream emits. Because onEach comes after stateIn, tracking runs
                // separately for each collector and includes the current value a collector first
                // receives.
                trackWagerButtonStateUseCase(it)
            }

        return betStateFlow
    }
}
