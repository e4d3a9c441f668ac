package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Editor data and screen state are exposed as streams, and currentScreen gives a direct read of
 * the current screen without collecting.
 */
interface ParlayEditorScreenOperator {

    // region props and vars

    /**
     * The flow coming back from this represents the current state of the editor data
     */
    val parlayEditorDomainData: Flow<LoadedResult<PageDomainData>>

    /**
     * Represents the state of the currently chosen screen
     */
    val screenState: SharedFlow<ParlayEditorScreenState>

    /**
     * The current screen state of the parlay editor
     */
    val currentScreen: ParlayEditorScreenState

    // endregion

    // region functions

    /**
     * Moves the parlay editor to the given screen state
     */
    fun moveScreen(screenState: ParlayEditorScreenState): Unit

    // endregion
}
