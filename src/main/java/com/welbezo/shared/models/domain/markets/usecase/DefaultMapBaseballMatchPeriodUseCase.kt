/*
 * Turns a two-part period descriptor into a BaseballMatchPeriod. The first list element must equal
 * the sport tag held in the companion object, and only then is the second element looked up in a
 * table of inning keys. Each key is built as AT_ plus a position (TOP, MID, BOT or END), an
 * ordinal and _INNING; PREMATCH and MATCH_COMPLETED are also listed. A mismatch at either step, or
 * a list too short to hold both parts, yields UNKNOWN instead of throwing.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.BaseballMatchPeriod

/**
 * This Default Use Case class implementation is responsible for converting
 * [String] to [BaseballMatchPeriod]
 * */

class DefaultMapBaseballMatchPeriodUseCase : MapBaseballMatchPeriodUseCase {
    /**
     * Only indexes 0 and 1 are read, and anything after them is ignored. For example,
     * ["BaseballMatchPeriod", "AT_MID_7TH_INNING"] gives SEVENTH_INNING_MID, but
     * ["BaseballMatchPeriod", "at_mid_7th_inning"] gives UNKNOWN because matching is exact and
     * case-sensitive.
     */
    override fun invoke(matchPeriod: List<String>): BaseballMatchPeriod {
        // Must run before either index is read, because an empty or one-element list would
        // otherwise throw IndexOutOfBoundsException. Such lists fall through to the final return
        // instead.
        if (matchPeriod.size > 1) {
            // The branches follow no particular order, and since every key is a distinct literal,
            // reordering them changes no result. Keys match only as spelled here, so the
            // twenty-first inning accepts "AT_TOP_21TH_INNING" and "AT_BOT_21TH_INNING" and no
            // other spelling of that ordinal. Adding a period means adding a branch that names a
            // BaseballMatchPeriod constant, because a key without a branch silently becomes
            // UNKNOWN.
            return if (matchPeriod[0] == BASEBALL_MATCH_PERIOD) when (matchPeriod[1]) {
                "AT_TOP_21TH_INNING" -> BaseballMatchPeriod.TWENTY_FIRST_INNING_TOP
                "AT_BOT_1ST_INNING" -> BaseballMatchPeriod.FIRST_INNING_BOT
                "MATCH_COMPLETED" -> BaseballMatchPeriod.MATCH_COMPLETED
                "AT_MID_8TH_INNING" -> BaseballMatchPeriod.EIGHTH_INNING_MID
                "AT_TOP_20TH_INNING" -> BaseballMatchPeriod.TWENTIETH_INNING_TOP
                "AT_TOP_19TH_INNING" -> BaseballMatchPeriod.NINETEENTH_INNING_TOP
                "AT_MID_7TH_INNING" -> BaseballMatchPeriod.SEVENTH_INNING_MID
                "AT_END_3RD_INNING" -> BaseballMatchPeriod.THIRD_INNING_END
                "AT_BOT_EXTRA_INNING" -> BaseballMatchPeriod.EXTRA_INNING_BOT
                "AT_TOP_18TH_INNING" -> BaseballMatchPeriod.EIGHTEENTH_INNING_TOP
                "AT_TOP_9TH_INNING" -> BaseballMatchPeriod.NINTH_INNING_TOP
                "AT_MID_6TH_INNING" -> BaseballMatchPeriod.SIXTH_INNING_MID
                "AT_TOP_23RD_INNING" -> BaseballMatchPeriod.TWENTY_THIRD_INNING_TOP
                "AT_TOP_17TH_INNING" -> BaseballMatchPeriod.SEVENTEENTH_INNING_TOP
                "AT_TOP_8TH_INNING" -> BaseballMatchPeriod.EIGHTH_INNING_TOP
                "AT_MID_5TH_INNING" -> BaseballMatchPeriod.FIFTH_INNING_MID
                "AT_BOT_26TH_INNING" -> BaseballMatchPeriod.TWENTY_SIXTH_INNING_BOT
                "AT_TOP_16TH_INNING" -> BaseballMatchPeriod.SIXTEENTH_INNING_TOP
                "AT_TOP_7TH_INNING" -> BaseballMatchPeriod.SEVENTH_INNING_TOP
                "AT_MID_2ND_INNING" -> BaseballMatchPeriod.SECOND_INNING_MID
                "AT_MID_4TH_INNING" -> BaseballMatchPeriod.FOURTH_INNING_MID
                "AT_BOT_25TH_INNING" -> BaseballMatchPeriod.TWENTY_FIFTH_INNING_BOT
                "AT_TOP_15TH_INNING" -> BaseballMatchPeriod.FIFTEENTH_INNING_TOP
                "AT_END_1ST_INNING" -> BaseballMatchPeriod.FIRST_INNING_END
                "AT_TOP_6TH_INNING" -> BaseballMatchPeriod.SIXTH_INNING_TOP
                "AT_END_EXTRA_INNING" -> BaseballMatchPeriod.EXTRA_INNING_END
                "AT_BOT_22ND_INNING" -> BaseballMatchPeriod.TWENTY_SECOND_INNING_BOT
                "AT_BOT_24TH_INNING" -> BaseballMatchPeriod.TWENTY_FOURTH_INNING_BOT
                "AT_TOP_14TH_INNING" -> BaseballMatchPeriod.FOURTEENTH_INNING_TOP
                "AT_TOP_5TH_INNING" -> BaseballMatchPeriod.FIFTH_INNING_TOP
                "AT_TOP_13TH_INNING" -> BaseballMatchPeriod.THIRTEENTH_INNING_TOP
                "AT_TOP_2ND_INNING" -> BaseballMatchPeriod.SECOND_INNING_TOP
                "AT_TOP_4TH_INNING" -> BaseballMatchPeriod.FOURTH_INNING_TOP
                "AT_BOT_9TH_INNING" -> BaseballMatchPeriod.NINTH_INNING_BOT
                "AT_TOP_12TH_INNING" -> BaseballMatchPeriod.TWELFTH_INNING_TOP
                "PREMATCH" -> BaseballMatchPeriod.PREMATCH
                "AT_BOT_8TH_INNING" -> BaseballMatchPeriod.EIGHTH_INNING_BOT
                "AT_TOP_EXTRA_INNING" -> BaseballMatchPeriod.EXTRA_INNING_TOP
                "AT_BOT_21TH_INNING" -> BaseballMatchPeriod.TWENTY_FIRST_INNING_BOT
                "AT_TOP_11TH_INNING" -> BaseballMatchPeriod.ELEVENTH_INNING_TOP
                "AT_BOT_7TH_INNING" -> BaseballMatchPeriod.SEVENTH_INNING_BOT
                "AT_BOT_20TH_INNING" -> BaseballMatchPeriod.TWENTIETH_INNING_BOT
                "AT_BOT_19TH_INNING" -> BaseballMatchPeriod.NINETEENTH_INNING_BOT
                "AT_TOP_10TH_INNING" -> BaseballMatchPeriod.TENTH_INNING_TOP
                "AT_MID_3RD_INNING" -> BaseballMatchPeriod.THIRD_INNING_MID
                "AT_BOT_6TH_INNING" -> BaseballMatchPeriod.SIXTH_INNING_BOT
                "AT_BOT_18TH_INNING" -> BaseballMatchPeriod.EIGHTEENTH_INNING_BOT
                "AT_BOT_5TH_INNING" -> BaseballMatchPeriod.FIFTH_INNING_BOT
                "AT_BOT_23RD_INNING" -> BaseballMatchPeriod.TWENTY_THIRD_INNING_BOT
                "AT_MID_EXTRA_INNING" -> BaseballMatchPeriod.EXTRA_INNING_MID
                "AT_BOT_17TH_INNING" -> BaseballMatchPeriod.SEVENTEENTH_INNING_BOT
                "AT_BOT_2ND_INNING" -> BaseballMatchPeriod.SECOND_INNING_BOT
                "AT_BOT_4TH_INNING" -> BaseballMatchPeriod.FOURTH_INNING_BOT
                "AT_END_9TH_INNING" -> BaseballMatchPeriod.NINTH_INNING_END
                "AT_BOT_16TH_INNING" -> BaseballMatchPeriod.SIXTEENTH_INNING_BOT
                "AT_TOP_3RD_INNING" -> BaseballMatchPeriod.THIRD_INNING_TOP
                "AT_END_8TH_INNING" -> BaseballMatchPeriod.EIGHTH_INNING_END
                "AT_MID_1ST_INNING" -> BaseballMatchPeriod.FIRST_INNING_MID
                "AT_BOT_15TH_INNING" -> BaseballMatchPeriod.FIFTEENTH_INNING_BOT
                "AT_END_7TH_INNING" -> BaseballMatchPeriod.SEVENTH_INNING_END
                "AT_BOT_14TH_INNING" -> BaseballMatchPeriod.FOURTEENTH_INNING_BOT
                "AT_END_6TH_INNING" -> BaseballMatchPeriod.SIXTH_INNING_END
                "AT_BOT_13TH_INNING" -> BaseballMatchPeriod.THIRTEENTH_INNING_BOT
                "AT_TOP_1ST_INNING" -> BaseballMatchPeriod.FIRST_INNING_TOP
                "AT_END_5TH_INNING" -> BaseballMatchPeriod.FIFTH_INNING_END
                "AT_TOP_26TH_INNING" -> BaseballMatchPeriod.TWENTY_SIXTH_INNING_TOP
                "AT_BOT_12TH_INNING" -> BaseballMatchPeriod.TWELFTH_INNING_BOT
                "AT_END_2ND_INNING" -> BaseballMatchPeriod.SECOND_INNING_END
                "AT_END_4TH_INNING" -> BaseballMatchPeriod.FOURTH_INNING_END
                "AT_TOP_25TH_INNING" -> BaseballMatchPeriod.TWENTY_FIFTH_INNING_TOP
                "AT_BOT_11TH_INNING" -> BaseballMatchPeriod.ELEVENTH_INNING_BOT
                "AT_BOT_3RD_INNING" -> BaseballMatchPeriod.THIRD_INNING_BOT
                "AT_TOP_22ND_INNING" -> BaseballMatchPeriod.TWENTY_SECOND_INNING_TOP
                "AT_TOP_24TH_INNING" -> BaseballMatchPeriod.TWENTY_FOURTH_INNING_TOP
                "AT_BOT_10TH_INNING" -> BaseballMatchPeriod.TENTH_INNING_BOT
                "AT_MID_9TH_INNING" -> BaseballMatchPeriod.NINTH_INNING_MID
                else -> {
                    // TOP and BOT keys cover innings 1 to 26 plus EXTRA, but MID and END keys
                    // exist only for innings 1 to 9 plus EXTRA. So "AT_MID_10TH_INNING" and
                    // "AT_END_12TH_INNING" land here. Innings past 26, such as
                    // "AT_TOP_27TH_INNING", and unknown positions also land here.
                    BaseballMatchPeriod.UNKNOWN
                }
            } else {
                // Reached when the tag names another sport. For example, ["BasketballMatchPeriod",
                // "PREMATCH"] gives UNKNOWN even though PREMATCH is in the table.
                BaseballMatchPeriod.UNKNOWN
            }
        }
        // Reached only for lists with fewer than two elements.
        return BaseballMatchPeriod.UNKNOWN
    }

    /**
     * Holds the tag that marks a descriptor as baseball.
     */
    companion object {
        /**
         * Must match the first list element exactly, including case.
         */
        const val BASEBALL_MATCH_PERIOD = "BaseballMatchPeriod"
    }
}
