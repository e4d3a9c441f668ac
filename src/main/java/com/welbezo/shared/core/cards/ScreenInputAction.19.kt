package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

/**
 * Serializable screen input actions.
 */
@Serializable
sealed class ScreenInputAction : ActionInput {

    /** Navigate to schedule see-all for a market header. */
    @Serializable
    data class ScheduleSeeAll(
        val marketHeaderId: String,
        val navigateTo: NavigationPath,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /** Search abandoned with the given query and result count. */
    @Serializable
    data class SearchAbandoned(
        val query: String,
        val resultCount: Int,
        val shouldResetFocus: Boolean
    ) : ScreenInputAction()

    /** Search bar focus change. */
    @Serializable
    data class SearchBarFocused(val focused: Boolean) : ScreenInputAction()
}
