/*
 * Keeps cross-sell offers and customer info in two in-memory maps keyed by account id, with
 * nothing persisted. An offer moves from new to claimed only through claimOfferForUser.
 * getOfferForUser turns a missing entry into Unknown, and userClaimedOffer checks the stored entry
 * directly.
 */
package com.welbezo.shared.xsellpromotion.domain

import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

internal class DefaultXSellRepository() : XSellRepository {

    private val offers = mutableMapOf<String, XSellOffer?>()
    private val customerInfos = mutableMapOf<String, CustomerInfo?>()

    override fun getCustomerInfo(accountId: String): CustomerInfo? {
        return customerInfos[accountId]
    }

    override fun storeCustomerInfo(
        accountId: String,
        customerInfo: CustomerInfo
    ) {
        customerInfos[accountId] = customerInfo
    }

    override fun getOfferForUser(accountId: String): XSellOffer {
        return offers[accountId] ?: XSellOffer.Unknown
    }

    override fun claimOfferForUser(accountId: String) {
        val offer = getOfferForUser(accountId)
        // Only a NewOffer is replaced, by a ClaimedOffer that copies its fanId, offerId and
        // amount. Unknown, already claimed or other offers leave the map as it is, so repeated
        // claims do nothing.
        when (offer) {
            is XSellOffer.NewOffer -> {
                this.offers[accountId] =
                    XSellOffer.ClaimedOffer(offer.fanId, offer.offerId, offer.amount)
            }
            else -> {
            }
        }

    }

    override fun storeOfferForUser(accountId: String, xSellOffer: XSellOffer) {
        this.offers[accountId] = xSellOffer
    }

    override fun userClaimedOffer(accountId: String): Boolean {
        return offers[accountId] is XSellOffer.ClaimedOffer
    }
}
