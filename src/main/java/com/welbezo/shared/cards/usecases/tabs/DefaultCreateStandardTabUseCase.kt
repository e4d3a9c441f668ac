package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.LocalStandardTabCommonIcons
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.markets.LayoutTab

/**
 * Builds a standard tab item. Unlike the pill tab, the id falls back to feedId, and the action can
 * carry a secondary nav item.
 */
class DefaultCreateStandardTabUseCase : CreateStandardTabUseCase {
    override operator fun invoke(
        tab: LayoutTab,
        index: Int,
        secondaryNavItem: SelectedTab?,
        cardPackId: String?,
        payload: Map<String, CoreAnalyticProperty>,
        tabNavType: TabNavType,
    ): CardsTabItem.StandardTabItem {
        // ifBlank makes a whitespace-only tab.id fall back to feedId here. The SelectedTab id
        // below uses ifEmpty and keeps that whitespace value. Only an empty id gives the same
        // result in both places.
        val id: String = tab.id.ifBlank { tab.feedId }
        // liveCount stays null when the tab has none. localIcons is null when the tab has no
        // localIcon.
        return CardsTabItem.StandardTabItem(
            id = id,
            onClickUrl = tab.logoUrl,
            hasDivider = tab.hasDivider,
            data = TextItemViewData(
                tab.name,
                id,
                typography = if (tab.isActive) Typography.P2_SemiBold else Typography.P2,
                textColor = if (tab.isActive) "#FFFFFF" else "#A6A6A6",
            ),
            liveCount = tab.liveCount?.toString(),
            action =
            ScreenInputAction.TabSelectedActions(
                selectedTab =
                SelectedTab(
                    tabName = tab.name,
                    tabId = tab.id.ifEmpty { tab.feedId },
                ),
                secondaryTab = tabNavType == TabNavType.Secondary,
                secondaryNavItem = secondaryNavItem,
                marketId = cardPackId,
                analytic =
                AnalyticEvent("page_tab_selected", payload, listOf(CoreAnalyticsDestination.AMPLITUDE)),
            ),
            localIcons = tab.localIcon?.let { icon ->
                LocalStandardTabCommonIcons(
                    activeIcon = icon.activeIcon,
                    inactiveIcon = icon.inactiveIcon,
                )
            },
            index = index,
            isActive = tab.isActive,
        )
    }
}
