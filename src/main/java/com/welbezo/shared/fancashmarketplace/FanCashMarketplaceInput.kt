/*
 * Models user input on the marketplace screens. For a details button click, offerId holds the
 * button's id.
 */
package com.welbezo.shared.fancashmarketplace

sealed class FanCashMarketplaceInput(open val offerId: String?) {
    data class OfferCardClick(override val offerId: String) : FanCashMarketplaceInput(offerId)

    data class TermsOfService(override val offerId: String? = null) :
        FanCashMarketplaceInput(offerId)

    data class OfferDetailsButtonClick(val buttonId: String) :
        FanCashMarketplaceInput(offerId = buttonId)
}
