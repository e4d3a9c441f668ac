/*
 * Serializable wrapper holding at most one W2G event.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class W2GEventResponse(
    val w2GEvent: W2GEvent? = null
)
