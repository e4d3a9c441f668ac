/*
 * Turns a basketball event's match period and remaining clock time into a single live label, then
 * wraps it in the view data that the requested metadata type expects. invoke builds the text
 * through fullMetadata, which hands off to condensedMetadata, and that joins the converted game
 * clock from gameClockText with the short label from periodText. It then asks the live-icon use
 * case for an icon and picks one branch per EventMetadataType to shape the result. A period
 * without a label makes the text null, which turns every branch into null, and Tournament and
 * TournamentSwitcherChip types always give null. The only state is the two injected use cases, so
 * calls are independent of each other.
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
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod

/**
 * Holds no mutable state; the icon use case runs on every invoke, while the clock converter runs
 * only for periods that keep a running clock.
 */
class DefaultBasketballLiveGameMetaDataProvider(
    private val remainingTimeToGameClockConverter: ConvertRemainingTimeInSecondsToGameClockUseCase,
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : BasketballLiveGameMetaDataProvider {

    /**
     * Builds the label as optional clock text, a space, then the period label. The period label is
     * checked first, so a period with no label returns null even when a clock could be formed. For
     * FOURTH_QUARTER the result is the converter's text for remainingTime, a space, then "4th";
     * for HALF_TIME gameClockText gives null and the result is just "Halftime".
     */
    private fun condensedMetadata(
        matchPeriod: BasketballMatchPeriod,
        remainingTime: Int,
    ): String? {
        val periodText = periodText(matchPeriod)
        return periodText?.let {
            buildString {
                // The space is appended together with the clock, so a missing clock leaves no
                // leading space before the period label.
                gameClockText(matchPeriod, remainingTime)?.let {
                    append("$it ")
                }
                append(periodText)
            }
        }

    }

    /**
     * Passes both arguments straight to condensedMetadata, so the full and condensed text are the
     * same string for every input.
     */
    private fun fullMetadata(
        matchPeriod: BasketballMatchPeriod,
        remainingTime: Int,
    ): String? {
        return condensedMetadata(
            matchPeriod = matchPeriod,
            remainingTime = remainingTime,
        )
    }

    /**
     * Returns null for periods with no running clock, HALF_TIME included, so those labels show
     * without a time; every other period, such as the quarters, the halves and OVER_TIME, sends
     * remainingTime to the converter unchanged.
     */
    private fun gameClockText(matchPeriod: BasketballMatchPeriod, remainingTime: Int): String? {
        return when (matchPeriod) {
            BasketballMatchPeriod.HALF_TIME, BasketballMatchPeriod.FULL_TIME,
            BasketballMatchPeriod.UNKNOWN, BasketballMatchPeriod.MATCH_COMPLETED, BasketballMatchPeriod.PREMATCH,
            -> {
                null
            }

            else -> {
                remainingTimeToGameClockConverter(remainingTime)
            }
        }
    }

    /**
     * Halves and quarters share ordinals, so FIRST_HALF and FIRST_QUARTER both give "1st".
     * FULL_TIME, PREMATCH, MATCH_COMPLETED, UNKNOWN and any other period fall to null, which makes
     * condensedMetadata, and therefore invoke, return null.
     */
    private fun periodText(period: BasketballMatchPeriod): String? {
        return when (period) {
            BasketballMatchPeriod.FIRST_HALF, BasketballMatchPeriod.FIRST_QUARTER -> "1st"
            BasketballMatchPeriod.SECOND_HALF, BasketballMatchPeriod.SECOND_QUARTER -> "2nd"
            BasketballMatchPeriod.THIRD_QUARTER -> "3rd"
            BasketballMatchPeriod.FOURTH_QUARTER -> "4th"
            BasketballMatchPeriod.OVER_TIME -> "OT"
            BasketballMatchPeriod.HALF_TIME -> "Halftime"
            else -> null
        }
    }

    /**
     * remainingTime reaches only the clock converter, while eventMetadataType, streamAvailable and
     * betAnalyticContext all go to the icon lookup; eventMetadataType also selects the output
     * shape.
     */
    override fun invoke(
        matchPeriod: BasketballMatchPeriod,
        remainingTime: Int,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?,
    ): EventHeaderMetadataItem? {
        // Despite the local name this holds the fullMetadata text, which equals the condensed
        // text; it is built once and shared by every branch below.
        val condensedMetadata = fullMetadata(
            matchPeriod = matchPeriod,
            remainingTime = remainingTime,
        )
        // The icon is looked up before branching, so it is requested even for types that end up
        // returning null; each builder below swaps a null icon for CommonIcon.NONE.
        val liveIcon: CommonIcon? =
            getLiveEventIconUseCase(eventMetadataType, streamAvailable, betAnalyticContext)
        // Used as an expression with no else, this when must cover every EventMetadataType
        // subtype, so adding a subtype forces a new branch here.
        return when (eventMetadataType) {
            is EventMetadataType.Tournament,
            is EventMetadataType.TournamentSwitcherChip,
            -> null
            is EventMetadataType.Regular -> {
                // Regular gets only the raw string, with no icon, colour or typography.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.RegularEventHeaderMetadataItem(it)
                }
            }
            is EventMetadataType.Condensed -> {
                // Condensed puts one text group, with the shared hex text colour, REGULAR size and
                // P4_Strong, directly into EventHeaderMetadataItems rather than into a chip row.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                        EventHeaderMetadataItems(
                            listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = it,
                                        textColor = "#EC6257",
                                        fontSize = FontSize.REGULAR,
                                        typography = Typography.P4_Strong,
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = liveIcon ?: CommonIcon.NONE,
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.Hero -> {
                // Hero uses the same text group as Condensed but nests it inside a
                // DefaultEventChipMetadataRow.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(
                            TextGroupRowViewData(
                                listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = it,
                                            textColor = "#EC6257",
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                        ),
                                        startIcon = IconViewData.Local(
                                            icon = liveIcon ?: CommonIcon.NONE,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.Match -> {
                // listOfNotNull here holds one non-null element, so it yields the same one-item
                // list that listOf gives in the other branches.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.MatchEventChipMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(
                            TextGroupRowViewData(
                                listOfNotNull(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = it,
                                            textColor = "#EC6257",
                                            fontSize = FontSize.REGULAR,
                                            typography = Typography.P4_Strong,
                                        ),
                                        startIcon = IconViewData.Local(
                                            icon = liveIcon ?: CommonIcon.NONE,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.LeagueScoreBoard -> {
                // EventHeaderMetadataItems is built only to read back its items list for the row;
                // this branch and EventTab are the only ones using P3_SemiBold.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(
                            TextGroupRowViewData(
                                EventHeaderMetadataItems(
                                    listOf(
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = it,
                                                textColor = "#EC6257",
                                                fontSize = FontSize.REGULAR,
                                                typography = Typography.P3_SemiBold,
                                            ),
                                            startIcon = IconViewData.Local(
                                                icon = liveIcon ?: CommonIcon.NONE,
                                            ),
                                        ),
                                    ),
                                ).items,
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.EventTab -> {
                // EventTab builds exactly the same LeagueScoreboardEventHeaderMetadataItem as the
                // LeagueScoreBoard branch, so a change to one should be checked against the other.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(
                            TextGroupRowViewData(
                                EventHeaderMetadataItems(
                                    listOf(
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = it,
                                                textColor = "#EC6257",
                                                fontSize = FontSize.REGULAR,
                                                typography = Typography.P3_SemiBold,
                                            ),
                                            startIcon = IconViewData.Local(
                                                icon = liveIcon ?: CommonIcon.NONE,
                                            ),
                                        ),
                                    ),
                                ).items,
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.Marquee -> {
                // Marquee is the only branch that passes no textColor, so its text falls back to
                // the default colour of TextItemViewData.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                        EventHeaderMetadataItems(
                            listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = it,
                                        fontSize = FontSize.REGULAR,
                                        typography = Typography.P4_Strong,
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = liveIcon ?: CommonIcon.NONE,
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.SwitcherChip -> {
                // SwitcherChip is the only branch using FontSize.SMALL; the others pass REGULAR
                // or, for ClockOnly, no size at all.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(
                            TextGroupRowViewData(
                                listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = it,
                                            textColor = "#EC6257",
                                            typography = Typography.P4_Strong,
                                            fontSize = FontSize.SMALL,
                                        ),
                                        startIcon = IconViewData.Local(
                                            icon = liveIcon ?: CommonIcon.NONE,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
            is EventMetadataType.ClockOnly -> {
                // ClockOnly receives the same clock-plus-period string as the other branches and
                // passes no fontSize, relying on the TextItemViewData default.
                condensedMetadata?.let {
                    EventHeaderMetadataItem.ClockOnlyMetadataItem(
                        EventChipMetadataRow.DefaultEventChipMetadataRow(
                            TextGroupRowViewData(
                                listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = it,
                                            textColor = "#EC6257",
                                            typography = Typography.P4_Strong,
                                        ),
                                        startIcon = IconViewData.Local(
                                            icon = liveIcon ?: CommonIcon.NONE,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    )
                }
            }
        }
    }
}
