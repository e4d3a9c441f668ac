/*
 * Produces the live clock-and-period header item for an ice hockey event, shaped for whichever
 * EventMetadataType the caller asks for. invoke fetches the live icon once and then branches on
 * the metadata type. Each visible branch wraps the same text string in a type-specific header item
 * with its own typography, colour and font size. That string comes from condensedMetadata, which
 * joins the optional game clock from timeRemainingText to the period label from periodText. When
 * the period has no label, every branch yields null instead of an item, so callers must treat null
 * as no header.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.usecase.ConvertRemainingTimeInSecondsToGameClockUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetLiveEventIconUseCase
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.IceHockeyMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * The clock use case converts the seconds left in a period into display text, and the icon use
 * case picks the icon shown at the end of every header item.
 */
public class DefaultIceHockeyLiveGameMetaDataProvider(
    private val remainingTimeInSecondsToGameClockUseCase: ConvertRemainingTimeInSecondsToGameClockUseCase,
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : IceHockeyLiveGameMetaDataProvider {

    override fun invoke(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?,
    ): EventHeaderMetadataItem? {
        // The icon is resolved before the type check, so the icon use case is called even for
        // Tournament types, which return null and never use it.
        val icon =
            getLiveEventIconUseCase(eventMetadataType, streamAvailable, betAnalyticContext)
        return when {
            // Tournament-style headers never show live hockey metadata, whatever the score state.
            eventMetadataType is EventMetadataType.Tournament ||
                eventMetadataType is EventMetadataType.TournamentSwitcherChip -> null
            // Regular headers take the text from fullMetadata, which at present equals the
            // condensed text, and wrap it without an icon or styling.
            eventMetadataType is EventMetadataType.Regular -> {
                fullMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem.RegularEventHeaderMetadataItem(metadata)
                }
            }
            // League scoreboard and event tab headers share this chip, which uses P3_SemiBold,
            // unlike the P4_Strong of the other chips.
            eventMetadataType is EventMetadataType.LeagueScoreBoard ||
                eventMetadataType is EventMetadataType.EventTab -> {
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem
                        .LeagueScoreboardEventHeaderMetadataItem(
                            EventChipMetadataRow.DefaultEventChipMetadataRow(
                                TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            endIcon = IconViewData.Local(
                                                icon = icon,
                                            ),
                                            text = TextItemViewData(
                                                text = metadata,
                                                typography = Typography.P3_SemiBold,
                                                textColor = "#EC6257",
                                                fontSize = FontSize.REGULAR,
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        )
                }
            }
            // The hero chip has the same structure as the scoreboard chip but uses P4_Strong
            // typography.
            eventMetadataType is EventMetadataType.Hero -> {
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem
                        .HeroEventHeaderMetadataItem(
                            EventChipMetadataRow.DefaultEventChipMetadataRow(
                                TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            endIcon = IconViewData.Local(
                                                icon = icon,
                                            ),
                                            text = TextItemViewData(
                                                text = metadata,
                                                textColor = "#EC6257",
                                                fontSize = FontSize.REGULAR,
                                                typography = Typography.P4_Strong,
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        )
                }
            }
            // The match chip has the same text styling as the hero chip and differs only in the
            // wrapping item type.
            eventMetadataType is EventMetadataType.Match -> {
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem
                        .MatchEventChipMetadataItem(
                            EventChipMetadataRow.DefaultEventChipMetadataRow(
                                TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            endIcon = IconViewData.Local(
                                                icon = icon,
                                            ),
                                            text = TextItemViewData(
                                                text = metadata,
                                                textColor = "#EC6257",
                                                typography = Typography.P4_Strong,
                                                fontSize = FontSize.REGULAR,
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        )
                }
            }
            // Condensed and marquee headers hold a flat EventHeaderMetadataItems list rather than
            // a chip row.
            eventMetadataType is EventMetadataType.Condensed -> {
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                        EventHeaderMetadataItems(
                            listOf(
                                TextGroupViewData(
                                    endIcon = IconViewData.Local(
                                        icon = icon,
                                    ),
                                    text = TextItemViewData(
                                        text = metadata,
                                        textColor = "#EC6257",
                                        typography = Typography.P4_Strong,
                                        fontSize = FontSize.REGULAR,
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            // No text colour is set here, so marquee text uses whatever default TextItemViewData
            // supplies, unlike the other types.
            eventMetadataType is EventMetadataType.Marquee -> {
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                        EventHeaderMetadataItems(
                            listOf(
                                TextGroupViewData(
                                    endIcon = IconViewData.Local(
                                        icon = icon,
                                    ),
                                    text = TextItemViewData(
                                        text = metadata,
                                        typography = Typography.P4_Strong,
                                        fontSize = FontSize.REGULAR,
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            // The switcher chip is the only variant that uses the SMALL font size.
            eventMetadataType is EventMetadataType.SwitcherChip -> {
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem
                        .SwitcherChipMetaDataItem(
                            EventChipMetadataRow.DefaultEventChipMetadataRow(
                                TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            endIcon = IconViewData.Local(
                                                icon = icon,
                                            ),
                                            text = TextItemViewData(
                                                text = metadata,
                                                textColor = "#EC6257",
                                                typography = Typography.P4_Strong,
                                                fontSize = FontSize.SMALL,
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        )
                }
            }
            // The clock-only item sets no fontSize, so it relies on the TextItemViewData default.
            eventMetadataType is EventMetadataType.ClockOnly ->
                condensedMetadata(scoreStateData)?.let { metadata ->
                    EventHeaderMetadataItem
                        .ClockOnlyMetadataItem(
                            EventChipMetadataRow.DefaultEventChipMetadataRow(
                                TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            endIcon = IconViewData.Local(
                                                icon = icon,
                                            ),
                                            text = TextItemViewData(
                                                text = metadata,
                                                textColor = "#EC6257",
                                                typography = Typography.P4_Strong,
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        )
                }
            else -> {
                // Reached only for a metadata type that matches none of the checks above.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns null when periodText has no label, even if a clock is available. Otherwise the clock
     * text, when present, is followed by a space and the label. For example, in SECOND_PERIOD with
     * clock text c the result is "c 2nd", while in SHOOTOUT, which has no clock, it is just
     * "Shootout".
     */
    private fun condensedMetadata(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
    ): String? {
        return periodText(scoreStateData)?.let { period ->
            buildString {
                timeRemainingText(scoreStateData)?.let {
                    append("$it ")
                }
                append(period)
            }
        }
    }

    /**
     * Kept separate from condensedMetadata so the Regular header's text can change on its own; for
     * now it returns the same string.
     */
    private fun fullMetadata(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
    ): String? {
        return condensedMetadata(scoreStateData)
    }

    /**
     * Every period after the shootout, plus PREMATCH and UNKNOWN, maps to null, and that null
     * hides the whole header item. EXTRA_TIME_END uses a generic label rather than an
     * overtime-specific one.
     */
    private fun periodText(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
    ): String? {
        return when (scoreStateData.matchPeriod) {
            IceHockeyMatchPeriod.FIRST_PERIOD -> "1st"
            IceHockeyMatchPeriod.SECOND_PERIOD -> "2nd"
            IceHockeyMatchPeriod.THIRD_PERIOD -> "3rd"
            IceHockeyMatchPeriod.EXTRA_TIME -> "OT"
            IceHockeyMatchPeriod.SHOOTOUT -> "Shootout"
            IceHockeyMatchPeriod.FIRST_PERIOD_END -> "End of 1st"
            IceHockeyMatchPeriod.SECOND_PERIOD_END -> "End of 2nd"
            IceHockeyMatchPeriod.EXTRA_TIME_END -> "End of period"
            IceHockeyMatchPeriod.PREMATCH,
            IceHockeyMatchPeriod.SHOOTOUT_END,
            IceHockeyMatchPeriod.FULL_TIME,
            IceHockeyMatchPeriod.MATCH_COMPLETED,
            IceHockeyMatchPeriod.UNKNOWN,
            -> null
        }
    }

    /**
     * Only running periods (first to third and overtime) ask the use case for a clock. Interval,
     * shootout and finished states return null, so their text is just the period label.
     */
    private fun timeRemainingText(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
    ): String? {
        return when (scoreStateData.matchPeriod) {
            IceHockeyMatchPeriod.FIRST_PERIOD,
            IceHockeyMatchPeriod.SECOND_PERIOD,
            IceHockeyMatchPeriod.THIRD_PERIOD,
            IceHockeyMatchPeriod.EXTRA_TIME,
            -> remainingTimeInSecondsToGameClockUseCase(
                scoreStateData.remainingTimeSecondsInPeriod,
            )
            IceHockeyMatchPeriod.PREMATCH,
            IceHockeyMatchPeriod.FIRST_PERIOD_END,
            IceHockeyMatchPeriod.SECOND_PERIOD_END,
            IceHockeyMatchPeriod.EXTRA_TIME_END,
            IceHockeyMatchPeriod.SHOOTOUT,
            IceHockeyMatchPeriod.SHOOTOUT_END,
            IceHockeyMatchPeriod.FULL_TIME,
            IceHockeyMatchPeriod.MATCH_COMPLETED,
            IceHockeyMatchPeriod.UNKNOWN,
            -> null
        }
    }
}
