/*
 * Lists the two event kinds, team events and competition events.
 */
package com.welbezo.shared.models.domain.markets.source

enum class EventType {
    TEAM_EVENT, COMPETITION_EVENT
}
