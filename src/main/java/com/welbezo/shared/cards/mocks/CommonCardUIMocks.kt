/*
 * Builds fixed view data for the shared card UI. It first sets up sample participants, a market
 * content list and a link button, then one nested holder object per card kind, each exposing named
 * variants of that card. Many variants start from a base value, either a top-level val near the
 * end of the file or a val in the same holder, and change a few fields through copy calls, so
 * editing a base changes every variant derived from it. Each nested object is initialized on its
 * own first access. The top-level vals are initialized together, in declaration order, when any of
 * them is first read, and values that read the system clock capture the time of that
 * initialization.
 */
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
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonui.components.PositiveNegativeButtonSize
import com.welbezo.shared.commonui.components.PositiveNegativeButtonType
import com.welbezo.shared.commonui.components.PositiveNegativeButtonViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction
import kotlinx.datetime.Clock
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.EntityNameGroup
import com.welbezo.shared.cards.models.EntityStatsItem
import com.welbezo.shared.cards.models.EntityStatsTable
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.core.cards.CommonCardSize
import com.welbezo.shared.cards.models.CardsBadge
import com.welbezo.shared.cards.models.CardsBadgeRowPlacementLocation
import com.welbezo.shared.cards.models.CardsBadgeRowViewData
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplayHeaderItem
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.discover.domain.data.source.FanCashType
import com.welbezo.shared.eventdetail.EventTrackerContainerViewData
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.MarketInfo
import com.welbezo.shared.eventpreview.model.MarketState
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData
import com.welbezo.shared.cards.models.MarketPagerFilter
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.cards.models.ParlayItemViewData
import com.welbezo.shared.cards.models.ParlayBetLegViewData
import com.welbezo.shared.cards.models.ParlayOddsViewData
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayMarketState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType
import com.welbezo.shared.betslip.mock.QuickLinksListViewDataMocks
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListStyle
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.eventdetail.StreamInputAction
import com.welbezo.shared.eventdetail.StreamingViewData
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.cards.models.CaptionViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardBackground
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardParticipant
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardViewData
import com.welbezo.shared.commonui.components.CornerRadiiViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.core.cards.ContentCardViewData
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.ScoresColumn

// Sample participant, market content and button values, plus two nested holders of sample card lists.
/**
 * Fixed card view data for previews and UI checks. Every value is built once, when the object is
 * first accessed, and holds only literal text, colors and icons.
 */
// Mock view data for the shared card UI.
/**
 * Purpose: Houses Mocks for Card UI
 */
/**
 * Fixed card data. Each entry below is built by copying an earlier one and changing only the
 * fields named in its copy call.
 */
// Nested mock objects that build card view data for quick links, rich text, search and streaming cards.
// Card mock data: table displays with player headshots and the wrapped link card.
object CommonCardUIMocks {

    /**
     * Logo address shared by topParticipant and bottomParticipant, so both rows of every condensed
     * event header built from them show the same image; changing it here changes all four
     * condensed-header football and baseball groups and nonTournamentEvent at once.
     */
    private const val TEAM_LOGO_URL = "https://sdp-assets.test1.example/logos/b9965b0d-af55-41a3-b6ea-be5cde900f4a/1677264000187.svg"

    /**
     * Icon address used both by the baseball sport item and by its league child in the sports
     * tree, so the parent and the child entry show the same icon.
     */
    private const val BASEBALL_ICON_URL = "https://sdp-assets.dev1.example/logos/591675e0-f7c3-42e2-961f-e7f3d3ea5606/1677629567330.svg"

    /**
     * Icon address used by the basketball sport item and by its single child entry, in the same
     * way the baseball address serves both levels of its branch.
     */
    private const val IMAGE_URL = "https://sdp-assets.dev1.example/logos/6154cee0-0b50-4f4e-b3e7-99520527148f/1677629567552.svg"

    /**
     * Top row of the two-team header used throughout EventCardGroupComponent. Its stats row is
     * three text groups in a fixed order: a record value, a separator bar drawn with strong
     * typography in a fainter color, and a pitcher label. The event card variants copy this value
     * and override only the title, image or score fields they vary, so every other field,
     * including this stats row, flows into them unchanged.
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
     * Bottom-row counterpart of topParticipant with the same logo, typography and colors. Only the
     * team name, the score text and the record value differ, so a header built from the pair shows
     * two distinct scores, 1 for the top row against 2 for the bottom row, while the pitcher label
     * is the same text in both rows.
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
     * A one-element list holding one market content whose display is the six-bet table from
     * CommonMarketUiMocks, with the first and last constructor arguments null. Every event card
     * group in EventCardGroupComponent except tournamentEvent reuses this same list instance, so a
     * change to it shows up on all five of those cards together.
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
     * Template for the link buttons in WrappedLinksCardComponent: an extra-small active button
     * with a fire icon, a transparent background, a dark border and white text in semibold. Each
     * of the nine links copies it and sets its own id and title, so any styling change made here
     * applies to every link at once.
     */
    val wrappedLinkButton = ButtonViewData(
        id = "1",
        primary = "",
        primaryTypography =  Typography.P3_SemiBold,
        isActive = true,
        iconViewData = IconViewData.Local(
            iconId = CommonIcon.FIRE
        ),
        backgroundColor = "#00FFFFFF",
        borderColor = "#272727",
        primaryColor = "#FFFFFF",
        layoutInfo = ButtonLayout.EXTRA_SMALL,
    )

    /**
     * Holds a three-level tree of sports entries: a root, the sport items under it, and one leaf
     * entry under each sport.
     */
    object AZSportsCardComponent {

        // Root of the tree, typed SPORTS_TREE, with two sport items below it, baseball and
        // basketball, each holding one leaf. Every node is built with expanded set to false. Only
        // the two leaves carry a navigation action, one to a league and one to an event, both with
        // id 42 and the same search analytics; the root and the sport items use NoAction. The
        // baseball branch adds a live tag at both its levels, while the basketball branch has
        // none, and leaves use a corner radius of 30 where the upper levels use 12.
        val sportsTree: CardsViewData.AZSportsCard = CardsViewData.AZSportsCard(
            cardId = "parentTree",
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
            expanded = false,
            items = listOf(
                CardsViewData.AZSportsCard(
                    cardId = "baseball",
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
                        startIcon = IconViewData.Local(
                            iconId = CommonIcon.LIVE_DOT
                        ),
                        background = listOf("#0D0D0D"),
                        backgroundRadius = 2.0,
                        backgroundPadding = TextGroupPadding(4.0, 6.0, 2.0, 2.0)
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
                    expanded = false,
                    items = listOf(
                        CardsViewData.AZSportsCard(
                            cardId = "mlb",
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
                                startIcon = IconViewData.Local(
                                    iconId = CommonIcon.LIVE_DOT
                                ),
                                background = listOf("#0D0D0D"),
                                backgroundRadius = 2.0,
                                backgroundPadding = TextGroupPadding(4.0, 6.0, 2.0, 2.0)
                            ),
                            azSportsEntityType = AZSportsEntityType.LEAGUE,
                            onClickComponent = ScreenInputAction.NavigationAction(
                                navigationPath = NavigationPath.League(leagueId = "42"),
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
                            expanded = false,
                            items = emptyList(),
                        ),
                    ),
                ),
                CardsViewData.AZSportsCard(
                    cardId = "basketball",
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
                    expanded = false,
                    items = listOf(
                        CardsViewData.AZSportsCard(
                            cardId = "NBA",
                            cardAnalytics = getFakeCardAnalytics(),
                            title = TextItemViewData(
                                text = "NBA",
                                typography = Typography.P3,
                                textColor = "#FFFFFF",
                            ),
                            icon = IMAGE_URL,
                            azSportsEntityType = AZSportsEntityType.EVENT,
                            onClickComponent = ScreenInputAction.NavigationAction(
                                navigationPath = NavigationPath.Event(eventId = "42"),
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
                            expanded = false,
                            items = emptyList(),
                        ),
                    ),
                ),
            )
        )
    }

    /**
     * Two anchor lists that differ in length: one of ten anchors and one of three, sharing the
     * same background, border and styling rules.
     */
    object AnchorListCardView {

