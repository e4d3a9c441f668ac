package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction

// Card mock data: table displays with player headshots and the wrapped link card.
public object CommonCardUIMocks {

    public object TableGroupDisplays {
        /**
         * Only the header width changes here. The rows stay as playerPropWithHeadshotTable has
         * them, so the headshot size comes from that table.
         */
        public val playerPropWithSmallHeadshot: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .60f,
        )
        /**
         * Replaces the table's rows with two identical rows whose headshot is MEDIUM. If
         * playerHeadshotRow has no leadingImage, the ?.copy leaves it null and the rows show no
         * headshot.
         */
        public val playerPropWithMediumHeadshot: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .60f,
            selections = playerHeadshotRow.copy(
                leadingImage = playerHeadshotRow.leadingImage?.copy(
                    HeadshotSize.MEDIUM,
                ),
            ).let { row1 ->
                listOf(
                    row1,
                    playerHeadshotRow.copy(
                        leadingImage = playerHeadshotRow.leadingImage?.copy(HeadshotSize.MEDIUM),
                    ),
                )
            },
        )
        /**
         * Same two-row build as the medium variant, with LARGE passed by position to the image's
         * copy.
         */
        public val playerPropWithLargeHeadshot: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .60f,
            selections = playerHeadshotRow.copy(
                leadingImage = playerHeadshotRow.leadingImage?.copy(HeadshotSize.LARGE),
            ).let { row1 ->
                listOf(
                    row1,
                    playerHeadshotRow.copy(
                        leadingImage = playerHeadshotRow.leadingImage?.copy(HeadshotSize.LARGE),
                    ),
                )
            },
        )
        /**
         * Both rows keep their size but get an image URL that cannot load, so this shows how a
         * headshot renders when loading fails.
         */
        public val playerPropWithSmallDefaultHeadshot: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .60f,
            selections = playerHeadshotRow.copy(
                leadingImage = playerHeadshotRow.leadingImage?.copy(
                    imageUrl = "someBrokenUrl",
                ),
            ).let { row1 ->
                listOf(
                    row1,
                    playerHeadshotRow.copy(
                        leadingImage = playerHeadshotRow.leadingImage?.copy(imageUrl = "someBrokenUrl"),
                    ),
                )
            },
        )
        /**
         * The header background width is given as a fraction, .25f against .60f elsewhere, so the
         * header here is narrower than in the other variants.
         */
        public val playerPropWithHeadshotSquished: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .25f,
        )
    }
    public object WrappedLinksCardComponent {
        /**
         * Nine link buttons built from wrappedLinkButton. Each uses ScreenInputAction.NoAction, so
         * tapping any of them triggers nothing.
         */
        public val trendingCard: CardsViewData.WrappedLinksCard = CardsViewData.WrappedLinksCard(
            id = "trending-card",
            header = TextItemViewData(text = "Trending searches", typography = Typography.P1_SemiBold, colorValue = "#FFFFFF"),
            links = listOf(
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "1", title = "Shohei Ohtani"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "2", title = "Travis Kelce"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "", title = "SGP"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "4", title = "Tennessee University"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "5", title = "Alabama State"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "6", title = "Taylor Swift"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "7", title = "College Football MVP 2024"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "8", title = "Black Desert Championship 2024"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    buttonViewData = wrappedLinkButton.copy(id = "9", title = "Man City"),
                    action = ScreenInputAction.NoAction,
                ),
            ),
            analytics = fakeCardAnalytics,
        )
    }
}
