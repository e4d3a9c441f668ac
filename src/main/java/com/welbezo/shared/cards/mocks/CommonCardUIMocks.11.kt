package com.welbezo.shared.cards.mocks

import com.welbezo.shared.betslip.mock.QuickLinksListViewDataMocks
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListStyle
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventdetail.StreamInputAction
import com.welbezo.shared.eventdetail.StreamingViewData

// Nested mock objects that build card view data for quick links, rich text, search and streaming cards.
object CommonCardUIMocks {

    object QuickLinksCardView {

        /**
         * Starts from the same base card as pillQuickLinks and replaces only
         * quickLinkListViewData. The links come from the circular mock list, with CIRCULAR style
         * and its own header, so the two mocks differ only in that list.
         */
        val circularQuickLinks =
            getQuickLinkCard().copy(
                quickLinkListViewData = QuickLinksListViewData(
                    links = QuickLinksListViewDataMocks.QuickLinkItemsComponent.circularQuickLinksList.links,
                    header = "QuickLinks of type Circular".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    style = QuickLinksListStyle.CIRCULAR
                )
            )

        /**
         * This is the unmodified base card, so changing getQuickLinkCard changes this mock and
         * every field that circularQuickLinks inherits.
         */
        val pillQuickLinks = getQuickLinkCard()
    }

    object RichTextCard {
        /**
         * Each rich text mock copies getRichTextCard and changes only richTextValue. Wrapping a
         * literal in "${...}" gives the same text as writing it inline.
         */
        val boldText =
            getRichTextCard().copy(richTextValue = "**${"Bold"}**")
        val italicText =
            getRichTextCard().copy(richTextValue = "*${"Italic"}*")
        val crossedText =
            getRichTextCard().copy(richTextValue = "~${"Crossed"}~")
        val headingLevel1 =
            getRichTextCard().copy(richTextValue = "# ${"Heading level 1"}")
        val headingLevel2 =
            getRichTextCard().copy(richTextValue = "## ${"Heading level 2"}")
        /**
         * Items are joined with "\n" and the last item has no trailing newline. Each item is
         * numbered by hand as "N. text".
         */
        val list =
            getRichTextCard().copy(richTextValue = "1. ${"First item"}\n" +
                    "2. ${"Second item"}\n" +
                    "3. ${"Third item"}\n" +
                    "4. ${"Fourth item"}")
        /**
         * A markdown image with empty alt text, followed by a trailing newline. Only richTextValue
         * differs from the base rich text card.
         */
        val largeImage =
            getRichTextCard().copy(
                richTextValue = "![](${"https://images.example/cms/efault-1685996567356.jpg"})\n"
            )

    }

    object SearchCards {
        /**
         * Both buttons share styling and differ only in id, text and deep link path. The ids "0"
         * and "1" are what tell them apart.
         */
        val knowledgeBaseCard = CardsViewData.KnowledgeBaseCard(
            leadingItem = TextGroupViewData(
                headerText = TextItemViewData(
                    "Help",
                    typography = Typography.P2
                ),
                trailingIcon = IconViewData.Local(icon = CommonIcon.HELP)
            ),
            actions = listOf(
                ButtonWithAction(
                    buttonViewData = ButtonViewData(
                        id = "0",
                        text = "Chat with us",
                        typography = Typography.P2,
                        isPrimary = true,
                        backgroundColor = "#40FFFFFF",
                        foregroundColor = "#FFFFFF"
                    ),
                    action = ScreenInputAction.NavigationAction(
                        NavigationPath.DeepLink(
                            path = "/contact_support"
                        ),
                        null
                    )
                ),
                ButtonWithAction(
                    buttonViewData = ButtonViewData(
                        id = "1",
                        text = "Help Center",
                        typography = Typography.P2,
                        isPrimary = true,
                        backgroundColor = "#40FFFFFF",
                        foregroundColor = "#FFFFFF"
                    ),
                    action = ScreenInputAction.NavigationAction(
                        NavigationPath.DeepLink(
                            path = "/account/support"
                        ),
                        null
                    )
                )
            )
        )
    }

    object SearchLeagueCard {
        /**
         * The id and leagueId are the same literal string, so the card id and its navigation
         * target stay equal.
         */
        val leagueCard = CardsViewData.LeagueCard(
            id = "cardData.id",
            cardAnalytics = getFakeCardAnalytics(),
            iconUrl = "https://assets.example/logos/c72bfa13-fd2c-4e9a-9784-1e33b948aeba/1691168367325.png",
            primaryText = TextItemViewData(
                "NFL",
                typography = Typography.P2,
                textColor = "#FFFFFF"
            ),
            secondaryText = TextItemViewData(
                "Football",
                typography = Typography.P4,
                textColor = "#BFFFFFFF"
            ),
            action = ScreenInputAction.NavigationAction(
                navigationPath = NavigationPath.League(
                    leagueId = "cardData.id"
                )
            )
        )

