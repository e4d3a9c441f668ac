package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardsBadge
import com.welbezo.shared.cards.models.CardsBadgeRowPlacementLocation
import com.welbezo.shared.cards.models.CardsBadgeRowViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketContent
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplayHeaderItem
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems

/**
 * Fixed card view data for previews and UI checks. Every value is built once, when the object is
 * first accessed, and holds only literal text, colors and icons.
 */
object CommonCardUIMocks {

    /**
     * The market list shared by every event card below except tournamentEvent. Changing it changes
     * the body of five cards at once, so only the headers and badges differ between them.
     */
    val standardMarketContent: List<MarketContent>
    /**
     * Event card group variants come in pairs: full and missing header data for baseball and for
     * football, then a live non-tournament card and a tournament card. Each pair differs in one
     * area, so a rendering change can be checked against its partner.
     */
    object EventCardGroupComponent {

        // Baseline card. Both participants are used unchanged, there is a single "Today 8:20pm"
        // metadata item, no badge row, and cardIndex keeps its default. The identifier
        // "eventCardGroup" is reused by the next three cards, so anything keyed on cardIdentifier
        // sees four cards with the same value.
        private val baseballCardWithFullHeaderData = CardsViewData.EventCardGroup(
            cardIdentifier = "eventCardGroup",
            cardHeaderView = EventChipHeader.CondensedEventChipHeaderViewData(
                topParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        topParticipant,
                    )
                ),
                bottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        bottomParticipant,
                    )
                ),
                shouldShowFavouriteIndicator = false,
                eventHeaderMetadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            styledTextLeft = TextItemViewData(
                                text = "Today 8:20pm",
                                style = Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        )
                    )
                )
            ),
            market = standardMarketContent,
            actionUrl = ScreenInputAction.NoAction,
            backgroundColorHex = "1A1A1A",
        )

        // Same as the baseball baseline except for three fields set to null. The top participant
        // has no image and no score, and the bottom participant has no secondary image. Because
        // the nulls fall on different rows, one card shows how each row lays out when its own
        // fields are absent and its partner's are present.
        private val baseballCardWithMissingHeaderData = CardsViewData.EventCardGroup(
            cardIdentifier = "eventCardGroup",
            cardHeaderView = EventChipHeader.CondensedEventChipHeaderViewData(
                topParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        topParticipant.copy(
                            imageUrlString = null,
                            scoreGroup = null,
                        ),
                    )
                ),
                bottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        bottomParticipant.copy(
                            secondaryImageUrlString = null,
                        ),
                    )
                ),
                shouldShowFavouriteIndicator = false,
                eventHeaderMetadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            styledTextLeft = TextItemViewData(
                                text = "Today 8:20pm",
                                style = Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        )
                    )
                )
            ),
            market = standardMarketContent,
            actionUrl = ScreenInputAction.NoAction,
            backgroundColorHex = "1A1A1A",
        )

        // Copies the baseball participants and replaces only the title text and the score group.
        // The styling of styledTitle comes from the base participants through copy(). The scores
        // "19-32" and "11-99" are plain display strings in P5 and are never parsed. Both rows keep
        // their images, so this is the football case with full data.
        private val footballWithFullHeaderData = CardsViewData.EventCardGroup(
            cardIdentifier = "eventCardGroup",
            cardHeaderView = EventChipHeader.CondensedEventChipHeaderViewData(
                topParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        topParticipant.copy(
                            styledTitle = topParticipant.styledTitle.copy(
                                text = "Michigan",
                            ),
                            scoreGroup = TextGroupRowViewData(
                                textGroupList = listOf(
                                    "19-32".asTextGroupViewData(
                                        style = Typography.P5,
                                        textColor = "#8CFFFFFF",
                                    )
                                )
                            )
                        )
                    )
                ),
                bottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        bottomParticipant.copy(
                            styledTitle = bottomParticipant.styledTitle.copy(
                                text = "Washington",
                            ),
                            scoreGroup = TextGroupRowViewData(
                                textGroupList = listOf(
                                    "11-99".asTextGroupViewData(
                                        style = Typography.P5,
                                        textColor = "#8CFFFFFF",
                                    )
                                )
                            )
                        )
                    )
                ),
                shouldShowFavouriteIndicator = false,
                eventHeaderMetadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            styledTextLeft = TextItemViewData(
                                text = "Today 8:20pm",
                                style = Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        )
                    )
                )
            ),
            market = standardMarketContent,
            actionUrl = ScreenInputAction.NoAction,
            backgroundColorHex = "1A1A1A",
        )

        // Mixes full and missing data across the two rows. The top row loses its image and its
        // score. The bottom row loses only its secondary image and keeps a score of "19-32". With
        // that, the card shows a header where one participant has a score and the other has none.
        private val footballWithFullMissingData = CardsViewData.EventCardGroup(
            cardIdentifier = "eventCardGroup",
            cardHeaderView = EventChipHeader.CondensedEventChipHeaderViewData(
                topParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        topParticipant.copy(
                            imageUrlString = null,
                            styledTitle = topParticipant.styledTitle.copy(
                                text = "Michigan",
                            ),
                            scoreGroup = null,
                        )
                    )
                ),
                bottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        bottomParticipant.copy(
                            styledTitle = bottomParticipant.styledTitle.copy(
                                text = "Washington",
                            ),
                            secondaryImageUrlString = null,
                            scoreGroup = TextGroupRowViewData(
                                textGroupList = listOf(
                                    "19-32".asTextGroupViewData(
                                        style = Typography.P5,
                                        textColor = "#8CFFFFFF",
                                    )
                                )
                            )
                        )
                    )
                ),
                shouldShowFavouriteIndicator = false,
                eventHeaderMetadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            styledTextLeft = TextItemViewData(
                                text = "Today 8:20pm",
                                style = Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        )
                    )
                )
            ),
            market = standardMarketContent,
            actionUrl = ScreenInputAction.NoAction,
            backgroundColorHex = "1A1A1A",
        )

        // Live, non-tournament case. It is the only condensed header here with the favourite
        // indicator on. Its two metadata items render in list order, and only the first has the
        // live dot. The badge row has three badges. The first two are icon-only and have empty
        // text, while the third pairs a 16.0-sized icon with "100 bets placed". The row sits below
        // the bet boxes. The background is "262626" rather than the "1A1A1A" used by the four
        // cards above.
        private val nonTournamentEvent = CardsViewData.EventCardGroup(
            cardIdentifier = "eventCardGroup5",
            cardHeaderView = EventChipHeader.CondensedEventChipHeaderViewData(
                shouldShowFavouriteIndicator = true,
                topParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        topParticipant
                    )
                ),
                bottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        bottomParticipant
                    )
                ),
                eventHeaderMetadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            styledTextLeft = TextItemViewData(
                                text = "Top 8th",
                                style = Typography.P4_Strong
                            ),
                            leadingIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        ),
                        TextGroupViewData(
                            styledTextLeft = TextItemViewData(
                                text = "2 out",
                                style = Typography.P4
                            ),
                        ),
                    )
                ),
            ),
            market = standardMarketContent,
            cardBadge = CardsBadgeRowViewData(
                badgeRow = listOf(
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            leadingIcon = IconViewData.Local(CommonIcon.SGP_V3),
                            styledTextLeft = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            leadingIcon = IconViewData.Local(CommonIcon.ACTIVE_WATCH),
                            styledTextLeft = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            leadingIcon = IconViewData.Local(
                                CommonIcon.TRENDING_UP_ARROW,
                                iconDimensions = IconDimensions(16.0)
                            ),
                            styledTextLeft = TextItemViewData(
                                text = "100 bets placed",
                                style = Typography.P4_Strong,
                                textColor = "#BFFFFFFF"
                            ),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    )
                ),
                badgeRowPlacementLocation = CardsBadgeRowPlacementLocation.BelowBetBoxes
            ),
            actionUrl = ScreenInputAction.NoAction,
            backgroundColorHex = "262626",
            cardIndex = 1,
        )

        // Tournament case. It has a single participant that carries the event title. Its score
        // group builds the "Live | Golf | More Bets" line from five text groups, and each "|"
        // separator is its own item, so adding or removing a segment also means adjusting a
        // separator. metadataItems is null. isLive is true, and liveIndeterminateView supplies the
        // "LIVE" label. In place of the shared market, the card uses a single table copied from
        // CommonMarketUiMocks.worldSeriesFutures with one "Winner" header and a widthRatio of
        // 0.8f, followed by a "See all" footer. The badge row matches nonTournamentEvent item for
        // item but sits above the bet boxes, so the two cards together cover both placements. Both
        // cards set cardIndex to 1.
        private val tournamentEvent = CardsViewData.EventCardGroup(
            cardIdentifier = "eventCardGroup6",
            cardHeaderView = EventChipHeader.TournamentEventChipViewData(
                isLive = true,
                tournamentParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            imageUrlString = null,
                            title = "Buick LPGA Shanghai 2024",
                            styledTitle = "Buick LPGA Shanghai 2024".asTextItemViewData(
                                style = Typography.Section_Header,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = null,
                            styledSubtitle = null,
                            scoreGroup = TextGroupRowViewData(
                                textGroupList = listOf(
                                    TextGroupViewData(
                                        styledTextLeft = "Live".asTextItemViewData(
                                            style = Typography.P4_Strong,
                                            textColor = "#EC6257"
                                        ),
                                        leadingIcon = IconViewData.Local(CommonIcon.LIVE_DOT)
                                    ),
                                    TextGroupViewData(
                                        styledTextLeft = "|".asTextItemViewData(
                                            style = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    ),
                                    TextGroupViewData(
                                        styledTextLeft = "Golf".asTextItemViewData(
                                            style = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    ),
                                    TextGroupViewData(
                                        styledTextLeft = "|".asTextItemViewData(
                                            style = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    ),
                                    TextGroupViewData(
                                        styledTextLeft = "More Bets".asTextItemViewData(
                                            style = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    )
                                )
                            ),
                            recordGroup = null,
                            isWinner = false,
                        )
                    )
                ),
                metadataItems = null,
                liveIndeterminateView = TextGroupRowViewData(
                    textGroupList = listOf(
                        TextGroupViewData(
                            styledTextLeft = "LIVE".asTextItemViewData(style = Typography.P4_Strong, textColor = "#EC6257")
                        )
                    )
                )
            ),
            market = listOf(
                MarketContent(
                    null,
                    marketContent = MarketContentViewData(
                        table = MarketDisplay.TableDisplay(
                            tabledBets = CommonMarketUiMocks.worldSeriesFutures.copy(
                                header = listOf(
                                    TableDisplayHeaderItem(
                                        headerTitle = "Winner"
                                    ),
                                ),
                                widthRatio = 0.8f
                            )
                        )
                    ),
                    marketFooter = MarketFooterViewData(
                        footerTextGroup = TextGroupRowViewData(
                            textGroupList = listOf(
                                TextGroupViewData(
                                    styledTextLeft = "See all".asTextItemViewData(
                                        style = Typography.P3_SemiBold,
                                        textColor = "#BFBFBF"
                                    ),
                                    trailingIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
                                )
                            )
                        ),
                        footerAction = ScreenInputAction.NoAction
                    )
                )
            ),
            actionUrl = ScreenInputAction.NoAction,
            backgroundColorHex = "262626",
            cardBadge = CardsBadgeRowViewData(
                badgeRow = listOf(
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            leadingIcon = IconViewData.Local(CommonIcon.SGP_V3),
                            styledTextLeft = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            leadingIcon = IconViewData.Local(CommonIcon.ACTIVE_WATCH),
                            styledTextLeft = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            leadingIcon = IconViewData.Local(
                                CommonIcon.TRENDING_UP_ARROW,
                                iconDimensions = IconDimensions(16.0)
                            ),
                            styledTextLeft = TextItemViewData(
                                text = "100 bets placed",
                                style = Typography.P4_Strong,
                                textColor = "#BFFFFFFF"
                            ),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    )
                ),
                badgeRowPlacementLocation = CardsBadgeRowPlacementLocation.AboveBetBoxes
            ),
            cardIndex = 1,
        )

    }

}
