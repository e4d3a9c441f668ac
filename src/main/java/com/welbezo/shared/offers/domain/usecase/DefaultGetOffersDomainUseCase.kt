/*
 * Produces, for a set of offer types and a sort order, a flow of offers paired with their
 * selection status. Each parameter combination gets one offers flow, built once and cached. That
 * flow reloads from the data source whenever authentication, region or the refresh signal emits,
 * but only fetches while the user is authenticated. Loaded offers are filtered by type, stamped
 * with the current epoch seconds and merged with awarded intermediate offers. invoke then joins
 * the cached flow with the selected offers, attaching each offer's status and betslip id.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.offers.OfferData
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.models.domain.offers.SortType
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.data.source.OffersDataSource
import com.welbezo.shared.offers.domain.repository.AwardedIntermediateOffersRepository
import com.welbezo.shared.offers.domain.repository.BetOffersRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Clock

/**
 * Default implementation of the [GetOffersDomainUseCase] interface.
 */
internal class DefaultGetOffersDomainUseCase(
    private val dataSource: OffersDataSource,
    private val betOffersRepository: BetOffersRepository,
    private val authActions: AuthenticationDomainActions,
    private val geoStateLocationRepository: GeoStateLocationRepository,
    private val awardedIntermediateOffersRepository: AwardedIntermediateOffersRepository,
    private val mergeIntermediateOffersUseCase: MergeIntermediateOffersUseCase,
) : GetOffersDomainUseCase {

    /**
     * Cache of offers flows keyed by offer types, sort type and scope hash, so repeated calls with
     * the same arguments share one eagerly started flow.
     */
    private val offersMapping = mutableMapOf<String, Flow<LoadedResult<OffersDomainData>>>()

    private fun createOffersFlow(
        offerTypes: List<OfferType> = emptyList(),
        sortType: SortType?,
        coroutineScope: CoroutineScope,
    ): Flow<LoadedResult<OffersDomainData>> {
        val authFlow = authActions.observeAuthenticationChanges()
        val regionCode = geoStateLocationRepository.listenForRegionCode
        // Emit once at start so offers load without waiting for a refresh signal.
        val refresh = betOffersRepository.listenForRefresh().onStart { emit(Unit) }

        // Any emission from the three sources reruns this block, so a region or auth change
        // triggers a new fetch.
        val auth = combine(authFlow, regionCode, refresh) { status, region, _ ->
            if (status is AuthenticationStatus.Authenticated) {
                // A null region is sent as an empty string, and sortType is passed as null when
                // absent.
                dataSource.getOffers(region.orEmpty(), offerTypes.map { it.type }, sortType?.type).toLoadedResult()
            } else {
                // Signed-out users get an empty list without calling the data source.
                OffersDomainData(emptyList()).asLoadedResult()
            }
        }.map { result ->
            val data = result.getOrNull() ?: OffersDomainData.EMPTY
            // Records the epoch seconds at which this result was mapped, for the merge step.
            TimedOffersDomainData(
                OffersDomainData(
                    data.offers.filter {
                        // An empty offerTypes list keeps every offer; otherwise only offers whose
                        // type is listed survive.
                        offerTypes.isEmpty() || offerTypes.contains(it.type)
                    },
                ),
                Clock.System.now().epochSeconds,
            )
        }

        val intermediate = awardedIntermediateOffersRepository.observeIntermediateOffers()

        // Eager start with a Loading initial value means fetching begins as soon as the flow is
        // created, even before anyone collects.
        return combine(
            auth,
            intermediate,
        ) { data, intermediate ->
            mergeIntermediateOffersUseCase(data, intermediate, offerTypes)
                .asLoadedResult()
        }
            .stateIn(
                coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = LoadedResult.Loading(),
            )
    }

    override operator fun invoke(
        offerTypes: List<OfferType>,
        sortType: SortType?,
        coroutineScope: CoroutineScope,
    ): Flow<LoadedResult<OffersData>> {
        val selectedOffers = betOffersRepository.selectedOffers
        // For example, types with values a and b and no sort type give "ALL_OFFERS_KEY:[a,
        // b]:null:" plus the scope hash.
        val offersFlow = offersMapping.getOrPut(
            "ALL_OFFERS_KEY:${offerTypes.map { it.type }}:${sortType?.type}:${coroutineScope.hashCode()}",
        ) { createOffersFlow(offerTypes, sortType, coroutineScope) }
        return combine(selectedOffers, offersFlow) { selectedOffers, offersResult ->
            selectedOffers.filter {
                // Consumed selections are dropped, so their offers fall back to AVAILABLE with no
                // betslip id.
                it.status != OfferStatus.CONSUMED
            }.let { selected ->
                val offers = (offersResult.getOrNull() ?: OffersDomainData(emptyList())).offers
                // If several selections share an offerId, only the first one found is used.
                OffersData(
                    offers.map { offer ->
                        selected.firstOrNull { it.offerId == offer.offerId }.let { legInfo ->
                            OfferData(
                                offer,
                                legInfo?.status ?: OfferStatus.AVAILABLE,
                                legInfo?.betslipId,
                            )
                        }
                    },
                ).asLoadedResult()
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = LoadedResult.Loading(),
        )
    }
}
