/*
 * Bundles one screen result: the chosen error status, the error details behind it, and the retry
 * status.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoStatusErrorDetails

data class GeoLocationErrorV2ScreenState(
    val errorStatus: GeoLocationErrorV2ScreenStatus,
    val errors: List<GeoStatusErrorDetails>,
    val retryStatus: GeoLocationErrorV2RetryStatus,
)
