/*
 * Builds fixed view-data samples for discover cards: trending bet carousels, generic content
 * cards, and marquee event cards in outright, set-based and total-score layouts, grouped into
 * nested objects by card kind. Each group starts from a base value, either built in full or taken
 * from CommonMarketUiMocks or a shared sample such as genericCard, and derives variants by calling
 * copy with only the properties that differ. Properties initialize in declaration order, so every
 * derived val must sit below the value it copies. No value is changed after construction and no
 * methods are declared; readers only take these values and hand them to whatever renders or tests
 * the cards.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemListViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeBackground
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketsViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeOutrightHeaderViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeSetBasedHeaderViewData
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.tabs.FilterViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay.TableDisplay
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.eventpreview.model.TrailingTruncationType

/**
 * Holds no state of its own, only nested objects. Each nested object is a separate singleton that
 * initializes the first time one of its members is read, so reading a sample from one card group
 * does not build the values of the others. References that reach outside a group, such as the
 * CommonMarketUiMocks tables, genericCard, the shared header values, primaryButtonTypography or
 * fakeCardAnalytics, are read while the group that uses them initializes. A change to one of those
 * shared values therefore shows up in every sample that names it.
 */
object CommonDiscoverUiMocksMocks {

    /**
     * Trending bet card samples. The four single-card variants all start from
     * standardFlexibleTrendingBetCard and differ only in selectionDisplay. Each one wraps in
     * TableDisplay the CommonMarketUiMocks table of the same name, so a change to the base card
     * shows up in all four, while the market layout of each comes from its own mock table. The
     * carousel at the end lists three of these values. It must therefore stay below them, because
     * properties here initialize from top to bottom.
     */
    object FlexibleTrendingBetItem {

        /**
         * One market with several selections. Only selectionDisplay is replaced, so the title, key
         * and every other property come from standardFlexibleTrendingBetCard. The carousel below
         * adds this value without a copy, so its first item keeps whatever key the base card
         * carries. The other two carousel items set their keys to 1 and 2 explicitly.
         */
        val trendingSingleMarketMultipleSelections = standardFlexibleTrendingBetCard.copy(
            selectionDisplay = TableDisplay(
                CommonMarketUiMocks.trendingSingleMarketMultipleSelections
            )
        )

        /**
         * Several markets, each with one selection, taken from
         * CommonMarketUiMocks.trendingMultipleMarketsSingleSelection. It keeps the base card's
         * key. The carousel uses it as its second item and sets key = 1 on its own copy, so
         * reading this value directly still gives the base key and not 1.
         */
        val trendingMultipleMarketsSingleSelection = standardFlexibleTrendingBetCard.copy(
            selectionDisplay = TableDisplay(
                CommonMarketUiMocks.trendingMultipleMarketsSingleSelection
            )
        )

        /**
         * Several markets with several selections each. Like its siblings, it swaps only the
         * selection table and keeps the rest of the base card. The carousel lists it third after a
         * copy with key = 2, so the carousel's three items carry the base key, then 1, then 2,
         * while this value keeps the base key.
         */
        val trendingMultipleMarketsMultipleSelections = standardFlexibleTrendingBetCard.copy(
            selectionDisplay = TableDisplay(
                CommonMarketUiMocks.trendingMultipleMarketsMultipleSelections
            )
        )

        /**
         * Several icons with one selection, from
         * CommonMarketUiMocks.trendingMultipleIconsSingleSelection. It is the one trending variant
         * the carousel below does not list, so only code that names it directly sees this layout.
         * Its key stays the base card's, the same as the carousel's first item.
         */
        val trendingMultipleIconsSingleSelection = standardFlexibleTrendingBetCard.copy(
            selectionDisplay = TableDisplay(
                CommonMarketUiMocks.trendingMultipleIconsSingleSelection
            )
        )

        // Multiple bets
        val trendingBetsCarousel = FlexibleTrendingItemListViewData(
            betsCarouselItems = listOf(
                trendingSingleMarketMultipleSelections,
                trendingMultipleMarketsSingleSelection.copy(key = 1),
                trendingMultipleMarketsMultipleSelections.copy(key = 2)
            )
        )

    }

    /**
     * Generic content card samples, all derived from genericCard. standardCard is genericCard
     * itself. The long-text value overrides title and description, and the variants then null out
     * one or two of title, description, logoUrl and backgroundUrl. Variants built from
     * standardCardLongText inherit its long strings. standardCardNoTitle starts from genericCard
     * instead, so its description is genericCard's and not the long one. Each variant must stay
     * below the value it copies.
     */
    object DiscoverGenericCardItemsComponent {

        /**
         * Assigns genericCard itself rather than a copy, so standardCard and genericCard are one
         * and the same object. Any reference comparison between them holds, and any later change
         * to genericCard's definition also changes this sample.
         */
        val standardCard = genericCard

        /**
         * Overrides only title and description; logoUrl and backgroundUrl stay as genericCard has
         * them. The description is three string literals joined with +. Each piece ends in a
         * space, so the words stay apart where the pieces meet: "...another line of text here to "
         * + "take it to a max of 4 lines" reads "here to take it". Removing a trailing space would
         * glue two words together. The title text itself asks for two lines and the description
         * for up to four.
         */
        val standardCardLongText = genericCard.copy(
            title = "Your Favorite Stat on 2 lines",
            description =
            "Your last 10 days you’ve bet on the NBA. " +
                "Feel like making it 11? Add another line of text here to " +
                "take it to a max of 4 lines",
        )

        /**
         * Starts from the long-text card, not from genericCard, so title and description stay the
         * long strings. Only logoUrl becomes null, and the background image from genericCard is
         * kept. This gives the long-text layout with no logo.
         */
        val standardCardNoLogo = standardCardLongText.copy(logoUrl = null)

