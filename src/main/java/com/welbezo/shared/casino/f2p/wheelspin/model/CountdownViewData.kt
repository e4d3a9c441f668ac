package com.welbezo.shared.casino.f2p.wheelspin.model

/**
 * Wheel Spin Countdown UI Data.
 */
sealed class CountdownViewData {

    data class Units(val units: List<CountdownUnitViewData>) : CountdownViewData()

    /**
     * Shown instead of unit values; it holds no data, so it is a singleton.
     */
    data object Animation : CountdownViewData()
}
