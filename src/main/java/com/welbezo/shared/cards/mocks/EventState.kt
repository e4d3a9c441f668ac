/*
 * Declares an internal enum with three event states: pregame, live and mixed.
 */
package com.welbezo.shared.cards.mocks

internal enum class EventState {
    PREGAME, LIVE, MIXED
}
