/*
 * Serializable error categories for location info: system or packet.
 */
package com.welbezo.shared.location

import kotlinx.serialization.Serializable

@Serializable enum class LocationInfoErrorType { SYSTEM, PACKET }
