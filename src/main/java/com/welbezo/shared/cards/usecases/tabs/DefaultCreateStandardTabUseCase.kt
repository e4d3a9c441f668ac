/*
 * Maps one LayoutTab to a standard tab item with an icon, an optional divider, optional live-count
 * trailing text and local active/inactive icons. It also attaches the selection action and the
 * page_tab_selected analytics event. Active tabs use semibold white text and inactive ones regular
 * grey, with output depending only on the arguments.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.core.filterNotNullValues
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

class DefaultCreateStandardTabUseCase : CreateStandardTabUseCase {
    /**
     * secondaryNavItem is passed through unchanged as the action's secondaryTab, and
     * isSecondaryNav is true only when tabNavType is Secondary.
     */
    override operator fun invoke(
        tab: LayoutTab,
        index: Int,
        secondaryNavItem: SelectedTab?,
        cardPackId: String?,
        payload: Map<String, CoreAnalyticProperty?>,
        tabNavType: TabNavType,
    ): CardsTabItem.StandardTabItem {
        // ifBlank falls back to feedId when tab.id is empty or whitespace only, but the
        // SelectedTab feedId below uses ifEmpty. So an id of "  " gives the item feedId as its id
        // yet sends "  " in the action, while with id "" and feedId "f1" both become "f1".
        val id: String = tab.id.ifBlank { tab.feedId }
        // trailingText stays null when the tab has no live count. The icons are null when the tab has no
        // localIcon.
        return CardsTabItem.StandardTabItem(
            id = id,
            icon = tab.logoUrl,
            hasEndDivider = tab.hasDivider,
            text = TextItemViewData(
                tab.name,
                id,
                typography = if (tab.isActive) Typography.P2_SemiBold else Typography.P2,
                textColor = if (tab.isActive) "#FFFFFF" else "#A6A6A6",
            ),
            trailingText = tab.liveCount?.toString(),
            tabAction =
            ScreenInputAction.TabSelectedActions(
                selectedTab =
                SelectedTab(
                    label = tab.name,
                    feedId = tab.id.ifEmpty { tab.feedId },
                ),
                isSecondaryNav = tabNavType == TabNavType.Secondary,
                secondaryTab = secondaryNavItem,
                cardPackId = cardPackId,
                analyticEvent =
                AnalyticEvent("page_tab_selected", payload.filterNotNullValues(), listOf(CoreAnalyticsDestination.AMPLITUDE)),
            ),
            localStandardTabCommonIcons = tab.localIcon?.let { icon ->
                LocalStandardTabCommonIcons(
                    active = icon.activeIcon,
                    inactive = icon.inactiveIcon,
                )
            },
            tabIndex = index,
            tabIsSelected = tab.isActive,
        )
    }
}
