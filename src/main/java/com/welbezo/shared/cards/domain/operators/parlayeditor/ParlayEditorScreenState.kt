/*
 * Serializable parlay editor screen states (adding legs for an event, swapping a selection,
 * viewing the staged parlay), each of which can be wrapped as a move-to-state action.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import kotlinx.serialization.Serializable

@Serializable
sealed class ParlayEditorScreenState {
    @Serializable
    data class AddLegs(val eventId: String) : ParlayEditorScreenState()
    @Serializable
    data class SwapLeg(val selectionId: String, val pendingSwapId: String? = null) :
        ParlayEditorScreenState()

    @Serializable
    data object ViewStagedParlay : ParlayEditorScreenState()

    fun asParlayEditorScreenAction(): ParlayEditorScreenAction.MoveToScreenState =
        ParlayEditorScreenAction.MoveToScreenState(this)
}
