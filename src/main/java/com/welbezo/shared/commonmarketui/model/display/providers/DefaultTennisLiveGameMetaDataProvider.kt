/*
 * Builds the live tennis header metadata for an event and picks its shape by where the header is
 * shown. invoke first derives one period label from the two players' set scores and one icon from
 * GetLiveEventIconUseCase. A when over EventMetadataType then wraps that label and icon in the
 * item type that display expects. The class holds no state besides the injected use case, so calls
 * are independent and need no order. Most branches share the same single icon-plus-text group and
 * differ only in wrapper type, typography or font size.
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
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow.DefaultEventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.ClockOnlyMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.CondensedEventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.HeroEventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.MatchEventChipMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.RegularEventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.SwitcherChipMetaDataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData.TennisEventScoreData

/**
 * Implements TennisLiveGameMetaDataProvider; the icon use case is its only dependency and is
 * called once per invoke.
 */
class DefaultTennisLiveGameMetaDataProvider(
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : TennisLiveGameMetaDataProvider {

    /**
     * Counts as the first set only when both players' scores report isFirstSet; if either flag is
     * false, the label falls back to the set tally.
     */
    private fun TennisEventScoreData.isFirstSet(): Boolean =
        this.homePlayerScore.isFirstSet && this.awayPlayerScore.isFirstSet

    /**
     * Returns a non-null item for each metadata type handled below; any other EventMetadataType
     * ends in NoWhenBranchMatchedException rather than null. streamAvailable and
     * betAnalyticContext are used only as arguments to the icon use case.
     */
    override fun invoke(
        scoreStateData: TennisEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?
    ): EventHeaderMetadataItem {
        // The label is computed before the branch is chosen and reused by every branch that shows
        // text. The placeholder is swapped by plain string replacement, so home sets 2 and away
        // sets 1 give "Sets 2-1".
        val periodText: String =
            if (scoreStateData.isFirstSet()) {
                "First set"
            } else {
                "Sets %s"
                    .replace(
                        "%s",
                        "${scoreStateData.homePlayerScore.sets}-${scoreStateData.awayPlayerScore.sets}",
                    )
            }
        // Called on every invocation, including the Tournament and Regular branches, which never
        // read the icon.
        val icon = getLiveEventIconUseCase.invoke(eventMetadataType, streamAvailable, betAnalyticContext)

        // Branches are tried in order and match by runtime type, so the first matching check wins;
        // a type matched by none falls to the else branch, which throws.
        return when {
            // Tournament contexts get a chip whose row has an empty group list, so neither the
            // period label nor the icon is shown.
            eventMetadataType is EventMetadataType.Tournament ||
                eventMetadataType is EventMetadataType.TournamentSwitcherChip -> {
                MatchEventChipMetadataItem(
                    DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(groups = listOf()),
                    ),
                )
            }

            // Regular headers take the label as a bare string, with no icon or styling.
            eventMetadataType is EventMetadataType.Regular -> {
                RegularEventHeaderMetadataItem(
                    metadata = periodText,
                )
            }

            // Hero and Match build an identical row: one group with the local icon first and the
            // label in P4_Strong, regular size and the fixed colour string. Only the outer item
            // type differs.
            eventMetadataType is EventMetadataType.Hero -> {
                HeroEventHeaderMetadataItem(
                    metadata = DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = icon,
                                    ),
                                    text = TextItemViewData(
                                        text = periodText,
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

            // Same row as Hero, wrapped as a match chip item.
            eventMetadataType is EventMetadataType.Match -> {
                MatchEventChipMetadataItem(
                    DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = icon,
                                    ),
                                    text = TextItemViewData(
                                        text = periodText,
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

            // Scoreboard and event-tab headers use P3_SemiBold instead of P4_Strong. The group
            // list is first built as EventHeaderMetadataItems, and its items are then unwrapped
            // into a chip row.
            eventMetadataType is EventMetadataType.LeagueScoreBoard ||
                eventMetadataType is EventMetadataType.EventTab -> {
                val scoreBoardMetadataItems: EventHeaderMetadataItems = EventHeaderMetadataItems(
                    items =
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = icon,
                                ),
                                text = TextItemViewData(
                                    text = periodText,
                                    textColor = "#EC6257",
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P3_SemiBold,
                                ),
                            ),
                        ),
                )

                LeagueScoreboardEventHeaderMetadataItem(
                    metadata =
                        DefaultEventChipMetadataRow(
                            metadata =
                                TextGroupRowViewData(
                                    groups = scoreBoardMetadataItems.items,
                                ),
                        ),
                )
            }

            // Condensed headers keep the EventHeaderMetadataItems wrapper itself instead of a chip
            // row.
            eventMetadataType is EventMetadataType.Condensed -> {
                val items =
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = icon,
                                ),
                                text = TextItemViewData(
                                    text = periodText,
                                    textColor = "#EC6257",
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P4_Strong,
                                ),
                            ),
                        ),
                    )
                CondensedEventHeaderMetadataItem(
                    metadata = items,
                )
            }

            // Marquee is the only text branch that sets no text colour, so the colour is left to
            // the TextItemViewData default.
            eventMetadataType is EventMetadataType.Marquee -> {
                val items =
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = periodText,
                                    fontSize = FontSize.REGULAR,
                                    typography = Typography.P4_Strong,
                                ),
                                startIcon = IconViewData.Local(
                                    icon = icon,
                                ),
                            ),
                        ),
                    )

                MarqueeEventHeaderMetadataItem(
                    metadata = items,
                )
            }

            // Switcher chips use FontSize.SMALL; every other branch that sets a size uses REGULAR.
            eventMetadataType is EventMetadataType.SwitcherChip -> {
                SwitcherChipMetaDataItem(
                    metadata = DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = periodText,
                                        textColor = "#EC6257",
                                        fontSize = FontSize.SMALL,
                                        typography = Typography.P4_Strong,
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = icon,
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            }

            // Clock-only items set colour and typography but no font size, which leaves the size
            // to the TextItemViewData default.
            eventMetadataType is EventMetadataType.ClockOnly -> {
                ClockOnlyMetadataItem(
                    metadata =
                        DefaultEventChipMetadataRow(
                            metadata =
                                TextGroupRowViewData(
                                    groups =
                                        listOf(
                                            TextGroupViewData(
                                                text =
                                                    TextItemViewData(
                                                        text = periodText,
                                                        textColor = "#EC6257",
                                                        typography = Typography.P4_Strong,
                                                    ),
                                                startIcon =
                                                    IconViewData.Local(
                                                        icon = icon,
                                                    ),
                                            ),
                                        ),
                                ),
                        ),
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
