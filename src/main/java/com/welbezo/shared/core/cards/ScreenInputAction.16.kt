package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenAction
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class ParlayEditButtonClicked(val editorAction: ParlayEditorAction) : ScreenInputAction()

    @Serializable
    data class ParlayEditorLegAction(val action: ParlayEditorScreenAction) : ScreenInputAction()

    @Serializable
    data class ParlayEditorBetBoxSelected(
        val selectionId: String,
        val betAnalyticContext: BetAnalyticContext,
    ) : ScreenInputAction()
}
