/*
 * Turns a raw hero type string into a HeroType by exact, case-sensitive match.
 */
package com.welbezo.shared.models.domain.casino

enum class HeroType {
    GAME,
    ACTION,
    CMS_ROUTE,
    UNKNOWN;

    companion object {
        private const val TYPE_CMS_ROUTE = "cms"
        private const val TYPE_USER_ACTION = "link"
        private const val TYPE_GAME = "game"

        fun from(value: String?): HeroType {
            // Null, differently cased or unlisted strings fall to UNKNOWN; for example "Game"
            // gives UNKNOWN.
            return when(value) {
                (TYPE_GAME) -> GAME
                (TYPE_CMS_ROUTE) -> CMS_ROUTE
                (TYPE_USER_ACTION) -> ACTION
                else -> UNKNOWN
            }
        }
    }
}
