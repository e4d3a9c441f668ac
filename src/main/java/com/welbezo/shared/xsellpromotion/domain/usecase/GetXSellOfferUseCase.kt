/*
 * Declares a suspending fetch of an account's XSellOffer; the operator modifier lets callers
 * invoke an instance like a function.
 */
package com.welbezo.shared.xsellpromotion.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

interface GetXSellOfferUseCase {
  suspend operator fun invoke(accountId: String): DataResult<XSellOffer, Unit>
}
