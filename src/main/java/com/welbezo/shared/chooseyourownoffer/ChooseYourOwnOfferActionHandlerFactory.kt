/*
 * Builds the choose-your-own-offer screen action handler and wires in an acquisition promo handler
 * and a promo code entry handler made by injected factories. Navigation from the acquisition promo
 * handler is sent on to the screen consumer as a Navigate action. A refresh from the promo code
 * entry handler re-reads the provider into the shared view state flow.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.analytics.ChooseYourOwnOfferAnalytics
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.commonpromotionui.PromoCodeEntryHost
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryScreenAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ChooseYourOwnOfferActionHandlerFactory(
    private val domainActions: ChooseYourOwnOfferDomainActions,
    private val analyticActions: ChooseYourOwnOfferAnalytics,
    private val provider: ChooseYourOwnOfferViewDataProvider,
    private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
    private val promoCodeEntryActionHandlerFactory: PromoCodeEntryActionHandlerFactory,
) {

    /**
     * Each call builds a new handler bound to the caller's consumer, state flow and scope, and the
     * scope goes only to the promo code entry handler.
     */
    operator fun invoke(
        consumer: (ChooseYourOwnOfferClientActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<ChooseYourOwnOfferViewData, Unit>>,
        scope: CoroutineScope
    ): ChooseYourOwnOfferScreenActionHandler {
        // The acquisition handler is tagged with the CYO origin, and its Navigate action keeps the
        // same path when it is turned into a screen client action.
        return DefaultChooseYourOwnOfferScreenActionHandler(
            consumer = consumer,
            viewStateFlow = viewStateFlow,
            acquisitionPromoActionHandler = acquisitionPromoActionHandlerFactory(
                EarlyLifePromoInitiatedFrom.CYO,
                { action ->
                    when (action) {
                        is AcquisitionPromoClientAction.Navigate ->
                            consumer(ChooseYourOwnOfferClientActions.Navigate(action.path))
                    }
                }
            ),
            domainActions = domainActions,
            analyticActions = analyticActions,
            provider = provider,
            promoCodeEntryActionHandler = promoCodeEntryActionHandlerFactory(
                scope = scope,
                consumer = { action ->
                    when (action) {
                        PromoCodeEntryScreenAction.RefreshScreen -> {
                            // Reload the screen data and publish it as a loaded state
                            val data = provider()
                            // If the provider returns null, the current view state is left
                            // unchanged.
                            if (data != null) {
                                viewStateFlow.update {
                                    // The lambda ignores the previous state, so any earlier
                                    // loading or error state is replaced outright.
                                    data.toLoadedViewState()
                                }
                            }
                        }
                    }
                },
                promoCodeHost = PromoCodeEntryHost.CHOOSE_YOUR_OWN_OFFERS_ACQUISITION
            )
        )
    }
}
