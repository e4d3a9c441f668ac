/*
 * Fetches cross-sell offers and customer details from FanXApi, and sends offer claims and
 * analytics events back to it. Incoming responses are turned into domain values by the mappings
 * class, and outgoing domain values are turned into request models by the same class. Only the
 * offer fetch is time-limited.
 */
package com.welbezo.shared.broker.sportsbook.xsellpromotion

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellEvent
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellPromotionDataSource
import kotlinx.coroutines.withTimeoutOrNull

internal class DefaultXSellPromotionDataSource(
    private val mappings: DefaultXSellPromotionDataSourceMappings,
    private val fanxApi: FanXApi,
) : XSellPromotionDataSource {

    // A timed-out request is reported as an error result.
    override suspend fun getOffer(): DataResult<XSellOffer, Unit> =
        withTimeoutOrNull(DEFAULT_TIME_OUT) {
            // If the call does not finish within DEFAULT_TIME_OUT, the block yields null, and the
            // elvis operator supplies DataResult.Error(Unit).
            fanxApi.getXSellOffer()
                .mapSuccess(mappings::toXSellOffer)
        } ?: DataResult.Error(Unit)

    /**
     * There is no timeout here, unlike getOffer, so this call waits as long as the API takes.
     */
    override suspend fun getCustomerInfo(): DataResult<CustomerInfo, Unit> =
        fanxApi.getCustomerInfo()
            .mapSuccess(mappings::toCustomerInfo)

    override suspend fun claimOffer(offer: XSellOffer.NewOffer): DataResult<Unit, Unit> =
        fanxApi.claimXSellOffer(mappings.toXSellRequestOffer(offer))

    override suspend fun sendAnalyticsEvent(event: XSellEvent): DataResult<Unit, Unit> =
        fanxApi.sendFanFlowAnalyticsEvent(mappings.toAnalyticsEvent(event))

    private companion object {
        // This is in milliseconds, the unit withTimeoutOrNull takes for a Long.
        private const val DEFAULT_TIME_OUT = 2000L
    }
}
