/*
 * Resolves an account's xSell offer, preferring the repository and falling back to the data
 * source, with the fetched result written back for later calls.
 */
package com.welbezo.shared.xsellpromotion.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.xsellpromotion.domain.XSellRepository
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellPromotionDataSource

internal class DefaultGetXSellOfferUseCase(
    private val xSellRepository: XSellRepository,
    private val xSellPromotionDataSource: XSellPromotionDataSource
) : GetXSellOfferUseCase {

    override suspend fun invoke(accountId: String): DataResult<XSellOffer, Unit> {
        val offerForUser = xSellRepository.getOfferForUser(accountId)
        // Unknown serves as the "not yet known" marker, so a stored Unknown leads to a fresh fetch
        // instead of being returned.
        if (offerForUser != XSellOffer.Unknown) return DataResult.Success(offerForUser)
        return xSellPromotionDataSource.getOffer()
            .onFailure {
                // Storing Unknown on failure means the next call retries the data source; the
                // failure itself is still returned.
                xSellRepository.storeOfferForUser(accountId, XSellOffer.Unknown)
            }
            .onSuccess {
                // A fetched offer is stored, so later calls return it without a remote request
                // unless it is Unknown.
                xSellRepository.storeOfferForUser(accountId, it)
            }
    }
}
