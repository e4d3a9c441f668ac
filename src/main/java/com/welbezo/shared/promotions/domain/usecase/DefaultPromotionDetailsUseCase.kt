/*
 * Supplies one promotion's details as a flow of loading results from one of two sources. If the
 * feature config flag or the caller's flag is set, the details are fetched once from the data
 * source and merged with the live opt-in status from the repository. Otherwise the item is looked
 * up by bonus code in the shared promotions list flow.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.mapLoaded
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.repository.PromoOptInRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class DefaultPromotionDetailsUseCase(
    private val promotionsUseCase: PromotionsUseCase,
    private val promotionsDataSource: PromotionsDataSource,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val optInRepository: PromoOptInRepository,
) : PromotionDetailsUseCase {

    /**
     * The branch is picked once, when this method is called, so a later config change does not
     * switch a flow that was already returned.
     */
    override fun getPromotionDetails(bonusCode: String, useDetailsAPI: Boolean): Flow<LoadedResult<PromotionItemDomainData>> =
        if (featureConfigDomainActions.configurations.promoDetailsApiEnabled || useDetailsAPI) {
            // The fetch runs when the flow is collected. Combine emits again each time the opt-in
            // status flow emits, so status changes update the result without a new fetch.
            flow {
                emit(
                    promotionsDataSource.getPromotionDetails("bonusCode" to bonusCode).toLoadedResult()
                )
            }.combine(
                optInRepository.getPromoStatus(bonusCode)
            ) { loadDetailsResult, promotionOptInState ->
                loadDetailsResult to promotionOptInState
            }.map { (loadDetailsResult, promotionOptInState) ->
                loadDetailsResult.mapLoaded { details ->
                    // The opt-in status wins unless it is unknown; then the details' own status is used
                    details.copy(
                        status = promotionOptInState.takeUnless { it == PromotionItemOptInStatus.STATUS_UNAVAILABLE }
                            ?: details.status
                            ?: PromotionItemOptInStatus.UNAVAILABLE
                    )
                }
            }
        } else {
            // mapLatest drops the work for an older list once a newer one arrives. States without
            // an item are rebuilt for the item type.
            promotionsUseCase.promotions.mapLatest {
                // A loaded list with no item whose bonus code matches gives Error, not
                // Unavailable.
                when (it) {
                    is LoadedResult.Error -> LoadedResult.Error()
                    is LoadedResult.Loading -> LoadedResult.Loading()
                    is LoadedResult.Unavailable -> LoadedResult.Unavailable()
                    is LoadedResult.Loaded -> it.data.items.firstOrNull { promotionItem ->
                        promotionItem.bonusCode == bonusCode
                    }?.asLoadedResult() ?: LoadedResult.Error()
                }
            }
        }

}
