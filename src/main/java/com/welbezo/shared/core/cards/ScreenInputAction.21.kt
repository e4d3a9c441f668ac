package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {

    /**
     * Action sent when a slider gesture ends. [id] and [index] identify the slider and the selected position.
     */
    @Serializable
    data class SliderGestureEndAction(
        val id: String,
        val index: Int,
        val itemValue: String,
        val topTextItems: List<String>,
        val bottomTextItems: List<String>,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * Action sent when the stats page is closed.
     */
    @Serializable
    data object StatsPageClosed : ScreenInputAction()

    /**
     * Action sent to navigate from the switcher.
     */
    @Serializable
    data class SwitcherNavigateAction(
        val eventId: String? = null,
        val analyticsData: AnalyticEvent? = null
    ) : ScreenInputAction()
}
