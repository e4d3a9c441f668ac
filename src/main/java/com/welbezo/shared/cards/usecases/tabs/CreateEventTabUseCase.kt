/*
 * Contract for building an event tab from a layout tab. Unlike the box, pill and standard tab
 * builders, it returns a Flow whose items may be null. uiArgs defaults to EventTabUiArgs(), so
 * callers may leave it out.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.markets.LayoutTab
import kotlinx.coroutines.flow.Flow

interface CreateEventTabUseCase {
    operator fun invoke(
        layoutTab: LayoutTab,
        cardPackId: String?,
        secondaryNavItem: SelectedTab?,
        analyticsPayload: Map<String, CoreAnalyticProperty?>,
        tabNavType: TabNavType,
        uiArgs: EventTabUiArgs = EventTabUiArgs()
    ): Flow<CardsTabItem?>
}
