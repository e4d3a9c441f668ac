/*
 * Converts the Braintree client metadata id response into its domain value through the wallet data
 * source's mapping helpers, keeping no state besides that data source.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.BraintreeMetadataIdResponse
import com.welbezo.shared.wallet.domain.model.BraintreeMetadataId

// Mapping lambda for getBraintreeClientMetadataId: (BraintreeMetadataIdResponse) -> BraintreeMetadataId
internal class GetBraintreeClientMetadataIdSuspendLambda(private val dataSource: DefaultWalletDataSource) :
    suspend (BraintreeMetadataIdResponse) -> BraintreeMetadataId {

    /**
     * Any failure in the mapping reaches the caller; nothing is caught here.
     */
    override suspend fun invoke(response: BraintreeMetadataIdResponse): BraintreeMetadataId =
        with(dataSource.mappings) { toBraintreeMetadataIdDomainData(response) }
}
