/*
 * Turns marketplace inputs into actions for the consumer. Only OfferDetailsButtonClick does
 * anything: it looks up the offer by buttonId in the provider's data. For a REDIRECT offer it
 * emits Navigate through emitAction. Card clicks, terms of service, WAGERING offers and unknown
 * ids produce no action.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferType
import kotlinx.coroutines.CoroutineScope

class DefaultFanCashMarketplaceDetailsActionHandler(
    private val scope: CoroutineScope,
    private val provider: FanCashMarketplaceDataProvider,
    override val consumer: (FanCashMarketplaceActions) -> Unit
) : FanCashMarketplaceDetailsActionHandler {
    override fun handleAction(input: FanCashMarketplaceInput) {
        val data = provider.data
        when (input) {
            is FanCashMarketplaceInput.OfferCardClick -> {

            }
            is FanCashMarketplaceInput.OfferDetailsButtonClick -> {
                // buttonId is used as the offer map key, so it must equal the offer's id. An id
                // that is not in the map gives null and falls to the null branch.
                val offer = data.data[input.buttonId]
                when (offer?.offerType) {
                    FanCashMarketplaceOfferType.REDIRECT -> {
                        // Nothing is emitted if the details, the CTA button or its navigation path
                        // is null.
                        offer?.details?.ctaButton?.navigationPath?.let {
                            emitAction(FanCashMarketplaceActions.Navigate(it))
                        }
                    }

                    FanCashMarketplaceOfferType.WAGERING -> {

                    }

                    null -> {

                    }
                }
            }

            is FanCashMarketplaceInput.TermsOfService -> {

            }
        }
    }
}