        /**
         * Also starts from the long-text card. Only backgroundUrl becomes null, so the long title,
         * long description and the logo from genericCard remain. It is the counterpart of the
         * no-logo sample above: each removes one image and keeps the other.
         */
        val standardCardNoImage = standardCardLongText.copy(backgroundUrl = null)

        /**
         * Starts from genericCard, not from the long-text card, and sets only title to null. The
         * description, logo and background are therefore genericCard's own values, not the long
         * strings the neighbouring variants carry. Switching the source to standardCardLongText
         * would change the description as well.
         */
        val standardCardNoTitle = genericCard.copy(
            title = null
        )

        /**
         * Removes two fields at once: description and logoUrl become null. The long title from
         * standardCardLongText and the background from genericCard remain, so the title is the
         * only text on the card.
         */
        val standardCardNoLogoNoDescription = standardCardLongText.copy(
            description = null,
            logoUrl = null
        )

        /**
         * The mirror of the previous variant: title and logoUrl become null, while the long
         * description and the background are kept. The description is then the only text on the
         * card. It starts from the long-text card, so the description is the four-line string, not
         * genericCard's.
         */
        val standardCardNoLogoNoTitle = standardCardLongText.copy(
            title = null,
            logoUrl = null
        )
    }

    /**
     * Marquee outright samples. The first value is a full MarqueeOutrightEventViewData. The other
     * three derive from it with copy: the live and long-text variants change the header through
     * header.copy, and the with-markets variant adds marketsViewData. Any header property not
     * named in header.copy, such as logoUrl, carries over from the pre-game sample. All three read
     * the pre-game value, which therefore must stay first in this object.
     */
    object MarqueeOutright {

