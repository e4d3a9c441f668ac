package com.welbezo.shared.casino.f2p.wheelspin.model

/**
 * Time Units used in Wheel Spin Countdown UI.
 */
enum class CountdownTimeUnit(val abbreviation: String) {
    /**
     * The abbreviation is the label the countdown UI shows next to each value.
     */
    HOUR("HR"),
    MINUTE("MIN"),
    SECOND("SEC");
}
