/*
 * Builds the pregame header metadata for an event by switching on its metadata type and wrapping a
 * date and time text group into the matching EventHeaderMetadataItem subtype. Regular, Hero,
 * Tournament, TournamentSwitcherChip and ClockOnly always yield null. LeagueScoreBoard and
 * EventTab first look up the league scoreboard config for the event's sport and league, and show
 * the start time only when that config allows it. Typography, text color and the isSGP flag come
 * from the metadata type itself through run. The stream flag, bet counter data, competition name
 * and analytics context only choose icons and optional extra groups.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.commonmarketui.model.display.providers.shouldShowMetadataBadgesInEventHeader
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.toGameDay
import com.welbezo.shared.core.extensions.toGameDayGameTime
import com.welbezo.shared.core.extensions.toGameTime
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.Companion.addSGP
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.Companion.applyMetadataIf
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventData
import unnamed.EventMetadataSource
import unnamed.LeagueScoreboardConfigProvider

/**
 * The injected source is cast to LeagueScoreboardConfigProvider for the LeagueScoreBoard and
 * EventTab types, so for those types it must implement that interface or the cast throws
 * ClassCastException.
 */
internal class DefaultPregameMetadataUseCase(
    private val getLeagueScoreBoardConfig: EventMetadataSource,
) : PregameMetadataUseCase {
    /**
     * Returns null both for the listed types that carry no pregame metadata and when the
     * scoreboard config turns off the start time; every other branch always returns a non-null
     * item.
     */
    override fun invoke(
        metadataType: EventMetadataType,
        event: SportingEventData,
        streamAvailable: Boolean,
        betCounterContextData: BetCounterData?,
        compNameTextViewData: TextGroupViewData?,
        betAnalyticContext: BetAnalyticContext?,
    ): EventHeaderMetadataItem? = when (metadataType) {
        is EventMetadataType.Regular,
        is EventMetadataType.Hero,
        is EventMetadataType.Tournament,
        is EventMetadataType.TournamentSwitcherChip,
        is EventMetadataType.ClockOnly,
        -> null
        is EventMetadataType.LeagueScoreBoard,
        is EventMetadataType.EventTab,
        -> if ((getLeagueScoreBoardConfig as LeagueScoreboardConfigProvider).findConfig(
                event.sport,
                event.leagueName
            ).displayStartTime
        ) {
            // Only this branch formats the date with toGameDayGameTime, using the short
            // weekday-only name for dates in the upcoming week; the row is then wrapped through
            // let into a LeagueScoreboardEventHeaderMetadataItem.
            EventChipMetadataRow.DefaultEventChipMetadataRow(
                TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            startIcon = if (streamAvailable) {
                                // This branch leaves the start icon null when no stream is
                                // available, while the other branches keep a Local icon set to
                                // CommonIcon.NONE.
                                IconViewData.Local(icon = CommonIcon.UPCOMING_PLAY_ICON)
                            } else {
                                null
                            },
                            text = TextItemViewData(
                                text = event.dateTime.toGameDayGameTime(
                                    upcomingWeekFormat = DateTimePatternFormat.DAY_SHORT_NAME_WEEKDAY_ONLY
                                ),
                                fontSize = FontSize.REGULAR,
                                typography = metadataType.metadataTypography,
                                textColor = metadataType.metadataTextColor,
                            )
                        )
                    )
                )
            ).let(EventHeaderMetadataItem::LeagueScoreboardEventHeaderMetadataItem)
        } else {
            // The config for this sport and league turns off the start time, so no header metadata
            // is shown.
            null
        }
        is EventMetadataType.Match -> metadataType.run {
            // listOfNotNull drops the bet counter group when betCounterContextData is null, so the
            // row holds one or two groups; the result is then passed through applyMetadataIf,
            // which runs addSGP only when the type's isSGP is true.
            EventHeaderMetadataItem.MatchEventChipMetadataItem(
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOfNotNull(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = if (streamAvailable) {
                                        // The start icon is always a Local icon, so its slot stays
                                        // present and only switches between the watch icon and
                                        // NONE.
                                        CommonIcon.INACTIVE_WATCH
                                    } else {
                                        CommonIcon.NONE
                                    }
                                ),
                                text = TextItemViewData(
                                    text = "${
                                        event.dateTime.toGameDay()
                                    } ${event.dateTime.toGameTime().lowercase()}",
                                    fontSize = FontSize.REGULAR,
                                    typography = metadataTypography,
                                    textColor = metadataTextColor
                                )
                            ),
                            betCounterContextData?.let { betCounterData ->
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = CommonIcon.TRENDING_UP_ARROW,
                                        dimensions = IconDimensions(16.0, 16.0)
                                    ),
                                    text = TextItemViewData(
                                        text = betCounterData.message,
                                        typography = Typography.P4_Strong,
                                        textColor = "#BFFFFFFF"
                                    )
                                )
                            }
                        )
                    )
                )
            ).applyMetadataIf(isSGP) { addSGP() }
        }
        is EventMetadataType.Condensed -> metadataType.run {
            // Groups are ordered as the competition name (dropped when null), the date and time,
            // and then the bet counter badge, which appears only when an analytics context allows
            // metadata badges and bet counter data is present.
            EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                EventHeaderMetadataItems(
                    listOfNotNull(
                        compNameTextViewData,
                        TextGroupViewData(
                            startIcon = IconViewData.Local(
                                icon = if (streamAvailable) {
                                    // The watch icon needs both an available stream and an
                                    // analytics context that allows badges; for example, a stream
                                    // with a null context still gets NONE.
                                    if (betAnalyticContext != null &&
                                        betAnalyticContext.shouldShowMetadataBadgesInEventHeader()
                                    ) {
                                        CommonIcon.INACTIVE_WATCH
                                    } else {
                                        CommonIcon.NONE
                                    }
                                } else {
                                    CommonIcon.NONE
                                }
                            ),
                            text = TextItemViewData(
                                text = "${
                                    event.dateTime.toGameDay()
                                } ${event.dateTime.toGameTime().lowercase()}",
                                fontSize = FontSize.REGULAR,
                                typography = metadataTypography,
                                textColor = metadataTextColor
                            )
                        ),
                        betAnalyticContext?.let { analyticsContext ->
                            // The bet counter badge is only shown where the analytics context allows metadata badges.
                            if (analyticsContext.shouldShowMetadataBadgesInEventHeader()) {
                                // Missing bet counter data gives null here too, and listOfNotNull
                                // then drops the slot, so a context that allows badges does not
                                // add an empty group.
                                betCounterContextData?.let { betCounter ->
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            icon = CommonIcon.TRENDING_UP_ARROW,
                                            dimensions = IconDimensions(16.0, 16.0)
                                        ),
                                        text = TextItemViewData(
                                            text = betCounter.message,
                                            typography = Typography.P4_Strong,
                                            textColor = "#E5BD35"
                                        )
                                    )
                                }
                            } else {
                                null
                            }
                        }
                    )
                )
            )
        }
        is EventMetadataType.Marquee -> metadataType.run {
            // Marquee shows only the date and time group: it ignores the bet counter data, the
            // competition name and the analytics context, and uses the play icon when a stream is
            // available.
            EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            startIcon = IconViewData.Local(
                                icon = if (streamAvailable) {
                                    CommonIcon.UPCOMING_PLAY_ICON
                                } else {
                                    CommonIcon.NONE
                                }
                            ),
                            text = TextItemViewData(
                                text = "${
                                    event.dateTime.toGameDay()
                                } ${event.dateTime.toGameTime().lowercase()}",
                                fontSize = FontSize.REGULAR,
                                typography = metadataTypography,
                                textColor = metadataTextColor
                            )
                        )
                    )
                )
            )
        }
        is EventMetadataType.SwitcherChip -> metadataType.run {
            // The switcher chip is plain text built through asTextGroupViewData with no icon, so
            // the stream flag and bet counter data have no effect on it.
            EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            "${
                                event.dateTime.toGameDay()
                            } ${event.dateTime.toGameTime().lowercase()}"
                                .asTextGroupViewData(
                                    typography = metadataTypography,
                                    textColor = metadataTextColor
                                )
                        )
                    )
                )
            )
        }
    }
}
