/*
 * Declares a synchronous lookup of an account's cached customer info, returning null when absent.
 */
package com.welbezo.shared.xsellpromotion.domain.usecase

import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo

interface GetCustomerInfoCacheUseCase {
  fun invoke(accountId: String): CustomerInfo?
}
