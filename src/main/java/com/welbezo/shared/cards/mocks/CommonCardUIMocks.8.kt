package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * Only the nested objects hold data, and they are reached as CommonCardUIMocks.<Object>.<value>
 * without creating an instance of this class.
 */
class CommonCardUIMocks {

    /**
     * Every header uses ScreenInputAction.NoAction for its icon tap, and every footer that is
     * present uses it for its arrow tap.
     */
    object MarketGroupsCardComponent {

        /**
         * This is the only card here that pairs a colored description with the six-bet table. The
         * footer's second text group has empty text and carries only the 17.0 by 16.0 chevron
         * icon, so the icon sits after "See all". Every card in this object has the id
         * "marketGroup", so callers refer to them by property name, not by id.
         */
        val MarketGroupCardWithTableDisplay = CardsViewData.MarketGroupCard(
            id = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                titleRow = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text1 = "To Score 2+ Touchdowns".asTextItemViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                marketTypeIcons = listOf(CommonIcon.SGP_V2, CommonIcon.CHEVRON_DOWN),
                onMarketIconTapped = ScreenInputAction.NoAction,
            ),
            content = MarketContentViewData(
                description = "Player must enter court and receive at least 1 second of playing time for bet to see action. Player props specific to 4th quarter or 2nd half do not include overtime.".asTextItemViewData(
                    typography = Typography.P4,
                    textColor = "#BFFFFFFF",
                ),
                display = MarketDisplay.TableDisplay(
                    table = CommonMarketUiMocks.sixBetTableDisplayViewDataV2,
                ),
            ),
            footer = MarketFooterViewData(
                chevronRow = TextGroupRowViewData(
                    textGroups = listOf(
                        TextGroupViewData(
                            text1 = "See all".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            text1 = "".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                            iconEnd = IconViewData.Local(
                                CommonIcon.CHEVRON_UP_MEDIUM,
                                IconDimensions(17.0, 16.0),
                            ),
                        ),
                    ),
                ),
                contentAlignment = ContentAlignment.CENTER,
                onArrowTapped = ScreenInputAction.NoAction,
            ),
        )

