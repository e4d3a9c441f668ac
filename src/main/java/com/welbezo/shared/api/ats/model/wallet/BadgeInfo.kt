/*
 * Serializable badge data; each field defaults to null when absent.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class BadgeInfo (
    val icon: String? = null,
    val description: String? = null,
    val textColor: String? = null
)