        /**
         * This matches leagueCard field for field except that iconUrl is null. Keep the other
         * fields in step so the two mocks differ only in whether a remote icon is given.
         */
        val fallbackIconLeagueCard = CardsViewData.LeagueCard(
            id = "cardData.id",
            cardAnalytics = getFakeCardAnalytics(),
            iconUrl = null,
            primaryText = TextItemViewData(
                "NFL",
                typography = Typography.P2,
                textColor = "#FFFFFF"
            ),
            secondaryText = TextItemViewData(
                "Football",
                typography = Typography.P4,
                textColor = "#BFFFFFFF"
            ),
            action = ScreenInputAction.NavigationAction(
                navigationPath = NavigationPath.League(
                    leagueId = "cardData.id"
                )
            )
        )
    }

    object SearchSectionCardComponent {
        /**
         * Recent rows have no leading content. Their trailing button sends RemoveSearch, while
         * tapping the row sends UpdateQuery. Each row needs its own leadingContentId.
         */
        val recentCard = CardsViewData.SearchSectionCard(
            id = "recent-card",
            cardAnalytics = getFakeCardAnalytics(),
            headerText = TextItemViewData(
                "Recent searches",
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            content = listOf(
                CardsViewData.SearchSectionItemViewData(
                    leadingContentId = "search-section-recent1",
                    leadingContent = null,
                    trailingContent = TextItemViewData(
                        "Today",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    trailingAction = ButtonWithAction(
                        buttonViewData = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_X
                        ),
                        action = ScreenInputAction.RemoveSearch(
                            queryToRemove = ""
                        )
                    ),
                    action = ScreenInputAction.UpdateQuery(
                        queryToSet = ""
                    )
                ),
                CardsViewData.SearchSectionItemViewData(
                    leadingContentId = "search-section-recent2",
                    leadingContent = null,
                    trailingContent = TextItemViewData(
                        "NFL",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    trailingAction = ButtonWithAction(
                        buttonViewData = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_X
                        ),
                        action = ScreenInputAction.RemoveSearch(
                            queryToRemove = ""
                        )
                    ),
                    action = ScreenInputAction.UpdateQuery(
                        queryToSet = ""
                    )
                )
            )
        )

        /**
         * Each trending row has a fire icon as leading content. Its trailing magnifying-glass
         * button sends the same UpdateQuery as tapping the row itself.
         */
        val trendingCard = CardsViewData.SearchSectionCard(
            id = "trending-card",
            cardAnalytics = getFakeCardAnalytics(),
            headerText = TextItemViewData(
                "Trending searches",
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            content = listOf(
                CardsViewData.SearchSectionItemViewData(
                    leadingContentId = "search-section-trending1",
                    leadingContent = IconViewData.Local(CommonIcon.FIRE),
                    trailingContent = TextItemViewData(
                        "NBA",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    trailingAction = ButtonWithAction(
                        buttonViewData = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_MAGNIFYING_GLASS
                        ),
                        action = ScreenInputAction.UpdateQuery(
                            queryToSet = ""
                        )
                    ),
                    action = ScreenInputAction.UpdateQuery(
                        queryToSet = ""
                    )
                ),
                CardsViewData.SearchSectionItemViewData(
                    leadingContentId = "search-section-trending2",
                    leadingContent = IconViewData.Local(CommonIcon.FIRE),
                    trailingContent = TextItemViewData(
                        "NFL",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    trailingAction = ButtonWithAction(
                        buttonViewData = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_MAGNIFYING_GLASS
                        ),
                        action = ScreenInputAction.UpdateQuery(
                            queryToSet = ""
                        )
                    ),
                    action = ScreenInputAction.UpdateQuery(
                        queryToSet = ""
                    )
                )
            )
        )
    }

    object StreamingCardComponent {
        /**
         * The card id and contentId are the same string, and broadcastId and locale hold the same
         * value. Both stream actions take an empty optionToNavigate.
         */
        val streamingCard = CardsViewData.StreamingCard(
            id = "Streaming Card",
            cardAnalytics = getFakeCardAnalytics(),
            contentId = "Streaming Card",
            streamingViewData = StreamingViewData(
                grantToken = "string",
                broadcastId = "20000068796",
                locale = "20000068796",
                startOrRefreshAction = StreamInputAction.StartStream(optionToNavigate = ""),
                stopAction = StreamInputAction.StopStream(optionToNavigate = "")
            )
        )
    }
}
