/*
 * Builds a promo detail action handler around a shared promotions handler created for the promos
 * page item analytics location. That promotions handler is given the caller's coroutine scope and
 * reports PromotionsAction values through a callback, which turns Navigate, ShowModal and Share
 * into the matching PromoDetailActions, carrying the same path, modal or link, and passes them to
 * consumer.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.commonpromotionui.PromotionsAction
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandlerFactory
import kotlinx.coroutines.CoroutineScope

class PromoDetailActionHandlerFactory(
    private val promotionsActionHandlerFactory: PromotionsActionHandlerFactory,
) {
    /**
     * The same consumer is stored on the returned handler and also called by the mapping callback
     * below.
     */
    fun invoke(
        coroutineScope: CoroutineScope,
        consumer: (PromoDetailActions) -> Unit,
    ): PromoDetailActionHandler {
        return DefaultPromoDetailActionHandler(
            consumer = consumer,
            promotionsActionHandler = promotionsActionHandlerFactory.create(
                AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.PromosPageItem.location,
                coroutineScope,
            ) { action: PromotionsAction ->
                // Map promotion actions onto the promo detail screen's own actions
                when (action) {
                    is PromotionsAction.Navigate -> consumer(PromoDetailActions.Navigate(action.path))
                    is PromotionsAction.ShowModal -> consumer(PromoDetailActions.ShowModal(action.modal))
                    is PromotionsAction.Share -> consumer(PromoDetailActions.Share(action.link))
                }
            }
        )
    }
}
