/*
 * Converts a Braintree deposit payment response into payment source data through the wallet data
 * source's mapping helpers.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.PaymentResponse
import com.welbezo.shared.wallet.domain.model.PaymentSourceData

// Mapping lambda for executeBraintreeDeposit: (PaymentResponse) -> PaymentSourceData
internal class ExecuteBraintreeDepositSuspendLambda(private val dataSource: DefaultWalletDataSource) :
    suspend (PaymentResponse) -> PaymentSourceData {

    /**
     * with makes dataSource.mappings the receiver, so the mapping is looked up there on each call.
     */
    override suspend fun invoke(response: PaymentResponse): PaymentSourceData =
        with(dataSource.mappings) { toPaymentSourceData(response) }
}
