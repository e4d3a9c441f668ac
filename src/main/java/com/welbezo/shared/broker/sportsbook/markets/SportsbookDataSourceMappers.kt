/*
 * Turns sportsbook event responses into the source-data models used by the markets code. The event
 * mapper decodes the embedded match state and match format strings with one shared lenient Json
 * instance. It then maps markets, selections and participants through their own toAtsSourceData
 * extensions. Sport-specific state and format variants are translated branch by branch into
 * matching domain types. Decoding failures become null rather than exceptions, and many missing
 * strings are replaced with "" or a derived value.
 */
package com.welbezo.shared.broker.sportsbook.markets

import com.welbezo.shared.api.fanx.model.fanatics.MatchFormatResponse
import com.welbezo.shared.api.fanx.model.fanatics.MatchStateResponse
import com.welbezo.shared.core.extensions.cleanupMatchState
import com.welbezo.shared.core.models.EventAtsResponse
import com.welbezo.shared.core.models.MarketAtsResponse
import com.welbezo.shared.core.models.ParticipantAtsResponse
import com.welbezo.shared.core.models.ParticipantMetadataResponse
import com.welbezo.shared.core.models.SelectionAtsResponse
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchStatus
import com.welbezo.shared.models.domain.markets.BaseballInningScore
import com.welbezo.shared.models.domain.markets.MatchFormat
import com.welbezo.shared.models.domain.markets.MatchState
import com.welbezo.shared.models.domain.markets.ParticipantInfo
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ExternalIdSource
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.NamesDataResponse
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantMetadata
import com.welbezo.shared.models.domain.markets.PitcherContent
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData
import kotlinx.serialization.json.Json

/**
 * Both event decodes share this instance. ignoreUnknownKeys lets payloads carry fields the
 * response classes lack without failing. isLenient accepts relaxed JSON that strict mode rejects.
 */
private val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * With ignoreMarkets set to true, markets become an empty list, but participants, match state,
 * format, compId and externalIds are still mapped. This saves mapping every market and selection
 * when the caller does not need them.
 */
fun EventAtsResponse.toAtsSourceData(ignoreMarkets: Boolean = false): EventAtsSourceData {
    // The raw string goes through cleanupMatchState before decoding. A null matchState is passed
    // as "", which cannot decode. runCatching turns that, and any malformed JSON, into a null
    // simpleMatchState, so a bad state string never aborts the event mapping.
    val matchState = runCatching {
        json.decodeFromString(
            deserializer = MatchStateResponse.serializer(),
            string = this.matchState?.let { it.cleanupMatchState() } ?: ""
        )
    }.getOrNull()

    // Same pattern as the match state, and it uses the same cleanupMatchState step. A null, empty
    // or undecodable format yields a null matchFormat, not an exception.
    val matchFormat = runCatching {
        json.decodeFromString(
            deserializer = MatchFormatResponse.serializer(),
            string = this.matchFormat?.let { it.cleanupMatchState() } ?: ""
        )
    }.getOrNull()

    // The two unnamed arguments after name are placed by position, which Kotlin allows only while
    // they sit in their declared slots. Moving or reordering the named arguments around them can
    // shift which parameters they fill or break compilation. compId falls back to the path, so a
    // null compId with fullPath "sport:region:league:event" yields "league".
    return EventAtsSourceData(
        id = this.id,
        eventTime = this.eventTime.toLong().toString(),
        fullPath = this.fullPath,
        inplay = this.inplay,
        markets = if (ignoreMarkets) emptyList() else this.markets.map { it.toAtsSourceData()},
        name = this.name,
        null,
        false,
        description = this.description,
        keyMarketCodes = this.keyMarketCodes,
        outright = this.outright,
        participants = this.participants.map { it.toAtsSourceData() },
        simpleMatchState = matchState?.toAtsSourceData(),
        sport = this.sport,
        state = this.state,
        displayed = this.displayed,
        matchFormat = matchFormat?.toAtsSourceData(),
        compId = this.compId ?: extractLeagueFromPath(this.fullPath),
        isAwayAtHome = this.isAwayAtHome,
        compName = this.compName,
        externalIds = this.externalIds.map { id -> ExternalIdSource(id.externalId, id.name) }
    )
}

