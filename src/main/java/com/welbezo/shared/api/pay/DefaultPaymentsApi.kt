/*
 * Sends payment-history requests to transaction-history REST endpoints through the inherited post
 * helper, each returning a DataResult with a Unit error type. Every call is a POST whose body is
 * set in the apiUrlBuilder lambda; only the history call also adds query parameters.
 */
package com.welbezo.shared.api.pay

import com.welbezo.shared.api.pay.model.PaymentsGetPlayerStatsResponse
import com.welbezo.shared.api.pay.model.TransactionHistoryStatsRequest
import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryRequest
import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsRequest
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction

/**
 * Default implementation of the PaymentsApi interface
 *
 * @param apiClient the ApiClient instance to perform the API requests
 */
class DefaultPaymentsApi(apiClient: ApiClient) : ApiInteraction(apiClient), PaymentsApi {

    /**
     * Paging and consumer go in the query string as text and the filter request goes in the body;
     * for example, page 0 and size 20 become query values "0" and "20".
     */
    override suspend fun getTransactionHistory(
        page: Int,
        size: Int,
        consumer: String,
        request: PaymentsAccountHistoryRequest
    ): DataResult<PaymentsAccountHistoryResponse, Unit> = post(
        path = "transaction-history/rest/v1/transactionHistory",
        apiUrlBuilder = {
            query("page", "$page")
            query("size", "$size")
            query("consumer", consumer)
            body(request)
        },
    )

    /**
     * Wraps both optional dates into a TransactionHistoryStatsRequest body, so null dates are
     * passed through to it rather than dropped here.
     */
    override suspend fun getPlayerStats(
        startDate: String?,
        endDate: String?
    ): DataResult<PaymentsGetPlayerStatsResponse, Unit> = post(
        path = "transaction-history/rest/v1/transactionStats",
        apiUrlBuilder = {
            body(TransactionHistoryStatsRequest(startDate, endDate))
        },
    )

    /**
     * Forwards the caller's request as the body unchanged, with no query parameters.
     */
    override suspend fun getTransactionDetails(
        request: PaymentsTransactionDetailsRequest
    ): DataResult<PaymentsTransactionDetailsResponse, Unit> = post(
        path = "transaction-history/rest/v1/transactions",
        apiUrlBuilder = {
            body(request)
        },
    )
}
