/*
 * Declares the store for each teaser's selection state. It returns the current state or all
 * states, applies updates to selections, checked selection, line changes and selected point, and
 * streams lists of states.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.betslipteaser.domain.model.TeaserLineChangeState
import com.welbezo.shared.betslipteaser.domain.model.TeaserSelectedState
import kotlinx.coroutines.flow.Flow

interface TeaserActionStateRepository {
    fun getStatus(): List<TeaserSelectedState> {
        TODO()
    }
    fun updateSelectedStatus(state: TeaserSelectedState) {}
    /**
     * This is the only member without a body, so every implementation must provide it.
     */
    fun getCurrentStatus(teaserId: String): TeaserSelectedState
    fun updateCheckedSelection(teaserId: String, selectionId: String) {}
    fun lineChangeSelectionUpdate(state: TeaserLineChangeState) {}

    fun listenToTeaserStatusUpdate(): Flow<List<TeaserSelectedState>> {
        TODO()
    }

    fun updateSelectedPoint(teaserId: String, selectedPoint: String) {}
}