/**
 * The when has no else, so it compiles only while every MatchStateResponse subtype has a branch; a
 * new subtype forces a new branch here. Most branches pass fields by position, so their order must
 * follow the domain constructor's parameters. Two swapped fields of the same type would still
 * compile and silently exchange values.
 */
fun MatchStateResponse.toAtsSourceData(): MatchState {
    return when (this) {
        is MatchStateResponse.AussieRulesSimpleMatchState -> MatchState.AussieRulesSimpleMatchState(
            preMatch, matchCompleted, pointsA, pointsB, goalsA, goalsB, behindsA, behindsB, elapsedTimeSeconds
        )

        is MatchStateResponse.BadmintonSimpleMatchState -> MatchState.BadmintonSimpleMatchState(
            preMatch, matchCompleted, gamesA, gamesB, pointsA, pointsB, serve, serveInFirstGame
        )

        is MatchStateResponse.BaseballMatchState -> MatchState.BaseballMatchState(
            preMatch = preMatch,
            matchCompleted = matchCompleted,
            out = out,
            inning = inning,
            strike = strike,
            ball = ball,
            base1 = base1,
            base2 = base2,
            base3 = base3,
            runs = BaseballInningScore(teamA = runs.teamA, teamB = runs.teamB),
            extraInningsRuns = BaseballInningScore(teamA = extraInningsRuns.teamA, teamB = extraInningsRuns.teamB),
            matchPeriod = matchPeriod,
            matchNumberOfInnings = matchNumberOfInnings,
            topOfInning = topOfInning,
            bat = bat,
            inningScores = inningScores.mapValues {
                // mapValues keeps each inning key unchanged and rebuilds only the per-team score.
                // An empty map stays empty.
                BaseballInningScore(teamA = it.value.teamA, teamB = it.value.teamB)
            }
        )

        is MatchStateResponse.BasketballMatchState -> MatchState.BasketballMatchState(
            preMatch = preMatch,
            matchCompleted = matchCompleted,
            pointsA = pointsA,
            pointsB = pointsB,
            firstQuarterPointsA = firstQuarterPointsA,
            secondQuarterPointsA = secondQuarterPointsA,
            thirdQuarterPointsA = thirdQuarterPointsA,
            fourthQuarterPointsA = fourthQuarterPointsA,
            firstHalfPointsA = firstHalfPointsA,
            secondHalfPointsA = secondHalfPointsA,
            firstQuarterPointsB = firstQuarterPointsB,
            secondQuarterPointsB = secondQuarterPointsB,
            thirdQuarterPointsB = thirdQuarterPointsB,
            fourthQuarterPointsB = fourthQuarterPointsB,
            firstHalfPointsB = firstHalfPointsB,
            secondHalfPointsB = secondHalfPointsB,
            overTimePointsA = overTimePointsA,
            overTimePointsB = overTimePointsB,
            remainingTimeSecondsInPeriod = remainingTimeSecondsInPeriod,
            matchPeriod = matchPeriod
        )

        is MatchStateResponse.BeachVolleyballSimpleMatchState -> MatchState.BeachVolleyballSimpleMatchState(
            preMatch, matchCompleted, setsA, setsB, pointsA, pointsB, serve
        )

        is MatchStateResponse.CricketSimpleMatchState -> MatchState.CricketSimpleMatchState(
            preMatch, matchCompleted, balls, ballsA, ballsB, extra, extrasA, extrasB,
            oversA, oversB, overs, runsA, runsB, runs4A, runs4B, runs6A, runs6B,
            wicket, wicketsA, wicketsB, inning, bat
        )

        is MatchStateResponse.DartsSimpleMatchState -> MatchState.DartsSimpleMatchState(
            preMatch, matchCompleted, setsA, setsB, legsA, legsB, currentLegPointsA,
            currentLegPointsB, playerAtOcheAtStartOfLeg, playerAtOcheNow,
            currentThreeDartScore, n180SoFarA, n180SoFarB, first180InCurrentLeg,
            noOfDartsThrownInCurrentLegA, noOfDartsThrownInCurrentLegB
        )

        is MatchStateResponse.FieldHockeySimpleMatchState -> MatchState.FieldHockeySimpleMatchState(
            preMatch, matchCompleted, matchPeriod, elapsedTimeSecs, goalsA, goalsB,
            goalsFirstHalfA, goalsFirstHalfB, goalsSecondHalfA, goalsSecondHalfB
        )

        is MatchStateResponse.FloorballSimpleMatchState -> MatchState.FloorballSimpleMatchState(
            preMatch, matchCompleted, matchPeriod, elapsedTimeSeconds, goalsA, goalsB,
            goalsFirstPeriodA, goalsFirstPeriodB, goalsSecondPeriodA, goalsSecondPeriodB,
            goalsThirdPeriodA, goalsThirdPeriodB
        )

        is MatchStateResponse.FootballMatchState -> MatchState.FootballMatchState(
            preMatch = preMatch,
            matchCompleted = matchCompleted,
            totalPointsA = this.totalPointsA,
            totalPointsB = this.totalPointsB,
            firstQuarterPointsA = this.firstQuarterPointsA,
            firstQuarterPointsB = this.firstQuarterPointsB,
            secondQuarterPointsA = this.secondQuarterPointsA,
            secondQuarterPointsB = this.secondQuarterPointsB,
            thirdQuarterPointsA = this.thirdQuarterPointsA,
            thirdQuarterPointsB = this.thirdQuarterPointsB,
            fourthQuarterPointsA = this.fourthQuarterPointsA,
            fourthQuarterPointsB = this.fourthQuarterPointsB,
            overTimePointsA = this.overTimePointsA,
            overTimePointsB = this.overTimePointsB,
            matchStatus = this.matchStatus?.let {
                // A null matchStatus stays null in the domain state. Otherwise the five fields are
                // copied one to one into AmericanFootballMatchStatus.
                AmericanFootballMatchStatus(
                    ballPossession = it.ballPossession,
                    side = it.side,
                    yardLine = it.yardLine,
                    down = it.down,
                    yardsRemainingForDrive = it.yardsRemainingForDrive
                )
            },
            matchPeriod = matchPeriod,
            remainingTimeSecondsInPeriod = remainingTimeSecondsInPeriod
        )

        is MatchStateResponse.HandballSimpleMatchState -> MatchState.HandballSimpleMatchState(
            preMatch, matchCompleted, matchPeriod, elapsedTimeSeconds, clockRunningNow,
            goalsA, goalsB, goalsFirstHalfA, goalsFirstHalfB, goalsSecondHalfA,
            goalsSecondHalfB, overtimeGoalsA, overtimeGoalsB
        )

        is MatchStateResponse.IceHockeyMatchState -> MatchState.IceHockeyMatchState(
            preMatch, matchCompleted, goalsA, goalsB, goalsFirstPeriodA, goalsFirstPeriodB,
            goalsSecondPeriodA, goalsSecondPeriodB, goalsThirdPeriodA, goalsThirdPeriodB,
            overtimeGoalsA, overtimeGoalsB, remainingTimeSecondsInPeriod, elapsedTimeSeconds, matchPeriod
        )

        is MatchStateResponse.RugbyLeagueSimpleMatchState -> MatchState.RugbyLeagueSimpleMatchState(
            preMatch, matchCompleted, matchPeriod, elapsedTimeSecs, clockRunningNow,
            pointsA, pointsB, pointsFirstHalfA, pointsFirstHalfB, pointsSecondHalfA, pointsSecondHalfB
        )

        is MatchStateResponse.RugbyUnionSimpleMatchState -> MatchState.RugbyUnionSimpleMatchState(
            preMatch, matchCompleted, matchPeriod, elapsedTimeSecs, clockRunningNow,
            pointsFirstHalfA, pointsFirstHalfB, pointsSecondHalfA, pointsSecondHalfB
        )

        is MatchStateResponse.SoccerMatchState -> MatchState.SoccerMatchState(
            preMatch, matchCompleted, totalPointsB, totalPointsA, clockRunningNow,
            matchPeriod, elapsedTimeSeconds, goalsA, goalsB, cornersA, cornersB,
            yellowCardsA, yellowCardsB, redCardsA, redCardsB, firstHalfGoalsA,
            firstHalfGoalsB, secondHalfGoalsA, secondHalfGoalsB, matchTime, addedPeriodTime
        )

        is MatchStateResponse.SnookerSimpleMatchState -> MatchState.SnookerSimpleMatchState(
            preMatch, matchCompleted, framesA, framesB, pointsA, pointsB
        )

        is MatchStateResponse.SquashSimpleMatchState -> MatchState.SquashSimpleMatchState(
            preMatch, matchCompleted, gamesA, gamesB, pointsA, pointsB, serve, serveInFirstGame
        )

        is MatchStateResponse.TableTennisSimpleMatchState -> MatchState.TableTennisSimpleMatchState(
            preMatch, matchCompleted, gamesA ?: 0, gamesB ?: 0, pointsA ?: 0, pointsB ?: 0,
            serveInFirstGame, gameScoreInGameN ?: emptyMap()
        )

        is MatchStateResponse.TennisMatchState -> MatchState.TennisMatchState(
            preMatch, matchCompleted, setsA, setsB, gamesA, gamesB, pointsA, pointsB,
            onServeNow, currentSetNo, tieBreak, superTieBreak, setScores, acesA, acesB,
            dfA, dfB
        )

        is MatchStateResponse.VolleyballSimpleMatchState -> MatchState.VolleyballSimpleMatchState(
            preMatch, matchCompleted, setsA, setsB, pointsA, pointsB, onServeNow
        )

        // The domain has no Gaelic sports score state; MatchStateSerializer decodes this subClass
        // to NoMatchState as well.
        is MatchStateResponse.GaelicSportsMatchState -> MatchState.NoMatchState
    }
}

