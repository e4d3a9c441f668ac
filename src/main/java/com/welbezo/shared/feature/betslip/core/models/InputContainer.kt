/*
 * Pairs the wager and to-win stake views so both inputs travel together.
 */
package com.welbezo.shared.feature.betslip.core.models

data class InputContainer(
    val wager: StakeViewData,
    val toWin: StakeViewData
)