        /**
         * Pre-game outright sample. The header has a logo, the league in P3, the event name in P1
         * and two metadata groups: a plain time line, and a line with its own textColor led by a
         * 16.0 by 16.0 TRENDING_UP_ARROW icon. The selection table has no top horizontal displays
         * and five identical rows. Each row holds one OPEN, unselected bet box with id 1 and
         * placeBetOption "-1". The rows are separate literals, so keeping them alike means editing
         * all five. seeAllText is set on the table.
         */
        val marqueeOutRightPreGameEvent_Racing =
            MarqueeEventViewData.MarqueeOutrightEventViewData(
                trackingId = "",
                background = MarqueeBackground.BackgroundUrl(backgroundUrl = "https://cms.example/discover/background-1690301618192.png"),
                header = MarqueeOutrightHeaderViewData(
                    logoUrl = "https://cms.example/discover/background-1691681672978.png",
                    league = TextItemViewData(
                        text = "NASCAR",
                        typography = Typography.P3
                    ),
                    eventName = TextItemViewData(
                        text = "Daytona 500",
                        typography = Typography.P1
                    ),
                    metaDataItems = EventHeaderMetadataItems(
                        metaDataGroups = listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Tomorrow 12:00pm",
                                    typography = Typography.P4_Strong
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "3000 bets past 6 hrs",
                                    typography = Typography.P4_Strong,
                                    textColor = "#BFFFFFFF"
                                ),
                                startIcon = IconViewData.Local(
                                    localIcon = CommonIcon.TRENDING_UP_ARROW,
                                    dimensions = IconDimensions(
                                        iconWidth = 16.0,
                                        iconHeight = 16.0,
                                    ),
                                ),
                            )
                        )
                    )
                ),
                selectionDisplay = TableDisplay(
                    tableBetDisplayViewData = TableBetDisplayViewData(
                        topHorizontalMarketDisplays = listOf(),
                        tableDisplayRows =
                        listOf(
                            TableDisplaySelectionRow(
                                name = "J. Logano",
                                betBoxModels = listOf(
                                    BetBoxItemViewData(
                                        id = 1,
                                        text = TextItemViewData(
                                            text = "u2.5",
                                            textColor = "#FFFFFF",
                                            typography = Typography.P3_SemiBold
                                        ),
                                        subText = null,
                                        marketState = BetBoxMarketState.OPEN,
                                        isSelected = false,
                                        placeBetOption = "-1",
                                        backgroundColor = "#1AFFFFFF"
                                    ),
                                )
                            ),
                            TableDisplaySelectionRow(
                                name = "J. Logano",
                                betBoxModels = listOf(
                                    BetBoxItemViewData(
                                        id = 1,
                                        text = TextItemViewData(
                                            text = "u2.5",
                                            textColor = "#FFFFFF",
                                            typography = Typography.P3_SemiBold
                                        ),
                                        subText = null,
                                        marketState = BetBoxMarketState.OPEN,
                                        isSelected = false,
                                        placeBetOption = "-1",
                                        backgroundColor = "#1AFFFFFF"
                                    ),
                                )
                            ),
                            TableDisplaySelectionRow(
                                name = "J. Logano",
                                betBoxModels = listOf(
                                    BetBoxItemViewData(
                                        id = 1,
                                        text = TextItemViewData(
                                            text = "u2.5",
                                            textColor = "#FFFFFF",
                                            typography = Typography.P3_SemiBold
                                        ),
                                        subText = null,
                                        marketState = BetBoxMarketState.OPEN,
                                        isSelected = false,
                                        placeBetOption = "-1",
                                        backgroundColor = "#1AFFFFFF"
                                    ),
                                )
                            ),
                            TableDisplaySelectionRow(
                                name = "J. Logano",
                                betBoxModels = listOf(
                                    BetBoxItemViewData(
                                        id = 1,
                                        text = TextItemViewData(
                                            text = "u2.5",
                                            textColor = "#FFFFFF",
                                            typography = Typography.P3_SemiBold
                                        ),
                                        subText = null,
                                        marketState = BetBoxMarketState.OPEN,
                                        isSelected = false,
                                        placeBetOption = "-1",
                                        backgroundColor = "#1AFFFFFF"
                                    ),
                                )
                            ),
                            TableDisplaySelectionRow(
                                name = "J. Logano",
                                betBoxModels = listOf(
                                    BetBoxItemViewData(
                                        id = 1,
                                        text = TextItemViewData(
                                            text = "u2.5",
                                            textColor = "#FFFFFF",
                                            typography = Typography.P3_SemiBold
                                        ),
                                        subText = null,
                                        marketState = BetBoxMarketState.OPEN,
                                        isSelected = false,
                                        placeBetOption = "-1",
                                        backgroundColor = "#1AFFFFFF"
                                    ),
                                )
                            ),
                        ),
                        seeAllText = "See All"
                    ),
                )

            )

        /**
         * Live outright. It copies the pre-game sample and its header, and replaces metaDataItems
         * with a single "LIVE" group in P4_Strong led by a LIVE_DOT icon given no explicit
         * dimensions. It also sets hasMarqueeInProgressEventIndicator to true. The metadata list
         * is replaced as a whole, not merged, so the time and trending lines are gone. The
         * background, logo, league, event name and five-row table all come from the pre-game
         * value.
         */
        val marqueeOutRightLiveEvent_Racing =
            marqueeOutRightPreGameEvent_Racing.copy(
                header = marqueeOutRightPreGameEvent_Racing.header.copy(
                    metaDataItems = EventHeaderMetadataItems(
                        metaDataGroups = listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "LIVE",
                                    typography = Typography.P4_Strong,
                                ),
                                startIcon = IconViewData.Local(localIcon = CommonIcon.LIVE_DOT),
                            )
                        )
                    ),
                    hasMarqueeInProgressEventIndicator = true
                )
            )

        /**
         * Long-text outright. It replaces league and eventName with long strings and restates
         * typographies P3 and P1. New TextItemViewData objects replace the old ones, so only what
         * is passed here survives. The originals set only text and typography, so restating the
         * typography keeps the style. The metadata lines, the in-progress indicator and the
         * selection table stay as in the pre-game sample.
         */
        val marqueeOutRightPreviewLongText = marqueeOutRightPreGameEvent_Racing.copy(
            header = marqueeOutRightPreGameEvent_Racing.header.copy(
                league = TextItemViewData(
                    text = "Really really really really really really really really really long marquee outright card title",
                    typography = Typography.P3
                ),
                eventName = TextItemViewData(
                    text = "Really really really really really really really really really long marquee outright card description",
                    typography = Typography.P1
                ),
            )
        )

        /**
         * Adds marketsViewData to the pre-game sample; the header and top table are unchanged. It
         * has one section, id "1", expanded and open, with no filters. Its one MarketPage has
         * marketId "1", matching selectedPageId "1", and five rows from "15+ Points" to "35+
         * Points" in steps of 5. The bet box ids run 1 to 5, every odds text is "+130" except
         * "-130" on the second row, and rowOpacity is 0.8f. The accordion onClick carries
         * ContentCardAnalytics with position 1 and marketId "1". Below sits a full-width,
         * extra-small "View More" button whose action is CardTapped with fakeCardAnalytics.
         */
        val marqueeOutRightPreGameEvent_Racing_WithMarkets =
            marqueeOutRightPreGameEvent_Racing.copy(
                marketsViewData = MarqueeMarketsViewData(
                    marketItemSections = listOf(
                        MarqueeMarketDisplayItemViewData(
                            id = "1",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "1",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Alt Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                        ),
                                        rowOpacity = 0.8f,
                                    ),
                                )
                            ),
                            selectedPageId = "1"
                        )
                    ),
                    ctaViewData = ButtonWithAction(
                        button = ButtonViewData(
                            iconName = "",
                            primary = "View More",
                            primaryTypography = primaryButtonTypography,
                            hasFullWidth = true,
                            primaryColor = "#00FFFFFF",
                            borderColor = "#1AFFFFFF",
                            primaryColor = primaryButtonTextColor,
                            buttonHeightType = ButtonLayout.EXTRA_SMALL
                        ),
                        action = ScreenInputAction.CardTapped(
                            cardAnalytics = fakeCardAnalytics,
                            shouldPopupScreen = null
                        )
                    )
                )
            )

    }

    /**
     * Set-based samples for two-sided events. Pre-game singles and live singles are each built in
     * full and share no value, so a change to one does not reach the other. Each doubles variant
     * copies the singles value of its own phase and replaces both participant groups through
     * header.copy. The with-markets variant adds marketsViewData to live singles. The derived
     * values must stay below the values they copy.
     */
    object MarqueeSetBased {

        /**
         * Pre-game singles. Each side is an EventChipParticipantGroup with one item. Its
         * participantName and name hold the same string; name is turned into a P1 TextItemViewData
         * by asTextItemViewData, so renaming a player means editing both. subtitle, record,
         * secondaryLogoUrl and badge are null, and truncation is DOTS. The metadata repeats the
         * outright sample's time and trending lines, here passing IconViewData.Local and
         * IconDimensions(16.0, 16.0) positionally. The selection comes from
         * CommonMarketUiMocks.twoWayMoneyLineTableDisplayViewData.
         */
        val marqueeSetBasedPreGameEvent_Tennis =
            MarqueeEventViewData.MarqueeSetBasedEventViewData(
                trackingId = "",
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = MarqueeSetBasedHeaderViewData(
                    title = TextItemViewData(
                        text = "Wimbledon",
                        typography = Typography.P4_Strong,
                    ),
                    participantV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/f55cfd0d-9b35-4d5e-be91-accb808318d9/1689713227432.png",
                                participantName = "Roger Federer",
                                name = "Roger Federer".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                secondaryLogoUrl = null,
                                badge = null,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    ),
                    opponentV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/8fb307ca-69d7-49b6-b5a2-c48a0f00c2c2/1689712964214.png",
                                participantName = "Rafael Nadal",
                                name = "Rafael Nadal".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                secondaryLogoUrl = null,
                                badge = null,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    ),
                    metaDataItems = EventHeaderMetadataItems(
                        metaDataGroups = listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Tomorrow 12:00pm",
                                    typography = Typography.P4_Strong
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "3000 bets past 3 hrs",
                                    typography = Typography.P4_Strong,
                                    textColor = "#BFFFFFFF"
                                ),
                                startIcon = IconViewData.Local(
                                    CommonIcon.TRENDING_UP_ARROW,
                                    dimensions = IconDimensions(
                                        16.0,
                                        16.0
                                    )
                                )
                            )
                        )
                    )
                ),
                selectionDisplay = TableDisplay(
                    CommonMarketUiMocks.twoWayMoneyLineTableDisplayViewData
                )
            )

        /**
         * Pre-game doubles. It copies pre-game singles and, through header.copy, replaces
         * participantV2 and opponentV2 with items whose names join two players with "/". Only the
         * participant item sets isDoublesParticipant = true; the opponent item leaves it unset.
         * The logos are the same urls as in singles. The title, metadata, background and
         * money-line table all carry over from the singles value.
         */
        val marqueeSetBasedPreGameEvent_TennisDoubles =
            marqueeSetBasedPreGameEvent_Tennis.copy(
                header = marqueeSetBasedPreGameEvent_Tennis.header.copy(
                    participantV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/f55cfd0d-9b35-4d5e-be91-accb808318d9/1689713227432.png",
                                participantName = "John McEnroe/Martina Navratilova",
                                name = "John McEnroe/Martina Navratilova".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                secondaryLogoUrl = null,
                                badge = null,
                                isDoublesParticipant = true,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    ),
                    opponentV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/8fb307ca-69d7-49b6-b5a2-c48a0f00c2c2/1689712964214.png",
                                participantName = "Leander Paes/Martina Hingis",
                                name = "Leander Paes/Martina Hingis".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                secondaryLogoUrl = null,
                                badge = null,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    )
                )
            )

        /**
         * Live singles, built from scratch with its own background, so it does not follow the
         * pre-game value. Each item adds a P5 serve text, "1" and "2", and the opponent also sets
         * indicator WHITEARROW. It has no metaDataItems; instead inProgressBottomLeftText shows
         * "Sets 2-2" with a LIVE_DOT. There are five score columns of two entries each. In each
         * column the larger value uses P3_SemiBold and the smaller P3: 6-2, 6-4, 3-6, 6-2, then
         * 6-6, where the first entry stays emphasised and carries a P5 tieBreaker "8". The running
         * score is 40 and 40, and the selection uses twoWayTableDisplayViewDataV2.
         */
        val marqueeSetBasedLiveEvent_Tennis =
            MarqueeEventViewData.MarqueeSetBasedEventViewData(
                trackingId = "",
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690300390864.png"
                ),
                header = MarqueeSetBasedHeaderViewData(
                    title = TextItemViewData(
                        text = "Wimbledon",
                        typography = Typography.P4_Strong,
                    ),
                    participantV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/f55cfd0d-9b35-4d5e-be91-accb808318d9/1689713227432.png",
                                participantName = "Roger Federer",
                                name = "Roger Federer".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                serve = TextItemViewData(
                                    text = "1",
                                    typography = Typography.P5,
                                    textColor = "#8CFFFFFF"
                                ),
                                secondaryLogoUrl = null,
                                badge = null,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    ),
                    opponentV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/8fb307ca-69d7-49b6-b5a2-c48a0f00c2c2/1689712964214.png",
                                participantName = "Rafael Nadal",
                                name = "Rafael Nadal".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                serve = TextItemViewData(
                                    text = "2",
                                    typography = Typography.P5,
                                    textColor = "#8CFFFFFF"
                                ),
                                secondaryLogoUrl = null,
                                badge = null,
                                indicator = ParticipantIndicator.WHITEARROW,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    ),
                    inProgressBottomLeftText = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Sets 2-2",
                            typography = Typography.P4_Strong,
                        ),
                        startIcon = IconViewData.Local(
                            localIcon = CommonIcon.LIVE_DOT,
                        )
                    ),
                    scores = EventChipScoresViewData(
                        awayTeamItems = listOf(
                            ScoresColumn(
                                teamScores = listOf(
                                    TextItemViewData(
                                        text = "6",
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#BFFFFFFF"
                                    ),
                                    TextItemViewData(
                                        text = "2",
                                        typography = Typography.P3,
                                        textColor = "#8CFFFFFF"
                                    )
                                )
                            ),
                            ScoresColumn(
                                teamScores = listOf(
                                    TextItemViewData(
                                        text = "6",
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#BFFFFFFF"
                                    ),
                                    TextItemViewData(
                                        text = "4",
                                        typography = Typography.P3,
                                        textColor = "#8CFFFFFF"
                                    )
                                )
                            ),
                            ScoresColumn(
                                teamScores = listOf(
                                    TextItemViewData(
                                        text = "3",
                                        typography = Typography.P3,
                                        textColor = "#8CFFFFFF"
                                    ),
                                    TextItemViewData(
                                        text = "6",
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#BFFFFFFF"
                                    )
                                )
                            ),
                            ScoresColumn(
                                teamScores = listOf(
                                    TextItemViewData(
                                        text = "6",
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#BFFFFFFF"
                                    ),
                                    TextItemViewData(
                                        text = "2",
                                        typography = Typography.P3,
                                        textColor = "#8CFFFFFF"
                                    )
                                )
                            ),
                            ScoresColumn(
                                teamScores = listOf(
                                    TextItemViewData(
                                        text = "6",
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#BFFFFFFF",
                                        tieBreaker = TextItemViewData(
                                            text = "8",
                                            typography = Typography.P5,
                                            textColor = "#BFFFFFFF"
                                        )
                                    ),
                                    TextItemViewData(
                                        text = "6",
                                        typography = Typography.P3,
                                        textColor = "#8CFFFFFF"
                                    )
                                )
                            )
                        ),
                        runningScore = ScoresColumn(
                            teamScores = listOf(
                                TextItemViewData(
                                    text = "40",
                                    typography = Typography.P2_SemiBold,
                                    textColor = "#FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "40",
                                    typography = Typography.P2_SemiBold,
                                    textColor = "#FFFFFF"
                                )
                            )
                        )
                    )
                ),
                selectionDisplay = TableDisplay(
                    CommonMarketUiMocks.twoWayTableDisplayViewDataV2
                )
            )

        /**
         * Live doubles. It copies live singles and replaces both participant groups. The new items
         * set no serve, so the serve numbers "1" and "2" from singles are gone. The WHITEARROW
         * indicator now sits on the participant item instead of the opponent, and neither item
         * sets isDoublesParticipant. The score columns, running score, "Sets 2-2" line, title,
         * background and two-way table carry over unchanged from live singles.
         */
        val marqueeSetBasedLiveEvent_TennisDoubles =
            marqueeSetBasedLiveEvent_Tennis.copy(
                header = marqueeSetBasedLiveEvent_Tennis.header.copy(
                    participantV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/f55cfd0d-9b35-4d5e-be91-accb808318d9/1689713227432.png",
                                participantName = "John McEnroe/Martina Navratilova",
                                name = "John McEnroe/Martina Navratilova".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                secondaryLogoUrl = null,
                                badge = null,
                                indicator = ParticipantIndicator.WHITEARROW,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    ),
                    opponentV2 = EventChipParticipantGroup(
                        items = listOf(
                            EventChipParticipantItem(
                                logoUrl = "https://assets.example/logos/8fb307ca-69d7-49b6-b5a2-c48a0f00c2c2/1689712964214.png",
                                participantName = "Leander Paes/Martina Hingis",
                                name = "Leander Paes/Martina Hingis".asTextItemViewData(
                                    typography = Typography.P1
                                ),
                                subtitle = null,
                                record = null,
                                secondaryLogoUrl = null,
                                badge = null,
                                trailingTruncationType = TrailingTruncationType.DOTS
                            )
                        )
                    )
                )
            )

        /**
         * Adds marketsViewData to live singles. The block matches, field for field, the one in the
         * outright with-markets sample: one expanded, open "Alt Points" section with no filters,
         * one page whose marketId "1" is the selected page, five rows from "15+ Points" to "35+
         * Points" at rowOpacity 0.8f, and the full-width "View More" button. It is a separate
         * literal, so editing one copy leaves the other as it was.
         */
        val marqueeSetBasedLiveEvent_Tennis_WithMarkets =
            marqueeSetBasedLiveEvent_Tennis.copy(
                marketsViewData = MarqueeMarketsViewData(
                    marketItemSections = listOf(
                        MarqueeMarketDisplayItemViewData(
                            id = "1",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "1",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Alt Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                        ),
                                        rowOpacity = 0.8f,
                                    ),
                                )
                            ),
                            selectedPageId = "1"
                        )
                    ),
                    ctaViewData = ButtonWithAction(
                        button = ButtonViewData(
                            iconName = "",
                            primary = "View More",
                            primaryTypography = primaryButtonTypography,
                            hasFullWidth = true,
                            primaryColor = "#00FFFFFF",
                            borderColor = "#1AFFFFFF",
                            primaryColor = primaryButtonTextColor,
                            buttonHeightType = ButtonLayout.EXTRA_SMALL
                        ),
                        action = ScreenInputAction.CardTapped(
                            cardAnalytics = fakeCardAnalytics,
                            shouldPopupScreen = null
                        )
                    )
                )
            )
    }

    /**
     * Total-score samples. Unlike the other groups, each value is built directly from a
     * background, a header value and a selection table rather than copied from a sibling. Most
     * share marqueeSixBetTableDisplayViewData and the same background url. Two use
     * SingleColorBackground with a fixed color string instead. The last four add marketsViewData
     * in different shapes: one page with three rows, six filtered pages, five sections, and an
     * error page.
     */
    object MarqueeTotalScoreBased {

        /**
         * Pre-game total-score sample: the shared background url, the shared pre-game header and
         * the six-bet table, with no markets. The four expanded-market samples further down
         * restate these same three properties instead of copying this value. Editing this one
         * therefore does not change them, and they have to be edited on their own to stay in step.
         */
        val marqueeTotalScoreBasedPreGameEvent_NBA =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedPreGameHeader_NBA,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Live counterpart of the previous sample, using the live header. Its table is not
         * marqueeSixBetTableDisplayViewData: it is
         * CommonMarketUiMocks.sixBetTableDisplayViewDataV2 copied with rowOpacity .5f. It is the
         * only sample in this group with its own table. The market pages further down use 0.8f, so
         * this row opacity is lower than any other in the group.
         */
        val marqueeTotalScoreBasedLiveEvent_NBA =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedLiveHeader_NBA,
                selectionDisplay = TableDisplay(
                    CommonMarketUiMocks.sixBetTableDisplayViewDataV2.copy(
                        rowOpacity = .5f
                    )
                ),
            )

        /**
         * Pre-game sample for a second league. The background url and six-bet table are the same
         * as in the first pre-game sample, so the header value is the only part that differs. Any
         * visual difference between the two comes from marqueeTotalScoreBasedPreGameHeader_MLB.
         * Its leftParticipantViewData is also the source of both participants in the
         * left-indicator sample below.
         */
        val marqueeTotalScoreBasedPreGameEvent_MLB =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedPreGameHeader_MLB,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Live sample for the second league. It pairs that league's live header with the shared
         * background and marqueeSixBetTableDisplayViewData. It does not use the V2 table at .5f
         * opacity that the other live sample has, so the two live samples differ in both header
         * and table.
         */
        val marqueeTotalScoreBasedLiveEvent_MLB =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedLiveHeader_MLB,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Three-digit live score sample. It uses the header value whose name marks a three-digit
         * score, together with the shared background and six-bet table. Only the header
         * distinguishes it from the other live samples here, so any layout difference comes from
         * the header.
         */
        val marqueeTotalScoreBasedThreeDigitLiveEvent_MLB =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedLiveHeaderThreeDigitScore_NBA,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Pre-game sample for a third league. It is the first value in this group with
         * SingleColorBackground holding a fixed color string instead of a background url. The
         * header is that league's pre-game header, and the table is the shared six-bet table.
         */
        val marqueeTotalScoreBasedPreGameEvent_NFL =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.SingleColorBackground("#262626"),
                header = marqueeTotalScoreBasedPreGameHeader_NFL,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Live counterpart of the previous sample. It has the same single-color background string
         * and six-bet table, and the league's live header. Together the two show the single-color
         * background in both phases.
         */
        val marqueeTotalScoreBasedLiveEvent_NFL =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.SingleColorBackground("#262626"),
                header = marqueeTotalScoreBasedLiveHeader_NFL,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Live sample with a participant indicator. It goes back to the background url and builds
         * its header by copying the third league's live header. Both participant values come from
         * marqueeTotalScoreBasedPreGameHeader_MLB.leftParticipantViewData, each given label "21"
         * in H4. Only the left one adds indicator WHITEFOOTBALL, so the indicator appears on one
         * side only. The metadata is replaced as a whole with two groups: a P4_Strong line led by
         * LIVE_DOT, and a plain P4 line with no icon.
         */
        val marqueeTotalScoreBasedLiveEvent_NFL_Left_Indicator =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header =  marqueeTotalScoreBasedLiveHeader_NFL.copy(
                    leftParticipantViewData = marqueeTotalScoreBasedPreGameHeader_MLB.leftParticipantViewData.copy(
                        label = TextItemViewData("21", typography = Typography.H4),
                        indicator = ParticipantIndicator.WHITEFOOTBALL
                    ),
                    rightParticipantViewData = marqueeTotalScoreBasedPreGameHeader_MLB.leftParticipantViewData.copy(
                        label = TextItemViewData("21", typography = Typography.H4)
                    ),
                    metaDataItems = EventHeaderMetadataItems(
                        metaDataGroups = listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "10:45 4th",
                                    typography = Typography.P4_Strong
                                ),
                                startIcon = IconViewData.Local(
                                    CommonIcon.LIVE_DOT
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "2nd & 20  SEA 45",
                                    typography = Typography.P4
                                )
                            )
                        )
                    ),
                ),
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
            )

        /**
         * Expanded market with no filter. The header and top table match the pre-game sample. One
         * section, id "1", is expanded and open with an empty filter list. Its single page has
         * marketId "1", the same as selectedPageId, and three rows, "15+ Points" to "25+ Points",
         * with bet box ids 1 to 3 and leadingImageUrl "1" to "3". The table sets rowOpacity 0.8f
         * and rowHeight 5. The accordion analytics and the "View More" button are the same as in
         * the other market samples.
         */
        val MarqueeTotalScore_WithMarketExpanded_NoFilter =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedPreGameHeader_NBA,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
                marketsViewData = MarqueeMarketsViewData(
                    marketItemSections = listOf(
                        MarqueeMarketDisplayItemViewData(
                            id = "1",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "1",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Alt Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "1"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "2"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "3"
                                            )
                                        ),
                                        rowOpacity = 0.8f,
                                        rowHeight = 5
                                    ),
                                )
                            ),
                            selectedPageId = "1"
                        ),
                    ),
                    ctaViewData = ButtonWithAction(
                        button = ButtonViewData(
                            iconName = "",
                            primary = "View More",
                            primaryTypography = primaryButtonTypography,
                            hasFullWidth = true,
                            primaryColor = "#00FFFFFF",
                            borderColor = "#1AFFFFFF",
                            primaryColor = primaryButtonTextColor,
                            buttonHeightType = ButtonLayout.EXTRA_SMALL
                        ),
                        action = ScreenInputAction.CardTapped(
                            cardAnalytics = fakeCardAnalytics,
                            shouldPopupScreen = null
                        )
                    )
                )
            )

        /**
         * Expanded markets with filters. MarqueeMarketsViewData sets primaryColor. The one section
         * is expanded while isMarketOpen is false. Six filters carry ids "1" to "6". Each has an
         * onClick whose filterName matches its title, and analytics with position equal to the id,
         * carouselSize 6 and componentType "Discover". The first filter alone uses a different
         * title textColor and color. Six pages carry marketIds "1" to "6", and selectedPageId "1"
         * picks the first. Pages 1 and 2 set leadingImageUrl per row and rowHeight 5 and 10, while
         * pages 3 to 6 set neither.
         */
        val marqueeTotalScoreBasedPreGameEvent_NBA_WithMarketsExpanded =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedPreGameHeader_NBA,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
                marketsViewData = MarqueeMarketsViewData(
                    primaryColor = "#1AFFFFFF",
                    marketItemSections = listOf(
                        MarqueeMarketDisplayItemViewData(
                            id = "1",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "1",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Alt Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = false,
                            filters = listOf(
                                FilterViewData(
                                    filterId = "1",
                                    title = TextItemViewData(
                                        text = "L. James",
                                        textColor = "#000000",
                                        typography = Typography.P2_Strong
                                    ),
                                    color = "#FFFFFF",
                                    imageUrl = "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                                    onClick = ScreenInputAction.MarqueeFilterSelected(
                                        filterId = "1",
                                        filterName = "L. James",
                                        analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                            filterName = "L. James",
                                            position = 1,
                                            carouselSize = 6,
                                            componentType = "Discover",
                                            cardType = "null"
                                        )
                                    )
                                ),
                                FilterViewData(
                                    filterId = "2",
                                    title = TextItemViewData(
                                        text = "D. Fox",
                                        textColor = "#8CFFFFFF",
                                        typography = Typography.P2_Strong
                                    ),
                                    color = "#00FFFFFF",
                                    imageUrl = "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                                    onClick = ScreenInputAction.MarqueeFilterSelected(
                                        filterId = "2",
                                        filterName = "D. Fox",
                                        analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                            filterName = "D. Fox",
                                            position = 2,
                                            carouselSize = 6,
                                            componentType = "Discover",
                                            cardType = "null"
                                        )
                                    )
                                ),
                                FilterViewData(
                                    filterId = "3",
                                    title = TextItemViewData(
                                        text = "A. Davis",
                                        textColor = "#8CFFFFFF",
                                        typography = Typography.P2_Strong
                                    ),
                                    color = "#00FFFFFF",
                                    imageUrl = "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                                    onClick = ScreenInputAction.MarqueeFilterSelected(
                                        filterId = "3",
                                        filterName = "A. Davis",
                                        analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                            filterName = "A. Davis",
                                            position = 3,
                                            carouselSize = 6,
                                            componentType = "Discover",
                                            cardType = "null"
                                        )
                                    )
                                ),
                                FilterViewData(
                                    filterId = "4",
                                    title = TextItemViewData(
                                        text = "D. Lillard",
                                        textColor = "#8CFFFFFF",
                                        typography = Typography.P2_Strong
                                    ),
                                    color = "#00FFFFFF",
                                    imageUrl = "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                                    onClick = ScreenInputAction.MarqueeFilterSelected(
                                        filterId = "4",
                                        filterName = "D. Lillard",
                                        analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                            filterName = "D. Lillard",
                                            position = 4,
                                            carouselSize = 6,
                                            componentType = "Discover",
                                            cardType = "null"
                                        )
                                    )
                                ),
                                FilterViewData(
                                    filterId = "5",
                                    title = TextItemViewData(
                                        text = "D. Wade",
                                        textColor = "#8CFFFFFF",
                                        typography = Typography.P2_Strong
                                    ),
                                    color = "#00FFFFFF",
                                    imageUrl = "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                                    onClick = ScreenInputAction.MarqueeFilterSelected(
                                        filterId = "5",
                                        filterName = "D. Wade",
                                        analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                            filterName = "D. Wade",
                                            position = 5,
                                            carouselSize = 6,
                                            componentType = "Discover",
                                            cardType = "null"
                                        )
                                    )
                                ),
                                FilterViewData(
                                    filterId = "6",
                                    title = TextItemViewData(
                                        text = "S. Curry",
                                        textColor = "#8CFFFFFF",
                                        typography = Typography.P2_Strong
                                    ),
                                    color = "#00FFFFFF",
                                    imageUrl = "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                                    onClick = ScreenInputAction.MarqueeFilterSelected(
                                        filterId = "6",
                                        filterName = "S. Curry",
                                        analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                            filterName = "S. Curry",
                                            position = 6,
                                            carouselSize = 6,
                                            componentType = "Discover",
                                            cardType = "null"
                                        )
                                    )
                                )
                            ),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "1"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "2"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "3"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "4"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "5"
                                            ),
                                        ),
                                        rowOpacity = 0.8f,
                                        rowHeight = 5
                                    ),
                                ),
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "2",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "7"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "8"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "9"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "10"
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                                leadingImageUrl = "11"
                                            )
                                        ),
                                        rowOpacity = 0.8f,
                                        rowHeight = 10
                                    )
                                ),
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "3",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            )
                                        ),
                                        rowOpacity = 0.8f,
                                    )
                                ),
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "4",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                        ),
                                        rowOpacity = 0.8f,
                                    )
                                ),
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "5",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            )
                                        ),
                                        rowOpacity = 0.8f,
                                    )
                                ),
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "6",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "25+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 3,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "30+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 4,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "35+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 5,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                ),
                                            )
                                        ),
                                        rowOpacity = 0.8f,
                                    )
                                ),
                            ),
                            selectedPageId = "1"
                        ),
                    ),
                    ctaViewData = ButtonWithAction(
                        button = ButtonViewData(
                            iconName = "",
                            primary = "View More",
                            primaryTypography = primaryButtonTypography,
                            hasFullWidth = true,
                            primaryColor = "#00FFFFFF",
                            borderColor = "#1AFFFFFF",
                            primaryColor = primaryButtonTextColor,
                            buttonHeightType = ButtonLayout.EXTRA_SMALL
                        ),
                        action = ScreenInputAction.CardTapped(
                            cardAnalytics = fakeCardAnalytics,
                            shouldPopupScreen = null
                        )
                    )
                )
            )

        /**
         * Several expanded sections with no filters. Five sections with ids "1" to "5" are all
         * expanded and open. Each holds one page with marketId "1" and two rows: "15+ Points" at
         * "+130" and "20+ Points" at "-130", with rowOpacity 0.8f. Only the first section's
         * selectedPageId matches its page's marketId. The titles are "Alt Points", "Points", a
         * much longer third title, "Points 3" and "Points 4", all with lineLimit 2. Every
         * analytics position is 1, and the "View More" button is shared with the other samples.
         */
        val marqueeTotalScore_WithMultipleMarketsExpanded_NoFilter =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedPreGameHeader_NBA,
                selectionDisplay = TableDisplay(marqueeSixBetTableDisplayViewData),
                marketsViewData = MarqueeMarketsViewData(
                    marketItemSections = listOf(
                        MarqueeMarketDisplayItemViewData(
                            id = "1",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "1",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Alt Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            )
                                        ),
                                        rowOpacity = 0.8f
                                    ),
                                )
                            ),
                            selectedPageId = "1"
                        ),
                        MarqueeMarketDisplayItemViewData(
                            id = "2",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "2",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            )
                                        ),
                                        rowOpacity = 0.8f
                                    ),
                                )
                            ),
                            selectedPageId = ""
                        ),
                        MarqueeMarketDisplayItemViewData(
                            id = "3",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "2",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Giannis Antetokounmpo - Threes Made Milestones on two lines truncation with more than two lines",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            )
                                        ),
                                        rowOpacity = 0.8f
                                    ),
                                )
                            ),
                            selectedPageId = ""
                        ),
                        MarqueeMarketDisplayItemViewData(
                            id = "4",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "2",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Points 3",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            )
                                        ),
                                        rowOpacity = 0.8f
                                    ),
                                )
                            ),
                            selectedPageId = ""
                        ),
                        MarqueeMarketDisplayItemViewData(
                            id = "5",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "2",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Points 4",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.MarketPage(
                                    marketId = "1",
                                    parentMarketId = null,
                                    tableBetDisplayViewData = TableBetDisplayViewData(
                                        topHorizontalMarketDisplays = listOf(),
                                        tableDisplayRows = listOf(
                                            TableDisplaySelectionRow(
                                                name = "15+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 1,
                                                        text = TextItemViewData(
                                                            text = "+130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            ),
                                            TableDisplaySelectionRow(
                                                name = "20+ Points",
                                                participantLogoUrls = listOf(
                                                    "https://assets.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png"
                                                ),
                                                betBoxModels = listOf(
                                                    BetBoxItemViewData(
                                                        id = 2,
                                                        text = TextItemViewData(
                                                            text = "-130",
                                                            textColor = "#FFFFFF",
                                                            typography = Typography.P4_Strong
                                                        ),
                                                        subText = null,
                                                        marketState = BetBoxMarketState.OPEN,
                                                        isSelected = false,
                                                        placeBetOption = "-1",
                                                        backgroundColor = "#1AFFFFFF"
                                                    )
                                                )
                                            )
                                        ),
                                        rowOpacity = 0.8f
                                    ),
                                )
                            ),
                            selectedPageId = ""
                        ),
                    ),
                    ctaViewData = ButtonWithAction(
                        button = ButtonViewData(
                            iconName = "",
                            primary = "View More",
                            primaryTypography = primaryButtonTypography,
                            hasFullWidth = true,
                            primaryColor = "#00FFFFFF",
                            borderColor = "#1AFFFFFF",
                            primaryColor = primaryButtonTextColor,
                            buttonHeightType = ButtonLayout.EXTRA_SMALL
                        ),
                        action = ScreenInputAction.CardTapped(
                            cardAnalytics = fakeCardAnalytics,
                            shouldPopupScreen = null
                        )
                    )
                )
            )

        /**
         * Expanded market showing an error page. The header and top table match the pre-game
         * sample, with the table passed by the named argument tableBetDisplayViewData. The single
         * section is expanded and open. Its only page is MarketPageDisplayItem.Error with marketId
         * "1", a title in H5_Strong and a subtitle in P3, and an onClick of
         * ScreenInputAction.NoAction. selectedPageId "1" points at this error page. The accordion
         * analytics and the "View More" button are the same as in the other market samples.
         */
        val marqueeTotalScoreBasedPreGameEvent_NBA_WithMarketExpanded_Error =
            MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                background = MarqueeBackground.BackgroundUrl(
                    backgroundUrl = "https://cms.example/discover/background-1690831789268.png"
                ),
                header = marqueeTotalScoreBasedPreGameHeader_NBA,
                selectionDisplay = TableDisplay(
                    tableBetDisplayViewData = marqueeSixBetTableDisplayViewData
                ),
                marketsViewData = MarqueeMarketsViewData(
                    marketItemSections = listOf(
                        MarqueeMarketDisplayItemViewData(
                            id = "1",
                            onClick = ScreenInputAction.MarqueeMarketAccordionTapped(
                                cardAnalytics = ContentCardAnalytics(
                                    position = 1,
                                    cardId = "",
                                    cardTitle = "",
                                    campaignId = null,
                                    campaignName = null,
                                    templateId = null,
                                    contentType = null,
                                    sport = null,
                                    league = null,
                                    eventId = null,
                                    eventName = null,
                                    marketId = null,
                                    marketName = null,
                                    selectionId = null,
                                    componentType = "",
                                    carouselId = null,
                                    carouselName = null,
                                    carouselSize = null,
                                    ctaText = null,
                                    ctaLink = null,
                                    imageUrl = null,
                                    promotionId = null,
                                    promotionName = null,
                                    experimentId = null,
                                    variantId = null,
                                    screenName = null,
                                    sectionName = null
                                ),
                                marketId = "1",
                                carouselIndex = false
                            ),
                            isMarketExpanded = true,
                            title = TextItemViewData(
                                text = "Alt Points",
                                typography = Typography.Tab_Active,
                                lineLimit = 2
                            ),
                            isMarketOpen = true,
                            filters = listOf(),
                            pages = listOf(
                                MarketPageDisplayItem.Error(
                                    marketId = "1",
                                    title = TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Nothing to see here",
                                            typography = Typography.H5_Strong
                                        )
                                    ),
                                    subtitle = TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "This market may be unavailable",
                                            typography = Typography.P3
                                        )
                                    ),
                                    onClick = ScreenInputAction.NoAction
                                )
                            ),
                            selectedPageId = "1"
                        ),
                    ),
                    ctaViewData = ButtonWithAction(
                        button = ButtonViewData(
                            iconName = "",
                            primary = "View More",
                            primaryTypography = primaryButtonTypography,
                            hasFullWidth = true,
                            primaryColor = "#00FFFFFF",
                            borderColor = "#1AFFFFFF",
                            primaryColor = primaryButtonTextColor,
                            buttonHeightType = ButtonLayout.EXTRA_SMALL
                        ),
                        action = ScreenInputAction.CardTapped(
                            cardAnalytics = fakeCardAnalytics,
                            shouldPopupScreen = null
                        )
                    )
                )
            )
    }
}
