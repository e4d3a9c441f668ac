/*
 * Builds the header view data for a two-participant match chip. It orders the participants, works
 * out scores, line scores, pre-game odds, names, icons, colours and indicators, and then packs
 * them into the EventChipHeader variant that matches the EventChipType. invoke is the only entry
 * point, and the class keeps no mutable state of its own, so each call depends only on its
 * arguments, the injected providers and the current feature flags. Data moves from
 * SportingEventData and SportingEventMarkets through the private helpers into two
 * EventChipParticipantGroup rows and one scores block, and the final when decides which of these
 * each chip type keeps. The awayAtHomeEvent flag swaps which participant, score, red-card count
 * and indicator side lands in the top row.
 */
package com.welbezo.shared.creator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.commonmarketui.model.display.BetBoxTopDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.EventCtaItem
import com.welbezo.shared.commonmarketui.model.display.providers.EventFooterMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderLeftMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderMetaDataItemsProvider
import com.welbezo.shared.commonmarketui.model.display.providers.LineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantIndicatorProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantMetadataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantNameProvider
import com.welbezo.shared.commonmarketui.model.display.usecase.TotalScoreUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getParticipantIcon
import com.welbezo.shared.commonmarketui.model.display.utils.getScores
import com.welbezo.shared.commonmarketui.model.display.utils.getTeamParticipantName
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.rowComponentViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupWithActionBuilder
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.usecase.stats.StatsEntryPointUseCase
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toGameDay
import com.welbezo.shared.core.extensions.toGameTime
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipCtaViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.MarketInfo
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.PenaltyIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.eventpreview.model.TrailingTruncationType
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardConfig
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.odds.domain.OddsActions
import unnamed.EventMetadataSource
import unnamed.LeagueScoreboardConfigProvider

/**
 * Implements TeamEventHeaderCreator by combining the injected providers. getLeagueScoreboardConfig
 * is typed as EventMetadataSource, but invoke casts it to LeagueScoreboardConfigProvider for
 * EventTab and LeagueScoreBoard chips. For those chip types the injected instance must be that
 * provider, or the cast throws ClassCastException.
 */
