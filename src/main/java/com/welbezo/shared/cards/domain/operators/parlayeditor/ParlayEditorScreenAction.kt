package com.welbezo.shared.cards.domain.operators.parlayeditor

import kotlinx.serialization.Serializable

@Serializable
sealed class ParlayEditorScreenAction {

    /**
     * Removes the leg with the given selectionId from the parlay editor.
     */
    @Serializable
    data class RemoveLeg(
        val selectionId: String,
        val removalActionTaken: RemovalActionTaken = RemovalActionTaken.ICON_REMOVE
    ) : ParlayEditorScreenAction()

    /**
     * Used to move between parlay editor screens
     */
    @Serializable
    data class MoveToScreenState(
        val screenState: ParlayEditorScreenState
    ) : ParlayEditorScreenAction()
}
