/*
 * Builds the score columns shown for a table tennis event, each column holding a top and a bottom
 * score text. For the Hero chip, invoke produces one column per finished game, read from the
 * per-game score map. For any other chip it produces a single column with games won. Both paths
 * put the away side's scores on top when isAwayAtHome is set.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultTableTennisLineScoresProvider : TableTennisLineScoresProvider {
    companion object {
        /**
         * Marks a missing score. formattedPoint renders it as "·" instead of a number.
         */
        private const val INVALID_SCORE = -1
    }

    private fun formattedPoint(point: Int): String =
        if (point == INVALID_SCORE) "·" else point.toString()

    private fun expandedGamesColumns(
        scoreStateData: SportingEventScoreStateData.TableTennisEventScoreData,
        matchFormat: SportingEventMatchFormat.TableTennisMatchFormat,
        isAwayAtHome: Boolean
    ): List<ScoresColumn> {
        // A null currentGameNumber gives an empty list. Only games before the current one are
        // shown: with currentGameNumber 3 the range is 1..2, and with 1 it is empty.
        return scoreStateData.currentGameNumber?.let { currentGameIndex ->
            (1..(currentGameIndex - 1))
                .map {
                    val key = "$it"
                    // Game scores are keyed by the game number as text, and each entry holds sides
                    // "A" and "B". A missing game becomes (-1, -1) and shows two dots; a missing
                    // side shows one dot.
                    val homePlayerGameScore = scoreStateData.gameScores[key]?.let { map ->
                        val homeScore = map["A"] ?: INVALID_SCORE
                        val awayScore = map["B"] ?: INVALID_SCORE
                        // Swapping here makes the first value of the pair, and so the top row,
                        // belong to the side shown at home.
                        if (isAwayAtHome) awayScore to homeScore else homeScore to awayScore
                    } ?: (INVALID_SCORE to INVALID_SCORE)

                homePlayerGameScore
            }
            .map { pair ->
                val (homePlayerScore, awayPlayerScore) = pair
                // A side is highlighted only when it has reached pointsPerGame and leads. With
                // pointsPerGame 11, a score of 11-9 highlights home, 10-12 highlights away, and
                // 9-7 highlights neither side.
                val areHomePointsActive = homePlayerScore >= matchFormat.pointsPerGame && homePlayerScore > awayPlayerScore
                val areAwayPointsActive = awayPlayerScore >= matchFormat.pointsPerGame && awayPlayerScore > homePlayerScore
                // Highlighted scores use this color with P3_Strong; the others use the second
                // color with P3.
                val textColorHex = "#8CFFFFFF"
                val inactivePointsColorHex = "#40FFFFFF"
                ScoresColumn(
                    listOf(
                        TextItemViewData(
                            text = formattedPoint(homePlayerScore),
                            id = "top-${pair.hashCode()})}",
                            typography = if (areHomePointsActive) Typography.P3_Strong else Typography.P3,
                            textColor = if (areHomePointsActive) textColorHex else inactivePointsColorHex
                        ),
                        TextItemViewData(
                            text = formattedPoint(awayPlayerScore),
                            id = "bottom-${pair.hashCode()}}",
                            typography = if (areAwayPointsActive) Typography.P3_Strong else Typography.P3,
                            textColor = if (areAwayPointsActive) textColorHex else inactivePointsColorHex
                        )
                    )
                )
            }
        } ?: listOf<ScoresColumn>()
    }

    /**
     * Shows the games each side has won as one column in P3_Strong for both rows. Unlike the
     * per-game view, it does not use the match format.
     */
    private fun singleGamesWonColumn(
        scoreStateData: SportingEventScoreStateData.TableTennisEventScoreData,
        isAwayAtHome: Boolean
    ): List<ScoresColumn> {
        // Both scores are swapped together, so the top row always shows the side treated as home.
        val homePlayerScore = if (isAwayAtHome) {
            scoreStateData.awayPlayerScore
        } else {
            scoreStateData.homePlayerScore
        }
        val awayPlayerScore = if (isAwayAtHome) {
            scoreStateData.homePlayerScore
        } else {
            scoreStateData.awayPlayerScore
        }

        // add a single column with games won
        return listOf(
            ScoresColumn(
                listOf(
                    TextItemViewData(
                        text = homePlayerScore.games.toString(),
                        id = "top-${homePlayerScore.hashCode()})}",
                        typography = Typography.P3_Strong,
                        textColor = "#8CFFFFFF"
                    ),
                    TextItemViewData(
                        text = awayPlayerScore.games.toString(),
                        id = "bottom-${awayPlayerScore.hashCode()}}",
                        typography = Typography.P3_Strong,
                        textColor = "#8CFFFFFF"
                    )
                )
            )
        )
    }

    /**
     * Only the Hero chip gets the per-game breakdown; every other chip type falls through to the
     * games-won column.
     */
    override fun invoke(
        eventChipType: EventChipType,
        scoreStateData: SportingEventScoreStateData.TableTennisEventScoreData,
        matchFormat: SportingEventMatchFormat.TableTennisMatchFormat,
        isAwayAtHome: Boolean
    ): List<ScoresColumn> = when (eventChipType) {
        is EventChipType.Hero ->
            expandedGamesColumns(
                scoreStateData,
                matchFormat,
                isAwayAtHome
            )

        else -> singleGamesWonColumn(scoreStateData, isAwayAtHome)
    }
}
