/*
 * Builds the baseball line-score columns for an event: one column per inning, each with a top and
 * a bottom text cell and an inning-number header. invoke first decides which team's per-inning
 * list fills the top row. It then switches on the match period to fill a list of text pairs
 * through addScores, for innings reached so far, and addFutureScore, for placeholder innings still
 * to come. Finally it maps each pair to a ScoresColumn. Both helpers append to the same mutable
 * list, so the order of calls fixes the column order, and the pre-match and unknown periods yield
 * null instead of columns.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.BaseballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import kotlin.math.max

/**
 * Holds no fields, so every call builds its list from scratch and one instance can serve any
 * number of events.
 */
class DefaultBaseballLineScoresProvider : BaseballLineScoresProvider {
    /**
     * Returns null before the game starts. Otherwise the column count follows the period: nine
     * columns through the ninth inning, ten during the generic extra-inning periods, n columns in
     * the nth numbered inning from the tenth on, and at least nine once the match is completed.
     */
    override fun invoke(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        isAwayAtHome: Boolean
    ): List<ScoresColumn>? {
        // Each pair is the top cell text and the bottom cell text of one column; values are
        // already strings, so scores and dot placeholders share the list.
        val scoresHomeTmp = mutableListOf<Pair<String, String>>()
        val homeScores: List<Int>
        val awayScores: List<Int>

        // When isAwayAtHome is false the home team's runs fill the top row; when it is true the
        // lists are swapped so the away team's runs do, and the locals homeScores and awayScores
        // then mean top and bottom rather than the teams.
        if (isAwayAtHome) {
            homeScores = scoreStateData.awayScoresList
            awayScores = scoreStateData.homeScoresList
        } else {
            homeScores = scoreStateData.homeScoresList
            awayScores = scoreStateData.awayScoresList
        }

        // Each regulation branch passes the current inning n and pads with 9 minus n future
        // columns, so the row always shows nine innings. TOP and MID periods mask the current
        // inning's home cell, while BOT and END show both cells. Example: THIRD_INNING_TOP fills
        // innings 1 to 3 with inning 3's home cell as a dot, then adds six placeholder columns.
        when (scoreStateData.matchPeriod) {
            BaseballMatchPeriod.UNKNOWN, BaseballMatchPeriod.PREMATCH -> return null
            BaseballMatchPeriod.FIRST_INNING_MID, BaseballMatchPeriod.FIRST_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 1, true)
                addFutureScore(scoresHomeTmp, 8)
            }
            BaseballMatchPeriod.FIRST_INNING_END, BaseballMatchPeriod.FIRST_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 1, false)
                addFutureScore(scoresHomeTmp, 8)
            }
            BaseballMatchPeriod.SECOND_INNING_MID,
            BaseballMatchPeriod.SECOND_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 2, true)
                addFutureScore(scoresHomeTmp, 7)
            }
            BaseballMatchPeriod.SECOND_INNING_BOT, BaseballMatchPeriod.SECOND_INNING_END -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 2, false)
                addFutureScore(scoresHomeTmp, 7)
            }
            BaseballMatchPeriod.THIRD_INNING_MID, BaseballMatchPeriod.THIRD_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 3, true)
                addFutureScore(scoresHomeTmp, 6)
            }
            BaseballMatchPeriod.THIRD_INNING_END, BaseballMatchPeriod.THIRD_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 3, false)
                addFutureScore(scoresHomeTmp, 6)
            }
            BaseballMatchPeriod.FOURTH_INNING_MID,
            BaseballMatchPeriod.FOURTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 4, true)
                addFutureScore(scoresHomeTmp, 5)
            }
            BaseballMatchPeriod.FOURTH_INNING_END, BaseballMatchPeriod.FOURTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 4, false)
                addFutureScore(scoresHomeTmp, 5)
            }
            BaseballMatchPeriod.FIFTH_INNING_MID, BaseballMatchPeriod.FIFTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 5, true)
                addFutureScore(scoresHomeTmp, 4)
            }
            BaseballMatchPeriod.FIFTH_INNING_END, BaseballMatchPeriod.FIFTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 5, false)
                addFutureScore(scoresHomeTmp, 4)
            }
            BaseballMatchPeriod.SIXTH_INNING_MID,
            BaseballMatchPeriod.SIXTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 6, true)
                addFutureScore(scoresHomeTmp, 3)
            }
            BaseballMatchPeriod.SIXTH_INNING_END, BaseballMatchPeriod.SIXTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 6, false)
                addFutureScore(scoresHomeTmp, 3)
            }
            BaseballMatchPeriod.SEVENTH_INNING_MID,
            BaseballMatchPeriod.SEVENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 7, true)
                addFutureScore(scoresHomeTmp, 2)
            }
            BaseballMatchPeriod.SEVENTH_INNING_END, BaseballMatchPeriod.SEVENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 7, false)
                addFutureScore(scoresHomeTmp, 2)
            }
            BaseballMatchPeriod.EIGHTH_INNING_TOP,
            BaseballMatchPeriod.EIGHTH_INNING_MID -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 8, true)
                addFutureScore(scoresHomeTmp, 1)
            }
            BaseballMatchPeriod.EIGHTH_INNING_END, BaseballMatchPeriod.EIGHTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 8, false)
                addFutureScore(scoresHomeTmp, 1)
            }
            // From the ninth inning on no future columns are added, because nine are already
            // present.
            BaseballMatchPeriod.NINTH_INNING_TOP, BaseballMatchPeriod.NINTH_INNING_MID ->
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 9, true)
            BaseballMatchPeriod.NINTH_INNING_BOT, BaseballMatchPeriod.NINTH_INNING_END ->
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 9, false)
            // The generic extra-inning periods show all nine regular innings unmasked, plus one
            // tenth column holding the extra-inning totals, ordered top and bottom the same way as
            // the inning lists.
            BaseballMatchPeriod.EXTRA_INNING_TOP, BaseballMatchPeriod.EXTRA_INNING_MID,
            BaseballMatchPeriod.EXTRA_INNING_BOT, BaseballMatchPeriod.EXTRA_INNING_END -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 9, false)
                scoresHomeTmp.add(
                    Pair(
                        if (isAwayAtHome) scoreStateData.awayExtraInningScore.toString() else scoreStateData.homeExtraInningScore.toString(),
                        if (isAwayAtHome) scoreStateData.homeExtraInningScore.toString() else scoreStateData.awayExtraInningScore.toString()
                    )
                )
            }
            // Numbered extra innings are listed one column each with no aggregate column. For
            // example, TWELFTH_INNING_BOT yields twelve columns read from indexes 0 to 11 of each
            // list, with dots wherever a list is shorter.
            BaseballMatchPeriod.TENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 10, true)
            }
            BaseballMatchPeriod.TENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 10, false)
            }
            BaseballMatchPeriod.ELEVENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 11, true)
            }
            BaseballMatchPeriod.ELEVENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 11, false)
            }
            BaseballMatchPeriod.TWELFTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 12, true)
            }
            BaseballMatchPeriod.TWELFTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 12, false)
            }
            BaseballMatchPeriod.THIRTEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 13, true)
            }
            BaseballMatchPeriod.THIRTEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 13, false)
            }
            BaseballMatchPeriod.FOURTEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 14, true)
            }
            BaseballMatchPeriod.FOURTEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 14, false)
            }
            BaseballMatchPeriod.FIFTEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 15, true)
            }
            BaseballMatchPeriod.FIFTEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 15, false)
            }
            BaseballMatchPeriod.SIXTEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 16, true)
            }
            BaseballMatchPeriod.SIXTEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 16, false)
            }
            BaseballMatchPeriod.SEVENTEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 17, true)
            }
            BaseballMatchPeriod.SEVENTEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 17, false)
            }
            BaseballMatchPeriod.EIGHTEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 18, true)
            }
            BaseballMatchPeriod.EIGHTEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 18, false)
            }
            BaseballMatchPeriod.NINETEENTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 19, true)
            }
            BaseballMatchPeriod.NINETEENTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 19, false)
            }
            BaseballMatchPeriod.TWENTIETH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 20, true)
            }
            BaseballMatchPeriod.TWENTIETH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 20, false)
            }
            BaseballMatchPeriod.TWENTY_FIRST_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 21, true)
            }
            BaseballMatchPeriod.TWENTY_FIRST_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 21, false)
            }
            BaseballMatchPeriod.TWENTY_SECOND_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 22, true)
            }
            BaseballMatchPeriod.TWENTY_SECOND_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 22, false)
            }
            BaseballMatchPeriod.TWENTY_THIRD_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 23, true)
            }
            BaseballMatchPeriod.TWENTY_THIRD_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 23, false)
            }
            BaseballMatchPeriod.TWENTY_FOURTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 24, true)
            }
            BaseballMatchPeriod.TWENTY_FOURTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 24, false)
            }
            BaseballMatchPeriod.TWENTY_FIFTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 25, true)
            }
            BaseballMatchPeriod.TWENTY_FIFTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 25, false)
            }
            BaseballMatchPeriod.TWENTY_SIXTH_INNING_TOP -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 26, true)
            }
            BaseballMatchPeriod.TWENTY_SIXTH_INNING_BOT -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, 26, false)
            }
            // The column count is the longer of the two raw lists but never under nine, and no
            // cell is masked. Example: lists of sizes 11 and 10 give eleven columns, and the
            // shorter list's last cell becomes a dot.
            BaseballMatchPeriod.MATCH_COMPLETED -> {
                addScores(scoresHomeTmp, isAwayAtHome, homeScores, awayScores, max(max(scoreStateData.homeScoresList.size, scoreStateData.awayScoresList.size), 9), false)
            }
        }


        // Builds one column per pair, with the header set to the 1-based position, so the
        // aggregate extra-inning column is headed 10.
        return scoresHomeTmp.mapIndexed { index, pair ->

            val isOvertimeScore = listOf(
                BaseballMatchPeriod.EXTRA_INNING_TOP,
                BaseballMatchPeriod.EXTRA_INNING_MID,
                BaseballMatchPeriod.EXTRA_INNING_BOT,
                BaseballMatchPeriod.EXTRA_INNING_END,
            ).contains(scoreStateData.matchPeriod) && scoresHomeTmp.size == index + 1

            // isOvertimeScore holds only for the last column and only during the generic
            // extra-inning periods; that column's cells and header take the alternate color while
            // every other column keeps the default. Cell ids join the pair's hash with the column
            // index, so two columns with identical text still get distinct ids.
            ScoresColumn(
                listOf(
                    TextItemViewData(
                        text = pair.first,
                        typography = Typography.P3,
                        textColor = if (isOvertimeScore) "#EC6257" else "#8CFFFFFF",
                        id = "top-${pair.hashCode()}-$index",
                    ),
                    TextItemViewData(
                        text = pair.second,
                        typography = Typography.P3,
                        textColor = if (isOvertimeScore) "#EC6257" else "#8CFFFFFF",
                        id = "bottom-${pair.hashCode()}-$index",
                    )
                ),
                header = TextItemViewData(
                    "${index + 1}",
                    typography = Typography.P4_Strong,
                    textColor = if (isOvertimeScore) "#EC6257" else "#8CFFFFFF"
                )
            )
        }
    }

    /**
     * Appends one pair per inning up to scoresTillInning, reading each list by index with
     * getOrNull so that a short or empty list produces dots instead of an exception. When
     * isLastInningTopTeam is set, only the last inning's cell for the real home team is masked.
     * Example: scoresTillInning 2, top list [0, 3], bottom list [1, 2], flag true and isAwayAtHome
     * false give ("0","1") then ("·","2").
     */
    private fun addScores(
        homeList: MutableList<Pair<String, String>>,
        isAwayAtHome: Boolean,
        homeScores: List<Int>,
        awayScores: List<Int>,
        scoresTillInning: Int,
        isLastInningTopTeam: Boolean
    ) {
        val lastIndex = scoresTillInning - 1
        for (i in 0 until scoresTillInning) {
            // In the top half of the current inning the home team has not batted yet, so its score stays a placeholder
            val homeScore =
                if (i == lastIndex && isLastInningTopTeam && !isAwayAtHome) null else homeScores.getOrNull(
                    i
                )
            // This mirrors the rule above: with the lists swapped, the real home team's runs sit
            // in awayScores, so this is the cell that gets hidden.
            val awayScore =
                if (i == lastIndex && isLastInningTopTeam && isAwayAtHome) null else awayScores.getOrNull(
                    i
                )
            // Any null, whether masked or past the end of its list, renders as the dot
            // placeholder.
            homeList.add(Pair(homeScore?.toString() ?: "·", awayScore?.toString() ?: "·"))
        }
    }

    /**
     * Appends the given number of placeholder pairs for innings not yet reached; a count of zero
     * or less adds nothing.
     */
    private fun addFutureScore(homeList: MutableList<Pair<String, String>>, scoresTillInning: Int) {
        for (i in 0 until scoresTillInning) {
            homeList.add(Pair("·", "·"))
        }
    }
}
