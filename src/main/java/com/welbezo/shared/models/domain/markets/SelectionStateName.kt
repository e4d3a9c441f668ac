/*
 * Lists the named states a selection can be in, including UNKNOWN.
 */
package com.welbezo.shared.models.domain.markets

enum class SelectionStateName {
    ACTIVE,
    CLOSED,
    SUSPENDED,
    UNKNOWN
}
