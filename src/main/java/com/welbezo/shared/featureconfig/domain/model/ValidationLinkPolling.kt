/*
 * Serializable fast and slow polling values plus a cooldown list; every field must be present when
 * decoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidationLinkPolling(val fast: Double, val slow: Double, val cooldowns: List<Double>)
