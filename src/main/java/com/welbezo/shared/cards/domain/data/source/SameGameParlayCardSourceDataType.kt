/*
 * Names three card source data types, and reordering the entries changes their ordinals.
 */
package com.welbezo.shared.cards.domain.data.source

enum class SameGameParlayCardSourceDataType {
    SGP, SGP_STACK, PARLAY
}
