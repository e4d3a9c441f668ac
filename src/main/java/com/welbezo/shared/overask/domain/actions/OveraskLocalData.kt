package com.welbezo.shared.overask.domain.actions

import kotlinx.coroutines.l0

/**
 * Only maxStake is nullable; OveraskData.createOveraskData turns null into 0.0.
 */
data class OveraskLocalData(
    val betId: String,
    val selectionId: String,
    val delayJob: l0?,
    val startOverask: Boolean,
    val shouldAlwaysShowGenericError: Boolean = false,
    val timedOut: Boolean = false,
    val maxStake: Double? = null
)
