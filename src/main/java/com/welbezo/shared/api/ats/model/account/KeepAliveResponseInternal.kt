/*
 * Holds the keep-alive payload: forceGeoCheck must be present to decode, while a missing
 * atsGeoToken becomes null.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

@Serializable
data class KeepAliveResponseInternal (
    val atsGeoToken: String? = null,
    val forceGeoCheck: Boolean,
)
