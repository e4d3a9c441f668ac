package com.welbezo.shared.commonmarketui.model.mock

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderMetadataItem
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderMetadataRow
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderTitleItem
import com.welbezo.shared.commonmarketui.model.FeaturedItemHeaderViewData
import com.welbezo.shared.commonmarketui.model.FeaturedMarketPlacementViewData
import com.welbezo.shared.commonmarketui.model.FeaturedMarketSelectionDisplay
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonmarketui.model.display.SliderItem
import com.welbezo.shared.commonmarketui.model.display.SliderLabel
import com.welbezo.shared.commonmarketui.model.display.SliderUIConfig
import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplayHeaderItem
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayViewData
import com.welbezo.shared.commonui.components.ButtonCarouselItemViewData
import com.welbezo.shared.commonui.components.ButtonCarouselViewData
import com.welbezo.shared.commonui.components.CarouselItemAction
import com.welbezo.shared.commonui.components.CarouselItemBackgroundType
import com.welbezo.shared.commonui.components.CarouselItemIcon
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.createRepeated

import kotlinx.datetime.p

/**
 * This object holds fixed view data for the shared market UI components. All values are vals built
 * once, in declaration order, on first access. They are shared instances, so a property built from
 * another one (carousel, moveTheLine, the featured placements) shows whatever that property holds.
 * Most bet boxes use oddsId "-1" and are OPEN and unselected. Only the yards groups give each box
 * its own oddsId. Keep a referenced property declared above the one that uses it.
 */
object CommonMarketUiMocks {

    /**
     * Builds one two-box row for the given line text. The first box shows the line with "-" put in
     * front as plain text, and the second shows the line unchanged. With line = "3.5" the tops
     * read "-3.5" and "3.5", and oddsLabel is "3.5". The prefix is added without any check, so an
     * input that already starts with "-" comes out with two. An empty input gives "-" and "". The
     * bottom odds are always "3.2" and "4.2" whatever the line is. Both boxes use oddsId "-1",
     * square corners and the same background.
     */
    fun moveTheLineRow(line: String): TableDisplaySelectionRow {
        // One local value sets the market state for both boxes, so they always share it. Change it
        // here to switch the whole row at once.
        val state = BetBoxMarketState.OPEN
        return TableDisplaySelectionRow(
            name = "",
            betBoxes = listOf(
                BetBoxItemViewData(
                    betBoxId = 1,
                    top = TextItemViewData(
                        text = "-$line",
                        textColor = "#FFFFFF"
                    ),
                    bottom = TextItemViewData(
                        text = "3.2",
                        textColor = "#FFFFFF"
                    ),
                    marketState = state,
                    isSelected = false,
                    oddsId = "-1",
                    backgroundColor = "#1AFFFFFF",
                    useSquareCorners = true
                ),
                BetBoxItemViewData(
                    betBoxId = 2,
                    top = TextItemViewData(
                        text = line,
                        textColor = "#FFFFFF"
                    ),
                    bottom = TextItemViewData(
                        text = "4.2",
                        textColor = "#FFFFFF"
                    ),
                    marketState = state,
                    isSelected = false,
                    oddsId = "-1",
                    backgroundColor = "#1AFFFFFF",
                    useSquareCorners = true
                )
            ),
            oddsLabel = line
        )
    }

    /**
     * This row is the base for playerPropTable, playerPropWithHeadshotTable and, through
     * playerPropTable, moveTheLine. Edits here show up in all three. It has two open, unselected
     * boxes: "1.5" over "3.2" with betBoxId 1, and "2.5" over "4.2" with betBoxId 2. Both use
     * oddsId "-1", and teamName is "PIT".
     */
    val playerPropsRow = TableDisplaySelectionRow(
        name = "Player 1",
        betBoxes = listOf(
            BetBoxItemViewData(
                betBoxId = 1,
                top = TextItemViewData(
                    text = "1.5",
                    textColor = "#FFFFFF"
                ),
                bottom = TextItemViewData(
                    text = "3.2",
                    textColor = "#FFFFFF"
                ),
                marketState = BetBoxMarketState.OPEN,
                isSelected = false,
                oddsId = "-1"
            ),
            BetBoxItemViewData(
                betBoxId = 2,
                top = TextItemViewData(
                    text = "2.5",
                    textColor = "#FFFFFF"
                ),
                bottom = TextItemViewData(
                    text = "4.2",
                    textColor = "#FFFFFF"
                ),
                marketState = BetBoxMarketState.OPEN,
                isSelected = false,
                oddsId = "-1"
            )
        ),
        teamName = "PIT"
    )

