/*
 * Contract for per-bet tracker toggles, queried by bet id and observed as a flow of nullable
 * strings.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.Flow

interface MyBetsTrackerToggleOperator {
    fun toggle(trackerToggleData: TrackerToggleData)

    fun getMyBetsTrackerStatus(betId: String): Boolean

    fun myBetsTrackerStatusFlow(): Flow<String?>

    fun hide(betIds: List<String>)

    fun reset()
}
