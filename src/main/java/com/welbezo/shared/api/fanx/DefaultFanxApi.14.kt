package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.FanCashEarnedRequest
import com.welbezo.shared.api.fanx.model.FanCashEarnedTransactionResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction

class DefaultFanxApi(
) : FanXApi, ApiInteraction() {

    /**
     * Failures carry Unit, so callers learn only that the call failed, not why.
     */
    override suspend fun getFanCashEarnedTransaction(
        request: FanCashEarnedRequest
    ): DataResult<FanCashEarnedTransactionResponse, Unit> {
        // The builder lambda passes the request and its argument to
        // requestFanCashEarnedTransaction.
        return post(
            path = "fancash/v1/transactions/earned",
            builder = { requestFanCashEarnedTransaction(request, it) }
        )
    }
}