    /**
     * The second row is playerPropsRow with only teamName changed to "WSH". Names, boxes and
     * prices are identical in both rows, so the rows differ only in the team label. spreadHeaders
     * is empty, so no column headers are shown.
     */
    val playerPropTable = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            playerPropsRow,
            playerPropsRow.copy(teamName = "WSH")
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Both rows are playerPropsRow with the same SMALL headshot added. Neither copy changes
     * teamName, so both rows keep "PIT" and are otherwise equal. The headshot's backgroundColor is
     * set per headshot, not per row.
     */
    val playerPropWithHeadshotTable = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            playerPropsRow.copy(
                athleteHeadshot = PlayerHeadshot(
                    size = HeadshotSize.SMALL,
                    imageUrl = "https://headshots.example/headshots/cef75647-90db-412c-a4fb-8d59b1bad58f/1730135159938.png",
                    backgroundColor = "#262626"
                ),
            ),
            playerPropsRow.copy(
                athleteHeadshot = PlayerHeadshot(
                    size = HeadshotSize.SMALL,
                    imageUrl = "https://headshots.example/headshots/cef75647-90db-412c-a4fb-8d59b1bad58f/1730135159938.png",
                    backgroundColor = "#262626"
                ),
            )
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Five team rows, each with a single open box. Each box has top text only (bottom = null) and
     * betBoxId 1, so the ids repeat across rows. Every row carries the same one-entry teamLogos
     * list. pendingAction supplies the "View All Lines" text, and the announcement is the shared
     * extra-innings text.
     */
    val worldSeriesFutures = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "Yankees",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Dodgers",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Astros",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Blue Jays",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Braves",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            )
        ),
        pendingAction = "View All Lines",
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )


    /**
     * This has the same shape as worldSeriesFutures: five single-box rows with betBoxId 1, no
     * bottom text, the same logo list on every row, and the same pendingAction and announcement.
     * Only the team names differ.
     */
    val ALEastWinnersFutures = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "Yankees",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Red Sox",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Orioles",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Blue Jays",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "Rays",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            )
        ),
        pendingAction = "View All Lines",
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * A titled table group. backingTitleRowData gives the title, and tableBackingDisplayViewData
     * holds four unnamed rows. Each row has two boxes (betBoxId 1 and 2) with "text" in both top
     * and bottom. tableGroupSectionDraw and tableGroupSectionTwo repeat this table exactly. Only
     * the title string tells the three groups apart.
     */
    val tableGroupSectionOne = TableGroupDisplayViewData(
        backingTitleRowData = "Frankfurt Wins",
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
            ),
            pendingAction = "View All Lines",
            announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
        )
    )

    /**
     * Same four-row, two-box table as tableGroupSectionOne, under the title "Draw".
     */
    val tableGroupSectionDraw = TableGroupDisplayViewData(
        backingTitleRowData = "Draw",
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
            ),
            pendingAction = "View All Lines",
            announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
        )
    )

    /**
     * Same four-row, two-box table as tableGroupSectionOne, under a title with a non-ASCII
     * character ("ö"). That title text goes through the same text path as the plain titles.
     */
    val tableGroupSectionTwo = TableGroupDisplayViewData(
        backingTitleRowData = "Mönchengladbach Wins",
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    name = "",
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        ),
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottom = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "-1"
                        )
                    )
                ),
            ),
            pendingAction = "View All Lines",
            announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
        )
    )


    /**
     * A player group with an empty backingTitleRowData, so the visible title comes from
     * titleRowData. The header row has three parts: the team, a "|" separator, and the stat "12
     * YDS". Only the stat part has an icon, the LIVE_DOT. The table has three single-box rows for
     * the 50+, 75+ and 100+ yard thresholds. Their betBoxIds are 1..3, each oddsLabel matches its
     * betBoxId ("1".."3"), and each box has its own oddsId. Bottom is null, so each box shows only
     * the price. announcement is empty.
     */
    val derrickHenryYardsToGet = TableGroupDisplayViewData(
        backingTitleRowData = "",
        titleRowData = TextItemViewData(
            text = "Derrick Henry",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        backingHeaderRowData = TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "PHI",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "|",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "12 YDS",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    ))
            )
        ),
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 1,
                            top = TextItemViewData(
                                text = "+100",
                                textColor = "#FFFFFF"
                            ),
                            bottom = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dh25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "1"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 2,
                            top = TextItemViewData(
                                text = "+200",
                                textColor = "#FFFFFF"
                            ),
                            bottom = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dh50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "2"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "100+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 3,
                            top = TextItemViewData(
                                text = "+300",
                                textColor = "#FFFFFF"
                            ),
                            bottom = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dh75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "3"
                ),
            ),
            announcement = ""
        )
    )

    /**
     * The same layout as derrickHenryYardsToGet, with the stat "32 YDS" and the LIVE_DOT icon.
     * Thresholds are 25+, 50+ and 75+. betBoxIds continue at 4..6 with matching oddsLabels
     * "4".."6". The ids therefore do not clash with those in derrickHenryYardsToGet.
     */
    val najeeHarrisYardsToGet = TableGroupDisplayViewData(
        backingTitleRowData = "",
        titleRowData = TextItemViewData(
            text = "Najee Harris",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        backingHeaderRowData = TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "PHI",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "|",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "32 YDS",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    ))
            )
        ),
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "25+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 4,
                            top = TextItemViewData(
                                text = "+150",
                                textColor = "#FFFFFF"
                            ),
                            bottom = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "nh25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "4"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 5,
                            top = TextItemViewData(
                                text = "+250",
                                textColor = "#FFFFFF"
                            ),
                            bottom = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "nh50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "5"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 6,
                            top = TextItemViewData(
                                text = "+350",
                                textColor = "#FFFFFF"
                            ),
                            bottom = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "nh75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "6"
                ),
            ),
            announcement = ""
        )
    )

    /**
     * Unlike the two groups above, this one has a non-empty backingTitleRowData, and its stat part
     * ("13 YDS") has no icon. There are five rows from 25+ to 125+ yards. Each box shows an "o"
     * line on top (P3_SemiBold) and a price below (P3). betBoxIds run 7..11 with matching
     * oddsLabels "7".."11". betBoxHeight is 5, the same as the number of rows in this table.
     */
    val diontaeJohnsonReceivingYardsAlt = TableGroupDisplayViewData(
        backingTitleRowData = "Receiving Yards - Alternatives",
        titleRowData = TextItemViewData(
            text = "Diontae Johnson",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        backingHeaderRowData = TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "PHI",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "|",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "13 YDS",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    ))
            )
        ),
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "25+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 7,
                            top = TextItemViewData(
                                text = "o25",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "djOver25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "7"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 8,
                            top = TextItemViewData(
                                text = "o50",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "djUnder50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "8"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 9,
                            top = TextItemViewData(
                                text = "o75",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "djOver75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "9"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "100+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 10,
                            top = TextItemViewData(
                                text = "o100",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "djUnder100",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "10"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "125+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 11,
                            top = TextItemViewData(
                                text = "o125",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "djOver215",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "11"
                )
            ),
            betBoxHeight = 5,
            announcement = ""
        )
    )

    /**
     * The layout matches diontaeJohnsonReceivingYardsAlt but has six rows (25+ to 150+). The stat
     * part "27 YDS" has no icon, and backingTitleRowData is empty. betBoxIds run 7..12, so ids
     * 7..11 are the same values used by diontaeJohnsonReceivingYardsAlt. Its oddsLabels restart at
     * "1".."6" and no longer match the betBoxId. betBoxHeight is 6, again equal to the row count.
     * The oddsId strings differ from the other group, so only oddsId tells these boxes apart from
     * that group's.
     */
    val deAndreHopkinsReceivingYardsAlt = TableGroupDisplayViewData(
        backingTitleRowData = "",
        titleRowData = TextItemViewData(
            text = "DeAndre Hopkins",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        backingHeaderRowData = TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "PHI",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "|",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    )),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "27 YDS",
                        textColor = ("#BFFFFFFF"),
                        typography = Typography.P4_Strong
                    ))
            )
        ),
        tableBackingDisplayViewData = TableBetDisplayViewData(
            spreadHeaders = listOf(),
            selectionRows = listOf(
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "25+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 7,
                            top = TextItemViewData(
                                text = "o25",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dhOver25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "1"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 8,
                            top = TextItemViewData(
                                text = "o50",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dhUnder50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "2"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 9,
                            top = TextItemViewData(
                                text = "o75",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dhOver75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "3"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "100+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 10,
                            top = TextItemViewData(
                                text = "o100",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dhUnder100",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "4"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "125+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 11,
                            top = TextItemViewData(
                                text = "o125",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dhOver125",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "5"
                ),
                TableDisplaySelectionRow(
                    name = "",
                    topDisplay = TextItemViewData(
                        text = "150+ yards",
                        textColor = "#FFFFFF"
                    ),
                    betBoxes = listOf(
                        BetBoxItemViewData(
                            betBoxId = 12,
                            top = TextItemViewData(
                                text = "o150",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottom = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            oddsId = "dhUnder150",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    oddsLabel = "6"
                )
            ),
            betBoxHeight = 6,
            announcement = ""
        )
    )

    /**
     * The basic open, unselected box: top text only, with bottom = null. It uses the muted text
     * color "#D9D9D9" and P3. oddsIncreaseBetBox matches it except for the oddsUpdate it adds.
     */
    val enabledWithTopDisplayBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "-110",
            textColor = ("#D9D9D9"),
            typography = Typography.P3
        ),
        bottom = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        oddsId = "-1"
    )

    /**
     * The OddsState timestamp comes from p.c.d(). Because this is a property of an object, that
     * call runs once, when the object is first initialized, and not each time the mock is read.
     * Every later reader sees the same changedTime. If the rendering compares that time with the
     * current time, a freshly started preview and one that has been open a while will show
     * different results.
     */
    val oddsIncreaseBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "-110",
            textColor = ("#D9D9D9"),
            typography = Typography.P3
        ),
        bottom = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        oddsId = "-1",
        oddsUpdate = OddsState(
            oddsStatus = OddsStatus.ODDS_INCREASE,
            changedTime = p.c.d()
        )
    )

    /**
     * This is the decrease counterpart of oddsIncreaseBetBox. It uses "+220" as the price and
     * ODDS_DECREASE as the status. Its changedTime is also taken from p.c.d() once, at object
     * initialization.
     */
    val oddsDecreaseBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "+220",
            textColor = ("#D9D9D9"),
            typography = Typography.P3
        ),
        bottom = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        oddsId = "-1",
        oddsUpdate = OddsState(
            oddsStatus = OddsStatus.ODDS_DECREASE,
            changedTime = p.c.d()
        )
    )

    /**
     * An open box with two lines: a bold "o150" line over a "+110" price. It is the single-box
     * form of the rows in the receiving-yards groups.
     */
    val enabledWithTopAndBottomBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "o150",
            textColor = ("#FFFFFF"),
            typography = Typography.P3_SemiBold
        ),
        bottom = TextItemViewData(
            text = "+110",
            textColor = ("#FFFFFF"),
            typography = Typography.P3
        ),
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        oddsId = "-1"
    )

    /**
     * The only box in this group with isSelected true. Its text color is "#000000", where the
     * other box mocks use white or grey. The other fields match the unselected single-line box.
     */
    val enabledWithTopSelectedBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "text",
            textColor = ("#000000"),
            typography = Typography.P3
        ),
        bottom = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = true,
        oddsId = "-1"
    )

    /**
     * This differs from the open single-line box only by marketState SUSPENDED. The text stays
     * "text", so any suspended look comes from the state, not the content.
     */
    val suspendedBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "text",
            textColor = ("#FFFFFF"),
            typography = Typography.P3
        ),
        bottom = null,
        marketState = BetBoxMarketState.SUSPENDED,
        isSelected = false,
        oddsId = "-1"
    )

    /**
     * The CLOSED box shows "--" as its top text instead of a price. Like the others, it keeps
     * oddsId "-1" and isSelected false.
     */
    val closedBetBox = BetBoxItemViewData(
        betBoxId = 1,
        top = TextItemViewData(
            text = "--",
            textColor = ("#FFFFFF"),
            typography = Typography.P3
        ),
        bottom = null,
        marketState = BetBoxMarketState.CLOSED,
        isSelected = false,
        oddsId = "-1"
    )

    /**
     * Three column headers (Spread, Money, Total) line up with the three boxes in each row, in
     * that order. In each row, the spread and total boxes have a line over a price, and the money
     * box has only a price (bottom = null). The rows use P3_SemiBold over P3. The second row's
     * boxes carry betBoxIds 2, 2 and 3. featuredMarketPlacementSixBet shows this table.
     */
    val sixBetTableDisplayViewData: TableBetDisplayViewData = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem("Spread"),
            TableDisplayHeaderItem("Money"),
            TableDisplayHeaderItem("Total"),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "NNY",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "+195",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 3,
                        top = TextItemViewData(
                            text = "o227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "LAD",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "-6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "-240",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 3,
                        top = TextItemViewData(
                            text = "u227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Each header has a label plus a small topRightText score in P5. The two rows each hold two
     * price-only boxes. The first row uses P4_Strong and the second P3_SemiBold, so the two rows
     * render the same prices in different typographies. Names are empty, so rows show no team
     * label. The announcement is a single short event line.
     */
    val twoWayTableDisplayViewDataV2: TableBetDisplayViewData = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem(
                label = "PHI",
                topRightText = "24".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                )
            ),
            TableDisplayHeaderItem(
                label = "DAL",
                topRightText = "9".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                )
            ),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "-200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "-200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        announcement = "Wimbledon Finals"
    )

    /**
     * The same data as sixBetTableDisplayViewData, with two additions: each row has a P5 header
     * string ("23" and "11"), and the boxes use P4_Strong over P4 instead of P3_SemiBold over P3.
     * Boxes, ids, prices and announcement are otherwise unchanged.
     */
    val sixBetTableDisplayViewDataV2: TableBetDisplayViewData = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem("Spread"),
            TableDisplayHeaderItem("Money"),
            TableDisplayHeaderItem("Total"),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "NNY",
                header = "23".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                ),
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "+195",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 3,
                        top = TextItemViewData(
                            text = "o227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "LAD",
                header = "11".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                ),
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "-6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "-240",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 3,
                        top = TextItemViewData(
                            text = "u227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * One "Money" header over three rows of one price-only box each, including a "DRAW" row. Every
     * box has betBoxId 1. featuredMarketPlacementSingleColumn shows this table, so edits here
     * change that placement too.
     */
    val singleColumbTableDisplayViewData: TableBetDisplayViewData = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem("Money"),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "ARS",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "LIV",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "DRAW",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+5000",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * The same as singleColumbTableDisplayViewData except that every price uses P4_Strong instead
     * of P3_SemiBold.
     */
    val singleColumbTableDisplayViewDataV2: TableBetDisplayViewData = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem("Money"),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "ARS",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "LIV",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                name = "DRAW",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+5000",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Headers carry both a label and an athleteName text item with the same string. A single
     * unnamed row holds the two price-only boxes, both with betBoxId 1. There is one box per
     * header, in header order.
     */
    val twoWayMoneyLineTableDisplayViewData: TableBetDisplayViewData = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem(
                label = "R. Federer",
                athleteName = TextItemViewData(
                    text = "R. Federer",
                    textColor = ("#FFFFFF"),
                    typography = Typography.P4
                )
            ),
            TableDisplayHeaderItem(
                label = "R. Nadal",
                athleteName = TextItemViewData(
                    text = "R. Nadal",
                    textColor = ("#FFFFFF"),
                    typography = Typography.P4
                )
            ),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "-1200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                )
            )
        ),
        announcement = "Wimbledon Finals"
    )

    /**
     * Two single-box rows with different player names but the same team, each with its own
     * oddsLabel ("1", "2") and betBoxId (1, 2). The rows point at different logo assets.
     * spreadHeaders is empty, and no announcement is passed.
     */
    val trendingSingleMarketMultipleSelections = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "L. James",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
                teamName = "LAL",
                oddsLabel = "1",
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "A. Davis",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
                teamName = "LAL",
                oddsLabel = "2",
                teamLogos = listOf("https://test-assets.example/oak.png")
            ),
        ),
    )

    /**
     * One row holding two boxes. Each box has a line on top and a muted "#D9D9D9" price below. The
     * boxes have betBoxIds 1 and 2 but identical text.
     */
    val trendingMultipleMarketsSingleSelection = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "L. James",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                teamName = "LAL",
                oddsLabel = "1",
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
        ),
    )

    /**
     * Three rows that repeat the row from trendingMultipleMarketsSingleSelection. Only oddsLabel
     * changes ("1", "2", "3"). Names, boxes and betBoxIds are the same in every row.
     */
    val trendingMultipleMarketsMultipleSelections = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "L. James",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                teamName = "LAL",
                oddsLabel = "1",
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "L. James",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                teamName = "LAL",
                oddsLabel = "2",
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                name = "L. James",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 2,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                teamName = "LAL",
                oddsLabel = "3",
                teamLogos = listOf("https://test-assets.example/Yankees.png")
            ),
        ),
    )

    /**
     * A single one-box row whose teamLogos list has two entries. This is the case where a row
     * shows more than one logo.
     */
    val trendingMultipleIconsSingleSelection = TableBetDisplayViewData(
        spreadHeaders = listOf(),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "L. James",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottom = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
                teamName = "LAL",
                oddsLabel = "1",
                teamLogos = listOf(
                    "https://test-assets.example/Yankees.png",
                    "https://test-assets.example/oak.png"
                )
            ),
        ),
    )

    /**
     * Besides the two selection rows, mainLineRow is passed on its own, as a separate field rather
     * than an item of selectionRows. Only the first selection row sets oddsLabel. Every box here
     * uses betBoxId 1 and "text" in both lines. The two headers match the two boxes per row.
     */
    val mainlineSelectionRow = TableBetDisplayViewData(
        spreadHeaders = listOf(
            TableDisplayHeaderItem("PIT"),
            TableDisplayHeaderItem("WSH"),
        ),
        selectionRows = listOf(
            TableDisplaySelectionRow(
                name = "",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                ),
                oddsLabel = "1"
            ),
            TableDisplaySelectionRow(
                name = "",
                betBoxes = listOf(
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    ),
                    BetBoxItemViewData(
                        betBoxId = 1,
                        top = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottom = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1"
                    )
                )
            )
        ),
        mainLineRow = TableDisplaySelectionRow(
            name = "",
            betBoxes = listOf(
                BetBoxItemViewData(
                    betBoxId = 1,
                    top = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    bottom = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    marketState = BetBoxMarketState.OPEN,
                    isSelected = false,
                    oddsId = "-1"
                ),
                BetBoxItemViewData(
                    betBoxId = 1,
                    top = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    bottom = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    marketState = BetBoxMarketState.OPEN,
                    isSelected = false,
                    oddsId = "-1"
                )
            )
        ),
        announcement = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * The same text and NONE icon as grayButton. The only difference is the GREEN_GRADIENT
     * background. Its action is None.
     */
    val greenButton = ButtonCarouselItemViewData(
        headline = "Build a Same Game Parlay",
        subline = "Combine multiple bets from this game and earn 5% FanCash",
        backgroundType = CarouselItemBackgroundType.GREEN_GRADIENT,
        icon = CarouselItemIcon.NONE,
        action = CarouselItemAction.None,
    )

    /**
     * The gray twin of greenButton, with the same headline, subline, icon and action.
     */
    val grayButton = ButtonCarouselItemViewData(
        headline = "Build a Same Game Parlay",
        subline = "Combine multiple bets from this game and earn 5% FanCash",
        backgroundType = CarouselItemBackgroundType.GRAY,
        icon = CarouselItemIcon.NONE,
        action = CarouselItemAction.None,
    )

    /**
     * The same metadata item appears twice: once in backingHeaderRowData and once in
     * backingSubHeaderTextItemViewData. Each item's label repeats its text. Edits to one copy are
     * not mirrored in the other. icons holds one entry, and backingTitleRowData is null, so only
     * mainTitleText titles the header.
     */
    val iconHeaderWithIcons = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/Yankees.png"
        ),
        mainTitleText = "Yankees take on the Athletics",
        backingHeaderRowData = listOf(
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "NYY at OAK · Sep 8, 6:30pm",
                        data = TextItemViewData(
                            text = "NYY at OAK · Sep 8, 6:30pm",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        backingTitleRowData = null,
        backingSubHeaderTextItemViewData = listOf(
            FeaturedHeaderMetadataItem.TextItem(
                label = "NYY at OAK · Sep 8, 6:30pm",
                data = TextItemViewData(
                    text = "NYY at OAK · Sep 8, 6:30pm",
                    textColor = "#BFFFFFFF"
                )
            )
        ),
    )

    /**
     * This is iconHeaderWithIcons with icons set to null instead of a list. Everything else,
     * including the duplicated metadata item, is the same.
     */
    val iconHeaderWthNoIcons = FeaturedItemHeaderViewData(
        icons = null,
        mainTitleText = "Yankees take on the Athletics",
        backingHeaderRowData = listOf(
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "NYY at OAK · Sep 8, 6:30pm",
                        data = TextItemViewData(
                            text = "NYY at OAK · Sep 8, 6:30pm",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        backingTitleRowData = null,
        backingSubHeaderTextItemViewData = listOf(
            FeaturedHeaderMetadataItem.TextItem(
                label = "NYY at OAK · Sep 8, 6:30pm",
                data = TextItemViewData(
                    text = "NYY at OAK · Sep 8, 6:30pm",
                    textColor = "#BFFFFFFF"
                )
            )
        )
    )

    /**
     * The metadata row lists the text item first and the LiveItem second, and the sub-header list
     * keeps that same order. The LiveItem holds only the string "5" and has no TextItemViewData of
     * its own.
     */
    val iconHeaderWithLiveThenText = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        mainTitleText = "Major Baseball League",
        backingHeaderRowData = listOf(
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "30 Games Today",
                        data = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    FeaturedHeaderMetadataItem.LiveItem(
                        data = "5"
                    )
                )
            )
        ),
        backingTitleRowData = null,
        backingSubHeaderTextItemViewData = listOf(
            FeaturedHeaderMetadataItem.TextItem(
                label = "30 Games Today",
                data = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            ),
            FeaturedHeaderMetadataItem.LiveItem(
                data = "5"
            )
        ),
    )

    /**
     * The order is the reverse of iconHeaderWithLiveThenText: LiveItem first, then the text item.
     * The header rows and the sub-header list use the same order.
     */
    val iconHeaderWithTextThenLive = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        mainTitleText = "Major Baseball League",
        backingHeaderRowData = listOf(
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.LiveItem(
                        data = "5"
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "30 Games Today",
                        data = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        backingTitleRowData = null,
        backingSubHeaderTextItemViewData = listOf(
            FeaturedHeaderMetadataItem.LiveItem(
                data = "5"
            ),
            FeaturedHeaderMetadataItem.TextItem(
                label = "30 Games Today",
                data = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            )
        ),
    )

    /**
     * mainTitleText is null, so the title comes from backingTitleRowData: two
     * FeaturedHeaderTitleItem entries that have text but no score. backingHeaderRowData holds
     * three rows. The two team rows use H3, and the third row (live then text) is repeated in the
     * sub-header list.
     */
    val featuredHeaderWithItemsNoScores = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        mainTitleText = null,
        backingHeaderRowData = listOf(
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "Nets",
                        data = TextItemViewData(
                            text = "Nets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            ),

            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "Hornets",
                        data = TextItemViewData(
                            text = "Hornets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            ),

            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.LiveItem(
                        data = "5"
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "30 Games Today",
                        data = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        backingTitleRowData = listOf(
            FeaturedHeaderTitleItem(
                text = "Nets"
            ),
            FeaturedHeaderTitleItem(
                text = "Hornets"
            )
        ),
        backingSubHeaderTextItemViewData = listOf(
            FeaturedHeaderMetadataItem.LiveItem(
                data = "5"
            ),
            FeaturedHeaderMetadataItem.TextItem(
                label = "30 Games Today",
                data = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            )
        ),
    )

    /**
     * Like featuredHeaderWithItemsNoScores, but each team row adds a second H3 text item holding
     * its score, and each FeaturedHeaderTitleItem carries a score. The scores "1" and "4" appear
     * in both places and must be changed together to stay consistent.
     */
    val featuredHeaderWithItemWithScores = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        mainTitleText = null,
        backingHeaderRowData = listOf(
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "Nets",
                        data = TextItemViewData(
                            text = "Nets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "1",
                        data = TextItemViewData(
                            text = "1",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                ),
            ),
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "Hornets",
                        data = TextItemViewData(
                            text = "Hornets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "4",
                        data = TextItemViewData(
                            text = "4",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                ),
            ),
            FeaturedHeaderMetadataRow(
                items = listOf(
                    FeaturedHeaderMetadataItem.LiveItem(
                        data = "5"
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        label = "30 Games Today",
                        data = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        backingTitleRowData = listOf(
            FeaturedHeaderTitleItem(
                text = "Nets",
                score = "1"
            ),
            FeaturedHeaderTitleItem(
                text = "Hornets",
                score = "4"
            )
        ),
        backingSubHeaderTextItemViewData = listOf(
            FeaturedHeaderMetadataItem.LiveItem(
                data = "5"
            ),
            FeaturedHeaderMetadataItem.TextItem(
                label = "30 Games Today",
                data = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            )
        )
    )

    /**
     * A featured placement that pairs a two-icon header with sixBetTableDisplayViewData through
     * TableDisplay. The table is the shared instance, so edits there change this placement too.
     * The header repeats its single metadata item in both the header rows and the sub-header list.
     */
    val featuredMarketPlacementSixBet = FeaturedMarketPlacementViewData(
        backingHeaderData = FeaturedItemHeaderViewData(
            icons = listOf(
                "https://test-assets.example/Yankees.png",
                "https://test-assets.example/oak.png"
            ),
            mainTitleText = "Yankees take on the Athletics",
            backingHeaderRowData = listOf(
                FeaturedHeaderMetadataRow(
                    items = listOf(
                        FeaturedHeaderMetadataItem.TextItem(
                            label = "NYY at OAK · Sep 8, 6:30pm",
                            data = TextItemViewData(
                                text = "NYY at OAK · Sep 8, 6:30pm",
                                textColor = "#BFFFFFFF"
                            )
                        )
                    )
                )
            ),
            backingTitleRowData = null,
            backingSubHeaderTextItemViewData = listOf(
                FeaturedHeaderMetadataItem.TextItem(
                    label = "NYY at OAK · Sep 8, 6:30pm",
                    data = TextItemViewData(
                        text = "NYY at OAK · Sep 8, 6:30pm",
                        textColor = "#BFFFFFFF"
                    )
                )
            )
        ),
        marketPlacements = FeaturedMarketSelectionDisplay.TableDisplay(
            displayViewData = sixBetTableDisplayViewData
        )
    )

    /**
     * Pairs a one-icon header with singleColumbTableDisplayViewData. Of the two placements, only
     * this one sets displayBackground. The header text item appears both in the header row and in
     * the sub-header list.
     */
    val featuredMarketPlacementSingleColumn = FeaturedMarketPlacementViewData(
        backingHeaderData = FeaturedItemHeaderViewData(
            icons = listOf(
                "https://test-assets.example/mlb.png",
            ),
            mainTitleText = "Two by four",
            backingHeaderRowData = listOf(
                FeaturedHeaderMetadataRow(
                    items = listOf(
                        FeaturedHeaderMetadataItem.TextItem(
                            label = "Plenty of big arms and heavy hitters in action tonight.",
                            data = TextItemViewData(
                                text = "Plenty of big arms and heavy hitters in action tonight.",
                                textColor = "#BFFFFFFF"
                            )
                        )
                    ),
                ),
            ),
            backingTitleRowData = null,
            backingSubHeaderTextItemViewData = listOf(
                FeaturedHeaderMetadataItem.TextItem(
                    label = "Plenty of big arms and heavy hitters in action tonight.",
                    data = TextItemViewData(
                        text = "Plenty of big arms and heavy hitters in action tonight.",
                        textColor = "#BFFFFFFF"
                    )
                )
            ),
        ),
        displayBackground = "https://test-assets.example/bball_background.png",
        marketPlacements = FeaturedMarketSelectionDisplay.TableDisplay(
            displayViewData = singleColumbTableDisplayViewData
        )
    )

    /**
     * The only button here with an icon, SAME_GAME_PARLAY, and the BLUE_GRADIENT background. Its
     * headline and subline match the green and gray buttons.
     */
    val blueButtonWithIcon = ButtonCarouselItemViewData(
        headline = "Build a Same Game Parlay",
        subline = "Combine multiple bets from this game and earn 5% FanCash",
        backgroundType = CarouselItemBackgroundType.BLUE_GRADIENT,
        icon = CarouselItemIcon.SAME_GAME_PARLAY,
        action = CarouselItemAction.None,
    )

    /**
     * Buttons appear in list order: blue, green, gray. Each must be declared above this property
     * so it is set before the carousel reads it.
     */
    val carousel = ButtonCarouselViewData(
        buttons = listOf(
            blueButtonWithIcon,
            greenButton,
            grayButton,
        )
    )

    /**
     * This sets how many slider items are created, and each item's index runs from 0 to
     * numSliderItems - 1. It must be declared above slider. Properties of this object are
     * initialized top to bottom, so slider would otherwise read it before it is set. maxValueIndex
     * in slider is written out as 19 rather than derived from this value. Changing one without the
     * other leaves the slider's maximum out of step with its item list.
     */
    private val numSliderItems = 20

    /**
     * The slider holds 20 items made by createRepeated. For each item, ticketName, oddsLabel and
     * amount all equal its index: item 0 has "0", "0" and 0, and item 19 has "19", "19" and 19.
     * currentValueIndex 4 points at the fifth item, whose amount is 4. maxValueIndex 19 is the
     * last valid index for 20 items. visibleItemCount 5 is how many items the view data asks to
     * show at once. The end labels are fixed strings ("1" on the left, "20" on the right, "+100"
     * on both) and are not read from the items. Both actions of every item are NoAction, so
     * choosing an item raises no input action. moveTheLine reuses this same instance as its
     * gridDisplayViewData.
     */
    val slider = SliderViewData(
        uiConfig = SliderUIConfig(
            sliderBackgroundColor = "#FFFFFF",
            leftSliderFillColor = "#595959",
            rightSliderFillColor = "#FFFFFF",
            sliderBorderColor = "#595959"

        ),
        currentValueIndex = 4,
        items = createRepeated(numSliderItems) { index ->
            SliderItem(
                ticketName = index.toString(),
                oddsLabel = index.toString(),
                amount = index,
                pendingAction = ScreenInputAction.NoAction,
                selectedAction = ScreenInputAction.NoAction,
            )
        },
        leftSliderLabel = SliderLabel(
            left = "1".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF"),
            right = "+100".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF")
        ),
        rightSliderLabel = SliderLabel(
            left = "20".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF"),
            right = "+100".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF")
        ),
        maxValueIndex = 19,
        visibleItemCount = 5,
    )

    /**
     * Headers are built as (index + 1) * 5 with a leading "+". Indices 0..9 give "+5", "+10", and
     * so on up to "+50". The grid has 10 headers, 11 rows named "Player 0" through "Player 10",
     * and 11 selection items per row. The inner List(11) lambda declares its own index, which
     * hides the row index. As a result every row numbers its bet boxes 0..10, and the same
     * betBoxId appears once in each of the 11 rows. All 121 boxes share oddsId "-1" and the text
     * "5.00". The subName row repeats the team, "|" and live-dot layout used by the yards groups
     * above.
     */
    val milestoneHorizontalGrid = MarketDisplay.GridBetDisplayViewData(
        identifier = "milestone_horizontal_mock",
        headers = List(10) { index ->
            "+${(index + 1) * 5}".asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#8CFFFFFF"
            )
        },
        rows = List(11) { index ->
            MarketDisplay.GridDisplayRow(
                name = "Player $index".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                subName = TextGroupRowViewData(
                    items = listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "PHI",
                                typography = Typography.P4_Strong,
                                textColor = "#BFFFFFFF"
                            )),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "|",
                                typography = Typography.P4_Strong,
                                textColor = "#BFFFFFFF"
                            )),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "12 PTS",
                                textColor = "#BFFFFFFF",
                                typography = Typography.P4_Strong
                            ))
                    )
                ),
                selectionItems = List(11) { index ->
                    BetBoxItemViewData(
                        betBoxId = index,
                        top = TextItemViewData(
                            text = "5.00",
                            typography = Typography.P3_SemiBold,
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                },
                proportion = .5,
                spanCount = 4
            )
        }
    )

    /**
     * Column headers come from the index. Index 0 gives "Winner", and every other index gives "Top
     * " plus index + 1. So the ten headers read "Winner", "Top 2", "Top 3" and so on up to "Top
     * 10". No "Top 1" header is produced. The rows match milestoneHorizontalGrid except that
     * subName is null, so no team or stat line shows under each name.
     */
    val golfHorizontal = MarketDisplay.GridBetDisplayViewData(
        identifier = "golf_horizontal_mock",
        headers = List(10) { index ->
            (if (index == 0) "Winner"
            else "Top ${(index + 1)}").asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#8CFFFFFF"
            )
        },
        rows = List(11) { index ->
            MarketDisplay.GridDisplayRow(
                name = "Player $index".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                subName = null,
                selectionItems = List(11) { index ->
                    BetBoxItemViewData(
                        betBoxId = index,
                        top = TextItemViewData(
                            text = "5.00",
                            typography = Typography.P3_SemiBold,
                            textColor = "#FFFFFF"
                        ),
                        bottom = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        oddsId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                },
                proportion = .5,
                spanCount = 4
            )
        }
    )


    /**
     * Rows come from moveTheLineRow for the lines "1" through "20" (index + 1, not index). The
     * first row therefore shows "-1" and "1", and the last shows "-20" and "20". This property
     * reads slider and playerPropTable, which are declared above it. Properties of the object are
     * set in declaration order, so moving this block higher would read them before they exist. Any
     * change to slider or playerPropTable also changes what this display shows. overUnderRows is
     * empty and header is null, so only the rows, the slider and the single-selection table carry
     * data. Both the "See less" and "See all" actions are NoAction.
     */
    val moveTheLine = MarketDisplay.MoveTheLineDisplay(
        identifier = "move_the_line_mock",
        header = null,
        rows = createRepeated(20) { index ->
            moveTheLineRow((index + 1).toString())
        },
        overUnderRows = emptyList(),
        gridDisplayViewData = slider,
        singleSelectionViewData = MarketDisplay.TableDisplay(
            tableDisplayViewData = playerPropTable
        ),
        seeLessAction = TextGroupWithAction(
            text = "See less".asTextGroupViewData(
                trailingIcon = IconViewData.Local(icon = CommonIcon.CHEVRON_UP_SMALL),
                typography = Typography.P3_SemiBold,
                textColor = "#BFBFBF"
            ),
            action = ScreenInputAction.NoAction
        ),
        seeMoreAction = TextGroupWithAction(
            text = "See all".asTextGroupViewData(
                trailingIcon = IconViewData.Local(icon = CommonIcon.CHEVRON_DOWN_SMALL),
                typography = Typography.P3_SemiBold,
                textColor = "#BFBFBF"
            ),
            action = ScreenInputAction.NoAction
        ),
    )

}
