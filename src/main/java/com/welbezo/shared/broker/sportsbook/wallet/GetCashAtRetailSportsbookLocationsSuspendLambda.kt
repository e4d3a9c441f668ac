/*
 * Converts retail cash location responses into domain locations one element at a time through the
 * wallet data source's mapping helpers.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.CashAtRetailSportsbookLocationResponse
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation

// Maps every location response to its domain model
internal class GetCashAtRetailSportsbookLocationsSuspendLambda(private val dataSource: DefaultWalletDataSource) :
    suspend (List<CashAtRetailSportsbookLocationResponse>) -> List<CashAtRetailSportsbookLocation> {

    /**
     * Size and order are kept: three responses give three locations in the same order, and an
     * empty list gives an empty list without calling the mapper.
     */
    override suspend fun invoke(
        iterable: List<CashAtRetailSportsbookLocationResponse>
    ): List<CashAtRetailSportsbookLocation> =
        iterable.map { with(dataSource.mappings) { toCashAtRetailSportsbookLocationDomainData(it) } }
}
