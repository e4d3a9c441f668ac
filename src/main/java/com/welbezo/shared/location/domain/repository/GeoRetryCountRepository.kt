/*
 * Contract that exposes the retry count as a flow and lets callers increment or reset it.
 */
package com.welbezo.shared.location.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface GeoRetryCountRepository {
    val retryCountFlow: StateFlow<GeoErrorRetryState>

    fun onRetry()

    fun clear()
}