        /**
         * Ten anchors, each built by copying the value returned by getAnchorCard() and setting an
         * id from 1 to 10 and a title. Only the first is marked selected, and it alone uses
         * semibold typography and the brighter text color; the other nine share regular typography
         * and a gray color, so a change to the unselected style has to be repeated in each entry.
         * Every title has a line limit of 1, and one entry carries a much longer title than the
         * rest, which meets that limit.
         */
        val anchorListCard = CardsViewData.AnchorListCard(
            cardId = "1",
            cardAnalytics = getFakeCardAnalytics(),
            items = listOf(
                getAnchorCard().copy(
                    id = "1",
                    title = TextItemViewData(
                        text =  "NFL",
                        typography = Typography.P2_SemiBold,
                        textColor = "#F2F2F2",
                        lineLimit = 1,
                    ),
                    isSelected = true,
                ),
                getAnchorCard().copy(
                    id = "2",
                    title = TextItemViewData(
                        text =  "MLB",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "3",
                    title = TextItemViewData(
                        text =  "MLC",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "4",
                    title = TextItemViewData(
                        text =  "Very Long Anchor Title",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "5",
                    title = TextItemViewData(
                        text =  "Casino",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "6",
                    title = TextItemViewData(
                        text =  "NBA",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "7",
                    title = TextItemViewData(
                        text =  "Promos",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "8",
                    title = TextItemViewData(
                        text =  "WNBA",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "9",
                    title = TextItemViewData(
                        text =  "Motor Sports",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
                getAnchorCard().copy(
                    id = "10",
                    title = TextItemViewData(
                        text =  "Tennis",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
            ),
            background = "#121212",
            border = "#1AFFFFFF",
        )

        /**
         * Same styling as anchorListCard but with only three anchors and card id 2, again with
         * only the first selected. The anchor ids restart at 1, so ids repeat between the two
         * lists, though never within one list.
         */
        val limitedAnchors  = CardsViewData.AnchorListCard(
            cardId = "2",
            cardAnalytics = getFakeCardAnalytics(),
            items = listOf(
                getAnchorCard().copy(
                    id = "1",
                    title = TextItemViewData(
                        text =  "NFL",
                        typography = Typography.P2_SemiBold,
                        textColor = "#F2F2F2",
                        lineLimit = 1,
                    ),
                    isSelected = true,
                ),
                getAnchorCard().copy(
                    id = "2",
                    title = TextItemViewData(
                        text =  "NBA",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),

                getAnchorCard().copy(
                    id = "3",
                    title = TextItemViewData(
                        text =  "Motor Sports",
                        typography = Typography.P2,
                        textColor = "#A6A6A6",
                        lineLimit = 1,
                    ),
                ),
            ),
            background = "#121212",
            border = "#1AFFFFFF",
        )
    }

    /**
     * Variants of boostedBetCardItem, the top-level base near the end of the file. Each one copies
     * the base and changes only its bet box, logo, description or start time, so all other nested
     * values are the same references held by the base.
     */
    object BoostedBetCardComponent {

        /**
         * The unchanged base, the very same instance as boostedBetCardItem, so comparing it with
         * the variants below isolates each changed field.
         */
        val default = boostedBetCardItem

        /**
         * Marks the bet box selected and gives its button a white background; the box state keeps
         * whatever the base sets, so this variant differs from default only in selection and
         * button color.
         */
        val selected = boostedBetCardItem.copy(
            betBoxItemViewData = boostedBetCardItem.betBoxItemViewData.copy(
                isSelected = true,
                buttonBackgroundColorApi = "#FFFFFF"
            )
        )

        /**
         * Sets the box state to SUSPENDED together with a translucent button background. The
         * unavailable variant uses the same background, so those two differ only by state.
         */
        val suspended = boostedBetCardItem.copy(
            betBoxItemViewData = boostedBetCardItem.betBoxItemViewData.copy(
                betBoxMarketState = BetBoxMarketState.SUSPENDED,
                buttonBackgroundColorApi = "#1AFFFFFF"
            )
        )

        /**
         * Same as suspended except the state is CLOSED, so any difference a renderer shows between
         * the two comes from the state alone.
         */
        val unavailable = boostedBetCardItem.copy(
            betBoxItemViewData = boostedBetCardItem.betBoxItemViewData.copy(
                betBoxMarketState = BetBoxMarketState.CLOSED,
                buttonBackgroundColorApi = "#1AFFFFFF"
            )
        )

        /**
         * Adds a logo address to an otherwise unchanged base, the only variant here that touches
         * the logo.
         */
        val hasLogoUrl = boostedBetCardItem.copy(
            logoUrl = "https://cdn.example/tiles/arcade/A_LegendofCleopatra.png"
        )

        /**
         * Replaces only the description text with a single sentence. Because the copy goes through
         * a safe call, a base with a null description would leave this variant with null rather
         * than give it a description.
         */
        val smallDescription = boostedBetCardItem.copy(
            description = boostedBetCardItem.description?.copy(
                text = "Jayson Tatum or Jalen Brown to score the first field goal in BOS at PHI"
            )
        )

        /**
         * Gives the description four sentences of long text, the longest body in this holder; the
         * same null rule as smallDescription applies through the safe call.
         */
        val largeDescription = boostedBetCardItem.copy(
            description = boostedBetCardItem.description?.copy(
                text = "Lorem ipsum dolor sit amet consectetur. Nulla nulla erat ac orci mus ipsum duis pulvinar risus. Amet quis vulputate semper purus orci imperdiet. Amet sem libero at blandit lectus enim curabitur."
            )
        )

        // Start time ten seconds from now
        val timer = boostedBetCardItem.copy(
            boostedBetStartTime = boostedBetCardItem.boostedBetStartTime?.copy(
                epochTimeMilliseconds = Clock.System.now().toEpochMilliseconds() + 10_000,
                shouldShowNumericStartTime = true
            )
        )

        /**
         * Empties the description text and sets the same ten-second start time as timer, with the
         * numeric start time shown. The clock is read again here while this holder initializes, so
         * the two variants can differ by the milliseconds between their reads; a read of 1,000,000
         * gives a start of 1,010,000. Both copies use safe calls, so a null description or start
         * time in the base stays null.
         */
        val emptyDescription = boostedBetCardItem.copy(
            description = boostedBetCardItem.description?.copy(text = ""),
            boostedBetStartTime = boostedBetCardItem.boostedBetStartTime?.copy(
                epochTimeMilliseconds = Clock.System.now().toEpochMilliseconds() + 10_000,
                shouldShowNumericStartTime = true
            )
        )
    }

    /**
     * Wallet card with a balance figure, and a copy that shows dashes instead.
     */
    object CashBalanceCardComponent {

        /**
         * Built from three parts: a title and balance text, a history action that navigates to the
         * transaction history screen, and two buttons. The deposit button is the positive type
         * with a white background and black text; the withdraw button is the negative type with a
         * transparent background, a lightning-bolt icon and a different pressed background. The
         * deposit and withdraw navigation paths receive the same string argument, and both actions
         * carry fakeCardAnalytics, a top-level val, so reading this holder also initializes the
         * top-level values of the file.
         */
        val walletWithBalanceCard = CardsViewData.WalletCard(
            title = TextItemViewData(
                text = "Playable Balance",
                typography = Typography.P3,
                textColor = "#FFFFFF"
            ),
            balance = TextItemViewData(
                text = "$200.10",
                typography = Typography.H4,
                textColor = "#FFFFFF"
            ),
            historyAction = ScreenInputAction.WalletCardAction(
                NavigationPath.TransactionHistoryScreen,
                fakeCardAnalytics
            ),
            depositButton = PositiveNegativeButtonWithAction(
                actionViewData = PositiveNegativeButtonViewData(
                    textViewData = TextItemViewData(
                        text = "Deposit",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    buttonIcon = null,
                    positiveNegativeButtonType = PositiveNegativeButtonType.POSITIVE,
                    buttonBackgroundColorApi = "#FFFFFF",
                    pressedBackgroundColor = "#FFFFFF",
                    buttonSize = PositiveNegativeButtonSize.Small
                ),
                action = ScreenInputAction.WalletCardDepositAction(
                    screen = NavigationPath.DepositScreen("search"),
                    cardAnalytics = fakeCardAnalytics
                )
            ),
            withdrawalButton = PositiveNegativeButtonWithAction(
                actionViewData = PositiveNegativeButtonViewData(
                    textViewData = TextItemViewData(
                        text = "Withdraw",
                        typography = Typography.P2,
                        textColor = "#FFFFFF"
                    ),
                    buttonIcon = IconViewData.Local(CommonIcon.WITHDRAWAL_LIGHTNING_BOLT),
                    positiveNegativeButtonType = PositiveNegativeButtonType.NEGATIVE,
                    buttonBackgroundColorApi = "#00FFFFFF",
                    pressedBackgroundColor = "#40FFFFFF",
                    buttonSize = PositiveNegativeButtonSize.Small
                ),
                action = ScreenInputAction.WalletCardWithdrawAction(
                    screen = NavigationPath.WithdrawScreen("search"),
                    cardAnalytics = fakeCardAnalytics
                )
            ),
            null,
            impressionTestTag = "cashBalanceCard",
            null,
            1
        )

        /**
         * Keeps every field of walletWithBalanceCard, including both buttons and the history
         * action, and swaps only the balance text for dashes at the same typography and color.
         */
        val noBalance = walletWithBalanceCard.copy(
            balance = TextItemViewData(
                text = "$ -.--",
                typography = Typography.H4,
                textColor = "#FFFFFF"
            ),
        )
    }

    /**
     * Variants of the top-level chapterCard that switch the title, subtitle and numeral image on
     * and off. Each variant after the first sets its own mockIndex from 2 to 7, so those six
     * values stay distinct from each other.
     */
    object ChapterCardComponent {

        /**
         * Sets one-line title and subtitle texts and clears the subtitle's secondary text. Both
         * copies go through safe calls, so a base without a title or subtitle would keep that part
         * null. No mockIndex is set, so this variant keeps the base card's value.
         */
        val allDataWithSingleLines = chapterCard
            .copy(
                title = chapterCard.title?.copy(
                    text = "Around the League".asTextItemViewData(
                        typography = Typography.P1_Strong,
                        textColor = "#FFFFFF"
                    )
                ),
                subTitle = chapterCard.subTitle?.copy(
                    text = "Tuesday, March 12".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    secondaryText = null
                )
            )

        /**
         * Same shape as allDataWithSingleLines but with title and subtitle strings several times
         * longer, and mockIndex 2.
         */
        val allDataWithMultipleLines = chapterCard
            .copy(
                mockIndex = "2",
                title = chapterCard.title?.copy(
                    text = "Around the Association on one line truncated to the end, and some more truncation".asTextItemViewData(
                        typography = Typography.P1_Strong,
                        textColor = "#FFFFFF"
                    )
                ),
                subTitle = chapterCard.subTitle?.copy(
                    text = "Tuesday, March 12 on one line truncated to the end, and some more truncation".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    secondaryText = null
                )
            )

        /**
         * Drops the numeral image and the subtitle, leaving only the base title.
         */
        val onlyTitle = chapterCard
            .copy(
                mockIndex = "3",
                numeralChapterImage = null,
                subTitle = null
            )

        /**
         * Drops the numeral image and the title, leaving the base subtitle with its secondary text
         * as the base has it.
         */
        val onlySubTitle = chapterCard
            .copy(
                mockIndex = "4",
                numeralChapterImage = null,
                title = null
            )

        /**
         * Drops the numeral image and clears only the subtitle's secondary text, keeping both the
         * title and the subtitle's main text.
         */
        val onlyTitleAndSubTitle = chapterCard
            .copy(
                mockIndex = "5",
                numeralChapterImage = null,
                subTitle = chapterCard.subTitle?.copy(
                    secondaryText = null
                )
            )

        /**
         * Keeps the numeral image and subtitle and drops the title; together with
         * onlyImageAndTitle below, these two pair each text field with the image on its own.
         */
        val onlyImageAndSubTitle = chapterCard
            .copy(
                mockIndex = "6",
                title = null
            )

        /**
         * Keeps the numeral image and title and drops the subtitle.
         */
        val onlyImageAndTitle = chapterCard
            .copy(
                mockIndex = "7",
                subTitle = null
            )
    }

    /**
     * Content card variants by size and by whether a background image is present, all copies of
     * the top-level contentCard that change only its view data.
     */
    object ContentCardView {
        // Large Cards
        val largeCard = contentCard

        /**
         * Removes the image and sets a solid background color in its place, and sets the size to
         * LARGE explicitly rather than relying on the base.
         */
        val largeCardWithoutImage = contentCard.copy(
            viewData = contentCard.viewData.copy(
                imageUrl = null,
                backgroundColor = "#FF0000",
                cardSize = CommonCardSize.LARGE,
            )
        )

        /**
         * Replaces only the description with a two-word text; the size and image stay as
         * contentCard has them.
         */
        val largeCardWithOneLineDescription = contentCard.copy(
            viewData = contentCard.viewData.copy(
                description = TextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                    text = "Classic teams",
                ),
            )
        )

        // Medium Cards
        val mediumCard = contentCard.copy(
            viewData = contentCard.viewData.copy(cardSize = CommonCardSize.MEDIUM)
        )
        /**
         * Medium counterpart of largeCardWithoutImage: no image, the same solid background color,
         * and size MEDIUM.
         */
        val mediumCardWithoutImage = contentCard.copy(
            viewData = contentCard.viewData.copy(
                imageUrl = null,
                backgroundColor = "#FF0000",
                cardSize = CommonCardSize.MEDIUM,
            )
        )

        // Small Cards
        val smallCard = contentCard.copy(
            viewData = contentCard.viewData.copy(cardSize = CommonCardSize.SMALL)
        )

        // Extra Small Cards
        val xtraSmallCard = contentCard.copy(
            viewData = contentCard.viewData.copy(cardSize = CommonCardSize.XSMALL)
        )
    }

    /**
     * Three name headers for one player that differ only in the status pill and in whether a
     * metadata row exists.
     */
    object EntityNameGroupComponent {
        /**
         * Split name: the first name in a smaller, dimmer style and the surname in a large strong
         * style with a 24-unit chevron after it. The metadata row holds seven groups: three
         * values, each followed by a bar group, then a status pill with a tinted dot, a background
         * color and a padding of 2.0. The tap action is NoAction, so tapping the header triggers
         * nothing.
         */
        val activePlayer = EntityNameGroup(
            primaryName = TextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
                text = "Jayson",
            ),
            secondaryName = TextGroupViewData(
                text = TextItemViewData(
                    typography = Typography.H5_Strong,
                    textColor = "#FFFFFF",
                    text = "Tatum",
                ),
                endIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN, IconDimensions(24.0)),
            ),
            metadataRow = TextGroupRowViewData(
                groups = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "BOS",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "SF",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "#0",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P4_Strong,
                            textColor = "#FFFFFF",
                            text = "Active",
                        ),
                        mainIcon = IconViewData.Local(CommonIcon.LIVE_DOT, tint = "#51CE60"),
                        backgroundColors = listOf("8C000000"),
                        backgroundPaddings = 2.0,
                    )
                )
            ),
            imageUrl = "https://pbs.twimg.com/media/F9xhN65WQAATLoU.jpg",
            screenInputAction = ScreenInputAction.NoAction
        )

        /**
         * Identical to activePlayer except that the pill reads Out of season and the dot uses a
         * different tint, so only the status pill changes between the two.
         */
        val playerOutForSeason = EntityNameGroup(
            primaryName = TextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
                text = "Jayson",
            ),
            secondaryName = TextGroupViewData(
                text = TextItemViewData(
                    typography = Typography.H5_Strong,
                    textColor = "#FFFFFF",
                    text = "Tatum",
                ),
                endIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN, IconDimensions(24.0)),
            ),
            metadataRow = TextGroupRowViewData(
                groups = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "BOS",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "SF",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "#0",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                            text = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            typography = Typography.P4_Strong,
                            textColor = "#FFFFFF",
                            text = "Out of season",
                        ),
                        mainIcon = IconViewData.Local(CommonIcon.LIVE_DOT, tint = "#8CFFFFFF"),
                        backgroundColors = listOf("8C000000"),
                        backgroundPaddings = 2.0,
                    )
                )
            ),
            imageUrl = "https://pbs.twimg.com/media/F9xhN65WQAATLoU.jpg",
            screenInputAction = ScreenInputAction.NoAction
        )

        /**
         * Same name, chevron and image as the other two with metadataRow set to null, so this
         * header carries no metadata groups and no status pill.
         */
        val noMetadata = EntityNameGroup(
            primaryName = TextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
                text = "Jayson",
            ),
            secondaryName = TextGroupViewData(
                text = TextItemViewData(
                    typography = Typography.H5_Strong,
                    textColor = "#FFFFFF",
                    text = "Tatum",
                ),
                endIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN, IconDimensions(24.0)),
            ),
            metadataRow = null,
            imageUrl = "https://pbs.twimg.com/media/F9xhN65WQAATLoU.jpg",
            screenInputAction = ScreenInputAction.NoAction
        )
    }

