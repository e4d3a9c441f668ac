/*
 * Performs promotion actions for the signed-in account: claiming the offer, fetching customer info
 * and forwarding analytics events. Claiming and the info lookup read the current user on each
 * call. With nobody signed in, claimOffer does nothing and getCustomerInfo returns null. Analytics
 * events are sent whether or not anyone is signed in.
 */
package com.welbezo.shared.xsellpromotion

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo

class XSellPromotionService(
    private val authActions: AuthenticationDomainActions,
    private val xSellPromotionDomainActions: XSellPromotionDomainActions
) : CoreInteractor() {

    suspend fun claimOffer() {
        authActions.authenticatedUser
            ?.let { authenticatedUser ->
                xSellPromotionDomainActions.claimXSellOffer(authenticatedUser.accountId)
            }
    }

    suspend fun getCustomerInfo(): CustomerInfo? {
        return authActions.authenticatedUser
            ?.let { authenticatedUser ->
                xSellPromotionDomainActions.getCustomerInfo(authenticatedUser.accountId)
            }
    }

    /**
     * Type and payload pass through unchanged, and no account is attached here.
     */
    suspend fun sendAnalyticsEvent(type: String, payload: String) {
        xSellPromotionDomainActions.sendAnalyticsEvent(type, payload)
    }

    companion object : CoreInteractorProvider<XSellPromotionService>(
        XSellPromotionService::class
    )
}
