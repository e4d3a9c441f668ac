/*
 * Claims an account's xSell offer through the data source and records the claim in the repository
 * only after the data source reports success, so a failed claim leaves the repository unchanged.
 */
package com.welbezo.shared.xsellpromotion.domain.usecase

import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.xsellpromotion.domain.XSellRepository
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellPromotionDataSource

internal class DefaultClaimXSellOfferUseCase(
    private val xSellRepository: XSellRepository,
    private val xSellPromotionDataSource: XSellPromotionDataSource
) : ClaimXSellOfferUseCase {

    override suspend fun invoke(accountId: String) {
        val offer = xSellRepository.getOfferForUser(accountId)
        // Only a NewOffer can be claimed; every other offer state returns without any data source
        // call.
        if (offer !is XSellOffer.NewOffer) return
        xSellPromotionDataSource.claimOffer(offer)
            .onSuccess {
                xSellRepository.claimOfferForUser(accountId)
            }
    }
}
