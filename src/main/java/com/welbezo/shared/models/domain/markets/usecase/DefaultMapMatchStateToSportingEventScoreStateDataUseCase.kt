/*
 * Converts a live, sport-specific MatchState into the SportingEventScoreStateData variant for the
 * same sport, with A-side values feeding home fields and B-side values feeding away fields.
 * Period, down and added-time values go through the injected mapper use cases. Null periods,
 * statuses and flags fall back to UNKNOWN enums, empty strings, zero, false or empty maps.
 * Per-segment scores are gathered into lists in playing order, with the first segment at index 0.
 * A state without a branch becomes SportingEventScoreStateData.None.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.AmericanFootballDown
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod
import com.welbezo.shared.models.domain.markets.BaseballMatchPeriod
import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod
import com.welbezo.shared.models.domain.markets.IceHockeyMatchPeriod
import com.welbezo.shared.models.domain.markets.MatchState
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.TableTennisPlayerScore
import com.welbezo.shared.models.domain.markets.TennisPlayerScore

/**
 * Holds only the seven injected mappers and no mutable state, so each invocation depends solely on
 * its input and on what those mappers return.
 */
class DefaultMapMatchStateToSportingEventScoreStateDataUseCase(
    private val mapAmericanFootballMatchPeriod: MapAmericanFootballMatchPeriodUseCase,
    private val mapBasketballMatchPeriodUseCase: MapBasketballMatchPeriodUseCase,
    private val mapIceHockeyMatchPeriodUseCase: MapIceHockeyMatchPeriodUseCase,
    private val mapBaseballMatchPeriodUseCase: MapBaseballMatchPeriodUseCase,
    private val mapSoccerSimpleMatchState: MapSoccerMatchPeriodUseCase,
    private val mapSoccerExtraTimeUseCase:MapSoccerExtraTimeUseCase,
    private val mapAmericanFootballDownUseCase: MapAmericanFootballDownUseCase,
) : MapMatchStateToSportingEventScoreStateDataUseCase {

    /**
     * Tennis serve maps only the exact strings "A" and "B"; any other value, such as "a", yields
     * ParticipantType.UNKNOWN. For soccer, the regex strips leading zeros from matchTime while
     * keeping at least one digit: "05:30" becomes "5:30" and "00:45" becomes "0:45". A null
     * matchTime gives "". Added period time goes through mapSoccerExtraTimeUseCase when present
     * and becomes "" otherwise. Table tennis passes gameScoreInGameN through unchanged.
     */
    override fun invoke(matchState: MatchState): SportingEventScoreStateData {
        // Basketball passes its four quarter lists and two half lists positionally after the
        // totals, home lists before away, so the argument order must match the constructor. Ice
        // hockey lists away goals before home goals, but named arguments keep them in the right
        // slots. The else branch also catches any MatchState subtype added later, which maps to
        // None until it gets its own branch.
        return when (matchState) {
            is MatchState.BasketballMatchState -> SportingEventScoreStateData.BasketballEventScoreData(
                homeScore = matchState.pointsA,
                awayScore = matchState.pointsB,
                listOf(
                    matchState.firstQuarterPointsA,
                    matchState.secondQuarterPointsA,
                    matchState.thirdQuarterPointsA,
                    matchState.fourthQuarterPointsA,
                ),
                listOf(
                    matchState.firstQuarterPointsB,
                    matchState.secondQuarterPointsB,
                    matchState.thirdQuarterPointsB,
                    matchState.fourthQuarterPointsB,
                ),
                listOf(
                    matchState.firstHalfPointsA,
                    matchState.secondHalfPointsA,
                ),
                listOf(
                    matchState.firstHalfPointsB,
                    matchState.secondHalfPointsB,
                ),
                matchPeriod = matchState.matchPeriod?.let { mapBasketballMatchPeriodUseCase(it) } ?: BasketballMatchPeriod.UNKNOWN,
                remainingTimeSecondsInPeriod = matchState.remainingTimeSecondsInPeriod,
                homeOverTimePoints = matchState.overTimePointsA,
                awayOverTimePoints = matchState.overTimePointsB
            )

            is MatchState.FootballMatchState -> {
                // The first four arguments are positional: the totals for A and B, ball
                // possession, then the mapped period. When matchStatus is null, possession and
                // side become "", yardLine and yardsRemainingForDrive become 0, and down becomes
                // AmericanFootballDown.UNKNOWN without the down mapper being called. When
                // matchStatus is present, its down string is passed to that mapper.
                SportingEventScoreStateData.FootballEventScoreData(
                    matchState.totalPointsA,
                    matchState.totalPointsB,
                    matchState.matchStatus?.ballPossession ?: "",
                    matchState.matchPeriod?.let { mapAmericanFootballMatchPeriod(it) }
                        ?: AmericanFootballMatchPeriod.UNKNOWN,
                    listOf(
                        matchState.firstQuarterPointsA,
                        matchState.secondQuarterPointsA,
                        matchState.thirdQuarterPointsA,
                        matchState.fourthQuarterPointsA,
                    ),
                    listOf(
                        matchState.firstQuarterPointsB,
                        matchState.secondQuarterPointsB,
                        matchState.thirdQuarterPointsB,
                        matchState.fourthQuarterPointsB,
                    ),
                    homeOverTimeScore = matchState.overTimePointsA,
                    awayOverTimeScore = matchState.overTimePointsB,
                    remainingTimeSecondsInPeriod = matchState.remainingTimeSecondsInPeriod,
                    side = matchState.matchStatus?.side ?: "",
                    yardLine = matchState.matchStatus?.yardLine ?: 0,
                    down = matchState.matchStatus?.let { mapAmericanFootballDownUseCase(it.down) }
                        ?: AmericanFootballDown.UNKNOWN,
                    yardsRemainingForDrive = matchState.matchStatus?.yardsRemainingForDrive ?: 0
                )
            }

            is MatchState.IceHockeyMatchState -> SportingEventScoreStateData.IceHockeyEventScoreData(
                homeScore = matchState.goalsA,
                awayScore = matchState.goalsB,
                matchPeriod = matchState.matchPeriod?.let { mapIceHockeyMatchPeriodUseCase(it) }
                    ?: IceHockeyMatchPeriod.UNKNOWN,
                awayGoalsByPeriod = listOf(
                    matchState.goalsFirstPeriodB,
                    matchState.goalsSecondPeriodB,
                    matchState.goalsThirdPeriodB,
                ),
                homeGoalsByPeriod = listOf(
                    matchState.goalsFirstPeriodA,
                    matchState.goalsSecondPeriodA,
                    matchState.goalsThirdPeriodA,
                ),
                remainingTimeSecondsInPeriod = matchState.remainingTimeSecondsInPeriod,
                elapsedTimeSeconds = matchState.elapsedTimeSeconds,
                homeOverTimeGoals = matchState.overtimeGoalsA,
                awayOverTimeGoals = matchState.overtimeGoalsB,
            )

            is MatchState.TennisMatchState -> SportingEventScoreStateData.TennisEventScoreData(
                homePlayerScore = TennisPlayerScore(
                    matchState.setsA,
                    matchState.gamesA,
                    matchState.pointsA,
                ),
                awayPlayerScore = TennisPlayerScore(
                    matchState.setsB,
                    matchState.gamesB,
                    matchState.pointsB,
                ),
                onServeNow = when (matchState.onServeNow) {
                    "A" -> ParticipantType.PLAYER_A
                    "B" -> ParticipantType.PLAYER_B
                    else -> ParticipantType.UNKNOWN
                },
                currentSetNo = matchState.currentSetNo,
                tieBreaker = matchState.tieBreak ?: false,
                superTieBreaker = matchState.superTieBreak ?: false,
                setScores = matchState.setScores ?: emptyMap(),
                acesPlayerA = matchState.acesA,
                acesPlayerB = matchState.acesB
            )

            is MatchState.TableTennisSimpleMatchState -> SportingEventScoreStateData.TableTennisEventScoreData(
                homePlayerScore = TableTennisPlayerScore(
                    games = matchState.gamesA,
                    currentGamePoints = matchState.pointsA,
                ),
                awayPlayerScore = TableTennisPlayerScore(
                    games = matchState.gamesB,
                    currentGamePoints = matchState.pointsB,
                ),
                gameScores = matchState.gameScoreInGameN,
            )

            is MatchState.BaseballMatchState -> SportingEventScoreStateData.BaseballEventScoreData(
                homeScore = matchState.runs.teamA,
                awayScore = matchState.runs.teamB,
                homeScoresList = matchState.inningScores.values.map {
                    // Both inning lists follow the iteration order of inningScores.values rather
                    // than its keys, so per-inning order depends on how that map was built. Extra
                    // innings are reported separately through extraInningsRuns.
                    it.teamA
                },
                awayScoresList = matchState.inningScores.values.map {
                    // Iterating the same map a second time keeps each inning's away runs aligned,
                    // index by index, with its home runs.
                    it.teamB
                },
                strike = matchState.strike,
                ball = matchState.ball,
                out = matchState.out,
                bat = matchState.bat ?: "",
                inning = matchState.inning,
                base1 = matchState.base1,
                base2 = matchState.base2,
                base3 = matchState.base3,
                homeExtraInningScore = matchState.extraInningsRuns.teamA,
                awayExtraInningScore = matchState.extraInningsRuns.teamB,
                matchPeriod = matchState.matchPeriod?.let { mapBaseballMatchPeriodUseCase(it) } ?: BaseballMatchPeriod.UNKNOWN,
                topOfInning = matchState.topOfInning
            )

            is MatchState.SoccerMatchState -> SportingEventScoreStateData.SoccerEventScoreData(
                homeScore = matchState.goalsA,
                awayScore = matchState.goalsB,
                matchPeriod = mapSoccerSimpleMatchState(matchState.matchPeriod),
                homeFirstHalfGoals = matchState.firstHalfGoalsA,
                awayFirstHalfGoals = matchState.firstHalfGoalsB,
                homeSecondHalfGoals = matchState.secondHalfGoalsA,
                awaySecondHalfGoals = matchState.secondHalfGoalsB,
                homeCorners = matchState.cornersA,
                awayCorners = matchState.cornersB,
                homeRedCards = matchState.redCardsA,
                awayRedCards = matchState.redCardsB,
                homeYellowCards = matchState.yellowCardsA,
                awayYellowCards = matchState.yellowCardsB,
                elapsedTimeSeconds = matchState.elapsedTimeSeconds,
                matchTime = matchState.matchTime?.replaceFirst(Regex("^0+(?=\\d)"), "").orEmpty(),
                addedPeriodTime = matchState.addedPeriodTime?.let { mapSoccerExtraTimeUseCase(it) }.orEmpty()
            )

            else -> SportingEventScoreStateData.None
        }
    }
}
