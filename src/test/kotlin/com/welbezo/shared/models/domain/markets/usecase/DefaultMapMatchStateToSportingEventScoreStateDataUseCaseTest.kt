/*
 * Checks how DefaultMapMatchStateToSportingEventScoreStateDataUseCase turns a soccer match state
 * into soccer score data. The mapper is built from the default per-sport period, extra-time and
 * down mappers. The soccer helper always feeds a 2 to 1 score with one first-half home goal. It
 * varies only the period name, the match clock and the added time, then casts the result to soccer
 * score data.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.MatchState
import com.welbezo.shared.models.domain.markets.SoccerMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultMapMatchStateToSportingEventScoreStateDataUseCaseTest {
    private val map = DefaultMapMatchStateToSportingEventScoreStateDataUseCase(
        DefaultMapAmericanFootballMatchPeriodUseCase(),
        DefaultMapBasketballMatchPeriodUseCase(),
        DefaultMapIceHockeyMatchPeriodUseCase(),
        DefaultMapBaseballMatchPeriodUseCase(),
        DefaultMapSoccerMatchPeriodUseCase(),
        DefaultMapSoccerExtraTimeUseCase(),
        DefaultMapAmericanFootballDownUseCase(),
    )

    /**
     * The period is passed as a two-item list: FootballMatchPeriod, then the period name. A failed
     * cast to SoccerEventScoreData fails the test.
     */
    private fun soccer(period: String, matchTime: String?, added: String?) = map(
        MatchState.SoccerMatchState(
            preMatch = false, matchCompleted = false, matchPeriod = listOf("FootballMatchPeriod", period),
            goalsA = 2, goalsB = 1, firstHalfGoalsA = 1, matchTime = matchTime, addedPeriodTime = added,
        )
    ) as SportingEventScoreStateData.SoccerEventScoreData

    @Test
    fun aLiveSoccerScoreKeepsItsGoalsPeriodAndClock() {
        val score = soccer("IN_SECOND_HALF", "07:12", "03:00")
        assertEquals(2, score.homeScore)
        assertEquals(1, score.awayScore)
        assertEquals(1, score.homeFirstHalfGoals)
        assertEquals(SoccerMatchPeriod.IN_SECOND_HALF, score.matchPeriod)
        // The leading zero of the minutes is dropped, so 07:12 shows as 7:12.
        assertEquals("7:12", score.matchTime)
        // Added time keeps only its minutes: 03:00 becomes "03", with the leading zero kept.
        assertEquals("03", score.addedPeriodTime)
    }

    @Test
    fun zeroAddedTimeShowsOneMinuteAndMissingValuesStayBlank() {
        // 00:30 has zero whole minutes and is shown as "1".
        assertEquals("1", soccer("IN_FIRST_HALF", null, "00:30").addedPeriodTime)
        val unknown = soccer("HALFTIME", null, null)
        // HALFTIME maps to UNKNOWN, and a null clock or null added time comes out as an empty
        // string.
        assertEquals(SoccerMatchPeriod.UNKNOWN, unknown.matchPeriod)
        assertEquals("", unknown.matchTime)
        assertEquals("", unknown.addedPeriodTime)
    }
}
