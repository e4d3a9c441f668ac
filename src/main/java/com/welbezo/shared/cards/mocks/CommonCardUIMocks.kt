package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.AZSportsEntityType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketContent
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem

// Sample participant, market content and button values, plus two nested holders of sample card lists.
object CommonCardUIMocks {

    /**
     * Used by both topParticipant and bottomParticipant, so the two chips always show the same
     * logo.
     */
    private const val TEAM_LOGO_URL = "https://sdp-assets.test1.example/logos/b9965b0d-af55-41a3-b6ea-be5cde900f4a/1677264000187.svg"

    /**
     * Used by the baseball node and its MLB leaf, so parent and child share one icon.
     */
    private const val BASEBALL_ICON_URL = "https://sdp-assets.dev1.example/logos/591675e0-f7c3-42e2-961f-e7f3d3ea5606/1677629567330.svg"

    /**
     * Used by the basketball node and its NBA leaf, in the same way BASEBALL_ICON_URL is used on
     * the baseball side.
     */
    private const val IMAGE_URL = "https://sdp-assets.dev1.example/logos/6154cee0-0b50-4f4e-b3e7-99520527148f/1677629567552.svg"

    /**
     * The stats row always holds three parts in this order: the record, a "|" separator, then the
     * pitcher label. The separator alone uses P4_Strong and its own color, and the two sides share
     * P4 and one color.
     */
    val topParticipant = EventChipParticipantItem(
        teamLogoImageUrl = TEAM_LOGO_URL,
        name = "Athletics",
        nameViewData = TextItemViewData(
            text = "Athletics",
            typography = Typography.P3,
        ),
        score = "1".asTextItemViewData(
            typography = Typography.P5,
            textColor = "#8CFFFFFF",
        ),
        gameStats = TextGroupRowViewData(
            listOf(
                "19-32".asTextGroupViewData(
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                "|".asTextGroupViewData(
                    typography = Typography.P4_Strong,
                    textColor = "#26FFFFFF",
                ),
                "P: T. Bibee".asTextGroupViewData(
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                )
            )
        )
    )

    /**
     * Built exactly like topParticipant apart from name, score ("2" against "1") and record. Its
     * pitcher label is the same string, so the two chips differ only in those fields.
     */
    val bottomParticipant = EventChipParticipantItem(
        teamLogoImageUrl = TEAM_LOGO_URL,
        name = "Rangers",
        nameViewData = TextItemViewData(
            text = "Rangers",
            typography = Typography.P3,
        ),
        score = "2".asTextItemViewData(
            typography = Typography.P5,
            textColor = "#8CFFFFFF",
        ),
        gameStats = TextGroupRowViewData(
            listOf(
                "11-99".asTextGroupViewData(
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                "|".asTextGroupViewData(
                    typography = Typography.P4_Strong,
                    textColor = "#26FFFFFF",
                ),
                "P: T. Bibee".asTextGroupViewData(
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                )
            )
        )
    )

    /**
     * One entry whose display is a TableDisplay backed by
     * CommonMarketUiMocks.sixBetTableDisplayViewDataV2. The first and third positional arguments
     * of MarketContent are null here, so only the view data is filled in.
     */
    val standardMarketContent = listOf(
        MarketContent(
            null,
            MarketContentViewData(
                marketDisplay = MarketDisplay.TableDisplay(
                    tableBetDisplayViewData = CommonMarketUiMocks.sixBetTableDisplayViewDataV2
                )
            ),
            null,
        )
    )

    /**
     * Its only visible content is the leading CommonIcon.FIRE icon, drawn at
     * ButtonLayout.EXTRA_SMALL with a set border color. Its id "1" also appears as an anchor id
     * and as a card id below, so ids are not unique across these values.
     */
    val wrappedLinkButton = ButtonViewData(
        id = "1",
        label = "",
        typography =  Typography.P3_SemiBold,
        isEnabled = true,
        leadingIcon = IconViewData.Local(
            iconId = CommonIcon.FIRE
        ),
        backgroundColor = "#00FFFFFF",
        borderColor = "#272727",
        textColor = "#FFFFFF",
        layout = ButtonLayout.EXTRA_SMALL,
    )

    /**
     * Holds the single sportsTree value.
     */
    object AZSportsCardComponent {

        // Three levels deep: the SPORTS_TREE root holds two SPORT_ITEM nodes, and each holds one
        // leaf with an empty items list. Only the leaves carry a NavigationAction; the root and
        // the sport nodes use NoAction. Every node starts with isExpanded = false, so a view built
        // from this value shows only the root row until something expands it. The MLB leaf is
        // typed LEAGUE and targets NavigationPath.League, while the NBA leaf is typed EVENT and
        // targets NavigationPath.Event, so both leaf kinds appear. Both targets use the id "42".
        // Only the baseball branch sets liveTag, at both its sport node and its leaf, so
        // basketball shows the same layout without a tag. Node ids mix case ("mlb" against "NBA"),
        // so a lookup by id has to match the case exactly.
        val sportsTree: CardsViewData.AZSportsCard = CardsViewData.AZSportsCard(
            id = "parentTree",
            cardAnalytics = getFakeCardAnalytics(),
            title = TextItemViewData(
                text = "All Sports",
                typography = Typography.Section_Header,
                textColor = "#FFFFFF",
            ),
            icon = null,
            azSportsEntityType = AZSportsEntityType.SPORTS_TREE,
            onClickComponent = ScreenInputAction.NoAction,
            backgroundColor = "#00FFFFFF",
            border = null,
            itemCornerRadius = 12.0,
            isExpanded = false,
            items = listOf(
                CardsViewData.AZSportsCard(
                    id = "baseball",
                    cardAnalytics = getFakeCardAnalytics(),
                    title = TextItemViewData(
                        text = "Baseball",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                    icon = BASEBALL_ICON_URL,
                    liveTag = TextGroupViewData(
                        text = "LIVE".asTextItemViewData(
                            typography = Typography.P4_Strong,
                            textColor = "#EC6257",
                        ),
                        leadingIcon = IconViewData.Local(
                            iconId = CommonIcon.LIVE_DOT
                        ),
                        background = listOf("#0D0D0D"),
                        cornerRadius = 2.0,
                        padding = TextGroupPadding(4.0, 6.0, 2.0, 2.0)
                    ),
                    azSportsEntityType = AZSportsEntityType.SPORT_ITEM,
                    onClickComponent = ScreenInputAction.NoAction,
                    backgroundColor = "#1A1A1A",
                    border = BorderViewData(
                        color = "#0DFFFFFF",
                        width = 1.0,
                        cornerRadius = 8.0
                    ),
                    itemCornerRadius = 12.0,
                    isExpanded = false,
                    items = listOf(
                        CardsViewData.AZSportsCard(
                            id = "mlb",
                            cardAnalytics = getFakeCardAnalytics(),
                            title = TextItemViewData(
                                text = "MLB",
                                typography = Typography.P3,
                                textColor = "#FFFFFF",
                            ),
                            icon = BASEBALL_ICON_URL,
                            liveTag = TextGroupViewData(
                                text = "LIVE".asTextItemViewData(
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                ),
                                leadingIcon = IconViewData.Local(
                                    iconId = CommonIcon.LIVE_DOT
                                ),
                                background = listOf("#0D0D0D"),
                                cornerRadius = 2.0,
                                padding = TextGroupPadding(4.0, 6.0, 2.0, 2.0)
                            ),
                            azSportsEntityType = AZSportsEntityType.LEAGUE,
                            onClickComponent = ScreenInputAction.NavigationAction(
                                path = NavigationPath.League(leagueId = "42"),
                                contentCardAnalytics =  ContentCardAnalytics(
                                    0,
                                    "",
                                    searchedTerm = "search",
                                    widgetId = "widgetId",
                                ),
                            ),
                            backgroundColor = "#00FFFFFF",
                            border = null,
                            itemCornerRadius = 30.0,
                            isExpanded = false,
                            items = emptyList(),
                        ),
                    ),
                ),
                CardsViewData.AZSportsCard(
                    id = "basketball",
                    cardAnalytics = getFakeCardAnalytics(),
                    title = TextItemViewData(
                        text = "Basketball",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                    icon = IMAGE_URL,
                    azSportsEntityType = AZSportsEntityType.SPORT_ITEM,
                    onClickComponent = ScreenInputAction.NoAction,
                    backgroundColor = "#1A1A1A",
                    border = BorderViewData(
                        color = "#0DFFFFFF",
                        width = 1.0,
                        cornerRadius = 8.0
                    ),
                    itemCornerRadius = 12.0,
                    isExpanded = false,
                    items = listOf(
                        CardsViewData.AZSportsCard(
                            id = "NBA",
                            cardAnalytics = getFakeCardAnalytics(),
                            title = TextItemViewData(
                                text = "NBA",
                                typography = Typography.P3,
                                textColor = "#FFFFFF",
                            ),
                            icon = IMAGE_URL,
                            azSportsEntityType = AZSportsEntityType.EVENT,
                            onClickComponent = ScreenInputAction.NavigationAction(
                                path = NavigationPath.Event(eventId = "42"),
                                contentCardAnalytics =  ContentCardAnalytics(
                                    0,
                                    "",
                                    searchedTerm = "search",
                                    widgetId = "widgetId",
                                ),
                            ),
                            backgroundColor = "#00FFFFFF",
                            border = null,
                            itemCornerRadius = 30.0,
                            isExpanded = false,
                            items = emptyList(),
                        ),
                    ),
                ),
            )
        )
    }

    /**
     * Holds two anchor lists: anchorListCard with ten entries and limitedAnchors with three, for
     * views that need many or few anchors.
     */
    object AnchorListCardView {

        /**
         * Ten anchors with ids "1" to "10", each built from a separate getAnchorCard() call and
         * changed through copy. Only the first entry sets isSelected = true and uses P2_SemiBold
         * with #F2F2F2. The other nine use P2 with #A6A6A6, so exactly one anchor looks selected.
         * Every title sets maxLines = 1. "Very Long Anchor Title" is the longest of them and so
         * sits on one line under the same limit.
         */
        val anchorListCard = CardsViewData.AnchorListCard(
            id = "1",
            cardAnalytics = getFakeCardAnalytics(),
            items = listOf(
                getAnchorCard().copy(
                    id = "1",
                    title = TextItemViewData(
                        text =  "NFL",
                        typography = Typography.P2_SemiBold,
                        textColor = "#F2F2F2",
                        maxLines = 1,
                    ),
                    isSelected = true,
                ),
                getAnchorCard().copy(
                    id = "2",
                    title = TextItemViewData(
                        text =  "MLB",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "3",
                    title = TextItemViewData(
                        text =  "MLC",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "4",
                    title = TextItemViewData(
                        text =  "Very Long Anchor Title",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "5",
                    title = TextItemViewData(
                        text =  "Casino",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "6",
                    title = TextItemViewData(
                        text =  "NBA",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "7",
                    title = TextItemViewData(
                        text =  "Promos",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "8",
                    title = TextItemViewData(
                        text =  "WNBA",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "9",
                    title = TextItemViewData(
                        text =  "Motor Sports",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "10",
                    title = TextItemViewData(
                        text =  "Tennis",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
            ),
            background = "#121212",
            border = "#1AFFFFFF",
        )

        /**
         * Same pattern as anchorListCard, cut to three anchors, with "NFL" again the only selected
         * one. Its item ids "1" to "3" repeat ids from anchorListCard. They stay distinct only
         * because the two card ids differ ("2" against "1").
         */
        val limitedAnchors  = CardsViewData.AnchorListCard(
            id = "2",
            cardAnalytics = getFakeCardAnalytics(),
            items = listOf(
                getAnchorCard().copy(
                    id = "1",
                    title = TextItemViewData(
                        text =  "NFL",
                        typography = Typography.P2_SemiBold,
                        textColor = "#F2F2F2",
                        maxLines = 1,
                    ),
                    isSelected = true,
                ),
                getAnchorCard().copy(
                    id = "2",
                    title = TextItemViewData(
                        text =  "NBA",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),

                getAnchorCard().copy(
                    id = "3",
                    title = TextItemViewData(
                        text =  "Motor Sports",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        maxLines = 1,
                    ),
                ),
            ),
            background = "#121212",
            border = "#1AFFFFFF",
        )
    }
}
