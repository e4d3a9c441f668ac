/*
 * Turns a soccer match's live score state into the header metadata item for one display style.
 * fullMetadata picks the text. It handles pre-match, completed and unknown periods itself and
 * sends every other period to condensedMetadata, which puts an optional clock before a period
 * label; trimSecondsFromMetaData cuts that clock down to whole minutes. invoke computes the text
 * and the live-event icon once, then wraps both in the view data for the requested
 * EventMetadataType. A null text, or a tournament type, yields no item at all.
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
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SoccerMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * The only dependency is the use case that supplies the start icon, which every non-null item
 * built here carries next to its text.
 */
class DefaultSoccerLiveGameMetaDataProvider(
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : SoccerLiveGameMetaDataProvider {

    /**
     * Builds text such as "67' 2nd Half" or "45' + 3' 1st Half": the clock, when present, then one
     * space, then the period label.
     */
    private fun condensedMetadata(
        scoreStateData: SportingEventScoreStateData.SoccerEventScoreData,
        eventMetadataType: EventMetadataType
    ) = buildString {
        // At halftime the clock is left out, so the text reads just "Halftime" even if the score
        // data still carries a match time.
        if (scoreStateData.matchPeriod != SoccerMatchPeriod.AT_HALF_TIME) {
            // Added time is shown only together with a match time; an added time with an empty
            // match time is dropped. Example: matchTime "45:10" and addedPeriodTime "3" give "45'
            // + 3' ".
            if (scoreStateData.matchTime.isNotEmpty() && scoreStateData.addedPeriodTime.isNotEmpty()) {
                append("${scoreStateData.matchTime.trimSecondsFromMetaData()} + ${scoreStateData.addedPeriodTime}' ")
            } else if (scoreStateData.matchTime.isNotEmpty()) {
                // Example: "67:42" becomes "67' ", and the period label follows after that space.
                append("${scoreStateData.matchTime.trimSecondsFromMetaData()} ")
            }
        }

        // Each listed period has a fixed label, and any other period value falls back to "--".
        // AT_FULL_TIME reads "2nd Half Ended", which is a different label from the "Final" used
        // for MATCH_COMPLETED.
        when (scoreStateData.matchPeriod) {
            SoccerMatchPeriod.PREMATCH -> append("Starting Soon")
            SoccerMatchPeriod.IN_FIRST_HALF -> append("1st Half")
            SoccerMatchPeriod.IN_SECOND_HALF -> append("2nd Half")
            SoccerMatchPeriod.AT_HALF_TIME -> append("Halftime")
            SoccerMatchPeriod.AT_FULL_TIME -> append("2nd Half Ended")
            SoccerMatchPeriod.IN_EXTRA_TIME_FIRST_HALF -> append("1st Half Extra Time")
            SoccerMatchPeriod.IN_EXTRA_TIME_SECOND_HALF -> append("2nd Half Extra Time")
            SoccerMatchPeriod.IN_SHOOTOUT -> append("Shootout")
            SoccerMatchPeriod.MATCH_COMPLETED -> append("Final")
            else -> append("--")
        }
    }

    /**
     * Pre-match and completed states get a bare label with no clock, UNKNOWN gets null, and every
     * other period goes through condensedMetadata.
     */
    private fun fullMetadata(
        scoreStateData: SportingEventScoreStateData.SoccerEventScoreData,
        eventMetadataType: EventMetadataType
    ) = when(scoreStateData.matchPeriod) {
        SoccerMatchPeriod.PREMATCH -> "Starting Soon"
        SoccerMatchPeriod.MATCH_COMPLETED -> "Final"
        // A null here makes invoke return null for every display type, so an unknown period shows
        // no header metadata.
        SoccerMatchPeriod.UNKNOWN -> null
        else -> condensedMetadata(scoreStateData, eventMetadataType)
    }

    /**
     * Reduces a "minutes:seconds" clock to whole minutes with a prime mark, for example "23:59" to
     * "23'".
     */
    private fun String.trimSecondsFromMetaData(): String {
        // Text without a colon is taken whole as the minutes, so "23" also gives "23'".
        val minutes = split(":").firstOrNull()

        // A zero minute count is shown as "1'", so the clock never reads 0'. A blank minute part,
        // as in ":15", yields an empty string.
        return when (minutes) {
            "0", "00" -> "1'"
            else -> if (minutes.isNotNullOrBlank()) "$minutes'" else ""
        }
    }

    /**
     * Returns null for tournament types or when the text is null. Otherwise it returns one item
     * whose text and icon are the same for every type, with only the wrapper class and the styling
     * changing per type.
     */
    override fun invoke(
        scoreStateData: SportingEventScoreStateData.SoccerEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?,
    ) : EventHeaderMetadataItem? {

        val metadata = fullMetadata(scoreStateData, eventMetadataType)
        // Both values are computed before the type check, so the icon use case runs even for
        // tournament types whose result is thrown away.
        val tournamentIcon = getLiveEventIconUseCase(eventMetadataType, streamAvailable, betAnalyticContext)

        // This when has no else branch, so it has to stay exhaustive, and a new EventMetadataType
        // subtype needs a branch of its own. The explicit nullable cast in the tournament branch
        // makes the whole expression typed as EventHeaderMetadataItem?.
        return when (eventMetadataType) {
            is EventMetadataType.Tournament,
            is EventMetadataType.TournamentSwitcherChip-> {
                // tournament types show no metadata
                null as EventHeaderMetadataItem?
            }

            is EventMetadataType.Regular -> metadata?.let {
                // The regular variant carries only the string, with no icon or styling.
                EventHeaderMetadataItem.RegularEventHeaderMetadataItem(
                    metadata = metadata
                )
            }

            is EventMetadataType.Hero -> metadata?.let {

                // The Hero and Match items differ only in their wrapper class: both use P4_Strong
                // at regular size with the same text color and the tournament icon.
                EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = metadata,
                                        fontSize = FontSize.REGULAR,
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = tournamentIcon,
                                    )
                                ),
                            )
                        )
                    )
                )
            }

            is EventMetadataType.Match -> metadata?.let {

                // Builds the same row as the Hero branch, wrapped as a match chip item.
                EventHeaderMetadataItem.MatchEventChipMetadataItem(
                    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            groups = listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = metadata,
                                        fontSize = FontSize.REGULAR,
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = tournamentIcon,
                                    )
                                ),
                            )
                        )
                    )
                )
            }

            is EventMetadataType.LeagueScoreBoard,
            is EventMetadataType.EventTab -> {
                // LeagueScoreBoard and EventTab share this branch. Its only style difference from
                // the chip rows is the P3_SemiBold typography.
                metadata?.let {
                    // The group list is wrapped in EventHeaderMetadataItems and read back out
                    // through items before it reaches the row.
                    EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                        metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                            metadata = TextGroupRowViewData(
                                groups = EventHeaderMetadataItems(
                                    listOf(
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = metadata,
                                                fontSize = FontSize.REGULAR,
                                                typography = Typography.P3_SemiBold,
                                                textColor = "#EC6257",
                                            ),
                                            startIcon = IconViewData.Local(
                                                icon = tournamentIcon,
                                            )
                                        ),
                                    )
                                ).items
                            )
                        )
                    )
                }
            }

            is EventMetadataType.Condensed -> {
                // Condensed and Marquee pass EventHeaderMetadataItems straight to the item, with
                // no EventChipMetadataRow around it, unlike the chip branches.
                metadata?.let {
                    EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                        EventHeaderMetadataItems(
                            listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = metadata,
                                        fontSize = FontSize.REGULAR,
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = tournamentIcon,
                                    )
                                ),
                            )
                        )
                    )
                }
            }
            is EventMetadataType.Marquee -> {
                metadata?.let {
                    // No textColor is passed here, so the TextItemViewData default color applies
                    // instead of the one the other styled branches set.
                    EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                        EventHeaderMetadataItems(
                            listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = metadata,
                                        fontSize = FontSize.REGULAR,
                                        typography = Typography.P4_Strong,
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = tournamentIcon,
                                    )
                                ),
                            )
                        )
                    )
                }
            }
            is EventMetadataType.SwitcherChip -> {
                metadata?.let {
                    // The switcher chip is the only branch that uses FontSize.SMALL.
                    EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                        metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                            metadata = TextGroupRowViewData(
                                groups = listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = metadata,
                                            fontSize = FontSize.SMALL,
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257",
                                        ),
                                        startIcon = IconViewData.Local(
                                            icon = tournamentIcon,
                                        )
                                    ),
                                )
                            )
                        )
                    )
                }
            }
            is EventMetadataType.ClockOnly -> {
                metadata?.let {
                    // fontSize is left out here, so this row takes the TextItemViewData default
                    // size rather than the explicit regular size used elsewhere.
                    EventHeaderMetadataItem.ClockOnlyMetadataItem(
                        metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                            metadata = TextGroupRowViewData(
                                groups = listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = metadata,
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257",
                                        ),
                                        startIcon = IconViewData.Local(
                                            icon = tournamentIcon,
                                        )
                                    ),
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
