/*
 * Converts between FanX API models and the cross-sell domain types in both directions. Offer and
 * customer responses become domain values, and a claimed offer or an event becomes a request body.
 * The customer mapping turns missing or blank text into null, so callers only ever see null for an
 * absent value. The class holds no state.
 */
package com.welbezo.shared.broker.sportsbook.xsellpromotion

import com.welbezo.shared.api.fanx.model.GetCustomerInfoResponse
import com.welbezo.shared.api.fanx.model.GetXSellOfferResponse
import com.welbezo.shared.api.fanx.model.PostFanFlowEvent
import com.welbezo.shared.api.fanx.model.PostXSellOfferRequest
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerAddressDetails
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellEvent
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer.NewOffer
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer.NoOffer

internal class DefaultXSellPromotionDataSourceMappings {

    fun toXSellOffer(response: GetXSellOfferResponse): XSellOffer =
        with(response) {
            // Both offerId and amount must be non-empty to build a NewOffer. For example, offerId
            // "A1" with amount "" gives NoOffer, which still carries fanId. The check uses
            // emptiness, not blankness, so "  " counts as present. The check has already ruled out
            // null, so the !! below cannot throw.
            if (offerId.isNullOrEmpty().not() && amount.isNullOrEmpty().not()) {
                NewOffer(
                    fanId = fanId,
                    offerId = offerId!!,
                    amount = amount!!,
                )
            } else {
                NoOffer(
                    fanId = fanId,
                )
            }
        }

    /**
     * Only offerId and amount are sent, and the fanId carried by NewOffer is dropped.
     */
    fun toXSellRequestOffer(offer: NewOffer): PostXSellOfferRequest =
        PostXSellOfferRequest(
            offerId = offer.offerId,
            amount = offer.amount,
        )

    fun toCustomerInfo(response: GetCustomerInfoResponse): CustomerInfo =
        with(response) {
            // The address object is always built. When response.address is null, every address
            // field comes out null.
            CustomerInfo(
                firstName = firstName.takeIfNotNullOrBlank(),
                lastName = lastName.takeIfNotNullOrBlank(),
                phone = phone.takeIfNotNullOrBlank(),
                email = email.takeIfNotNullOrBlank(),
                address = CustomerAddressDetails(
                    addressLine1 = address?.addressLine1.takeIfNotNullOrBlank(),
                    addressLine2 = address?.addressLine2.takeIfNotNullOrBlank(),
                    city = address?.city.takeIfNotNullOrBlank(),
                    country = address?.country.takeIfNotNullOrBlank(),
                    postalCode = address?.postalCode.takeIfNotNullOrBlank(),
                    state = address?.state.takeIfNotNullOrBlank(),
                ),
            )
        }

    fun toAnalyticsEvent(event: XSellEvent): PostFanFlowEvent =
        PostFanFlowEvent(
            type = event.type,
            payload = event.payload,
        )
}

/**
 * The receiver is returned unchanged unless it is null, empty or whitespace-only, and it is not
 * trimmed. For example, " Ann " stays " Ann ", while "   " becomes null.
 */
internal fun String?.takeIfNotNullOrBlank(): String? =
    if (isNullOrBlank()) null else this
