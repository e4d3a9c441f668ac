/*
 * Serializable parlay kinds, each paired with a fixed string in key.
 */
package com.welbezo.shared.core.cards

import kotlinx.serialization.Serializable

@Serializable
enum class ParlayKey(
    val key: String,
) {
    SGP_STACK("prepack_sgp_stack"),
    SGP("prepack_sgp"),
    PARLAY("prepack_standard_parlay"),
}
