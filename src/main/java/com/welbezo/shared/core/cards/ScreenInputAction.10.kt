package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {

    @Serializable
    data class InitiateSearchAction(
        val navigateTo: NavigationPath,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * Because analytics defaults to null, input that omits it still decodes.
     */
    @Serializable
    data class MarketContainerFilterSelected(
        val eventId: String,
        val cardPackId: String,
        val filterName: String,
        val key: String,
        val analytics: MarketContainerAnalytics? = null
    ) : ScreenInputAction()

}
