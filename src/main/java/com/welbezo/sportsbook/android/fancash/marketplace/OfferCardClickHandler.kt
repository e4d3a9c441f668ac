/*
 * Turns an offer card click into an interactor input, picking the input type from the click kind
 * fixed at construction.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceInput
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferCard

class OfferCardClickHandler(
    private val interactor: FanCashMarketplaceFeedInteractor,
    private val clickKind: Int
) : (FanCashMarketplaceOfferCard) -> Unit {
    override fun invoke(offer: FanCashMarketplaceOfferCard) {
        // Only kind 0 sends the details-button input. Kind 1, and any other value, sends the
        // card-click input; both inputs carry the offer's id.
        when (clickKind) {
            0 -> interactor.handler.handleAction(FanCashMarketplaceInput.OfferDetailsButtonClick(offer.offerId))
            else -> interactor.handler.handleAction(FanCashMarketplaceInput.OfferCardClick(offer.offerId))
        }
    }
}
