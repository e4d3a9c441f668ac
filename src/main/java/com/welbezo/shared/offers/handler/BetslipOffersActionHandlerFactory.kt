/*
 * Builds the default betslip offers action handler. The bonus bet modal provider is held once, and
 * each call supplies the domain actions, the shared selection flow and the action consumer.
 */
package com.welbezo.shared.offers.handler

import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.providers.BonusBetModalViewDataProvider

import kotlinx.coroutines.flow.MutableStateFlow

class BetslipOffersActionHandlerFactory(
    private val bonusBetModalViewDataProvider: BonusBetModalViewDataProvider,
) {

    /**
     * Each call returns a new handler with its own remembered offer type and checkbox state, while
     * the selection flow passed in stays shared with the caller.
     */
    operator fun invoke(
        offersDomainActions: OffersDomainActions,
        selectedOfferFlow: MutableStateFlow<String?>,
        consumer: (BetOfferClientAction) -> Unit
    ): BetslipOffersActionHandler =
        DefaultBetslipOffersActionHandler(
            offersDomainActions = offersDomainActions,
            selectedOfferFlow = selectedOfferFlow,
            consumer = consumer,
            bonusBetModalViewDataProvider = bonusBetModalViewDataProvider
        )
}
