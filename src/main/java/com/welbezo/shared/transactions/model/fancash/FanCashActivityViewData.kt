/*
 * Holds everything the activity screen shows: the navigation button, header and balance texts, the
 * transactions state, and the optional expiration and filter-tab data.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput

/**
 * Only the expiration data and the filter tabs are nullable, so a screen state can be built
 * without either of them.
 */
data class FanCashActivityViewData(
    val navigationButton: NavigationButtonViewData<FanCashActivityClientInput>,
    val title: TextItemViewData,
    val balanceLabel: TextItemViewData,
    val balance: TextItemViewData,
    val transactionsViewData: FanCashActivityTransactionsViewData,
    val fanCashExpirationViewData: FanCashExpirationViewData?,
    val filterTabs: List<TabViewData>?
)
