package com.welbezo.shared.commonmarketui.model.mock

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderMetadataItem
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderMetadataRow
import com.welbezo.shared.commonmarketui.model.FeaturedItemHeaderViewData
import com.welbezo.shared.commonmarketui.model.FeaturedMarketPlacementViewData
import com.welbezo.shared.commonmarketui.model.FeaturedMarketSelectionDisplay
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayData
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayViewData
import com.welbezo.shared.commonui.components.ButtonCarouselItemViewData
import com.welbezo.shared.commonui.components.ButtonCarouselViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupContent
import com.welbezo.templates.domain.models.SubgroupListContent

/**
 * Each SandboxItem gets as its mockKey the simple name of a view-data class. KClass.simpleName is
 * nullable, hence orEmpty(), which turns a missing name into an empty key. Many items share one
 * key and differ only in data and label, so the key alone never picks out a single variant.
 */
class CommonMarketUiTemplateSandboxProvider {
    /**
     * A new group and new lists are built on every call. Nothing is cached between calls.
     */
    fun provide(): SandboxGroup {
        // The calls run top to bottom, so reordering them changes the order in which subgroups are
        // added to the builder. Slider and Move The Line are added inline with a single "Default"
        // item each, so they follow every helper-built subgroup.
        val delegate: SandboxGroupBuilder.() -> Unit = {
            addBetLegViewData()
            addBetBoxes()
            addTableBetDisplays()
            addCarouselItems()
            addFeaturedMarketPreviews()
            featuredItemHeaders()
            addTableGroupDisplays()
            addSubgroup("Slider") {
                items.add(
                    SandboxItem(
                        data = CommonMarketUiMocks.slider,
                        label = "Default",
                        mockKey = SliderViewData::class.simpleName.orEmpty()
                    )
                )
            }
            addSubgroup("Move The Line") {
                items.add(
                    SandboxItem(
                        data = CommonMarketUiMocks.moveTheLine,
                        label = "Default",
                        mockKey = MarketDisplay.MoveTheLineDisplay::class.simpleName.orEmpty()
                    )
                )
            }
        }
        // Both lists start empty and are filled only while the delegate runs.
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The lambda runs with this builder as its receiver, and subgroups and scenarios are
        // inspected only after it returns. The choice below therefore reflects whatever the lambda
        // put into them through the builder, not any state from before the call.
        delegate(SandboxGroupBuilder(subgroups, scenarios))
        // Subgroups take precedence; plain scenarios are used only when no subgroup was added
        val content: SubgroupContent = if (subgroups.isNotEmpty()) {
            SubgroupListContent(subgroups)
        } else {
            ScenarioListContent(scenarios)
        }
        // The group title is fixed. Only the content varies, depending on the branch above.
        return SandboxGroup("Common Market UI", content)
    }

