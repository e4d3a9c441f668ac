/*
 * Builds a per-selection map of offer-visibility view data for the betslip and publishes it
 * through offersVisibility. When the betslipOffersEligibilityEnabled config is on, the code
 * combines several inputs: which selection has all offers expanded, which offers show metadata,
 * the betslip items, an expiration timer, ineligible-offer updates and promo opt-in data. Each
 * change to these inputs rebuilds the map through offerVisibilityViewDataProvider. After each
 * rebuild, the code pushes results back to the timer and the ineligibility use case, and it prunes
 * its own UI state. The public show, hide and toggle methods only change the two
 * MutableStateFlows, and the combined flow picks those changes up.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.model.OfferMetadataVisibilityData
import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslip.providers.BetslipOfferExpirationTimerProvider
import com.welbezo.shared.betslip.providers.OfferVisibilityViewDataProvider
import com.welbezo.shared.betslip.usecase.BetslipFlowUseCase
import com.welbezo.shared.betslip.usecase.OfferRemovalData
import com.welbezo.shared.betslip.usecase.RemoveIneligibleBetslipOfferUseCase
import com.welbezo.shared.betslipOffers.domain.repository.BetslipPromoStatusRepository
import com.welbezo.shared.core.combineMore
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class DefaultBetslipOffersVisibilityRepository(
    private val offerVisibilityViewDataProvider: OfferVisibilityViewDataProvider,
    private val betslipOfferExpirationTimerProvider: BetslipOfferExpirationTimerProvider,
    private val removeIneligibleBetslipOfferUseCase: RemoveIneligibleBetslipOfferUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val betslipFlowUseCase: BetslipFlowUseCase,
    private val betslipPromoStatusRepository: BetslipPromoStatusRepository,
) : BetslipOffersVisibilityRepository {

    companion object {
        const val QUICKBET_CACHE_KEY_SUFFIX = "QUICKBET"
    }

    /**
     * Holds the one selection whose full offer list is expanded, or null when none is. Only one
     * selection can be expanded at a time.
     */
    private val _selectionWithAllOffersShown = MutableStateFlow<String?>(null)
    /**
     * Holds the pairs of betslip id and offer id whose metadata is shown. Because it is a set,
     * showing the same pair twice keeps a single entry.
     */
    private val _offersWithVisibleMetadataFlow = MutableStateFlow<Set<OfferMetadataVisibilityData>>(setOf())

    /**
     * Created only on first access, then started lazily in GlobalScope with an empty list as its
     * first value. It emits an empty list while the eligibility config is off.
     */
    private val _betslipOffersFlow: StateFlow<List<BetslipOfferData>> by lazy {
        featureConfigDomainActions.listenForDistinctConfig { it.betslipOffersEligibilityEnabled }
            .flatMapLatest { isBetslipOffersEligible ->
                if (isBetslipOffersEligible) {
                    // Items are ordered as selections, then parlays, then teasers, then zero or
                    // one quick bet.
                    betslipFlowUseCase().map { data ->
                        data.betslipData.selections.map { it.asBetslipOfferData() } +
                                data.parlayData.parlays.map { it.asBetslipOfferData() } +
                                data.teasersData.teasers.map { it.asBetslipOfferData() } +
                                (data.quickBetSelectionData?.asBetslipOfferData()?.asList() ?: emptyList())
                    }
                } else flowOf(emptyList())
            }.stateIn(
                scope = GlobalScope,
                started = SharingStarted.Lazily,
                initialValue = listOf()
            )
    }

    /**
     * With replay 1 and DROP_OLDEST, only the latest map is kept and emit never suspends. The
     * updater also reads this map back through replayCache.
     */
    override val offersVisibility =
        MutableSharedFlow<Map<String, OffersVisibilityViewData>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    // Shared eagerly so visibility updates keep being computed and emitted into offersVisibility.
    private val _offersVisibilityUpdater = featureConfigDomainActions
        .listenForDistinctConfig { it.betslipOffersEligibilityEnabled }
        .flatMapLatest { isBetslipOffersEligible ->
            if (isBetslipOffersEligible) combineMore(
                _selectionWithAllOffersShown,
                _offersWithVisibleMetadataFlow,
                _betslipOffersFlow,
                betslipOfferExpirationTimerProvider(),
                removeIneligibleBetslipOfferUseCase().onEach { ineligibleOfferData ->
                    // side effect
                    removeIneligibleOffers(ineligibleOfferData.values.flatten())
                },
                betslipPromoStatusRepository.observe(),
            ) { selectionWithAllOffersShown, offersWithVisibleMetadata, betslipOffers, _, betslipOperationIneligibleOfferIds, betslipPromoOptInData ->
                buildMap {
                    // Each item yields at most one map entry, under a key built from its selection
                    // id and quick-bet flag.
                    betslipOffers.forEach { offer ->
                        val key = offer.selectionId.getOffersVisibilityKey(offer.isQuickBet)
                        // Passes the previously emitted data for the same key, so the provider can
                        // build on the prior state. This is null on the first emission.
                        val betslipOffersVisibility = offersVisibility.replayCache.firstOrNull()?.get(key)
                        // Narrows the promo opt-in data to entries for this selection only.
                        val optData = betslipPromoOptInData.filter { it.betslipId == offer.selectionId }
                        val isAllVisible = (selectionWithAllOffersShown == offer.selectionId)
                        val isMetaVisible = offersWithVisibleMetadata
                            .filter { it.betslipId == offer.selectionId }
                            .map { it.offerId }
                        val betslipOfferData = offerVisibilityViewDataProvider(
                            showAllOffers = isAllVisible,
                            offersShowingMetadata = isMetaVisible,
                            offersEligibilityData = offer.offerEligibilityData,
                            appliedBetOffer = offer.appliedBetOffer,
                            existingVisibilityViewData = betslipOffersVisibility,
                            ineligibleOfferIds = betslipOperationIneligibleOfferIds[offer.selectionId]
                                ?.map { it.offerId }
                                ?.toSet()
                                .orEmpty(),
                            isQuickbet = offer.isQuickBet,
                            optInData = optData
                        )
                        // A null result from the provider leaves the key out of the map.
                        betslipOfferData?.let {
                            put(key, betslipOfferData)
                        }
                    }
                }.apply {
                    // These steps run after every rebuild, in this order, and read the finished
                    // map.
                    betslipOfferExpirationTimerProvider.updateTimer(values.toList())
                    removeIneligibleBetslipOfferUseCase.updateIneligibleIds(
                        visibilityMap = this,
                        allOffersData = betslipOffers
                    )
                    // The last two calls can change the two state flows that feed this combine and
                    // so cause one more rebuild. Since StateFlow ignores updates that equal the
                    // current value, this settles once the state no longer changes.
                    resetShowingAllOffers(visibilityMap = this)
                    removeStaleBetslipIds(existingIds = betslipOffers.map { it.selectionId })
                }
            }.onEach {
                // Publishes the map to offersVisibility. When the config is off, the flow shows an
                // empty map and nothing is emitted.
                offersVisibility.emit(it)
            } else flowOf(emptyMap())
        }.shareIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
        )

    /**
     * Only entries with appliedToBetslipId set cause their bets to be removed.
     */
    private fun removeIneligibleOffers(ineligibleOfferData: List<OfferRemovalData>) {
        val selectionIds = ineligibleOfferData
            .filter { it.appliedToBetslipId }
            .map { it.betslipId }
        offersDomainActions.removeBets(ids = selectionIds)
        _offersWithVisibleMetadataFlow.update {
            // Offer ids are compared as strings. A matching offer id loses its metadata flag on
            // every betslip, not only the one it came from.
            val offerIdsToRemove = ineligibleOfferData.map { it.offerId.toString() }
            it.filter { data -> !offerIdsToRemove.contains(data.offerId) }.toSet()
        }
    }

    /**
     * Drops UI state for selections that are no longer on the betslip. For example, if "s2" is
     * expanded but existingIds is ["s1"], the expanded id becomes null.
     */
    private fun removeStaleBetslipIds(existingIds: List<String>) {
        _selectionWithAllOffersShown.update { betslipId ->
            betslipId.takeIf { existingIds.contains(it) }
        }
        _offersWithVisibleMetadataFlow.update {
            it.filter { data -> existingIds.contains(data.betslipId) }.toSet()
        }
    }

    /**
     * Keeps the expanded id only while its entry lists more than one offer. For example,
     * totalOffers 3 keeps it, while 1, or a missing entry counted as 0, clears it.
     */
    private fun resetShowingAllOffers(visibilityMap: Map<String, OffersVisibilityViewData>) {
        _selectionWithAllOffersShown.update { betslipId ->
            betslipId.takeIf { (visibilityMap[betslipId]?.totalOffers ?: 0) > 1 }
        }
    }

    /**
     * Adding the same pair again leaves the set unchanged, so no new emission follows.
     */
    override fun showOfferMetadata(betslipSelectionId: String, offerId: String) =
        _offersWithVisibleMetadataFlow.update {
            it + OfferMetadataVisibilityData(betslipId = betslipSelectionId, offerId = offerId)
        }

    override fun hideOfferMetadata(betslipSelectionId: String, offerId: String) =
        _offersWithVisibleMetadataFlow.update {
            it.filterNot { data -> data.betslipId == betslipSelectionId && data.offerId == offerId }.toSet()
        }

    /**
     * The check and the change run inside one update call, so repeated calls alternate between
     * shown and hidden.
     */
    override fun toggleOfferMetadata(betslipSelectionId: String, offerId: String) {
        _offersWithVisibleMetadataFlow.update {
            if (it.any { data -> data.betslipId == betslipSelectionId && data.offerId == offerId }) {
                it.filterNot { data -> data.betslipId == betslipSelectionId && data.offerId == offerId }.toSet()
            } else it + OfferMetadataVisibilityData(betslipId = betslipSelectionId, offerId = offerId)
        }
    }

    /**
     * Replaces any other expanded selection, because only one id is held.
     */
    override fun showAllOffers(betslipSelectionId: String) = _selectionWithAllOffersShown.update { betslipSelectionId }

    /**
     * For example, if "a" is expanded, toggling "a" sets null and toggling "b" expands "b"
     * instead.
     */
    override fun toggleAllOffers(betslipSelectionId: String) =
        _selectionWithAllOffersShown.update { betId -> if (betslipSelectionId != betId) betslipSelectionId else null }
}
