/*
 * Phases of a baseball match: prematch, nine innings each split into top, mid, bottom and end
 * stages, extra innings, and completion.
 */
package com.welbezo.shared.api.fanx.model.fanatics

enum class BaseballMatchPeriod {
    /**
     * UNKNOWN is declared first, so it has ordinal zero and sorts before PREMATCH in any
     * ordinal-based comparison.
     */
    UNKNOWN,
    PREMATCH,
    MATCH_COMPLETED,
    FIRST_INNING_TOP,
    FIRST_INNING_MID,
    FIRST_INNING_BOT,
    FIRST_INNING_END,
    SECOND_INNING_TOP,
    SECOND_INNING_MID,
    SECOND_INNING_BOT,
    SECOND_INNING_END,
    THIRD_INNING_TOP,
    THIRD_INNING_MID,
    THIRD_INNING_BOT,
    THIRD_INNING_END,
    FOURTH_INNING_TOP,
    FOURTH_INNING_MID,
    FOURTH_INNING_BOT,
    FOURTH_INNING_END,
    FIFTH_INNING_TOP,
    FIFTH_INNING_MID,
    FIFTH_INNING_BOT,
    FIFTH_INNING_END,
    SIXTH_INNING_TOP,
    SIXTH_INNING_MID,
    SIXTH_INNING_BOT,
    SIXTH_INNING_END,
    SEVENTH_INNING_TOP,
    SEVENTH_INNING_MID,
    SEVENTH_INNING_BOT,
    SEVENTH_INNING_END,
    EIGHTH_INNING_TOP,
    EIGHTH_INNING_MID,
    EIGHTH_INNING_BOT,
    EIGHTH_INNING_END,
    NINTH_INNING_TOP,
    NINTH_INNING_MID,
    NINTH_INNING_BOT,
    NINTH_INNING_END,
    /**
     * All extra innings share these four values, so an inning past the ninth cannot be told apart
     * by this enum alone.
     */
    EXTRA_INNING_TOP,
    EXTRA_INNING_MID,
    EXTRA_INNING_BOT,
    EXTRA_INNING_END,
}
