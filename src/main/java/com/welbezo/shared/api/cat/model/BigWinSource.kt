package com.welbezo.shared.api.cat.model

/**
 * Source of a big win: sportsbook, iCasino or unknown.
 */
enum class BigWinSource {
    /**
     * Ordinals and entries order follow this declaration order; reordering changes both.
     */
    SPORTSBOOK,
    ICASINO,
    UNKNOWN,
}
