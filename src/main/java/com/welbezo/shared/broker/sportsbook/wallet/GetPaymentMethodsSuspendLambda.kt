package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.AvailablePaymentOptions
import com.welbezo.shared.wallet.domain.model.WalletDomainData

// Mapping lambda for getPaymentMethods; the mapping itself suspends and needs the ATS API
internal class GetPaymentMethodsSuspendLambda(private val dataSource: DefaultWalletDataSource) :
    suspend (AvailablePaymentOptions) -> WalletDomainData {

    /**
     * The mappings and the API both come from the same data source on each call. Exceptions from
     * the mapping reach the caller unchanged.
     */
    override suspend fun invoke(options: AvailablePaymentOptions): WalletDomainData =
        with(dataSource.mappings) { mapToDomainData(options, dataSource.atsApi) }
}
