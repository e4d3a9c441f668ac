package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

/**
 * Sealed, so every exhaustive when over these actions must handle any new subclass.
 */
@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class AnchorTapped(
        val cardAnalytics: AnalyticEvent,
        val chapterID: String
    ) : ScreenInputAction()

    @Serializable
    data class BetBoxSelected(
        val selectionId: String,
        val betAnalyticContext: BetAnalyticContext
    ) : ScreenInputAction()

    /**
     * cardAnalytics defaults to null, so taps without card analytics can omit it.
     */
    @Serializable
    data class BetBoxTapped(
        val selectionId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : ScreenInputAction()

    data object BetPlacedToggleAction : ScreenInputAction()

}
