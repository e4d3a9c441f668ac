/*
 * Builds the live game-number label for a table tennis event header, shaped for whichever display
 * slot the caller names. invoke turns the score state's current game number into text and asks
 * GetLiveEventIconUseCase for the icon once. A when over EventMetadataType then picks the wrapper
 * type and styling. textItemViewData supplies shared text defaults that single branches override.
 * Tournament and tournament-switcher slots get null, so callers must handle getting no item.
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
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Holds no state besides the injected icon use case, so one instance can serve repeated invoke
 * calls; its output depends on the arguments and on what that use case returns.
 */
class DefaultTableTennisLiveGameMetaDataProvider(
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase
) : TableTennisLiveGameMetaDataProvider {

    /**
     * Defaults are regular size, P4_Strong and the colour string "#EC6257". The Marquee,
     * LeagueScoreBoard, SwitcherChip and ClockOnly branches each override one of these, and the
     * other branches keep all three.
     */
    private fun textItemViewData(
        text: String, fontSize: FontSize = FontSize.REGULAR,
        typography: Typography = Typography.P4_Strong, textColor: String = "#EC6257",
    ) = TextItemViewData(
        text = text,
        fontSize = fontSize,
        typography = typography,
        textColor = textColor
    )

    override fun invoke(
        scoreStateData: SportingEventScoreStateData.TableTennisEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?
    ): EventHeaderMetadataItem? {
        // A null game number yields an empty string rather than null, so every branch below still
        // builds its item, just with blank text; for example, a current game number of 3 gives
        // "Game 3".
        val game = scoreStateData.currentGameNumber?.toInt()?.let { "Game $it" } ?: ""
        // The icon is fetched before the type is checked, so the use case runs even for the
        // Tournament cases that return null and discard it.
        val icon = getLiveEventIconUseCase.invoke(eventMetadataType, streamAvailable, betAnalyticContext)
        // This when is used as an expression with no else branch, so each EventMetadataType
        // subtype must be listed; a new subtype will not compile until it gets a branch here.
        return when(eventMetadataType) {
            is EventMetadataType.Tournament, is EventMetadataType.TournamentSwitcherChip -> null
            is EventMetadataType.Regular -> {
                // Regular carries only the plain text, so the icon and text styling computed above
                // are not used for this type.
                EventHeaderMetadataItem.RegularEventHeaderMetadataItem(game)
            }
            is EventMetadataType.Hero -> {
                // Builds a single-group chip row with the icon and all default text styling,
                // wrapped as a hero item.
                EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = icon
                                    ),
                                    text = textItemViewData(
                                        text = game,
                                    )
                                )
                            )
                        )
                    )
                )
            }
            is EventMetadataType.Match -> {
                // This is the same row as the Hero branch, wrapped as a match chip item instead;
                // editing the styling in one branch does not change the other.
                EventHeaderMetadataItem.MatchEventChipMetadataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = icon
                                    ),
                                    text = textItemViewData(
                                        text = game,
                                    )
                                )
                            )
                        )
                    )
                )
            }

            is EventMetadataType.LeagueScoreBoard, is EventMetadataType.EventTab -> {
                // LeagueScoreBoard and EventTab share this branch, which is the only one using
                // P3_SemiBold. The list passes through EventHeaderMetadataItems, and its items are
                // what the row receives.
                EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        TextGroupRowViewData(
                            EventHeaderMetadataItems(
                                listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            icon = icon
                                        ),
                                        text = textItemViewData(
                                            text = game,
                                            typography = Typography.P3_SemiBold
                                        )
                                    )
                                )
                            ).items
                        )
                    )
                )
            }
            is EventMetadataType.Condensed -> {
                // Condensed and Marquee hand an EventHeaderMetadataItems straight to the item,
                // without the chip row and TextGroupRowViewData used by the other branches.
                EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = icon
                                ),
                                text = textItemViewData(
                                    text = game
                                )
                            )
                        )
                    )
                )
            }
            is EventMetadataType.Marquee -> {
                // Only this branch overrides the text colour, using "#FFFFFF"; size and typography
                // keep the defaults.
                EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = icon
                                ),
                                text = textItemViewData(
                                    text = game, textColor = "#FFFFFF"
                                )
                            )
                        )
                    )
                )
            }

            is EventMetadataType.SwitcherChip -> {
                // Same structure as the Hero row, but with FontSize.SMALL for the text.
                EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = icon
                                    ),
                                    text = textItemViewData(
                                        text = game, fontSize = FontSize.SMALL
                                    )
                                )
                            )
                        )
                    )
                )
            }
            is EventMetadataType.ClockOnly -> {
                // Passes FontSize.NONE while still supplying the game text and the icon, unlike
                // every other chip branch.
                EventHeaderMetadataItem.ClockOnlyMetadataItem(
                    EventChipMetadataRow.DefaultEventChipMetadataRow(
                        TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(
                                        icon = icon
                                    ),
                                    text = textItemViewData(
                                        text = game, fontSize = FontSize.NONE
                                    )
                                )
                            )
                        )
                    )
                )
            }
        }
    }
}
