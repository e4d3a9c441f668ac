/*
 * Builds a shared promotions state that follows feature configuration, sign-in changes and refresh
 * requests, and runs promotion opt-in. Each new configuration restarts the pipeline; when
 * promotions are enabled, every authentication change or refresh signal fetches the list once,
 * drops hidden promo IDs, stores the result in the promotions repository and then mirrors that
 * repository's list. Lookups read the current state snapshot, so they find nothing until a Loaded
 * value has arrived. Opt-in writes a status to both repositories before and after the network
 * call, and every outcome updates both.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import com.welbezo.shared.promotions.domain.ldConfig.DomainPromotionsConfigAccess
import com.welbezo.shared.promotions.domain.repository.PromoOptInRepository
import com.welbezo.shared.promotions.domain.repository.PromotionsRepository

import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * The scope defaults to GlobalScope, so unless a scope is passed in, the shared state is not tied
 * to any cancellable lifecycle.
 */
class DefaultPromotionsUseCase(
    private val promotionsDataSource: PromotionsDataSource,
    private val promotionsRepository: PromotionsRepository,
    coroutineScope: CoroutineScope = GlobalScope,
    private val sharingStarted: SharingStarted,
    private val flagsDomainActions: FeatureConfigDomainActions,
    private val offersDomainActions: OffersDomainActions,
    authenticationDomainActions: AuthenticationDomainActions,
    private val promoOptInRepository: PromoOptInRepository,
    private val domainPromotionsConfigAccess: DomainPromotionsConfigAccess,
) : PromotionsUseCase {

    /**
     * Starts as Loading. Because flatMapLatest is used, a new configuration cancels the previous
     * inner flow, including any fetch in progress.
     */
    @NativeCoroutinesState
    override val promotions: StateFlow<LoadedResult<PromotionsDomainData>> =
        flow {
            // Wrapping the call in flow defers availableConfigurations until collection begins.
            emitAll(flagsDomainActions.availableConfigurations())
        }.flatMapLatest { featureFlags ->
            if (NativeExtensionsAndroid.isJs()) {
                // On the JS target an empty Loaded list is emitted whatever the flags say, so no
                // fetch ever runs there.
                flowOf(
                    LoadedResult.Loaded(
                        PromotionsDomainData(
                            items = listOf()
                        )
                    )
                )
            } else if (!featureFlags.promotionsEnabled) {
                // With promotions disabled nothing is fetched, and the repository is not mirrored.
                flowOf(LoadedResult.Unavailable<PromotionsDomainData>())
            } else {
                // The values emitted by either source are ignored; each emission only triggers a
                // fresh fetch, and the inner flatMapLatest cancels the previous fetch and mirror.
                merge(
                    authenticationDomainActions.observeAuthenticationChanges(),
                    promotionsRepository.listenForRefreshPromotions()
                ).flatMapLatest {
                    flow<LoadedResult<PromotionsDomainData>> {
                        // Read on every fetch, so config changes apply at the next refresh.
                        // Example: hide true with promoIds containing "A" drops item "A"; hide
                        // false keeps every item.
                        val (clientConfigHidePromo, clientConfigCatIds) = domainPromotionsConfigAccess.clientCatHidePromosFromFeedConfig
                        // A false flag selects the GraphQL call, and a true flag selects the other
                        // call.
                        val promotionsLoadedResult = when (featureFlags.promoDetailsApiEnabled) {
                            false -> promotionsDataSource.getPromotionsDataGraphql()
                            true -> promotionsDataSource.getPromotionsData()
                        }.getOrNull()?.let { promotions ->
                            promotions.items.filter { promotion ->
                                !clientConfigHidePromo ||
                                    promotion.promotionID !in clientConfigCatIds.promoIds
                            }.also { domains ->
                                promotionsRepository.setPromotionsList(domains)
                            }.let { domains ->
                                PromotionsDomainData(domains).asLoadedResult()
                            } ?: LoadedResult.Error()
                        } ?: LoadedResult.Error()

                        // A failed fetch emits Error here, but the repository mirror below still
                        // runs, so a later repository update can replace that Error.
                        emit(promotionsLoadedResult)
                        // Follows repository updates, such as the status changes written by
                        // optInToPromotion, without another fetch.
                        emitAll(
                            promotionsRepository.promotions.map { domainList ->
                                PromotionsDomainData(items = domainList).asLoadedResult()
                            }
                        )
                    }
                }
            }
        }.stateIn(
            scope = coroutineScope,
            started = sharingStarted,
            initialValue = LoadedResult.Loading()
        )

    /**
     * Returns null while the state is Loading, Error or Unavailable, when the data is null, or
     * when no item has the given ID.
     */
    override fun getLatestPromotion(promoID: String): PromotionItemDomainData? {
        val promotionsData = promotions.value
        if (promotionsData !is LoadedResult.Loaded) return null

        return (
            promotionsData.data
                ?: return null
            ).items
            ?.find { item -> item.promotionID == promoID }
    }

    /**
     * The status is set to LOADING before the call so observers of either repository see the
     * pending state at once.
     */
    override suspend fun optInToPromotion(bonusCode: String): DataResult<PromoOptInResponseData, OptInResultFailure?> {
        promotionsRepository.setPromotion(
            bonusCode,
            PromotionItemOptInStatus.LOADING
        )
        promoOptInRepository.setPromotionStatus(bonusCode, PromotionItemOptInStatus.LOADING)

        return promotionsDataSource.optInToPromotion(
            bonusCode
        ).onSuccess { responseData ->
            promotionsRepository.setPromotion(
                bonusCode,
                PromotionItemOptInStatus.OPTED_IN_INTERMEDIATE
            )
            // The promotions repository gets OPTED_IN_INTERMEDIATE while the opt-in repository
            // gets OPTED_IN.
            promoOptInRepository.setPromotionStatus(bonusCode, PromotionItemOptInStatus.OPTED_IN)
            // An OptInV2 response adds its result as an intermediate offer, or does nothing if the
            // result is null; any other response refreshes the offers metadata.
            when (responseData) {
                is PromoOptInResponseData.OptInV2 -> {
                    responseData.result?.let { offersDomainActions.addIntermediateOffer(it) }
                }

                else -> offersDomainActions.refreshMetadata()
            }
        }.mapError {
            when (it?.reason) {
                // Both statuses are set as on success, but no offer is added and no metadata
                // refresh happens.
                OptInResultFailureReason.ALREADY_OPTED_IN -> {
                    promotionsRepository.setPromotion(
                        bonusCode,
                        PromotionItemOptInStatus.OPTED_IN_INTERMEDIATE
                    )
                    promoOptInRepository.setPromotionStatus(bonusCode, PromotionItemOptInStatus.OPTED_IN)
                    null // Translate the ALREADY_OPTED_IN error to just nulling out the error
                }
                // The failure is marked UNAVAILABLE in both repositories and passed through
                // unchanged.
                OptInResultFailureReason.UNKNOWN -> {
                    promoOptInRepository.setPromotionStatus(bonusCode, PromotionItemOptInStatus.UNAVAILABLE)
                    promotionsRepository.setPromotion(bonusCode, PromotionItemOptInStatus.UNAVAILABLE)
                    it
                }
                // A missing failure is treated like UNKNOWN, so callers always get a reason for an
                // unexplained failure.
                null -> {
                    promotionsRepository.setPromotion(
                        bonusCode,
                        PromotionItemOptInStatus.UNAVAILABLE
                    )
                    promoOptInRepository.setPromotionStatus(bonusCode, PromotionItemOptInStatus.UNAVAILABLE)
                    OptInResultFailure(OptInResultFailureReason.UNKNOWN) // Translate the NULL to an UNKNOWN error
                }
            }
        }
    }
}
