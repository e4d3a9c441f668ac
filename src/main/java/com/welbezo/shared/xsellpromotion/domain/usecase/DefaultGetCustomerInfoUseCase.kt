/*
 * Gets customer info for an account cache-first: a value already in the repository is returned as
 * Success at once, otherwise the data source is queried.
 */
package com.welbezo.shared.xsellpromotion.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.xsellpromotion.domain.XSellRepository
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellPromotionDataSource

internal class DefaultGetCustomerInfoUseCase(
    private val xSellRepository: XSellRepository,
    private val xSellPromotionDataSource: XSellPromotionDataSource
) : GetCustomerInfoUseCase {

    override suspend fun invoke(accountId: String): DataResult<CustomerInfo, Unit> {
        xSellRepository.getCustomerInfo(accountId)?.let {
            return DataResult.Success(it)
        }
        // The data source call takes no account id, so the fetched info is stored under the
        // caller's accountId; a failure is returned unstored, so the next call fetches again.
        return xSellPromotionDataSource.getCustomerInfo()
            .onSuccess {
                xSellRepository.storeCustomerInfo(accountId, it)
            }
    }
}
