/*
 * Watches betslip bonus updates from the streaming socket and triggers an offers metadata refresh
 * when the socket names offer ids that the app neither displays nor has already requested. A
 * feature config switches this on or off and sets a throttle for how often the check can fire.
 * Each missing set is added to a shared set of looked-for ids, then the refresh and the tracking
 * call run. Collection starts eagerly in GlobalScope when the object is built and is never
 * cancelled here.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.limit
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.OffersSocketRefreshConfig
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.BetslipBonusAssociation
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate

class RefreshMissingOffersUseCase(
    sportsbookStreamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val trackMissingOffersRefreshUseCase: TrackMissingOffersRefreshUseCase,
    featureConfigDomainActions: FeatureConfigDomainActions,
) {
    /**
     * Ids already displayed or already requested. Entries are only ever added, so an id triggers
     * at most one refresh.
     */
    private val missingOffersLookedFor = MutableStateFlow(emptySet<String>())

    init {
        // flatMapLatest drops the previous inner flow whenever the config changes, so toggling the
        // config or changing the throttle restarts the pipeline.
        featureConfigDomainActions.listenForDistinctConfig(AvailableConfigurations::offersSocketRefreshConfig)
            .flatMapLatest {
                if(it.enabled) {
                    sportsbookStreamingSocketsDomainActions.betslipOffers.combine(
                        offersDomainActions
                            .getOffers(emptyList())
                            .map { offersLoadable ->
                                offersLoadable.ifLoaded()?.eligibleOffers?.map {
                                    it.offerDomainData.offerId
                                }.orEmpty().toSet()
                            }
                            .onEach { missingOffersLookedFor.update { set -> set + it } }
                    ) { socketUpdate, offersDisplayed ->
                        // Offer ids from the socket that are neither displayed nor already requested
                        socketUpdate.uniqueOfferIds() - (offersDisplayed + missingOffersLookedFor.value)
                    }
                        .limit(it.throttleDurationMs.toLong())
                } else {
                    // When disabled, this emits one empty set, which the filter below drops.
                    flowOf(emptySet())
                }
            }
            .filter(Set<*>::isNotEmpty)
            .onEach { missingOffers ->
                missingOffersLookedFor.update { it + missingOffers }
                // The ids are recorded before refreshing, so socket updates that arrive during the
                // refresh do not request them again.
                offersDomainActions.refreshMetadata()
                trackMissingOffersRefreshUseCase(missingOffers)
            }
            .stateIn(GlobalScope, SharingStarted.Eagerly, Unit)
    }
}

/**
 * Collects offer ids across all five bonus categories into one deduplicated set.
 */
private fun StreamingSocketUpdate.BetslipBonusUpdate.uniqueOfferIds(): Set<String> =
    (
        straightBonuses.flatMap { it.uniqueOfferIds() } +
            standardParlayBonuses.flatMap { it.uniqueOfferIds() } +
            sgpBonuses.flatMap { it.uniqueOfferIds() } +
            sgpStackBonuses.flatMap { it.uniqueOfferIds() } +
            teaserBonuses.flatMap { it.uniqueOfferIds() }
        ).toSet()

/**
 * If offers is null, this yields an empty set. Numeric bonus ids become strings so they can be
 * compared with offer ids.
 */
private fun BetslipBonusAssociation.uniqueOfferIds(): Set<String> =
    offers?.accountBonusOffers
        ?.map { it.accountBonusId.toString() }
        .orEmpty()
        .toSet()
