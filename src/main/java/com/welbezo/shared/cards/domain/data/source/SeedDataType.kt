/*
 * Parses strings into seed kinds.
 */
package com.welbezo.shared.cards.domain.data.source

enum class SeedDataType {
    EVENT, UNKNOWN;

    companion object {
        fun String.toSeedDataType(): SeedDataType {
            // Upper-cases first, so "event" gives EVENT; any other text gives UNKNOWN.
            return when (uppercase()) {
                "EVENT" -> EVENT
                else -> UNKNOWN
            }
        }
    }

}
