/*
 * Builds sample view data for the stats cards: a head-to-head comparison in HeadToHeadMocks, a
 * two-team probability card in MatchupPredictorMocks, and four table groups in TableCardMocks
 * (event details, a box score, the last five games and a play-by-play list). Each holder is a
 * Kotlin object, so its vals are computed once on first access, and every Random draw and uuid()
 * call inside them stays fixed from then on for the process. Repeated pieces come from helpers on
 * StatsComponentMocks: createTableRow and createCell fill box-score rows with generateRandomDouble
 * text, while createHeadToHeadWithBar and createHeadToHeadNoBar build the comparison rows.
 */
package com.welbezo.shared.cards.mocks

import kotlin.random.Random
import com.welbezo.shared.cards.models.CardsViewData.HeadToHeadCard
import com.welbezo.shared.cards.models.CardsViewData.MatchupPredictorCard
import com.welbezo.shared.cards.models.CardsViewData.TableCard
import com.welbezo.shared.cards.models.CardsViewData.TableCardGroup
import com.welbezo.shared.cards.models.HeadToHeadBar
import com.welbezo.shared.cards.models.HeadToHeadHeader
import com.welbezo.shared.cards.models.HeadToHeadRow
import com.welbezo.shared.cards.models.MatchupPredictorTeamItem
import com.welbezo.shared.cards.models.SegmentTab
import com.welbezo.shared.cards.models.SegmentedTabContainer
import com.welbezo.shared.cards.models.TableCell
import com.welbezo.shared.cards.models.TableCellLayout
import com.welbezo.shared.cards.models.TableRow
import com.welbezo.shared.cards.models.TableSeparator
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.uuid

// Random value in [10, 100), rounded to one decimal place.
fun generateRandomDouble(): Double {
    // Random.nextDouble(10.0, 100.0) draws from 10.0 inclusive up to, but not including, 100.0,
    // using the same default Random as the nextInt and nextDouble calls in the head-to-head code.
    // The values therefore change from one run to the next and cannot be reproduced.
    val random = Random.nextDouble(10.0, 100.0)
    // Scaling by 10 before Math.rint and dividing afterwards keeps one decimal: 42.36 becomes
    // 423.6, rint gives 424.0, and the result is 42.4. Math.rint rounds exact halves to the even
    // neighbour, so 42.25 gives 422.5, then 422.0, then 42.2. Near the top, 99.97 gives 999.7,
    // then 1000.0, so the returned value can be 100.0 even though the raw draw stays below 100.
    val roundedNumber = Math.rint(random * 10) / 10
    // Callers turn the result into text with toString(). For values in this range that prints one
    // decimal digit, so 50.0 shows as "50.0" rather than "50", and no further padding or
    // formatting is applied.
    return roundedNumber
}

/**
 * Holds the nested mock objects and the row builders they share. Nested objects can see the
 * private members of this enclosing object, which is how HeadToHeadMocks reaches the private
 * createHeadToHeadWithBar and createHeadToHeadNoBar. Reading TableCardMocks.boxscore likewise ends
 * up calling createTableRow and createCell from here.
 */
internal object StatsComponentMocks {

    /**
     * Inside TableCell(...) calls, "leadingImage =" names the parameter, while a bare
     * playerHeadshot passed to PlayerHeadshot(...) is this URL constant.
     */
    private const val playerHeadshot = ("https://assets.dev1.sportsbook.example/headshots/3c1d0475-844e-4f66-943a-c077c40c2485/1713306949772.png")
    private const val teamLogo = "https://assets.prod.sportsbook.example/logos/dbeac52b-bc6d-4dd9-8584-f25c97f4b3b9/1713300589291.png"

    /**
     * Builds one centered numeric cell for a box-score row: the top line is always present, and
     * the bottom line only when bottomText is non-null. bottomText has a default but width, after
     * it, does not, so callers must pass width by name, as createTableRow does with topText, width
     * = 48.0 and leadingImage = null. leadingImage is passed straight through, so a null gives a
     * cell without an image.
     */
    private fun createCell(
        topText: String,
        bottomText: String? = null,
        width: Double,
        leadingImage: PlayerHeadshot?,
    ): TableCell {
        // The top line is built from topText on every call, in P4 with #FFFFFF, so unlike
        // bottomText it never comes out null. createTableRow fills it with a
        // generateRandomDouble() value such as "42.4".
        val top = TextGroupRowViewData(topText.asTextGroupViewData(textColor = "#FFFFFF", typography = Typography.P4).asList())
        // When bottomText is null the safe-call chain stops at the first ?. and the whole
        // expression is null, so TableCell receives bottomText = null. Otherwise the text is
        // styled P4 in #8CFFFFFF and wrapped in a TextGroupRowViewData the same way as the top
        // line. The only caller in this object never passes bottomText, so the cells built here
        // have no second line.
        val bottom = bottomText?.asTextGroupViewData(textColor = "#8CFFFFFF", typography = Typography.P4)?.asList()?.let { TextGroupRowViewData(it) }

        // Each cell gets its own uuid() value and a ContentAlignment.CENTER layout at the given
        // width. The alignment is fixed here, so numeric cells share the centered alignment of the
        // 48-wide column titles in the boxscore header row.
        return TableCell(
            id = uuid(),
            leadingImage = leadingImage,
            topText = top,
            bottomText = bottom,
            layout = TableCellLayout(width = width, alignment = ContentAlignment.CENTER)
        )
    }

