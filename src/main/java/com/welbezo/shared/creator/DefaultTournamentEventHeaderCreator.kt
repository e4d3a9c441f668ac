/*
 * Builds the header view data for a tournament event chip and chooses one of several header shapes
 * from the chip type passed to invoke. Each branch of invoke builds its header from
 * getTopParticipant and getBottomParticipant. It then adds metadata that depends on the branch,
 * such as a live badge, the upcoming time range, the event notes or provider metadata. For the
 * EventTab and LeagueScoreBoard chips, the participant rows take their titles and icons from the
 * config that the metadata source returns for the event's sport and league. The other chip types
 * use the event's own name and image. Small private helpers build the subtitle and status groups,
 * and apart from its three injected collaborators the class keeps nothing between calls.
 */
package com.welbezo.shared.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderMetaDataItemsProvider
import com.welbezo.shared.commonmarketui.model.display.utils.createUpcomingTimeRange
import com.welbezo.shared.commonmarketui.model.display.utils.getOutrightParticipantName
import com.welbezo.shared.commonmarketui.model.display.utils.getParticipantIcon
import com.welbezo.shared.commonmarketui.model.display.utils.getUpcomingDateWithTime
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.ifTrueDoThis
import com.welbezo.shared.core.extensions.toGameDayGameTime
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

import unnamed.EventMetadataSource

/**
 * Implements TournamentEventHeaderCreator. The feature flags decide whether event notes appear.
 * The metadata source supplies per-sport and per-league line and icon config for scoreboard-style
 * chips. The items provider is consulted only for LeagueScoreBoard and EventTab chips.
 */
