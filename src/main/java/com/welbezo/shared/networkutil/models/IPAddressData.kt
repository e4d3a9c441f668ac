/*
 * Serializable holder for an IP address, which defaults to null when absent.
 */
package com.welbezo.shared.networkutil.models

import kotlinx.serialization.Serializable

@Serializable
data class IPAddressData(
    val ipAddress: String? = null,
)