        /**
         * This is a two-way table with no description and the standard "See all" footer. It is the
         * base that TwoWayWithDescription and TwoWayNoFooter each vary by one field.
         */
        val TwoWay = CardsViewData.MarketGroupCard(
            id = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                titleRow = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text1 = "To Score 2+ Touchdowns".asTextItemViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                marketTypeIcons = listOf(CommonIcon.SGP_V2, CommonIcon.CHEVRON_DOWN),
                onMarketIconTapped = ScreenInputAction.NoAction,
            ),
            content = MarketContentViewData(
                display = MarketDisplay.TableDisplay(
                    table = CommonMarketUiMocks.twoWayTableDisplayViewDataV2,
                ),
            ),
            footer = MarketFooterViewData(
                chevronRow = TextGroupRowViewData(
                    textGroups = listOf(
                        TextGroupViewData(
                            text1 = "See all".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            text1 = "".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                            iconEnd = IconViewData.Local(
                                CommonIcon.CHEVRON_UP_MEDIUM,
                                IconDimensions(17.0, 16.0),
                            ),
                        ),
                    ),
                ),
                contentAlignment = ContentAlignment.CENTER,
                onArrowTapped = ScreenInputAction.NoAction,
            ),
        )

        /**
         * The description is built with the TextItemViewData constructor and gets no textColor. It
         * therefore takes whatever color that constructor defaults to, unlike the first card,
         * which sets "#BFFFFFFF" through asTextItemViewData.
         */
        val TwoWayWithDescription = CardsViewData.MarketGroupCard(
            id = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                titleRow = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text1 = "Market".asTextItemViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                marketTypeIcons = listOf(CommonIcon.SGP_V2, CommonIcon.CHEVRON_DOWN),
                onMarketIconTapped = ScreenInputAction.NoAction,
            ),
            content = MarketContentViewData(
                description = TextItemViewData(
                    text = "Player must enter court and receive at least 1 second of playing time for bet to see action. Player props specific to 4th quarter or 2nd half do not include overtime.",
                    typography = Typography.P4,
                ),
                display = MarketDisplay.TableDisplay(
                    table = CommonMarketUiMocks.twoWayTableDisplayViewDataV2,
                ),
            ),
            footer = MarketFooterViewData(
                chevronRow = TextGroupRowViewData(
                    textGroups = listOf(
                        TextGroupViewData(
                            text1 = "See all".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            text1 = "".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                            iconEnd = IconViewData.Local(
                                CommonIcon.CHEVRON_UP_MEDIUM,
                                IconDimensions(17.0, 16.0),
                            ),
                        ),
                    ),
                ),
                contentAlignment = ContentAlignment.CENTER,
                onArrowTapped = ScreenInputAction.NoAction,
            ),
        )

        /**
         * footer is null, so this card has no "See all" row at all. It differs from TwoWay only in
         * that field.
         */
        val TwoWayNoFooter = CardsViewData.MarketGroupCard(
            id = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                titleRow = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text1 = "To Score 2+ Touchdowns".asTextItemViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                marketTypeIcons = listOf(CommonIcon.SGP_V2, CommonIcon.CHEVRON_DOWN),
                onMarketIconTapped = ScreenInputAction.NoAction,
            ),
            content = MarketContentViewData(
                display = MarketDisplay.TableDisplay(
                    table = CommonMarketUiMocks.twoWayTableDisplayViewDataV2,
                ),
            ),
            footer = null,
        )

        /**
         * id and status are passed by position here, so they depend on being the first two
         * parameters of MarketGroupCard. Reordering that constructor would break this call and the
         * one below, but not the cards that use named arguments.
         */
        val MarketGroupCardWithTableGroupDisplay = CardsViewData.MarketGroupCard(
            "marketGroup",
            SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                titleRow = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text1 = "To Score 2+ Touchdowns".asTextItemViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                marketTypeIcons = listOf(CommonIcon.SGP_V2, CommonIcon.CHEVRON_DOWN),
                onMarketIconTapped = ScreenInputAction.NoAction,
            ),
            content = MarketContentViewData(
                display = MarketDisplay.TableDisplay(
                    table = CommonMarketUiMocks.singleColumbTableDisplayViewDataV2,
                ),
            ),
            footer = MarketFooterViewData(
                chevronRow = TextGroupRowViewData(
                    textGroups = listOf(
                        TextGroupViewData(
                            text1 = "See all".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            text1 = "".asTextItemViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#FFFFFF",
                            ),
                            iconEnd = IconViewData.Local(
                                CommonIcon.CHEVRON_UP_MEDIUM,
                                IconDimensions(17.0, 16.0),
                            ),
                        ),
                    ),
                ),
                contentAlignment = ContentAlignment.CENTER,
                onArrowTapped = ScreenInputAction.NoAction,
            ),
        )

        /**
         * This is the only market group card with a team logo in the header, and it has no footer.
         * It lets the logo layout be checked alone, over the same two-way table as TwoWay.
         */
        val MarketGroupCardWithTeamTableGroupDisplay = CardsViewData.MarketGroupCard(
            "marketGroup",
            SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = "https://assets.test1.example/logos/9fc11335-2301-443a-95fe-1f0cb22a05b1/1677264003810.svg",
                titleRow = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text1 = "To Score 2+ Touchdowns".asTextItemViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                marketTypeIcons = listOf(CommonIcon.SGP_V2, CommonIcon.CHEVRON_DOWN),
                onMarketIconTapped = ScreenInputAction.NoAction,
            ),
            content = MarketContentViewData(
                display = MarketDisplay.TableDisplay(
                    table = CommonMarketUiMocks.twoWayTableDisplayViewDataV2,
                ),
            ),
            footer = null,
        )
    }

    /**
     * This object holds the message cards.
     */
    object MessageCardComponent {
        /**
         * The title, subtitle and a "Try Again" button are centered. The button is enabled, and
         * the card carries fakeCardAnalytics, so its analytics come from that shared value.
         */
        val noResultsFoundCard = CardsViewData.DisplayMessageCard(
            id = "message card",
            title = TextItemViewData(
                "No Results Found",
                textColor = "#FFFFFF",
                typography = Typography.H4,
            ),
            subtitle = TextItemViewData(
                "Try searching again using a different spelling or keyword",
                textColor = "#BFFFFFFF",
                typography = Typography.P2,
            ),
            contentAlignment = ContentAlignment.CENTER,
            trailingItemViewData = ButtonViewData(
                "",
                title = "Try Again",
                isEnabled = true,
                textColor = "#FFFFFF",
            ),
            analytics = fakeCardAnalytics,
        )
    }

    /**
     * This object holds a pair of page switcher chips for comparing the unselected and selected
     * styles.
     */
    object PageSwitcherCardComponent {
        /**
         * The border uses the same color as the chip and a width of 0.0. The chip therefore shows
         * no outline, which is what sets it apart from selected, with its 2.0 width and 8.0
         * radius.
         */
        val unselected = CardsViewData.PageSwitcherCard(
            id = "1",
            logo = IconViewData.Remote(
                "https://s3.us-east-2.amazonaws.com/example-cms-bucket/cms/discover-desktop-default-1705426234881.png",
                IconDimensions(32.0, 32.0),
            ),
            title = TextItemViewData(
                "NHL",
                textColor = "#FFFFFF",
                typography = Typography.P3_Strong,
            ),
            chipColor = "#0DFFFFFF",
            chipBorder = BorderViewData(
                "#0DFFFFFF",
                width = 0.0,
            ),
            onChipTapped = ScreenInputAction.NoAction,
        )

        /**
         * selected is a copy of unselected, so it keeps the id "1", the chip color and
         * onChipTapped. Only the title text, the border and the logo url differ. Any change to
         * unselected carries over to selected unless one of those three fields overrides it. The
         * safe call on logo means a null logo in unselected would also leave selected with no
         * logo. unselected must stay declared above this line: object properties initialize top to
         * bottom, so a reference to a later one would read it before it is set.
         */
        val selected = unselected.copy(
            title = unselected.title.copy(
                text = "NFL",
            ),
            chipBorder = BorderViewData(
                "#FFFFFF",
                width = 2.0,
                radius = 8.0,
            ),
            logo = unselected.logo?.copy(
                url = "https://assets.dev1.example/logos/c72bfa13-fd2c-4e9a-9784-1e33b948aeba/1691168367325.png",
            ),
        )
    }
}