    /**
     * Holds one comparison card whose nine rows are generated when the object is first touched,
     * using Random calls made in argument order. Reading headToHead again returns the same
     * instance with the same numbers for the rest of the process.
     */
    object HeadToHeadMocks {

        /**
         * The card carries a title row, a header naming the two sides, and nine rows: six bar rows
         * from createHeadToHeadWithBar, then three text-only rows from createHeadToHeadNoBar. Each
         * row takes two separate Random.nextInt(0, 50) values, so each side is a whole number from
         * 0 to 49; Points might read 7 on the left and 31 on the right. The last three rows get a
         * percent sign added inside createHeadToHeadNoBar, so 31 there becomes "31%".
         */
        val headToHead = HeadToHeadCard(
            "headToHead",
            null,
            title = TextGroupRowViewData(
                "Seasonal Breakdown".asTextGroupViewData(
                    textColor = "#FFFFFF", typography = Typography.P2_Strong
                ).asList()
            ),
            shouldAnimate = true,
            headerRow = HeadToHeadHeader(
                uuid(),
                textGroupViewDataBuilder {
                    // The left team is built with the DSL builders and sets endIcon, while the
                    // right team uses asTextGroupViewData and sets startIcon. The two logos are
                    // therefore attached at opposite ends of their labels. The logo URLs match the
                    // ones given to the same abbreviations in MatchupPredictorMocks, so editing a
                    // team's logo means changing both places.
                    text = textItemViewDataBuilder {
                        // The left label sets only its text and typography. No textColor is
                        // assigned, whereas the card title and the row labels set #FFFFFF
                        // explicitly.
                        text = "CAR"
                        typography = Typography.P3
                    }
                    // Both header logos are remote icons sized with IconDimensions(32.0), the same
                    // dimensions the matchup predictor gives its team logos.
                    endIcon = IconViewData.Remote(
                        iconUrl = "https://assets.prod.sportsbook.example/logos/a0013e22-9961-47e3-9f4f-e97f65de50c2/1692200184517.svg",
                        dimensions = IconDimensions(32.0)
                    )
                },
                "KC".asTextGroupViewData(
                    startIcon = IconViewData.Remote(
                        iconUrl = "https://assets.prod.sportsbook.example/logos/6b72e985-6633-4a9b-b221-e2626a7a1aac/1692202902122.svg",
                        dimensions = IconDimensions(32.0)
                    ),
                    typography = Typography.P3
                )
            ),
            rows = listOf(
                createHeadToHeadWithBar(Random.nextInt(0, 50).toString(), "Points", Random.nextInt(0, 50).toString()),
                createHeadToHeadWithBar(Random.nextInt(0, 50).toString(), "Rebounds", Random.nextInt(0, 50).toString()),
                createHeadToHeadWithBar(Random.nextInt(0, 50).toString(), "Assists", Random.nextInt(0, 50).toString()),
                createHeadToHeadWithBar(Random.nextInt(0, 50).toString(), "Steals", Random.nextInt(0, 50).toString()),
                createHeadToHeadWithBar(Random.nextInt(0, 50).toString(), "Blocked Shots", Random.nextInt(0, 50).toString()),
                createHeadToHeadWithBar(Random.nextInt(0, 50).toString(), "Turnovers", Random.nextInt(0, 50).toString()),
                createHeadToHeadNoBar(Random.nextInt(0, 50).toString(), "Field\nGoal %", Random.nextInt(0, 50).toString()),
                createHeadToHeadNoBar(Random.nextInt(0, 50).toString(), "Three\nPoint %", Random.nextInt(0, 50).toString()),
                createHeadToHeadNoBar(Random.nextInt(0, 50).toString(), "Free\nThrow %", Random.nextInt(0, 50).toString()),
            )
        )

    }