/**
 * Only the basketball, ice hockey, tennis and table tennis formats carry data. The else branch
 * sends every other subtype to MatchFormat.None, so a newly added format type compiles without a
 * branch and quietly maps to None.
 */
fun MatchFormatResponse.toAtsSourceData(): MatchFormat {
    return when (this) {
        is MatchFormatResponse.BasketballMatchFormat -> MatchFormat.BasketballMatchFormat(
            matchFormatOk = this.matchFormatOk,
            twoHalvesFormat = this.twoHalvesFormat
        )

        is MatchFormatResponse.IceHockeyMatchFormat -> MatchFormat.IceHockeyMatchFormat(
            matchFormatOk = this.matchFormatOk,
            normalTimeMinutes = this.normalTimeMinutes,
            extraTimeMinutes = this.extraTimeMinutes,
            penaltiesPossible = this.penaltiesPossible
        )

        is MatchFormatResponse.TennisMatchFormat -> MatchFormat.TennisMatchFormat(
            matchFormatOk = this.matchFormatOk,
            setsPerMatch = this.setsPerMatch,
            doublesMatch = this.doublesMatch
        )

        is MatchFormatResponse.TableTennisMatchFormat -> MatchFormat.TableTennisMatchFormat(
            matchFormatOk = this.matchFormatOk,
            nGamesInMatch = this.nGamesInMatch,
            nPointInRegularGame = this.nPointInRegularGame
        )

        else -> MatchFormat.None
    }
}

