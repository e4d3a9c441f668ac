/*
 * Assembles a DefaultCasinoLobbyActionHandler from the caller's callbacks and scope plus injected
 * analytics and game actions. Each call also creates a promotions handler that runs in the same
 * coroutine scope. That handler's actions are mapped into lobby actions and sent to the same
 * consumer, so one consumer receives both lobby and promotion actions. Every call builds fresh
 * handler instances.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.commonpromotionui.PromotionsAction
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandlerFactory
import kotlinx.coroutines.CoroutineScope

internal class CasinoLobbyActionHandlerFactory(
    private val promotionsActionHandlerFactory: PromotionsActionHandlerFactory,
    private val casinoAnalyticsEvents: CasinoAnalyticsEvents,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
) {
    /**
     * tabSelected and categorySelected pass through unchanged, while coroutineScope is given to
     * both the lobby handler and the promotions handler.
     */
    operator fun invoke(
        consumer: (CasinoLobbyAction) -> Unit,
        tabSelected: (String) -> Unit,
        categorySelected: (String) -> Unit,
        coroutineScope: CoroutineScope,
    ): DefaultCasinoLobbyActionHandler {
        // The promotions handler's promoLocation comes from the referral promo analytics constants
        // for the casino promo item. Promotions can produce only Navigate, ShowModal and Share,
        // never LaunchGame or LaunchCategoryScreen.
        return DefaultCasinoLobbyActionHandler(
            consumer = consumer,
            tabSelected = tabSelected,
            categorySelected = categorySelected,
            promotionsActionHandler = promotionsActionHandlerFactory.create(
                promoLocation = AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.CasinoPromoItem.location,
                coroutineScope = coroutineScope,
                emitAction = { it: PromotionsAction ->
                    // Promotion actions are forwarded as the matching lobby actions
                    when (it) {
                        is PromotionsAction.Navigate -> consumer(CasinoLobbyAction.Navigate(it.path))
                        is PromotionsAction.ShowModal -> consumer(CasinoLobbyAction.ShowModal(it.modal))
                        is PromotionsAction.Share -> consumer(CasinoLobbyAction.Share(it.link))
                    }
                },
            ),
            casinoAnalyticsEvents = casinoAnalyticsEvents,
            casinoGamesDomainActions = casinoGamesDomainActions,
            coroutineScope = coroutineScope,
        )
    }
}
