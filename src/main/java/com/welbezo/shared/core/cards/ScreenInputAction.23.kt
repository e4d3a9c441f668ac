package com.welbezo.shared.core.cards

import com.welbezo.shared.cards.domain.analytics.ToggleMyBetsAnalytics
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

/**
 * Serializable input payload for a user or event interaction on a screen.
 */
@Serializable
sealed class ScreenInputAction : ActionInput {
    /**
     * Toggle expansion state for a card group identified by [id].
     *
     * @property id Group identifier.
     */
    @Serializable
    data class ToggleGroupExpansion(val id: String) : ScreenInputAction()

    /**
     * Select a tab inside a table card segment.
     *
     * @property id Card id of the owning table card.
     * @property token Token identifying the owning table card.
     * @property factoryKey Factory key of the selected tab.
     */
    @Serializable
    data class TableSegmentTabAction(
        val id: String,
        val token: String,
        val factoryKey: String
    ) : ScreenInputAction()

    /**
     * Toggle the expansion of a specific my-bets parlay.
     *
     * @property betId Identifier of the bet.
     * @property legIds Leg ids of the parlay.
     * @property analyticsData Analytics data for the toggle.
     */
    @Serializable
    data class ToggleMyBetsParlay(
        val betId: String,
        val legIds: List<String>,
        val analyticsData: ToggleMyBetsAnalytics
    ) : ScreenInputAction()

}
