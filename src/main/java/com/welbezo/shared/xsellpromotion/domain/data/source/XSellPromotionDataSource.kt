/*
 * Suspending operations that load the offer and customer info, claim a new offer and send
 * analytics events, each result wrapped in DataResult.
 */
package com.welbezo.shared.xsellpromotion.domain.data.source

import com.welbezo.shared.core.DataResult

internal interface XSellPromotionDataSource {

    suspend fun getOffer(): DataResult<XSellOffer, Unit>

    suspend fun getCustomerInfo(): DataResult<CustomerInfo, Unit>

    suspend fun claimOffer(offer: XSellOffer.NewOffer): DataResult<Unit, Unit>

    suspend fun sendAnalyticsEvent(event: XSellEvent): DataResult<Unit, Unit>
}
