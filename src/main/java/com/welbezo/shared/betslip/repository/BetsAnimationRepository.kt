package com.welbezo.shared.betslip.repository

import kotlinx.coroutines.flow.Flow

interface BetsAnimationRepository {
    /**
     * Each emitted Boolean is the current animation state; how values are replayed depends on the
     * implementation.
     */
    fun getObserveBetsAnimationState(): Flow<Boolean>
}
