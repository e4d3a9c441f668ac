/*
 * Automatically applies opted-in, auto-toggle offers to betslip selections and parlays, and asks
 * for a single socket resend once the wallet first shows a positive playable balance. At
 * construction, a feature-config flag chooses between an idle flow and a merged pipeline that runs
 * eagerly in GlobalScope. In that pipeline, debounced betslip emissions are turned into offer
 * data, stale records are pruned with resetAnyCleared, and then invoke decides what to toggle.
 * Every pass shares the autoApplied and walletSent state.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.usecase.BetslipFlowUseCase
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted

@Suppress("TooManyFunctions")
class DefaultAutoApplyOffersUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val betslipOffersVisibilityRepository: BetslipOffersVisibilityRepository,
    private val betslipFlowUseCase: BetslipFlowUseCase,
    private val offersDomainActions: OffersDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val betslipActionStateRepository: BetslipActionStateRepository
) : AutoApplyOffersUseCase {

    /**
     * Holds at most one record per offerId, saying which selection and data type an offer was
     * auto-applied to; this is what lets later passes avoid re-applying it.
     */
    private val autoApplied: MutableStateFlow<List<AutoAppliedOffer>> = stateFlow(emptyList())

    /**
     * Only ever set to true in this class, so the resend fires at most once per instance.
     */
    private val walletSent: MutableStateFlow<Boolean> = stateFlow(false)

    init {
        // Because of flatMapLatest, flipping the flag cancels the running pipeline, and when
        // disabled a single Unit is emitted.
        featureConfigDomainActions.listenForDistinctConfig {
            it.autoApplyOffersEnabled
        }.flatMapLatest { autoApplyEnabled ->
            if (autoApplyEnabled) {
                // check to see if autoToggled offers should be selected
                val subscribeToOffers = betslipFlowUseCase()
                    .debounce(200)
                    .transformLatest {
                        val betslipData = it.betslipData.selections.map { item ->
                            item.asBetslipOfferData()
                        }
                        val parlayData = it.parlayData.parlays.map { item ->
                            item.asBetslipOfferData()
                        }
                        // Parlays come first, so when a parlay and a selection share an id, the
                        // distinctBy in invoke keeps the parlay entry.
                        val items = parlayData + betslipData
                        val itemsIds = parlayData.map { item -> item.selectionId } + betslipData.map { item -> item.selectionId }
                        // Pruning must run before invoke, so that an offer whose selection has
                        // left the betslip is no longer blocked by its old record.
                        resetAnyCleared(itemsIds)
                        // Each chosen offer is toggled in the offers domain and mirrored in
                        // visibility metadata.
                        this@DefaultAutoApplyOffersUseCase.invoke(items) { offerId, betslipSelectionId ->
                            offersDomainActions.toggleOffer(offerId = offerId, betslipId = betslipSelectionId)
                            betslipOffersVisibilityRepository.toggleOfferMetadata(betslipSelectionId, offerId)
                        }
                        emit(Unit)
                    }
                // send bets if first wallet deposit
                val sendBetsOnWalletDeposit = walletBalanceDomainActions.walletBalance
                    .mapLatest {
                        // A missing or failed balance becomes null here.
                        it.getOrNull()?.playableBalance
                    }
                    .scan(0.0) { accumulator, value ->
                        value ?: accumulator
                    }.transformLatest {
                        // Only the first positive balance triggers a resend; later deposits see
                        // walletSent already true.
                        if (it > 0.0 && walletSent.value.not()) {
                            walletSent.update { true }
                            betslipActionStateRepository.resendSocket()
                        }
                        emit(Unit)
                    }
                merge(subscribeToOffers, sendBetsOnWalletDeposit)
            } else {
                flowOf(Unit)
            }
        }.shareIn(GlobalScope, SharingStarted.Eagerly, 0)
    }

    /**
     * An offer with no record is allowed when it is auto-toggle and opted in. With a record, it is
     * allowed only when it moves from STRAIGHT to a parlay, or from SGP to SGP_STACK, on a
     * different selection id. For example, an offer on straight "A" may go to parlay "P", but not
     * back to "A".
     */
    private fun isOfferAvailableToToggle(
        offer: OfferEligibilityData,
        betslipItem: BetslipOfferData
    ): Boolean {
        val appliedAutoAppliedOffer = autoApplied.value.find {
            it.offerId == offer.offerId
        }
        val matchingConditionsApply = (offer.autoToggle && offer.domainData.offerDomainData.isOptedIn == true)

        if (appliedAutoAppliedOffer == null) {
            return matchingConditionsApply
        } else {
            val isNotSameBetslipDataType =
                betslipItem.betslipDataType.isParlay() && appliedAutoAppliedOffer.betslipDataType === BetslipDataType.STRAIGHT ||
                        betslipItem.betslipDataType == BetslipDataType.SGP_STACK && appliedAutoAppliedOffer.betslipDataType === BetslipDataType.SGP
            val isSameBetslipId = appliedAutoAppliedOffer.betslipId == betslipItem.selectionId
            
            if (matchingConditionsApply && isNotSameBetslipDataType && isSameBetslipId == false) {
                return true
            }
            return false
        }
    }

    override suspend operator fun invoke(
        offers: List<BetslipOfferData>,
        apply: (String, String) -> Unit
    ) {
        // auto toggle which offer to apply
        offers.filter {
            // if it's already been autoApplied by someone _else_, filter it out
            it.appliedBetOffer == null
        }.filter {
            // if one or more of the offers are auto toggle and the user has opted in
            it.offerEligibilityData?.offers.orEmpty().any { offerEligibilityData ->
                (offerEligibilityData.autoToggle && offerEligibilityData.domainData.offerDomainData.isOptedIn == true)
            }
        }.distinctBy { it.selectionId }.forEach {
            // Only the first qualifying offer per item is considered, even if several qualify.
            val offer = it.offerEligibilityData?.offers.orEmpty().find { offerEligibilityData ->
                (offerEligibilityData.autoToggle && offerEligibilityData.domainData.offerDomainData.isOptedIn == true)
            }
            if (offer != null && isOfferAvailableToToggle(offer, it)) {
                // The new record goes first, so distinctBy on offerId replaces any older record
                // for the same offer; it is written before apply runs.
                autoApplied.update { value ->
                    (listOf(
                        AutoAppliedOffer(
                            offer.offerId,
                            it.selectionId,
                            betslipDataType = it.betslipDataType
                        )
                    ) + value)
                        .distinctBy { autoApplied ->
                            autoApplied.offerId
                        }
                }
                apply(offer.offerId, it.selectionId)
            }
        }
    }

    data class AutoAppliedOffer(
        val offerId: String,
        val betslipId: String,
        val betslipDataType: BetslipDataType
    )

    /**
     * Keeps only records whose selection is still present, and an empty list clears them all.
     */
    fun resetAnyCleared(betslipIds: List<String>) {
        autoApplied.update {
            it.filter { item -> betslipIds.contains(item.betslipId) }
        }
    }
}
