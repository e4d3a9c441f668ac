/*
 * Contract for building a pill-style tab item. Unlike the box and standard tab builders, it takes
 * a DealerPage and no selected secondary tab, and its parameters come in a different order.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.markets.LayoutTab

interface CreatePillTabUseCase {
    operator fun invoke(
        tab: LayoutTab,
        payload: Map<String, CoreAnalyticProperty?>,
        index: Int,
        cardPackId: String?,
        page: DealerPage,
        navType: TabNavType,
    ): CardsTabItem.PillTabItem
}
