package com.welbezo.shared.casinogameruntime.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveW2GEventsAfterGameRound {
    /**
     * Returns a flow of GameW2GEvent values without suspending.
     */
    operator fun invoke(): Flow<GameW2GEvent>
}
