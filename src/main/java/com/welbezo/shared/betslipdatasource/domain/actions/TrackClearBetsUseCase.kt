/*
 * Contract for reporting a bets clear: callers pass the source that started it and the removed
 * selection ids.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

interface TrackClearBetsUseCase {
    operator fun invoke(
        through: String,
        selectionIdsRemoved: List<String>,
    )
}
