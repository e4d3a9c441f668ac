package com.welbezo.shared.googleplaces.domain.model

/**
 * Pairs a place id, which can be passed to getAddressForId, with its display text.
 */
data class AddressResult(
    val id: String,
    val description: String
)
