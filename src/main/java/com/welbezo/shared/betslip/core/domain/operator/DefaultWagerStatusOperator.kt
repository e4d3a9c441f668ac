/*
 * Works out which state the betslip wager button shows, and runs bet placement. listenToBetStatus
 * combines the user's wager status, the available bets and the placement kill-switch config, then
 * walks ordered checks: empty slip, login, KYC, geo, wallet, pending request, offer eligibility
 * and finally the blocked-data and validation use cases. placeBet accepts odds, places the
 * selected bets through the placement manager, and mirrors each result into wagerStatusWarehouse
 * as request-state and error updates. Betslip-level changes go out through betslipUpdateDelegate.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetAuthStatus
import com.welbezo.shared.betslip.core.domain.models.BetGeoStatus
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.KycStatus
import com.welbezo.shared.betslip.core.domain.models.UserBetErrorItem
import com.welbezo.shared.betslip.core.domain.models.WagerBetWalletStatus
import com.welbezo.shared.betslip.core.domain.models.WagerRequestStatus
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementManager
import com.welbezo.shared.betslip.core.domain.placement.CreateBetslipUpdatesFromPlacementErrorUseCase
import com.welbezo.shared.betslip.core.domain.placement.WagerStatusWarehouse
import com.welbezo.shared.betslip.core.domain.store.WagerStatusStore
import com.welbezo.shared.betslip.core.domain.usecases.GetBlockedBetslipDataUseCase
import com.welbezo.shared.betslip.core.domain.usecases.WagerValidationForBetStatusUseCase
import com.welbezo.shared.models.domain.offers.Eligibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The three use cases have defaults; the stores, managers, delegates and config provider must be
 * supplied.
 */
