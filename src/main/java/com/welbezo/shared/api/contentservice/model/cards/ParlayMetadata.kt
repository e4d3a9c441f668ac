/*
 * Serializable parlay details; each string field defaults to null, so any of them may be absent
 * when decoding.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class ParlayMetadata(
    val status: String? = null,
    val americanOdds: String? = null,
    val decimalOdds: String? = null,
    val token: String? = null,
)
