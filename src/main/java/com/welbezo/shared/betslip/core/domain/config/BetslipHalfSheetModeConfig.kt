package com.welbezo.shared.betslip.core.domain.config

/** Configuration values for Half Sheet Mode in Betslip.
 * @property isHalfSheetEnabled: boolean to indicate whether or not to use
 * Half Sheet functionality for the betslip.
 * */
data class BetslipHalfSheetModeConfig(
    val isHalfSheetEnabled: Boolean = DEFAULT_HALF_SHEET_ENABLED
)

/**
 * Half sheet stays off unless config enables it.
 */
private const val DEFAULT_HALF_SHEET_ENABLED: Boolean = false
