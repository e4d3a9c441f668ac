package com.welbezo.shared.core.wager

interface WagerPlacedDelegate {
    /**
     * Invoked once per reported placement by WagerPlacementListener.
     */
    operator fun invoke(update: WagerPlacementResult)
}
