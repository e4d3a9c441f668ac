/*
 * Serializable postal address; line2 is the only optional field and defaults to null when absent.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val city: String,
    val countryCode2: String,
    val line1: String,
    val line2: String? = null,
    val postcode: String,
    val state: String,

    )
