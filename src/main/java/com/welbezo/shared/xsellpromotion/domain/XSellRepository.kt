/*
 * Declares per-account storage of customer info and cross-sell offers, plus claiming an offer and
 * checking whether it was claimed.
 */
package com.welbezo.shared.xsellpromotion.domain

import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

interface XSellRepository {

    fun getCustomerInfo(accountId: String): CustomerInfo?

    fun storeCustomerInfo(accountId: String, customerInfo: CustomerInfo)

    /**
     * The return type is non-null, so an account with no stored offer must still map to some offer
     * value.
     */
    fun getOfferForUser(accountId: String): XSellOffer

    fun claimOfferForUser(accountId: String)

    fun storeOfferForUser(accountId: String, xSellOffer: XSellOffer)

    fun userClaimedOffer(accountId: String): Boolean
}
