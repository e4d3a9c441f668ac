package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

/**
 * How the betslip treats odds and line changes at placement. Sent whole on every update, so both
 * odds flags go out together with the moving-lines choice.
 */
@Serializable
data class BetslipPreferences(
    val acceptHigherOdds: Boolean = false,
    val acceptAllOdds: Boolean = false,
    val movingLinesPreference: MovingLinesPreference? = null,
)
