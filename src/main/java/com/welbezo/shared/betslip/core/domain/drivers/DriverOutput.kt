package com.welbezo.shared.betslip.core.domain.drivers

/**
 * Drivers are expected to handle a delivered an immutable [data],
 * as well as process any [synchronousSideEffectUpdates]
 */
data class DriverOutput<UPDATE, DATA>(
    // public data - will be the next source of truth for the Store
    val data: DATA,
    // These updates are processed synchronously and can create a domino effect
    val synchronousSideEffectUpdates: List<UPDATE> = emptyList(),
)
