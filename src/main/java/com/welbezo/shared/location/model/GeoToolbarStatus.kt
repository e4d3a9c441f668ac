/*
 * Lists the toolbar's location-check states: loading, verifying, success, error and idle.
 */
package com.welbezo.shared.location.model

import kotlinx.serialization.Serializable

@Serializable
enum class GeoToolbarStatus {
    LOADING,
    VERIFYING,
    SUCCESS,
    ERROR,
    IDLE
}
