/*
 * Serializable postal address in which only address2 may be omitted, defaulting to null; the other
 * five fields are required when decoding.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class Address (
        val address1: String,
        val address2: String?= null,
        val city: String,
        val state: String,
        val zip: String,
        val country: String
)
