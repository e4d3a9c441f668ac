package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction :
    ActionInput {

    @Serializable
    data class MarqueeFilterSelected(
        val cardPackId: String,
        val filterName: String,
        val marqueeSGPMarketId: String = "",
        val analytics: MarqueeFilterSelectedAnalytics,
    ) : ScreenInputAction() {

        @Serializable
        data class MarqueeFilterSelectedAnalytics(
            val filterName: String,
            val filterIndex: Int,
            val filterCount: Int,
            val pageName: String,
            val marketAccordionName: String,
        )
    }
}
