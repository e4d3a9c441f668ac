package com.welbezo.shared.eventpreview.model.mock

import com.welbezo.shared.eventpreview.model.EventChipHeader.HeroEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.MatchEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.TournamentEventChipViewData

object DensityEventMocks {

    /**
     * One fixed instant that all hero chips share, so every preview shows the same start time at
     * 15:00 UTC on the reference date.
     */
    private val eventDateTime = "${PrimitiveProperties.baseEventReferenceDate}T15:00:00Z".datetime

    /**
     * Shared base for the SchedulePage match mocks. It has an empty EventKey(), and playerNames is
     * never overridden below, so every derived match mock carries these two names.
     */
    private val baseMatchEventViewData = MatchEventChipViewData(
        gameKey = GAME_EVENT_KEY,
        eventKey = EventKey(),
        scoreboardFramework = null,
        playerNames = listOf("l Nadal", "r Federer"),
    )

    /**
     * Used only by TournamentLive. live is true here, while the EventKey() defaults used elsewhere
     * set none of these fields.
     */
    private val mastersEventKey = EventKey(
        gameKey = GAME_EVENT_KEY,
        gameEventProviderKey = GAME_EVENT_PROVIDER_KEY,
        scoreboardGameEventProviderKey = MATCH_BY_MATCH_EVENT_PROVIDER_KEY,
        scoreboardStatsProviderKey = GUIDS_EVENT_PROVIDER_KEY,
        gameEventTitle = "126125",
        live = true,
        b365Id = "16164249",
    )

    object HeroEventChips {
        val StandardPreGame =
            HeroEventChipViewData(
                gameKey = GAME_EVENT_KEY,
                teamNames = listOf("Boston", "Miami"),
                dateTime = eventDateTime,
                eventStatus = PRE_GAME,
                scoreboardFramework = BASE_BALL,
                eventTypeTag = NO_TAG,
                moreActionsEnabled = true,
            )

        // Only one team name is given, while the other pre-game chips pass two.
        val PreGameWithMissingParticipantData =
            HeroEventChipViewData(
                gameKey = GAME_EVENT_KEY,
                scoreboardFramework = null,
                teamNames = listOf("Portland"),
                dateTime = eventDateTime,
                eventStatus = PRE_GAME,
                eventTypeTag = NO_TAG,
                moreActionsEnabled = true,
            )

        val PregameBaseball = StandardPreGame.copy(
            teamNames = listOf("Team A", "Team B"),
            scoreboardFramework = BASE_BALL,
        )

        val TennisPreGame = HeroEventChipViewData(
            gameKey = GAME_EVENT_KEY,
            teamNames = listOf("K Moreau", "T Lindqvist"),
            dateTime = eventDateTime,
            eventStatus = PRE_GAME,
            scoreboardFramework = TENNIS,
            eventTypeTag = NO_TAG,
            moreActionsEnabled = true,
        )

        val TennisDoublePreGame = HeroEventChipViewData(
            gameKey = GAME_EVENT_KEY,
            teamNames = listOf(
                "K Moreau",
                "T Lindqvist",
                "B Haas",
                "P Okafor",
            ),
            dateTime = eventDateTime,
            eventStatus = PRE_GAME,
            scoreboardFramework = TENNIS,
            eventTypeTag = NO_TAG,
            moreActionsEnabled = true,
        )
        // The base for the later live tennis headers as well, which inherit its lastPlay and
        // currentNeededSkills.
        val LiveBaseball = StandardPreGame.copy(
            eventStatus = LIVE,
            scores = listOf("3", "10"),
            notableScores = listOf("(1-2-0)", "(1-3-1)"),
            inningDetails = "B1",
            lastPlay = "6-3",
            currentNeededSkills = listOf(CurrentNeededSkill.Both),
        )

        val liveBaseBallWithInningNumbers = LiveBaseball.copy(inningDetails = "Top 1")
        val liveBaseballHeaderWithLongNameAndLineScore = LiveBaseball.copy(
            teamNames = listOf("Denver", "Pittsburgh Pirates"),
            scores = listOf("10", "10"),
        )

        val BaseballHeaderWithLongName = LiveBaseball.copy(
            teamNames = listOf("Denver", "Black Sox Baseball Team"),
        )

        // Inherits everything else from LiveBaseball, including the team names Boston and Miami,
        // inningDetails "B1" and lastPlay "6-3". Only the scores and framework change to tennis.
        val LiveTennisHeader = LiveBaseball.copy(
            scores = listOf("5", "10"),
            notableScores = listOf("(0-1-0)", "(1-0-0)"),
            scoreboardFramework = TENNIS,
        )

        // Same baseball base as LiveTennisHeader, but with four names in teamNames while scores
        // and notableScores still hold two entries each.
        val LiveDoublesTennisHeader = LiveBaseball.copy(
            teamNames = listOf("H Haas", "M Sekulic", "D Vavassori", "L Tirante"),
            scores = listOf("5", "10"),
            notableScores = listOf("(0-0-1)", "(0-1-0)"),
            scoreboardFramework = TENNIS,
        )

        val TournamentPreGame = HeroEventChipViewData(
            gameKey = GAME_EVENT_KEY,
            teamNames = listOf("2025 French Open"),
            dateTime = eventDateTime,
            eventStatus = PRE_GAME,
            scoreboardFramework = TENNIS,
            eventTypeTag = NO_TAG,
            moreActionsEnabled = true,
        )

        val TournamentPreGameLong = TournamentPreGame.copy(
            teamNames = listOf(
                "2025 Valspar Abierto De Catalunya Voltran Challenger Using The Old Title That Doesn't Matter",
            ),
        )

