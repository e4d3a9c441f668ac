/*
 * Turns soccer score state into exactly two line-score columns, each with a top entry and a bottom
 * entry. The first column holds first-half goals. The second column holds second-half goals, or a
 * placeholder pair during the first half, half time, and the first half and half-time break of
 * extra time. isAwayAtHome only decides which team's number goes on top. The pairs are then mapped
 * into styled text items with ids.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SoccerMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultSoccerLineScoresProvider : SoccerLineScoresProvider {
    override fun invoke(
        scoreStateData: SportingEventScoreStateData.SoccerEventScoreData, isAwayAtHome: Boolean
    ): List<ScoresColumn> {
        // Each pair is (top, bottom), and exactly two pairs are added on either path.
        val pairList = mutableListOf<Pair<String, String>>()
        // With isAwayAtHome set, the away team's numbers are the first of each pair and so render
        // on top. For example, away 1 and home 0 at the half give ("1","0").
        if (isAwayAtHome) {
            val awayFirstHalfGoals = scoreStateData.awayFirstHalfGoals.toString()
            val homeFirstHalfGoals = scoreStateData.homeFirstHalfGoals.toString()
            pairList.add(Pair(awayFirstHalfGoals, homeFirstHalfGoals))
            // In these four periods the second column shows the placeholder on both rows. Every
            // other period shows the stored second-half goal counts.
            when (scoreStateData.matchPeriod) {
                SoccerMatchPeriod.IN_FIRST_HALF,
                SoccerMatchPeriod.AT_HALF_TIME,
                SoccerMatchPeriod.IN_EXTRA_TIME_FIRST_HALF,
                SoccerMatchPeriod.IN_EXTRA_TIME_HALF_TIME,
                    -> {
                    pairList.add(Pair("\u00B7", "\u00B7"))
                }

                else -> {
                    val awaySecondHalfGoals = scoreStateData.awaySecondHalfGoals.toString()
                    val homeSecondHalfGoals = scoreStateData.homeSecondHalfGoals.toString()
                    pairList.add(Pair(awaySecondHalfGoals, homeSecondHalfGoals))
                }
            }
        } else {
            // The default layout puts the home team on top, mirroring the branch above with the
            // same period rule.
            val homeFirstHalfGoals = scoreStateData.homeFirstHalfGoals.toString()
            val awayFirstHalfGoals = scoreStateData.awayFirstHalfGoals.toString()
            pairList.add(Pair(homeFirstHalfGoals, awayFirstHalfGoals))
            when (scoreStateData.matchPeriod) {
                SoccerMatchPeriod.IN_FIRST_HALF,
                SoccerMatchPeriod.AT_HALF_TIME,
                SoccerMatchPeriod.IN_EXTRA_TIME_FIRST_HALF,
                SoccerMatchPeriod.IN_EXTRA_TIME_HALF_TIME,
                    -> {
                    pairList.add(Pair("\u00B7", "\u00B7"))
                }

                else -> {
                    val homeSecondHalfGoals = scoreStateData.homeSecondHalfGoals.toString()
                    val awaySecondHalfGoals = scoreStateData.awaySecondHalfGoals.toString()
                    pairList.add(Pair(homeSecondHalfGoals, awaySecondHalfGoals))
                }
            }
        }

        // Each id combines the row position, the column index and the pair's hash. For example, a
        // 0-0 first half and a 0-0 second half give equal pairs and equal hashes, but the index
        // keeps their ids distinct, such as "top-0-…" and "top-1-…".
        return pairList.mapIndexed { index, pair ->
            ScoresColumn(
                scores = listOf(
                    TextItemViewData(
                        text = pair.first,
                        textColor = "#8CFFFFFF",
                        id = "top-$index-${pair.hashCode()}",
                        typography = Typography.P3,
                    ), TextItemViewData(
                        text = pair.second,
                        textColor = "#8CFFFFFF",
                        id = "bottom-$index-${pair.hashCode()}",
                        typography = Typography.P3,
                    )
                )
            )
        }
    }
}