/**
 * Null names stays null, but once names is present, its missing parts become "".
 */
fun MarketAtsResponse.toAtsSourceData(): MarketAtsSourceData {
    // Each raw selection is mapped through SelectionAtsResponse.toAtsSourceData, preserving list
    // order. Every other scalar field is copied as-is.
    return MarketAtsSourceData(
        id = this.id,
        displayOrder = this.displayOrder,
        name = this.name,
        period = this.period,
        selections = this.selection.map { it.toAtsSourceData() },
        state = this.state,
        subtype = this.subtype,
        type = this.type,
        displayed = this.displayed,
        line = this.line,
        mostBalanced = this.mostBalanced,
        description = this.description,
        names = this.names?.let {
            NamesDataResponse(
                longName = it.longName ?: "",
                shortName = it.shortName ?: "",
                veryshortName = it.veryshortName ?: ""
            )
        },
        sameGameParlayEligible = this.sameGameParlayEligible,
        microMarket = this.microMarket,
        participantInfo = this.participantInfo.map {
            // Each participant entry keeps its participantType unchanged, while a null name or id
            // becomes "". Downstream code therefore sees non-null strings but cannot tell a
            // missing value from an empty one.
            ParticipantInfo(
                participantType = it.participantType,
                name = it.name ?: "",
                id = it.id ?: "",
            )
        }
    )
}

