package com.welbezo.shared.casino.f2p.wheelspin.model

/**
 * A single formatted unit of time for Wheel Spin Countdown UI.
 */
data class CountdownUnitViewData(
    val value: String,
    val timeUnit: CountdownTimeUnit,
)
