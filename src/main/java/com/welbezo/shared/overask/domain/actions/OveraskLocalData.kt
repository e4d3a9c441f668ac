/*
 * Holds local state for one overask: a Job for its delay, a start flag and a timeout flag.
 */
package com.welbezo.shared.overask.domain.actions

import kotlinx.coroutines.Job

data class OveraskLocalData(
    val betId: String,
    val selectionId: String,
    val delayJob: Job?,
    val startOverask: Boolean,
    val shouldAlwaysShowGenericError: Boolean = false,
    val timedOut: Boolean = false,
    val maxStake: Double? = null
)
