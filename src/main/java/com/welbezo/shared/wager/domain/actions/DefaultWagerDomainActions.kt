/*
 * Places bets for a betslip. It turns straights, parlays and teasers into wager requests, sends
 * them through the data source and stores the outcome in the repository. It also fires tracking
 * use cases and notifies the placement listener. The two betslip placeBet variants run the same
 * steps in order: build requests, track the attempt, place, store bets or errors by result type,
 * track the outcome, notify the listener. The exposed flows and the modal flag come straight from
 * the repository, so observers see whatever placeBet and the delegating methods write there.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.core.async
import com.welbezo.shared.core.wager.WagerPlacementListener
import com.welbezo.shared.core.wager.WagerPlacementResult
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.wager.domain.datasource.WagerDataSource
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import com.welbezo.shared.wager.domain.repository.WagerDataRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

@Suppress("LongParameterList")
internal class DefaultWagerDomainActions(
    private val wagerDataSource: WagerDataSource,
    private val wagerDataRepository: WagerDataRepository,
    private val trackBetPlacementUseCase: TrackBetPlacementUseCase,
    private val trackBetPlacedUseCase: TrackBetPlacedUseCase,
    private val wagerPlacementListener: WagerPlacementListener,
    private val trackBetPlacedFailureDueToOddsChangeUseCase: TrackBetPlacedFailureDueToOddsChangeUseCase,
    private val trackBetPlacementOverAskUseCase: TrackBetPlacementOverAskUseCase
) : WagerDomainActions {

    /**
     * Read straight from the repository, so it reflects errors added by the failure branches of
     * placeBet, by addErrors, and removals by clearErrors or removeErrorsForSelection.
     */
    override val placementError: StateFlow<List<BetPlacementErrorData>> = wagerDataRepository.errors

    override val placementSuccess: Flow<Unit> = wagerDataRepository.betPlaced

    /**
     * Has no backing field here; both reads and writes go to the repository.
     */
    override var showFirstTimeAcceptOddsModal: Boolean
        get() = wagerDataRepository.showAcceptOddsModal
        set(value) {
            wagerDataRepository.showAcceptOddsModal = value
        }

    /**
     * Teaser placement is always sent with isQuickBet false. Straights are used only to copy
     * display details onto teaser legs; they are never placed themselves.
     */
    override suspend fun placeBet(
        straights: List<SelectionBetslipData>,
        teasers: List<TeasersItemData>,
        playableBalance: Double
    ): WagerResult {
        // A teaser with a null stake, or a stake that fails isValidWager, is dropped. If none
        // remain, an empty request list is still tracked and sent to the data source.
        val validTeasers = teasers.filter {
            it.stake?.isValidWager() ?: false
        }

        // Only legs whose selectionId is in the teaser's selected ids are kept. For example, legs
        // A, B and C with A and C selected give a request with legs A and C.
        val teaserRequests = validTeasers.map { teaser ->
            val teaserLegs = teaser.legs.filter { leg ->
                leg.selectionId in teaser.selectedState.selectionIds
            }

            val legRequests = teaserLegs.map { teaserLegData ->
                val straightData = straights.firstOrNull { it.selection.id == teaserLegData.selectionId }

                // When no straight matches the leg, the names become empty strings, line becomes
                // null and isMainline becomes false. The parlay variant instead keeps an unmatched
                // leg unchanged.
                teaserLegData.copy(
                    eventName = straightData?.eventData?.name.orEmpty(),
                    marketName = straightData?.marketData?.name.orEmpty(),
                    selectionName = straightData?.selection?.name.orEmpty(),
                    line = straightData?.selection?.line,
                    isMainline = straightData?.isMainline ?: false
                )
            }

            WagerRequest.TeaserRequestData(
                teaserItem = teaser.copy(
                    legs = legRequests
                )
            )
        }

        // Tracking runs before the data source call, so the attempt is recorded whatever the
        // result.
        trackBetPlacementUseCase(teaserRequests, false, playableBalance)

        val result = wagerDataSource.placeBet(teaserRequests, false)
        // Success and Pending both store their bets through addResult. Only Failed stores errors.
        if (result is WagerResult.Success) {
            wagerDataRepository.addResult(result.bets)
        } else if (result is WagerResult.Failed) {
            // Each OddsChanged error produces its own tracking call. Other error types are stored
            // but not tracked here.
            result.placementErrors
                .filterIsInstance<BetPlacementErrorData.OddsChanged>()
                .forEach {
                    trackBetPlacedFailureDueToOddsChangeUseCase(teaserRequests, it)
                }

            wagerDataRepository.addErrors(result.placementErrors)
        } else if (result is WagerResult.Pending) {
            wagerDataRepository.addResult(result.bets)
            trackBetPlacementOverAskUseCase(teaserRequests, false)
        }

        // Placed-bet tracking is wrapped in the shared async helper and is skipped for Pending.
        // Pending is tracked above only through the over-ask use case.
        async {
            if (result !is WagerResult.Pending) {
                trackBetPlacedUseCase(teaserRequests, result, false)
            }
        }

        // On Success the listener gets one flat list of the eventId of every item that
        // unfoldParlays returns, for every placed bet. Failed and Pending send no ids.
        wagerPlacementListener.wagerPlaced(
            when (result) {
                is WagerResult.Success -> WagerPlacementResult.Success(
                    result.bets.flatMap { bet ->
                        bet.unfoldParlays().map { it.eventId }
                    }
                )

                is WagerResult.Failed -> WagerPlacementResult.Failure
                is WagerResult.Pending -> WagerPlacementResult.Pending
            }
        )

        return result
    }

    /**
     * Same flow as the teaser variant, except that straights are placed too and isQuickBet is
     * passed through to tracking and the data source.
     */
    override suspend fun placeBet(
        straights: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        isQuickBet: Boolean,
        playableBalance: Double
    ): WagerResult {
        val betRequests = straights.mapNotNull {
            // A straight with a null or invalid stake maps to null, and mapNotNull drops it from
            // the request list.
            val requestData = if (it.stake?.isValidWager() == true) {
                WagerRequest.BetRequestData(
                    stake = it.stake!!,
                    selectionData = it.selection,
                    eventName = it.eventData?.name.orEmpty(),
                    marketName = it.marketData?.name.orEmpty(),
                    selectionName = it.selection.name,
                    line = it.selection.line,
                    isMainline = it.isMainline,
                    page = it.page,
                    appliedBetOffer = it.appliedBetOffer
                )
            } else {
                null
            }

            requestData
        }

        val parlayRequests = parlays
            .filter {
                it.stake?.isValidWager() ?: false
            }.map { parlay ->
                val legRequests = parlay.legs.map {
                    // A parlay leg with no matching straight keeps its own data through the ?:
                    // fallback.
                    val straightData = straights.firstOrNull { straight -> straight.selection.id == it.selectionId }

                    straightData?.let { data ->
                        it.copy(
                            eventName = data.eventData?.name.orEmpty(),
                            marketName = data.marketData?.name.orEmpty(),
                            selectionName = data.selection.name,
                            line = data.selection.line,
                            isMainline = data.isMainline
                        )
                    } ?: it
                }

                WagerRequest.ParlayRequestData(parlayItem = parlay.copy(legs = legRequests))
            }

        // Tracking gets the straight requests first and then the parlays. The data source and the
        // failure and over-ask tracking get parlays first.
        trackBetPlacementUseCase(betRequests + parlayRequests, isQuickBet, playableBalance)

        val result = wagerDataSource.placeBet(parlayRequests + betRequests, isQuickBet)
        if (result is WagerResult.Success) {
            wagerDataRepository.addResult(result.bets)
        } else if (result is WagerResult.Failed) {
            result.placementErrors
                .filterIsInstance<BetPlacementErrorData.OddsChanged>()
                .forEach {
                    trackBetPlacedFailureDueToOddsChangeUseCase(parlayRequests + betRequests, it)
                }

            wagerDataRepository.addErrors(result.placementErrors)
        } else if (result is WagerResult.Pending) {
            wagerDataRepository.addResult(result.bets)
            trackBetPlacementOverAskUseCase(parlayRequests + betRequests, isQuickBet)
        }

        async {
            if (result !is WagerResult.Pending) {
                trackBetPlacedUseCase(betRequests + parlayRequests, result, isQuickBet)
            }
        }

        wagerPlacementListener.wagerPlaced(
            when (result) {
                is WagerResult.Success -> WagerPlacementResult.Success(
                    result.bets.flatMap { bet ->
                        bet.unfoldParlays().map { it.eventId }
                    }
                )

                is WagerResult.Failed -> WagerPlacementResult.Failure
                is WagerResult.Pending -> WagerPlacementResult.Pending
            }
        )

        return result
    }

    /**
     * Takes ready-made requests. It skips attempt tracking, placed-bet tracking and the listener,
     * and only stores the outcome and runs the odds-change and over-ask tracking.
     */
    override suspend fun placeBet(requests: List<WagerRequest>, isQuickBet: Boolean): WagerResult {
        val result = wagerDataSource.placeBet(requests, isQuickBet)
        // The when has no else branch, so adding a WagerResult subtype will fail to compile here
        // until it is handled.
        when (result) {
            is WagerResult.Success -> wagerDataRepository.addResult(result.bets)
            is WagerResult.Failed -> {
                result.placementErrors
                    .filterIsInstance<BetPlacementErrorData.OddsChanged>()
                    .forEach {
                        trackBetPlacedFailureDueToOddsChangeUseCase(requests, it)
                    }

                wagerDataRepository.addErrors(result.placementErrors)
            }

            is WagerResult.Pending -> {
                wagerDataRepository.addResult(result.bets)
                trackBetPlacementOverAskUseCase(requests, isQuickBet)
            }
        }

        return result
    }

    /**
     * The remaining members delegate straight to the repository and keep no state of their own.
     */
    override fun addErrors(errors: List<BetPlacementErrorData>) {
        wagerDataRepository.addErrors(errors)
    }

    override fun clearErrors() {
        wagerDataRepository.clearError()
    }

    override fun clearResults() {
        wagerDataRepository.clearResults()
    }

    /**
     * The clear flag is passed through, so whether the stored results are removed on read is
     * decided by the repository.
     */
    override fun getResults(clear: Boolean): List<BetData> {
        return wagerDataRepository.getResults(clear)
    }

    override fun removeErrorsForSelection(selectionId: String) {
        wagerDataRepository.removeErrorsForSelection(selectionId)
    }
}
