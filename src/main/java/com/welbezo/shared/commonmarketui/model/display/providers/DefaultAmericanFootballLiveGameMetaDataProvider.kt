/*
 * Turns the live score state of an American football event into header metadata for the UI. It
 * picks one builder per display slot, named by the EventMetadataType, and wraps that builder's
 * output in the matching EventHeaderMetadataItem subtype. All builders except the Regular one
 * branch first on the match period: pre-match and completed games get fixed "Starting Soon" or
 * "Final" text, UNKNOWN gives null, and live quarters combine a clock, a period label and
 * optionally down-and-distance and ball position. Quarter breaks show only the period label in
 * every builder. The helpers matchPeriodText, timeRemainingText, downAndDistanceText and
 * ballOnText each return null outside the periods they handle, and the builders use those nulls to
 * drop text segments or the whole item. The class holds only its two injected use cases, so each
 * result depends only on the call's arguments.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.usecase.ConvertRemainingTimeInSecondsToGameClockUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetLiveEventIconUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getLeagueScoreboardLiveGameMetaData
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.AmericanFootballDown
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Built from two use cases: one formats the seconds left in a period as a clock string, and the
 * other picks the live icon for a metadata type, stream flag and analytics context.
 */
class DefaultAmericanFootballLiveGameMetaDataProvider(
    private val remainingTimeToGameClockConverter: ConvertRemainingTimeInSecondsToGameClockUseCase,
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : AmericanFootballLiveGameMetaDataProvider {

    /**
     * Dispatches on the concrete EventMetadataType and returns the matching builder's result in
     * its wrapper type, or null when that builder returns null. participants maps the key found in
     * scoreStateData.side to a team name, and only ballOnText reads it. The when is used as the
     * return value and has no else branch, so a new EventMetadataType subtype will not compile
     * until it is handled both here and in ballOnText.
     */
    override operator fun invoke(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?,
    ): EventHeaderMetadataItem? {

        getLiveEventIconUseCase(
            eventMetadataType,
            streamAvailable,
            betAnalyticContext,
        )
        return when (eventMetadataType) {
            is EventMetadataType.Tournament,
            is EventMetadataType.TournamentSwitcherChip,
            -> {
                // Tournament and tournament switcher chips get no football metadata at all,
                // whatever the period.
                null
            }

            is EventMetadataType.LeagueScoreBoard,
            is EventMetadataType.EventTab,
            -> {
                // Scoreboard and event tab slots share one builder, and its list of text groups is
                // wrapped as a single chip row.
                leagueScoreboardMetadata(
                    scoreStateData,
                    eventMetadataType,
                    streamAvailable,
                    betAnalyticContext,
                )?.let { items ->
                    EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(items.items)),
                    )
                }
            }

            is EventMetadataType.Regular -> fullMetadata(scoreStateData, participants, eventMetadataType)?.let {
                // Regular slots use one plain string rather than text groups; for example, a live
                // second quarter gives the clock, "2nd", then a comma and the ball-on text.
                EventHeaderMetadataItem.RegularEventHeaderMetadataItem(it)
            }

            is EventMetadataType.Hero -> heroMetaData(
                scoreStateData,
                participants,
                eventMetadataType,
                betAnalyticContext = betAnalyticContext,
            )?.let { items ->
                EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(items.items)),
                )
            }

            is EventMetadataType.Condensed -> condensedMetadata(
                scoreStateData,
                participants,
                eventMetadataType,
                streamAvailable,
                betAnalyticContext,
            )?.let {
                // Condensed passes on the stream flag and analytics context so the live icon can
                // reflect them. The result holds up to three text groups.
                EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(it)
            }

            is EventMetadataType.ClockOnly ->
                clockMetadata(
                    scoreStateData,
                    eventMetadataType,
                    streamAvailable,
                    betAnalyticContext,
                )?.let {
                    // ClockOnly builds a ready-made chip row rather than a list of items, so the
                    // row is wrapped directly.
                    EventHeaderMetadataItem.ClockOnlyMetadataItem(it)
                }

            is EventMetadataType.Marquee ->
                marqueeMetadata(
                    scoreStateData,
                    participants,
                    eventMetadataType,
                    streamAvailable,
                    betAnalyticContext,
                )?.let {
                    // Marquee output uses fixed P4 typographies instead of the metadata type's own
                    // typography and colour.
                    EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(it)
                }

            is EventMetadataType.Match,
            -> {
                // Hero, Match and SwitcherChip all build through heroMetaData and differ only in
                // the wrapper type. The Hero branch above does not pass streamAvailable, so for
                // Hero slots heroMetaData requests its icon with the default false.
                heroMetaData(
                    scoreStateData,
                    participants,
                    eventMetadataType,
                    streamAvailable,
                    betAnalyticContext,
                )?.let { heroRows ->
                    EventHeaderMetadataItem.MatchEventChipMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(heroRows.items)),
                    )
                }
            }

            is EventMetadataType.SwitcherChip,
            -> {
                // Same hero output as the Match branch, wrapped as a SwitcherChipMetaDataItem.
                heroMetaData(scoreStateData, participants, eventMetadataType, streamAvailable, betAnalyticContext)?.let { items ->
                    EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(items.items)),
                    )
                }
            }

        }
    }

    /**
     * Builds the text for LeagueScoreBoard and EventTab slots. Only the pre-match row uses the
     * locally fetched icon. Live periods delegate to getLeagueScoreboardLiveGameMetaData, passing
     * just the combined clock-and-period string and the stream flag. Returns null for UNKNOWN and
     * for any period that matchPeriodText does not name.
     */
    private fun leagueScoreboardMetadata(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItems? {
        // Typography and colour come from the metadata type, so the fixed pre-match and final
        // texts follow the slot's styling.
        val typography = eventMetadataType.metadataTypography
        val textColor = eventMetadataType.metadataTextColor

        val icon = getLiveEventIconUseCase(eventMetadataType, streamAvailable, betAnalyticContext)

        // PREMATCH and MATCH_COMPLETED need their own branches because matchPeriodText gives null
        // for both, which would otherwise drop them.
        return when (scoreStateData.matchPeriod) {
            // The pre-match row is led by the live icon, while the final row below carries no
            // icon.
            AmericanFootballMatchPeriod.PREMATCH -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            startIcon = IconViewData.Local(icon),
                            text = TextItemViewData(
                                text = "Starting Soon",
                                fontSize = FontSize.REGULAR,
                                typography = typography,
                                textColor = textColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.MATCH_COMPLETED -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                fontSize = FontSize.REGULAR,
                                typography = typography,
                                textColor = textColor,
                            ),
                        ),
                    ),
                )
            }
            // UNKNOWN yields no metadata, so invoke returns null for this slot.
            AmericanFootballMatchPeriod.UNKNOWN -> null
            else -> {
                // A quarter break such as FIRST_QUARTER_END has no clock, so the text is just "End
                // 1st". In a live second quarter where the converter returns "7:32", the text is
                // "7:32 2nd".
                matchPeriodText(scoreStateData)?.let { matchPeriod ->
                    getLeagueScoreboardLiveGameMetaData(
                        buildString {
                            // The elvis fallback runs only when timeRemainingText is null, because
                            // append returns the non-null builder in the other case.
                            timeRemainingText(scoreStateData)?.let { timeRemaining ->
                                append("$timeRemaining $matchPeriod")
                            } ?: append(matchPeriod)
                        },
                        streamAvailable,
                    )
                }
            }
        }
    }

    private fun miniMetadata(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?,
    ): EventHeaderMetadataItems? {
        val icon = getLiveEventIconUseCase(
            eventMetadataType,
            streamAvailable,
            betAnalyticContext,
        )

        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.PREMATCH -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Starting Soon",
                                fontSize = FontSize.REGULAR,
                                typography = eventMetadataType.metadataTypography,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.MATCH_COMPLETED -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                fontSize = FontSize.REGULAR,
                                typography = eventMetadataType.metadataTypography,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.UNKNOWN -> null
            else -> {
                matchPeriodText(scoreStateData)?.let { matchPeriod ->
                    val ballOnText = ballOnText(scoreStateData, participants, eventMetadataType)
                    val downAndDistanceText = downAndDistanceText(scoreStateData)
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(icon),
                                text = TextItemViewData(
                                    text = buildString {
                                        timeRemainingText(scoreStateData)?.let { timeRemaining ->
                                            append("$timeRemaining $matchPeriod")
                                        } ?: append(matchPeriod)
                                    },
                                    fontSize = FontSize.REGULAR,
                                    typography = eventMetadataType.metadataTypography,
                                    textColor = eventMetadataType.metadataTextColor,
                                ),
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Builds Marquee text groups: P4_Strong for the clock part and P4 for extra details, with no
     * text colour set. Pre-match and final show fixed text without an icon, and quarter breaks
     * show the label with the icon. Live quarters show clock and period, followed by
     * down-and-distance and ball position when each is present. Returns null for UNKNOWN and for
     * periods that matchPeriodText does not name.
     */
    private fun marqueeMetadata(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItems? {
        // The icon is looked up before the period check, so the use case runs even when the result
        // turns out to be fixed text or null.
        val icon = getLiveEventIconUseCase(
            eventMetadataType,
            streamAvailable,
            betAnalyticContext,
        )

        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.PREMATCH -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Starting Soon",
                                fontSize = FontSize.REGULAR,
                                typography = Typography.P4_Strong,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.MATCH_COMPLETED -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                fontSize = FontSize.REGULAR,
                                typography = Typography.P4_Strong,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.UNKNOWN -> null
            // Breaks between quarters have no running clock, so only a label such as "Halftime" is
            // shown.
            AmericanFootballMatchPeriod.FIRST_QUARTER_END,
            AmericanFootballMatchPeriod.SECOND_QUARTER_END,
            AmericanFootballMatchPeriod.THIRD_QUARTER_END,
            -> {
                // matchPeriodText names every quarter break, so this let always yields one group.
                matchPeriodText(scoreStateData)?.let { matchPeriod ->
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(icon),
                                text = TextItemViewData(
                                    text = matchPeriod,
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P4_Strong,
                                ),
                            ),
                        ),
                    )
                }
            }
            else -> {
                // Both optional texts are computed once to decide how many groups to show. For
                // Marquee slots, ballOnText gives only team name and yard line, never
                // down-and-distance.
                matchPeriodText(scoreStateData)?.let { matchPeriod ->

                    val ballOnText = ballOnText(scoreStateData, participants, eventMetadataType)

                    val downAndDistanceText = downAndDistanceText(scoreStateData)

                    // The branches are ordered. The first catches the case where both texts are
                    // missing, so each later branch knows the other text is present. The last
                    // branch places down-and-distance before ball position.
                    EventHeaderMetadataItems(
                        when {
                            downAndDistanceText.isNullOrEmpty() && ballOnText.isNullOrEmpty() ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text = buildString {
                                                // When timeRemainingText is null, the template
                                                // starts with a space, which trim removes, so the
                                                // group shows just the label.
                                                append("${timeRemainingText(scoreStateData) ?: ""} $matchPeriod")
                                            }.trim(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                        ),
                                    ),
                                )

                            // Only ball position is present here. ballOnText is called again with
                            // the same arguments, and because the first branch already ruled out a
                            // null or empty value, toString cannot produce "null".
                            downAndDistanceText.isNullOrEmpty() ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text = buildString {
                                                append("${timeRemainingText(scoreStateData) ?: ""} $matchPeriod")
                                            }.trim(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            ballOnText(
                                                scoreStateData,
                                                participants,
                                                eventMetadataType,
                                            )
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4,
                                        ),
                                    ),
                                )

                            // Only down-and-distance is present; for example, third down with
                            // seven yards to go adds a second group "3rd & 7".
                            ballOnText.isNullOrEmpty() ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text = buildString {
                                                append("${timeRemainingText(scoreStateData) ?: ""} $matchPeriod")
                                            }.trim(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            downAndDistanceText
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4,
                                        ),
                                    ),
                                )

                            else ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text = buildString {
                                                // Both texts are present, giving three groups: the
                                                // clock with period, then something like "1st & 10",
                                                // then something like "TeamA 35".
                                                append("${timeRemainingText(scoreStateData) ?: ""} $matchPeriod")
                                            }.trim(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            downAndDistanceText
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            ballOnText(
                                                scoreStateData,
                                                participants,
                                                eventMetadataType,
                                            )
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4,
                                        ),
                                    ),
                                )
                        },
                    )
                }
            }
        }
    }

    /**
     * Builds the single-row ClockOnly chip. Pre-match and final use the metadata type's styling
     * without an icon. Halftime and live periods use a fixed P4_Strong style with the live icon.
     * UNKNOWN is the only period that yields null; every other period produces a row, even one
     * with empty text.
     */
    private fun clockMetadata(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean = false,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventChipMetadataRow? {
        // Live style uses fixed typography and a fixed colour string. A null icon becomes
        // CommonIcon.NONE, so the group always carries an IconViewData.
        fun asLiveTextGroup(text: String, icon: CommonIcon?) = TextGroupViewData(
            text = TextItemViewData(
                text = text,
                fontSize = FontSize.REGULAR,
                typography = Typography.P4_Strong,
                textColor = "#EC6257",
            ),
            startIcon = IconViewData.Local(icon ?: CommonIcon.NONE),
        )

        // Non-live style follows the passed metadata type through the asTextGroupViewData
        // extension.
        fun asNonLiveTextGroup(text: String, eventMetadataType: EventMetadataType) = text.asTextGroupViewData(
            fontSize = FontSize.REGULAR,
            typography = eventMetadataType.metadataTypography,
            textColor = eventMetadataType.metadataTextColor,
        )
        val icon = getLiveEventIconUseCase(
            eventMetadataType,
            streamAvailable,
            betAnalyticContext,
        )
        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.PREMATCH -> {
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        asNonLiveTextGroup("Starting Soon", eventMetadataType).asList(),
                    ),
                )
            }

            AmericanFootballMatchPeriod.MATCH_COMPLETED -> {
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        asNonLiveTextGroup("Final", eventMetadataType).asList(),
                    ),
                )
            }

            // Only SECOND_QUARTER_END gets its own branch. The other quarter breaks fall to the
            // else branch, where, having no clock, they also show just their label, such as "End
            // 3rd".
            AmericanFootballMatchPeriod.SECOND_QUARTER_END -> {
                // matchPeriodText maps SECOND_QUARTER_END to "Halftime", so this let always
                // produces the row.
                matchPeriodText(scoreStateData)?.let {
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        TextGroupRowViewData(
                            asLiveTextGroup(it, icon).asList(),
                        ),
                    )
                }
            }

            AmericanFootballMatchPeriod.UNKNOWN -> null
            else -> {
                // A space is added only when both parts exist. So "7:32 4th" has one space, "End
                // 1st" has no leading space, and two nulls give an empty string rather than null.
                val timeAndPeriod = buildString {
                    val timeRemaining = timeRemainingText(scoreStateData)
                    val matchPeriod = matchPeriodText(scoreStateData)
                    timeRemaining?.let { append(it) }
                    if (timeRemaining != null && matchPeriod != null) append(
                        " ",
                    )
                    matchPeriod?.let { append(it) }
                }
                // The row is built even when timeAndPeriod is empty, so ClockOnly can show an
                // empty live group for periods neither helper names.
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        asLiveTextGroup(timeAndPeriod, icon).asList(),
                    ),
                )
            }
        }
    }

    private fun fullMetadata(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
    ): String? {
        return matchPeriodText(scoreStateData)?.let { matchPeriod ->
            buildString {
                // The trailing space sits inside this append, so no stray space appears when the
                // clock is missing, as in "Halftime".
                timeRemainingText(scoreStateData)?.let { timeRemaining ->
                    append("$timeRemaining ")
                }

                append(matchPeriod)

                // For Regular slots, ballOnText is down-and-distance alone, down-and-distance "on"
                // team and yard, or team and yard. Nothing is appended when it is null.
                ballOnText(scoreStateData, participants, eventMetadataType)?.let { ballOnText ->
                    append(", $ballOnText")
                }
            }
        }
    }

    /**
     * Builds text groups for Hero, Match and SwitcherChip slots. Live icons fall back to
     * CommonIcon.LIVE_DOT when the use case returns null. Pre-match and final follow the metadata
     * type's styling, and quarter breaks show the label alone. Every other period except UNKNOWN
     * gives two SMALL groups: clock with period, then the ball-on text.
     */
    private fun heroMetaData(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean = false,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItems? {
        val icon = getLiveEventIconUseCase(
            eventMetadataType,
            streamAvailable,
            betAnalyticContext,
        )

        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.PREMATCH -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Starting Soon",
                                fontSize = FontSize.REGULAR,
                                typography = eventMetadataType.metadataTypography,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.MATCH_COMPLETED -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                fontSize = FontSize.REGULAR,
                                typography = eventMetadataType.metadataTypography,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.UNKNOWN -> null
            AmericanFootballMatchPeriod.FIRST_QUARTER_END,
            AmericanFootballMatchPeriod.SECOND_QUARTER_END,
            AmericanFootballMatchPeriod.THIRD_QUARTER_END,
            -> {
                matchPeriodText(scoreStateData)?.let { matchPeriod ->

                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(icon ?: CommonIcon.LIVE_DOT),
                                text = TextItemViewData(
                                    text = matchPeriod,
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                ),
                            ),
                        ),
                    )
                }
            }

            else -> {
                // This branch does not check matchPeriodText, so it always yields two groups. For
                // a period the helpers do not name, the first text is empty, and because
                // ballOnText is null outside live quarters, the second is empty too. In a live
                // quarter both helpers return values, for example "7:32 2nd" and "1st & 10, TeamA
                // 25".
                EventHeaderMetadataItems(
                    arrayListOf(
                        TextGroupViewData(
                            startIcon = IconViewData.Local(icon ?: CommonIcon.LIVE_DOT),
                            text = TextItemViewData(
                                text =
                                timeRemainingText(scoreStateData)?.let { timeRemaining ->
                                    "$timeRemaining ${matchPeriodText(scoreStateData)}"
                                } ?: "",
                                fontSize = FontSize.SMALL,
                                typography = Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),

                        TextGroupViewData(
                            text = TextItemViewData(
                                text = ballOnText(scoreStateData, participants, eventMetadataType) ?: "",
                                fontSize = FontSize.SMALL,
                                typography = Typography.P4,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Builds Condensed text groups. The clock group uses P4_Strong with a fixed colour string and
     * the live icon, while extra groups take the metadata type's typography and colour. The case
     * selection mirrors marqueeMetadata, and ballOnText for Condensed is likewise only team name
     * and yard line. Returns null for UNKNOWN and for periods that matchPeriodText does not name.
     */
    private fun condensedMetadata(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItems? {
        val icon = getLiveEventIconUseCase(
            eventMetadataType,
            streamAvailable,
            betAnalyticContext,
        )

        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.PREMATCH -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Starting Soon",
                                fontSize = FontSize.REGULAR,
                                typography = eventMetadataType.metadataTypography,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.MATCH_COMPLETED -> {
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                fontSize = FontSize.REGULAR,
                                typography = eventMetadataType.metadataTypography,
                                textColor = eventMetadataType.metadataTextColor,
                            ),
                        ),
                    ),
                )
            }
            AmericanFootballMatchPeriod.UNKNOWN -> null
            AmericanFootballMatchPeriod.FIRST_QUARTER_END,
            AmericanFootballMatchPeriod.SECOND_QUARTER_END,
            AmericanFootballMatchPeriod.THIRD_QUARTER_END,
            -> {
                // Quarter breaks show the label, such as "End 1st", with the live icon and live
                // styling.
                matchPeriodText(scoreStateData)?.let { matchPeriod ->

                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(icon),
                                text = TextItemViewData(
                                    text = matchPeriod,
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                ),
                            ),
                        ),
                    )
                }
            }
            else -> {
                matchPeriodText(scoreStateData)?.let { matchPeriod ->
                    val ballOnText = ballOnText(scoreStateData, participants, eventMetadataType)
                    val downAndDistanceText = downAndDistanceText(scoreStateData)
                    EventHeaderMetadataItems(
                        when {
                            // Same ordering as in marqueeMetadata: both texts missing, then only
                            // ball position, then only down-and-distance, then both. In the first
                            // two branches the clock text falls back to the bare label when
                            // timeRemainingText is null.
                            downAndDistanceText.isNullOrEmpty() && ballOnText.isNullOrEmpty() ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text =
                                            timeRemainingText(scoreStateData)?.let { timeRemaining ->
                                                "$timeRemaining $matchPeriod"
                                            }
                                                ?: matchPeriod,
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257",
                                        ),
                                    ),
                                )

                            // The ball-on group gets an explicit CommonIcon.NONE icon, unlike the
                            // down-and-distance groups below. toString cannot produce "null" here
                            // because the branch above caught a null or empty ballOnText.
                            downAndDistanceText.isNullOrEmpty() ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text =
                                            timeRemainingText(scoreStateData)?.let { timeRemaining ->
                                                "$timeRemaining $matchPeriod"
                                            }
                                                ?: matchPeriod,
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257",
                                        ),
                                    ),
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(CommonIcon.NONE),
                                        text = TextItemViewData(
                                            text =
                                            ballOnText(
                                                scoreStateData,
                                                participants,
                                                eventMetadataType,
                                            )
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = eventMetadataType.metadataTypography,
                                            textColor = eventMetadataType.metadataTextColor,
                                        ),
                                    ),
                                )

                            // Only down-and-distance is present, shown after the clock group, for
                            // example "4th & Goal".
                            ballOnText.isNullOrEmpty() ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text = "${timeRemainingText(scoreStateData)} $matchPeriod",
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257",
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            downAndDistanceText
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = eventMetadataType.metadataTypography,
                                            textColor = eventMetadataType.metadataTextColor,
                                        ),
                                    ),
                                )

                            else ->
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(icon),
                                        text = TextItemViewData(
                                            text = "${timeRemainingText(scoreStateData)} $matchPeriod",
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257",
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            downAndDistanceText
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = eventMetadataType.metadataTypography,
                                            textColor = eventMetadataType.metadataTextColor,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text =
                                            ballOnText(
                                                scoreStateData,
                                                participants,
                                                eventMetadataType,
                                            )
                                                .toString(),
                                            fontSize = FontSize.REGULAR,
                                            typography = eventMetadataType.metadataTypography,
                                            textColor = eventMetadataType.metadataTextColor,
                                        ),
                                    ),

                                )
                        },

                    )
                }
            }
        }
    }

    /**
     * Maps the period to its short label. Quarter breaks and live periods each have one. PREMATCH,
     * MATCH_COMPLETED, UNKNOWN and any other value give null, which the builders treat as no live
     * text.
     */
    private fun matchPeriodText(scoreStateData: SportingEventScoreStateData.FootballEventScoreData): String? =
        when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.FIRST_QUARTER_END -> "End 1st"
            AmericanFootballMatchPeriod.SECOND_QUARTER_END -> "Halftime"
            AmericanFootballMatchPeriod.THIRD_QUARTER_END -> "End 3rd"
            AmericanFootballMatchPeriod.FIRST_QUARTER -> "1st"
            AmericanFootballMatchPeriod.SECOND_QUARTER -> "2nd"
            AmericanFootballMatchPeriod.THIRD_QUARTER -> "3rd"
            AmericanFootballMatchPeriod.FOURTH_QUARTER -> "4th"
            AmericanFootballMatchPeriod.EXTRA_TIME -> "OT"
            else -> null
        }

    /**
     * Gives a clock string only while a quarter or overtime is in play, converting
     * remainingTimeSecondsInPeriod through the injected converter. Breaks and non-live periods
     * give null, which is why quarter-break texts never include a clock.
     */
    private fun timeRemainingText(scoreStateData: SportingEventScoreStateData.FootballEventScoreData): String? =
        when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.FIRST_QUARTER,
            AmericanFootballMatchPeriod.SECOND_QUARTER,
            AmericanFootballMatchPeriod.THIRD_QUARTER,
            AmericanFootballMatchPeriod.FOURTH_QUARTER,
            AmericanFootballMatchPeriod.EXTRA_TIME,
            -> remainingTimeToGameClockConverter(
                scoreStateData.remainingTimeSecondsInPeriod,
            )
            else -> null
        }

    /**
     * Builds down-and-distance text for live quarters and overtime only, and returns null if the
     * down is not one of the four known values. The checks run in order: no yards left gives a
     * form like "2nd Down", yards equal to the yard line while side differs from possessionTeamID
     * gives "& Goal", and otherwise the yard count is shown.
     */
    private fun downAndDistanceText(scoreStateData: SportingEventScoreStateData.FootballEventScoreData): String? {
        // The else returns from the whole function, so any other down value skips the period check
        // entirely.
        val down = when (scoreStateData.down) {
            AmericanFootballDown.FIRST -> "1st"
            AmericanFootballDown.SECOND -> "2nd"
            AmericanFootballDown.THIRD -> "3rd"
            AmericanFootballDown.FOURTH -> "4th"
            else -> return null
        }
        // Down-and-distance is hidden during breaks and non-live periods even if a down value is
        // still set.
        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.FIRST_QUARTER,
            AmericanFootballMatchPeriod.SECOND_QUARTER,
            AmericanFootballMatchPeriod.THIRD_QUARTER,
            AmericanFootballMatchPeriod.FOURTH_QUARTER,
            AmericanFootballMatchPeriod.EXTRA_TIME,
            -> when {
                // Zero or negative yards takes priority over the goal check; for example,
                // yardsRemainingForDrive 0 on second down gives "2nd Down".
                scoreStateData.yardsRemainingForDrive <= 0 -> "$down Down"
                // Example: side "B", possessionTeamID "A", yardLine 8 and yardsRemainingForDrive 8
                // give "1st & Goal". The same numbers with side equal to possessionTeamID fall
                // through to "1st & 8".
                scoreStateData.side != scoreStateData.possessionTeamID && scoreStateData.yardsRemainingForDrive == scoreStateData.yardLine -> "$down & Goal"
                else -> "$down & ${scoreStateData.yardsRemainingForDrive}"
            }
            else -> null
        }
    }

    /**
     * Builds field-position text for live quarters and overtime. Returns null in other periods or
     * when participants has no entry for scoreStateData.side. The format depends on the slot:
     * Regular joins down-and-distance with " on ", Hero, Match and SwitcherChip join with ", ",
     * Marquee and Condensed give only team and yard line, and all remaining types give null.
     */
    private fun ballOnText(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
    ): String? {
        return when (scoreStateData.matchPeriod) {
            AmericanFootballMatchPeriod.FIRST_QUARTER,
            AmericanFootballMatchPeriod.SECOND_QUARTER,
            AmericanFootballMatchPeriod.THIRD_QUARTER,
            AmericanFootballMatchPeriod.FOURTH_QUARTER,
            AmericanFootballMatchPeriod.EXTRA_TIME,
            -> participants[scoreStateData.side]?.let { teamName ->

                when (eventMetadataType) {
                    is EventMetadataType.Regular -> {
                        downAndDistanceText(scoreStateData)?.let { downAndDistance ->
                            when {
                                // Example: "3rd & 4" with side mapped to TeamA and yardLine 20
                                // gives "3rd & 4 on TeamA 20". A yard line of 0 or less leaves
                                // only "3rd & 4".
                                scoreStateData.yardLine > 0 -> "$downAndDistance on $teamName ${scoreStateData.yardLine}"

                                else -> downAndDistance
                            }
                        } ?: when {
                            // Reached when downAndDistanceText is null, for example when the down
                            // is unknown. The result is the position alone, or null when yardLine
                            // is not positive.
                            scoreStateData.yardLine > 0 -> "$teamName ${scoreStateData.yardLine}"

                            else -> null
                        }
                    }

                    is EventMetadataType.Marquee,
                    is EventMetadataType.Condensed,
                    -> {
                        when {
                            // Down-and-distance is left out here because marqueeMetadata and
                            // condensedMetadata show it as a separate group.
                            scoreStateData.yardLine > 0 -> "$teamName ${scoreStateData.yardLine}"
                            else -> null
                        }
                    }

                    is EventMetadataType.Hero,
                    is EventMetadataType.Match,
                    is EventMetadataType.SwitcherChip,
                    -> {
                        downAndDistanceText(scoreStateData)?.let { downAndDistance ->
                            when {
                                scoreStateData.yardLine > 0 -> "$downAndDistance, $teamName ${scoreStateData.yardLine}"

                                else -> downAndDistance
                            }
                        } ?: when {
                            scoreStateData.yardLine > 0 -> "$teamName ${scoreStateData.yardLine}"

                            else -> null
                        }
                    }

                    is EventMetadataType.ClockOnly,
                    is EventMetadataType.Tournament,
                    is EventMetadataType.LeagueScoreBoard,
                    is EventMetadataType.EventTab,
                    is EventMetadataType.TournamentSwitcherChip,
                    -> {
                        // These slots never show field position. The ClockOnly and
                        // LeagueScoreBoard/EventTab builders do not call ballOnText, and
                        // Tournament types already return null in invoke.
                        null
                    }
                }
            }

            else -> null
        }
    }
}
