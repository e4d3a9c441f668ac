package com.welbezo.shared.xsellpromotion.domain.usecase

/**
 * Claims the new xSell offer of an account, if it has one.
 */
interface ClaimXSellOfferUseCase {

    /**
     * Returns nothing, so callers cannot tell whether a claim happened.
     */
    suspend operator fun invoke(accountId: String)
}
