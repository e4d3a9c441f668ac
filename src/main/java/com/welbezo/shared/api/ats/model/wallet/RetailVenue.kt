/*
 * Serializable venue record; every field defaults to null, so any may be absent.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class RetailVenue(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null
)
