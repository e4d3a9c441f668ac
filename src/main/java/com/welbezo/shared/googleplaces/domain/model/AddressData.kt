package com.welbezo.shared.googleplaces.domain.model

/**
 * Holds a resolved address split into two street lines, city, state and zip code.
 */
data class AddressData(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipCode: String
)
