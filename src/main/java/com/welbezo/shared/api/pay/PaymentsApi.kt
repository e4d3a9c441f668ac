/*
 * Declares the payments calls for player stats, transaction history and transaction details, each
 * a suspend function returning DataResult with Unit as its second type argument. Every method's
 * default body throws NotImplementedError, so an implementation must override each call it serves.
 */
package com.welbezo.shared.api.pay

import com.welbezo.shared.api.pay.model.PaymentsGetPlayerStatsResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryRequest
import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsRequest
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.core.DataResult

const val PAY_API_CLIENT = "PAY-API-CLIENT"

interface PaymentsApi {
   suspend fun getPlayerStats(startDate: String?, endDate: String?): DataResult<PaymentsGetPlayerStatsResponse, Unit> = throw NotImplementedError()
   /**
    * size and consumer have defaults but come before request, which has none. Callers must
    * therefore pass request by name to rely on those defaults.
    */
   suspend fun getTransactionHistory(
      page: Int,
      size: Int = 50,
      consumer: String = "MOBILE",
      request: PaymentsAccountHistoryRequest
   ): DataResult<PaymentsAccountHistoryResponse, Unit> = throw NotImplementedError()
   suspend fun getTransactionDetails(request: PaymentsTransactionDetailsRequest): DataResult<PaymentsTransactionDetailsResponse, Unit> = throw NotImplementedError()
}
