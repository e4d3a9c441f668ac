package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {

    /**
     * Only selectedTab is required; any field left out takes its default, including when decoded.
     */
    @Serializable
    data class TabSelectedActions(
        val selectedTab: SelectedTab,
        val primaryTabId: String = "",
        val secondaryTabId: String? = null,
        val secondaryTab: SelectedTab? = null,
        val isSecondaryNav: Boolean = false,
        val cardPackId: String? = null,
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

    @Serializable
    data class TableCardExpansionAction(
        val id: String,
        val factoryKey: String,
    ) : ScreenInputAction()
}
