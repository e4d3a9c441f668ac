/*
 * Enumerates three event card group kinds: OUTRIGHT, PROPS and H2H.
 */
package com.welbezo.shared.cards.usecases

enum class EventCardGroupType {
    OUTRIGHT,
    PROPS,
    H2H
}
