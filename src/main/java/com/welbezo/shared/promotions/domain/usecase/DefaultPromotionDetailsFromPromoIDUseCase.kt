/*
 * Produces a stream of load states for a single promotion's details. It takes one of two paths. If
 * the feature config or the caller's flag asks for the details lookup, it fetches the item once
 * and then pairs it with a live opt-in status stream keyed by the item's bonus code. Otherwise it
 * searches the shared promotions stream for a matching ID.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapLoaded
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.repository.PromoOptInRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

internal class DefaultPromotionDetailsFromPromoIDUseCase(
    private val promotionsUseCase: PromotionsUseCase,
    private val promotionsDataSource: PromotionsDataSource,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val optInRepository: PromoOptInRepository
) : PromotionDetailsFromPromoIDUseCase {

    override fun getPromotionDetailsFromPromoID(
        promoID: String,
        useDetailsAPI: Boolean
    ): Flow<LoadedResult<PromotionItemDomainData>> {
        // The config flag and the argument are ORed, so either one alone selects the details path.
        return if (featureConfigDomainActions.configurations.promoDetailsApiEnabled || useDetailsAPI) {
            flow {
                emit(
                    promotionsDataSource
                        .getPromotionDetails("promotionId" to promoID)
                        .toLoadedResult()
                )
            }
                .transformLatest { details ->
                    val bonusCode = details.getOrNull()?.bonusCode ?: ""
                    // The opt-in status is chosen in order: any repository value other than
                    // STATUS_UNAVAILABLE, then the fetched item's own status, then UNAVAILABLE. If
                    // the fetch fails, the bonus code is empty, yet the status stream is still
                    // collected.
                    emitAll(
                        optInRepository.getPromoStatus(bonusCode).mapLatest { currentStatus ->
                            val status = currentStatus
                                .takeIf { it != PromotionItemOptInStatus.STATUS_UNAVAILABLE }
                                ?: details.getOrNull()?.status
                                ?: PromotionItemOptInStatus.UNAVAILABLE

                            // Each status emission produces a new copy of the item with only its
                            // status replaced.
                            details.mapLoaded { item ->
                                item.copy(status = status)
                            }
                        }
                    )
                }
        } else {
            val promotions = promotionsUseCase.promotions
            // Non-loaded states are rebuilt as new instances so they fit the single-item result
            // type.
            promotions.mapLatest { result ->
                when (result) {
                    is LoadedResult.Error -> LoadedResult.Error()
                    is LoadedResult.Loading -> LoadedResult.Loading()
                    is LoadedResult.Unavailable -> LoadedResult.Unavailable()
                    is LoadedResult.Loaded -> {
                        // If no item matches the ID, the result is Error, not Unavailable. If
                        // several items share the ID, the first one is used.
                        result
                            .data
                            .items
                            .firstOrNull { it.promotionID == promoID }
                            ?.asLoadedResult() ?: LoadedResult.Error()
                    }
                }
            }
        }
    }
}
