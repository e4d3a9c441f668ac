/*
 * Returns the customer info the repository holds for the account, with no remote fetch; null means
 * nothing has been stored yet.
 */
package com.welbezo.shared.xsellpromotion.domain.usecase

import com.welbezo.shared.xsellpromotion.domain.XSellRepository
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo

internal class DefaultGetCustomerInfoCacheUseCase(
    private val xSellRepository: XSellRepository
) : GetCustomerInfoCacheUseCase {

    override fun invoke(accountId: String): CustomerInfo? {
        return xSellRepository.getCustomerInfo(accountId)
    }
}
