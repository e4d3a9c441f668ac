/*
 * Defines fixed sample view data for the shared market UI: single bet boxes in each market and
 * odds state, bet tables and titled table groups, featured headers and placements, carousel
 * buttons, a slider, two grids and a move-the-line display. Apart from moveTheLineRow, everything
 * is a val of one object, set top to bottom the first time the object is touched. Data flows
 * downward: playerPropsRow feeds two tables, the six-bet and single-column tables feed the
 * featured placements, the three buttons feed carousel, and slider, playerPropTable and twenty
 * calls to moveTheLineRow feed moveTheLine. These are references, not copies, so an edit to a
 * source val shows up wherever it is reused. The two odds-change boxes read the system clock once,
 * during that first initialization.
 */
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

import kotlinx.datetime.Clock

/**
 * This object holds fixed view data for the shared market UI components. All values are vals built
 * once, in declaration order, on first access. They are shared instances, so a property built from
 * another one (carousel, moveTheLine, the featured placements) shows whatever that property holds.
 * Most bet boxes use marketSelectionId "-1" and are OPEN and unselected. Only the yards groups give each box
 * its own marketSelectionId. Keep a referenced property declared above the one that uses it.
 */
object CommonMarketUiMocks {

    /**
     * Builds one two-box row for the given line text. The first box shows the line with "-" put in
     * front as plain text, and the second shows the line unchanged. With line = "3.5" the tops
     * read "-3.5" and "3.5", and oddsLabel is "3.5". The prefix is added without any check, so an
     * input that already starts with "-" comes out with two. An empty input gives "-" and "". The
     * bottom odds are always "3.2" and "4.2" whatever the line is. Both boxes use marketSelectionId "-1",
     * square corners and the same background.
     */
    fun moveTheLineRow(line: String): TableDisplaySelectionRow {
        // Both boxes read this one local, so changing it switches the market state of the whole
        // row at once. Because moveTheLine builds all twenty of its rows through this function, a
        // change here also reaches every one of those rows. For example, setting SUSPENDED here
        // would suspend all forty boxes in moveTheLine. There is no parameter for the state, so
        // callers cannot ask for a closed or suspended row without editing this line.
        val state = BetBoxMarketState.OPEN
        // The row's id is the line text itself, so rows built from different lines get different
        // ids. moveTheLine passes "1" through "20", which gives row ids "1" to "20". Calling this
        // twice with the same line yields two rows with equal ids. title is empty, so the row has
        // no name, and the two boxes carry all its content. The box ids 1 and 2 are fixed, so
        // every row this function returns repeats them.
        return TableDisplaySelectionRow(
            title = "",
            selections = listOf(
                BetBoxItemViewData(
                    id = 1,
                    topDisplay = TextItemViewData(
                        text = "-$line",
                        textColor = "#FFFFFF"
                    ),
                    bottomDisplay = TextItemViewData(
                        text = "3.2",
                        textColor = "#FFFFFF"
                    ),
                    marketState = state,
                    isSelected = false,
                    marketSelectionId = "-1",
                    backgroundColor = "#1AFFFFFF"
                ),
                BetBoxItemViewData(
                    id = 2,
                    topDisplay = TextItemViewData(
                        text = line,
                        textColor = "#FFFFFF"
                    ),
                    bottomDisplay = TextItemViewData(
                        text = "4.2",
                        textColor = "#FFFFFF"
                    ),
                    marketState = state,
                    isSelected = false,
                    marketSelectionId = "-1",
                    backgroundColor = "#1AFFFFFF"
                )
            ),
            id = line
        )
    }

    /**
     * This row is the base for playerPropTable, playerPropWithHeadshotTable and, through
     * playerPropTable, moveTheLine. Edits here show up in all three. It has two open, unselected
     * boxes: "1.5" over "3.2" with id 1, and "2.5" over "4.2" with id 2. Both use
     * marketSelectionId "-1", and subtitle is "PIT".
     */
    val playerPropsRow = TableDisplaySelectionRow(
        title = "Player 1",
        selections = listOf(
            BetBoxItemViewData(
                id = 1,
                topDisplay = TextItemViewData(
                    text = "1.5",
                    textColor = "#FFFFFF"
                ),
                bottomDisplay = TextItemViewData(
                    text = "3.2",
                    textColor = "#FFFFFF"
                ),
                marketState = BetBoxMarketState.OPEN,
                isSelected = false,
                marketSelectionId = "-1"
            ),
            BetBoxItemViewData(
                id = 2,
                topDisplay = TextItemViewData(
                    text = "2.5",
                    textColor = "#FFFFFF"
                ),
                bottomDisplay = TextItemViewData(
                    text = "4.2",
                    textColor = "#FFFFFF"
                ),
                marketState = BetBoxMarketState.OPEN,
                isSelected = false,
                marketSelectionId = "-1"
            )
        ),
        subtitle = "PIT"
    )

