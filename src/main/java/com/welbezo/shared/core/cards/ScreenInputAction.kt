package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    /**
     * Every subtype needs this annotation too, or the sealed serializer cannot encode it.
     */
    @Serializable
    data class AddParlayInputAction(
        val selectionIds: List<String>,
        val winAmount: Double,
        val parlayKey: ParlayKey,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

}
