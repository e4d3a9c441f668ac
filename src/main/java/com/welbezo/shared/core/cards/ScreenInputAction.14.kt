package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction: ActionInput {
    @Serializable
    data class MarqueeMarketAccordionTapped(
        val cardAnalytics: ContentCardAnalytics,
        val marqueeMarketUniqueID: String,
        val isExpanded: Boolean
    ) : ScreenInputAction()

    /**
     * ShareableBetslip must itself be serializable for this subclass to compile.
     */
    @Serializable
    data class MyBetsShareAction(val data: ShareableBetslip) : ScreenInputAction()
}