    /**
     * The second row is playerPropsRow with only subtitle changed to "WSH". Names, boxes and
     * prices are identical in both rows, so the rows differ only in the team label. headers
     * is empty, so no column headers are shown.
     */
    val playerPropTable = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            playerPropsRow,
            playerPropsRow.copy(subtitle = "WSH")
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Both rows are playerPropsRow with the same SMALL headshot added. Neither copy changes
     * subtitle, so both rows keep "PIT" and are otherwise equal. The headshot's backgroundColor is
     * set per headshot, not per row.
     */
    val playerPropWithHeadshotTable = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            playerPropsRow.copy(
                leadingImage = PlayerHeadshot(
                    size = HeadshotSize.SMALL,
                    imageUrl = "https://headshots.example/headshots/cef75647-90db-412c-a4fb-8d59b1bad58f/1730135159938.png",
                    backgroundColor = "#262626"
                ),
            ),
            playerPropsRow.copy(
                leadingImage = PlayerHeadshot(
                    size = HeadshotSize.SMALL,
                    imageUrl = "https://headshots.example/headshots/cef75647-90db-412c-a4fb-8d59b1bad58f/1730135159938.png",
                    backgroundColor = "#262626"
                ),
            )
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Five team rows, each with a single open box. Each box has top text only (bottom = null) and
     * id 1, so the ids repeat across rows. Every row carries the same one-entry icons
     * list. pendingAction supplies the "View All Lines" text, and the description is the shared
     * extra-innings text.
     */
    val worldSeriesFutures = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "Yankees",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Dodgers",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Astros",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Blue Jays",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Braves",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            )
        ),
        viewAllText = "View All Lines",
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )


    /**
     * This has the same shape as worldSeriesFutures: five single-box rows with id 1, no
     * bottom text, the same logo list on every row, and the same pendingAction and description.
     * Only the team names differ.
     */
    val ALEastWinnersFutures = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "Yankees",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Red Sox",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Orioles",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Blue Jays",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "Rays",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                icons = listOf("https://test-assets.example/Yankees.png")
            )
        ),
        viewAllText = "View All Lines",
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * A titled table group. header gives the title, and tableBackingDisplayViewData
     * holds four unnamed rows. Each row has two boxes (id 1 and 2) with "text" in both top
     * and bottom. tableGroupSectionDraw and tableGroupSectionTwo repeat this table exactly. Only
     * the title string tells the three groups apart.
     */
    val tableGroupSectionOne = TableGroupDisplayViewData(
        header = "Frankfurt Wins",
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
            ),
            viewAllText = "View All Lines",
            description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
        )
    )

    /**
     * The middle of the three table groups, with the header "Draw". Its table is written out as a
     * fresh literal rather than taken from tableGroupSectionOne, so its four rows and eight boxes
     * must be edited by hand to stay in step with the other two groups. Each row has an empty
     * title and two OPEN, unselected boxes with ids 1 and 2, "text" top and bottom, and
     * marketSelectionId "-1". viewAllText "View All Lines" and the shared description are set
     * exactly as in the first group.
     */
    val tableGroupSectionDraw = TableGroupDisplayViewData(
        header = "Draw",
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
            ),
            viewAllText = "View All Lines",
            description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
        )
    )

    /**
     * The third table group. Its header string contains a non-ASCII character (ö), so the text
     * passed to the header is not plain ASCII. Below it is another separate literal table with the
     * same four unnamed rows of two "text"/"text" boxes, ids 1 and 2, marketSelectionId "-1", the
     * same viewAllText and the same description. Nothing links it to the first two groups, so an
     * edit to one group's rows is not copied into this one.
     */
    val tableGroupSectionTwo = TableGroupDisplayViewData(
        header = "Mönchengladbach Wins",
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
                TableDisplaySelectionRow(
                    title = "",
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        ),
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "text",
                                textColor = "#FFFFFF"
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "-1"
                        )
                    )
                ),
            ),
            viewAllText = "View All Lines",
            description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
        )
    )


    /**
     * A player group with an empty header, so the visible title comes from
     * title. The header row has three parts: the team, a "|" separator, and the stat "12
     * YDS". Only the stat part has an icon, the LIVE_DOT. The table has three single-box rows for
     * the 50+, 75+ and 100+ yard thresholds. Their ids are 1..3, each oddsLabel matches its
     * id ("1".."3"), and each box has its own marketSelectionId. Bottom is null, so each box shows only
     * the price. description is empty.
     */
    val derrickHenryYardsToGet = TableGroupDisplayViewData(
        header = "",
        title = TextItemViewData(
            text = "Derrick Henry",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        subtitle = TextGroupRowViewData(
            groups = listOf(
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
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 1,
                            topDisplay = TextItemViewData(
                                text = "+100",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dh25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "1"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 2,
                            topDisplay = TextItemViewData(
                                text = "+200",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dh50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "2"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "100+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 3,
                            topDisplay = TextItemViewData(
                                text = "+300",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dh75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "3"
                ),
            ),
            description = ""
        )
    )

    /**
     * The same layout as derrickHenryYardsToGet, with the stat "32 YDS" and the LIVE_DOT icon.
     * Thresholds are 25+, 50+ and 75+. ids continue at 4..6 with matching oddsLabels
     * "4".."6". The ids therefore do not clash with those in derrickHenryYardsToGet.
     */
    val najeeHarrisYardsToGet = TableGroupDisplayViewData(
        header = "",
        title = TextItemViewData(
            text = "Najee Harris",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        subtitle = TextGroupRowViewData(
            groups = listOf(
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
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "25+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 4,
                            topDisplay = TextItemViewData(
                                text = "+150",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "nh25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "4"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 5,
                            topDisplay = TextItemViewData(
                                text = "+250",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "nh50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "5"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 6,
                            topDisplay = TextItemViewData(
                                text = "+350",
                                textColor = "#FFFFFF"
                            ),
                            bottomDisplay = null,
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "nh75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "6"
                ),
            ),
            description = ""
        )
    )

    /**
     * Unlike the two groups above, this one has a non-empty header, and its stat part
     * ("13 YDS") has no icon. There are five rows from 25+ to 125+ yards. Each box shows an "o"
     * line on top (P3_SemiBold) and a price below (P3). ids run 7..11 with matching
     * oddsLabels "7".."11". visibleRows is 5, the same as the number of rows in this table.
     */
    val diontaeJohnsonReceivingYardsAlt = TableGroupDisplayViewData(
        header = "Receiving Yards - Alternatives",
        title = TextItemViewData(
            text = "Diontae Johnson",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        subtitle = TextGroupRowViewData(
            groups = listOf(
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
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "25+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 7,
                            topDisplay = TextItemViewData(
                                text = "o25",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "djOver25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "7"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 8,
                            topDisplay = TextItemViewData(
                                text = "o50",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "djUnder50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "8"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 9,
                            topDisplay = TextItemViewData(
                                text = "o75",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "djOver75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "9"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "100+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 10,
                            topDisplay = TextItemViewData(
                                text = "o100",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "djUnder100",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "10"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "125+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 11,
                            topDisplay = TextItemViewData(
                                text = "o125",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "djOver125",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "11"
                )
            ),
            visibleRows = 5,
            description = ""
        )
    )

    /**
     * The layout matches diontaeJohnsonReceivingYardsAlt but has six rows (25+ to 150+). The stat
     * part "27 YDS" has no icon, and header is empty. ids run 7..12, so ids
     * 7..11 are the same values used by diontaeJohnsonReceivingYardsAlt. Its oddsLabels restart at
     * "1".."6" and no longer match the id. visibleRows is 6, again equal to the row count.
     * The marketSelectionId strings differ from the other group, so only marketSelectionId tells these boxes apart from
     * that group's.
     */
    val deAndreHopkinsReceivingYardsAlt = TableGroupDisplayViewData(
        header = "",
        title = TextItemViewData(
            text = "DeAndre Hopkins",
            textColor = ("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        subtitle = TextGroupRowViewData(
            groups = listOf(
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
        table = TableBetDisplayViewData(
            headers = listOf(),
            rows = listOf(
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "25+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 7,
                            topDisplay = TextItemViewData(
                                text = "o25",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dhOver25",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "1"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "50+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 8,
                            topDisplay = TextItemViewData(
                                text = "o50",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dhUnder50",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "2"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "75+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 9,
                            topDisplay = TextItemViewData(
                                text = "o75",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dhOver75",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "3"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "100+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 10,
                            topDisplay = TextItemViewData(
                                text = "o100",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dhUnder100",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "4"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "125+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 11,
                            topDisplay = TextItemViewData(
                                text = "o125",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "-110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dhOver125",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "5"
                ),
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData = TextItemViewData(
                        text = "150+ yards",
                        textColor = "#FFFFFF"
                    ),
                    selections = listOf(
                        BetBoxItemViewData(
                            id = 12,
                            topDisplay = TextItemViewData(
                                text = "o150",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3_SemiBold
                            ),
                            bottomDisplay = TextItemViewData(
                                text = "+110",
                                textColor = ("#FFFFFF"),
                                typography = Typography.P3
                            ),
                            marketState = BetBoxMarketState.OPEN,
                            isSelected = false,
                            marketSelectionId = "dhUnder150",
                            backgroundColor = "#1AFFFFFF"
                        )
                    ),
                    id = "6"
                )
            ),
            visibleRows = 6,
            description = ""
        )
    )

    /**
     * This is the baseline single box: OPEN, unselected, with the price "-110" on top in grey
     * #D9D9D9 P3 and bottomDisplay null. It passes no oddsState and no backgroundColor, so both
     * take the constructor's defaults. The two odds-change boxes below repeat these fields and add
     * an oddsState; the decrease box also changes the price. Comparing them therefore shows the
     * odds indicator alone. Like every single box in this group, it uses id 1 and
     * marketSelectionId "-1".
     */
    val enabledWithTopDisplayBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "-110",
            textColor = ("#D9D9D9"),
            typography = Typography.P3
        ),
        bottomDisplay = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        marketSelectionId = "-1"
    )

    /**
     * The OddsState timestamp comes from Clock.System.now(). Because this is a property of an object, that
     * call runs once, when the object is first initialized, and not each time the mock is read.
     * Every later reader sees the same timestamp. If the rendering compares that time with the
     * current time, a freshly started preview and one that has been open a while will show
     * different results.
     */
    val oddsIncreaseBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "-110",
            textColor = ("#D9D9D9"),
            typography = Typography.P3
        ),
        bottomDisplay = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        marketSelectionId = "-1",
        oddsState = OddsState(
            status = OddsStatus.ODDS_INCREASE,
            timestamp = Clock.System.now().toEpochMilliseconds()
        )
    )

    /**
     * This is the decrease counterpart of oddsIncreaseBetBox. It uses "+220" as the price and
     * ODDS_DECREASE as the status. Its timestamp is also taken from Clock.System.now() once, at object
     * initialization.
     */
    val oddsDecreaseBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "+220",
            textColor = ("#D9D9D9"),
            typography = Typography.P3
        ),
        bottomDisplay = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        marketSelectionId = "-1",
        oddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
            timestamp = Clock.System.now().toEpochMilliseconds()
        )
    )

    /**
     * Two-line variant: the line "o150" in white P3_SemiBold over the price "+110" in white P3.
     * The single-line boxes around it use grey #D9D9D9 for their text, and this one uses white.
     * Its texts and styles equal the 150+ row of deAndreHopkinsReceivingYardsAlt, but it is its
     * own instance with id 1 and marketSelectionId "-1". Editing one therefore leaves the other
     * unchanged. backgroundColor is not passed, unlike the table boxes, which set #1AFFFFFF.
     */
    val enabledWithTopAndBottomBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "o150",
            textColor = ("#FFFFFF"),
            typography = Typography.P3_SemiBold
        ),
        bottomDisplay = TextItemViewData(
            text = "+110",
            textColor = ("#FFFFFF"),
            typography = Typography.P3
        ),
        marketState = BetBoxMarketState.OPEN,
        isSelected = false,
        marketSelectionId = "-1"
    )

    /**
     * This is the only standalone box with isSelected true. Its top text is black #000000, while
     * the unselected boxes use white or grey. backgroundColor is not passed, so the fill behind
     * that black text comes from the constructor default and whatever the renderer does for a
     * selected box, not from this val. It stays OPEN with bottomDisplay null, id 1 and
     * marketSelectionId "-1", so selection is the only state that differs from the plain
     * single-line case.
     */
    val enabledWithTopSelectedBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "text",
            textColor = ("#000000"),
            typography = Typography.P3
        ),
        bottomDisplay = null,
        marketState = BetBoxMarketState.OPEN,
        isSelected = true,
        marketSelectionId = "-1"
    )

    /**
     * This has the same shape as the other single-line boxes, but marketState is SUSPENDED and
     * isSelected is false. The top text stays "text" in white P3, so any locked or dimmed look
     * comes from how SUSPENDED is rendered, not from these fields. closedBetBox, just below,
     * differs in two ways: it sets CLOSED and replaces the text with "--". Comparing the two shows
     * the effect of state alone against state plus text.
     */
    val suspendedBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "text",
            textColor = ("#FFFFFF"),
            typography = Typography.P3
        ),
        bottomDisplay = null,
        marketState = BetBoxMarketState.SUSPENDED,
        isSelected = false,
        marketSelectionId = "-1"
    )

    /**
     * The CLOSED box shows "--" as its top text instead of a price. Like the others, it keeps
     * marketSelectionId "-1" and isSelected false.
     */
    val closedBetBox = BetBoxItemViewData(
        id = 1,
        topDisplay = TextItemViewData(
            text = "--",
            textColor = ("#FFFFFF"),
            typography = Typography.P3
        ),
        bottomDisplay = null,
        marketState = BetBoxMarketState.CLOSED,
        isSelected = false,
        marketSelectionId = "-1"
    )

    /**
     * Three column headers (Spread, Money, Total) line up with the three boxes in each row, in
     * that order. In each row, the spread and total boxes have a line over a price, and the money
     * box has only a price (bottom = null). The rows use P3_SemiBold over P3. The second row's
     * boxes carry ids 2, 2 and 3. featuredMarketPlacementSixBet shows this table.
     */
    val sixBetTableDisplayViewData: TableBetDisplayViewData = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem("Spread"),
            TableDisplayHeaderItem("Money"),
            TableDisplayHeaderItem("Total"),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "NNY",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "+195",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 3,
                        topDisplay = TextItemViewData(
                            text = "o227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "LAD",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "-6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "-240",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 3,
                        topDisplay = TextItemViewData(
                            text = "u227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Each header has a label plus a small topRightText score in P5. The two rows each hold two
     * price-only boxes. The first row uses P4_Strong and the second P3_SemiBold, so the two rows
     * render the same prices in different typographies. Names are empty, so rows show no team
     * label. The description is a single short event line.
     */
    val twoWayTableDisplayViewDataV2: TableBetDisplayViewData = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem(
                title = "PHI",
                metadata = "24".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                )
            ),
            TableDisplayHeaderItem(
                title = "DAL",
                metadata = "9".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                )
            ),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "-200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "-200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        description = "Wimbledon Finals"
    )

    /**
     * The same data as sixBetTableDisplayViewData, with two additions: each row has a P5 header
     * string ("23" and "11"), and the boxes use P4_Strong over P4 instead of P3_SemiBold over P3.
     * Boxes, ids, prices and description are otherwise unchanged.
     */
    val sixBetTableDisplayViewDataV2: TableBetDisplayViewData = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem("Spread"),
            TableDisplayHeaderItem("Money"),
            TableDisplayHeaderItem("Total"),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "NNY",
                ranking = "23".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                ),
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "+195",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 3,
                        topDisplay = TextItemViewData(
                            text = "o227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "LAD",
                ranking = "11".asTextItemViewData(
                    typography = Typography.P5,
                    textColor = "#8CFFFFFF"
                ),
                selections = listOf(
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "-6.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "-240",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 3,
                        topDisplay = TextItemViewData(
                            text = "u227.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * One "Money" header over three rows of one price-only box each, including a "DRAW" row. Every
     * box has id 1. featuredMarketPlacementSingleColumn shows this table, so edits here
     * change that placement too.
     */
    val singleColumbTableDisplayViewData: TableBetDisplayViewData = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem("Money"),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "ARS",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "LIV",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "DRAW",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+5000",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * This is the V2 form of the single-column table. It has the same "Money" header, the same
     * three rows (two team codes and "DRAW"), the prices "+200", "-110" and "+5000", and every box
     * with id 1. The only change is the box typography, from P3_SemiBold to P4_Strong. It is a
     * separate literal, so edits to singleColumbTableDisplayViewData, which
     * featuredMarketPlacementSingleColumn shows, do not reach this table. The reverse also holds.
     */
    val singleColumbTableDisplayViewDataV2: TableBetDisplayViewData = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem("Money"),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "ARS",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "LIV",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
            TableDisplaySelectionRow(
                title = "DRAW",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+5000",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P4_Strong
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
            ),
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * Headers carry both a label and an athleteName text item with the same string. A single
     * unnamed row holds the two price-only boxes, both with id 1. There is one box per
     * header, in header order.
     */
    val twoWayMoneyLineTableDisplayViewData: TableBetDisplayViewData = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem(
                title = "R. Federer",
                titleData = TextItemViewData(
                    text = "R. Federer",
                    textColor = ("#FFFFFF"),
                    typography = Typography.P4
                )
            ),
            TableDisplayHeaderItem(
                title = "R. Nadal",
                titleData = TextItemViewData(
                    text = "R. Nadal",
                    textColor = ("#FFFFFF"),
                    typography = Typography.P4
                )
            ),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "-1200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "+200",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                )
            )
        ),
        description = "Wimbledon Finals"
    )

    /**
     * Two single-box rows with different player names but the same team, each with its own
     * oddsLabel ("1", "2") and id (1, 2). The rows point at different logo assets.
     * headers is empty, and no description is passed.
     */
    val trendingSingleMarketMultipleSelections = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "L. James",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
                subtitle = "LAL",
                id = "1",
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "A. Davis",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
                subtitle = "LAL",
                id = "2",
                icons = listOf("https://test-assets.example/oak.png")
            ),
        ),
    )

    /**
     * One row holding two boxes. Each box has a line on top and a muted "#D9D9D9" price below. The
     * boxes have ids 1 and 2 but identical text.
     */
    val trendingMultipleMarketsSingleSelection = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "L. James",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                subtitle = "LAL",
                id = "1",
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
        ),
    )

    /**
     * Three rows that repeat the row from trendingMultipleMarketsSingleSelection. Only oddsLabel
     * changes ("1", "2", "3"). Names, boxes and ids are the same in every row.
     */
    val trendingMultipleMarketsMultipleSelections = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "L. James",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                subtitle = "LAL",
                id = "1",
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "L. James",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                subtitle = "LAL",
                id = "2",
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
            TableDisplaySelectionRow(
                title = "L. James",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                    BetBoxItemViewData(
                        id = 2,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                ),
                subtitle = "LAL",
                id = "3",
                icons = listOf("https://test-assets.example/Yankees.png")
            ),
        ),
    )

    /**
     * A single one-box row whose icons list has two entries. This is the case where a row
     * shows more than one logo.
     */
    val trendingMultipleIconsSingleSelection = TableBetDisplayViewData(
        headers = listOf(),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "L. James",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "o30.5",
                            textColor = ("#FFFFFF"),
                            typography = Typography.P3_SemiBold
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "-110",
                            textColor = ("#D9D9D9"),
                            typography = Typography.P3
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    ),
                ),
                subtitle = "LAL",
                id = "1",
                icons = listOf(
                    "https://test-assets.example/Yankees.png",
                    "https://test-assets.example/oak.png"
                )
            ),
        ),
    )

    /**
     * Besides the two selection rows, mainLineRow is passed on its own, as a separate field rather
     * than an item of rows. Only the first selection row sets oddsLabel. Every box here
     * uses id 1 and "text" in both lines. The two headers match the two boxes per row.
     */
    val mainlineSelectionRow = TableBetDisplayViewData(
        headers = listOf(
            TableDisplayHeaderItem("PIT"),
            TableDisplayHeaderItem("WSH"),
        ),
        rows = listOf(
            TableDisplaySelectionRow(
                title = "",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    ),
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                ),
                id = "1"
            ),
            TableDisplaySelectionRow(
                title = "",
                selections = listOf(
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    ),
                    BetBoxItemViewData(
                        id = 1,
                        topDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = TextItemViewData(
                            text = "text",
                            textColor = "#FFFFFF"
                        ),
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1"
                    )
                )
            )
        ),
        mainLineSelectionRow = TableDisplaySelectionRow(
            title = "",
            selections = listOf(
                BetBoxItemViewData(
                    id = 1,
                    topDisplay = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    bottomDisplay = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    marketState = BetBoxMarketState.OPEN,
                    isSelected = false,
                    marketSelectionId = "-1"
                ),
                BetBoxItemViewData(
                    id = 1,
                    topDisplay = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    bottomDisplay = TextItemViewData(
                        text = "text",
                        textColor = "#FFFFFF"
                    ),
                    marketState = BetBoxMarketState.OPEN,
                    isSelected = false,
                    marketSelectionId = "-1"
                )
            )
        ),
        description = "Including extra innings. Listed player must be in starting lineup for bets to stand"
    )

    /**
     * This carousel button has a GREEN_GRADIENT background, no icon, and CarouselItemAction.None,
     * so tapping it has no action to run. Its title and content strings are identical to those of
     * grayButton and blueButtonWithIcon. Only backgroundType, plus the icon on the blue button,
     * tells the three apart. carousel holds this same instance second in its list, so an edit here
     * changes the carousel as well.
     */
    val greenButton = ButtonCarouselItemViewData(
        title = "Build a Same Game Parlay",
        content = "Combine multiple bets from this game and earn 5% FanCash",
        backgroundType = CarouselItemBackgroundType.GREEN_GRADIENT,
        icon = CarouselItemIcon.NONE,
        action = CarouselItemAction.None,
    )

    /**
     * This is the GRAY background variant. Every other field equals greenButton: the same title,
     * the same content, icon NONE and action None. carousel places it third, after the blue and
     * green buttons. It must be declared above carousel, because that val reads this one during
     * object initialization, and a val declared later would not yet be set at that point.
     */
    val grayButton = ButtonCarouselItemViewData(
        title = "Build a Same Game Parlay",
        content = "Combine multiple bets from this game and earn 5% FanCash",
        backgroundType = CarouselItemBackgroundType.GRAY,
        icon = CarouselItemIcon.NONE,
        action = CarouselItemAction.None,
    )

    /**
     * The same metadata item appears twice: once in metadataRows and once in
     * metadata. Each item's label repeats its text. Edits to one copy are
     * not mirrored in the other. icons holds one entry, and titleItems is null, so only
     * title titles the header.
     */
    val iconHeaderWithIcons = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/Yankees.png"
        ),
        title = "Yankees take on the Athletics",
        metadataRows = listOf(
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "NYY at OAK · Sep 8, 6:30pm",
                        textViewData = TextItemViewData(
                            text = "NYY at OAK · Sep 8, 6:30pm",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        titleItems = null,
        metadata = listOf(
            FeaturedHeaderMetadataItem.TextItem(
                text = "NYY at OAK · Sep 8, 6:30pm",
                textViewData = TextItemViewData(
                    text = "NYY at OAK · Sep 8, 6:30pm",
                    textColor = "#BFFFFFFF"
                )
            )
        ),
    )

    /**
     * This header matches iconHeaderWithIcons except that icons is null instead of a one-entry
     * list. It covers the no-logo case through null, not through an empty list. The title and the
     * single metadata text item are the same, and the item again appears twice, once inside
     * metadataRows and once in metadata. An edit to one copy therefore has to be made to the other
     * by hand. titleItems is null, so the plain title string is the header's title.
     */
    val iconHeaderWthNoIcons = FeaturedItemHeaderViewData(
        icons = null,
        title = "Yankees take on the Athletics",
        metadataRows = listOf(
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "NYY at OAK · Sep 8, 6:30pm",
                        textViewData = TextItemViewData(
                            text = "NYY at OAK · Sep 8, 6:30pm",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        titleItems = null,
        metadata = listOf(
            FeaturedHeaderMetadataItem.TextItem(
                text = "NYY at OAK · Sep 8, 6:30pm",
                textViewData = TextItemViewData(
                    text = "NYY at OAK · Sep 8, 6:30pm",
                    textColor = "#BFFFFFFF"
                )
            )
        )
    )

    /**
     * This header has a logo and one metadata row with two items, in this order: a text item "30
     * Games Today", then a LiveItem whose count is the string "5". The count is passed as text,
     * not as a number. metadata repeats the same two items in the same order, text first and then
     * live. iconHeaderWithTextThenLive holds the reverse order. The title is a plain string, and
     * titleItems is null.
     */
    val iconHeaderWithLiveThenText = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        title = "Major Baseball League",
        metadataRows = listOf(
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "30 Games Today",
                        textViewData = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    FeaturedHeaderMetadataItem.LiveItem(
                        count = "5"
                    )
                )
            )
        ),
        titleItems = null,
        metadata = listOf(
            FeaturedHeaderMetadataItem.TextItem(
                text = "30 Games Today",
                textViewData = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            ),
            FeaturedHeaderMetadataItem.LiveItem(
                count = "5"
            )
        ),
    )

    /**
     * This is the mirror of the previous header. In both metadataRows and metadata, the LiveItem
     * with count "5" comes first and the text item "30 Games Today" second. The icon, the title
     * and the texts are the same as in iconHeaderWithLiveThenText, so the two headers differ only
     * in item order. Comparing them shows how the row lays out a live marker before text versus
     * after it.
     */
    val iconHeaderWithTextThenLive = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        title = "Major Baseball League",
        metadataRows = listOf(
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.LiveItem(
                        count = "5"
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "30 Games Today",
                        textViewData = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        titleItems = null,
        metadata = listOf(
            FeaturedHeaderMetadataItem.LiveItem(
                count = "5"
            ),
            FeaturedHeaderMetadataItem.TextItem(
                text = "30 Games Today",
                textViewData = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            )
        ),
    )

    /**
     * title is null, so the title comes from titleItems: two
     * FeaturedHeaderTitleItem entries that have text but no score. metadataRows holds
     * three rows. The two team rows use H3, and the third row (live then text) is repeated in the
     * sub-header list.
     */
    val featuredHeaderWithItemsNoScores = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        title = null,
        metadataRows = listOf(
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "Nets",
                        textViewData = TextItemViewData(
                            text = "Nets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            ),

            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "Hornets",
                        textViewData = TextItemViewData(
                            text = "Hornets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            ),

            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.LiveItem(
                        count = "5"
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "30 Games Today",
                        textViewData = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        titleItems = listOf(
            FeaturedHeaderTitleItem(
                leftText = "Nets"
            ),
            FeaturedHeaderTitleItem(
                leftText = "Hornets"
            )
        ),
        metadata = listOf(
            FeaturedHeaderMetadataItem.LiveItem(
                count = "5"
            ),
            FeaturedHeaderMetadataItem.TextItem(
                text = "30 Games Today",
                textViewData = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            )
        ),
    )

    /**
     * This is the score variant of featuredHeaderWithItemsNoScores. Each of the two team rows in
     * metadataRows adds a second H3 text item holding the score, "1" and "4". Each
     * FeaturedHeaderTitleItem gets the same value as rightText. The score is stored in both
     * places, so changing one without the other leaves them out of step. title is null. The third
     * row, like metadata, holds LiveItem "5" followed by "30 Games Today".
     */
    val featuredHeaderWithItemWithScores = FeaturedItemHeaderViewData(
        icons = listOf(
            "https://test-assets.example/mlb.png"
        ),
        title = null,
        metadataRows = listOf(
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "Nets",
                        textViewData = TextItemViewData(
                            text = "Nets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "1",
                        textViewData = TextItemViewData(
                            text = "1",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                ),
            ),
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "Hornets",
                        textViewData = TextItemViewData(
                            text = "Hornets",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "4",
                        textViewData = TextItemViewData(
                            text = "4",
                            typography = Typography.H3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                ),
            ),
            FeaturedHeaderMetadataRow(
                metadataItems = listOf(
                    FeaturedHeaderMetadataItem.LiveItem(
                        count = "5"
                    ),
                    FeaturedHeaderMetadataItem.TextItem(
                        text = "30 Games Today",
                        textViewData = TextItemViewData(
                            text = "30 Games Today",
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            )
        ),
        titleItems = listOf(
            FeaturedHeaderTitleItem(
                leftText = "Nets",
                rightText = "1"
            ),
            FeaturedHeaderTitleItem(
                leftText = "Hornets",
                rightText = "4"
            )
        ),
        metadata = listOf(
            FeaturedHeaderMetadataItem.LiveItem(
                count = "5"
            ),
            FeaturedHeaderMetadataItem.TextItem(
                text = "30 Games Today",
                textViewData = TextItemViewData(
                    text = "30 Games Today",
                    textColor = "#BFFFFFFF"
                )
            )
        )
    )

    /**
     * This featured placement pairs an inline header with sixBetTableDisplayViewData, which has to
     * be declared above this val so that it is already set when this line runs. The header repeats
     * the title and metadata text of iconHeaderWithIcons but lists two logos, so it is written as
     * its own literal rather than reusing that val. No backgroundImage is passed. Wrapping the
     * table in FeaturedMarketSelectionDisplay.TableDisplay selects the table layout for the
     * placement's selection area.
     */
    val featuredMarketPlacementSixBet = FeaturedMarketPlacementViewData(
        headerView = FeaturedItemHeaderViewData(
            icons = listOf(
                "https://test-assets.example/Yankees.png",
                "https://test-assets.example/oak.png"
            ),
            title = "Yankees take on the Athletics",
            metadataRows = listOf(
                FeaturedHeaderMetadataRow(
                    metadataItems = listOf(
                        FeaturedHeaderMetadataItem.TextItem(
                            text = "NYY at OAK · Sep 8, 6:30pm",
                            textViewData = TextItemViewData(
                                text = "NYY at OAK · Sep 8, 6:30pm",
                                textColor = "#BFFFFFFF"
                            )
                        )
                    )
                )
            ),
            titleItems = null,
            metadata = listOf(
                FeaturedHeaderMetadataItem.TextItem(
                    text = "NYY at OAK · Sep 8, 6:30pm",
                    textViewData = TextItemViewData(
                        text = "NYY at OAK · Sep 8, 6:30pm",
                        textColor = "#BFFFFFFF"
                    )
                )
            )
        ),
        selectionDisplay = FeaturedMarketSelectionDisplay.TableDisplay(
            display = sixBetTableDisplayViewData
        )
    )

    /**
     * This placement pairs a one-logo header with a backgroundImage and
     * singleColumbTableDisplayViewData, the P3_SemiBold table, not the V2 one. The metadata text
     * is a full sentence, duplicated once in metadataRows and once in metadata. Of the two
     * featured placements in this object, it is the only one that sets backgroundImage. The
     * referenced table is declared above it, which keeps it initialized before this val reads it.
     */
    val featuredMarketPlacementSingleColumn = FeaturedMarketPlacementViewData(
        headerView = FeaturedItemHeaderViewData(
            icons = listOf(
                "https://test-assets.example/mlb.png",
            ),
            title = "Two by four",
            metadataRows = listOf(
                FeaturedHeaderMetadataRow(
                    metadataItems = listOf(
                        FeaturedHeaderMetadataItem.TextItem(
                            text = "Plenty of big arms and heavy hitters in action tonight.",
                            textViewData = TextItemViewData(
                                text = "Plenty of big arms and heavy hitters in action tonight.",
                                textColor = "#BFFFFFFF"
                            )
                        )
                    ),
                ),
            ),
            titleItems = null,
            metadata = listOf(
                FeaturedHeaderMetadataItem.TextItem(
                    text = "Plenty of big arms and heavy hitters in action tonight.",
                    textViewData = TextItemViewData(
                        text = "Plenty of big arms and heavy hitters in action tonight.",
                        textColor = "#BFFFFFFF"
                    )
                )
            ),
        ),
        backgroundImage = "https://test-assets.example/bball_background.png",
        selectionDisplay = FeaturedMarketSelectionDisplay.TableDisplay(
            display = singleColumbTableDisplayViewData
        )
    )

    /**
     * This is the only carousel button with an icon, SAME_GAME_PARLAY, and the only one with a
     * BLUE_GRADIENT background. Its text and its None action match the other two buttons. It is
     * declared after greenButton and grayButton but before carousel. That placement matters,
     * because carousel reads it during initialization, and a val declared below carousel would not
     * yet be set when that read happens.
     */
    val blueButtonWithIcon = ButtonCarouselItemViewData(
        title = "Build a Same Game Parlay",
        content = "Combine multiple bets from this game and earn 5% FanCash",
        backgroundType = CarouselItemBackgroundType.BLUE_GRADIENT,
        icon = CarouselItemIcon.SAME_GAME_PARLAY,
        action = CarouselItemAction.None,
    )

    /**
     * The order of this list sets the order of the carousel: blue with its icon first, then green,
     * then gray. The entries are the same instances as the three button vals, not copies, so
     * editing any of those buttons changes this carousel too. Every item uses
     * CarouselItemAction.None, so none of the three buttons triggers an action.
     */
    val carousel = ButtonCarouselViewData(
        items = listOf(
            blueButtonWithIcon,
            greenButton,
            grayButton,
        )
    )

    /**
     * This sets how many slider items are created, and each item's index runs from 0 to
     * numSliderItems - 1. It must be declared above slider. Properties of this object are
     * initialized top to bottom, so slider would otherwise read it before it is set. maxIndex
     * in slider is written out as 19 rather than derived from this value. Changing one without the
     * other leaves the slider's maximum out of step with its item list.
     */
    private val numSliderItems = 20

    /**
     * The slider holds 20 items made by createRepeated. For each item, ticketName, oddsLabel and
     * amount all equal its index: item 0 has "0", "0" and 0, and item 19 has "19", "19" and 19.
     * initialIndex 4 points at the fifth item, whose amount is 4. maxIndex 19 is the
     * last valid index for 20 items. targetIndex 5 is how many items the view data asks to
     * show at once. The end labels are fixed strings ("1" on the left, "20" on the right, "+100"
     * on both) and are not read from the items. Both actions of every item are NoAction, so
     * choosing an item raises no input action. moveTheLine reuses this same instance as its
     * slider.
     */
    val slider = SliderViewData(
        sliderUIConfig = SliderUIConfig(
            thumbColor = "#FFFFFF",
            activeTrackColor = "#595959",
            inactiveTrackColor = "#FFFFFF",
            mainLineLineColor = "#595959"

        ),
        initialIndex = 4,
        sliderItems = createRepeated(numSliderItems) { index ->
            SliderItem(
                id = index.toString(),
                itemValue = index.toString(),
                dataIndex = index,
                endGestureAction = ScreenInputAction.NoAction,
                endInputAction = ScreenInputAction.NoAction,
            )
        },
        startLabel = SliderLabel(
            topText = "1".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF"),
            bottomText = "+100".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF")
        ),
        endLabel = SliderLabel(
            topText = "20".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF"),
            bottomText = "+100".asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF")
        ),
        maxIndex = 19,
        targetIndex = 5,
    )

    /**
     * Headers are built as (index + 1) * 5 with a leading "+". Indices 0..9 give "+5", "+10", and
     * so on up to "+50". The grid has 10 headers, 11 rows named "Player 0" through "Player 10",
     * and 11 selection items per row. The inner List(11) lambda declares its own index, which
     * hides the row index. As a result every row numbers its bet boxes 0..10, and the same
     * id appears once in each of the 11 rows. All 121 boxes share marketSelectionId "-1" and the text
     * "5.00". The subtitle row repeats the team, "|" and live-dot layout used by the yards groups
     * above.
     */
    val milestoneHorizontalGrid = MarketDisplay.GridBetDisplayViewData(
        id = "milestone_horizontal_mock",
        headers = List(10) { index ->
            "+${(index + 1) * 5}".asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#8CFFFFFF"
            )
        },
        rows = List(11) { index ->
            MarketDisplay.GridDisplayRow(
                title = "Player $index".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                subtitle = TextGroupRowViewData(
                    groups = listOf(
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
                selections = List(11) { index ->
                    BetBoxItemViewData(
                        id = index,
                        topDisplay = TextItemViewData(
                            text = "5.00",
                            typography = Typography.P3_SemiBold,
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                },
                titleWidthPercentage = .5,
                columnVisibleCount = 4
            )
        }
    )

    /**
     * Column headers come from the index. Index 0 gives "Winner", and every other index gives "Top
     * " plus index + 1. So the ten headers read "Winner", "Top 2", "Top 3" and so on up to "Top
     * 10". No "Top 1" header is produced. The rows match milestoneHorizontalGrid except that
     * subtitle is null, so no team or stat line shows under each name.
     */
    val golfHorizontal = MarketDisplay.GridBetDisplayViewData(
        id = "golf_horizontal_mock",
        headers = List(10) { index ->
            (if (index == 0) "Winner"
            else "Top ${(index + 1)}").asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#8CFFFFFF"
            )
        },
        rows = List(11) { index ->
            MarketDisplay.GridDisplayRow(
                title = "Player $index".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                subtitle = null,
                selections = List(11) { index ->
                    BetBoxItemViewData(
                        id = index,
                        topDisplay = TextItemViewData(
                            text = "5.00",
                            typography = Typography.P3_SemiBold,
                            textColor = "#FFFFFF"
                        ),
                        bottomDisplay = null,
                        marketState = BetBoxMarketState.OPEN,
                        isSelected = false,
                        marketSelectionId = "-1",
                        backgroundColor = "#1AFFFFFF"
                    )
                },
                titleWidthPercentage = .5,
                columnVisibleCount = 4
            )
        }
    )


    /**
     * Rows come from moveTheLineRow for the lines "1" through "20" (index + 1, not index). The
     * first row therefore shows "-1" and "1", and the last shows "-20" and "20". This property
     * reads slider and playerPropTable, which are declared above it. Properties of the object are
     * set in declaration order, so moving this block higher would read them before they exist. Any
     * change to slider or playerPropTable also changes what this display shows. sliderRows is
     * empty and titleItems is null, so only the rows, the slider and the single-selection table carry
     * data. Both the "See less" and "See all" actions are NoAction.
     */
    val moveTheLine = MarketDisplay.MoveTheLineDisplay(
        id = "move_the_line_mock",
        title = null,
        rows = createRepeated(20) { index ->
            moveTheLineRow((index + 1).toString())
        },
        sliderRows = emptyList(),
        slider = slider,
        listDisplay = MarketDisplay.TableDisplay(
            table = playerPropTable
        ),
        expandedFooter = TextGroupWithAction(
            textGroup = "See less".asTextGroupViewData(
                endIcon = IconViewData.Local(icon = CommonIcon.CHEVRON_UP_SMALL),
                typography = Typography.P3_SemiBold,
                textColor = "#BFBFBF"
            ),
            action = ScreenInputAction.NoAction
        ),
        collapsedFooter = TextGroupWithAction(
            textGroup = "See all".asTextGroupViewData(
                endIcon = IconViewData.Local(icon = CommonIcon.CHEVRON_DOWN_SMALL),
                typography = Typography.P3_SemiBold,
                textColor = "#BFBFBF"
            ),
            action = ScreenInputAction.NoAction
        ),
    )

}