class DefaultTeamEventHeaderCreator(
    private val leftMetaDataProvider: EventHeaderLeftMetaDataProvider,
    private val eventHeaderMetaDataItemsProvider: EventHeaderMetaDataItemsProvider,
    private val lineScoresProvider: LineScoresProvider,
    private val totalScoreUseCase: TotalScoreUseCase,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val participantIndicatorProvider: ParticipantIndicatorProvider,
    private val eventFooterMetaDataProvider: EventFooterMetaDataProvider,
    private val participantNameProvider: ParticipantNameProvider,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val getLeagueScoreboardConfig: EventMetadataSource,
    private val participantMetadataProvider: ParticipantMetadataProvider,
    private val followLiveHelper: FollowLiveHelper,
    private val statsEntryPointUseCase: StatsEntryPointUseCase,
) : TeamEventHeaderCreator {

    /**
     * Fallback colours, used when a style-template field is null. LOSING_TEXT_COLOR is also the
     * fixed colour for ranks and the "at"/"vs" separator, and the default colour for event notes
     * and market odds.
     */
    companion object {
        private const val LOSING_TEXT_COLOR = "#8CFFFFFF"
        private const val WINNING_TEXT_COLOR = "#FFFFFF"
    }

    /**
     * Decides whether line scores are requested for the current page. Because && binds tighter
     * than ||, this reads as three alternatives. The first is SEP, MYBETS or STATS, but only with
     * metadata enabled. The second is SWITCHER_BOTTOM_SHEET, always. The third is SCHEDULE or
     * SCHEDULE_LIVE with a sub-tab that is non-empty and not "Main". Example: SCHEDULE with
     * subTabName "Main" gives false, and so does a null subTabName.
     */
    private fun areScoresNeeded(
        betAnalyticContext: BetAnalyticContext,
        isEventMetaDataEnabled: Boolean
    ): Boolean =
        betAnalyticContext.page in listOf(BetPage.SEP, BetPage.MYBETS, BetPage.STATS) && isEventMetaDataEnabled ||
                (betAnalyticContext.page == BetPage.SWITCHER_BOTTOM_SHEET) ||
                (
                        (
                                betAnalyticContext.page == BetPage.SCHEDULE_LIVE ||
                                        betAnalyticContext.page == BetPage.SCHEDULE
                                ) &&
                                betAnalyticContext.subTabName?.isNotEmpty() == true &&
                                betAnalyticContext.subTabName != "Main"
                        )

    /**
     * Returns the away side's number for the score column and the row's right-hand text. Normally
     * this is scoreStateData.awayScore, which may be null and then makes the total column empty.
     */
    private fun awayScore(
        event: SportingEventData.MatchSportingEvent,
        isMetaDataEnabled: Boolean
    ): Int? =
        event.scoreStateData.awayScore.let {
            // A live tennis event with metadata enabled swaps in the away player's points field in
            // place of awayScore. Any other sport or state keeps the plain score held in it.
            if (event.scoreStateData is SportingEventScoreStateData.TennisEventScoreData &&
                event.eventMatchState == SportingEventMatchState.LIVE && isMetaDataEnabled
            ) {
                (event.scoreStateData as SportingEventScoreStateData.TennisEventScoreData)
                    .awayPlayerScore.points
            } else {
                // it is the plain awayScore taken before the tennis check, so non-tennis, pre-game
                // and completed events fall through here unchanged.
                it
            }
        }

    /**
     * Event notes appear only when the eventNotesEnabled flag is on and the description has
     * non-whitespace text. The text uses the chip style's notes typography and colour, defaulting
     * to P4 and LOSING_TEXT_COLOR. Otherwise the result is null and the chip shows no notes.
     */
    private fun eventNotesTextItemViewData(
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType
    ): TextItemViewData? =
        if (featureFlagsDomainActions.featureFlags.eventNotesEnabled &&
            !event.description.isNullOrBlank()
        ) {
            // The let only unwraps the nullable description for the compiler; the blank check
            // above has already ruled out null.
            event.description?.let {
                TextItemViewData(
                    text = it,
                    typography = eventChipType.styleTemplate.eventNotesTypography ?: Typography.P4,
                    textColor = eventChipType.styleTemplate.eventNotesTextColor ?: LOSING_TEXT_COLOR
                )
            }
        } else {
            null
        }

    /**
     * Picks the participant's icon URL. League-scoreboard and event-tab chips ask the league
     * config and get null when no config was found. Other chips hide the icon for tennis scores
     * and otherwise pass imageUrl through as given.
     */
    private fun getParticipantIcon(
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType,
        imageUrl: String?,
        leagueScoreboardConfig: LeagueScoreboardConfig?
    ): String? {
        // The inner return exits the function directly, so for these two chip types the outer
        // if-expression's value is never used.
        return if (eventChipType is EventChipType.LeagueScoreBoard || eventChipType is EventChipType.EventTab) {
            return leagueScoreboardConfig?.getParticipantIcon(imageUrl)
        } else {
            // Tennis is detected here from scoreStateData, whereas getParticipantName checks
            // matchFormat, so the two helpers can treat the same event differently when those
            // fields disagree.
            if (event.scoreStateData is SportingEventScoreStateData.TennisEventScoreData) {
                null
            } else {
                imageUrl
            }
        }
    }

    /**
     * Chooses the raw name that participantNameProvider formats later. League-scoreboard and
     * event-tab chips defer to the league config and get null without one. Tennis formats use the
     * full name. Other formats prefer shortName and fall back to name when ifNotBlank rejects the
     * short name.
     */
    private fun getParticipantName(
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType,
        participant: ParticipantData?,
        leagueScoreboardConfig: LeagueScoreboardConfig?,
    ): String? {
        return if (eventChipType is EventChipType.LeagueScoreBoard || eventChipType is EventChipType.EventTab) {
            leagueScoreboardConfig?.getTeamParticipantName(participant)
        } else {
            if (event.matchFormat is SportingEventMatchFormat.TennisMatchFormat) {
                participant?.name
            } else {
                // Example: shortName "LAL" gives "LAL". A blank shortName falls through to name,
                // and a null participant gives null.
                participant?.shortName?.ifNotBlank() ?: participant?.name
            }
        }
    }

    /**
     * Mirror of awayScore for the home side. A live tennis event with metadata enabled uses the
     * home player's points field, and any other case keeps scoreStateData.homeScore.
     */
    private fun homeScore(
        event: SportingEventData.MatchSportingEvent,
        isMetaDataEnabled: Boolean
    ): Int? =
        event.scoreStateData.homeScore.let {
            if (event.scoreStateData is SportingEventScoreStateData.TennisEventScoreData &&
                event.eventMatchState == SportingEventMatchState.LIVE && isMetaDataEnabled) {
                (event.scoreStateData as SportingEventScoreStateData.TennisEventScoreData).homePlayerScore.points
            } else {
                it
            }
        }

    /**
     * Produces pre-game odds text for the top and bottom rows, in that order. Only
     * LeagueScoreBoard, EventTab and SwitcherChip chips get values; every other type gets a pair
     * of nulls. Selections are matched to rows by participantType, with id-based fallbacks when
     * one side has no match.
     */
    private fun participantMarketInfo(
        eventMarkets: SportingEventMarkets?,
        topParticipantData: ParticipantData?,
        bottomParticipantData: ParticipantData?,
        eventChipType: EventChipType
    ): Pair<MarketInfo?, MarketInfo?> {
        return if (eventChipType is EventChipType.LeagueScoreBoard ||
            eventChipType is EventChipType.EventTab ||
            eventChipType is EventChipType.SwitcherChip
        ) {
            // Takes the first selection whose participantType equals the top participant's. With a
            // null participant, the comparison is against null, so it matches a selection whose
            // participantType is null.
            var topParticipantSelection = eventMarkets?.selections?.firstOrNull {
                it.participantType == topParticipantData?.participantType
            }

            // The bottom row is matched by participantType in the same way. It is a val because
            // its fallback is stored separately in updatedBottomParticipantSelection.
            val bottomParticipantSelection = eventMarkets?.selections?.firstOrNull {
                it.participantType == bottomParticipantData?.participantType
            }

            // a missing side falls back to the first selection that is not the other side's
            if (topParticipantSelection == null && bottomParticipantSelection != null) {
                topParticipantSelection = eventMarkets?.selections?.firstOrNull {
                    it.id != bottomParticipantSelection.id
                }
            }

            // Symmetric fallback for a missing bottom match: it takes the first selection whose id
            // differs from the top's. When neither side matched, both stay null and both rows show
            // "--".
            val updatedBottomParticipantSelection = bottomParticipantSelection ?: topParticipantSelection?.let { topSelection ->
                eventMarkets?.selections?.firstOrNull { selection ->
                    selection.id != topSelection.id
                }
            }

            // Both rows reuse this typography and colour pair, taken from the style template with
            // P3 and LOSING_TEXT_COLOR as defaults.
            val topParticipantText = eventChipType.styleTemplate.marketInfoTypography ?: Typography.P3
            val topParticipantColor = eventChipType.styleTemplate.marketInfoTextColor ?: LOSING_TEXT_COLOR

            // Three outcomes per row. An ACTIVE selection shows odds text. A selection in any
            // other state shows "--". No selection at all also shows "--".
            val topParticipant = topParticipantSelection?.let { selectionData ->
                when (selectionData.state) {
                    SelectionStateName.ACTIVE -> {
                        // Moneyline markets, both two-way and three-way, are formatted by
                        // oddsActions. Every other market type uses betBoxTopDisplayCreator and
                        // falls back to an empty string when it returns null.
                        val oddsDisplay = when (selectionData.marketType) {
                            MarketTypeName.MONEYLINE, MarketTypeName.MONEYLINE_3WAY -> {
                                oddsActions.getOddsDisplay(selectionData)
                            }
                            else -> {
                                betBoxTopDisplayCreator.create(selectionData) ?: ""
                            }
                        }
                        MarketInfo(
                            marketText = TextItemViewData(
                                text = oddsDisplay,
                                typography = topParticipantText,
                                textColor = topParticipantColor
                            )
                        )
                    }
                    else -> {
                        // Suspended or otherwise inactive selections keep their slot but show "--"
                        // rather than stale odds.
                        MarketInfo(
                            marketText = TextItemViewData(
                                text = "--",
                                typography = topParticipantText,
                                textColor = topParticipantColor
                            )
                        )
                    }
                }
            } ?: MarketInfo(
                marketText = TextItemViewData(
                    text = "--",
                    typography = topParticipantText,
                    textColor = topParticipantColor
                )
            )

            // Same ACTIVE / inactive / missing logic as the top row, applied to the bottom
            // selection after its fallback.
            val bottomParticipant = updatedBottomParticipantSelection?.let { selectionData ->
                when (selectionData.state) {
                    SelectionStateName.ACTIVE -> {
                        val oddsDisplay = when (selectionData.marketType) {
                            MarketTypeName.MONEYLINE, MarketTypeName.MONEYLINE_3WAY -> {
                                oddsActions.getOddsDisplay(selectionData)
                            }
                            else -> {
                                betBoxTopDisplayCreator.create(selectionData) ?: ""
                            }
                        }
                        MarketInfo(
                            marketText = TextItemViewData(
                                text = oddsDisplay,
                                typography = topParticipantText,
                                textColor = topParticipantColor
                            )
                        )
                    }
                    else -> {
                        MarketInfo(
                            marketText = TextItemViewData(
                                text = "--",
                                typography = topParticipantText,
                                textColor = topParticipantColor
                            )
                        )
                    }
                }
            } ?: MarketInfo(
                marketText = TextItemViewData(
                    text = "--",
                    typography = topParticipantText,
                    textColor = topParticipantColor
                )
            )

            // first is the top row and second the bottom row; invoke reads them in that order.
            topParticipant to bottomParticipant
        } else {
            // Chip types outside the three listed get no market info, so their rows omit odds even
            // before kickoff.
            null to null
        }
    }

    /**
     * Colours a participant's name. Only completed events get winner and loser colours, from the
     * style template with the companion constants as defaults. Any other state returns
     * teamNameDefaultColor, which can be null; callers then fall back to WINNING_TEXT_COLOR.
     */
    private fun participantTextColor(
        isTopParticipant: Boolean,
        topParticipantScore: Int,
        bottomParticipantScore: Int,
        event: SportingEventData,
        eventChipType: EventChipType,
    ): String? =
        (topParticipantScore >= bottomParticipantScore).let { isTopParticipantWinning ->
            val isBottomParticipantWinning = bottomParticipantScore >= topParticipantScore
            // The comparisons use >= on both sides, so a completed tie such as 2–2 marks both
            // participants as winning and gives both the winning colour.
            val winningTextColor = eventChipType.styleTemplate.winningTextColor ?: WINNING_TEXT_COLOR
            val losingTextColor = eventChipType.styleTemplate.losingTextColor ?: LOSING_TEXT_COLOR

            when (event.eventMatchState) {
                SportingEventMatchState.COMPLETED -> {
                    // The inner if picks which winning flag applies to this row; isTopParticipant
                    // true reads the top flag.
                    if (if (isTopParticipant) isTopParticipantWinning else isBottomParticipantWinning) {
                        winningTextColor
                    } else {
                        losingTextColor
                    }
                }
                else -> {
                    eventChipType.styleTemplate.teamNameDefaultColor
                }
            }
        }

    /**
     * Expands a red-card count into one RED indicator per card. Example: 2 gives [RED, RED], 0
     * gives null, and a negative count gives an empty list because the range is empty.
     */
    private fun redCardIndicator(redCards: Int): List<PenaltyIndicator>? =
        if (redCards != 0) (0 until redCards).map { PenaltyIndicator.RED } else null

    /**
     * Tennis and table tennis always get line-score columns, whatever areScoresNeeded decides for
     * the page.
     */
    private fun shouldShowLineScores(sportingEvent: SportingEventScoreStateData): Boolean =
        sportingEvent is SportingEventScoreStateData.TennisEventScoreData ||
                sportingEvent is SportingEventScoreStateData.TableTennisEventScoreData

    /**
     * The possession or serve indicator is suppressed for completed events. It is also suppressed
     * for league-scoreboard and event-tab rows whose title, market text and score text are all
     * null or blank, so an empty row shows no indicator. Every other non-completed case returns
     * true.
     */
    private fun showPossessionIndicator(
        eventChipType: EventChipType,
        participantTitle: String?,
        marketInfo: MarketInfo?,
        scoreText: TextItemViewData?,
        sportingEventMatchState: SportingEventMatchState
    ): Boolean =
        (
                sportingEventMatchState != SportingEventMatchState.COMPLETED &&
                        !(
                                (eventChipType is EventChipType.LeagueScoreBoard || eventChipType is EventChipType.EventTab) &&
                                        !participantTitle.isNotNullOrBlank() &&
                                        !marketInfo?.marketText?.text.isNotNullOrBlank() &&
                                        !scoreText?.text.isNotNullOrBlank()
                                )
                )

    /**
     * Builds the total-score column, with the top score first. Styling depends on the chip type.
     * The scores arrive already ordered for the rows, because invoke passes the away-at-home score
     * as top. Each text comes from totalScoreUseCase, which turns the integer into display text
     * for the given score state.
     */
    private fun totalScoreColumn(
        eventChipType: EventChipType,
        topParticipantScore: Int,
        bottomParticipantScore: Int,
        event: SportingEventData.MatchSportingEvent
    ): ScoresColumn = when (eventChipType) {
        is EventChipType.Match,
        is EventChipType.SwitcherChip,
        is EventChipType.Regular,
        is EventChipType.Hero -> {
            // The id embeds the hash of the score text, so it changes whenever the displayed score
            // changes. Colour comes from totalScoreColumnTextColor, and a tie counts as winning
            // for both rows.
            val topParticipant =
                totalScoreUseCase.invoke(event.scoreStateData, topParticipantScore).let { score ->
                    TextItemViewData(
                        text = score,
                        id = "event-chip-score-top-${score.hashCode()}",
                        typography = eventChipType.styleTemplate.totalScoresTextTypography,
                        textColor = totalScoreColumnTextColor(
                            event,
                            topParticipantScore >= bottomParticipantScore
                        )
                    )
                }

            val bottomParticipant =
                totalScoreUseCase.invoke(event.scoreStateData, bottomParticipantScore).let { score ->
                    TextItemViewData(
                        text = score,
                        id = "event-chip-score-bottom-${score.hashCode()}",
                        typography = eventChipType.styleTemplate.totalScoresTextTypography,
                        textColor = totalScoreColumnTextColor(
                            event,
                            bottomParticipantScore >= topParticipantScore
                        )
                    )
                }

            // Baseball is the only sport here that gets a header cell above the totals; every
            // other sport gets a null header.
            val isBaseball = event.scoreStateData is SportingEventScoreStateData.BaseballEventScoreData

            ScoresColumn(
                scores = listOf(topParticipant, bottomParticipant),
                header = if (isBaseball) {
                    TextItemViewData(
                        text = "T",
                        typography = Typography.P4_Strong,
                        textColor = "#8CFFFFFF"
                    )
                } else {
                    null
                }
            )
        }

        is EventChipType.LeagueScoreBoard -> {

            // League-scoreboard colours ignore the style template. Completed events colour by
            // result, with a tie marking both rows as winning. Pre-game uses its own fixed colour,
            // and live uses WINNING_TEXT_COLOR.
            val topScore =
                totalScoreUseCase.invoke(event.scoreStateData, topParticipantScore).let { score ->
                    TextItemViewData(
                        text = score,
                        id = "event-chip-score-top-${score.hashCode()}",
                        typography = eventChipType.styleTemplate.totalScoresTextTypography,
                        textColor = when (event.eventMatchState) {
                            SportingEventMatchState.COMPLETED -> {
                                if (topParticipantScore >= bottomParticipantScore) WINNING_TEXT_COLOR
                                else LOSING_TEXT_COLOR
                            }
                            // This when covers COMPLETED, PREGAME and LIVE with no else branch, so
                            // it compiles only while the match state has exactly those three
                            // values.
                            SportingEventMatchState.PREGAME -> "#BFFFFFFF"
                            SportingEventMatchState.LIVE -> WINNING_TEXT_COLOR
                        }
                    )
                }

            val bottomScore =
                totalScoreUseCase.invoke(event.scoreStateData, bottomParticipantScore)
                    .let { score ->
                        TextItemViewData(
                            text = score,
                            id = "event-chip-score-bottom-${score.hashCode()}",
                            typography = eventChipType.styleTemplate.totalScoresTextTypography,
                            textColor = when (event.eventMatchState) {
                                SportingEventMatchState.COMPLETED -> {
                                    if (bottomParticipantScore >= topParticipantScore) WINNING_TEXT_COLOR
                                    else LOSING_TEXT_COLOR
                                }
                                SportingEventMatchState.PREGAME -> "#BFFFFFFF"
                                SportingEventMatchState.LIVE -> WINNING_TEXT_COLOR
                            }
                        )
                    }

            ScoresColumn(
                scores = listOf(topScore, bottomScore)
            )
        }

        is EventChipType.Tournament,
        is EventChipType.TournamentSwitcherChip -> {
            // Tournament chips show no total scores and turn off the black background box.
            ScoresColumn(
                scores = listOf(),
                blackBackgroundBox = false
            )
        }

        is EventChipType.EventTab -> {
            // Event-tab chips colour completed results with the style's winning and losing
            // colours. Any other state uses totalScoresTextColor. All three fall back to the
            // companion constants.
            val totalScoresTextColor = eventChipType.styleTemplate.totalScoresTextColor ?: WINNING_TEXT_COLOR
            val winningTextColor = eventChipType.styleTemplate.winningTextColor ?: WINNING_TEXT_COLOR
            val losingTextColor = eventChipType.styleTemplate.losingTextColor ?: LOSING_TEXT_COLOR

            val topParticipant =
                totalScoreUseCase.invoke(event.scoreStateData, topParticipantScore).let { score ->
                    TextItemViewData(
                        text = score,
                        id = "event-chip-score-top-${score.hashCode()}",
                        typography = eventChipType.styleTemplate.totalScoresTextTypography,
                        textColor = when (event.eventMatchState) {
                            SportingEventMatchState.COMPLETED -> {
                                if (topParticipantScore >= bottomParticipantScore) winningTextColor
                                else losingTextColor
                            }
                            else -> totalScoresTextColor
                        },
                    )
                }

            val bottomParticipant =
                totalScoreUseCase.invoke(event.scoreStateData, bottomParticipantScore)
                    .let { score ->
                        TextItemViewData(
                            text = score,
                            id = "event-chip-score-bottom-${score.hashCode()}",
                            typography = eventChipType.styleTemplate.totalScoresTextTypography,
                            textColor = when (event.eventMatchState) {
                                SportingEventMatchState.COMPLETED -> {
                                    if (bottomParticipantScore >= topParticipantScore) winningTextColor
                                    else losingTextColor
                                }
                                else -> totalScoresTextColor
                            },
                        )
                    }
            // Unlike the Regular group, EventTab passes no baseball header, so the ScoresColumn
            // default applies.
            ScoresColumn(
                scores = listOf(topParticipant, bottomParticipant)
            )
        }
        is EventChipType.Condensed,
        is EventChipType.Marquee -> {
            // Condensed and Marquee chips colour by result only when completed and use
            // WINNING_TEXT_COLOR otherwise. Their score texts are built without an id.
            val topParticipant =
                totalScoreUseCase.invoke(event.scoreStateData, topParticipantScore).let { score ->
                    TextItemViewData(
                        text = score,
                        typography = eventChipType.styleTemplate.totalScoresTextTypography,
                        textColor = when (event.eventMatchState) {
                            SportingEventMatchState.COMPLETED -> {
                                if (topParticipantScore >= bottomParticipantScore) WINNING_TEXT_COLOR
                                else LOSING_TEXT_COLOR
                            }
                            else -> WINNING_TEXT_COLOR
                        }
                    )
                }

            val bottomParticipant =
                totalScoreUseCase.invoke(event.scoreStateData, bottomParticipantScore)
                    .let { score ->
                        TextItemViewData(
                            text = score,
                            typography = eventChipType.styleTemplate.totalScoresTextTypography,
                            textColor = when (event.eventMatchState) {
                                SportingEventMatchState.COMPLETED -> {
                                    if (bottomParticipantScore >= topParticipantScore) WINNING_TEXT_COLOR
                                    else LOSING_TEXT_COLOR
                                }
                                else -> WINNING_TEXT_COLOR
                            }
                        )
                    }
            ScoresColumn(
                scores = listOf(topParticipant, bottomParticipant)
            )
        }
    }

    /**
     * Colour of a total-score cell. Table tennis keeps a separate palette for completed events, in
     * which the winner gets LOSING_TEXT_COLOR and the loser a fixed literal colour. Every other
     * sport uses the winner and loser constants. Any non-completed event uses WINNING_TEXT_COLOR.
     */
    private fun totalScoreColumnTextColor(event: SportingEventData, forWinner: Boolean) = when {
        event.scoreStateData is SportingEventScoreStateData.TableTennisEventScoreData -> {
            when (event.eventMatchState) {
                SportingEventMatchState.COMPLETED -> if (forWinner) LOSING_TEXT_COLOR else "#40FFFFFF"
                else -> WINNING_TEXT_COLOR
            }
        }
        else -> {
            when (event.eventMatchState) {
                SportingEventMatchState.COMPLETED -> if (forWinner) WINNING_TEXT_COLOR else LOSING_TEXT_COLOR
                else -> WINNING_TEXT_COLOR
            }
        }
    }

    /**
     * Builds the full header in a fixed order. It extracts option flags and reads the league
     * config, orders the participants, and derives the scores and the scores block. It then builds
     * each participant row and finally wraps everything in the chip-type-specific header.
     * createBetTable is a lambda so that only the Match branch pays for building a bet table.
     */
    override fun invoke(
        event: SportingEventData.MatchSportingEvent,
        eventMarkets: SportingEventMarkets?,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        betCounterContextData: BetCounterData?,
        prefixedMetadataItems: List<String>,
        ctaItems: List<EventCtaItem>?,
        streamAvailable: Boolean,
        isSelected: Boolean,
        eventChipWidth: Double,
        createBetTable: () -> EventChipBetTable?,
    ): EventChipHeader {
        // "ranking" and "record" in prefixedMetadataItems act as switches rather than displayable
        // text. They turn on the rank cell and the record metadata, and are removed from the list
        // below.
        val showRank = prefixedMetadataItems.contains("ranking")
        val showRecord = prefixedMetadataItems.contains("record")
        // Example: ["ranking", "Week 3", "record"] sets both flags and leaves ["Week 3"].
        // Condensed and Marquee chips prepend that remainder to their metadata row.
        val updatedPrefixedMetadataItems = prefixedMetadataItems.filterNot {
            it == "ranking" ||
                    it == "record"
        }
        // The league config is looked up by sport and league name only for event-tab and
        // league-scoreboard chips. It may be null, in which case names, icons and league scores
        // for those chips resolve to null.
        val leagueScoreboardConfig =
            if (eventChipType is EventChipType.EventTab || eventChipType is EventChipType.LeagueScoreBoard) {
                (getLeagueScoreboardConfig as LeagueScoreboardConfigProvider).findConfig(
                    event.sport,
                    event.leagueName,
                )
            } else {
                null
            }

        // away at home implementation
        val (topParticipantIndex, bottomParticipantIndex) = if (event.awayAtHomeEvent) 1 to 0 else 0 to 1

        // The separator text appears only when the event is neither live nor completed, so it is
        // pre-game only. It is "at" for away-at-home events and "vs" otherwise, and only the top
        // row carries it.
        val isAwayAtHomeTextDisplayable = event.eventMatchState == SportingEventMatchState.LIVE || event.eventMatchState == SportingEventMatchState.COMPLETED

        // separation top and bottom participant
        val topParticipantSeparationValue =
            if (isAwayAtHomeTextDisplayable) null else if (event.awayAtHomeEvent) "at" else "vs"

        // top and bottom participants
        val topParticipant = event.participants.getOrNull(topParticipantIndex)
        // getOrNull tolerates events with fewer than two participants; the missing row then gets
        // null names, icons and ranks instead of throwing.
        val bottomParticipant = event.participants.getOrNull(bottomParticipantIndex)

        // scores
        val areScoresDisplayable =
            event.scoreStateData !is SportingEventScoreStateData.None
        // Tennis-specific name formatting applies only when the event has tennis score data and
        // the tennisPlayerNameFormattingEnabled flag is on. The result is passed to
        // participantNameProvider for both rows.
        val tennisScoreToDisplay =
            event.scoreStateData is SportingEventScoreStateData.TennisEventScoreData &&
                    featureFlagsDomainActions.featureFlags.tennisPlayerNameFormattingEnabled
        // awayAtHomeScore belongs to the top row and nonAwayAtHomeScore to the bottom. Example: in
        // an away-at-home event the away score goes on top; otherwise the home score does.
        // areScoresDisplayable doubles as the metadata switch that enables tennis points.
        val awayAtHomeScore = if (event.awayAtHomeEvent) awayScore(event, areScoresDisplayable) else homeScore(event, areScoresDisplayable)
        val nonAwayAtHomeScore = if (event.awayAtHomeEvent) homeScore(event, areScoresDisplayable) else awayScore(event, areScoresDisplayable)

        // The total column is built only when both scores are present. Otherwise it has an empty
        // score list, which Condensed, Hero, Match and Switcher chips later treat as "no scores".
        val totalScoreColumn = if (awayAtHomeScore != null && nonAwayAtHomeScore != null) {
            totalScoreColumn(eventChipType, awayAtHomeScore, nonAwayAtHomeScore, event)
        } else {
            ScoresColumn(listOf())
        }

        // participant's market info
        val participantsMarketInfo = if (event.eventMatchState == SportingEventMatchState.PREGAME) {
            // Odds are fetched only before the game; live and completed events get null market
            // info in both rows.
            participantMarketInfo(eventMarkets, topParticipant, bottomParticipant, eventChipType)
        } else {
            null
        }

        // Line scores
        val areScoresHidden = event.eventMatchState == SportingEventMatchState.PREGAME
        // Three cases. Pre-game gives no scores block at all. When neither the page requires line
        // scores nor the sport forces them, the block holds only totals. Otherwise line-score
        // columns come from lineScoresProvider, with null treated as an empty list.
        val eventChipTypeLiveScores =
            if (areScoresHidden) {
                null
            } else if (!areScoresNeeded(
                    betAnalyticContext,
                    areScoresDisplayable
                ) && !shouldShowLineScores(event.scoreStateData)
            ) {
                EventChipScoresViewData(
                    lineScoreColumns = listOf(),
                    totalScores = totalScoreColumn,
                )
            } else {
                EventChipScoresViewData(
                    lineScoreColumns = lineScoresProvider.invoke(
                        eventChipType,
                        event.scoreStateData,
                        event.awayAtHomeEvent,
                        event.matchFormat
                    ) ?: listOf(),
                    totalScores = totalScoreColumn,
                )
            }

        // top participant's properties
        val topParticipantTitle =
            participantNameProvider.invoke(
                event.matchFormat,
                getParticipantName(event, eventChipType, topParticipant, leagueScoreboardConfig),
                tennisScoreToDisplay,
                true
            )
        // Both rows pass the scores in the same top-then-bottom order and let the isTopParticipant
        // flag choose which side's result applies. Missing scores count as 0, so a completed event
        // with no scores colours both rows as winners.
        val topParticipantTextColor = participantTextColor(
            true,
            awayAtHomeScore ?: 0,
            nonAwayAtHomeScore ?: 0,
            event,
            eventChipType
        )
        // League-formatted scores are computed here only to decide whether each row has score text
        // for showPossessionIndicator. The League and EventTab branches recompute the same value
        // for display.
        val leagueScoreboardScores = leagueScoreboardConfig?.let { config ->
            config.getScores(
                eventChipTypeLiveScores,
                event.scoreStateData,
            )
        }
        val topParticipantMarketInfo = participantsMarketInfo?.first
        // Index 0 of the league total scores is the top row's score text, and index 1 is used for
        // the bottom row.
        val topParticipantPossessionIndicator = showPossessionIndicator(
            eventChipType,
            topParticipantTitle,
            topParticipantMarketInfo,
            leagueScoreboardScores?.totalScores?.scores?.getOrNull(0),
            event.eventMatchState
        )

        // Abbreviation text falls back from abbrev to shortName to name, skipping values that
        // ifNotBlank rejects. styledAbbreviation is built only when the chosen value is not null
        // or blank.
        val topParticipantDisplayName =
            topParticipant?.abbrev?.ifNotBlank() ?: topParticipant?.shortName?.ifNotBlank() ?: topParticipant?.name

        // The metadata provider returns the top and bottom subtitles together. showRecord tells it
        // whether record text was requested.
        val (topParticipantMetadata, bottomParticipantMetadata) = participantMetadataProvider.invoke(
            topParticipant,
            bottomParticipant,
            eventChipType,
            showRecord,
            event.eventMatchState
        )

        // Ranks are shown only when "ranking" was requested. Each present rank is rendered through
        // toInt(), so it prints as a whole number; a participant without a rank gets no rank cell.
        val (topParticipantRank, bottomParticipantRank) = if (showRank) {
            val topRank = topParticipant?.rank?.let {
                TextItemViewData(
                    text = it.toInt().toString(),
                    typography = Typography.P5,
                    textColor = LOSING_TEXT_COLOR
                )
            }
            val bottomRank = bottomParticipant?.rank?.let {
                TextItemViewData(
                    text = it.toInt().toString(),
                    typography = Typography.P5,
                    textColor = LOSING_TEXT_COLOR
                )
            }
            topRank to bottomRank
        } else {
            null to null
        }

        // The top row is a single-item group. Its name colour comes from participantTextColor,
        // with WINNING_TEXT_COLOR used when that returns null.
        val topParticipantData =
            EventChipParticipantGroup(
                participants = listOf(
                    EventChipParticipantItem(
                        icon = getParticipantIcon(event, eventChipType, topParticipant?.imageUrl, leagueScoreboardConfig),
                        title = topParticipantTitle.orEmpty(),
                        styledTitle = topParticipantTitle.asTextItemViewData(
                            typography = eventChipType.styleTemplate.teamNameTypography,
                            textColor = topParticipantTextColor ?: WINNING_TEXT_COLOR
                        ),
                        secondaryTitle = topParticipantSeparationValue,
                        styledSecondaryTitle = topParticipantSeparationValue?.asTextItemViewData(
                            typography = eventChipType.styleTemplate.secondaryTitleTypography,
                            textColor = LOSING_TEXT_COLOR
                        ),
                        ranking = topParticipantRank,
                        subtitle = topParticipantMetadata,
                        abbreviation = topParticipantDisplayName,
                        styledAbbreviation = topParticipantDisplayName.takeIf { it.isNotNullOrBlank() }?.asTextItemViewData(
                            typography = eventChipType.styleTemplate.teamNameTypography,
                            textColor = topParticipantTextColor ?: WINNING_TEXT_COLOR
                        ),
                        rightText = when (event.eventMatchState) {
                            // Pre-game rows show an empty right-hand text instead of a score.
                            SportingEventMatchState.PREGAME -> ""
                            else -> {
                                // An event with score state None shows an empty string. Otherwise
                                // the text is the top row's score as a string, or null when that
                                // score is missing.
                                if (event.scoreStateData == SportingEventScoreStateData.None) "" else {
                                    if (event.awayAtHomeEvent) awayScore(event, areScoresDisplayable)?.toString()
                                    else homeScore(event, areScoresDisplayable)?.toString()
                                }
                            }
                        },
                        boldTitle = when (event.eventMatchState) {
                            // Completed events bold only the side with the higher or equal score,
                            // so a tie bolds both; all other states bold every title.
                            SportingEventMatchState.COMPLETED -> (awayAtHomeScore ?: 0) >= (nonAwayAtHomeScore ?: 0)
                            else -> true
                        },
                        indicator = if (
                            areScoresDisplayable && topParticipantPossessionIndicator

                        ) {
                            // The indicator needs displayable scores and a possession check that
                            // passes. The boolean passed to the provider is the negation of
                            // awayAtHomeEvent, and the bottom row passes the opposite value.
                            participantIndicatorProvider.invoke(event.scoreStateData, !event.awayAtHomeEvent)
                        } else {
                            ParticipantIndicator.NONE
                        },
                        penaltyIndicator = if (event.scoreStateData is SportingEventScoreStateData.SoccerEventScoreData) {
                            // Each row shows the red cards of the participant it displays, so
                            // the sides swap with awayAtHomeEvent.
                            redCardIndicator(
                                if (event.awayAtHomeEvent) (event.scoreStateData as SportingEventScoreStateData.SoccerEventScoreData).awayRedCards
                                else (event.scoreStateData as SportingEventScoreStateData.SoccerEventScoreData).homeRedCards
                            )
                        } else {
                            null
                        },
                        trailingTruncationType = TrailingTruncationType.DOTS,
                        marketInfo = topParticipantMarketInfo
                    )
                )
            )

        // The bottom row's abbreviation text follows the same abbrev, shortName, name fallback as
        // the top row.
        val bottomParticipantDisplayName =
            bottomParticipant?.abbrev?.ifNotBlank() ?: bottomParticipant?.shortName?.ifNotBlank() ?: bottomParticipant?.name

        // The final false argument marks this as the bottom participant for
        // participantNameProvider.
        val bottomParticipantTitle =
            participantNameProvider.invoke(
                event.matchFormat,
                getParticipantName(event, eventChipType, bottomParticipant, leagueScoreboardConfig),
                tennisScoreToDisplay,
                false
            )

        // The score arguments keep the same top-then-bottom order as the top row; only
        // isTopParticipant changes.
        val bottomParticipantTextColor = participantTextColor(
            false,
            awayAtHomeScore ?: 0,
            nonAwayAtHomeScore ?: 0,
            event,
            eventChipType
        )

        val bottomParticipantMarketInfo = participantsMarketInfo?.second
        // The bottom row's possession check reads index 1 of the league total scores.
        val bottomParticipantPossessionIndicator = showPossessionIndicator(
            eventChipType,
            bottomParticipantTitle,
            bottomParticipantMarketInfo,
            leagueScoreboardScores?.totalScores?.scores?.getOrNull(1),
            event.eventMatchState
        )

        // The bottom row mirrors the top row with its sides swapped, and it never carries the
        // separator text.
        val bottomParticipantData = EventChipParticipantGroup(
            participants = listOf(
                EventChipParticipantItem(
                    icon = getParticipantIcon(event, eventChipType, bottomParticipant?.imageUrl, leagueScoreboardConfig),
                    title = bottomParticipantTitle.orEmpty(),
                    styledTitle = bottomParticipantTitle.asTextItemViewData(
                        typography = eventChipType.styleTemplate.teamNameTypography,
                        textColor = bottomParticipantTextColor ?: WINNING_TEXT_COLOR
                    ),
                    secondaryTitle = null,
                    styledSecondaryTitle = null,
                    ranking = bottomParticipantRank,
                    subtitle = bottomParticipantMetadata,
                    abbreviation = bottomParticipantDisplayName,
                    styledAbbreviation = bottomParticipantDisplayName.takeIf { it.isNotNullOrBlank() }?.asTextItemViewData(
                        typography = eventChipType.styleTemplate.teamNameTypography,
                        textColor = bottomParticipantTextColor ?: WINNING_TEXT_COLOR
                    ),
                    rightText = when (event.eventMatchState) {
                        SportingEventMatchState.PREGAME -> ""
                        else -> {
                            // Unlike the top row, there is no check for score state None here; the
                            // text is the bottom score as a string, or null when that score is
                            // missing.
                            if (event.awayAtHomeEvent) homeScore(event, areScoresDisplayable)?.toString()
                            else awayScore(event, areScoresDisplayable)?.toString()
                        }
                    },
                    boldTitle = when (event.eventMatchState) {
                        // Same tie rule as the top row, with the comparison reversed, so a
                        // completed tie bolds both rows.
                        SportingEventMatchState.COMPLETED -> (nonAwayAtHomeScore ?: 0) >= (awayAtHomeScore ?: 0)
                        else -> true
                    },
                    indicator = if (areScoresDisplayable && bottomParticipantPossessionIndicator) {
                        // This row passes awayAtHomeEvent itself, the opposite of the top row, so
                        // the two rows ask the provider for opposite sides.
                        participantIndicatorProvider.invoke(event.scoreStateData, event.awayAtHomeEvent)
                    } else {
                        ParticipantIndicator.NONE
                    },
                    penaltyIndicator = if (event.scoreStateData is SportingEventScoreStateData.SoccerEventScoreData) {
                        // The red-card sides are the reverse of the top row's choice, so each row
                        // still counts the cards of the participant it shows.
                        redCardIndicator(
                            if (event.awayAtHomeEvent) (event.scoreStateData as SportingEventScoreStateData.SoccerEventScoreData).homeRedCards
                            else (event.scoreStateData as SportingEventScoreStateData.SoccerEventScoreData).awayRedCards
                        )
                    } else {
                        null
                    },
                    trailingTruncationType = TrailingTruncationType.DOTS,
                    marketInfo = bottomParticipantMarketInfo
                )
            )
        )

        // Each chip type has its own header class. Most branches first ask
        // eventHeaderMetaDataItemsProvider for metadata and then keep it only when it is the
        // subtype they expect via as?; a different subtype yields null.
        return when (eventChipType) {
            is EventChipType.Regular -> {
                // This is the only branch that calls the metadata provider without the
                // areScoresDisplayable argument that the other branches pass positionally.
                val metadataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    betAnalyticContext = betAnalyticContext,
                )
                EventChipHeader.EventChipHeaderViewData(
                    eventChipId = event.id,
                    eventChipTopParticipantGroup = topParticipantData,
                    eventChipBottomParticipantGroup = bottomParticipantData,
                    eventChipScores = eventChipTypeLiveScores,
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                    null,
                    null,
                    leftMetadataItems = if (areScoresDisplayable) {
                        // With displayable scores, the left metadata comes from the provider for
                        // the match state. Without scores, only completed events show the
                        // uppercase "Final" label and other states show nothing.
                        leftMetaDataProvider.invoke(
                            event.eventMatchState,
                            event.scoreStateData
                        )
                    } else {
                        when (event.eventMatchState) {
                            // uppercase() turns the literal into "FINAL" at runtime.
                            SportingEventMatchState.COMPLETED -> listOf("Final".uppercase())
                            else -> null
                        }
                    },
                    rightMetadata = if (areScoresDisplayable) {
                        (metadataValue as? EventHeaderMetadataItem.RegularEventHeaderMetadataItem)?.metadata
                    } else {
                        null
                    },
                    rightMetadataItems = when (event.eventMatchState) {
                        SportingEventMatchState.PREGAME -> {
                            // Pre-game date and time appear on one combined line when a
                            // bet-counter banner is shown, and as two separate items otherwise;
                            // the time is lowercased in both cases.
                            if (betCounterContextData != null) {
                                listOf(
                                    "${event.dateTime.toGameDay()} ${
                                        event.dateTime.toGameTime().lowercase()
                                    }"
                                )
                            } else {
                                listOf(
                                    event.dateTime.toGameDay(),
                                    event.dateTime.toGameTime().lowercase()
                                )
                            }
                        }
                        else -> null
                    },
                    EventChipHeaderFontSize.MEDIUM,
                    footerMetaData = if (
                        areScoresDisplayable && event.eventMatchState == SportingEventMatchState.LIVE
                    ) {
                        // The footer appears only for live events with displayable scores.
                        eventFooterMetaDataProvider.invoke(event.scoreStateData, event.eventMatchState)
                    } else {
                        null
                    },
                    textGroupRow = betCounterContextData?.let { data ->
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = data.message,
                                typography = Typography.P4_Strong,
                                textColor = "#E5BD35",
                            ),
                            startIcon = IconViewData.Local(
                                CommonIcon.TRENDING_UP_ARROW,
                                IconDimensions(16.0, 16.0)
                            )
                        )
                    },
                    icon = when {
                        // Stream icons depend on stream availability and match state. Pre-game
                        // gets the upcoming-play icon, live gets the live-play icon, and completed
                        // gets none.
                        streamAvailable -> {
                            when (event.eventMatchState) {
                                SportingEventMatchState.PREGAME -> CommonIcon.UPCOMING_PLAY_ICON
                                SportingEventMatchState.LIVE -> CommonIcon.LIVE_PLAY_ICON
                                else -> CommonIcon.NONE
                            }
                        }
                        else -> CommonIcon.NONE
                    }
                )
            }
            is EventChipType.Condensed -> {
                // Condensed metadata is requested with the scores-displayable flag and must be a
                // CondensedEventHeaderMetadataItem; any other subtype leaves metadataItems null.
                val metdataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                EventChipHeader.CondensedEventChipHeaderViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = eventChipTypeLiveScores?.takeUnless {
                        // A scores block whose totals list is empty or null is dropped, so chips
                        // missing either score show no score area.
                        it.totalScores.scores.isNullOrEmpty()
                    },
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                    metadataItems =
                    with(metdataValue) {
                        (this as? EventHeaderMetadataItem.CondensedEventHeaderMetadataItem)?.let {
                            // copy keeps the provider's metadata but replaces its items list. The
                            // remaining prefixed strings come first, each styled with the chip's
                            // metadata typography and colour, followed by the provider's items.
                            it.metadata.copy(
                                items = updatedPrefixedMetadataItems.map {
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = it,
                                            typography = eventChipType.styleTemplate.metadataTypography,
                                            textColor = eventChipType.styleTemplate.metadataTextColor
                                        )
                                    )
                                } + it.metadata.items
                            )
                        }
                    },
                    additionalMetadata = when {
                        // Live events with displayable scores get the footer metadata as
                        // additional metadata; all other cases get none.
                        areScoresDisplayable && event.eventMatchState == SportingEventMatchState.LIVE -> {
                            eventFooterMetaDataProvider.invoke(
                                event.scoreStateData,
                                event.eventMatchState
                            )
                        }
                        else -> null
                    }
                )
            }
            is EventChipType.Hero -> {
                // Hero metadata must be a HeroEventHeaderMetadataItem to populate the bottom row.
                val metadataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                EventChipHeader.HeroEventChipViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = eventChipTypeLiveScores?.takeUnless {
                        it.totalScores.scores.isNullOrEmpty()
                    },
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                    rightMetaData = when (event.eventMatchState) {
                        SportingEventMatchState.PREGAME -> {
                            // Pre-game Hero chips show date and time, split by a newline when
                            // there is no bet counter and by a space when there is one.
                            // listOfNotNull drops the counter group when there is no message.
                            TextGroupRowViewData(
                                groups = listOfNotNull(
                                    "${event.dateTime.toGameDay()}${if (betCounterContextData == null) "\n" else " "}${
                                        event.dateTime.toGameTime().lowercase()
                                    }".asTextGroupViewData(
                                        typography = Typography.P4
                                    ),
                                    betCounterContextData
                                        ?.message
                                        ?.asTextGroupViewData(
                                            startIcon = IconViewData.Local(
                                                CommonIcon.TRENDING_UP_ARROW,
                                                IconDimensions(16.0, 16.0)
                                            ),
                                            typography = Typography.P4_Strong,
                                            textColor = "#BFFFFFFF"
                                        )
                                )
                            )
                        }
                        else -> null
                    },
                    statsEntry = event.leagueName?.let { leagueName ->
                        statsEntryPointUseCase.invoke(
                            isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                            page = betAnalyticContext.page.pageName,
                            leagueName = leagueName,
                            eventId = event.id,
                            sport = event.sport,
                            eventName = event.name,
                            leagueId = event.leagueId,
                            null,
                            primaryTabName = betAnalyticContext.tabName,
                            secondaryTabName = betAnalyticContext.subTabName
                        )
                    },
                    eventNotes = eventNotesTextItemViewData(event, eventChipType),
                    bottomRowMetadata = (metadataValue as? EventHeaderMetadataItem.HeroEventHeaderMetadataItem)?.metadata,
                    followLive = followLiveHelper.followLiveTextGroupWithAction(event),
                    unFollowLive = followLiveHelper.unFollowLiveTextGroupWithAction(event),
                )
            }
            is EventChipType.Marquee -> {
                // Marquee uses the same metadata prepending as Condensed but expects a
                // MarqueeEventHeaderMetadataItem.
                val metdataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                // Marquee reuses the condensed header class and keeps the scores block even when
                // its totals list is empty.
                EventChipHeader.CondensedEventChipHeaderViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = eventChipTypeLiveScores,
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                    metadataItems =
                    with(metdataValue) {
                        (this as? EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem)?.let {
                            it.metadata.copy(
                                items = updatedPrefixedMetadataItems.map {
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = it,
                                            typography = eventChipType.styleTemplate.metadataTypography,
                                            textColor = eventChipType.styleTemplate.metadataTextColor
                                        )
                                    )
                                } + it.metadata.items
                            )
                        }
                    },
                    additionalMetadata = when {
                        areScoresDisplayable && event.eventMatchState == SportingEventMatchState.LIVE -> {
                            eventFooterMetaDataProvider.invoke(
                                event.scoreStateData,
                                event.eventMatchState
                            )
                        }
                        else -> null
                    }
                )
            }
            is EventChipType.Match -> {
                // Match metadata must be a MatchEventChipMetadataItem to fill the bottom row.
                val metdataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                EventChipHeader.MatchEventChipViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = eventChipTypeLiveScores?.takeUnless {
                        it.totalScores.scores.isNullOrEmpty()
                    },
                    chipEventWidth = eventChipWidth,
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                    eventNotes = eventNotesTextItemViewData(event, eventChipType),
                    null,
                    bottomRowMetadata = (metdataValue as? EventHeaderMetadataItem.MatchEventChipMetadataItem)?.metadata,
                    trailingBottomMetadataRow = ctaItems?.takeIf {
                        // A CTA row is built only for a non-empty ctaItems list; null or empty
                        // gives no trailing row.
                        it.isNotEmpty()
                    }?.let { nonEmptyCtaItems ->
                        EventChipCtaViewData(
                            eventChipMetadataRow = EventChipMetadataRow.EventChipCtaMetadataRow(
                                row = rowComponentViewDataBuilder {
                                    // Each CTA item becomes one action text group, spread into the
                                    // row's vararg items with 16.0 spacing between them.
                                    items(
                                        *nonEmptyCtaItems.map {
                                            textGroupWithActionBuilder<ScreenInputAction> {
                                                textGroup = textGroupViewDataBuilder {
                                                    text = TextItemViewData(
                                                        text = it.text,
                                                        typography = Typography.P3_SemiBold,
                                                        textColor = "#BFFFFFFF"
                                                    )
                                                    // An item's icon is placed at the start or the end
                                                    // depending on its placement; with any other
                                                    // placement it appears in neither slot.
                                                    startIcon = it.icon.takeIf { it.placement == IconPlacement.CENTER_START }
                                                    endIcon = it.icon.takeIf { it.placement == IconPlacement.CENTER_END }
                                                }
                                                action = it.actionInput
                                            }
                                        }.toTypedArray()
                                    )
                                    spacing = 16.0
                                }
                            ),
                            screenInputAction = ScreenInputAction.NoAction
                        )
                    },
                    betTable = createBetTable()
                )
            }
            is EventChipType.LeagueScoreBoard -> {
                // League-scoreboard metadata must be a LeagueScoreboardEventHeaderMetadataItem.
                val metaDataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                // Scores are reformatted through the league config and are null when no config was
                // found for the sport and league. borderWidth defaults to 1.0.
                EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = leagueScoreboardConfig?.let { config ->
                        config.getScores(
                eventChipTypeLiveScores,
                            event.scoreStateData,
                        )
                    },
                    metadataItems = (metaDataValue as? EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem)?.metadata,
                    borderWidth = eventChipType.styleTemplate.borderWidth ?: 1.0,
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE
                )
            }
            is EventChipType.EventTab -> {
                // EventTab requests metadata the same way as LeagueScoreBoard and expects the same
                // subtype.
                val metaDataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                // Same header class as LeagueScoreBoard, plus background and border colours from
                // the style template with literal defaults.
                EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = leagueScoreboardConfig?.let { config ->
                        config.getScores(
                eventChipTypeLiveScores,
                            event.scoreStateData,
                        )
                    },
                    metadataItems = (metaDataValue as? EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem)?.metadata,
                    backgroundColor = eventChipType.styleTemplate.backgroundColor ?: "#0DFFFFFF",
                    borderColor = eventChipType.styleTemplate.borderColor ?: "#00FFFFFF",
                    borderWidth = eventChipType.styleTemplate.borderWidth ?: 1.0,
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE
                )
            }
            is EventChipType.SwitcherChip -> {
                // Switcher metadata must be a SwitcherChipMetaDataItem to fill the top row.
                val metdataValue = eventHeaderMetaDataItemsProvider.invoke(
                    event,
                    eventChipType.eventMetadataType(),
                    betCounterContextData,
                    streamAvailable,
                    areScoresDisplayable,
                    betAnalyticContext,
                )
                // Switcher chips drop a scores block with empty totals and default the border
                // colour when the style gives none.
                EventChipHeader.SwitcherEventChipViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = bottomParticipantData,
                    eventChipScores = eventChipTypeLiveScores?.takeUnless {
                        it.totalScores.scores.isNullOrEmpty()
                    },
                    isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                    topRowMetaData = (metdataValue as? EventHeaderMetadataItem.SwitcherChipMetaDataItem)?.metadata,
                    borderColor = eventChipType.styleTemplate.borderColor ?: "#00FFFFFF"
                )
            }
            is EventChipType.TournamentSwitcherChip -> {
                // Tournament switcher chips show only the top participant, with no scores, no
                // metadata, and isLive fixed to false.
                EventChipHeader.SwitcherEventChipViewData(
                    eventChipId = event.id,
                    eventChipTopParticipant = topParticipantData,
                    eventChipBottomParticipant = null,
                    isLive = false,
                    topRowMetaData = null,
                    borderColor = "#00FFFFFF"
                )
            }
            is EventChipType.Tournament -> {
                // Tournament chips carry only the top participant and the event notes, with isLive
                // fixed to false.
                EventChipHeader.TournamentEventChipViewData(
                    eventChipTopParticipant = topParticipantData,
                    eventNotes = eventNotesTextItemViewData(event, eventChipType),
                    isLive = false
                )
            }
        }
    }
}
