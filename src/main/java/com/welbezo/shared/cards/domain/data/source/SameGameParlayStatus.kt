/*
 * Defines three status values, and the entry order fixes their ordinals and the values() sequence.
 */
package com.welbezo.shared.cards.domain.data.source

enum class SameGameParlayStatus {
    INVALID, ACTIVE,SUSPENDED
}
