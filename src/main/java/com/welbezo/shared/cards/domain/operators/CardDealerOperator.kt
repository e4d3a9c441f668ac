/*
 * Contract for a card dealer: it turns a page setup into a flow of loaded page data and responds
 * to paging, tab switch, tab refresh and deck or page refresh requests.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import kotlinx.coroutines.flow.Flow

interface CardDealerOperator {
    fun nextPage()
    fun refreshTabs()
    fun getCurrentTabId(): Pair<String, String>
    suspend fun refreshDeck()
    fun resetTab()
    /**
     * The result is a flow, so loading states and later updates can follow the first result.
     */
    fun deal(page: CardsPageSetup): Flow<LoadedResult<PageDomainData>>
    fun switchTab(
        id: SelectedTab,
        secondaryTab: SelectedTab?,
        cardPackId: String?,
        isSecondaryNav: Boolean,
    )
    suspend fun refreshPage()
}
