/*
 * Defines the cross-sell operations open to callers: offer state, claiming, analytics, customer
 * info and the claimed check. Only getCachedCustomerInfo and userClaimedOffer are non-suspending.
 */
package com.welbezo.shared.xsellpromotion.domain.actions

import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOfferState

interface XSellPromotionDomainActions {

    suspend fun getXSellOfferState(accountId: String): XSellOfferState

    suspend fun claimXSellOffer(accountId: String)

    suspend fun sendAnalyticsEvent(type: String, payload: String)

    fun getCachedCustomerInfo(accountId: String): CustomerInfo?

    suspend fun getCustomerInfo(accountId: String): CustomerInfo?

    fun userClaimedOffer(accountId: String): Boolean
}
