/*
 * Builds a DefaultAcquisitionPromoActionHandler on each call, combining the factory's shared
 * promotions and analytics dependencies with a caller-supplied origin and action consumer.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions

class AcquisitionPromoActionHandlerFactory(
    private val promotionsDomainActions: PromotionsDomainActions,
    private val analyticsActions: AnalyticsActions,
) {

    /**
     * Each invocation returns a new handler; initiatedFrom later becomes the initiated_from
     * property of tap analytics events.
     */
    operator fun invoke(
        initiatedFrom: EarlyLifePromoInitiatedFrom,
        consumer: (AcquisitionPromoClientAction) -> Unit,

    ): AcquisitionPromoActionHandler = DefaultAcquisitionPromoActionHandler(
        consumer = consumer,
        analyticsActions = analyticsActions,
        promosDomainActions = promotionsDomainActions,
        initiatedFrom = initiatedFrom
    )
}
