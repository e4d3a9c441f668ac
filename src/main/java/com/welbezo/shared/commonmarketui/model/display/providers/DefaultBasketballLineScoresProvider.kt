/*
 * Builds basketball line-score columns, each a pair of text cells with no header, laid out as
 * either four quarters or two halves. invoke rejects non-basketball score data and orders the team
 * lists so that the chosen team fills the top row. It then switches on the match period, appending
 * played periods through addNBAScores or addNCAAScores and unplayed ones through addFutureScore to
 * one shared list. An overtime column may be appended before every pair is mapped to a
 * ScoresColumn.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultBasketballLineScoresProvider : BasketballLineScoresProvider {
    override fun invoke(
        scoreStateData: SportingEventScoreStateData,
        isAwayAtHome: Boolean,
        isTwoHalvesFormat: Boolean
    ): List<ScoresColumn>? {
        // Returns null for any other sport's score data, which lets callers pass the general type.
        if (scoreStateData !is SportingEventScoreStateData.BasketballEventScoreData) return null
        val scoresHomeTmp = mutableListOf<Pair<String, String>>()

        // With isAwayAtHome set, the away team's halves and quarters fill the top row; otherwise
        // the home team's do. All four lists are chosen up front because the period decides which
        // pair gets used.
        val halvesHomeScore = if (isAwayAtHome) {
            scoreStateData.awayScoresByHalf
        } else {
            scoreStateData.homeScoresByHalf
        }
        val halvesAwayScore = if (isAwayAtHome) {
            scoreStateData.homeScoresByHalf
        } else {
            scoreStateData.awayScoresByHalf
        }
        val quarterHomeScore = if (isAwayAtHome) {
            scoreStateData.awayScoresByQuarter
        } else {
            scoreStateData.homeScoresByQuarter
        }
        val quarterAwayScore = if (isAwayAtHome) {
            scoreStateData.homeScoresByQuarter
        } else {
            scoreStateData.awayScoresByQuarter
        }

        // Quarter periods show the quarters played so far padded to four columns, and half periods
        // pad to two. Example: SECOND_QUARTER gives quarters 1 and 2 from the lists plus two dot
        // columns.
        when (scoreStateData.matchPeriod) {
            BasketballMatchPeriod.UNKNOWN, BasketballMatchPeriod.PREMATCH -> return null
            BasketballMatchPeriod.FIRST_QUARTER -> {
                addNBAScores(scoresHomeTmp, quarterHomeScore, quarterAwayScore, 1)
                addFutureScore(scoresHomeTmp, 3)
            }

            BasketballMatchPeriod.SECOND_QUARTER -> {
                addNBAScores(scoresHomeTmp, quarterHomeScore, quarterAwayScore, 2)
                addFutureScore(scoresHomeTmp, 2)
            }

            BasketballMatchPeriod.THIRD_QUARTER -> {
                addNBAScores(scoresHomeTmp, quarterHomeScore, quarterAwayScore, 3)
                addFutureScore(scoresHomeTmp, 1)
            }

            BasketballMatchPeriod.FOURTH_QUARTER -> {
                addNBAScores(scoresHomeTmp, quarterHomeScore, quarterAwayScore, 4)
            }

            BasketballMatchPeriod.FIRST_HALF -> {
                addNCAAScores(scoresHomeTmp, halvesHomeScore, halvesAwayScore, 1)
                addFutureScore(scoresHomeTmp, 1)
            }

            // HALF_TIME is the only live period whose layout depends on isTwoHalvesFormat: it
            // shows either one half plus one placeholder or two quarters plus two placeholders.
            BasketballMatchPeriod.HALF_TIME -> {
                if (isTwoHalvesFormat) { // NCAA Basketball
                    addNCAAScores(scoresHomeTmp, halvesHomeScore, halvesAwayScore, 1)
                    addFutureScore(scoresHomeTmp, 1)
                } else { // NBA Basketball
                    addNBAScores(scoresHomeTmp, quarterHomeScore, quarterAwayScore, 2)
                    addFutureScore(scoresHomeTmp, 2)
                }
            }

            BasketballMatchPeriod.SECOND_HALF -> {
                addNCAAScores(scoresHomeTmp, halvesHomeScore, halvesAwayScore, 2)
            }

            // Finished and overtime periods show every regulation period in full, with
            // isTwoHalvesFormat choosing halves or quarters.
            BasketballMatchPeriod.FULL_TIME,
            BasketballMatchPeriod.OVER_TIME,
            BasketballMatchPeriod.MATCH_COMPLETED -> {
                addFullTimeScores(
                    isTwoHalvesFormat,
                    scoresHomeTmp,
                    halvesHomeScore,
                    halvesAwayScore,
                    quarterHomeScore,
                    quarterAwayScore
                )
            }
        }

        // The overtime column is added whenever either side has overtime points or the period is
        // OVER_TIME, regardless of what the branches above produced. Example: isAwayAtHome true
        // with 7 away and 4 home overtime points gives top "7" and bottom "4".
        if (scoreStateData.awayOverTimePoints > 0 || scoreStateData.homeOverTimePoints > 0 || scoreStateData.matchPeriod == BasketballMatchPeriod.OVER_TIME) {
            scoresHomeTmp.add(
                Pair(
                    if (isAwayAtHome) scoreStateData.awayOverTimePoints.toString() else scoreStateData.homeOverTimePoints.toString(),
                    if (isAwayAtHome) scoreStateData.homeOverTimePoints.toString() else scoreStateData.awayOverTimePoints.toString(),
                )
            )
        }
        // Columns carry no header and a single color; ids join the pair's hash with the index so
        // that columns with identical text stay distinct.
        return scoresHomeTmp.mapIndexed { index, pair ->
            ScoresColumn(
                listOf(
                    TextItemViewData(
                        text = pair.first,
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF",
                        id = "top-${pair.hashCode()}-$index",
                    ),
                    TextItemViewData(
                        text = pair.second,
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF",
                        id = "bottom-${pair.hashCode()}-$index",
                    )
                )
            )
        }
    }

    private fun addFullTimeScores(
        isTwoHalvesFormat: Boolean,
        scoresHomeTmp: MutableList<Pair<String, String>>,
        halvesHomeScore: List<Int>,
        halvesAwayScore: List<Int>,
        quarterHomeScore: List<Int>,
        quarterAwayScore: List<Int>
    ) {
        if (isTwoHalvesFormat) { // NCAA Basketball
            addNCAAScores(scoresHomeTmp, halvesHomeScore, halvesAwayScore, 2)
        } else { // NBA Basketball
            addNBAScores(scoresHomeTmp, quarterHomeScore, quarterAwayScore, 4)
        }
    }

    /**
     * addNBAScores and addNCAAScores behave identically: one pair per index below the count, with
     * getOrNull turning a missing entry into a dot.
     */
    private fun addNBAScores(
        homeList: MutableList<Pair<String, String>>,
        homeScores: List<Int>,
        awayScores: List<Int>,
        scoresTillQuarter: Int
    ) {
        for (i in 0 until scoresTillQuarter) {
            val homeScore =
                homeScores.getOrNull(i)
            val awayScore =
                awayScores.getOrNull(i)
            homeList.add(Pair(homeScore?.toString() ?: "·", awayScore?.toString() ?: "·"))
        }
    }

    private fun addNCAAScores(
        homeList: MutableList<Pair<String, String>>,
        homeScores: List<Int>,
        awayScores: List<Int>,
        scoresTillHalf: Int
    ) {
        for (i in 0 until scoresTillHalf) {
            val homeScore =
                homeScores.getOrNull(i)
            val awayScore =
                awayScores.getOrNull(i)
            homeList.add(Pair(homeScore?.toString() ?: "·", awayScore?.toString() ?: "·"))
        }
    }

    /**
     * Despite its name, the parameter is a plain count of placeholder columns to append; zero or
     * less adds none.
     */
    private fun addFutureScore(
        homeList: MutableList<Pair<String, String>>,
        scoresTillHalf: Int
    ) {
        for (i in 0 until scoresTillHalf) {
            homeList.add(Pair("·", "·"))
        }
    }
}