    /**
     * Holds a two-team probability card. It makes no Random or uuid() calls, so unlike the other
     * holders in this file its content is the same on every run.
     */
    object MatchupPredictorMocks {
        /**
         * Teams are listed KC first, then CAR, the reverse of the head-to-head header, which puts
         * CAR on the left. Each item carries a fractional percentage, a hand-written
         * percentageDisplay string and its own color hex string. The logo URL for each
         * abbreviation is the same as in the head-to-head header.
         */
        val matchupPredictor = MatchupPredictorCard(
            "matchupPredictor",
            null,
            title = textGroupRowViewDataBuilder {
                // The title goes through three nested builders and ends in a single text item with
                // P2_Strong. No textColor is set at any level, whereas the head-to-head title
                // passes #FFFFFF.
                group {
                    textGroupViewDataBuilder {
                        text = textItemViewDataBuilder {
                            text = "Matchup Probability"
                            typography = Typography.P2_Strong
                        }
                    }
                }
            },
            teams = listOf(
                MatchupPredictorTeamItem(
                    id = "",
                    logo = IconViewData.Remote(
                        iconUrl = "https://assets.prod.sportsbook.example/logos/6b72e985-6633-4a9b-b221-e2626a7a1aac/1692202902122.svg",
                        dimensions = IconDimensions(32.0)
                    ),
                    name = textItemViewDataBuilder {
                        // Team names use P2 with #FFFFFF, the same style each item's
                        // percentageDisplay uses.
                        text = "KC"
                        typography = Typography.P2
                        textColor = "#FFFFFF"
                    },
                    percentage = 0.818f,
                    color = "#E31837",
                    percentageDisplay = textItemViewDataBuilder {
                        // This label is typed by hand rather than derived from percentage
                        // 0.818f. If one changes, the other must be changed to match: 0.818 shows
                        // as "81.8%".
                        text = "81.8%"
                        // percentageDisplay repeats the P2 and #FFFFFF of the name, so both text
                        // items of a team share one style.
                        typography = Typography.P2
                        textColor = "#FFFFFF"
                    }
                ),
                MatchupPredictorTeamItem(
                    id = "",
                    logo = IconViewData.Remote(
                        iconUrl = "https://assets.prod.sportsbook.example/logos/a0013e22-9961-47e3-9f4f-e97f65de50c2/1692200184517.svg",
                        dimensions = IconDimensions(32.0)
                    ),
                    name = textItemViewDataBuilder {
                        // The second item lists percentageDisplay before percentage and color.
                        // These are named arguments, so that order has no effect on the value
                        // built.
                        text = "CAR"
                        typography = Typography.P2
                        textColor = "#FFFFFF"
                    },
                    percentageDisplay = textItemViewDataBuilder {
                        // 0.182f here pairs with 0.818f on the other team, and the two add up to
                        // 1.0. This text must be kept in step with percentage by hand.
                        text = "18.2%"
                        typography = Typography.P2
                        textColor = "#FFFFFF"
                    },
                    percentage = 0.182f,
                    color = "#0085CA"
                )
            )
        )

    }

    /**
     * Holds four table groups built together in one init block the first time any of them is read.
     * Reading eventDetails alone still runs every random draw and uuid() call for boxscore,
     * lastFive and playByPlay as well.
     */
    object TableCardMocks {

        /**
         * These four vals have no initializers, so each must be assigned exactly once in the init
         * block below. The block assigns them in the order eventDetails, boxscore, lastFive,
         * playByPlay, which differs from this declaration order; that is allowed because none of
         * the four reads another.
         */
        val eventDetails: TableCardGroup
        /**
         * Holds the PHI/DAL tab group with one table: a column-title row followed by five game
         * rows.
         */
        val lastFive: TableCardGroup
        /**
         * Holds the LAL/BOS tab group with the ten-row box score and its footer. Every numeric
         * cell in it comes from generateRandomDouble.
         */
        val boxscore: TableCardGroup
        /**
         * Holds one table marked isLazy = true, with a heading row plus five event rows. No
         * tableOptions argument is passed, so it has no tabs.
         */
        val playByPlay: TableCardGroup

