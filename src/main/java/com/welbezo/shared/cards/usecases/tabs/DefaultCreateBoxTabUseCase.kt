/*
 * Turns a layout tab into a box tab item with fixed colours and font. The border is white for the
 * active tab and matches the dark background otherwise, so only the active tab shows an outline.
 * Tapping the tab yields a TabSelectedActions that holds the selected tab, the secondary tab, the
 * card pack id and a "page_tab_selected" event sent to Amplitude. That event carries the payload
 * after filterNotNullValues.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.filterNotNullValues
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.markets.LayoutTab

internal class DefaultCreateBoxTabUseCase : CreateBoxTabUseCase {
    override fun invoke(
        tab: LayoutTab,
        index: Int,
        secondaryNavItem: SelectedTab?,
        cardPackId: String?,
        payload: Map<String, CoreAnalyticProperty?>,
        tabNavType: TabNavType,
    ): CardsTabItem.BoxTabItem {
        // ifBlank falls back to feedId for an id of "" or only spaces. The SelectedTab below uses
        // ifEmpty instead, so an id of spaces passes through there unchanged.
        val tabId = tab.id.ifBlank { tab.feedId }
        // isSecondaryNav is true only for TabNavType.Secondary, and tabIsSelected mirrors
        // tab.isActive, the same flag that picks the border colour.
        return CardsTabItem.BoxTabItem(
            id = tabId,
            icon = tab.logoUrl,
            text = TextItemViewData(
                text = tab.name,
                id = tab.id.ifBlank { tab.feedId },
                typography = Typography.P3_SemiBold,
                textColor = "#FFFFFF",
            ),
            backgroundColor = "#262626",
            borderColor = if (tab.isActive) "#FFFFFF" else "#262626",
            tabAction = ScreenInputAction.TabSelectedActions(
                selectedTab = SelectedTab(
                    tab.name,
                    tab.id.ifEmpty { tab.feedId },
                ),
                secondaryTab = secondaryNavItem,
                isSecondaryNav = tabNavType == TabNavType.Secondary,
                analyticEvent = AnalyticEvent(
                    "page_tab_selected",
                    properties = payload.filterNotNullValues(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                ),
                cardPackId = cardPackId,
            ),
            tabIndex = index,
            tabIsSelected = tab.isActive,
        )
    }
}