class DefaultWagerStatusOperator(
    private val customer: AvailableBetsCustomer,
    private val userStatusStore: WagerStatusStore,
    private val placementManager: BetPlacementManager,
    internal val betslipUpdateDelegate: WagerStatusBetslipUpdatesDelegate,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val wagerValidationForBetStatusUseCase: WagerValidationForBetStatusUseCase = WagerValidationForBetStatusUseCase.default,
    internal val getErrorsFromPlacement: CreateBetslipUpdatesFromPlacementErrorUseCase = CreateBetslipUpdatesFromPlacementErrorUseCase.default,
    private val getBlockedBetslipDataUseCase: GetBlockedBetslipDataUseCase = GetBlockedBetslipDataUseCase.default,
    private val wagerStatusWarehouse: WagerStatusWarehouse,
    private val betslipConfigProvider: BetslipConfigProvider,
) : WagerStatusOperator {

    /**
     * combine re-runs the checks whenever any of the three sources emits, but only after each has
     * emitted at least once.
     */
    override fun listenToBetStatus(): Flow<BetWagerStatus> =
        combine(
            userStatusStore.listenForStatus(),
            customer.observeAvailableBets(),
            betslipConfigProvider.listenForConfigUpdates().map {
                // Only the kill-switch part of the config matters here, and distinctUntilChanged
                // stops other config changes from re-running the checks.
                it.betPlacementKillSwitchConfig
            }.distinctUntilChanged()
        ) { status, bets, config ->
            val domainBets = customer.currentDomainBets.bets.filterIsInstance<DomainBetItem>()
            // Only bets whose stake state is Filled count toward the wager total and are passed
            // into most states.
            val validWagers = bets.bets.filter { it.isValidWager() }
            val pendingWagers = bets.bets.filter { it.withNonEmptyWagers() }
            val offerIneligibleBets = bets.bets.filter { it.hasAppliedIneligibleOffer() }

            when {
                // Checked before any status branch, so an empty slip is Hidden whatever the login,
                // geo or wallet state.
                bets.bets.isEmpty() -> {
                    BetWagerStatus.Hidden(bets.bets)
                }
                // Any WagerStatus other than Status throws here, and nothing in this flow catches
                // it, so it reaches the collector.
                status !is WagerStatus.Status -> throw NoWhenBranchMatchedException()

                status.authStatus is BetAuthStatus.Unauthenticated -> {
                    BetWagerStatus.ActionNeeded(BetStatusAction.NeedToLogin, validWagers)
                }

                // The guard already excludes Verified, so the inner Verified branch can't be
                // reached; it keeps the when exhaustive, and its null would be removed by
                // mapNotNull.
                status.authStatus is BetAuthStatus.Authenticated &&
                        status.authStatus.status != KycStatus.Verified -> {
                    when (status.authStatus.status) {
                        KycStatus.Verified -> {
                            null
                        }
                        KycStatus.Unverified -> {
                            BetWagerStatus.ActionNeeded(BetStatusAction.KycNeeded, validWagers)
                        }
                        KycStatus.Error -> {
                            BetWagerStatus.ActionNeeded(BetStatusAction.KycFailed, validWagers)
                        }
                    }
                }
                // A Loading geo status shows a spinner state; any other non-verified geo status
                // asks the user to verify location.
                !status.isValidGeo() -> {
                    if (status.isGeoLoading()) {
                        BetWagerStatus.GeoLoading(validWagers)
                    } else {
                        BetWagerStatus.ActionNeeded(BetStatusAction.VerifyGeo, validWagers)
                    }
                }
                // The wallet must cover the sum of filled stakes: with balance 10 and stakes 4 and
                // 7, the total 11 fails and InsufficientFunds(10, 11) is shown. If the wallet
                // isn't Available, the balance passed is null.
                !status.isValidWallet(validWagers.sumOf { it.betStake.wager }) -> {
                    BetStatusAction.InsufficientFunds(
                        (status.wallet as? WagerBetWalletStatus.Available)?.balance,
                        validWagers.sumOf { it.betStake.wager }
                    ).let { BetWagerStatus.ActionNeeded(it, validWagers) }
                }
                // An active placement request only shows Loading once all the account checks above
                // pass.
                status.isPending() -> {
                    BetWagerStatus.Loading(validWagers)
                }
                // Unlike the other states, this one carries the ineligible bets rather than the
                // filled ones.
                offerIneligibleBets.isNotEmpty() -> {
                    BetWagerStatus.OfferIneligible(offerIneligibleBets)
                }
                else -> {
                    // Blocked-betslip data wins. Only when it returns null does the validation use
                    // case decide, and that reads the store's current value rather than the
                    // combined status.
                    getBlockedBetslipDataUseCase.invoke(domainBets, config)?.let {
                        BetWagerStatus.Unavailable(validWagers, it)
                    } ?: wagerValidationForBetStatusUseCase.invoke(
                        bets = bets.bets,
                        wagerStatus = userStatusStore.currentValue()
                    )
                }
            }
        }.mapNotNull { it }
            // Start with an empty state before the first combined status arrives
            .onStart {
                // Emitted before the first combined result and, being upstream of onEach, is also
                // reported to analytics.
                emit(BetWagerStatus.EmptyWagers())
            }
            .onEach { analyticsDelegate.trackWagerButtonChanged(it) }

    override fun clearWagerErrors() {
        wagerStatusWarehouse.delivery(
            WagerStatusUpdate.ClearWagerErrorsUpdate
        )
    }

    /**
     * Nothing runs until the returned flow is collected; each collection repeats the odds
     * acceptance and the placement.
     */
    override suspend fun placeBet(
        bets: List<String>,
        location: BetPlacementLocation
    ): Flow<WagerPlacementResult> = flow {
        // Odds for the requested ids are accepted before placement starts.
        betslipUpdateDelegate.sendUpdate(
            listOf(
                BetslipUpdate.AcceptOdds(bets)
            )
        )
        // Inside the filter, bets still means the id parameter, so ids with no matching
        // DomainBetItem are silently left out.
        val bets = customer.currentDomainBets.bets.filterIsInstance<DomainBetItem>().filter {
            it.id in bets
        }
        emitAll(
            placementManager.placeBet(BetPlacementDomainData(bets, location)).onStart {
                wagerStatusWarehouse.delivery(
                    WagerStatusUpdate.ClearWagerErrorsUpdate
                )
                wagerStatusWarehouse.delivery(
                    WagerStatusUpdate.WagerRequestUpdate(WagerRequestStatus.Active)
                )
            }.onEach { result ->
                if (result.shouldResetWagerButton()) {
                    wagerStatusWarehouse.delivery(
                        WagerStatusUpdate.WagerRequestUpdate(WagerRequestStatus.InActive)
                    )
                }
                // Each placement error becomes zero or more betslip updates, gathered in error
                // order; two errors producing one update each give a two-item list.
                if (result is WagerPlacementResult.Processed.Failed.WagerFailure) {
                    val updates = result.errors.fold(
                        initial = mutableListOf<BetslipUpdate>(),
                        operation = { acc, error ->
                            acc.addAll(getErrorsFromPlacement.invoke(error).updates)
                            acc
                        }
                    )
                    val mappedErrors = result.errors.map {
                        UserBetErrorItem(
                            betId = it.bet.id,
                            placementError = it.error
                        )
                    }
                    // Per-bet errors reach the warehouse before the betslip updates are sent.
                    wagerStatusWarehouse.delivery(
                        WagerStatusUpdate.AddWagerErrorsUpdate(
                            errors = mappedErrors
                        )
                    )
                    betslipUpdateDelegate.sendUpdate(updates)
                }
            }.catch {
                wagerStatusWarehouse.delivery(
                    WagerStatusUpdate.WagerRequestUpdate(WagerRequestStatus.InActive)
                )
            }
        )
    }

    private fun WagerStatus.Status.isValidGeo() =
        this.geo is BetGeoStatus.Verified

    private fun WagerStatus.Status.isGeoLoading() =
        this.geo is BetGeoStatus.Loading

    /**
     * Equality passes: balance 10 covers a stake of 10.
     */
    private fun WagerStatus.Status.isValidWallet(stakeAmount: Double) =
        this.wallet is WagerBetWalletStatus.Available && this.wallet.balance >= stakeAmount

    private fun WagerStatus.Status.isPending() =
        this.requestStatus is WagerRequestStatus.Active

    private fun AvailableBet.isValidWager() =
        betStake.state == BetStakeState.Filled

    /**
     * A bet with no applied offer, or an offer without eligibility, is not treated as ineligible.
     */
    private fun AvailableBet.hasAppliedIneligibleOffer(): Boolean =
        appliedOffer?.offer?.eligibility is Eligibility.Ineligible
}
