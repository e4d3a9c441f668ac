/*
 * Builds a DefaultPromotionsActionHandler on each call. It combines the analytics, referral,
 * promotions and opt-in dependencies held here with the location, scope and emit callback given by
 * the caller.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.commonpromotionui.PromotionsAction
import com.welbezo.shared.commonpromotionui.optin.PromoOptInUseCase
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.referafriend.domain.actions.ReferAFriendDomainActions
import kotlinx.coroutines.CoroutineScope

public class DefaultPromotionsActionHandlerFactory(
    private val analyticsActions: AnalyticsActions,
    private val referAFriendDomainActions: ReferAFriendDomainActions,
    private val promotionsDomainActions: PromotionsDomainActions,
    private val optInUseCase: PromoOptInUseCase,
) : PromotionsActionHandlerFactory {

    /**
     * Each call returns a new handler and nothing is cached, so every caller gets its own
     * location, scope and emitter.
     */
    override fun create(
        promoLocation: String,
        coroutineScope: CoroutineScope,
        emitAction: (PromotionsAction) -> Unit,
    ): PromotionsActionHandler = DefaultPromotionsActionHandler(
        coroutineScope = coroutineScope,
        analyticsActions = analyticsActions,
        referAFriendDomainActions = referAFriendDomainActions,
        promotionsDomainActions = promotionsDomainActions,
        optInUseCase = optInUseCase,
        emitAction = emitAction,
        promoLocation = promoLocation,
    )
}
