package com.welbezo.shared.commonmarketui.model.display.utils

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardConfig
import com.welbezo.shared.featureconfig.domain.model.LiveScoreData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.TennisPlayerScore
import org.junit.Assert.assertEquals
import org.junit.Test

class LeagueScoreboardUtilsTest {
    private val config = LeagueScoreboardConfig(liveScoreData = LiveScoreData.CURRENT_GAME_SCORE)
    // A best of three: one column a set.
    private val scores = EventChipScoresViewData(
        lineScoreColumns = (1..3).map { ScoresColumn(listOf(TextItemViewData(text = "set $it"))) },
        totalScores = ScoresColumn(emptyList()),
    )

    private fun shownColumn(homeSets: Int, awaySets: Int) = config.getScores(
        scores,
        SportingEventScoreStateData.TennisEventScoreData(TennisPlayerScore(sets = homeSets), TennisPlayerScore(sets = awaySets)),
    )!!.lineScoreColumns.single().scores.single().text

    @Test
    fun liveTennisShowsTheSetBeingPlayed() {
        // The away player took the first set: the second is being played.
        assertEquals("set 2", shownColumn(0, 1))
        assertEquals("set 3", shownColumn(1, 1))
        // 2-1: the match is over and its last set stays shown.
        assertEquals("set 3", shownColumn(2, 1))
    }
}
