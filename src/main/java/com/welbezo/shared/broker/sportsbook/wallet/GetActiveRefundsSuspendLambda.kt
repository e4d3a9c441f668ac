/*
 * Turns the active refund responses into refund domain data through the wallet data source's
 * mapping helpers.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.RefundResponse
import com.welbezo.shared.wallet.domain.model.RefundData

// Mapping lambda for getActiveRefunds: (List<RefundResponse>) -> List<RefundData>
internal class GetActiveRefundsSuspendLambda(private val dataSource: DefaultWalletDataSource) :
    suspend (List<RefundResponse>) -> List<RefundData> {

    /**
     * The list goes to the mapper whole in one call, not item by item.
     */
    override suspend fun invoke(response: List<RefundResponse>): List<RefundData> =
        with(dataSource.mappings) { toRefundsDomainData(response) }
}