        /**
         * Everything below runs as a single step of object initialization, in source order, so
         * uuid() and Random are called in the order the four groups appear here.
         */
        init {
            // A single table of four two-column rows. Each row pairs a label in #BFFFFFFF with a
            // value in #FFFFFF, both P3. Each cell passes 0.5 as the first argument to
            // TableCellLayout, so the two values in a row add to 1.0, and no alignment is given.
            // Both the group and the table use TableSeparator.Spacer(8.0), and scrollable,
            // showDividers and isLazy are all false.
            eventDetails = TableCardGroup(
                cardId = uuid(),
                separator = TableSeparator.Spacer(8.0),
                tables = listOf(
                    TableCard(
                        "eventDetails",
                        null,
                        separator = TableSeparator.Spacer(8.0),
                        title = TextGroupRowViewData(
                            "Event Details".asTextGroupViewData(
                                typography = Typography.P1_Strong, textColor = "#FFFFFF"
                            ).asList()
                        ),
                        tableRows = listOf(
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "Status".asTextGroupViewData(
                                                textColor = "#BFFFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "On Time".asTextGroupViewData(
                                                textColor = "#FFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5),
                                    )
                                )
                            ),
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "Broadcast".asTextGroupViewData(
                                                textColor = "#BFFFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "ESPN".asTextGroupViewData(
                                                textColor = "#FFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5),
                                    )
                                )
                            ),
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "Location".asTextGroupViewData(
                                                textColor = "#BFFFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "Boston, MA".asTextGroupViewData(
                                                textColor = "#FFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5),
                                    )
                                )
                            ),
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "Venue".asTextGroupViewData(
                                                textColor = "#BFFFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            "TD Garden Arena".asTextGroupViewData(
                                                textColor = "#FFFFFF", typography = Typography.P3
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5),
                                    )
                                )
                            ),
                        ),
                        scrollable = false,
                        showDividers = false,
                        isLazy = false
                    )
                )
            )

            // Box-score group with two segment tabs. LAL is selected and styled #FFFFFF, BOS is
            // not and uses #8CFFFFFF, and both carry ScreenInputAction.NoAction. tables holds one
            // TableCard whichever tab is selected. Column widths add to 140 + 8 × 48 = 524 in the
            // header, player rows and footer alike, and this is the only table here with
            // scrollable = true. The group separator is Spacer(40.0), and the table's is
            // Divider(8.0).
            boxscore = TableCardGroup(
                cardId = uuid(),
                separator = TableSeparator.Spacer(40.0),
                tableOptions = SegmentedTabContainer(
                    segmentTabs = listOf(
                        SegmentTab(
                            id = "LAL",
                            text = TextGroupRowViewData(
                                "LAL".asTextGroupViewData(
                                    typography = Typography.P2_SemiBold, textColor = "#FFFFFF"
                                ).asList()
                            ),
                            isSelected = true,
                            action = ScreenInputAction.NoAction,
                        ),
                        SegmentTab(
                            id = "BOS",
                            text = TextGroupRowViewData(
                                "BOS".asTextGroupViewData(
                                    typography = Typography.P2_SemiBold, textColor = "#8CFFFFFF"
                                ).asList()
                            ),
                            isSelected = false,
                            action = ScreenInputAction.NoAction,
                        )
                    )
                ),
                tables = listOf(
                    TableCard(
                        "boxscore",
                        null,
                        separator = TableSeparator.Divider(8.0),
                        title = TextGroupRowViewData(
                            "Starters".asTextGroupViewData(
                                textColor = "#FFFFFF", typography = Typography.P1_Strong
                            ).asList()
                        ),
                        // the first row holds the column titles, the rest are player rows
                        tableRows = (0 until 10).map {
                            // The range yields ten indices: index 0 is the title row, and indices
                            // 1 through 9 each become a fresh createTableRow(9). The else branch
                            // therefore produces nine player rows, each with its own random values
                            // and ids.
                            when (it) {
                                // Index 0 is the column-title row: PLAYER at width 140 with no
                                // alignment given, then eight stat titles at width 48, centered,
                                // all in P3 with #8CFFFFFF. Its nine cells match the nine that
                                // createTableRow(9) returns and the nine in the footer. Adding or
                                // removing a stat column therefore means changing this row, the
                                // createTableRow argument and the footer's repeat count together.
                                0 -> TableRow(
                                    id = uuid(),
                                    cells = listOf(
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "PLAYER".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(width = 140.0)
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "C/ATT".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "YDS".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "AVG".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "TD".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "INT".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "SACKS".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "QBR".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = "RTG".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF",
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        )
                                    )
                                )

                                else -> createTableRow(9)
                            }
                        },
                        tableFooter = TableRow(
                            id = uuid(),
                            cells = buildList {
                                // The footer opens with a "Team" cell at width 140 in P3_Strong,
                                // with no textColor passed. buildList keeps insertion order, so
                                // this cell stays first, in the same position as PLAYER in the
                                // title row.
                                add(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "Team".asTextItemViewData(
                                                    typography = Typography.P3_Strong,
                                                ),
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(width = 140.0)
                                    )
                                )
                                // Eight value cells follow the "Team" cell, each calling
                                // generateRandomDouble() on its own. The footer therefore has the
                                // same layout as a createTableRow(9) row: one 140-wide cell, then
                                // eight 48-wide cells.
                                repeat(8) {
                                    // Each pass creates a new cell with its own uuid() and its own
                                    // generateRandomDouble() value. The footer numbers are not
                                    // computed from the player rows above: a column whose rows
                                    // read 12.3 and 45.6 may show 88.1 here.
                                    add(
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = generateRandomDouble().toString().asTextItemViewData(
                                                        typography = Typography.P3_Strong,
                                                    ),
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                width = 48.0,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        )
                                    )
                                }
                            }
                        ),
                        scrollable = true,
                        showDividers = true,
                        isLazy = false
                    )
                )
            )

            // Last-five group: the PHI tab is selected and DAL is not, both carry NoAction, and
            // there is one table whatever the selection. The table has a title row of two 0.5-wide
            // columns, then five game rows whose three cells take 0.11, 0.38 and 0.51, which add
            // to 1.00. Every game row follows one pattern: a plain P3 first cell, an opponent cell
            // with a dim "vs" and a bold abbreviation with a 16 by 16 remote icon, and a centered
            // result cell with a local win or loss icon before the score. The results run win,
            // loss, win, loss, loss.
            lastFive = TableCardGroup(
                cardId = uuid(),
                separator = TableSeparator.Spacer(8.0),
                tableOptions = SegmentedTabContainer(
                    segmentTabs = listOf(
                        SegmentTab(
                            id = "PHI",
                            text = TextGroupRowViewData(
                                "PHI".asTextGroupViewData(
                                    typography = Typography.P2_SemiBold, textColor = "#FFFFFF"
                                ).asList()
                            ),
                            isSelected = true,
                            action = ScreenInputAction.NoAction
                        ),
                        SegmentTab(
                            id = "DAL",
                            text = TextGroupRowViewData(
                                "DAL".asTextGroupViewData(
                                    typography = Typography.P2_SemiBold, textColor = "#8CFFFFFF"
                                ).asList()
                            ),
                            isSelected = false,
                            action = ScreenInputAction.NoAction
                        )
                    )
                ),
                tables = listOf(
                    TableCard(
                        uuid(),
                        null,
                        separator = TableSeparator.Divider(16.0),
                        title = TextGroupRowViewData(
                            "Last Five".asTextGroupViewData(
                                typography = Typography.P1_Strong, textColor = "#FFFFFF"
                            ).asList()
                        ),
                        tableRows = listOf(
                            // Section Headers
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "GAME".asTextItemViewData(
                                                    typography = Typography.P3,
                                                    textColor = "#8CFFFFFF"
                                                )
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.5)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "Result".asTextItemViewData(
                                                    typography = Typography.P3,
                                                    textColor = "#8CFFFFFF"
                                                )
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(
                                            0.5,
                                            alignment = ContentAlignment.CENTER
                                        )
                                    )
                                )
                            ),

                            // Event
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "10/6".asTextItemViewData(
                                                    typography = Typography.P3,
                                                ),
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.11)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    text = "vs".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF"
                                                    )
                                                ),
                                                TextGroupViewData(
                                                    text = "PIT".asTextItemViewData(
                                                        typography = Typography.P3_Strong,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                    startIcon = IconViewData.Remote(
                                                        iconUrl = "https://test-media.sportsbook.example/Buccaneers.png",
                                                        IconDimensions(16.0, 16.0)
                                                    )
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.38),
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    startIcon = IconViewData.Local(
                                                        CommonIcon.RESULT_WIN
                                                    ),
                                                    text = "20-17".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(
                                            0.51,
                                            alignment = ContentAlignment.CENTER
                                        )
                                    )
                                )
                            ),

                            // Event
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "9/6".asTextItemViewData(
                                                    typography = Typography.P3,
                                                ),
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.11)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    text = "vs".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF"
                                                    )
                                                ),
                                                TextGroupViewData(
                                                    text = "NY".asTextItemViewData(
                                                        typography = Typography.P3_Strong,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                    startIcon = IconViewData.Remote(
                                                        iconUrl = "https://test-media.sportsbook.example/Buccaneers.png",
                                                        IconDimensions(16.0, 16.0)
                                                    )
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.38),
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    startIcon = IconViewData.Local(
                                                        CommonIcon.RESULT_LOSS
                                                    ),
                                                    text = "20-15".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(
                                            0.51,
                                            alignment = ContentAlignment.CENTER
                                        )
                                    )
                                )
                            ),

                            // Event
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "9/22".asTextItemViewData(
                                                    typography = Typography.P3,
                                                ),
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.11)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    text = "vs".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF"
                                                    )
                                                ),
                                                TextGroupViewData(
                                                    text = "BAL".asTextItemViewData(
                                                        typography = Typography.P3_Strong,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                    startIcon = IconViewData.Remote(
                                                        iconUrl = "https://test-media.sportsbook.example/Buccaneers.png",
                                                        IconDimensions(16.0, 16.0)
                                                    )
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.38),
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    startIcon = IconViewData.Local(
                                                        CommonIcon.RESULT_WIN
                                                    ),
                                                    text = "28-25".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(
                                            0.51,
                                            alignment = ContentAlignment.CENTER
                                        )
                                    )
                                )
                            ),

                            // Event
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "9/8".asTextItemViewData(
                                                    typography = Typography.P3,
                                                ),
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.11)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    text = "vs".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF"
                                                    )
                                                ),
                                                TextGroupViewData(
                                                    text = "CLE".asTextItemViewData(
                                                        typography = Typography.P3_Strong,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                    startIcon = IconViewData.Remote(
                                                        iconUrl = "https://test-media.sportsbook.example/Buccaneers.png",
                                                        IconDimensions(16.0, 16.0)
                                                    )
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.38),
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    startIcon = IconViewData.Local(
                                                        CommonIcon.RESULT_LOSS
                                                    ),
                                                    text = "33-17".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(
                                            0.51,
                                            alignment = ContentAlignment.CENTER
                                        )
                                    )
                                )
                            ),

                            // Event
                            TableRow(
                                id = uuid(),
                                cells = listOf(
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            TextGroupViewData(
                                                text = "10/6".asTextItemViewData(
                                                    typography = Typography.P3,
                                                ),
                                            ).asList()
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.11)
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    text = "vs".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#8CFFFFFF"
                                                    )
                                                ),
                                                TextGroupViewData(
                                                    text = "PIT".asTextItemViewData(
                                                        typography = Typography.P3_Strong,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                    startIcon = IconViewData.Remote(
                                                        iconUrl = "https://test-media.sportsbook.example/Buccaneers.png",
                                                        IconDimensions(16.0, 16.0)
                                                    )
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(0.38),
                                    ),
                                    TableCell(
                                        id = uuid(),
                                        leadingImage = null,
                                        topText = TextGroupRowViewData(
                                            listOf(
                                                TextGroupViewData(
                                                    startIcon = IconViewData.Local(
                                                        CommonIcon.RESULT_LOSS
                                                    ),
                                                    text = "20-17".asTextItemViewData(
                                                        typography = Typography.P3,
                                                        textColor = "#FFFFFF"
                                                    ),
                                                )
                                            ),
                                        ),
                                        bottomText = null,
                                        layout = TableCellLayout(
                                            0.51,
                                            alignment = ContentAlignment.CENTER
                                        )
                                    )
                                )
                            ),
                        ),
                        scrollable = false,
                        showDividers = true,
                        isLazy = false
                    )
                )
            )

            // Play-by-play group: one table with no title argument, and both the group and the
            // table use Spacer(16.0). It is the only table here with isLazy = true, while
            // scrollable and showDividers are false. Its rows come from buildList: one heading row
            // followed by five event rows, six in total.
            playByPlay = TableCardGroup(
                cardId = uuid(),
                separator = TableSeparator.Spacer(16.0),
                tables = listOf(
                    TableCard(
                        cardId = uuid(),
                        separator = TableSeparator.Spacer(16.0),
                        tableRows = buildList {
                            // The heading row is added before the repeat loop, and buildList keeps
                            // insertion order, so it is always row 0. Its cells take 0.8
                            // left-aligned, then 0.1 and 0.1 centered, adding to 1.0. The two "00"
                            // cells in P1_Strong sit in the same two 0.1 columns that hold the LAL
                            // and BOS cells of the rows below.
                            add(
                                TableRow(
                                    id = uuid(),
                                    cells = listOf(
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            layout = TableCellLayout(
                                                0.8,
                                                alignment = ContentAlignment.LEFT
                                            ),
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = TextItemViewData(
                                                        text = "4th Quarter",
                                                        typography = Typography.P1_Strong,
                                                        textColor = "#FFFFFF"
                                                    )
                                                ).asList()
                                            ),
                                            bottomText = null,
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = TextItemViewData(
                                                        text = "00",
                                                        typography = Typography.P1_Strong,
                                                        textColor = "#FFFFFF"
                                                    )
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                0.1,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        ),
                                        TableCell(
                                            id = uuid(),
                                            leadingImage = null,
                                            topText = TextGroupRowViewData(
                                                TextGroupViewData(
                                                    text = TextItemViewData(
                                                        text = "00",
                                                        typography = Typography.P1_Strong,
                                                        textColor = "#FFFFFF"
                                                    )
                                                ).asList()
                                            ),
                                            bottomText = null,
                                            layout = TableCellLayout(
                                                0.1,
                                                alignment = ContentAlignment.CENTER
                                            )
                                        )
                                    )
                                )
                            )
                            // repeat(5) appends five rows with identical text and images; only the
                            // uuid() values for each row and its three cells differ. Because of
                            // the heading row, a count of n here gives the table n + 1 rows.
                            repeat(5) {
                                // Each event row follows the heading's widths. First comes a 0.8
                                // left-aligned cell with a small PlayerHeadshot, a P3_Strong
                                // description and a P4 line in #BFFFFFFF. Then come two 0.1
                                // centered cells, each showing "0" over a team abbreviation, LAL
                                // then BOS. The headshot uses the same size, URL constant and
                                // color string as the first cell of createTableRow.
                                add(
                                    TableRow(
                                        id = uuid(),
                                        cells = listOf(
                                            TableCell(
                                                id = uuid(),
                                                layout = TableCellLayout(
                                                    0.8,
                                                    alignment = ContentAlignment.LEFT
                                                ),
                                                leadingImage = PlayerHeadshot(
                                                    HeadshotSize.SMALL,
                                                    playerHeadshot,
                                                    "#E5BD35"
                                                ),
                                                topText = TextGroupRowViewData(
                                                    TextGroupViewData(
                                                        text = TextItemViewData(
                                                            text = "Player Description",
                                                            typography = Typography.P3_Strong,
                                                            textColor = "#FFFFFF"
                                                        )
                                                    ).asList()
                                                ),
                                                bottomText = TextGroupRowViewData(
                                                    TextGroupViewData(
                                                        text = TextItemViewData(
                                                            text = "00:00 | 4th Quarter",
                                                            typography = Typography.P4,
                                                            textColor = "#BFFFFFFF"
                                                        )
                                                    ).asList()
                                                ),
                                            ),
                                            TableCell(
                                                id = uuid(),
                                                leadingImage = null,
                                                topText = TextGroupRowViewData(
                                                    TextGroupViewData(
                                                        text = TextItemViewData(
                                                            text = "0",
                                                            typography = Typography.P3_Strong,
                                                            textColor = "#FFFFFF"
                                                        )
                                                    ).asList()
                                                ),
                                                bottomText = TextGroupRowViewData(
                                                    TextGroupViewData(
                                                        text = TextItemViewData(
                                                            text = "LAL",
                                                            typography = Typography.P4,
                                                            textColor = "#BFFFFFFF"
                                                        )
                                                    ).asList()
                                                ),
                                                layout = TableCellLayout(
                                                    0.1,
                                                    alignment = ContentAlignment.CENTER
                                                )
                                            ),
                                            TableCell(
                                                id = uuid(),
                                                leadingImage = null,
                                                topText = TextGroupRowViewData(
                                                    TextGroupViewData(
                                                        text = TextItemViewData(
                                                            text = "0",
                                                            typography = Typography.P3_Strong,
                                                            textColor = "#FFFFFF"
                                                        )
                                                    ).asList()
                                                ),
                                                bottomText = TextGroupRowViewData(
                                                    TextGroupViewData(
                                                        text = TextItemViewData(
                                                            text = "BOS",
                                                            typography = Typography.P4,
                                                            textColor = "#BFFFFFFF"
                                                        )
                                                    ).asList()
                                                ),
                                                layout = TableCellLayout(
                                                    0.1,
                                                    alignment = ContentAlignment.CENTER
                                                )
                                            )
                                        )
                                    )
                                )
                            }
                        },
                        scrollable = false,
                        showDividers = false,
                        isLazy = true
                    )
                )
            )

        }
    }

    /**
     * Builds a text-only comparison row. left and right get a percent sign through string
     * templates, so "31" becomes "31%", and the center label is P4 in #8CFFFFFF. Each side also
     * shows the fixed text "46/97" in P3. The two lists are mirror images: the ratio comes first
     * on the left and last on the right. Nothing is checked, so a value above 100 would print as
     * given, for example "140%".
     */
    private fun createHeadToHeadNoBar(
        left: String,
        middle: String,
        right: String,
    ) = HeadToHeadRow.TextRow(
        id = uuid(),
        center = middle.asTextGroupViewData(textColor = "#8CFFFFFF", typography = Typography.P4),
        leftEntity = TextGroupRowViewData(
            listOf(
                "46/97".asTextGroupViewData(textColor = "#8CFFFFFF", typography = Typography.P3),
                "$left%".asTextGroupViewData(textColor = "#FFFFFF", typography = Typography.P2_Strong),
            )
        ),
        rightEntity = TextGroupRowViewData(
            listOf(
                "$right%".asTextGroupViewData(textColor = "#FFFFFF", typography = Typography.P2_Strong),
                "46/97".asTextGroupViewData(textColor = "#8CFFFFFF", typography = Typography.P3),
            )
        ),
    )

    /**
     * Builds a comparison row with one bar per side. The center label is P4 in #BFFFFFFF, and each
     * side's label is the given string in P2_Strong with #FFFFFF. Each bar's percentage is its own
     * Random.nextDouble(0.0, 1.0) draw converted to Float, unrelated to the label or the other
     * bar, so a row labelled 7 against 31 can give the left side the larger fraction. A draw just
     * below 1.0 can round to 1.0f in the conversion. The left bar is #FDB927, the right #008348,
     * both on #313131.
     */
    private fun createHeadToHeadWithBar(
        left: String,
        middle: String,
        right: String,
    ) = HeadToHeadRow.BarRow(
        id = uuid(),
        center = middle.asTextGroupViewData(
            textColor = "#BFFFFFFF",
            typography = Typography.P4
        ),
        leftBar = HeadToHeadBar(
            id = uuid(),
            color = "#FDB927",
            backgroundColor = "#313131",
            percentage = Random.nextDouble(0.0, 1.0).toFloat(),
            label = left.asTextGroupViewData(
                textColor = "#FFFFFF",
                typography = Typography.P2_Strong
            )
        ),
        rightBar = HeadToHeadBar(
            id = uuid(),
            color = "#008348",
            backgroundColor = "#313131",
            percentage = Random.nextDouble(0.0, 1.0).toFloat(),
            label = right.asTextGroupViewData(
                textColor = "#FFFFFF",
                typography = Typography.P2_Strong
            )
        ),
    )

    /**
     * Wraps headerText as a single P3 group in #8CFFFFFF, the style the boxscore and last-five
     * title cells set by hand. It returns a TextGroupRowViewData ready to use as a TableCell's
     * topText, not a whole cell.
     */
    fun createTableHeader(headerText: String) = TextGroupRowViewData(
        headerText.asTextGroupViewData(
            typography = Typography.P3,
            textColor = "#8CFFFFFF"
        ).asList()
    )

    /**
     * Builds one box-score player row with numCells cells. Index 0 is the player cell, and every
     * later index is a createCell with a fresh random value at width 48. With numCells = 9, as
     * boxscore uses, that gives one 140-wide cell and eight 48-wide ones. The range 0..<numCells
     * is empty when numCells is 0 or negative, giving a row with no cells, and numCells = 1 gives
     * only the player cell.
     */
    fun createTableRow(numCells: Int) = TableRow(
        id = uuid(),
        cells = (0..<numCells).map {
            // The player cell is chosen by index 0, so it always opens the row, in step with the
            // PLAYER title cell and the footer's Team cell, which are also first.
            when (it) {
                // The player cell carries a small PlayerHeadshot built from the playerHeadshot URL
                // constant, a P3 name line and a P4 team line in #BFFFFFFF. Its width of 140
                // matches the PLAYER and Team cells, and no alignment is passed, unlike the
                // centered layout createCell uses.
                0 -> TableCell(
                    id = uuid(),
                    leadingImage = PlayerHeadshot(
                        HeadshotSize.SMALL,
                        playerHeadshot,
                        "#E5BD35"
                    ),
                    topText = TextGroupRowViewData(
                        TextGroupViewData(
                            text = "F. Lastname".asTextItemViewData(
                                typography = Typography.P3,
                            )
                        ).asList()
                    ),
                    bottomText = TextGroupRowViewData(
                        TextGroupViewData(
                            text = "LAL | PG | #30".asTextItemViewData(
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF"
                            )
                        ).asList()
                    ),
                    layout = TableCellLayout(width = 140.0)
                )

                else -> createCell(
                    topText = generateRandomDouble().toString(),
                    width = 48.0,
                    leadingImage = null
                )
            }
        }
    )
}
