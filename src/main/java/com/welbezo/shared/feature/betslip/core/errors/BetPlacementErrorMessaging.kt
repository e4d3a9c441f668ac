/*
 * Holds the text shown for a failed bet placement, with optional secondary text.
 */
package com.welbezo.shared.feature.betslip.core.errors

data class BetPlacementErrorMessaging(
    val message: String,
    val metadata: String? = null
)
