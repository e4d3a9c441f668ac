/*
 * Contract for building a box-style tab item from a layout tab, its index, the selected secondary
 * tab, an optional card pack id and an analytics payload. The nav type decides whether selection
 * counts as secondary navigation.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.markets.LayoutTab

interface CreateBoxTabUseCase {
    operator fun invoke(
        tab: LayoutTab,
        index: Int,
        secondaryNavItem: SelectedTab?,
        cardPackId: String?,
        payload: Map<String, CoreAnalyticProperty?>,
        tabNavType: TabNavType,
    ): CardsTabItem.BoxTabItem
}