class DefaultTournamentEventHeaderCreator constructor(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val getLeagueScoreboardConfig: EventMetadataSource,
    private val eventHeaderMetaDataItemsProvider: EventHeaderMetaDataItemsProvider,
) : TournamentEventHeaderCreator {

    /**
     * Returns the styled event-notes text, or null when the notes flag is off or the description
     * is null or blank. The Hero, Match and Tournament headers pass the result straight through as
     * their eventNotes.
     */
    private fun eventNotesTextItemViewData(
        event: SportingEventData.TournamentEvent,
        eventChipType: EventChipType,
    ): TextItemViewData? {
        // The flag is checked first, so when notes are switched off they stay hidden even for
        // events that have a description.
        if (!featureFlagsDomainActions.featureFlags.eventNotesEnabled || event.description.isNullOrBlank()) {
            return null
        }
        // When the chip's style template leaves the notes typography or color null, P4 and the
        // default color literal are used instead, so a template only needs to set the values it
        // overrides.
        return event.description?.let {
            TextItemViewData(
                text = it,
                typography = eventChipType.styleTemplate.eventNotesTypography ?: Typography.P4,
                textColor = eventChipType.styleTemplate.eventNotesTextColor ?: "#8CFFFFFF",
            )
        }
    }

    /**
     * Builds the subtitle groups under the tournament name for Match and Tournament chips. The row
     * holds a status group (the Live badge or the upcoming time), then an optional sport or league
     * label and an optional More Bets link. For example, a live golf event with includeLeagueName
     * true yields Live, divider, Golf, divider, More Bets, which is five groups.
     */
    private fun createSubtitle(
        tournamentEvent: SportingEventData.TournamentEvent,
        isLive: Boolean,
        includeLeagueName: Boolean,
        includeMoreBets: Boolean,
    ): List<TextGroupViewData> {
        // A golf event always shows the literal label Golf, whatever its league name is. Any other
        // sport uses leagueName, which can be null, and then the label is left out even when
        // includeLeagueName is true.
        val sportName =
            if (tournamentEvent.sport.lowercase() == "golf") "Golf" else tournamentEvent.leagueName
        // The same divider object is placed in every gap of the returned list.
        val divider =
            TextGroupViewData(
                text = TextItemViewData(
                    text = "|",
                    typography = Typography.P4,
                    textColor = "#26FFFFFF",
                ),
            )
        // listOfNotNull removes the label and More Bets entries whose conditions fail before any
        // dividers are added, so dividers only ever sit between groups that are shown. For
        // example, a pregame event with includeLeagueName false and no More Bets gives the time
        // group alone, with no divider.
        val subElements = listOfNotNull(
            if (isLive) {
                // Live events show the badge in place of any time, so no start time appears in a
                // live subtitle.
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Live",
                        typography = Typography.P4_Strong,
                        textColor = "#EC6257",
                    ),
                    startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                )
            } else {
                // Motor-sport events show the game day and time of dateTime, while every other
                // sport shows the range from createUpcomingTimeRange. For example, a pregame event
                // whose sport is "NASCAR" takes the first path.
                if (tournamentEvent.isMotorSport()) {
                    tournamentEvent.dateTime.toGameDayGameTime()
                } else {
                    // Both time strings are styled alike, so the two paths differ only in their
                    // text.
                    createUpcomingTimeRange(tournamentEvent)
                }.asTextGroupViewData(
                    typography = Typography.P4, textColor = "#8CFFFFFF",
                )
            },
            if (includeLeagueName && sportName != null) {
                // Of the three group kinds, only the label's text carries a weight of 1f.
                TextGroupViewData(
                    text = TextItemViewData(
                        text = sportName,
                        typography = Typography.P4, textColor = "#8CFFFFFF",
                        weight = 1f,
                    ),
                )
            } else null,
            if (includeMoreBets) {
                // The More Bets group ends with a 14 by 14 right-arrow icon. getTopParticipant
                // asks for it on every live event, and on non-live events only for golf.
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "More Bets", typography = Typography.P4, textColor = "#FFFFFF",
                    ),
                    endIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW, IconDimensions(14.0, 14.0)),
                )
            } else null,
        )

        // Every element is followed by a divider; the trailing divider is dropped.
        return subElements.flatMap { textGroupViewData ->
            listOf(
                textGroupViewData,
                divider,
            )
        }.dropLast(1)
    }

    /**
     * Builds the top participant row in one of three shapes and always returns a group with
     * exactly one participant. EventTab and LeagueScoreBoard chips take their title from config
     * line1. Match and Tournament chips show the event name with a status subtitle. Every other
     * chip type gets the name and image with no subtitle.
     */
    private fun getTopParticipant(
        tournamentEvent: SportingEventData.TournamentEvent,
        eventChipType: EventChipType,
        includeLeagueName: Boolean,
    ): EventChipParticipantGroup {
        return when (eventChipType) {
            is EventChipType.EventTab, is EventChipType.LeagueScoreBoard -> {
                // The config lookup is keyed by sport and leagueName. getBottomParticipant makes
                // the same lookup for line2, so one scoreboard header looks the config up twice.
                val leagueScoreboardConfig = getLeagueScoreboardConfig.findConfig(
                    sport = tournamentEvent.sport,
                    league = tournamentEvent.leagueName,
                )
                // line1 turns the tournament, competition and sport names into the title text.
                // That title is styled P3 here, while the bottom row uses P3_SemiBold.
                val leagueNameAsParticipant = leagueScoreboardConfig.line1.getOutrightParticipantName(
                    tournamentName = tournamentEvent.name,
                    competitionName = tournamentEvent.compName,
                    sportName = tournamentEvent.sport,
                )
                // The icon comes from the league scoreboard config, and the event's own image is
                // passed in as the image URL the config may hide.
                EventChipParticipantGroup(
                    listOf(
                        EventChipParticipantItem(
                            icon = leagueScoreboardConfig.getParticipantIcon(
                                imageUrl = tournamentEvent.imageUrl,
                            ),
                            title = leagueNameAsParticipant,
                            styledTitle = leagueNameAsParticipant.asTextItemViewData(
                                textColor = "#BFFFFFFF",
                                typography = Typography.P3,
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                )
            }
            is EventChipType.Match, is EventChipType.Tournament -> {
                // Match and Tournament chips use the event's own image URL and name, with the name
                // styled as a Section_Header.
                EventChipParticipantGroup(
                    listOf(
                        EventChipParticipantItem(
                            icon = tournamentEvent.imageUrl,
                            title = tournamentEvent.name,
                            styledTitle = tournamentEvent.name.asTextItemViewData(
                                textColor = "#FFFFFF",
                                typography = Typography.Section_Header,
                            ),
                            subtitle = TextGroupRowViewData(
                                groups = when (tournamentEvent.eventMatchState) {
                                    // Only the LIVE state gets the live subtitle with More Bets.
                                    // Every other state, pregame or otherwise, falls to the else
                                    // branch and shows the upcoming time.
                                    SportingEventMatchState.LIVE -> {
                                        createSubtitle(
                                            tournamentEvent = tournamentEvent,
                                            isLive = true,
                                            includeLeagueName = includeLeagueName,
                                            includeMoreBets = true,
                                        )
                                    }

                                    else -> {
                                        // The lowercased sport is compared, so "Golf" and "GOLF"
                                        // both turn on More Bets for non-live events.
                                        createSubtitle(
                                            tournamentEvent = tournamentEvent,
                                            isLive = false,
                                            includeLeagueName = includeLeagueName,
                                            includeMoreBets = tournamentEvent.sport.lowercase() == "golf",
                                        )
                                    }
                                },
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                )
            }

            else -> {
                // From invoke, this branch serves the Regular, Hero, Condensed, Marquee and
                // SwitcherChip headers. Because the subtitle is null, any status those headers
                // show comes from their own metadata fields.
                EventChipParticipantGroup(
                    listOf(
                        EventChipParticipantItem(
                            icon = tournamentEvent.imageUrl,
                            title = tournamentEvent.name,
                            styledTitle = tournamentEvent.name.asTextItemViewData(
                                textColor = "#FFFFFF",
                                typography = Typography.Section_Header,
                            ),
                            subtitle = null,
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Returns a second participant row only for EventTab and LeagueScoreBoard chips. Every other
     * chip type gets null, so those tournament headers have no bottom participant.
     */
    private fun getBottomParticipant(
        tournamentEvent: SportingEventData.TournamentEvent,
        eventChipType: EventChipType,
    ): EventChipParticipantGroup? {
        return when (eventChipType) {
            is EventChipType.EventTab, is EventChipType.LeagueScoreBoard -> {
                // This lookup uses the same sport and league keys as the one in getTopParticipant,
                // so both rows read the same config.
                val leagueScoreboardConfig = getLeagueScoreboardConfig.findConfig(
                    sport = tournamentEvent.sport,
                    league = tournamentEvent.leagueName,
                )
                // line2 supplies this row's title, from the same three names that line1 uses for
                // the top row.
                val leagueNameAsParticipant = leagueScoreboardConfig.line2.getOutrightParticipantName(
                    tournamentName = tournamentEvent.name,
                    competitionName = tournamentEvent.compName,
                    sportName = tournamentEvent.sport,
                )
                // Both rows pass the same config and image URL to getParticipantIcon and differ
                // only in title text and styling.
                EventChipParticipantGroup(
                    listOf(
                        EventChipParticipantItem(
                            icon = leagueScoreboardConfig.getParticipantIcon(
                                imageUrl = tournamentEvent.imageUrl,
                            ),
                            title = leagueNameAsParticipant,
                            styledTitle = leagueNameAsParticipant.asTextItemViewData(
                                textColor = "#FFFFFF",
                                typography = Typography.P3_SemiBold,
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                )
            }

            else -> {
                // A null bottom group leaves the header with a single participant row.
                null
            }
        }
    }

    /**
     * True when the sport equals "NASCAR" or "MOTOR_SPORTS", ignoring case. For example,
     * "Motor_Sports" gives true and "formula1" gives false.
     */
    private fun SportingEventData.TournamentEvent.isMotorSport() = listOf("NASCAR", "MOTOR_SPORTS").any {
        it.equals(sport, ignoreCase = true)
    }

    /**
     * Builds the one-group status list for the TournamentSwitcherChip top row: the Live badge when
     * isLive is true, otherwise the time range. Unlike createSubtitle, it never adds a label, More
     * Bets or dividers, and it does not switch to game day and time for motor sports.
     */
    private fun tournamentSwitcherEventTimeTextGroup(
        tournamentEvent: SportingEventData.TournamentEvent,
        isLive: Boolean,
    ): List<TextGroupViewData> = listOfNotNull(
        if (isLive) {
            TextGroupViewData(
                text = TextItemViewData(
                    text = "Live",
                    typography = Typography.P4_Strong,
                    textColor = "#EC6257",
                ),
                startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
            )
        } else {
            // The time range is styled the same way as the non-live status in createSubtitle.
            createUpcomingTimeRange(tournamentEvent).asTextGroupViewData(
                typography = Typography.P4, textColor = "#8CFFFFFF",
            )
        },
    ).flatMap { textGroupViewData ->
        listOf(textGroupViewData)
    }

    /**
     * Entry point, which dispatches on the chip type. Every branch sets eventChipId to the event
     * id and sets isLive only when the match state is LIVE. Only Condensed and Marquee use
     * prefixedMetadataItems. Only the scoreboard branch uses streamAvailable and
     * betAnalyticContext. Only TournamentSwitcherChip uses leagueLogo.
     */
    override fun invoke(
        tournamentEvent: SportingEventData.TournamentEvent,
        eventChipType: EventChipType,
        prefixedMetadataItems: List<String>,
        includeLeagueName: Boolean,
        streamAvailable: Boolean,
        leagueLogo: String?,
        betAnalyticContext: BetAnalyticContext?,
    ): EventChipHeader {
        // This when is an expression with no else, so it compiles only while its branches cover
        // every chip type. A new EventChipType subtype therefore needs its own branch here.
        return when (eventChipType) {
            is EventChipType.Regular -> EventChipHeader.EventChipHeaderViewData(
                eventChipId = tournamentEvent.id,
                eventChipTopParticipantGroup = getTopParticipant(
                    tournamentEvent = tournamentEvent,
                    eventChipType = eventChipType,
                    includeLeagueName = includeLeagueName,
                ),
                eventChipBottomParticipantGroup = getBottomParticipant(
                    tournamentEvent = tournamentEvent,
                    eventChipType = eventChipType,
                ),
                isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                rightMetadataItems = when (tournamentEvent.eventMatchState) {
                    // A Regular header shows the upcoming time range on the right only before the
                    // game. Live and other states get null, and liveness reaches the view only
                    // through isLive.
                    SportingEventMatchState.PREGAME -> {
                        listOf(
                            createUpcomingTimeRange(tournamentEvent),
                        )
                    }

                    else -> {
                        // Null here, rather than an empty list, leaves the right side without
                        // items for any non-pregame state.
                        null
                    }
                },
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

            is EventChipType.Hero -> EventChipHeader.HeroEventChipViewData(
                eventChipId = tournamentEvent.id,
                eventChipTopParticipant = getTopParticipant(
                    tournamentEvent = tournamentEvent,
                    eventChipType = eventChipType,
                    includeLeagueName = includeLeagueName,
                ),
                eventChipBottomParticipant = getBottomParticipant(
                    tournamentEvent = tournamentEvent,
                    eventChipType = eventChipType,
                ),
                isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                eventNotes = eventNotesTextItemViewData(tournamentEvent, eventChipType),
                rightMetaData = when (tournamentEvent.eventMatchState) {
                    // A Hero header styles the pregame time with the defaults of
                    // asTextGroupViewData, unlike the other branches, which pass their own
                    // typography.
                    SportingEventMatchState.PREGAME -> {
                        TextGroupRowViewData(
                            groups = listOf(
                                createUpcomingTimeRange(tournamentEvent).asTextGroupViewData(),
                            ),
                        )
                    }

                    // A Hero header shows an uppercase LIVE badge with the live dot. Any state
                    // other than pregame or live gets no right metadata.
                    SportingEventMatchState.LIVE -> {
                        TextGroupRowViewData(
                            groups = "LIVE".asTextGroupViewData(
                                startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                                textColor = "#EC6257",
                                typography = Typography.P4_Strong,
                            ).asList(),
                        )
                    }

                    else -> null
                },
                bottomRowMetadata = null,
            )

            is EventChipType.Condensed, is EventChipType.Marquee -> EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = tournamentEvent.id,
                eventChipTopParticipant = getTopParticipant(
                    tournamentEvent = tournamentEvent,
                    eventChipType = eventChipType,
                    includeLeagueName = includeLeagueName,
                ),
                eventChipBottomParticipant = getBottomParticipant(
                    tournamentEvent = tournamentEvent,
                    eventChipType = eventChipType,
                ),
                isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                metadataItems = EventHeaderMetadataItems(
                    items = prefixedMetadataItems.map {
                        // Each prefixed string comes first as plain text with default styling,
                        // ahead of the items that depend on the match state.
                        TextGroupViewData(text = TextItemViewData(it))
                    } + when (tournamentEvent.eventMatchState) {
                        // For a live event, only the live badge follows the prefixed items, and
                        // neither the league name nor the time appears.
                        SportingEventMatchState.LIVE -> {
                            listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = "LIVE",
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                    ),
                                    startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                                ),
                            )
                        }

                        else -> {
                            // For any non-live event, a league label and then the time range
                            // follow the prefixed items. The label appears only for a non-golf
                            // sport whose template has showCompName set and whose event has a
                            // leagueName. For example, prefixed ["Boosted"] on a pregame tennis
                            // event in league "ATP" gives Boosted, ATP and the time range, while
                            // the same golf event gives Boosted and the time range.
                            listOfNotNull(
                                (
                                    !tournamentEvent.sport.equals("golf", ignoreCase = true) &&
                                        eventChipType.styleTemplate.showCompName
                                    ).ifTrueDoThis {
                                    // A null leagueName makes this group null, and listOfNotNull
                                    // then drops it.
                                    tournamentEvent.leagueName?.let { leagueName ->
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = leagueName,
                                                fontSize = FontSize.REGULAR,
                                                typography = eventChipType.styleTemplate.metadataTypography,
                                                textColor = eventChipType.styleTemplate.metadataTextColor,
                                            ),
                                        )
                                    }
                                },
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = createUpcomingTimeRange(tournamentEvent),
                                        typography = eventChipType.styleTemplate.metadataTypography,
                                        textColor = eventChipType.styleTemplate.metadataTextColor,
                                    ),
                                ),
                            )
                        }
                    },
                ),
            )

            is EventChipType.Match -> {
                // Match chips always take the full chip width; tournament events carry no scores or
                // bet table.
                EventChipHeader.MatchEventChipViewData(
                    eventChipId = tournamentEvent.id,
                    eventChipTopParticipant = getTopParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                        includeLeagueName = includeLeagueName,
                    ),
                    eventChipBottomParticipant = getBottomParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                    ),
                    eventChipScores = null,
                    chipEventWidth = 1.0,
                    isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                    eventNotes = eventNotesTextItemViewData(tournamentEvent, eventChipType),
                    betTable = null,
                )
            }

            is EventChipType.LeagueScoreBoard, is EventChipType.EventTab -> {
                // The provider is called once per header with the metadata type derived from the
                // chip type and no bet counter context. isEventMetaDataEnabled is false whenever
                // scoreStateData is None, so events without score state ask for disabled metadata.
                val eventHeaderMetadataItem = eventHeaderMetaDataItemsProvider(
                    event = tournamentEvent,
                    metadataType = eventChipType.eventMetadataType(),
                    betCounterContextData = null,
                    streamAvailable = streamAvailable,
                    isEventMetaDataEnabled = tournamentEvent.scoreStateData !is SportingEventScoreStateData.None,
                    betAnalyticContext = betAnalyticContext,
                )
                // metadataItems is filled only when the provider returns the
                // LeagueScoreboardEventHeaderMetadataItem variant. Any other item type leaves it
                // null. Both participant rows come from the config lines.
                EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData(
                    eventChipId = tournamentEvent.id,
                    eventChipTopParticipant = getTopParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                        includeLeagueName = includeLeagueName,
                    ),
                    eventChipBottomParticipant = getBottomParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                    ),
                    eventChipScores = null,
                    metadataItems = with(eventHeaderMetadataItem) {
                        (eventHeaderMetadataItem as? EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem)?.metadata
                    },
                    isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                )
            }

            is EventChipType.Tournament -> {
                // A Tournament header shows the upcoming date with time in P4 before the game,
                // instead of the time range that the other branches use. It shows the LIVE badge
                // while live and no tracker metadata in any other state.
                EventChipHeader.TournamentEventChipViewData(
                    eventChipId = tournamentEvent.id,
                    eventChipTopParticipant = getTopParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                        includeLeagueName = includeLeagueName,
                    ),
                    eventChipBottomParticipant = getBottomParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                    ),
                    eventNotes = eventNotesTextItemViewData(tournamentEvent, eventChipType),
                    isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                    trackerMetadata = when (tournamentEvent.eventMatchState) {
                        SportingEventMatchState.PREGAME -> {
                            TextGroupRowViewData(
                                groups = listOf(
                                    getUpcomingDateWithTime(tournamentEvent).asTextGroupViewData(
                                        typography = Typography.P4,
                                    ),
                                ),
                            )
                        }

                        SportingEventMatchState.LIVE -> {
                            TextGroupRowViewData(
                                groups = "LIVE".asTextGroupViewData(
                                    startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                                    textColor = "#EC6257",
                                    typography = Typography.P4_Strong,
                                ).asList(),
                            )
                        }

                        else -> null
                    },
                )
            }

            is EventChipType.SwitcherChip -> {
                // The top row comes from the fallback branch of getTopParticipant, which gives the
                // name and image with no subtitle, and the bottom row is null. This header carries
                // no metadata besides isLive.
                EventChipHeader.SwitcherEventChipViewData(
                    eventChipId = tournamentEvent.id,
                    eventChipTopParticipant = getTopParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                        includeLeagueName = includeLeagueName,
                    ),
                    eventChipBottomParticipant = getBottomParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                    ),
                    isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                )
            }

            is EventChipType.TournamentSwitcherChip -> {
                // The top row is built inline instead of through getTopParticipant. Its icon is
                // the leagueLogo argument, which may be null, drawn at size 20, in place of the
                // event image. The status row comes from tournamentSwitcherEventTimeTextGroup, and
                // the border falls back to the default color literal when the template sets none.
                EventChipHeader.TournamentSwitcherEventChipViewData(
                    eventChipId = tournamentEvent.id,
                    eventChipTopParticipant = EventChipParticipantGroup(
                        participants = listOf(
                            EventChipParticipantItem(
                                icon = leagueLogo,
                                title = tournamentEvent.name,
                                styledTitle = tournamentEvent.name.asTextItemViewData(
                                    textColor = "#FFFFFF",
                                    typography = Typography.P3_SemiBold,
                                ),
                                iconSize = 20.0,
                                secondaryTitle = null,
                                styledSecondaryTitle = null,
                                abbreviation = null,
                                rightText = null,
                            ),
                        ),
                    ),
                    eventChipBottomParticipant = getBottomParticipant(
                        tournamentEvent = tournamentEvent,
                        eventChipType = eventChipType,
                    ),
                    isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                    topRowMetaData = EventChipMetadataRow.DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = tournamentSwitcherEventTimeTextGroup(
                                tournamentEvent = tournamentEvent,
                                isLive = tournamentEvent.eventMatchState == SportingEventMatchState.LIVE,
                            ),
                        ),
                    ),
                    borderColor = eventChipType.styleTemplate.borderColor ?: "#00FFFFFF",
                )
            }
        }
    }
}
