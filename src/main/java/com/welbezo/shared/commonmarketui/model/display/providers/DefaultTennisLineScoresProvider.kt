/*
 * Turns tennis set scores into one display column per set, each holding a top and a bottom entry,
 * and pads the match out to its format's set count with placeholder dots. invoke pairs the two
 * sides' scores set by set, adds the padding, then calls wonSet on each pair to choose typography
 * and colour for each side.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultTennisLineScoresProvider : TennisLineScoresProvider {
    /**
     * NONE is returned for any pair containing a placeholder.
     */
    enum class SetWinner { FIRST, SECOND, TIE, NONE }

    /**
     * Compares two score texts. A "·" on either side means the set is unplayed and gives NONE
     * before any toInt is tried. For example, "6" against "4" gives FIRST, "5" against "7" gives
     * SECOND, and "6" against "6" gives TIE.
     */
    private fun wonSet(sourceScore: String, opponentScore: String): SetWinner {
        return when {
            sourceScore == "·" || opponentScore == "·" -> SetWinner.NONE
            (sourceScore.toInt()) > opponentScore.toInt() -> SetWinner.FIRST
            opponentScore.toInt() > sourceScore.toInt() -> SetWinner.SECOND
            (sourceScore.toInt()) == opponentScore.toInt() -> SetWinner.TIE
            else -> SetWinner.NONE
        }
    }

    override fun invoke(
        scoreStateData: SportingEventScoreStateData.TennisEventScoreData,
        matchFormat: SportingEventMatchFormat.TennisMatchFormat,
        isAwayAtHome: Boolean
    ): List<ScoresColumn> {
        val pairs = mutableListOf<Pair<String,String>>()
        // isAwayAtHome decides which side goes on top: when true, the away set scores fill the top
        // row (the first of each pair); otherwise the home set scores do.
        val awayScores = if(isAwayAtHome) scoreStateData.awaySetScores else scoreStateData.homeSetScores
        val homeScores = if(isAwayAtHome) scoreStateData.homeSetScores else scoreStateData.awaySetScores
        val maxSets = matchFormat.setsPerMatch
        val awayScoresSize = awayScores.size
        // These are the sets still to show. If more scores exist than setsPerMatch, this is
        // negative and the padding loop below runs zero times.
        val leftOverSets = maxSets - awayScoresSize
        // Loops over the top side's length only, so missing bottom scores become "·" and bottom
        // scores beyond that length are dropped.
        for(i in awayScores.indices) {
            pairs.add(
                Pair(
                    awayScores.getOrNull(i)?.toString() ?: "·",
                    homeScores.getOrNull(i)?.toString() ?: "·"
                )
            )
        }
        // For example, setsPerMatch 5 with two played sets adds three ("·","·") pairs, giving five
        // columns.
        for (i in 0 until leftOverSets) {
            pairs.add(Pair("·","·"))
        }

        // Worked example: pairs (6,4), (3,6) and (·,·) give FIRST, SECOND and NONE columns, in
        // that order.
        return pairs.mapIndexed { index, scorePairs ->
            val wonSet = wonSet(scorePairs.first, scorePairs.second)
            // Ids mix the column index with the pair's hashCode, which for a Pair depends on both
            // texts, so an id changes when that set's score changes.
            ScoresColumn(
                scores = listOf(
                    TextItemViewData(
                        id = "top-${index}-${scorePairs.hashCode()}-",
                        text = scorePairs.first,
                        typography = when(wonSet) {
                            // The set winner's entry uses P3_Strong and the loser's uses P3; ties
                            // and unplayed sets use P3_Strong on both sides.
                            SetWinner.FIRST -> Typography.P3_Strong
                            SetWinner.SECOND -> Typography.P3
                            else -> Typography.P3_Strong
                        },
                        textColor = when (wonSet) {
                            // The losing side gets "#40FFFFFF", a tie gets "#FFFFFF" on both
                            // sides, and the winning side or an unplayed set gets "#8CFFFFFF".
                            SetWinner.SECOND -> "#40FFFFFF"
                            SetWinner.TIE -> "#FFFFFF"
                            else -> "#8CFFFFFF"
                        }
                    ),
                    TextItemViewData(
                        id = "bottom-${index}-${scorePairs.hashCode()}-",
                        text = scorePairs.second,
                        typography = when (wonSet) {
                            // This mirrors the top entry: here FIRST means this bottom score lost,
                            // so it gets P3 and "#40FFFFFF".
                            SetWinner.FIRST -> Typography.P3
                            SetWinner.SECOND -> Typography.P3_Strong
                            else -> Typography.P3_Strong
                        },
                        textColor = when (wonSet) {
                            SetWinner.FIRST -> "#40FFFFFF"
                            SetWinner.TIE -> "#FFFFFF"
                            else -> "#8CFFFFFF"
                        }
                    )
                )
            )
        }
    }
}
