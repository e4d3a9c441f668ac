/*
 * Serializable pair of an id and a result string for an address search.
 */
package com.welbezo.shared.kyc.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressSearchResult(
    val id: String,
    val result: String
)
