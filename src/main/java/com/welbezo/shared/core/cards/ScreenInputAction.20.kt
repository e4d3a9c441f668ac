package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class SearchSuggestionTapped(
        val fullSearchQuery: String,
        val index: Int,
        val cardAnalytics: ContentCardAnalytics,
    ) : ScreenInputAction()
    /**
     * The null default lets callers and decoded payloads leave out the event.
     */
    @Serializable
    data class SliderExpansion(
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()
}
