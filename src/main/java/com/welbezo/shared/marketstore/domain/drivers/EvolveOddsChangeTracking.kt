/*
 * Serializable config that switches evolve odds change tracking, off when the enabled field is
 * missing.
 */
package com.welbezo.shared.marketstore.domain.drivers

import kotlinx.serialization.Serializable

@Serializable
data class EvolveOddsChangeTracking(
    val enabled: Boolean = false,
)