    /**
     * Seven variants share the BetBoxItemViewData key. Items are appended in this order, so the
     * list order is the order written here.
     */
    private fun SandboxGroupBuilder.addBetBoxes() {
        addSubgroup("Bet Boxes") {
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.enabledWithTopDisplayBetBox,
                    label = "Enabled With Top Display",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.enabledWithTopAndBottomBetBox,
                    label = "Enabled With Top & Bottom Display",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.enabledWithTopSelectedBetBox,
                    label = "Enabled With Top Selected",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.suspendedBetBox,
                    label = "Suspended",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.closedBetBox,
                    label = "Closed",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.oddsIncreaseBetBox,
                    label = "Odds Increase",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.oddsDecreaseBetBox,
                    label = "Odds Decrease",
                    mockKey = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Adds two subgroups, single bet legs first and then containers. The items in each share one
     * key, BetLegItemViewData for the first and BetLegViewContainerData for the second.
     */
    private fun SandboxGroupBuilder.addBetLegViewData() {
        addSubgroup("Bet Leg Item Component") {
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardWonWithOdds,
                    label = "Standard Win With Odds",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardWonWithOddsAndDisclaimer,
                    label = "With Odds and Disclaimer",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardLost,
                    label = "Standard Lost Leg",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardDelete,
                    label = "Standard Delete Leg",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardNone,
                    label = "Standard Leg with No Status",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardWithError,
                    label = "Standard With Error",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardLive,
                    label = "Standard With Live Event",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardWithTwoMetadata,
                    label = "Standard With Two Metadata",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.standardWithStrikeAndSecondaryTitle,
                    label = "Strike Through and Second Title",
                    mockKey = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
        }

        addSubgroup("Bet Leg Container") {
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.betlegContainerNoExpansionSuccess,
                    label = "Container All Success",
                    mockKey = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.betlegContainerNoExpansionMixed,
                    label = "Container Mixed Status",
                    mockKey = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.betlegContainerNoExpansionAllNone,
                    label = "Container All None",
                    mockKey = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = BetLegViewDataMocks.betlegContainerWithExpansion,
                    label = "Container With Expansion",
                    mockKey = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * All six header variants share the FeaturedItemHeaderViewData key and are told apart only by
     * label.
     */
    private fun SandboxGroupBuilder.featuredItemHeaders() {
        addSubgroup("Featured Header View") {
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.iconHeaderWithIcons,
                    label = "With Icons",
                    mockKey = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.iconHeaderWthNoIcons,
                    label = "Without Icons",
                    mockKey = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.iconHeaderWithLiveThenText,
                    label = "With Live Then Text",
                    mockKey = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.iconHeaderWithTextThenLive,
                    label = "With Text Then Live",
                    mockKey = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.featuredHeaderWithItemsNoScores,
                    label = "With Participants No Scores",
                    mockKey = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.featuredHeaderWithItemWithScores,
                    label = "With Participants With Scores",
                    mockKey = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * The single-button variants go in their own subgroup, added before the subgroup holding the
     * full carousel.
     */
    private fun SandboxGroupBuilder.addCarouselItems() {
        addSubgroup("Button Carousel Item") {
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.blueButtonWithIcon,
                    label = "Blue Button With Icon",
                    mockKey = ButtonCarouselItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.greenButton,
                    label = "Green Button",
                    mockKey = ButtonCarouselItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.grayButton,
                    label = "Gray Button",
                    mockKey = ButtonCarouselItemViewData::class.simpleName.orEmpty()
                )
            )
        }

        addSubgroup("Button Carousel") {
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.carousel,
                    label = "Standard Carousel",
                    mockKey = ButtonCarouselViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * The first two variants come straight from shared mocks. The third is built inline so it can
     * pair the shared sixBetTableDisplayViewData with a header that exists only here.
     */
    private fun SandboxGroupBuilder.addFeaturedMarketPreviews() {
        addSubgroup("Featured Market") {
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.featuredMarketPlacementSixBet,
                    label = "6 Box Selection",
                    mockKey = FeaturedMarketPlacementViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.featuredMarketPlacementSingleColumn,
                    label = "Single Column Selection (w bk image)",
                    mockKey = FeaturedMarketPlacementViewData::class.simpleName.orEmpty()
                )
            )
            // The bare null fills the fourth parameter of FeaturedItemHeaderViewData by position.
            // Kotlin accepts a positional argument after named ones only while every earlier named
            // argument sits in its own slot, so reordering backgroundURLs, title or top, or adding
            // a named argument ahead of the null, stops this call from compiling. The top row and
            // metadata each hold an identical TextItem whose id is the same string as its visible
            // text.
            items.add(
                SandboxItem(
                    data = FeaturedMarketPlacementViewData(
                        header = FeaturedItemHeaderViewData(
                            backgroundURLs = listOf("https://mock-assets.example/Yankees.png"),
                            title = "Yankees take on the Athletics",
                            top = listOf(
                                FeaturedHeaderMetadataRow(
                                    items = listOf(
                                        FeaturedHeaderMetadataItem.TextItem(
                                            id = "NYY at OAK · Sep 8, 6:30pm",
                                            text = TextItemViewData(
                                                text = "NYY at OAK · Sep 8, 6:30pm",
                                                color = "#BFFFFFFF"
                                            )
                                        )
                                    )
                                )
                            ),
                            null,
                            metadata = listOf(
                                FeaturedHeaderMetadataItem.TextItem(
                                    id = "NYY at OAK · Sep 8, 6:30pm",
                                    text = TextItemViewData(
                                        text = "NYY at OAK · Sep 8, 6:30pm",
                                        color = "#BFFFFFFF"
                                    )
                                )
                            )
                        ),
                        selection = FeaturedMarketSelectionDisplay.TableDisplay(
                            CommonMarketUiMocks.sixBetTableDisplayViewData
                        )
                    ),
                    label = "6 Box Selection (no bk image)",
                    mockKey = FeaturedMarketPlacementViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Both variants use the TableBetDisplayViewData key. The six-bet mock used here is the same
     * value that the inline featured market item reuses.
     */
    private fun SandboxGroupBuilder.addTableBetDisplays() {
        addSubgroup("Table Bet Displays") {
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.sixBetTableDisplayViewData,
                    label = "6 Bet Standard",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.singleColumbTableDisplayViewData,
                    label = "Single Column",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    private fun SandboxGroupBuilder.addTableGroupDisplays() {
        addSubgroup("Table Group Displays") {
            // The subgroup title and mockKey are independent. The first two items here use the
            // GridBetDisplayViewData key, later ones use TableGroupDisplay,
            // TableBetDisplayViewData and TableGroupDisplayData, so this one subgroup mixes four
            // keys.
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.golfHorizontal,
                    label = "Golf Horizontal",
                    mockKey = MarketDisplay.GridBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.milestoneHorizontalGrid,
                    label = "Milestone Horizontal",
                    mockKey = MarketDisplay.GridBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // The groups are passed in the order one, draw, two, and the list keeps that order.
            items.add(
                SandboxItem(
                    data = MarketDisplay.TableGroupDisplay(
                        groups = listOf(
                            CommonMarketUiMocks.tableGroupSectionOne,
                            CommonMarketUiMocks.tableGroupSectionDraw,
                            CommonMarketUiMocks.tableGroupSectionTwo,
                        )
                    ),
                    label = "3 Groups with View All",
                    mockKey = MarketDisplay.TableGroupDisplay::class.simpleName.orEmpty()
                )
            )
            // Reuses tableGroupSectionTwo from the three-group item above, so a change to that
            // mock shows up in both items.
            items.add(
                SandboxItem(
                    data = MarketDisplay.TableGroupDisplay(
                        groups = listOf(
                            CommonMarketUiMocks.tableGroupSectionTwo,
                        )
                    ),
                    label = "Single Group Component",
                    mockKey = MarketDisplay.TableGroupDisplay::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.playerPropTable,
                    label = "Player Props",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.playerPropWithHeadshotTable,
                    label = "Player Props with Headshot",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.mainlineSelectionRow,
                    label = "Mainline",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // copy builds a new value with toggleLabel and title replaced and leaves the shared
            // mock as it was for any other user. The title is overridden with an empty string
            // rather than dropped.
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.worldSeriesFutures.copy(
                        toggleLabel = "See all",
                        title = ""
                    ),
                    label = "World Series Futures",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // Same override as the item above: a new toggleLabel and an empty title on a copy,
            // with the shared mock unchanged.
            items.add(
                SandboxItem(
                    data = CommonMarketUiMocks.ALEastWinnersFutures.copy(
                        toggleLabel = "See all",
                        title = ""
                    ),
                    label = "AL East Winners Futures",
                    mockKey = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // Four rows against maxRows = 5. The last two rows are copies of the first two mocks
            // with only eventMeta replaced, so apart from that field they render the same data as
            // the originals.
            items.add(
                SandboxItem(
                    data = TableGroupDisplayData(
                        rows = listOf<TableGroupDisplayViewData>(
                            CommonMarketUiMocks.derrickHenryYardsToGet,
                            CommonMarketUiMocks.najeeHarrisYardsToGet,
                            CommonMarketUiMocks.derrickHenryYardsToGet.copy(
                                eventMeta = TextItemViewData(
                                    text = "Casey Example",
                                    style = Typography.P2_SemiBold,
                                    color = "#FFFFFF"
                                )
                            ),
                            CommonMarketUiMocks.najeeHarrisYardsToGet.copy(
                                eventMeta = TextItemViewData(
                                    text = "Riley Example",
                                    style = Typography.P2_SemiBold,
                                    color = "#FFFFFF"
                                )
                            )
                        ),
                        toggleLabel = "See Less",
                        maxRows = 5,
                    ),
                    label = "Rushing Yards To Get Expanded",
                    mockKey = TableGroupDisplayData::class.simpleName.orEmpty()
                )
            )
            // Two rows against maxRows = 1, so the row count is over the cap by one, unlike the
            // four-of-five case above, while the toggle label is the same.
            items.add(
                SandboxItem(
                    data = TableGroupDisplayData(
                        rows = listOf(
                            CommonMarketUiMocks.diontaeJohnsonReceivingYardsAlt,
                            CommonMarketUiMocks.deAndreHopkinsReceivingYardsAlt
                        ),
                        toggleLabel = "See Less",
                        maxRows = 1,
                    ),
                    label = "Receiving Yards - Alternatives",
                    mockKey = TableGroupDisplayData::class.simpleName.orEmpty()
                )
            )
        }
    }
}
