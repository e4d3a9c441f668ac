/*
 * Builds the per-period line-score columns for an ice hockey event, each column holding the
 * first-displayed team's value over the second's. The single public method picks which team's goal
 * lists go on top from isAwayAtHome and decides from the match period how many real period columns
 * to fill. It then pads unplayed periods with dot placeholders and may append an overtime column.
 * Finally it turns each pair into a two-row ScoresColumn. The private extension helpers only
 * append to the local list, so their call order sets the left-to-right column order.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.IceHockeyMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

public class DefaultIceHockeyLineScoresProvider :
    IceHockeyLineScoresProvider {
    override fun invoke(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
        isAwayAtHome: Boolean,
    ): List<ScoresColumn>? {
        // Pairs of (top text, bottom text), one per column, in display order.
        val scores = mutableListOf<Pair<String, String>>()
        // The top row belongs to the away team when it is shown first, otherwise to the home team;
        // the overtime column below follows the same choice.
        val scoreForFirstTeam = if (isAwayAtHome) {
            scoreStateData.awayGoalsByPeriod
        } else {
            scoreStateData.homeGoalsByPeriod
        }
        val scoreForSecondTeam = if (isAwayAtHome) {
            scoreStateData.homeGoalsByPeriod
        } else {
            scoreStateData.awayGoalsByPeriod
        }

        // The branch decides how many regulation columns appear: played-period columns plus
        // placeholders always total three, except for PREMATCH and UNKNOWN.
        when (scoreStateData.matchPeriod) {
            IceHockeyMatchPeriod.FIRST_PERIOD_END,
            IceHockeyMatchPeriod.FIRST_PERIOD,
            -> {
                // In the first period, column 1 is filled from the goal lists and columns 2 and 3
                // become placeholders.
                scores.addScores(scoreForFirstTeam, scoreForSecondTeam, 1)
                scores.addFutureScore(2)
            }
            IceHockeyMatchPeriod.SECOND_PERIOD_END,
            IceHockeyMatchPeriod.SECOND_PERIOD,
            -> {
                // Example: in SECOND_PERIOD with home goals [1, 0], away goals [2] and
                // isAwayAtHome false, this gives ("1","2"), ("0","·"), then one placeholder
                // ("·","·").
                scores.addScores(scoreForFirstTeam, scoreForSecondTeam, 2)
                scores.addFutureScore(1)
            }
            IceHockeyMatchPeriod.PREMATCH,
            IceHockeyMatchPeriod.UNKNOWN,
            -> {
                // Returning here skips the overtime check, so no columns are built before the
                // match or when the period is unknown.
                return null
            }
            IceHockeyMatchPeriod.THIRD_PERIOD,
            IceHockeyMatchPeriod.EXTRA_TIME_END,
            IceHockeyMatchPeriod.EXTRA_TIME,
            IceHockeyMatchPeriod.SHOOTOUT,
            IceHockeyMatchPeriod.SHOOTOUT_END,
            IceHockeyMatchPeriod.FULL_TIME,
            IceHockeyMatchPeriod.MATCH_COMPLETED,
            -> {
                // From the third period onward, all three regulation columns are read from the
                // lists, with missing entries shown as dots.
                scores.addScores(scoreForFirstTeam, scoreForSecondTeam, 3)
            }
        }

        // Overtime column is shown once overtime or a shootout is reached, or when overtime goals exist
        if (scoreStateData.matchPeriod == IceHockeyMatchPeriod.SHOOTOUT ||
            scoreStateData.matchPeriod == IceHockeyMatchPeriod.SHOOTOUT_END ||
            scoreStateData.matchPeriod == IceHockeyMatchPeriod.EXTRA_TIME_END ||
            scoreStateData.matchPeriod == IceHockeyMatchPeriod.EXTRA_TIME ||
            scoreStateData.awayOverTimeGoals > 0 ||
            scoreStateData.homeOverTimeGoals > 0
        ) {
            // Appended after all regulation columns, so overtime is always the last column and
            // uses the same team order as the rows above.
            scores.add(
                Pair(
                    if (isAwayAtHome) {
                        scoreStateData.awayOverTimeGoals
                    } else {
                        scoreStateData.homeOverTimeGoals
                    }.toString(),
                    if (isAwayAtHome) {
                        scoreStateData.homeOverTimeGoals
                    } else {
                        scoreStateData.awayOverTimeGoals
                    }.toString(),
                ),
            )
        }

        // The index is part of each id, so two columns with equal pairs, and so equal hash codes,
        // still get distinct ids.
        return scores.mapIndexed { index, score ->
            ScoresColumn(
                listOf(
                    TextItemViewData(
                        id = "top-${index}-${score.hashCode()}",
                        text = score.first,
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF",
                    ),
                    TextItemViewData(
                        id = "bottom-${index}-${score.hashCode()}",
                        text = score.second,
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF",
                    ),
                ),
            )
        }
    }

    /**
     * Adds exactly count columns for periods 0 until count. A goal list shorter than count,
     * including an empty one, yields a dot for each missing period rather than failing.
     */
    private fun MutableList<Pair<String, String>>.addScores(
        scoreForFirstTeam: List<Int>,
        scoreForSecondTeam: List<Int>,
        count: Int,
    ) {
        repeat(count) {
            add(
                Pair(
                    scoreForFirstTeam.getOrNull(it)?.toString() ?: "·",
                    scoreForSecondTeam.getOrNull(it)?.toString() ?: "·",
                ),
            )
        }
    }

    // Placeholder columns for periods not played yet
    private fun MutableList<Pair<String, String>>.addFutureScore(
        count: Int,
    ) {
        repeat(count) {
            add(Pair("·", "·"))
        }
    }
}
