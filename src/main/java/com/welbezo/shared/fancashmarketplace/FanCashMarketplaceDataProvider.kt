/*
 * Contract for marketplace data. It supplies the list and detail flows wrapped in ViewState with
 * Unit errors, plus the raw offer map that action handlers read to find a clicked offer by id.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceDetailsScreenData
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData
import com.welbezo.shared.fancashmarketplace.models.MarketplacePhaseOne
import kotlinx.coroutines.flow.Flow

interface FanCashMarketplaceDataProvider {
    fun getOffers(): Flow<ViewState<FanCashMarketplaceScreenData, Unit>>
    fun getOfferDetails(id: String): Flow<ViewState<FanCashMarketplaceDetailsScreenData, Unit>>

    val data: MarketplacePhaseOne
}
