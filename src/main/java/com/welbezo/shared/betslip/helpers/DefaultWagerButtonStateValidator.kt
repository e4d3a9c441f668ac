/*
 * Picks the state a wager button should show for a betslip through separate checks: login, KYC and
 * geolocation; offer eligibility, stake limits and playable balance, in full-betslip and quick-bet
 * forms; and whether selections are valid, suspended, closed or blocked. Each method returns the
 * first match of an ordered when, so the order of the branches sets which problem wins.
 * isTeaserBet decides whether the teaser list or the straight and parlay lists of
 * BetslipInfoBuilder are read. Only validateSelections uses the injected blocked-data use case,
 * and the methods share no mutable state, so they can be called in any order.
 */
package com.welbezo.shared.betslip.helpers

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.domain.usecase.GetBlockedBetslipDataUseCase
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.usecase.BetslipInfoBuilder
import com.welbezo.shared.betslipdatasource.domain.repository.isClosed
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspended
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspendedOrClosed
import com.welbezo.shared.betslipparlay.domain.model.isAnyLegSuspendedOrClosed
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

class DefaultWagerButtonStateValidator(
    private val getBlockedBetslipDataUseCase: GetBlockedBetslipDataUseCase
) : WagerButtonStateValidator {

    override fun validateAuthGeo(
        authenticationStatus: AuthenticationStatus,
        geoVerificationStatus: GeoVerificationStatus
    ): WagerButtonState {
        // An unauthenticated user gets NotLoggedIn whatever the geo status is. For an
        // authenticated user, KYC is checked before location, so an unverified user whose
        // geolocation succeeded still sees a KYC state.
        return when (authenticationStatus) {
            is AuthenticationStatus.Authenticated -> {
                val kyc = authenticationStatus.kycRegStatus

                when {
                    !kyc.isVerified -> {
                        // An unverified user with nothing left to submit gets KycFailed. If KYC or
                        // document verification is still needed, the state is KYC_ERROR instead.
                        // For example, isVerified false with needsKYC true gives KYC_ERROR.
                        if (!kyc.needsKYC && !kyc.needsDocumentVerification) {
                            WagerButtonState.KycFailed
                        } else {
                            WagerButtonState.KYC_ERROR
                        }
                    }

                    // Both the initial loading status and an in-progress verification show
                    // VerifyingLocation.
                    geoVerificationStatus == GeoVerificationStatus.GeoStatusLoading ||
                            (geoVerificationStatus is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying) -> WagerButtonState.VerifyingLocation

                    geoVerificationStatus is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> WagerButtonState.LocationError

                    // An Idle geo status blocks wagering the same way an error does.
                    geoVerificationStatus is GeoVerificationStatus.GeoVerificationWithStateCode.Idle -> WagerButtonState.LocationError

                    geoVerificationStatus is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> WagerButtonState.Valid

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is AuthenticationStatus.NotAuthenticated -> WagerButtonState.NotLoggedIn
        }
    }

    override fun validateOffersStakes(
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        betslipInfo: BetslipInfoBuilder
    ): WagerButtonState {
        // When the wallet result is not Loaded, or carries no data, the balance falls back to 0.0.
        // Any positive total wager then gives InsufficientFunds, unless an earlier branch wins.
        val balance = (walletBalance as? LoadedResult.Loaded)?.data?.playableBalance ?: 0.0


        // Only entries with an applied offer are counted. One ineligible offer among straight bets
        // and parlays, or among teasers, is enough, and an empty list gives false.
        val hasOfferIneligible = if (!betslipInfo.isTeaserBet) {
            // Straight Bet & Parlays
            val betOffers =
                betslipInfo.betslipData.mapNotNull { it.appliedBetOffer } + betslipInfo.parlayData.parlays.mapNotNull { it.appliedBetOffer }
            betOffers.isNotEmpty() && betOffers.any { !it.eligible }
        } else {
            // Teaser
            val betOffers: List<AppliedBetOffer> = betslipInfo.teasersData.teasers.mapNotNull { it.appliedBetOffer }
            betOffers.isNotEmpty() && betOffers.any { !it.eligible }
        }

        // Entries with no stake, or a stake with no state, are dropped, so they cannot raise a min
        // or max error.
        val selectionStakeStates = if (!betslipInfo.isTeaserBet) {
            // Straight Bet & Parlays

            betslipInfo.betslipData.mapNotNull {
                it.stake?.state
            } + betslipInfo.parlayData.parlays.mapNotNull {
                it.stake?.state
            }

        } else {
            // Teaser
            betslipInfo.teasersData.teasers.mapNotNull {
                it.stake?.state
            }
        }

        val hasMinStakeError = selectionStakeStates.any {
            it is SelectionStakeState.MinError
        }

        // Only the appliedOfferType of the first MaxError is passed on, and straight bets are
        // listed before parlays.
        selectionStakeStates.filterIsInstance<SelectionStakeState.MaxError>().let {
            val hasMaxStakeError = it.isNotEmpty()
            val maxErrorType = it.firstOrNull()?.appliedOfferType

            // Stakes on entries whose offer is a BonusBet are left out of the total, and a missing
            // stake adds 0.0. For example, a 10.0 straight, a 5.0 bonus-bet straight and a 2.5
            // parlay give 12.5.
            val totalWager = if (!betslipInfo.isTeaserBet) {
            // Straight Bet & Parlays

            betslipInfo.betslipData
                .filter { selectionBetslipData -> selectionBetslipData.appliedBetOffer !is AppliedBetOffer.BonusBet }
                .sumOf { selectionBetslipData ->
                    selectionBetslipData.stake?.wagerAmount ?: 0.0
                }
                .plus(
                    betslipInfo.parlayData.parlays
                        .filter { parlayItemData -> parlayItemData.appliedBetOffer !is AppliedBetOffer.BonusBet }
                        .sumOf { parlayItemData ->
                            parlayItemData.stake?.wagerAmount ?: 0.0
                        }
                )
        } else {
            // Teaser

            betslipInfo.teasersData.teasers
                .filter { teaserBetData -> teaserBetData.appliedBetOffer !is AppliedBetOffer.BonusBet }
                .sumOf { teaserBetData ->
                    teaserBetData.stake?.wagerAmount ?: 0.0
                }
        }

            // The priority is an ineligible offer, then a max stake error, then a min stake error,
            // then funds. With a balance of 12.0 and a total of 12.5 the result is
            // InsufficientFunds(12.0, 12.5). An equal balance passes because the test is strictly
            // less than.
            return when {
                hasOfferIneligible -> {
                    WagerButtonState.OfferIneligible
                }

                hasMaxStakeError -> {
                    WagerButtonState.UpdateMaxWagerAmount(maxErrorType)
                }

                hasMinStakeError -> {
                    WagerButtonState.UpdateMinWagerAmount
                }

                balance < totalWager -> {
                    WagerButtonState.InsufficientFunds(balance, totalWager)
                }

                else -> {
                    WagerButtonState.Valid
                }
            }
        }
    }

    /**
     * Runs the same checks in the same order as validateOffersStakes, but reads only quickBetData.
     * When quickBetData is null there are no errors and the total is 0.0, so the result is Valid.
     */
    override fun validateQuickBetOffersStakes(
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        betslipInfo: BetslipInfoBuilder
    ): WagerButtonState {
        val balance = (walletBalance as? LoadedResult.Loaded)?.data?.playableBalance ?: 0.0
        val hasOfferIneligible = betslipInfo.quickBetData?.appliedBetOffer?.let { !it.eligible } ?: false

        val hasMinStakeError = betslipInfo.quickBetData?.stake?.state is SelectionStakeState.MinError
        // Holds the MaxError itself, or null, and the when tests it for non-null.
        val hasMaxStakeError = (betslipInfo.quickBetData?.stake?.state as? SelectionStakeState.MaxError)
        val totalWager = betslipInfo.quickBetData?.takeIf { it.appliedBetOffer !is AppliedBetOffer.BonusBet }
            ?.stake?.wagerAmount ?: 0.0

        return when {
            hasOfferIneligible -> WagerButtonState.OfferIneligible
            hasMaxStakeError != null -> WagerButtonState.UpdateMaxWagerAmount(
                appliedOfferType = (betslipInfo.quickBetData?.stake?.state as? SelectionStakeState.MaxError)?.appliedOfferType
            )
            hasMinStakeError -> WagerButtonState.UpdateMinWagerAmount
            balance < totalWager -> WagerButtonState.InsufficientFunds(balance, totalWager)
            else -> WagerButtonState.Valid
        }
    }

    override fun validateSelections(
        betslipInfo: BetslipInfoBuilder,
        isQuickBet: Boolean
    ): WagerButtonState {
        val isTeaserBet = betslipInfo.isTeaserBet
        val isQuickBetData = betslipInfo.quickBetData

        // The teaser check comes before isQuickBet, so a teaser betslip is judged on its teasers
        // even when isQuickBet is true.
        val hasValidSelection = when {
            isTeaserBet -> betslipInfo.teasersData.teasers.any { it.stake?.isValidWager() == true }
            isQuickBet -> isQuickBetData?.stake?.isValidWager() == true
            else -> {
                val validStraight = betslipInfo.betslipData.any { it.stake?.isValidWager() == true }
                val validParlay = betslipInfo.parlayData.parlays.any { it.stake?.isValidWager() == true }
                validStraight || validParlay
            }
        }

        // A non-null result means something on the slip is blocked. A teaser slip sends only its
        // teasers. A quick bet sends only its own straight selection or parlay item. Any other
        // slip sends all straights, parlays and teasers.
        val blockedBetslipData = when {
            isTeaserBet -> getBlockedBetslipDataUseCase(
                betslipData = emptyList(),
                parlayData = emptyList(),
                teasersData = betslipInfo.teasersData.teasers
            )

            isQuickBet -> getBlockedBetslipDataUseCase(
                betslipData = if (isQuickBetData is QuickBetSelectionData.Straight) {
                    isQuickBetData.selectionBetslipData.selection.asList()
                } else emptyList(),
                parlayData = if (isQuickBetData is QuickBetSelectionData.Parlay) {
                    // A parlay quick bet sends only the quick bet's own parlay item.
                    isQuickBetData.parlayItemData.asList()
                } else emptyList(),
                teasersData = emptyList()
            )

            else -> getBlockedBetslipDataUseCase(
                betslipData = betslipInfo.betslipData.map { it.selection },
                parlayData = betslipInfo.parlayData.parlays,
                teasersData = betslipInfo.teasersData.teasers,
            )
        }

        // Collects the stakes, which may be null, of entries that have any suspended or closed leg
        // or selection. The entries are collected, not just flagged, so that their wager amounts
        // can be checked next.
        val hasSuspended = when {
            isTeaserBet -> betslipInfo.teasersData.teasers.filter { teaserBetData ->
                teaserBetData.legs.any {
                    it.selectionState == SelectionStateName.SUSPENDED || it.selectionState == SelectionStateName.CLOSED
                }
            }.map { it.stake }

            isQuickBet -> {
                when (isQuickBetData) {
                    is QuickBetSelectionData.Parlay -> {
                        isQuickBetData.parlayItemData.takeIf {
                            it.isAnyLegSuspendedOrClosed()
                        }?.stake?.asList() ?: emptyList()
                    }

                    is QuickBetSelectionData.Straight -> {
                        isQuickBetData.selectionBetslipData.takeIf {
                            it.isSuspendedOrClosed()
                        }?.stake?.asList() ?: emptyList()
                    }

                    else -> emptyList()
                }
            }

            else -> {
                // Parlays are tested on their legs' selectionState. Straight selections use the
                // isSuspended and isClosed extensions.
                val parlayStakes = betslipInfo.parlayData.parlays.filter { parlayItemData ->
                    parlayItemData.legs.any {
                        it.selectionState == SelectionStateName.SUSPENDED || it.selectionState == SelectionStateName.CLOSED
                    }
                }.map { it.stake }

                val straightStakes =
                    betslipInfo.betslipData.filter { it.isSuspended() || it.isClosed() }
                        .map { it.stake }

                parlayStakes + straightStakes
            }
        }

        // A null stake counts as non-zero because null differs from 0.0, so a suspended entry
        // without a stake still triggers SuspendedClosedBets. A suspended entry with a 0.0 wager
        // does not.
        val hasNonZeroStake = hasSuspended.any { it?.wagerAmount != 0.0 }

        return when {
            isTeaserBet -> {
                // True means more legs are needed. With a valid selection, every validly staked
                // teaser must have fewer than two selected ids and a non-empty selectionIds list.
                // Without one, every teaser must have fewer than two selected ids. all() on an
                // empty teaser list is true, so a slip with no teasers gives
                // TeaserMoreLegRequired.
                val selections = if (hasValidSelection) {
                    betslipInfo.teasersData.teasers.filter { it.stake?.isValidWager() == true }
                        .all { it.selectedState.selectionIds.size < 2 && it.selectionIds.isNotEmpty() }
                } else {
                    betslipInfo.teasersData.teasers.all { it.selectedState.selectionIds.size < 2 }
                }

                if (selections) {
                    WagerButtonState.TeaserMoreLegRequired
                } else {
                    when {
                        // Teasers that have enough legs then follow the same priority as the
                        // non-teaser branch below.
                        hasNonZeroStake -> WagerButtonState.SuspendedClosedBets

                        blockedBetslipData != null -> WagerButtonState.Blocked(
                            blockedBetslipData = blockedBetslipData
                        )

                        hasValidSelection -> WagerButtonState.Valid

                        hasSuspended.isNotEmpty() -> WagerButtonState.SuspendedClosedBets
                        else -> WagerButtonState.WagerNeeded
                    }
                }
            }

            else -> when {
                // A suspended or closed entry with a stake wins first, then blocked data, then a
                // valid selection. Suspended entries with zero stakes come only after that, so one
                // valid straight plus a suspended parlay staked at 0.0 still gives Valid. With
                // none of these, the result is WagerNeeded.
                hasNonZeroStake -> WagerButtonState.SuspendedClosedBets
                blockedBetslipData != null -> WagerButtonState.Blocked(blockedBetslipData = blockedBetslipData)
                hasValidSelection -> WagerButtonState.Valid
                hasSuspended.isNotEmpty() -> WagerButtonState.SuspendedClosedBets
                else -> WagerButtonState.WagerNeeded
            }
        }
    }
}
