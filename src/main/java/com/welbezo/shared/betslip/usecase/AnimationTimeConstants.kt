package com.welbezo.shared.betslip.usecase

/**
 * Private, so these durations are only visible inside this file.
 */
private object AnimationTimeConstants {

    /**
     * Duration (in milliseconds).
     */
    const val ODDS = 6000L

    /**
     * Duration (in milliseconds).
     */
    const val LINE = 6000L

    /**
     * Duration (in milliseconds).
     */
    const val FAN_CASH = 1000L
}
