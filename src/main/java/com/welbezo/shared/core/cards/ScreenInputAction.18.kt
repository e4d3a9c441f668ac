package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {

    @Serializable
    data class RemoveParlayInputAction(
        val selectionIds: List<String>,
        val winAmount: Double,
        val cardAnalytics: ContentCardAnalytics,
    ) : ScreenInputAction()

    @Serializable
    data class RemoveSearch(
        val text: String,
    ) : ScreenInputAction()

    @Serializable
    data object RetryDeckAction : ScreenInputAction()
}
