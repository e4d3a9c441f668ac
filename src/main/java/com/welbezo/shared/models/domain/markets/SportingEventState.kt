/*
 * Enumerates six event states, one being UNKNOWN; unlike the match-state enum, it is not
 * serializable.
 */
package com.welbezo.shared.models.domain.markets

enum class SportingEventState {
    ACTIVE,
    CLOSED,
    SUSPENDED,
    VOID,
    COMPLETED,
    UNKNOWN
}
