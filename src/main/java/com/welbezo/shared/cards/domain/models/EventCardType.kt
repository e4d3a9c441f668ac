/*
 * Defines a single event card type, CONDENSED, as the only value.
 */
package com.welbezo.shared.cards.domain.models

enum class EventCardType {
    CONDENSED
}
