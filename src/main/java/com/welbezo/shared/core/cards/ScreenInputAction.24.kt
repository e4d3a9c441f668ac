package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    /**
     * The analytics payload defaults to empty, so this toggle can be built without tracking data.
     */
    @Serializable
    data class ToggleMyBetsTracker(
        val id: String,
        val analyticsPayload: Map<String, CoreAnalyticProperty> = emptyMap(),
    ) : ScreenInputAction()

    data class TopCardAction(
        val chapterID: String,
        val cardIndex: Int? = null,
        val isScrolling: Boolean = true,
    ) : ScreenInputAction()

    @Serializable
    data class TopPropsFilterSelected(
        val eventId: String,
        val cardPackId: String,
        val filterName: String,
        val analytics: TopPropsFilterSelectedAnalytics? = null,
    ) : ScreenInputAction()
}