        val LiveFootball = HeroEventChipViewData(
            gameKey = GAME_EVENT_KEY,
            teamNames = listOf("Winnipeg", "Toronto"),
            dateTime = eventDateTime,
            eventStatus = LIVE,
            scoreboardFramework = FOOTBALL,
            eventTypeTag = NO_TAG,
            moreActionsEnabled = true,
            scores = listOf("51", "62"),
            notableScores = listOf("(21-0)", "(21-7)"),
            inningDetails = "4T-1st",
            lastPlay = "14 - 5 YD",
            currentNeededSkills = listOf(CurrentNeededSkill.Both),
        )

        // A single team name with a leading space, kept as written, and a single score, unlike the
        // two-sided chips.
        val MastersLive = HeroEventChipViewData(
            gameKey = GAME_EVENT_KEY,
            teamNames = listOf(" Masters Last round"),
            dateTime = eventDateTime,
            eventStatus = LIVE,
            scoreboardFramework = null,
            eventTypeTag = "Nuevos deportes",
            moreActionsEnabled = true,
            scores = listOf("71"),
            inningDetails = "Round F",
        )

        // Copies LiveFootball, so it keeps the football notableScores, inningDetails, lastPlay and
        // currentNeededSkills. Only scores is cleared, to an empty list rather than null.
        val SoccerUpcoming = LiveFootball.copy(
            eventStatus = PRE_GAME,
            scoreboardFramework = FOOTBALL,
            teamNames = listOf("Rangers", "Hearts"),
            scores = listOf(),
        )

        // notableScores is set to null here, not to an empty list, so this mock covers the null
        // case.
        val SoccerLive = SoccerUpcoming.copy(
            teamNames = listOf("Valencia", "FK Petrocub Hincesti De Moldova hguy"),
            dateTime = eventDateTime,
            eventStatus = LIVE,
            scores = listOf("1", "0"),
            notableScores = null,
            inningDetails = "1st Half",
        )

        // The shootout result is carried inside the score string, e.g. "1(5)" against "0(7)", not
        // in a separate field.
        val SoccerLiveWithPenalty = SoccerLive.copy(
            teamNames = listOf("Valencia", "Segovia De Moldova"),
            scores = listOf("1(5)", "0(7)"),
        )
    }

    object SchedulePage {
        val MatchEventPreGame = baseMatchEventViewData
            .copy(gameKey = GAME_EVENT_KEY, eventStatus = PRE_GAME)
        val TennisEventLive = baseMatchEventViewData
            .copy(
                gameKey = GAME_EVENT_KEY,
                eventStatus = LIVE,
                scoreboardFramework = TENNIS,
                scores = listOf("5", "7"),
                notableScores = listOf("(3-0-1)", "(4-1-0)"),
                teamNames = listOf("Denis Shapovalov"),
            )
        val SoccerEventLive = baseMatchEventViewData
            .copy(
                gameKey = GAME_EVENT_KEY,
                eventStatus = LIVE,
                scoreboardFramework = FOOTBALL,
                scores = listOf("6", "7"),
                notableScores = listOf("(4-0-2)", "(2-1-4)"),
            )
        val AmFootballEventLive = baseMatchEventViewData
            .copy(
                gameKey = GAME_EVENT_KEY,
                eventStatus = LIVE,
                scoreboardFramework = FOOTBALL,
                scores = listOf("6", "7"),
                notableScores = listOf("(4-0-2)", "(2-1-4)"),
                lastPlay = "14 - 5 YD",
            )
        val BaseballEventLive = baseMatchEventViewData
            .copy(
                gameKey = GAME_EVENT_KEY,
                eventStatus = LIVE,
                scoreboardFramework = BASE_BALL,
                scores = listOf("7", "6"),
                notableScores = listOf("(2-15-5)", "(31-6-3)"),
                teamNames = listOf("Los Angeles Dodgers"),
            )
        /**
         * A getter rather than a stored value, so every read builds a fresh
         * TournamentEventChipViewData. The tournament mocks below each copy their own instance of
         * it.
         */
        private val tournamentEventChipViewData
            get() = TournamentEventChipViewData(
                gameKey = GAME_EVENT_KEY,
                eventName = "Barbados 4",
                dateRange = "16 June - 23 June",
                eventKey = EventKey(),
                eventStatus = PRE_GAME,
            )
        /**
         * eventStatus stays PRE_GAME from the base; only the event key is replaced.
         */
        val TournamentPregame = tournamentEventChipViewData.copy(
            eventKey = EventKey(
                gameKey = GAME_EVENT_KEY,
                gameEventProviderKey = GAME_EVENT_PROVIDER_KEY,
                scoreboardGameEventProviderKey = MATCH_BY_MATCH_EVENT_PROVIDER_KEY,
                scoreboardStatsProviderKey = GUIDS_EVENT_PROVIDER_KEY,
                gameEventTitle = "Monday Night Football",
            ),
        )
        val TournamentLive = tournamentEventChipViewData
            .copy(
                eventStatus = LIVE,
                liveSingleDrawId = "TRU_43525234_SNGL",
                eventKey = mastersEventKey,
                eventName = "2025 French Open",
            )
        /**
         * trimIndent drops the first and last blank lines and the common indentation, leaving a
         * nine-line name that starts "GGFocus\ngoes to".
         */
        val TournamentLiveLongTitle = tournamentEventChipViewData
            .copy(
                eventStatus = LIVE,
                eventName = """
                GGFocus
                goes to
                Wayfarer!
                A
                teldweller
                saved
                in
                the
                yesteryear...
            """.trimIndent(),
            )
    }
}
