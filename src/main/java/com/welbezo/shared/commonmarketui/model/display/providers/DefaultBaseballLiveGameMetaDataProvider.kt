/*
 * Builds the baseball status shown in event headers and chips, with text such as "Top 3rd, 2
 * outs", "Starting Soon" or "Final". The entry point picks a private builder based on the
 * EventMetadataType. Each builder then branches on the match period and returns either a plain
 * string or a list of TextGroupViewData. The helpers matchPeriodText, inningsText and outsText
 * build every live label from the period enum's name and from the inning and out counts. Live
 * icons come from GetLiveEventIconUseCase, and the ball, strike and base data comes from
 * EventFooterMetaDataProvider. The class holds no mutable state of its own, so calls do not depend
 * on order.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.usecase.GetLiveEventIconUseCase
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.BaseballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Turns BaseballEventScoreData into an EventHeaderMetadataItem for one display type, or null when
 * nothing can be shown for that type and period.
 */
class DefaultBaseballLiveGameMetaDataProvider(
    private val eventFooterMetaDataProvider: EventFooterMetaDataProvider,
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : BaseballLiveGameMetaDataProvider {

    /**
     * A null result can mean several things: the period is UNKNOWN, the period name yields no
     * period label, the footer data is missing or of another kind, or the type is a tournament
     * type.
     */
    override fun invoke(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        matchState: SportingEventMatchState?,
        betAnalyticContext: BetAnalyticContext?
    ): EventHeaderMetadataItem? {
        // This icon is resolved once, before the type is known, and only the ClockOnly branch and
        // the Hero/Match/SwitcherChip branch use it. The other builders call the use case again
        // with the same arguments.
        val eventIcon = getLiveEventIconUseCase.
            invoke(eventMetadataType, streamAvailable, betAnalyticContext)

        // Each branch wraps the builder's result in the header item subtype that matches the
        // display type, so adding a new EventMetadataType forces a decision here.
        return when (eventMetadataType) {
            is EventMetadataType.Regular -> {
                // For example, with the period in the top half of the 3rd inning and two outs,
                // fullMetadata gives "Top 3rd, 2 outs". That string becomes the whole regular
                // header.
                fullMetadata(scoreStateData)?.let {
                    EventHeaderMetadataItem.RegularEventHeaderMetadataItem(it)
                }
            }
            is EventMetadataType.Condensed -> {
                // Condensed and Marquee hand down the stream flag and the analytics context
                // because their pre-match and live icons depend on both.
                condensedMetadata(scoreStateData, eventMetadataType, streamAvailable, betAnalyticContext)?.let {
                    EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(it)
                }
            }
            is EventMetadataType.Marquee -> {
                marqueeMetadata(scoreStateData, eventMetadataType, streamAvailable, betAnalyticContext)?.let {
                    EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(it)
                }
            }
            is EventMetadataType.ClockOnly -> {
                // Unlike the other branches, ClockOnly does not check matchPeriod. If the period
                // name matches no label, as with PREMATCH or UNKNOWN, only the innings text is
                // left, for example "5th" for inning 5.
                val headerText = mutableListOf<String>().apply {
                    matchPeriodText(scoreStateData)?.let { add(it) }
                    // The innings text is always added, even when it is an empty string, so
                    // joinToString can leave a trailing space after the period label.
                    add(inningsText(scoreStateData))
                }.joinToString(" ")

                val iconViewData = IconViewData.Local(
                    icon = eventIcon,
                )

                // The color literal here is the same one used for the live innings text in the
                // Hero, condensed and league scoreboard paths, so changing one leaves the others
                // as they were.
                val textItemViewData = TextItemViewData(
                    text = headerText,
                    typography = Typography.P4_Strong,
                    textColor = "#EC6257",
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                    startIcon = iconViewData
                )

                // The single text group is put in a default chip row, so ClockOnly never carries
                // counts or base runners.
                EventHeaderMetadataItem.ClockOnlyMetadataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = listOf(textGroupViewData)
                        )
                    )
                )
            }
            is EventMetadataType.LeagueScoreBoard, is EventMetadataType.EventTab -> {
                // The builder's groups are moved into a DefaultEventChipMetadataRow, so the league
                // scoreboard and event tab headers share one row layout.
                leagueScoreboardMetadata(scoreStateData, eventMetadataType, streamAvailable, betAnalyticContext)?.let {
                    EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                        metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                            metadata = TextGroupRowViewData(
                                groups = it.items
                            )
                        )
                    )
                }
            }
            is EventMetadataType.Hero,
            is EventMetadataType.Match,
            is EventMetadataType.SwitcherChip,
            -> {
                // The footer provider is only asked when matchState is not null. A null
                // matchState, or a footer result that is not BaseballFooterMetaData, falls to the
                // else branch and yields null.
                when (
                    val metaData =
                        matchState?.let {
                            eventFooterMetaDataProvider.invoke(
                                scoreData = scoreStateData,
                                matchState = it
                            )
                        }
                ) {
                    is EventChipFooterMetaData.BaseballFooterMetaData -> {
                        // The smart cast from this when is what lets metaData.balls, strikes and
                        // the base fields below be read without further checks.
                        val iconViewData = IconViewData.Local(
                            icon = eventIcon,
                        )

                        // This return leaves invoke entirely, not just this branch. When the
                        // period name has no label, no row is built even though the footer data
                        // exists.
                        val periodText = matchPeriodText(scoreStateData) ?: return null
                        // The period label and the innings are joined with one space, for example
                        // "Bot 7th". For an extra-inning period the innings text is empty, which
                        // leaves the text as "Bot Extra " with a trailing space.
                        val eventInningsTextItem = TextItemViewData(
                            text = "$periodText ${inningsText(scoreStateData)}",
                            fontSize = FontSize.REGULAR,
                            typography = Typography.P4_Strong,
                            textColor = "#EC6257",
                        )

                        val eventInningsTextGroupViewData = listOf(
                            TextGroupViewData(
                                text = eventInningsTextItem,
                                startIcon = iconViewData
                            )
                        )

                        // Outs come from the score data, while balls, strikes and the three bases
                        // come from the footer metadata.
                        val baseballEventChipMetadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                            textGroupRowViewData = TextGroupRowViewData(
                                groups = eventInningsTextGroupViewData
                            ),
                            outs = scoreStateData.out,
                            balls = metaData.balls,
                            strikes = metaData.strikes,
                            base1 = metaData.base1,
                            base2 = metaData.base2,
                            base3 = metaData.base3
                        )

                        // The outer branch only admits Hero, Match and SwitcherChip, so the else
                        // here stands for SwitcherChip.
                        when (eventMetadataType) {
                            is EventMetadataType.Hero -> EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                                metadata = baseballEventChipMetadataRow
                            )
                            is EventMetadataType.Match ->
                                EventHeaderMetadataItem.MatchEventChipMetadataItem(baseballEventChipMetadataRow)
                            else -> EventHeaderMetadataItem.SwitcherChipMetaDataItem(baseballEventChipMetadataRow)
                        }
                    }
                    else -> null
                }
            }
            is EventMetadataType.Tournament, is EventMetadataType.TournamentSwitcherChip -> {
            // no op
            null
         }
        }
    }

    /**
     * Pre-match and completed games get fixed labels. Live periods get "period innings", plus ",
     * outs" when outsText returns a value.
     */
    private fun fullMetadata(scoreStateData: SportingEventScoreStateData.BaseballEventScoreData): String? {
        // Listing the three fixed periods first means the else only sees the remaining periods. It
        // still returns null for any of them whose name matches no label in matchPeriodText.
        return when (scoreStateData.matchPeriod) {
            BaseballMatchPeriod.UNKNOWN -> null
            BaseballMatchPeriod.PREMATCH -> "Starting Soon"
            BaseballMatchPeriod.MATCH_COMPLETED -> "Final"
            else -> { // live periods
                // Worked example: a TOP period in inning 3 with 2 outs gives "Top 3rd" and then
                // "Top 3rd, 2 outs". An END period in inning 7 gets no outs text and stays "End of
                // 7th".
                matchPeriodText(scoreStateData)?.let { matchPeriodText ->
                    "$matchPeriodText ${inningsText(scoreStateData)}".let { text ->
                        outsText(scoreStateData)?.let { outsText ->
                            "$text, $outsText"
                        } ?: text
                    }
                }
            }
        }
    }

    /**
     * The marquee version returns up to two text groups instead of one string. The second group
     * holds the outs, and the pre-match icon depends only on the stream flag.
     */
    private fun marqueeMetadata(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null
    ): EventHeaderMetadataItems? {
        // UNKNOWN yields null, so no marquee header item is made.
        return when (scoreStateData.matchPeriod) {
            BaseballMatchPeriod.UNKNOWN -> null
            // The play icon is shown whenever a stream exists. The condensed builder also requires
            // the analytics context check.
            BaseballMatchPeriod.PREMATCH -> {
                EventHeaderMetadataItems(
                    items = listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Starting Soon",
                                fontSize = FontSize.REGULAR,
                                typography = Typography.P4,
                                textColor = "#BFBFBF"
                            ),
                            startIcon = IconViewData.Local(
                                icon = if (streamAvailable) CommonIcon.UPCOMING_PLAY_ICON else CommonIcon.NONE,
                            ),
                        )
                    )
                )
            }
            // The completed group has no startIcon, so no icon is shown next to "Final".
            BaseballMatchPeriod.MATCH_COMPLETED -> {
                EventHeaderMetadataItems(
                    items = listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                fontSize = FontSize.REGULAR,
                                typography = Typography.P4,
                                textColor = "#BFBFBF"
                            ),
                        )
                    )
                )
            }
            else -> { // live periods
                // The live icon is looked up again here rather than reusing the value computed in
                // invoke.
                val icon = getLiveEventIconUseCase.invoke(eventMetadataType, streamAvailable, betAnalyticContext)

                // If the period name matches no label, the whole live branch yields null, rather
                // than returning only the outs group.
                matchPeriodText(scoreStateData)?.let { matchPeriodText ->

                    val scoreTextGroup = TextGroupViewData(
                        text =
                        TextItemViewData(
                            text = buildString {
                                // This produces the same "period innings" text as the other
                                // builders, for example "Mid 4th".
                                append(
                                    "$matchPeriodText ${inningsText(scoreStateData)}"
                                )
                            },
                            fontSize = FontSize.REGULAR,
                            typography = Typography.P4_Strong,
                        ),
                        startIcon = IconViewData.Local(
                            icon = icon,
                        ),
                   )

                    // The outs group is always present. For END periods outsText is null and
                    // orEmpty turns it into an empty string, so the item keeps two entries.
                    EventHeaderMetadataItems(
                        items = listOf(
                            scoreTextGroup,
                            TextGroupViewData(
                                text =
                                TextItemViewData(
                                    text = outsText(scoreStateData).orEmpty(),
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P4,
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * This mirrors marqueeMetadata, but takes its typography and color from the display type and
     * hides the pre-match play icon unless the analytics context allows header badges.
     */
    private fun condensedMetadata(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null
    ): EventHeaderMetadataItems? {
        // UNKNOWN yields null, just as in the other builders, so no condensed header is made.
        return when (scoreStateData.matchPeriod) {
            BaseballMatchPeriod.UNKNOWN -> null
            BaseballMatchPeriod.PREMATCH -> {

                val iconViewData = IconViewData.Local(
                    icon = if (streamAvailable && betAnalyticContext.shouldShowMetadataBadgesInEventHeader()) {
                        CommonIcon.UPCOMING_PLAY_ICON
                    } else {
                        CommonIcon.NONE
                    },
                )

                // Typography and text color come from the metadata type, so differently styled
                // types can share this path.
                val textItemViewData = TextItemViewData(
                    text = "Starting Soon",
                    fontSize = FontSize.REGULAR,
                    typography = eventMetadataType.metadataTypography,
                    textColor = eventMetadataType.metadataTextColor,
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                    startIcon = iconViewData,
                )

                EventHeaderMetadataItems(
                    items = listOf(textGroupViewData)
                )
            }

            // As in the other builders, the completed state shows a plain "Final" group with no
            // icon.
            BaseballMatchPeriod.MATCH_COMPLETED -> {

                val textItemViewData = TextItemViewData(
                    text = "Final",
                    fontSize = FontSize.REGULAR,
                    typography = eventMetadataType.metadataTypography,
                    textColor = eventMetadataType.metadataTextColor,
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                )

                EventHeaderMetadataItems(
                    items = listOf(textGroupViewData)
                )
            }
            else -> { // live periods
                // The live icon for the condensed view comes from the same use case, called with
                // this builder's own arguments.
                val eventIcon = getLiveEventIconUseCase.
                    invoke(eventMetadataType, streamAvailable, betAnalyticContext)

                matchPeriodText(scoreStateData)?.let { matchPeriodText ->

                    val iconViewData = IconViewData.Local(
                        icon = eventIcon,
                    )

                    // lineLimit = 1 keeps the period and innings on one line in the condensed
                    // layout. The fixed style and color set them apart from the type-styled outs
                    // text.
                    val eventInningsTextItem = TextItemViewData(
                        text = "$matchPeriodText ${inningsText(scoreStateData)}",
                        fontSize = FontSize.REGULAR,
                        typography = Typography.P4_Strong,
                        textColor = "#EC6257",
                        lineLimit = 1
                    )

                    val scorePeriodInningTextGroup =

                        TextGroupViewData(
                            text = eventInningsTextItem,
                            startIcon = iconViewData,
                        )

                    // As in the marquee version, orEmpty keeps an empty outs group for END
                    // periods, so the list size does not change.
                    val outsTextItem =
                        TextItemViewData(
                            text = outsText(scoreStateData).orEmpty(),
                            fontSize = FontSize.REGULAR,
                            typography = eventMetadataType.metadataTypography,
                            textColor = eventMetadataType.metadataTextColor,
                        )

                    EventHeaderMetadataItems(
                        items = listOf(
                            scorePeriodInningTextGroup,
                            TextGroupViewData(text = outsTextItem)
                        )
                    )
                }
            }
        }
    }

    /**
     * The league scoreboard and event tab headers show only the period and innings while live, and
     * they do not show outs.
     */
    private fun leagueScoreboardMetadata(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null
    ): EventHeaderMetadataItems? {

        // The primary style and color apply only to the live text. The secondary values, taken
        // from the display type, apply to the fixed pre-match and completed labels.
        val primaryFontTypography = Typography.P3_SemiBold
        val mediaItemEventScoreColor = "#EC6257"

        val secondaryFontTypography = eventMetadataType.metadataTypography
        val secondaryFontColor = eventMetadataType.metadataTextColor
        // The play icon is prepared before the period is known, but only the PREMATCH branch uses
        // it. It is null when there is no stream, so that group gets no icon.
        val upcomingPlayIconFlag = if (streamAvailable) {
            IconViewData.Local(
                icon = CommonIcon.UPCOMING_PLAY_ICON,
            )
        } else {
            null
        }

        // Periods are handled in the same order as the other builders: UNKNOWN, then the fixed
        // labels, then live.
        return when (scoreStateData.matchPeriod) {
           // UNKNOWN yields null, which becomes a null header in invoke.
           BaseballMatchPeriod.UNKNOWN -> null
            // The pre-match group pairs the "Starting Soon" label with the play icon when a stream
            // exists.
            BaseballMatchPeriod.PREMATCH -> {

                val textItemViewData = TextItemViewData(
                    text = "Starting Soon",
                    fontSize = FontSize.REGULAR,
                    typography = secondaryFontTypography,
                    textColor = secondaryFontColor,
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                    startIcon = upcomingPlayIconFlag,
                )

                EventHeaderMetadataItems(
                    items = listOf(textGroupViewData)
                )
            }
            // Completed games get "Final" in the secondary style with no icon.
            BaseballMatchPeriod.MATCH_COMPLETED -> {

                val textItemViewData = TextItemViewData(
                    text = "Final",
                    fontSize = FontSize.REGULAR,
                    typography = secondaryFontTypography,
                    textColor = secondaryFontColor,
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                )
                EventHeaderMetadataItems(
                    items = listOf(textGroupViewData)
                )
            }

            else -> { // live periods
                // A live period whose name has no label yields null, just as in the other
                // builders.
                matchPeriodText(scoreStateData)?.let { matchPeriodText ->
                    val iconViewData = IconViewData.Local(
                        icon = getLiveEventIconUseCase.invoke(
                            eventMetadataType = eventMetadataType,
                            streamAvailable = streamAvailable,
                            betAnalyticContext = betAnalyticContext
                        ),
                    )

                    // For example, inning 9 in a BOT period reads "Bot 9th", in the P3_SemiBold
                    // style with the fixed score color.
                    val textItemViewData = TextItemViewData(
                        text = "$matchPeriodText ${inningsText(scoreStateData)}",
                        fontSize = FontSize.REGULAR,
                        typography = primaryFontTypography,
                        textColor = mediaItemEventScoreColor,
                    )

                    // The live icon sits before the period text, so the scoreboard list holds
                    // exactly one group.
                    val period = TextGroupViewData(
                        text = textItemViewData,
                        startIcon = iconViewData,
                    )

                    // invoke copies these items straight into the row's groups.
                    EventHeaderMetadataItems(
                        items = listOf(period)
                    )
                }
            }
        }
    }

    /**
     * This builds single-group items. Neither fixed label gets an icon, and the live text uses the
     * P4_Strong style with the type's own text color.
     */
    private fun miniMetadata(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?
    ): EventHeaderMetadataItems? {
        // UNKNOWN yields null, just as in every other builder in this class.
        return when (scoreStateData.matchPeriod) {
            BaseballMatchPeriod.UNKNOWN -> null
            // Unlike the marquee, condensed and league builders, this pre-match group never
            // carries a play icon, whatever the stream state.
            BaseballMatchPeriod.PREMATCH -> {

                val textItemViewData = TextItemViewData(
                    text = "Starting Soon",
                    fontSize = FontSize.REGULAR,
                    typography = eventMetadataType.metadataTypography,
                    textColor = eventMetadataType.metadataTextColor,
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                )

                EventHeaderMetadataItems(
                    items = listOf(textGroupViewData)
                )
            }
            // The completed label matches the pre-match styling, so only the text differs.
            BaseballMatchPeriod.MATCH_COMPLETED -> {

                val textItemViewData = TextItemViewData(
                    text = "Final",
                    fontSize = FontSize.REGULAR,
                    typography = eventMetadataType.metadataTypography,
                    textColor = eventMetadataType.metadataTextColor,
                )

                val textGroupViewData = TextGroupViewData(
                    text = textItemViewData,
                )

                EventHeaderMetadataItems(
                    items = listOf(textGroupViewData)
                )
            }
            else -> { // live periods
                // The live icon is requested with named arguments, and the single group it goes
                // into has no outs.
                matchPeriodText(scoreStateData)?.let { matchPeriodText ->
                    val iconViewData = IconViewData.Local(
                        icon = getLiveEventIconUseCase.invoke(
                            eventMetadataType = eventMetadataType,
                            streamAvailable = streamAvailable,
                            betAnalyticContext = betAnalyticContext
                        ),
                    )

                    // The style is fixed but the color comes from the type, unlike the condensed
                    // and league builders, which fix both for the live text.
                    val textItemViewData = TextItemViewData(
                        text = "$matchPeriodText ${inningsText(scoreStateData)}",
                        fontSize = FontSize.REGULAR,
                        typography = Typography.P4_Strong,
                        textColor = eventMetadataType.metadataTextColor,
                    )

                    // One group with the live icon first, then the period and innings text.
                    val period = TextGroupViewData(
                        text = textItemViewData,
                        startIcon = iconViewData,
                    )

                    EventHeaderMetadataItems(
                        items = listOf(period)
                    )
                }
            }
        }
    }

    /**
     * Builds the ordinal for the inning from the inning number, or an empty string for
     * extra-inning periods, because their period label already says "Extra".
     */
    private fun inningsText(scoreStateData: SportingEventScoreStateData.BaseballEventScoreData): String {
        // The check is a substring test on the enum constant's name, so any BaseballMatchPeriod
        // whose name contains EXTRA_INNING takes this branch.
        return if (scoreStateData.matchPeriod.name.contains("EXTRA_INNING")) {
            // Remove the innings text for extra inning
            ""
        } else {
            // Only 1, 2 and 3 get special suffixes. Every other value takes "th", so inning 4
            // gives "4th" and inning 12 gives "12th".
            when (scoreStateData.inning) {
                1 -> "1st"
                2 -> "2nd"
                3 -> "3rd"
                else -> "${scoreStateData.inning}th"
            }
        }
    }

    /**
     * Maps the period enum's name to a short label by substring tests, and returns null when no
     * substring matches, as with UNKNOWN, PREMATCH and MATCH_COMPLETED.
     */
    private fun matchPeriodText(scoreStateData: SportingEventScoreStateData.BaseballEventScoreData): String? {
        // The labels depend on the spelling of the enum names, so renaming a BaseballMatchPeriod
        // constant can silently change or remove its label.
        val period = scoreStateData.matchPeriod.name
        return when {
            // The tests run in order and the first match wins, so a name containing both TOP and
            // END is labelled as a top half.
            period.contains("TOP") -> {
                // Extra-inning halves get "Extra" added, which pairs with inningsText returning an
                // empty string for the same periods.
                if (period.contains("EXTRA_INNING")) {
                    "Top Extra"
                } else {
                    "Top"
                }
            }
            // Middle-of-inning periods get "Mid" with no extra-inning variant, so the inning
            // number is still appended after it.
            period.contains("MID") -> "Mid"
            // This mirrors the TOP branch for bottom halves, with the same "Extra" suffix for
            // extra-inning periods.
            period.contains("BOT") -> {
                if (period.contains("EXTRA_INNING")) {
                    "Bot Extra"
                } else {
                    "Bot"
                }
            }
            // END periods read "End of" followed by the innings, for example "End of 6th".
            // outsText omits outs for these periods.
            period.contains("END") -> "End of"
            else -> null
        }
    }

    /**
     * Chooses singular or plural from the out count, so 1 gives "1 out" while 0 and 2 give "0
     * outs" and "2 outs". END periods give null, so the callers drop or blank the outs text.
     */
    private fun outsText(scoreStateData: SportingEventScoreStateData.BaseballEventScoreData): String? =
        if (scoreStateData.matchPeriod.name.contains("END")) {
            // No outs text for END periods
            null
        } else if (scoreStateData.out == 1) {
            "${scoreStateData.out} out"
        } else {
            "${scoreStateData.out} outs"
        }
}
