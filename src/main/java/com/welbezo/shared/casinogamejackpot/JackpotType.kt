/*
 * Enumerates two jackpot kinds, ThemedTray and Badge, with no other data.
 */
package com.welbezo.shared.casinogamejackpot

enum class JackpotType {
    ThemedTray,
    Badge
}
