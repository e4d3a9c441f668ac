/*
 * Maps one LayoutTab to a pill-shaped tab item. Its typography and colours depend on tab.isActive,
 * and it carries the selection action and analytics event fired on tap. Nothing is stored between
 * calls, and the result depends only on the arguments plus the isIos() platform check.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.core.filterNotNullValues
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.isIos
import com.welbezo.shared.models.domain.markets.LayoutTab

class DefaultCreatePillTabUseCase : CreatePillTabUseCase {
    override operator fun invoke(
        tab: LayoutTab,
        payload: Map<String, CoreAnalyticProperty?>,
        index: Int,
        cardPackId: String?,
        page: DealerPage,
        navType: TabNavType,
    ): CardsTabItem.PillTabItem {
        // The item id and text key come from tab.feedId, while the SelectedTab in the action
        // carries tab.id, so the two may differ. The shown name is trimmed but the action label is
        // not. The background is chosen in order: active tabs get white, inactive tabs on
        // ParlayBuilder or ParlayEditor pages get "#00FFFFFF" only on iOS, and every other
        // inactive tab gets "#131313". The payload goes through filterNotNullValues before it
        // becomes the page_tab_selected event sent to Amplitude.
        return CardsTabItem.PillTabItem(
            id = tab.feedId,
            text = TextItemViewData(
                tab.name.trim(),
                tab.feedId,
                typography = if (tab.isActive) Typography.P2_SemiBold else Typography.P2,
                textColor = if (tab.isActive) "#000000" else "#A6A6A6",
            ),
            backgroundColor = if (tab.isActive) "#FFFFFF" else if ((page is DealerPage.ParlayBuilder || page is DealerPage.ParlayEditor) && isIos()) "#00FFFFFF" else "#131313",
            subTabAction =
            ScreenInputAction.TabSelectedActions(
                selectedTab =
                SelectedTab(
                    label = tab.name,
                    feedId = tab.id,
                ),
                isSecondaryNav = navType == TabNavType.Secondary,
                cardPackId = cardPackId,
                analyticEvent =
                AnalyticEvent(
                    "page_tab_selected",
                    payload.filterNotNullValues(),
                    listOf(CoreAnalyticsDestination.AMPLITUDE),
                ),
            ),
            leadingIconUrl = tab.logoUrl,
            tabIndex = index,
            tabIsSelected = tab.isActive,
        )
    }
}
