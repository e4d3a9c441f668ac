/*
 * Builds the promo feed's action handler on top of the shared promotions handler factory. The
 * shared handler is created for the promos-page-item analytics location on the caller's coroutine
 * scope. Its PromotionsAction output is translated into PromoFeedActions. The same consumer
 * receives both these translated actions and whatever DefaultPromotionFeedActionHandler emits
 * directly.
 */
package com.welbezo.shared.promofeed.provider

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.commonpromotionui.PromotionsAction
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandlerFactory
import kotlinx.coroutines.CoroutineScope

class PromotionFeedActionHandlerFactory(
    private val promotionsActionHandlerFactory: PromotionsActionHandlerFactory
) {
    /**
     * Each call builds a new shared promotions handler tied to the given coroutineScope.
     */
    operator fun invoke(
        coroutineScope: CoroutineScope,
        consumer: (PromoFeedActions) -> Unit
    ): PromotionFeedActionHandler {
        return DefaultPromotionFeedActionHandler(
            consumer,
            promotionsActionHandlerFactory.create(
                AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.PromosPageItem.location,
                coroutineScope
            ) { action: PromotionsAction ->
                // Maps the shared promotion actions onto promo feed actions
                when (action) {
                    is PromotionsAction.Navigate -> consumer(PromoFeedActions.Navigate(action.path))
                    is PromotionsAction.ShowModal -> consumer(PromoFeedActions.ShowModal(action.modal))
                    is PromotionsAction.Share -> consumer(PromoFeedActions.Share(action.link))
                }
            }
        )
    }
}
