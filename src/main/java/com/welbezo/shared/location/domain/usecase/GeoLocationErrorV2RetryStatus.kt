/*
 * Five retry states, ordered from UNAVAILABLE through FAILED.
 */
package com.welbezo.shared.location.domain.usecase

enum class GeoLocationErrorV2RetryStatus {
    UNAVAILABLE,
    AVAILABLE,
    RETRYING,
    SUCCESS,
    FAILED
}
