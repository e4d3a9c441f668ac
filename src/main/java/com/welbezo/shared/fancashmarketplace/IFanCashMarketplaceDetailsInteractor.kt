/*
 * Adds two analytics calls to the details screen's action-screen contract, and only the first one
 * suspends.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceDetailsScreenData

interface IFanCashMarketplaceDetailsInteractor :
    ActionScreenInteractor<FanCashMarketplaceDetailsScreenData, Unit, FanCashMarketplaceActions> {
    suspend fun trackFanCashMarketplaceOfferInitiated()

    fun trackFanCashMarketplaceOfferSubmitted()
}
