/*
 * Builds the line-score grid for a football event, where each column holds one period with a top
 * cell and a bottom cell. invoke uses isAwayAtHome to choose which side's quarter scores go on
 * top. The match period then decides how many quarters carry real scores and how many are padded
 * with placeholders. In extra time an overtime column may be added, and the collected string pairs
 * are mapped to ScoresColumn view data. Prematch and unknown periods yield null instead of a grid.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultAmericanFootballLineScoresProvider : AmericanFootballLineScoresProvider {
    private val futureScoreValue = "\u00B7" // Middle dot "·" shown for quarters without a score

    /**
     * Pads the list with placeholder pairs for quarters that have not started yet; a count of zero
     * or less adds nothing.
     */
    private fun MutableList<Pair<String, String>>.addFutureScore(numberOfFutureQuarters: Int) {
        repeat(numberOfFutureQuarters) {
            add(Pair(futureScoreValue, futureScoreValue))
        }
    }

    /**
     * Adds one pair for each quarter index below numberOfQuarters. A missing index in either list
     * becomes the placeholder, so a short score list never throws.
     */
    private fun MutableList<Pair<String, String>>.addScores(
        awayScores: List<Int>,
        homeScores: List<Int>,
        numberOfQuarters: Int,
    ) {
        repeat(numberOfQuarters) {
            val quarterAwayScore = awayScores.getOrNull(it)?.toString() ?: futureScoreValue
            val quarterHomeScore = homeScores.getOrNull(it)?.toString() ?: futureScoreValue
            add(Pair(quarterAwayScore, quarterHomeScore))
        }
    }

    override fun invoke(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        isAwayAtHome: Boolean,
    ): List<ScoresColumn>? {
        val scoreParts = mutableListOf<Pair<String, String>>()

        // When isAwayAtHome is true, the away side's quarter scores form the top row; otherwise
        // the two lists swap and the home side goes on top.
        val awayScores = if (isAwayAtHome) scoreStateData.awayScoresByQuarter else scoreStateData.homeScoresByQuarter
        val homeScores = if (isAwayAtHome) scoreStateData.homeScoresByQuarter else scoreStateData.awayScoresByQuarter

        when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.UNKNOWN,
            AmericanFootballMatchPeriod.PREMATCH,
            -> return null

            // Example: SECOND_QUARTER with a top list of [7] and a bottom list of [3] gives (7,3),
            // then a placeholder pair for the missing second score, then two future pairs, making
            // four columns.
            AmericanFootballMatchPeriod.FIRST_QUARTER,
            AmericanFootballMatchPeriod.FIRST_QUARTER_END,
            -> {
                scoreParts.addScores(awayScores, homeScores, numberOfQuarters = 1)
                scoreParts.addFutureScore(numberOfFutureQuarters = 3)
            }

            AmericanFootballMatchPeriod.SECOND_QUARTER,
            AmericanFootballMatchPeriod.SECOND_QUARTER_END,
            -> {
                scoreParts.addScores(awayScores, homeScores, numberOfQuarters = 2)
                scoreParts.addFutureScore(numberOfFutureQuarters = 2)
            }

            AmericanFootballMatchPeriod.THIRD_QUARTER,
            AmericanFootballMatchPeriod.THIRD_QUARTER_END,
            -> {
                scoreParts.addScores(awayScores, homeScores, numberOfQuarters = 3)
                scoreParts.addFutureScore(numberOfFutureQuarters = 1)
            }

            // These periods show all four quarters with no padding; only EXTRA_TIME can add a
            // fifth column below.
            AmericanFootballMatchPeriod.FOURTH_QUARTER,
            AmericanFootballMatchPeriod.FULL_TIME,
            AmericanFootballMatchPeriod.EXTRA_TIME,
            AmericanFootballMatchPeriod.MATCH_COMPLETED,
            -> {
                scoreParts.addScores(awayScores, homeScores, numberOfQuarters = 4)
            }
        }

        if (scoreStateData.matchPeriod == AmericanFootballMatchPeriod.EXTRA_TIME) {
            // The overtime column appears if either side has scored in overtime or the totals are
            // level. In extra time with zero overtime points and unequal totals, only four columns
            // remain.
            if (scoreStateData.homeOverTimeScore > 0 || scoreStateData.awayOverTimeScore > 0 || scoreStateData.homeScore == scoreStateData.awayScore) {
                // The overtime scores follow the same swap as the quarter lists, so this column
                // lines up with the rows above it.
                val awayOverTimeScore =
                    if (isAwayAtHome) scoreStateData.awayOverTimeScore.toString() else scoreStateData.homeOverTimeScore.toString()
                val homeOverTimeScore =
                    if (isAwayAtHome) scoreStateData.homeOverTimeScore.toString() else scoreStateData.awayOverTimeScore.toString()
                scoreParts.add(Pair(awayOverTimeScore, homeOverTimeScore))
            }
        }

        // Each pair becomes a two-cell column. Each ID joins top or bottom, the column index and
        // the pair's hash code, so it depends on both the position and the content.
        return scoreParts.mapIndexed { index, pair ->
            ScoresColumn(
                listOf(
                    TextItemViewData(
                        id = "top-$index-${pair.hashCode()}",
                        text = pair.first,
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF",
                    ),
                    TextItemViewData(
                        id = "bottom-$index-${pair.hashCode()}",
                        text = pair.second,
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF",
                    ),
                ),
            )
        }
    }
}
