/*
 * Builds marketplace screen state from an in-memory offer map, MarketplacePhaseOne.data, together
 * with the live fan-cash balance. getOffers re-emits a whole Loaded screen each time the balance
 * flow emits, splitting the offers into a featured section and a section with the rest.
 * getOfferDetails is a cold flow that emits Loading and then the chosen offer's details or Error.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceDetailsScreenData
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceSection
import com.welbezo.shared.fancashmarketplace.models.MarketplacePhaseOne
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultFanCashMarketplaceDataProvider(
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    override val data: MarketplacePhaseOne
) : FanCashMarketplaceDataProvider {
    /**
     * The flow emits Loading first, then one result. An unknown id, or an entry whose details are
     * null, gives Error(Unit).
     */
    override fun getOfferDetails(id: String): Flow<ViewState<FanCashMarketplaceDetailsScreenData, Unit>> = flow {
        emit(ViewState.Loading())
        if (data.data.containsKey(id)) {
            data.data[id]?.let { item ->
                item.details?.let {
                    emit(ViewState.Loaded(it))
                } ?: emit(ViewState.Error(Unit))
            }
        } else {
            emit(ViewState.Error(Unit))
        }
    }

    /**
     * The screen is always Loaded. Until the balance flow delivers LoadedResult.Loaded, the amount
     * shows the "-.--" placeholder rather than an error state.
     */
    override fun getOffers(): Flow<ViewState<FanCashMarketplaceScreenData, Unit>> =
        fanCashDomainActions.fancashUpdates.map { balance ->
            val fancash = if (balance is LoadedResult.Loaded) balance.data.fanCash.formatToCurrencyFloat() else "-.--"
            // The first section has an empty title and holds the featured cards. The second holds
            // every other card. Both keep the map's iteration order.
            val sections = listOf(
                FanCashMarketplaceSection(
                    title = "",
                    offers = data.data.filter { it.value.featured }.map { it.value.card }
                ),
                FanCashMarketplaceSection(
                    title = "More ways to spend",
                    offers = data.data.filterNot { it.value.featured }.map { it.value.card }
                )
            )
            ViewState.Loaded(
                FanCashMarketplaceScreenData(
                    fanCashAmount = fancash,
                    sections = sections
                )
            )
        }
}
