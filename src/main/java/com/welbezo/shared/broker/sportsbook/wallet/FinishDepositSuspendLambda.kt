/*
 * Reduces a deposit-finishing payment response to its status text.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.PaymentResponse

// Mapping lambda for finishDeposit: (PaymentResponse) -> status
internal class FinishDepositSuspendLambda : suspend (PaymentResponse) -> String? {

    /**
     * A null status reaches the caller unchanged.
     */
    override suspend fun invoke(response: PaymentResponse): String? =
        response.status
}
