package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData
import com.welbezo.shared.cards.models.MarketPagerFilter
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * The mock groups are nested objects, so they are reached as CommonCardUIMocks.<Group>.<value>
 * without creating a CommonCardUIMocks instance.
 */
public class CommonCardUIMocks {

    /**
     * A Kotlin object is initialized on first access to any of its members. Reading one state
     * therefore builds every state in this object.
     */
    public object LeagueScoreboardQuickLinksCard {
        // Each state is assigned in this object's init blocks.
        public val liveGameStateWithoutIndicator: CardsViewData.LeagueScoreboardQuickLinkViewData
        /**
         * A val with no initializer in an object must be assigned exactly once during that
         * object's initialization, or the code does not compile. So adding a state here also means
         * assigning it, and no state can be reassigned later.
         */
        public val preGameState: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val preGameWithRankingsAndLogos: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val preGameWithOneRankingAndLogos: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val preGameWithOneRankingAndOneLogo: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val preGameWithRankingsAndNoLogos: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val preGameStateWithUpcomingStreaming: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val preGameStateWithLiveStreaming: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val nullImageUrls: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val suspendedState: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val closedState: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameWithFullCaptions: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameWithOnlyMivoRioCaption: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameWithOnlySettledBetCaption: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameWithJustCaptionPills: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameWithNoCaptionPills: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameWithLargeCaptionBets: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val longScoringPositionLongTextData: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithRedZoneCaption: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithRunnerOn2nd: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithRunnerOn3rd: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithRunnersOn1stAnd2nd: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithRunnersOn1stAnd3rd: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithRunnersOn2ndAnd3rd: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val liveGameStateWithBasesLoaded: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val setBasedPreMatch: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val setBasedLive: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val outrightPreMatch: CardsViewData.LeagueScoreboardQuickLinkViewData
        public val outrightLive: CardsViewData.LeagueScoreboardQuickLinkViewData
    }

    public object LongQuickLinkCardComponent {
        /**
         * The amount text starts with "$" followed by a digit, so Kotlin keeps it as literal text
         * rather than a string template. A letter or brace after "$" would start a template and
         * need escaping as "\$". The amount is display text, not a number, so nothing formats or
         * parses it here.
         */
        public val bonusBet: CardsViewData.LongQuickLinkCard = CardsViewData.LongQuickLinkCard(
            id = "1",
            analytics = fakeCardAnalytics,
            size = 1,
            layout = CardLayout(
                width = CardDimension.Fixed(312.0),
                height = CardDimension.Wrap,
            ),
            longQuickLinkCardViewData = LongQuickLinkCardViewData(
                "https://picsum.photos/200",
                TextItemViewData(
                    text = "Bonus Bets",
                    typography = Typography.P3_SemiBold,
                ),
                TextItemViewData(
                    text = "$4,005.00",
                    typography = Typography.P3_SemiBold,
                ),
                "",
            ),
            onTap = ScreenInputAction.CardTapped(fakeCardAnalytics, null),
        )

        /**
         * This card has the same id, analytics, layout and tap action as bonusBet; only the title
         * and the value text differ. The boost count is passed as the text "20", not as a number.
         */
        public val profitBoost: CardsViewData.LongQuickLinkCard = CardsViewData.LongQuickLinkCard(
            id = "1",
            analytics = fakeCardAnalytics,
            size = 1,
            layout = CardLayout(
                width = CardDimension.Fixed(312.0),
                height = CardDimension.Wrap,
            ),
            longQuickLinkCardViewData = LongQuickLinkCardViewData(
                "https://picsum.photos/200",
                TextItemViewData(
                    text = "Profit Boosts",
                    typography = Typography.P3_SemiBold,
                ),
                TextItemViewData(
                    text = "20",
                    typography = Typography.P3_SemiBold,
                ),
                "",
            ),
            onTap = ScreenInputAction.CardTapped(fakeCardAnalytics, null),
        )
    }

    /**
     * Only the first pager filter has isSelected set to true, so this mock shows the first tab as
     * active. Both filters send the same CardTapped action, so a tap handler cannot tell them
     * apart from the action alone. The single market group is PREGAME and reuses the two-way table
     * display from CommonMarketUiMocks. Its footer row pairs a "See all" label with a separate
     * group carrying the chevron icon, and that row's onTap is NoAction, so tapping it does
     * nothing here.
     */
    public object MarketContainerCardComponent {
        /**
         * The arguments are positional, so their order must match the MarketContainerCard
         * constructor: card id, header row, a count, pager filters, then market group cards.
         * Reordering them, or adding a parameter earlier in the constructor, silently shifts the
         * meaning of each value.
         */
        public val marketContainerCard: CardsViewData.MarketContainerCard = CardsViewData.MarketContainerCard(
            "cardId",
            MarketHeaderRowViewData(
                null,
                TextGroupRowViewData(
                    content = "Spread".asTextGroupViewData(
                        textTypography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ).toList(),
                ),
                listOf(CommonIcon.CHEVRON_UP_MEDIUM),
                ScreenInputAction.MarketHeaderAction(headerId = ""),
            ),
            1,
            listOf(
                MarketPagerFilter(
                    pagerId = "tab1",
                    buttonData = ButtonViewData(
                        id = "btn1",
                        text = "1st Quarter",
                        showAsTag = true,
                        backgroundColor = "#00FFFFFF",
                        contentColor = "#FFFFFF",
                        borderColor = "#000000",
                        layout = ButtonLayout(
                            padding = HorizontalButtonPadding.Fixed(12.0),
                            buttonHeight = 36.0,
                        ),
                    ),
                    isSelected = true,
                    onTap = ScreenInputAction.CardTapped(fakeCardAnalytics, null),
                ),
                MarketPagerFilter(
                    pagerId = "tab2",
                    buttonData = ButtonViewData(
                        id = "btn2",
                        text = "1st Half",
                        showAsTag = false,
                        backgroundColor = "#00FFFFFF",
                        contentColor = "#00FFFFFF",
                        borderColor = "#FFFFFF",
                        layout = ButtonLayout(
                            padding = HorizontalButtonPadding.Fixed(12.0),
                            buttonHeight = 36.0,
                        ),
                    ),
                    isSelected = false,
                    onTap = ScreenInputAction.CardTapped(fakeCardAnalytics, null),
                ),
            ),
            listOf(
                CardsViewData.MarketGroupCard(
                    "marketGroup",
                    SportingEventMatchState.PREGAME,
                    marketContent = MarketContentViewData(
                        view = MarketDisplay.TableDisplay(
                            displayViewData = CommonMarketUiMocks.twoWayTableDisplayViewDataV2,
                        ),
                        footerLabel = "Test Market Notes".asTextItemViewData(
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                        ),
                    ),
                    lineFooter = MarketFooterViewData(
                        actionLabel = TextGroupRowViewData(
                            content = listOf(
                                TextGroupViewData(
                                    text = "See all".asTextItemViewData(
                                        typography = Typography.P3_Strong,
                                        textColor = "#FFFFFF",
                                    ),
                                ),
                                TextGroupViewData(
                                    text = "".asTextItemViewData(
                                        typography = Typography.P3_Strong,
                                        textColor = "#FFFFFF",
                                    ),
                                    iconViewData = IconViewData.Local(
                                        icon = CommonIcon.CHEVRON_UP_MEDIUM,
                                        dimensions = IconDimensions(width = 17.0, height = 16.0),
                                    ),
                                ),
                            ),
                        ),
                        actionAlignment = ContentAlignment.CENTER,
                        onTap = ScreenInputAction.NoAction,
                    ),
                ),
            ),
        )
    }
}