fun SelectionAtsResponse.toAtsSourceData(): SelectionAtsSourceData {
    return SelectionAtsSourceData(
        id = this.id,
        name = this.name,
        rootIdx = this.rootIdx,
        state = this.state,
        type = this.type,
        displayed = this.displayed,
        displayOrder = this.displayOrder,
        participantInfo = this.participantInfo.takeIf { it.isNotEmpty() }?.map {
            // An empty participantInfo list gives an empty list. Otherwise each entry is rebuilt
            // with "" for a missing name or id, the same rule the market mapper applies.
            ParticipantInfo(
                participantType = it.participantType,
                name = it.name ?: "",
                id = it.id ?: ""
            )
        } ?: emptyList()
    )
}

/**
 * abbreviation falls back to the first three characters of name when it is null or empty. For
 * example, "Lakers" gives "Lak", and a name shorter than three characters is used whole. A rank of
 * 0 is turned into null, so zero is never passed on as a real rank.
 */
fun ParticipantAtsResponse.toAtsSourceData(): ParticipantAtsSourceData {
    return ParticipantAtsSourceData(
        id = this.id,
        name = this.name,
        shortName = this.shortName,
        veryShortName = this.veryShortName,
        abbreviation = this.abbreviation?.takeIf { it.isNotEmpty() } ?: this.name.take(3),
        logo = this.logo,
        participantType = this.participantType,
        participantMetadata = when (val meta = this.participantMetadata) {
            is ParticipantMetadataResponse.BaseballMetadata -> {
                // A baseball participant keeps its record. A null pitcherContent stays null;
                // otherwise its four name and id fields are copied into PitcherContent.
                ParticipantMetadata.BaseballMetadata(
                    pitcherContent = meta.pitcherContent?.let {
                        PitcherContent(
                            entityId = it.entityId,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            fullName = it.fullName
                        )
                    },
                    record = meta.record
                )
            }

            is ParticipantMetadataResponse.SportMetadata -> {
                // For non-baseball metadata only record is carried over. The else branch below
                // covers a null participantMetadata and any other subtype, and both give null.
                ParticipantMetadata.SportMetadata(
                    record = meta.record
                )
            }

            else -> null
        },
        rank = this.rank?.takeIf { it != 0 }
    )
}

// The league is the second-to-last segment of the colon-separated path; only taken past the first segment.
private fun extractLeagueFromPath(path: String): String? {
    // split keeps empty segments, so a trailing colon counts. For example, "a:b:" splits into "a",
    // "b" and "", and the league taken is "b".
    val chunks = path.split(":")
    // index points at the second-to-last chunk. "sport:region:league:event" has four chunks, so
    // index is 2 and the result is "league".
    val index = chunks.size - 2
    // Fewer than three chunks returns null. "a:b" gives index 0, while a path with no colon, or an
    // empty path, gives -1. This way the first segment is never returned as the league.
    if (index <= 0) return null
    return runCatching { chunks[index] }.getOrNull()
}
