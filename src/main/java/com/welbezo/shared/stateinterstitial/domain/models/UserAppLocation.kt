/*
 * Names the two app areas a user's location can take.
 */
package com.welbezo.shared.stateinterstitial.domain.models

enum class UserAppLocation {
    SPORTSBOOK, CASINO
}
