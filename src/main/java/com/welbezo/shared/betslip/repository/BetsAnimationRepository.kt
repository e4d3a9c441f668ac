package com.welbezo.shared.betslip.repository

import com.welbezo.shared.models.domain.betslip.BetAnimationState
import kotlinx.coroutines.flow.StateFlow

interface BetsAnimationRepository {
    /**
     * The current animation state of each bet, keyed by bet id.
     */
    val observeBetsAnimationState: StateFlow<Map<String, BetAnimationState>>
}
