package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    
    /**
     * Action for market header interactions.
     */
    @Serializable
    data class MarketHeaderAction(
        val marketHeaderId: String,
        val isMarketContainerHeader: Boolean = false
    ) : ScreenInputAction()

    /**
     * Action for market table see-all toggle.
     */
    @Serializable
    data class MarketTableSeeAllToggle(
        val marketContentId: String,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

}
