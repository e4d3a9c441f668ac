/*
 * Screen status is either a data-free GeoSuccess or a GeoError that bundles retry flags, an
 * optional error code, a system-error flag and a display variant.
 */
package com.welbezo.shared.location.domain.usecase

sealed class GeoLocationErrorScreenStatus {
    data object GeoSuccess : GeoLocationErrorScreenStatus()

    data class GeoError(
        val showRetry: Boolean,
        val isRetrying: Boolean,
        val isSuccess: Boolean,
        val errorCode: String?,
        val isSystemError: Boolean,
        val display: GeoErrorDisplay
    ) : GeoLocationErrorScreenStatus()
}