    /**
     * Stat tables: one with short live figures and one whose title and labels are long.
     */
    object EntityStatTableComponent {
        /**
         * Four label and value pairs, each label in small strong text with an accent color paired
         * with a larger white value. The list order is CAR, YDs, TD, AVG, and the value texts are
         * short numbers such as 12 and 4.0.
         */
        val liveEntityStatTable = EntityStatsTable(
            title = TextItemViewData(
                typography = Typography.P3_Strong,
                text = "Live Stats",
                textColor = "#FFFFFF"
            ),
            stats = listOf(
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "CAR",
                        textColor = "#EC6257"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "12",
                        textColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "YDs",
                        textColor = "#EC6257"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "33",
                        textColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "TD",
                        textColor = "#EC6257"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "1",
                        textColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "AVG",
                        textColor = "#EC6257"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "4.0",
                        textColor = "#FFFFFF"
                    )
                )
            )
        )

        /**
         * Same four-item structure with a title of many words and all four items identical: a long
         * label in a dimmer color than the live table and a hash-mark value.
         */
        val largeTitlesStatTable = EntityStatsTable(
            title = TextItemViewData(
                typography = Typography.P3_Strong,
                text = "2024 Season Stats oops this is a really long title what happens when it overflows",
                textColor = "#FFFFFF"
            ),
            stats = listOf(
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "Longer Stat Title",
                        textColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "####",
                        textColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "Longer Stat Title",
                        textColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "####",
                        textColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "Longer Stat Title",
                        textColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "####",
                        textColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        typography = Typography.P4_Strong,
                        text = "Longer Stat Title",
                        textColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        typography = Typography.P2_Strong,
                        text = "####",
                        textColor = "#FFFFFF"
                    )
                )
            )
        )
    }

    /**
     * Entity card header that combines activePlayer and liveEntityStatTable from the holders
     * above, so a change to either also appears here.
     */
    object EntityCardHeader {
        /**
         * Positional arguments: the name group, a null, a color string, the stat table, the number
         * 1 and a title text group. Reading this value initializes EntityNameGroupComponent and
         * EntityStatTableComponent first, since each is a separate object.
         */
        val jaysonTatumHeader = CardHeaderViewData.EntityCardHeader(
            EntityNameGroupComponent.activePlayer,
            null,
            "#E5E5E5",
            EntityStatTableComponent.liveEntityStatTable,
            1,
            "Jayson Tatum".asTextGroupViewData(),
        )
    }

    /**
     * Event card groups: four condensed two-team headers that vary which participant fields are
     * present, one tournament header, and one live condensed header with badges.
     */
    object EventCardGroupComponent {
        /**
         * Copies topParticipant and bottomParticipant, renaming each through its styled title and
         * replacing each score group with one record text in small dim typography. The metadata is
         * a single time text, the market is standardMarketContent and taps use NoAction. Its card
         * id is shared with the next three groups.
         */
        val footballWithFullHeaderData = CardsViewData.EventCardGroup(
            cardId = "eventCardGroup",
            cardHeaderView = EventChipHeader.CondensedEventChipHeaderViewData(
                topParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        topParticipant.copy(
                            styledTitle = topParticipant.styledTitle.copy(
                                text = "Michigan",
                            ),
                            scoreGroup = TextGroupRowViewData(
                                groups = listOf(
                                    "19-32".asTextGroupViewData(
                                        typography = Typography.P5,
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
                                groups = listOf(
                                    "11-99".asTextGroupViewData(
                                        typography = Typography.P5,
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
                            text = TextItemViewData(
                                text = "Today 8:20pm",
                                typography = Typography.P4,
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
        /**
         * These fields are private, and lateinit means that reading one before it has been
         * assigned throws UninitializedPropertyAccessException.
         */
        // Mixes full and missing data across the two rows. The top row loses its image and its
        // score. The bottom row loses only its secondary image and keeps a score of "19-32". With
        // that, the card shows a header where one participant has a score and the other has none.
        val footballWithFullMissingData = CardsViewData.EventCardGroup(
            cardId = "eventCardGroup",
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
                                groups = listOf(
                                    "19-32".asTextGroupViewData(
                                        typography = Typography.P5,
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
                            text = TextItemViewData(
                                text = "Today 8:20pm",
                                typography = Typography.P4,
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
        /**
         * Uses the two participants unchanged, with their original names, scores and pitcher
         * stats, under the same single time metadata and market list.
         */
        val baseballCardWithFullHeaderData = CardsViewData.EventCardGroup(
            cardId = "eventCardGroup",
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
                            text = TextItemViewData(
                                text = "Today 8:20pm",
                                typography = Typography.P4,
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
        /**
         * Copies the participants, clearing the top image and score group and the bottom secondary
         * image. Unlike footballWithFullMissingData it keeps the original names and the bottom
         * participant's own score group, so the two differ only in those names and that bottom
         * score group.
         */
        val baseballCardWithMissingHeaderData = CardsViewData.EventCardGroup(
            cardId = "eventCardGroup",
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
                            text = TextItemViewData(
                                text = "Today 8:20pm",
                                typography = Typography.P4,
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
        /**
         * Tournament header with one participant entry: the event name as a section header and a
         * score row reading Live, a bar, the sport, a bar and More Bets, plus a separate live row
         * in the indeterminate view. isLive is true and metadataItems is null. The market is a
         * winner table copied from the futures mock with a width ratio of 0.8, followed by a See
         * all footer with a right arrow. The badge row has three badges, two icon-only with empty
         * text and one with a trending icon and a bets-placed count, placed above the bet boxes.
         */
        val tournamentEvent = CardsViewData.EventCardGroup(
            cardId = "eventCardGroup6",
            cardHeaderView = EventChipHeader.TournamentEventChipViewData(
                isLive = true,
                tournamentParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            imageUrlString = null,
                            title = "Buick LPGA Shanghai 2024",
                            styledTitle = "Buick LPGA Shanghai 2024".asTextItemViewData(
                                typography = Typography.Section_Header,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = null,
                            styledSubtitle = null,
                            scoreGroup = TextGroupRowViewData(
                                groups = listOf(
                                    TextGroupViewData(
                                        text = "Live".asTextItemViewData(
                                            typography = Typography.P4_Strong,
                                            textColor = "#EC6257"
                                        ),
                                        startIcon = IconViewData.Local(CommonIcon.LIVE_DOT)
                                    ),
                                    TextGroupViewData(
                                        text = "|".asTextItemViewData(
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = "Golf".asTextItemViewData(
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = "|".asTextItemViewData(
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF"
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = "More Bets".asTextItemViewData(
                                            typography = Typography.P4,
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
                    groups = listOf(
                        TextGroupViewData(
                            text = "LIVE".asTextItemViewData(typography = Typography.P4_Strong, textColor = "#EC6257")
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
                            groups = listOf(
                                TextGroupViewData(
                                    text = "See all".asTextItemViewData(
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#BFBFBF"
                                    ),
                                    endIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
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
                            startIcon = IconViewData.Local(CommonIcon.SGP_V3),
                            text = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            startIcon = IconViewData.Local(CommonIcon.ACTIVE_WATCH),
                            text = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            startIcon = IconViewData.Local(
                                CommonIcon.TRENDING_UP_ARROW,
                                dimensions = IconDimensions(16.0)
                            ),
                            text = TextItemViewData(
                                text = "100 bets placed",
                                typography = Typography.P4_Strong,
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
        /**
         * Condensed header with the favourite indicator shown and the unmodified participants. The
         * metadata is a live-dot inning text followed by an outs count, both without a text color.
         * It carries the same three badges as tournamentEvent but places them below the bet boxes,
         * so the two cards differ in badge placement.
         */
        val nonTournamentEvent = CardsViewData.EventCardGroup(
            cardId = "eventCardGroup5",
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
                            text = TextItemViewData(
                                text = "Top 8th",
                                typography = Typography.P4_Strong
                            ),
                            startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "2 out",
                                typography = Typography.P4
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
                            startIcon = IconViewData.Local(CommonIcon.SGP_V3),
                            text = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            startIcon = IconViewData.Local(CommonIcon.ACTIVE_WATCH),
                            text = "".asTextItemViewData(),
                        ),
                        badgeAction = ScreenInputAction.NoAction
                    ),
                    CardsBadge(
                        badgeTitle = TextGroupViewData(
                            startIcon = IconViewData.Local(
                                CommonIcon.TRENDING_UP_ARROW,
                                dimensions = IconDimensions(16.0)
                            ),
                            text = TextItemViewData(
                                text = "100 bets placed",
                                typography = Typography.P4_Strong,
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
    }

    /**
     * Tab rows for the event tracker, built with activeButton and inactiveButton. In each row
     * exactly one button is active, and every button's action is NoAction.
     */
    object EventTrackerButtons {
        /**
         * Two tabs with Stream active and Tracker inactive. Each container here also gets a
         * one-item call-to-action list from getCtaMock().
         */
        val twoEventTrackerButtons = EventTrackerContainerViewData(
            listOf(
                ButtonWithAction(
                    activeButton(id = "stream_id", text = "Stream"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "dataviz_id", text = "Tracker"),
                    action = ScreenInputAction.NoAction
                )
            ),
            ctas = listOf(getCtaMock())
        )

        /**
         * Three tabs with Scorecard active. Button ids stay the same across containers, stream_id
         * for Stream and dataviz_id for Tracker, so only the active styling moves between them.
         */
        val eventTrackerButtonsScoreCardActive = EventTrackerContainerViewData(
            listOf(
                ButtonWithAction(
                    activeButton(id = "event_chip_id", text = "Scorecard"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "stream_id", text = "Stream"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "dataviz_id", text = "Tracker"),
                    action = ScreenInputAction.NoAction
                )
            ), ctas = listOf(getCtaMock())
        )

        /**
         * The same three tabs with Stream active instead of Scorecard, so comparing it with the
         * previous value isolates the move of the active style.
         */
        val eventTrackerButtonsStreamActive = EventTrackerContainerViewData(
            listOf(
                ButtonWithAction(
                    inactiveButton(id = "event_chip_id", text = "Scorecard"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    activeButton(id = "stream_id", text = "Stream"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "dataviz_id", text = "Tracker"),
                    action = ScreenInputAction.NoAction
                )
            ), ctas = listOf(getCtaMock())
        )
    }

    /**
     * Fan cash items with one, two, several and many lines of text; all four share the same two
     * gradient colors, a null image resource and the same leading positional 0.
     */
    object FanCashCard {
            /**
             * Short text with the CONVERT type.
             */
            val oneLineOfText = FanCashItemViewData(
                0,
                type = FanCashType.CONVERT,
                text = "One line",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

            /**
             * A one-sentence text, still with the CONVERT type, so only the text length differs
             * from oneLineOfText.
             */
            val twoLinesOfText = FanCashItemViewData(
                0,
                type = FanCashType.CONVERT,
                text = "Convert your $10 of FanCash to a Bonus Bet.",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

            /**
             * Two sentences and the LEARN type, so type and length change together in this item.
             */
            val multipleLinesOfText = FanCashItemViewData(
                0,
                type = FanCashType.LEARN,
                text = "Convert your $10 of FanCash to a Bonus Bet. To access your FanCash, verify your email address.",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

            /**
             * VERIFY type with the two sentences followed by thirteen repeats of a short phrase,
             * joined with + into one string. Only the first join adds a space and the second piece
             * holds two repeats with a space between them; the later pieces join with none, so the
             * result contains runs such as text.Really.
             */
            val manyManyLinesOfText = FanCashItemViewData(
                0,
                type = FanCashType.VERIFY,
                text = "Convert your $10 of FanCash to a Bonus Bet. To access your FanCash, verify your email address. " +
                        "Really long text. Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text.",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

        /**
         * Returns the shared oneLineOfText instance; nothing is built per call, so every caller
         * receives the same object.
         */
        fun getOneLineOfText(): FanCashItemViewData {
            return oneLineOfText
        }
        /**
         * Returns the shared twoLinesOfText instance.
         */
        fun getTwoLinesOfText(): FanCashItemViewData {
            return twoLinesOfText
        }
        /**
         * Returns the shared multipleLinesOfText instance.
         */
        fun getMultipleLinesOfText(): FanCashItemViewData {

            return multipleLinesOfText

        }

        /**
         * Returns the shared manyManyLinesOfText instance.
         */
        fun getManyManyLinesOfText(): FanCashItemViewData {
            return manyManyLinesOfText
        }
    }

    /**
     * Object for LeagueScoreboard Quick Links
     */
    object LeagueScoreboardQuickLinksCard {
        /**
         * Base live state for the caption variants further down. It copies the value returned by
         * getLeagueScoreboardQuickLinkViewData() and sets its layer data from
         * getLiveLeagueScoreBoardQuickLinkEventChipViewData(), a badge label of 1 and an indicator
         * count of 1. Every liveGame caption variant and every runner or red zone variant copies
         * this value and changes only caption and index, so all of them keep this badge label and
         * count.
         */
        val liveGameState = getLeagueScoreboardQuickLinkViewData().copy(
            layer1Data = getLiveLeagueScoreBoardQuickLinkEventChipViewData(),
            badgeStripeLabel = "1",
            indicatorCount = 1
        )

        /**
         * Starts from the standard live chip and clears both participants' market info to a
         * default MarketInfo. The chip keeps its base indicator fields, since none are overridden
         * here.
         */
        // Each state is assigned in this object's init blocks.
        val liveGameStateWithoutIndicator =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                    id = "12",
                    leftParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipParticipant.copy(
                                marketInfo = MarketInfo(),
                            ),
                        ),
                    ),
                    rightParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipBottomParticipant.copy(
                                marketInfo = MarketInfo(),
                            ),
                        ),
                    ),
                ),
                id = "2",
                index = 2,
            )

        /**
         * Replaces the chip with the top-level pregame chip, which has no scores and a start-time
         * metadata row, and sets id and index to 3.
         */
        val preGameState =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData,
                id = "3",
                index = 3,
            )

        /**
         * Pregame chip whose participants carry rank labels, 21 on the left and 5 on the right, in
         * the top-right slot, with market info reset on both sides; logos come from the base
         * participants. Five pregame variants here use id 3 and index 3, so those fields do not
         * tell them apart.
         */
        val preGameWithRankingsAndLogos = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            topRightLabel = TextItemViewData(
                                text = "5",
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )
        /**
         * As preGameWithRankingsAndLogos but only the left participant has a rank label; both
         * logos stay.
         */
        val preGameWithOneRankingAndLogos = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )
        /**
         * As preGameWithOneRankingAndLogos but the left image is also cleared, so the left side
         * has a rank without a logo while the right side keeps its logo and has no rank.
         */
        val preGameWithOneRankingAndOneLogo = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )
        /**
         * Both rank labels as in preGameWithRankingsAndLogos, with both images cleared; with the
         * three variants above this covers ranks on both or one side against logos on both, one or
         * neither.
         */
        val preGameWithRankingsAndNoLogos = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            imageUrl = null,
                            topRightLabel = TextItemViewData(
                                text = "5",
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )

        /**
         * Uses the pregame chip whose time text has an upcoming play icon. It sets no id or index,
         * so it keeps those of leagueScoreboardQuickLinkViewData.
         */
        val preGameStateWithUpcomingStreaming =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardWithStreamingQuickLinkEventChipViewData,
            )

        /**
         * Same as the previous variant with the live play icon instead; the three pregame chips
         * differ only in that icon.
         */
        val preGameStateWithLiveStreaming =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardWithLiveStreamingQuickLinkEventChipViewData,
            )

        /**
         * Clears both participant images and the chip image, resets market info on both sides and
         * gives the left participant the WHITEFOOTBALL indicator; the chip gets id 14 and the card
         * id 4 with index 4.
         */
        val nullImageUrls =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                    id = "14",
                    leftParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipParticipant.copy(
                                imageUrl = null,
                                marketInfo = MarketInfo(),
                                participantIndicator = ParticipantIndicator.WHITEFOOTBALL,
                            ),
                        ),
                    ),
                    rightParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipBottomParticipant.copy(
                                imageUrl = null,
                                marketInfo = MarketInfo(),
                            ),
                        ),
                    ),
                    imageUrl = null,
                ),
                id = "4",
                index = 4,
            )

        /**
         * Copies each participant's base market info with the value shown as two dashes and the
         * state SUSPENDED, and removes the center participant. Because of the safe calls, a
         * participant without base market info would keep none.
         */
        val suspendedState = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                id = "15",
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                markedState = MarketState.SUSPENDED,
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = standardEventChipBottomParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                markedState = MarketState.SUSPENDED,
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
            ),
            id = "5",
            index = 5,
        )

        /**
         * Same as suspendedState with the CLOSED state, chip id 16 and card id 6; both show the
         * same dashes, so only the state tells them apart.
         */
        val closedState = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                id = "16",
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                markedState = MarketState.CLOSED,
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = standardEventChipBottomParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                markedState = MarketState.CLOSED,
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
            ),
            id = "6",
            index = 6,
        )

        /**
         * Live state with both captions, open then settled, at index 7.
         */
        val liveGameWithFullCaptions =
            liveGameState.copy(caption = userBetsCaptions, index = 7)

        /**
         * Keeps the stroke and colors of userBetsCaptions but sets its centered text list to only
         * the open caption, index 8.
         */
        val liveGameWithOnlyMivoRioCaption =
            liveGameState.copy(
                caption =
                    userBetsCaptions.copy(
                        centerAlignedText =
                            listOf(
                                openCaption,
                            ),
                    ),
                index = 8,
            )

        /**
         * The counterpart that keeps only the settled caption, index 9.
         */
        val liveGameWithOnlySettledBetCaption =
            liveGameState.copy(
                caption =
                    userBetsCaptions.copy(
                        centerAlignedText =
                            listOf(
                                settledCaption,
                            ),
                    ),
                index = 9,
            )

        /**
         * Carries the full userBetsCaptions, the same caption value as liveGameWithFullCaptions;
         * only the index, 10, differs.
         */
        val liveGameWithJustCaptionPills =
            liveGameState.copy(
                caption = userBetsCaptions,
                index = 10,
            )

        /**
         * Also carries the full userBetsCaptions, with index 11, so these three variants share one
         * caption value and differ only by index.
         */
        val liveGameWithNoCaptionPills =
            liveGameState.copy(
                caption = userBetsCaptions,
                index = 11,
            )

        /**
         * Both captions with their leading text replaced by a one-line label of five and six
         * digits, index 12; the rest of each caption, including its labels and id, comes from the
         * top-level open and settled captions.
         */
        val liveGameWithLargeCaptionBets =
            liveGameState.copy(
                caption =
                    userBetsCaptions.copy(
                        centerAlignedText =
                            listOf(
                                openCaption.copy(
                                    leadingText =
                                        TextGroupViewData(
                                            rightLabel = TextItemViewData(
                                                text = "12345",
                                                typography = Typography.P4_Strong,
                                                textColor = "#BFFFFFFF",
                                                lineLimit = 1,
                                            ),
                                        ),
                                ),
                                settledCaption.copy(
                                    leadingText =
                                        TextGroupViewData(
                                            rightLabel = TextItemViewData(
                                                text = "555555",
                                                typography = Typography.P4_Strong,
                                                textColor = "#BFFFFFFF",
                                                lineLimit = 1,
                                            ),
                                        ),
                                ),
                            ),
                    ),
                index = 12,
            )

        /**
         * Red zone caption whose centered list holds longScoringPositionTextData, a single long
         * word under a one-line limit. This variant and liveGameStateWithRunnerOn2nd both use
         * index 14.
         */
        val longScoringPositionLongTextData =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText =
                            listOf(
                                longScoringPositionTextData,
                            ),
                    ),
                index = 14,
            )

        /**
         * Live state with the red zone caption unchanged, index 13.
         */
        val liveGameStateWithRedZoneCaption =
            liveGameState.copy(caption = redZoneCaption, index = 13)

        /**
         * Red zone stroke and colors with the scoring position caption, which carries the
         * runner-on-second icon.
         */
        val liveGameStateWithRunnerOn2nd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData,
                        ),
                    ),
                index = 14,
            )

        /**
         * Copies the scoring position caption and swaps only the leading icon of its leading text
         * for runner on third; if that leading text were null the safe call would leave it null.
         * The four variants after this one repeat the same pattern with other base icons.
         */
        val liveGameStateWithRunnerOn3rd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNER_ON_3RD),
                                ),
                            ),
                        ),
                    ),
                index = 15,
            )

        /**
         * Runners on first and second icon, index 16.
         */
        val liveGameStateWithRunnersOn1stAnd2nd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNERS_ON_1ST_2ND),
                                ),
                            ),
                        ),
                    ),
                index = 16,
            )

        /**
         * Runners on first and third icon; index 17 is shared with the next variant.
         */
        val liveGameStateWithRunnersOn1stAnd3rd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNERS_ON_1ST_3RD),
                                ),
                            ),
                        ),
                    ),
                index = 17,
            )

        /**
         * Runners on second and third icon, also index 17.
         */
        val liveGameStateWithRunnersOn2ndAnd3rd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNERS_ON_2ND_3RD),
                                ),
                            ),
                        ),
                    ),
                index = 17,
            )

        /**
         * Bases loaded icon at index 15, the same index as the runner-on-third variant.
         */
        val liveGameStateWithBasesLoaded =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.BASES_LOADED),
                                ),
                            ),
                        ),
                    ),
                index = 15,
            )

        /**
         * Pregame chip for the set-based layout. Both sides copy standardEventChipParticipant, so
         * the right side is not built from the bottom participant. Each side has no image, its
         * team name as both leading and metadata text, and a market text made by copying the base
         * market info, -325 on the left and +240 on the right. The chip image is set and the
         * center participant removed; id and index come from the base.
         */
        val setBasedPreMatch = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            metadataText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "-325".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            metadataText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "+240".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
                imageUrl = "https://assets.example/cms/discover-default-1.svg",
            ),
        )

        /**
         * Live counterpart of setBasedPreMatch built on the live chip: the market texts become
         * score strings, 14/3 and 192/7, and a metadata row with one right label, 1st, is added in
         * the accent color.
         */
        val setBasedLive = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = liveLeagueScoreBoardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            metadataText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "14/3".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            metadataText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "192/7".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    metadataRow = TextGroupRowViewData(
                        data = listOf(
                            TextGroupViewData(
                                rightLabel = "1st".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#EC6257",
                                ),
                            ),
                        ),
                    ),
                ),
                imageUrl = "https://assets.example/cms/discover-default-1.svg",
            ),
        )

        /**
         * Outright pregame layout: the left side carries only a sport label in dimmer regular text
         * and the right side the event name in semibold white, both without images or market info,
         * over a second background image.
         */
        val outrightPreMatch = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            metadataText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            metadataText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                centerParticipant = null,
                imageUrl = "https://assets.example/cms/discover-default-2.svg",
            ),
        )

        /**
         * Live counterpart of outrightPreMatch on the live chip, with a metadata row whose only
         * label reads Round 1.
         */
        val outrightLive = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = liveLeagueScoreBoardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            metadataText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            metadataText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                centerParticipant = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    metadataRow = TextGroupRowViewData(
                        data = listOf(
                            TextGroupViewData(
                                rightLabel = "Round 1".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#EC6257",
                                ),
                            ),
                        ),
                    ),
                ),
                imageUrl = "https://assets.example/cms/discover-default-2.svg",
            ),
        )
    }

    /**
     * Long quick link cards with a fixed width of 312 and a wrapped height.
     */
    public object LongQuickLinkCardComponent {
        /**
         * Image address, title and value texts passed positionally, each text in semibold. Both
         * cards here use card id 1 and size 1, and the tap action carries fakeCardAnalytics with a
         * null second argument.
         */
        public val bonusBet: CardsViewData.LongQuickLinkCard = CardsViewData.LongQuickLinkCard(
            cardId = "1",
            cardAnalytics = fakeCardAnalytics,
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
            cardTapAction = ScreenInputAction.CardTapped(fakeCardAnalytics, null),
        )

        /**
         * Same layout and tap action as bonusBet with a different title and a value of 20.
         */
        public val profitBoost: CardsViewData.LongQuickLinkCard = CardsViewData.LongQuickLinkCard(
            cardId = "1",
            cardAnalytics = fakeCardAnalytics,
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
            cardTapAction = ScreenInputAction.CardTapped(fakeCardAnalytics, null),
        )
    }

    /**
     * A market container with a collapsible header, two pager filters and one market group.
     */
    public object MarketContainerCardComponent {
        /**
         * Positional arguments: the card id, a header row with a Spread title and an up chevron
         * whose action carries a header id, the number 1, the filter list and the market group
         * list. The header title becomes a one-item list through toList(). Only the first filter
         * is selected and shown as a tag, and the two filters differ in border color; both tap
         * actions carry fakeCardAnalytics.
         */
        public val marketContainerCard: CardsViewData.MarketContainerCard = CardsViewData.MarketContainerCard(
            "cardId",
            MarketHeaderRowViewData(
                null,
                TextGroupRowViewData(
                    content = "Spread".asTextGroupViewData(
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ).toList(),
                ),
                listOf(CommonIcon.CHEVRON_UP_MEDIUM),
                ScreenInputAction.MarketHeaderAction(marketHeaderId = ""),
            ),
            1,
            listOf(
                MarketPagerFilter(
                    pagerId = "tab1",
                    buttonData = ButtonViewData(
                        id = "btn1",
                        primary = "1st Quarter",
                        showAsTag = true,
                        backgroundColor = "#00FFFFFF",
                        primaryColor = "#FFFFFF",
                        borderColor = "#000000",
                        layoutInfo = ButtonLayout(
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
                        primary = "1st Half",
                        showAsTag = false,
                        backgroundColor = "#00FFFFFF",
                        primaryColor = "#FFFFFF",
                        borderColor = "#FFFFFF",
                        layoutInfo = ButtonLayout(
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
                                    startIcon = IconViewData.Local(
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

    /**
     * Market group cards that vary the table layout, the description and the footer while keeping
     * the pregame state and header icons.
     */
    object MarketGroupsCardComponent {

        /**
         * Pregame group with a title, two header icons, a long rules description in small dim
         * text, the six-bet table and a centered footer of See all plus a chevron group with empty
         * text.
         */
        val MarketGroupCardWithTableDisplay = CardsViewData.MarketGroupCard(
            cardId = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                title = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "To Score 2+ Touchdowns".asTextItemViewData(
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
                    groups = listOf(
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
                            endIcon = IconViewData.Local(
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
         * Same header and footer as the previous card with the two-way table and no description.
         */
        val TwoWay = CardsViewData.MarketGroupCard(
            cardId = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                title = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "To Score 2+ Touchdowns".asTextItemViewData(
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
                    groups = listOf(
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
                            endIcon = IconViewData.Local(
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
         * Two-way table with a generic Market title and the rules description set without a text
         * color.
         */
        val TwoWayWithDescription = CardsViewData.MarketGroupCard(
            cardId = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                title = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Market".asTextItemViewData(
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
                    groups = listOf(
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
                            endIcon = IconViewData.Local(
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
         * Two-way table with footer set to null, so this card has no See all row at all.
         */
        val TwoWayNoFooter = CardsViewData.MarketGroupCard(
            cardId = "marketGroup",
            status = SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                title = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "To Score 2+ Touchdowns".asTextItemViewData(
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
         * Single-column table with the standard header and footer; card id and state are passed
         * positionally.
         */
        val MarketGroupCardWithTableGroupDisplay = CardsViewData.MarketGroupCard(
            "marketGroup",
            SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = null,
                title = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "To Score 2+ Touchdowns".asTextItemViewData(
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
                    groups = listOf(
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
                            endIcon = IconViewData.Local(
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
         * Adds a team logo address to the header, uses the two-way table and has no footer.
         */
        val MarketGroupCardWithTeamTableGroupDisplay = CardsViewData.MarketGroupCard(
            "marketGroup",
            SportingEventMatchState.PREGAME,
            header = MarketHeaderRowViewData(
                teamLogoImage = "https://assets.test1.example/logos/9fc11335-2301-443a-95fe-1f0cb22a05b1/1677264003810.svg",
                title = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "To Score 2+ Touchdowns".asTextItemViewData(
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
     * A centered message card with a title, a hint subtitle and a Try Again button.
     */
    object MessageCardComponent {
        /**
         * The button's first positional argument is its id; it is active with white text and no
         * action attached here. The title uses a large heading and the subtitle a dimmer body
         * style.
         */
        val noResultsFoundCard = CardsViewData.DisplayMessageCard(
            cardId = "message card",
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
            alignment = ContentAlignment.CENTER,
            trailingItemViewData = ButtonViewData(
                "",
                primary = "Try Again",
                isActive = true,
                primaryColor = "#FFFFFF",
            ),
            cardAnalytics = fakeCardAnalytics,
        )
    }

    /**
     * Two page switcher chips, one unselected and one selected.
     */
    object PageSwitcherCardComponent {
        /**
         * Remote 32 by 32 logo, a strong title, a faint chip fill and a border of the same faint
         * color with zero width.
         */
        val unselected = CardsViewData.PageSwitcherCard(
            cardId = "1",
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
         * Copies unselected and changes three things: the title text, a 2.0-wide white border with
         * radius 8, and the logo address. The safe call on logo keeps it null if the unselected
         * logo were null.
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

    /**
     * Parlay cards grown from the top-level parlayCard and parlayFiveLegs, varying leg count, text
     * length, market state, carousel layout and parlay type.
     */
    object ParlayCard {
        /**
         * The base card itself, with five legs, ids 0 to 4.
         */
        val normalParlayFiveLegs: CardsViewData.ParlayCard = parlayCard

        /**
         * Keeps the first three items of parlayFiveLegs, ids 0, 1 and 2, through take(3).
         */
        val normalParlayThreeLegs = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs.take(3))
        )

        /**
         * Inside the outer run, copy and item refer to parlayCard; inside the inner run they refer
         * to its item, so the inner copy builds the new item. It drops the description and appends
         * a leg with id 5 to the five base legs, giving six legs with ids 0 to 5.
         */
        val normalParlaySixLegs: CardsViewData.ParlayCard = parlayCard.run {
            copy(
                item = item.run {
                    copy(
                        descriptionViewData = null,
                        betLegs = parlayFiveLegs +
                                ParlayBetLegViewData(
                                    id = 5,
                                    imageUrl = "https://assets.example/Buccaneers.png",
                                    null,
                                    titleViewData = betLegTitleViewData.copy(text = "Texas Longhorns"),
                                    null,
                                    subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                                )
                    )
                }

            )
        }
        /**
         * Replaces the title and description with the long top-level strings and rewrites each
         * leg's title and subtitle by position. Index 3 gets a short name with a long subtitle;
         * index 4, the last of the five, reaches the else branch and gets the team name with Money
         * Line, the same texts its base leg already has.
         */
        val longParlayFiveLegs: CardsViewData.ParlayCard = parlayCard.run {
            copy(
                item = item.run {
                    copy(
                        titleViewData = titleViewData?.copy(text = longParlayTitle),
                        descriptionViewData = descriptionViewData?.copy(text = longParlayDescription),
                        betLegs = parlayFiveLegs.mapIndexed { index, betLeg ->
                            val data = when(index) {
                                // First leg: long title with a short subtitle.
                                0 -> "S. Curryasdfasdfasdfasdfasdfasdfasdf" to "30+ Pts"
                                // Second leg: long title with a medium subtitle.
                                1 -> "S. Curryasdfasdfasdfasdfasdfasdfasdf" to "30+ Points"
                                // Third leg: both title and subtitle long.
                                2 -> "S. Curryasdfasdfasdfasdfasdfasdfasdf" to "30+ Poasdfiiisdfasdfsdfsdfsdfifi"
                                // Fourth leg: short title with a long subtitle, so title and
                                // subtitle lengths vary independently across the legs.
                                3 -> "S. Curry" to "30+ Poasdfiiisdfasdfsdfsdfsdfdfi"
                                else -> "BOS Celtics" to "Money Line"
                            }
                            // The safe calls mean a leg whose title or subtitle is null keeps null
                            // rather than receiving the new text.
                            betLeg.copy(
                                titleViewData = betLeg.titleViewData?.copy(text = data.first),
                                subTitleViewData = betLeg.subTitleViewData?.copy(text = data.second),
                            )
                        }
                    )
                }
            )
        }

        /**
         * Replaces the parlay items with one item whose description is long enough to wrap, under
         * the SGP id, with null participant and club ids.
         */
        val sgp = parlayCard.copy(
            item = parlayCard.item.copy(
                parlayId = "SGP",
                parlayItems = listOf(
                    ParlayItemViewData(
                        id = "6",
                        itemTitle = "Combining multiple questions - Parlay Bets",
                        itemDescription = "Describe a parlay that is combination of multiple picks built from a single bet. Here's what it looks like when it wraps if that is too long.",
                        participantIds = null,
                        clubIds = null
                    )
                ),
            )
        )

        /**
         * Three stacked items with ids 7, 8 and 9 and identical text; the third leaves out
         * participant and club ids, so it takes their defaults.
         */
        val SGP_Stack = parlayCard.copy(
            item = parlayCard.item.copy(
                parlayId = "SGP",
                parlayItems = listOf(
                    ParlayItemViewData(
                        id = "7",
                        itemTitle = "Stack bets together - Parlay Bets",
                        itemDescription = "Describe parlay that is series of straight bets",
                        participantIds = null,
                        clubIds = null
                    ),
                    ParlayItemViewData(
                        id = "8",
                        itemTitle = "Stack bets together - Parlay Bets",
                        itemDescription = "Describe parlay that is series of straight bets",
                        participantIds = null,
                        clubIds = null
                    , ),
                    ParlayItemViewData(
                        id = "9",
                        itemTitle = "Stack bets together - Parlay Bets",
                        itemDescription = "Describe parlay that is series of straight bets",
                    ),
                )
            )
        )

        /**
         * Keeps the five-leg card and replaces its odds with an empty left text and the SUSPENDED
         * market state.
         */
        val suspended: CardsViewData.ParlayCard = normalParlayFiveLegs.copy(
            item = normalParlayFiveLegs.item.copy(
                oddsViewData = ParlayOddsViewData(
                    ParlayOddsState(
                        leftOddsText = "".asTextItemViewData()
                    ),
                    marketState = DiscoverParlayMarketState.SUSPENDED,
                )
            )
        )

        /**
         * Same empty odds text with the CLOSED state.
         */
        val closed: CardsViewData.ParlayCard = normalParlayFiveLegs.copy(
            item = normalParlayFiveLegs.item.copy(
                oddsViewData = ParlayOddsViewData(
                    ParlayOddsState(
                        leftOddsText = "".asTextItemViewData()
                    ),
                    marketState = DiscoverParlayMarketState.CLOSED,
                )
            )
        )

        /**
         * Three-leg card with a layout that fills the width and wraps the height.
         */
        val threeLegsNoCarousel: CardsViewData.ParlayCard = normalParlayThreeLegs.copy(layout = CardLayout(CardDimension.Fill, CardDimension.Wrap))
        /**
         * Appends parlayFiveLegs[0] to the five legs, giving six entries where the first and last
         * share id 0, and turns the carousel off.
         */
        val sixLegsNoCarousel = parlayCard.copy(
            item = parlayCard.item.copy(parlayItems = parlayFiveLegs + parlayFiveLegs[0]),
            showCarousel = false
        )
        /**
         * Starts from sixLegsNoCarousel to keep showCarousel false, but replaces the whole item
         * with a copy of parlayCard.item, so the six-item list is not carried over. The legs are
         * the five base legs plus ids 5 to 9, ten in all, with the description removed.
         */
        val tenLegsNoCarousel: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            layout = CardLayout(CardDimension.Fill, CardDimension.Wrap),
            item = parlayCard.item.copy(
                descriptionViewData = null,
                betLegs = parlayFiveLegs +
                        ParlayBetLegViewData(
                            id = 5,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Texas Longhorns"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 6,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 7"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 7,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 8"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 8,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 9"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        ) +
                        ParlayBetLegViewData(
                            id = 9,
                            imageUrl = "https://assets.example/Buccaneers.png",
                            null,
                            titleViewData = betLegTitleViewData.copy(text = "Leg 10"),
                            null,
                            subTitleViewData = betLegSubtitleViewData.copy(text = "Money Line"),
                        )
            )
        )
        /**
         * Concatenates the ten legs with themselves, giving twenty entries in which each id from 0
         * to 9 appears twice; layout and carousel setting come from tenLegsNoCarousel.
         */
        val twentyLegsNoCarousel: CardsViewData.ParlayCard = tenLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                descriptionViewData = null,
                betLegs = tenLegsNoCarousel.item.betLegs +
                        tenLegsNoCarousel.item.betLegs
            )
        )

        /**
         * Takes layout and other card fields from normalParlaySixLegs but the item from
         * parlayCard.item, so it has five legs and the base description, with type SGP, an image
         * and a fixed 312 by 270 layout.
         */
        val featuredInCarousel: CardsViewData.ParlayCard = normalParlaySixLegs.copy(
            layout = CardLayout(CardDimension.Fixed(312.0), CardDimension.Fixed(270.0)),
            item = parlayCard.item.copy(
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        /**
         * As featuredInCarousel without the description.
         */
        val featuredInCarouselNoDescription: CardsViewData.ParlayCard = normalParlaySixLegs.copy(
            layout = CardLayout(CardDimension.Fixed(312.0), CardDimension.Fixed(270.0)),
            item = parlayCard.item.copy(
                descriptionViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        /**
         * As featuredInCarousel without the title.
         */
        val featuredInCarouselNoTitle: CardsViewData.ParlayCard = normalParlaySixLegs.copy(
            layout = CardLayout(CardDimension.Fixed(312.0), CardDimension.Fixed(270.0)),
            item = parlayCard.item.copy(
                titleViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        /**
         * Keeps showCarousel false from sixLegsNoCarousel, while the item, again from
         * parlayCard.item, has five legs, type SGP and an image.
         */
        val featuredNonCarousel: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )

        /**
         * As featuredNonCarousel without the description.
         */
        val featuredNonCarouselNoDescription: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                descriptionViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
        /**
         * As featuredNonCarousel without the title.
         */
        val featuredNonCarouselNoTitle: CardsViewData.ParlayCard = sixLegsNoCarousel.copy(
            item = parlayCard.item.copy(
                titleViewData = null,
                parlayType = ParlayType.SGP,
                image = "https://cms.example/discover-default.png"
            )
        )
    }

    /**
     * Parlay builder entry cards: eight small and eight extra-small variants of
     * parlayBuilderEntryCardItem with ids 1 to 16, changing the background, the two titles and the
     * participant logos.
     */
    object ParlayBuilderEntryCardComponent {

        /**
         * The base with only its id changed, so it keeps the single-color background.
         */
        val smallCardWithColor1BackgroundOnly = parlayBuilderEntryCardItem.copy(id = "1")

        /**
         * Two-color background from bothColorsNoUrl.
         */
        val smallCardWithBothBackgroundColors = parlayBuilderEntryCardItem.copy(
            id = "2",
            viewData = parlayBuilderEntryCardItem.viewData.copy(
                background = bothColorsNoUrl
            ))

        /**
         * Image background with a backup color from urlBackground.
         */
        val smallCardWithUrlBackground = parlayBuilderEntryCardItem.copy(
            id = "3",
            viewData = parlayBuilderEntryCardItem.viewData.copy(
                background = urlBackground
            ))

        /**
         * Two-color background without a card title.
         */
        val smallCardWithNullCardTitle = parlayBuilderEntryCardItem.copy(id = "4", viewData = parlayBuilderEntryCardItem.viewData.copy(
            background = bothColorsNoUrl,
            cardTitle = null,
        ))

        /**
         * Two-color background without an event title.
         */
        val smallCardWithNullEventTitle = parlayBuilderEntryCardItem.copy(id = "5", viewData = parlayBuilderEntryCardItem.viewData.copy(
            background = bothColorsNoUrl,
            eventTitle = null,
        ))

        /**
         * Two-color background with neither title.
         */
        val smallCardWithNullCardAndEventTitle = parlayBuilderEntryCardItem.copy(id = "6", viewData = parlayBuilderEntryCardItem.viewData.copy(
            background = bothColorsNoUrl,
            eventTitle = null,
            cardTitle = null,
        ))

        /**
         * Clears only the left participant's image; the safe call keeps a null participant null.
         */
        val smallCardWithOneLogo = parlayBuilderEntryCardItem.copy(id = "7", viewData = parlayBuilderEntryCardItem.viewData.copy(
            leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null)
        ))

        /**
         * Clears both participants' images, with the same safe-call rule on each side.
         */
        val smallCardWithoutLogo = parlayBuilderEntryCardItem.copy(id = "8", viewData =
            parlayBuilderEntryCardItem.viewData.copy(
                leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null),
                rightParticipant = parlayBuilderEntryCardItem.viewData.rightParticipant?.copy(participantImageUrl = null)
            )
        )

        // Extra Small variants
        val extraSmallCardWithColor1BackgroundOnly = parlayBuilderEntryCardItem.copy(id = "9", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * Extra-small size with the two-color background; the extra-small variants also move the
         * card title to P3 semibold, and the copy is skipped when the base has no title.
         */
        val extraSmallCardWithBothBackgroundColors = parlayBuilderEntryCardItem.copy(id = "10", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * Extra-small with the image background.
         */
        val extraSmallCardWithUrlBackground = parlayBuilderEntryCardItem.copy(id = "11", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = urlBackground,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * Extra-small without a card title, so no typography change applies.
         */
        val extraSmallCardWithNullCardTitle = parlayBuilderEntryCardItem.copy(id = "12", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            cardTitle = null,
        ))

        /**
         * Extra-small without the event title; the card title keeps the smaller typography.
         */
        val extraSmallCardWithNullEventTitle = parlayBuilderEntryCardItem.copy(id = "13", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            eventTitle = null,
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * Extra-small without either title.
         */
        val extraSmallCardWithNullCardAndEventTitle = parlayBuilderEntryCardItem.copy(id = "14", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            eventTitle = null,
            cardTitle = null,
        ))

        /**
         * Extra-small with the left logo cleared.
         */
        val extraSmallCardWithOneLogo = parlayBuilderEntryCardItem.copy(id = "15", viewData = parlayBuilderEntryCardItem.viewData.copy(
            size = CommonCardSize.XSMALL,
            background = bothColorsNoUrl,
            leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null),
            cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                typography = Typography.P3_SemiBold
            )
        ))

        /**
         * Extra-small with both logos cleared.
         */
        val extraSmallCardWithoutLogo = parlayBuilderEntryCardItem.copy(id = "16", viewData =
            parlayBuilderEntryCardItem.viewData.copy(
                size = CommonCardSize.XSMALL,
                background = bothColorsNoUrl,
                leftParticipant = parlayBuilderEntryCardItem.viewData.leftParticipant?.copy(participantImageUrl = null),
                rightParticipant = parlayBuilderEntryCardItem.viewData.rightParticipant?.copy(participantImageUrl = null),
                cardTitle = parlayBuilderEntryCardItem.viewData.cardTitle?.copy(
                    typography = Typography.P3_SemiBold
                )
            )
        )
    }

    /**
     * Quick link cards in the circular and pill styles.
     */
    object QuickLinksCardView {

        /**
         * Copies getQuickLinkCard() and replaces its list data with the circular links from the
         * quick links mocks, a dim header text and the CIRCULAR style.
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
         * The card returned by getQuickLinkCard(), with no changes.
         */
        val pillQuickLinks = getQuickLinkCard()
    }

    /**
     * Rich text cards whose text is a markup string, each a copy of getRichTextCard() with a
     * different richTextValue.
     */
    object RichTextCard {
        /**
         * The template inserts a literal, so the value is **Bold**.
         */
        val boldText =
            getRichTextCard().copy(richTextValue = "**${"Bold"}**")
        /**
         * Evaluates to *Italic*.
         */
        val italicText =
            getRichTextCard().copy(richTextValue = "*${"Italic"}*")
        /**
         * Evaluates to ~Crossed~, with single tildes.
         */
        val crossedText =
            getRichTextCard().copy(richTextValue = "~${"Crossed"}~")
        /**
         * Evaluates to # Heading level 1, one hash followed by a space.
         */
        val headingLevel1 =
            getRichTextCard().copy(richTextValue = "# ${"Heading level 1"}")
        /**
         * Evaluates to ## Heading level 2.
         */
        val headingLevel2 =
            getRichTextCard().copy(richTextValue = "## ${"Heading level 2"}")
        /**
         * Four numbered lines joined by newline characters, with none after the last: 1. First
         * item through 4. Fourth item.
         */
        val list =
            getRichTextCard().copy(richTextValue = "1. ${"First item"}\n" +
                    "2. ${"Second item"}\n" +
                    "3. ${"Third item"}\n" +
                    "4. ${"Fourth item"}")
        /**
         * An image tag with empty alt text whose address the template inserts, followed by a
         * newline.
         */
        val largeImage =
            getRichTextCard().copy(
                richTextValue = "![](${"https://images.example/cms/efault-1685996567356.jpg"})\n"
            )

    }

    /**
     * Help card for the search area.
     */
    object SearchCards {
        /**
         * A help header with an end icon and two buttons; each navigates through a deep link path
         * with null analytics, one to a contact path and one to an account support path.
         */
        val knowledgeBaseCard = CardsViewData.KnowledgeBaseCard(
            leadingItem = TextGroupViewData(
                headerText = TextItemViewData(
                    "Help",
                    typography = Typography.P2
                ),
                endIcon = IconViewData.Local(icon = CommonIcon.HELP)
            ),
            actions = listOf(
                ButtonWithAction(
                    button = ButtonViewData(
                        id = "0",
                        primary = "Chat with us",
                        primaryTypography = Typography.P2,
                        isActive = true,
                        backgroundColor = "#40FFFFFF",
                        primaryColor = "#FFFFFF"
                    ),
                    action = ScreenInputAction.NavigationAction(
                        NavigationPath.DeepLink(
                            url = "/contact_support"
                        ),
                        null
                    )
                ),
                ButtonWithAction(
                    button = ButtonViewData(
                        id = "1",
                        primary = "Help Center",
                        primaryTypography = Typography.P2,
                        isActive = true,
                        backgroundColor = "#40FFFFFF",
                        primaryColor = "#FFFFFF"
                    ),
                    action = ScreenInputAction.NavigationAction(
                        NavigationPath.DeepLink(
                            url = "/account/support"
                        ),
                        null
                    )
                )
            )
        )
    }

    /**
     * League search results with and without an icon address.
     */
    object SearchLeagueCard {
        /**
         * Both the card id and the league id in the navigation action are the literal string
         * cardData.id, not a value read from anywhere.
         */
        val leagueCard = CardsViewData.LeagueCard(
            cardId = "cardData.id",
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
         * Identical to leagueCard except that iconUrl is null, so this card carries no icon
         * address.
         */
        val fallbackIconLeagueCard = CardsViewData.LeagueCard(
            cardId = "cardData.id",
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

    /**
     * Search section cards for recent and trending searches.
     */
    object SearchSectionCardComponent {
        /**
         * Two recent entries with no leading content; each has a trailing white X button from
         * ButtonTemplates().iconOnlyActive whose action removes a search, and a card tap that
         * updates the query.
         */
        val recentCard = CardsViewData.SearchSectionCard(
            cardId = "recent-card",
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
                        button = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_X
                        ),
                        action = ScreenInputAction.RemoveSearch(
                            queryToRemove = ""
                        )
                    ),
                    cardTapAction = ScreenInputAction.UpdateQuery(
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
                        button = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_X
                        ),
                        action = ScreenInputAction.RemoveSearch(
                            queryToRemove = ""
                        )
                    ),
                    cardTapAction = ScreenInputAction.UpdateQuery(
                        queryToSet = ""
                    )
                )
            )
        )

        /**
         * Two trending entries with a fire icon in front; both the trailing magnifying glass
         * button and the card tap update the query, so neither entry removes anything.
         */
        val trendingCard = CardsViewData.SearchSectionCard(
            cardId = "trending-card",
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
                        button = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_MAGNIFYING_GLASS
                        ),
                        action = ScreenInputAction.UpdateQuery(
                            queryToSet = ""
                        )
                    ),
                    cardTapAction = ScreenInputAction.UpdateQuery(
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
                        button = ButtonTemplates().iconOnlyActive(
                            CommonIcon.WHITE_MAGNIFYING_GLASS
                        ),
                        action = ScreenInputAction.UpdateQuery(
                            queryToSet = ""
                        )
                    ),
                    cardTapAction = ScreenInputAction.UpdateQuery(
                        queryToSet = ""
                    )
                )
            )
        )
    }

    /**
     * A single streaming card.
     */
    object StreamingCardComponent {
        /**
         * Stream data with a grant token, a broadcast id, the same numeric string again as locale,
         * and start and stop actions each with a navigation option.
         */
        val streamingCard = CardsViewData.StreamingCard(
            cardId = "Streaming Card",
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

    /**
     * Player prop tables with headshots of each size, an unusable image address and a narrow
     * header background.
     */
    public object TableGroupDisplays {
        /**
         * Copies the headshot table and sets the header background width to 0.60; its selections
         * stay as the table mock has them.
         */
        public val playerPropWithSmallHeadshot: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .60f,
        )
        /**
         * Builds two selection rows from playerHeadshotRow, each with the leading image copied at
         * MEDIUM size; let names the first row row1 and places it before an identically built
         * second row.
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
         * The same two-row build with LARGE size.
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
         * Keeps the size but sets both rows' image address to a string that is not a web address.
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
         * Narrows the header background width to 0.25, against 0.60 in the other tables.
         */
        public val playerPropWithHeadshotSquished: TableBetDisplayViewData = CommonMarketUiMocks.playerPropWithHeadshotTable.copy(
            headerBackgroundWidthPercentage = .25f,
        )
    }

    /**
     * A single card of link buttons under a header.
     */
    public object WrappedLinksCardComponent {
        /**
         * Nine links, each a copy of wrappedLinkButton with its own title and NoAction; the header
         * is a semibold white title.
         */
        public val trendingCard: CardsViewData.WrappedLinksCard = CardsViewData.WrappedLinksCard(
            cardId = "trending-card",
            header = TextItemViewData(text = "Trending searches", typography = Typography.P1_SemiBold, textColor = "#FFFFFF"),
            links = listOf(
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "1", title = "Shohei Ohtani"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "2", title = "Travis Kelce"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "", title = "SGP"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "4", title = "Tennessee University"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "5", title = "Alabama State"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "6", title = "Taylor Swift"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "7", title = "College Football MVP 2024"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "8", title = "Black Desert Championship 2024"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    button = wrappedLinkButton.copy(id = "9", title = "Man City"),
                    action = ScreenInputAction.NoAction,
                ),
            ),
            cardAnalytics = fakeCardAnalytics,
        )
    }
}

/**
 * Analytics value passed by position to many cards and actions in this file. Because it is
 * top-level, reading it from inside CommonCardUIMocks initializes every top-level value of the
 * file, in declaration order.
 */
val fakeCardAnalytics = ContentCardAnalytics(
    0,
    "",
    "discover",
    null,
    null,
    null,
    1,
    null,
    null,
    null,
    null,
    false,
    null,
    null,
    null,
    "",
    null,
    null
)

/**
 * Anchor card base with a gray one-line title, unselected through the positional false, a parent
 * background color and a chapter id.
 */
val anchorCard = CardsViewData.AnchorCard(
    cardId = "0",
    cardAnalytics = fakeCardAnalytics,
    text = TextItemViewData(
        text = "NFL",
        typography = Typography.P2,
        textColor = "#A6A6A6",
        lineLimit = 1
    ),
    false,
    parentCardBackgroundColor = "#F2F2F2",
    chapterId = "someChapterId",
    cardTapAction = ScreenInputAction.NoAction
)

/**
 * Content card base: a background color, a background image, a strong title, a description split
 * across two string literals joined with +, and a date line holding a matchup text, at LARGE size.
 * The ContentCardView variants copy its view data.
 */
val contentCard = CardsViewData.ContentCard(
    cardId = "content card",
    cardAnalytics = fakeCardAnalytics,
    cardData = ContentCardViewData(
        0,
        backgroundColor = "#262626",
        backgroundImageUrl = "https://cdn.example/cms/discover-default-background.png",
        primaryTitle = TextItemViewData(
            text = "NBA Rivals Week",
            typography = Typography.P2_Strong,
        ),
        description = TextItemViewData(
            text = "Classic and budding rivalries between teams and players will take center " +
                    "stage for the second annual NBA Rivals Week.",
            typography = Typography.P3,
            textColor = "#BFFFFFFF",
        ),
        contentCardSize = CommonCardSize.LARGE,
        contentCardDate = TextItemViewData(
            text = "NY Knicks at BKN Nets",
            typography = Typography.P3_Strong,
        ),
    ),
    cardTapAction = ScreenInputAction.NoAction,
)

/**
 * Pill quick link card whose list reuses the multiple quick links from the quick links mocks under
 * a dim header text.
 */
val quickLinkCard = CardsViewData.QuickLinksCard(
    cardId = "1",
    quickLinksListViewData = QuickLinksListViewData(
        quickLinks = QuickLinksListViewDataMocks.QuickLinkItemsComponent.multipleQuickLinks.links,
        headerText = "QuickLinks of type Pills".asTextItemViewData(
            typography = Typography.P3,
            textColor = "#BFFFFFFF"
        )
    ),
    cardAnalytics = fakeCardAnalytics
)

/**
 * Chapter card base: a one-line title and subtitle, each with a 22 by 22 tinted right arrow and
 * zero icon padding, a headshot address and NoAction.
 */
val chapterCard = CardsViewData.ChapterCard(
    cardId = "1",
    cardAnalytics = fakeCardAnalytics,
    chapterTitle = TextGroupViewData(
        "title",
        text = TextItemViewData(
            text = "NFL",
            lineLimit = 1,
            typography = Typography.P1_Strong,
            textColor = "#FFFFFF",
        ),
        endIcon = IconViewData.Local(
            icon = CommonIcon.RIGHT_ARROW,
            dimensions = IconDimensions(
                width = 22.0,
                height = 22.0
            ),
            tint = "#8CFFFFFF",
        ),
        iconTextPadding = 0.0,
    ),
    subTitle = TextGroupViewData(
        "subTitle",
        text = TextItemViewData(
            text = "Tuesday, March 12",
            lineLimit = 1,
            typography = Typography.P3,
            textColor = "#BFFFFFFF"
        ),
        endIcon = IconViewData.Local(
            icon = CommonIcon.RIGHT_ARROW,
            dimensions = IconDimensions(
                width = 22.0,
                height = 22.0
            ),
            tint = "#8CFFFFFF",
        ),
        iconTextPadding = 0.0,
    ),
    headshotUrl = "https://assets.example/logos/chapter-logo.png",
    cardTapAction = ScreenInputAction.NoAction
)

/**
 * Top participant shared by every scoreboard chip in this file, with an image, short names, an
 * open market value of -3.5 and no indicator. Copies change the fields each variant tests and keep
 * the rest.
 */
val standardEventChipParticipant = EventChipParticipantItem(
    imageUrl = "https://assets.example/logos/team-logo-1.svg",
    abbreviatedName = "LAC",
    abbreviatedNameTextItem = "NWESTZ".asTextItemViewData(
        typography = Typography.P3_SemiBold,
        textColor = "#FFFFFF"
    ),
    fullName = "NWESTZ".asTextItemViewData(
        typography = Typography.P3_SemiBold,
        textColor = "#FFFFFF"
    ),
    marketInfo = MarketInfo(
        value = "-3.5".asTextItemViewData(
            typography = Typography.P3,
            textColor = "#8CFFFFFF"
        ),
        state = MarketState.OPEN
    ),
    participantIndicator = ParticipantIndicator.NONE
)

/**
 * Copies the top participant, changing the image, short name and market value; the full name is
 * not overridden, so it stays the top participant's.
 */
val standardEventChipBottomParticipant = standardEventChipParticipant.copy(
    imageUrl = "https://assets.example/logos/team-logo-2.svg",
    abbreviatedName = "IND",
    abbreviatedNameTextItem = "IND".asTextItemViewData(
        typography = Typography.P3_SemiBold,
        textColor = "#FFFFFF"
    ),
    marketInfo = MarketInfo(
        value = "O2.555".asTextItemViewData(
            typography = Typography.P3_SemiBold,
            textColor = "#8CFFFFFF"
        ),
        state = MarketState.OPEN
    )
)

/**
 * Live chip base: both participant groups with a null second argument, a game score column of 98
 * and 105 with no extra columns, a clock-and-period text in the accent color and a background
 * image. Its id is 1; the pregame and live chips below copy it and set their own ids.
 */
val standardLeagueScoreBoardEventChipQuickLink =
    EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData(
        id = "1",
        topParticipant = EventChipParticipantGroup(
            participants = listOf(standardEventChipParticipant),
            null
        ),
        bottomParticipant = EventChipParticipantGroup(
            participants = listOf(standardEventChipBottomParticipant),
            null
        ),
        scores = EventChipScoresViewData(
            scoreColumns = listOf(),
            gameScores = ScoresColumn(
                scores = listOf(
                    "98".asTextItemViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#BFFFFFFF"
                    ),
                    "105".asTextItemViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#BFFFFFFF"
                    )
                )
            )
        ),
        metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
            TextGroupRowViewData(
                groups = listOf(
                    TextGroupViewData(
                        text = "2:23 4th".asTextItemViewData(
                            typography = Typography.P3_Strong,
                            textColor = "#EC6257"
                        )
                    )
                )
            )
        ),
        backgroundImageUrl = "https://cdn.example/cms/discover-default-background-2.png",
    )

/**
 * First user-bet caption: a count of 1 above an Open label, each limited to one line.
 */
val openCaption = CaptionViewData(
    id = "1",
    upperLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "1",
            typography = Typography.P4_Strong,
            textColor = "#BFFFFFFF",
            lineLimit = 1
        )
    ),
    lowerLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "Open",
            typography = Typography.P4_Strong,
            textColor = "#FFFFFF",
            lineLimit = 1
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * Second caption: a count of 55 above Settled.
 */
val settledCaption = CaptionViewData(
    id = "2",
    upperLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "55",
            typography = Typography.P4_Strong,
            textColor = "#BFFFFFFF",
            lineLimit = 1
        )
    ),
    lowerLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "Settled",
            typography = Typography.P4_Strong,
            textColor = "#FFFFFF",
            lineLimit = 1
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * Holds both captions, open first, with a 1.0 stroke and matching background and border colors.
 */
val userBetsCaptions = ScoreboardCaptionViewData(
    captionData = listOf(openCaption, settledCaption),
    strokeWidth = 1.0,
    backgroundColor = "#0DFFFFFF",
    borderColor = "#0DFFFFFF"
)

/**
 * Red zone caption: one label with a red zone start icon, 4.0 of padding between icon and text,
 * and no lower label.
 */
val redZoneCaptionData = CaptionViewData(
    id = "3",
    upperLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "Red Zone",
            typography = Typography.P4_Strong,
            textColor = "#FFFFFF",
            lineLimit = 1
        ),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RED_ZONE,
        ),
        iconTextPadding = 4.0
    ),
    action = ScreenInputAction.NoAction
)

/**
 * Scoring position caption with the runner-on-second icon; the runner variants above copy it and
 * swap only this icon.
 */
val scoringPositionCaptionData = CaptionViewData(
    id = "4",
    upperLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "Scoring Position",
            typography = Typography.P4_Strong,
            textColor = "#FFFFFF",
            lineLimit = 1
        ),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RUNNER_ON_2ND,
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * Same as scoringPositionCaptionData but with the label repeated five times as one word with no
 * spaces, under a one-line limit.
 */
val longScoringPositionTextData = CaptionViewData(
    id = "5",
    upperLabel = TextGroupViewData(
        text = TextItemViewData(
            text = "ScoringPositionScoringPositionScoringPositionScoringPositionScoringPosition",
            typography = Typography.P4_Strong,
            textColor = "#FFFFFF",
            lineLimit = 1
        ),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RUNNER_ON_2ND,
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * Holds only the red zone caption and uses a tinted border where userBetsCaptions uses a matching
 * one, with the same 1.0 stroke.
 */
val redZoneCaption = ScoreboardCaptionViewData(
    captionData = listOf(redZoneCaptionData),
    strokeWidth = 1.0,
    backgroundColor = "#0DFFFFFF",
    borderColor = "#26EC6257"
)

/**
 * Pregame chip: scores removed and the metadata showing a start time, id 13.
 */
val pregameLeagueScoreboardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "13",
    scores = null,
    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
        TextGroupRowViewData(
            groups = listOf(
                TextGroupViewData(
                    text = "07:00pm".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    )
                )
            )
        )
    )
)

/**
 * Pregame chip with an upcoming play icon before the time.
 */
val pregameLeagueScoreboardWithStreamingQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "13",
    scores = null,
    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
        TextGroupRowViewData(
            groups = listOf(
                TextGroupViewData(
                    text = "07:00pm".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.UPCOMING_PLAY_ICON
                    )
                )
            )
        )
    )
)

/**
 * Pregame chip with a live play icon before the time; all three pregame chips share id 13.
 */
val pregameLeagueScoreboardWithLiveStreamingQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "13",
    scores = null,
    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
        TextGroupRowViewData(
            groups = listOf(
                TextGroupViewData(
                    text = "07:00pm".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.LIVE_PLAY_ICON
                    )
                )
            )
        )
    )
)

/**
 * Live chip with id 11: both participants have their market info reset and the top one gets the
 * WHITEFOOTBALL indicator, while scores and metadata stay as the base has them.
 */
val liveLeagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "11",
    topParticipant = EventChipParticipantGroup(
        participants = listOf(
            standardEventChipParticipant.copy(
                marketInfo = MarketInfo(),
                participantIndicator = ParticipantIndicator.WHITEFOOTBALL
            )
        )
    ),
    bottomParticipant = EventChipParticipantGroup(
        participants = listOf(
            standardEventChipBottomParticipant.copy(
                marketInfo = MarketInfo()
            )
        )
    )
)

/**
 * Quick link card base wrapping the standard live chip with NoAction and card id 0; the
 * LeagueScoreboardQuickLinksCard variants copy it, except liveGameState and the variants built
 * from that.
 */
val leagueScoreboardQuickLinkViewData = CardsViewData.LeagueScoreboardQuickLinkViewData(
    data = standardLeagueScoreBoardEventChipQuickLink,
    action = ScreenInputAction.NoAction,
    cardId = "0",
    cardAnalytics = fakeCardAnalytics
)

/**
 * Player prop row from the market mocks with a small headshot added; TableGroupDisplays copies it
 * to change the size or address.
 */
val playerHeadshotRow = CommonMarketUiMocks.playerPropsRow.copy(
    playerHeadshot = PlayerHeadshot(
        imageSize = HeadshotSize.SMALL,
        logoUrl = "https://assets.example/headshots/player-headshot.png",
        backgroundColor = "#262626"
    )
)

/**
 * One background color with a null second color; the base parlay builder entry card uses it.
 */
private val color1Only = ParlayBuilderEntryCardBackground.BackgroundColor("#4E2683", null)

/**
 * Two background colors and no image address.
 */
internal val bothColorsNoUrl = ParlayBuilderEntryCardBackground.BackgroundColor(
    "#115740",
    "#1D428A"
)

/**
 * Image background with a backup color.
 */
internal val urlBackground = ParlayBuilderEntryCardBackground.BackgroundUrl(
    backgroundUrl = "https://images.example/discover_background.png",
    backupColor = "#262626"
)

/**
 * Parlay builder entry base at SMALL size with the single-color background, two participant logos,
 * a title and a button label; ParlayBuilderEntryCardComponent copies it.
 */
internal val parlayBuilderEntryCardItem =
    CardsViewData.ParlayBuilderEntryCard(
        cardId = "parlay builder entry card",
        cardAnalytics = fakeCardAnalytics,
        parlayBuilderEntryCardViewData = ParlayBuilderEntryCardViewData(
            cardSize = CommonCardSize.SMALL,
            backgroundData = color1Only,
            participant1 = ParlayBuilderEntryCardParticipant(imageUrl = "https://assets.example/logos/team-logo-1.svg"),
            participant2 = ParlayBuilderEntryCardParticipant(imageUrl = "https://assets.example/logos/team-logo-2.svg"),
            title = TextItemViewData(
                text = "NSH at Predators",
                typography = Typography.P4_Strong,
                textColor = "#BFFFFFFF"
            ),
            buttonText = TextItemViewData(
                text = "Build an SGP",
                typography = Typography.P2_Strong,
                textColor = "#FFFFFF"
            )
        ),
        action = ScreenInputAction.NoAction
    )

/**
 * Short title of the base parlay card.
 */
private val normalParlayTitle = "GSW at BOS"

/**
 * Long title that longParlayFiveLegs uses in place of the short one.
 */
internal val longParlayTitle = "Golden State Warriors at Boston Celtics plus additional random words"

/**
 * One text ending with a space, so the repeats in longParlayDescription stay separated.
 */
private val normalParlayDescription =
    "Lorem ipsum dolor sit amet consectetur. Volutpat nunc vestibulum pulvinar et sociis. "

/**
 * Five copies of normalParlayDescription joined end to end; since each copy ends in a space, the
 * result also ends with one.
 */
internal val longParlayDescription =
    normalParlayDescription + normalParlayDescription + normalParlayDescription + normalParlayDescription +
            normalParlayDescription

/**
 * Main text of the base card's action button.
 */
private val normalParlayButtonTitle = "+1600"

/**
 * Button subtitle, placed in secondaryTextGroupRowViewData.
 */
private val normalParlayButtonSubtitle = "$10 wins $15.89"

/**
 * Bet count text in the base card's end text group.
 */
private val normalParlayBetCountText = "2.2k"

/**
 * Same text as the long leg titles in longParlayFiveLegs, which write it out again as literals.
 */
private val longParlayBetLegTitle = "S. Curryasdfasdfasdfasdfasdfasdfasdf"

/**
 * Same text as the subtitle at index 2 of longParlayFiveLegs, which is also written out as a
 * literal there.
 */
private val longParlayBetLegSubtitle = "30+ Poasdfiiisdfasdfsdfsdfsdfifi"

/**
 * Empty title style that leg builders copy with their own text, so every leg title shares strong
 * typography and white color.
 */
internal val betLegTitleViewData = TextItemViewData(
    text = "",
    typography = Typography.P3_Strong,
    textColor = "#FFFFFF"
)

/**
 * Typography for the base card's title and action button text.
 */
val primaryButtonTypography = Typography.P3_Strong

/**
 * Text color for the base card's title.
 */
val primaryButtonTextColor = "#FFFFFF"

/**
 * One text group holding the button subtitle in small typography; set as the action button's
 * secondary row.
 */
val secondaryTextGroupRowViewData = TextGroupRowViewData(
    groups = listOf(
        TextGroupViewData(
            text = TextItemViewData(
                text = normalParlayButtonSubtitle,
                typography = Typography.P4,
                textColor = "#E5E5E5"
            ),
        )
    )
)

/**
 * Empty subtitle style copied by legs 1 to 4 of parlayFiveLegs and by the added legs; leg 0 builds
 * its own text with the same typography and color.
 */
internal val betLegSubtitleViewData = TextItemViewData(
    text = "",
    typography = Typography.P4,
    textColor = "#BFFFFFFF"
)

/**
 * Five legs with ids 0 to 4, each with an icon address and a title; only the leg with id 2 has an
 * event name. Many parlay variants take, extend or repeat this list, so adding a leg changes their
 * counts.
 */
internal val parlayFiveLegs = listOf(
    ParlayBetLegViewData(
        id = 0,
        iconUrl = "https://images.example/Buccaneers.png",
        null,
        title = betLegTitleViewData.copy(text = "S. Curry"),
        eventName = null,
        description = TextItemViewData(
            text = "30+ Points",
            typography = Typography.P4,
            textColor = "#BFFFFFFF"
        ),
    ),
    ParlayBetLegViewData(
        id = 1,
        iconUrl = "https://images.example/Buccaneers.png",
        null,
        title = betLegTitleViewData.copy(text = "K. Thompson"),
        eventName = null,
        description = betLegSubtitleViewData.copy("20+ Points"),
    ),
    ParlayBetLegViewData(
        id = 2,
        iconUrl = "https://images.example/Cowboys.png",
        null,
        title = betLegTitleViewData.copy(text = "C. Paul"),
        eventName = "SD at PHI",
        description = betLegSubtitleViewData.copy("10+ Assists"),
    ),
    ParlayBetLegViewData(
        id = 3,
        iconUrl = "https://images.example/Cowboys.png",
        null,
        title = betLegTitleViewData.copy(text = "J. Tatum"),
        eventName = null,
        description = betLegSubtitleViewData.copy("30+ Points"),
    ),
    ParlayBetLegViewData(
        id = 4,
        iconUrl = "https://images.example/Buccaneers.png",
        null,
        title = betLegTitleViewData.copy(text = "BOS Celtics"),
        eventName = null,
        description = betLegSubtitleViewData.copy(text = "Money Line"),
    )
)

/**
 * Base parlay card: title, description and action button built from the vals above, the five legs,
 * PARLAY type, open odds of +200, an end text group with a trending icon and bet count, and an
 * Edit button. The button colors come from the const vals at the end of the file; as compile-time
 * constants they are usable here even though they are declared later.
 */
internal val parlayCard = CardsViewData.ParlayCard(
    cardId = "parlay card",
    cardAnalytics = fakeCardAnalytics,
    parlayItemViewData = ParlayItemViewData(
        eventImageUrl = "",
        null,
        title = TextItemViewData(
            text = normalParlayTitle,
            typography = primaryButtonTypography,
            textColor = primaryButtonTextColor
        ),
        null,
        description = TextItemViewData(
            text = normalParlayDescription,
            typography = Typography.P4,
            textColor = "#BFFFFFFF"
        ),
        null,
        background = "#1A1A1A",
        participantImage = "#1A1A1A",
        actionButton = ButtonWithAction(
            button = ButtonViewData(
                id = "",
                primary = normalParlayButtonTitle,
                primaryTypography = primaryButtonTypography,
                secondary = secondaryTextGroupRowViewData,
                showChevron = true,
                backgroundColor = buttonBackgroundColor,
                borderStrokeColor = buttonBorderColor,
                primaryColor = "#FFFFFF",
            ),
            action = ScreenInputAction.NoAction,
        ),
        parlayBetLegs = parlayFiveLegs,
        parlayType = ParlayType.PARLAY,
        parlayOddsState = ParlayOddsViewData(
            odds = ParlayOddsState(
                value = TextItemViewData(text = "+200")
            ),
            status = DiscoverParlayMarketState.OPEN
        ),
        endTextGroup = TextGroupViewData(
            text = TextItemViewData(
                text = normalParlayBetCountText,
                typography = Typography.P4,
                textColor = "#FFFFFF"
            ),
            backgroundColorCode = listOf("#8C000000"),
            backgroundPadding = TextGroupPadding(start = 4.0, end = 0.0),
            cornerRadii = CornerRadiiViewData(2.0),
            startIcon = IconViewData.Local(
                icon = CommonIcon.TRENDING_UP_ARROW,
                dimensions = IconDimensions(width = 16.0, height = 16.0)
            )
        ),
        editButton = ButtonWithAction(
            button = ButtonViewData(
                id = "id",
                primary = "Edit",
                primaryTypography = Typography.P3_Strong,
                showChevron = true,
                backgroundColor = "#FFFFFF",
                borderStrokeColor = "#00FFFFFF",
                primaryColor = "#FFFFFF",
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.EDIT,
                    dimensions = IconDimensions(width = 18.0, height = 18.0),
                    tint = "#FFFFFF"
                ),
                layoutInfo = ButtonLayout(
                    horizontalPadding = HorizontalButtonPadding.Fixed(16.0),
                    height = 42.0
                )
            ),
            action = ScreenInputAction.NoAction,
        )
    )
)

/**
 * Boosted bet base: a struck-through price, a long title, a start time read from the clock when
 * the top-level values initialize, a stake and max label, an open bet box, a background and
 * CardTapped. The start time equals that initialization moment, so any later display reads a start
 * time already in the past.
 */
internal val boostedBetCardItem = CardsViewData.BoostedBetCard(
    cardId = "Boosted Bet Card",
    1,
    boostedBetInfo = TextItemViewData(
        text = "-225",
        typography = Typography.P4,
        textColor = "#A6A6A6",
        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
    ),
    boostedBetTitle = TextItemViewData(
        text = "Lorem ipsum dolor sit amet consectetur. Odio et non ultricies varius eget in ut. Eu habitasse porttitor tincidunt amet.",
        typography = Typography.P3,
        textColor = "#FFFFFF",
    ),
    startTime = BoostedBetStartTime(
        startInTimestamp = Clock.System.now().toEpochMilliseconds(),
        inProgress = false,
        startTimeUi = TextItemViewData(
            text = "08:00 pm",
            typography = Typography.P4_Strong,
            textColor = "#8CFFFFFF",
        ),
    ),
    betCTATitle = TextItemViewData(
        text = " max",
        typography = Typography.P4,
        textColor = "#8CFFFFFF"
    ),
    stakeInfo = TextItemViewData(
        text = "$50",
        typography = Typography.P4,
        textColor = "#8CFFFFFF"
    ),
    boostedBetBoxItem = BoostedBetBoxItemViewData(
        id = 1,
        value = TextItemViewData(
            text = "+200",
            "",
            typography = Typography.P4_Strong,
            textColor = "#000000",
        ),
        selected = false,
        correspondingSelectionId = "-1",
        state = BetBoxMarketState.OPEN,
        colorCode = "#B7FF59",
        textColor = "#000000"
    ),
    background = CardsViewData.BoostedBetCardBackground(
        backgroundColor = "#262626",
        topBorderColor = "#0DFFFFFF",
    ),
    action = ScreenInputAction.CardTapped(fakeCardAnalytics),
    cardAnalytics = fakeCardAnalytics,
    columnPosition = 1
)

/**
 * Rich text card base with plain text and card id 1.
 */
val richTextCard = CardsViewData.RichTextCard(
    cardId = "1",
    cardAnalytics = fakeCardAnalytics,
    text = "Test"
)

/**
 * Call-to-action item with a login notice and null background and action.
 */
val ctaMock = EventTrackerDisplayItem.Cta(
    ctaText = TextGroupViewData(
        text = TextItemViewData(
            text = "You must be logged in to access the live stream.",
            typography = Typography.P2
        ),
    ),
    background = null,
    action = null
)

/**
 * Builds the active tab style: semibold text, a visible border, white text and a chevron. The
 * caller supplies id and label, and each call returns a new button.
 */
fun activeButton(
    id: String,
    text: String,
) = ButtonViewData(
    id = id,
    primary = text,
    primaryTypography = Typography.P2_SemiBold,
    iconViewData = IconViewData.Local(icon = CommonIcon.NONE),
    showChevron = true,
    backgroundColor = "#00FFFFFF",
    borderStrokeColor = "#464646",
    primaryColor = "#FFFFFF",
    subtitle = null,
    highlightFontColor = "#D9000000",
    layoutInfo = ButtonLayout.EXTRA_SMALL,
)

/**
 * Inactive counterpart of activeButton with regular weight, a transparent border and gray text;
 * every other field matches, so active and inactive tabs differ only in those three.
 */
fun inactiveButton(
    id: String,
    text: String,
) = ButtonViewData(
    id = id,
    primary = text,
    primaryTypography = Typography.P2,
    iconViewData = IconViewData.Local(icon = CommonIcon.NONE),
    showChevron = true,
    backgroundColor = "#00FFFFFF",
    borderStrokeColor = "#00FFFFFF",
    primaryColor = "#BFBFBF",
    subtitle = null,
    highlightFontColor = "#D9000000",
    layoutInfo = ButtonLayout.EXTRA_SMALL,
)

/**
 * Action button background of the base parlay card; being const, it is inlined where used.
 */
const val buttonBackgroundColor = "#342381"

/**
 * Border color of that button, holding the same value as the background.
 */
const val buttonBorderColor = "#342381"
