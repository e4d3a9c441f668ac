package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class PaginationAction(
        val cardPackId: String,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    @Serializable
    data object NoAction : ScreenInputAction()

    /**
     * Analytics fields default to null, so input lacking them still decodes.
     */
    @Serializable
    data class NavigationAction(
        val navigationPath: NavigationPath,
        val contentCardAnalytics: ContentCardAnalytics? = null,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

}
