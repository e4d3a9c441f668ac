/*
 * Forwards a tap on an offer's metadata toggle to the visibility actions, keyed by bet and offer
 * id. The handler keeps no state of its own.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.shared.betslipOffers.domain.actions.OffersVisibilityDomainActions

class DefaultToggleMetadataActionHandler(
    private val offersVisibilityDomainActions: OffersVisibilityDomainActions
) : ToggleMetadataActionHandler {

    override operator fun invoke(action: BetslipUserAction.ToggleOfferMetadataAction) {
        offersVisibilityDomainActions.toggleOfferMetadata(
            betslipId = action.betslipId,
            offerId = action.offerId
        )
    }
}
