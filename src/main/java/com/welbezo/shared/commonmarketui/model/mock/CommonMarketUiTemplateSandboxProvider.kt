/*
 * Builds the sandbox catalogue for the common market UI components. provide runs one lambda that
 * calls a private extension for each family of components on a SandboxGroupBuilder. Each extension
 * opens named subgroups and appends SandboxItems, and every item pairs a view value with a display
 * name and an itemType string. The builder receives two empty lists that provide owns, and provide
 * reads them only after the lambda returns, to choose between subgroup content and scenario
 * content. Most values are prebuilt mocks; a few are assembled or copied here to show variants.
 */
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
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

/**
 * Has no fields, so each call to provide starts from new, empty lists and returns a new group.
 */
class CommonMarketUiTemplateSandboxProvider {
    /**
     * Returns a group whose name is fixed to "Common Market UI" and whose content depends only on
     * what the builder collected from the calls in the lambda below.
     */
    fun provide(): SandboxGroup {
        // Declared as a function type with SandboxGroupBuilder as receiver, so addSubgroup and the
        // private extensions resolve against the builder, and nothing inside runs until the lambda
        // is invoked. The calls run in the order written, starting with the bet legs even though
        // addBetLegViewData is declared later in the class.
        val delegate: SandboxGroupBuilder.() -> Unit = {
            addBetLegViewData()
            addBetBoxes()
            addTableBetDisplays()
            addCarouselItems()
            addFeaturedMarketPreviews()
            featuredItemHeaders()
            addTableGroupDisplays()
            addSubgroup("Slider") {
                // Slider and Move The Line each get a one-item subgroup written inline rather than
                // a helper of their own; both use the display name "Default" because there is no
                // other variant to tell them apart from.
                items.add(
                    SandboxItem(
                        value = CommonMarketUiMocks.slider,
                        displayName = "Default",
                        itemType = SliderViewData::class.simpleName.orEmpty()
                    )
                )
            }
            addSubgroup("Move The Line") {
                // For a nested class, simpleName drops the outer name, so this tag reads
                // MoveTheLineDisplay and not MarketDisplay.MoveTheLineDisplay. orEmpty turns a
                // null simpleName, which Kotlin returns for anonymous or local classes, into an
                // empty string instead of a null.
                items.add(
                    SandboxItem(
                        value = CommonMarketUiMocks.moveTheLine,
                        displayName = "Default",
                        itemType = MarketDisplay.MoveTheLineDisplay::class.simpleName.orEmpty()
                    )
                )
            }
        }
        // Both lists are created here and nothing else in this file writes to them; provide keeps
        // the references so it can see what the builder added once the lambda has run.
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // Invoking the receiver lambda with the new builder as its argument runs every add call
        // above against these two lists. This must come before the content check below: reading
        // the lists earlier would find both empty and always fall to the scenario branch.
        delegate(SandboxGroupBuilder(subgroups, scenarios))
        // Subgroups take precedence; plain scenarios are used only when no subgroup was added
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupListContent(subgroups)
        } else {
            // Taken whenever subgroups is empty, even when scenarios is empty too, which yields a
            // scenario list with no items rather than a failure.
            ScenarioListContent(scenarios)
        }
        return SandboxGroup("Common Market UI", content)
    }

    /**
     * Puts seven bet box states under one subgroup, all tagged BetBoxItemViewData, so only the
     * display name and the mock separate them in the sandbox.
     */
    private fun SandboxGroupBuilder.addBetBoxes() {
        addSubgroup("Bet Boxes") {
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.enabledWithTopDisplayBetBox,
                    displayName = "Enabled With Top Display",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.enabledWithTopAndBottomBetBox,
                    displayName = "Enabled With Top & Bottom Display",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            // The selected state is shown only for a box with a top display; there is no selected
            // variant that also has a bottom display.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.enabledWithTopSelectedBetBox,
                    displayName = "Enabled With Top Selected",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            // Suspended and closed follow the enabled states, so the subgroup moves from usable
            // boxes to unavailable ones before the odds movement pair.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.suspendedBetBox,
                    displayName = "Suspended",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.closedBetBox,
                    displayName = "Closed",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            // Odds movement upward and downward come from two separate mocks rather than from one
            // mock copied with a changed price, so each direction's data lives in
            // CommonMarketUiMocks.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.oddsIncreaseBetBox,
                    displayName = "Odds Increase",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.oddsDecreaseBetBox,
                    displayName = "Odds Decrease",
                    itemType = BetBoxItemViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Fills two subgroups from BetLegViewDataMocks. Single legs are tagged BetLegItemViewData and
     * containers are tagged BetLegViewContainerData, and the two subgroups are created one after
     * the other, in that order.
     */
    private fun SandboxGroupBuilder.addBetLegViewData() {
        addSubgroup("Bet Leg Item Component") {
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardWonWithOdds,
                    displayName = "Standard Win With Odds",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardWonWithOddsAndDisclaimer,
                    displayName = "With Odds and Disclaimer",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            // Won, lost, delete and no-status legs each come from their own mock, so every status
            // can be checked next to the others without editing data.
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardLost,
                    displayName = "Standard Lost Leg",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardDelete,
                    displayName = "Standard Delete Leg",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardNone,
                    displayName = "Standard Leg with No Status",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            // The error and live variants come after the plain statuses and are also tagged
            // BetLegItemViewData, so they render with the same component as the legs above.
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardWithError,
                    displayName = "Standard With Error",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardLive,
                    displayName = "Standard With Live Event",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            // The last two single-leg items vary layout, showing two metadata entries and a
            // struck-through title with a second title, rather than a leg status.
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardWithTwoMetadata,
                    displayName = "Standard With Two Metadata",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.standardWithStrikeAndSecondaryTitle,
                    displayName = "Strike Through and Second Title",
                    itemType = BetLegItemViewData::class.simpleName.orEmpty()
                )
            )
        }

        // Containers form their own subgroup because their itemType differs from the single legs;
        // every item in this subgroup shares the BetLegViewContainerData tag.
        addSubgroup("Bet Leg Container") {
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.betlegContainerNoExpansionSuccess,
                    displayName = "Container All Success",
                    itemType = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.betlegContainerNoExpansionMixed,
                    displayName = "Container Mixed Status",
                    itemType = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.betlegContainerNoExpansionAllNone,
                    displayName = "Container All None",
                    itemType = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = BetLegViewDataMocks.betlegContainerWithExpansion,
                    displayName = "Container With Expansion",
                    itemType = BetLegViewContainerData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Adds six header variants tagged FeaturedItemHeaderViewData. Unlike the other helpers its
     * name has no add prefix, but provide calls it the same way inside the builder lambda.
     */
    private fun SandboxGroupBuilder.featuredItemHeaders() {
        addSubgroup("Featured Header View") {
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.iconHeaderWithIcons,
                    displayName = "With Icons",
                    itemType = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.iconHeaderWthNoIcons,
                    displayName = "Without Icons",
                    itemType = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            // The two live variants differ in whether the live marker comes before or after the
            // text, so both orders can be compared side by side.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.iconHeaderWithLiveThenText,
                    displayName = "With Live Then Text",
                    itemType = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.iconHeaderWithTextThenLive,
                    displayName = "With Text Then Live",
                    itemType = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            // The participant variants come in a pair, the same header without and with scores, so
            // the score layout can be checked against a baseline.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.featuredHeaderWithItemsNoScores,
                    displayName = "With Participants No Scores",
                    itemType = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.featuredHeaderWithItemWithScores,
                    displayName = "With Participants With Scores",
                    itemType = FeaturedItemHeaderViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Adds two subgroups in order: single carousel buttons tagged ButtonCarouselItemViewData, then
     * a whole carousel tagged ButtonCarouselViewData. Both types come from the shared commonui
     * components package rather than the market model.
     */
    private fun SandboxGroupBuilder.addCarouselItems() {
        addSubgroup("Button Carousel Item") {
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.blueButtonWithIcon,
                    displayName = "Blue Button With Icon",
                    itemType = ButtonCarouselItemViewData::class.simpleName.orEmpty()
                )
            )
            // Green and gray buttons have no icon in their display names, unlike the first item,
            // so the three cover icon and colour variation between them.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.greenButton,
                    displayName = "Green Button",
                    itemType = ButtonCarouselItemViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.grayButton,
                    displayName = "Gray Button",
                    itemType = ButtonCarouselItemViewData::class.simpleName.orEmpty()
                )
            )
        }

        // The carousel is the only item in its subgroup, so this subgroup holds a single "Standard
        // Carousel" entry.
        addSubgroup("Button Carousel") {
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.carousel,
                    displayName = "Standard Carousel",
                    itemType = ButtonCarouselViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * The first two items reuse prebuilt placements. The third is built inline, with one icon URL,
     * a title, a metadata row and the same sixBetTableDisplayViewData that addTableBetDisplays
     * shows on its own. Because that table value is the same mock property, any change to it
     * appears in both subgroups.
     */
    private fun SandboxGroupBuilder.addFeaturedMarketPreviews() {
        addSubgroup("Featured Market") {
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.featuredMarketPlacementSixBet,
                    displayName = "6 Box Selection",
                    itemType = FeaturedMarketPlacementViewData::class.simpleName.orEmpty()
                )
            )
            // The display name is the only place here that records the background image; the value
            // itself comes whole from the mock.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.featuredMarketPlacementSingleColumn,
                    displayName = "Single Column Selection (w bk image)",
                    itemType = FeaturedMarketPlacementViewData::class.simpleName.orEmpty()
                )
            )
            // The bare null fills the fourth parameter of FeaturedItemHeaderViewData by position.
            // Kotlin accepts a positional argument after named ones only while every earlier named
            // argument sits in its own slot, so reordering icons, title or metadataRows, or adding
            // a named argument ahead of the null, stops this call from compiling. The top row and
            // metadata each hold an identical TextItem whose id is the same string as its visible
            // text.
            items.add(
                SandboxItem(
                    value = FeaturedMarketPlacementViewData(
                        headerView = FeaturedItemHeaderViewData(
                            icons = listOf("https://mock-assets.example/Yankees.png"),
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
                            null,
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
                            CommonMarketUiMocks.sixBetTableDisplayViewData
                        )
                    ),
                    displayName = "6 Box Selection (no bk image)",
                    itemType = FeaturedMarketPlacementViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Two standalone table displays, both tagged TableBetDisplayViewData; the six-bet one is also
     * wrapped in a TableDisplay inside the inline featured market item.
     */
    private fun SandboxGroupBuilder.addTableBetDisplays() {
        addSubgroup("Table Bet Displays") {
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.sixBetTableDisplayViewData,
                    displayName = "6 Bet Standard",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // The single-column table is also standalone here, separate from
            // featuredMarketPlacementSingleColumn, which is its own placement mock.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.singleColumbTableDisplayViewData,
                    displayName = "Single Column",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
        }
    }

    /**
     * Collects eleven items of four display types under one subgroup, so the tag changes from item
     * to item: GridBetDisplayViewData, TableGroupDisplay, TableBetDisplayViewData and
     * TableGroupDisplayData. Values built here with copy or a constructor are made anew on each
     * provide call.
     */
    private fun SandboxGroupBuilder.addTableGroupDisplays() {
        addSubgroup("Table Group Displays") {
            // Golf and milestone use the grid display type, and both are horizontal layouts taken
            // whole from the mocks.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.golfHorizontal,
                    displayName = "Golf Horizontal",
                    itemType = MarketDisplay.GridBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.milestoneHorizontalGrid,
                    displayName = "Milestone Horizontal",
                    itemType = MarketDisplay.GridBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // listOf keeps the order written, so the display receives section one, then the draw,
            // then section two; the trailing comma is allowed in Kotlin and changes nothing.
            items.add(
                SandboxItem(
                    value = MarketDisplay.TableGroupDisplay(
                        groups = listOf(
                            CommonMarketUiMocks.tableGroupSectionOne,
                            CommonMarketUiMocks.tableGroupSectionDraw,
                            CommonMarketUiMocks.tableGroupSectionTwo,
                        )
                    ),
                    displayName = "3 Groups with View All",
                    itemType = MarketDisplay.TableGroupDisplay::class.simpleName.orEmpty()
                )
            )
            // Reuses tableGroupSectionTwo from the item above, so both items hold that same mock
            // and differ only in passing one group instead of three.
            items.add(
                SandboxItem(
                    value = MarketDisplay.TableGroupDisplay(
                        groups = listOf(
                            CommonMarketUiMocks.tableGroupSectionTwo,
                        )
                    ),
                    displayName = "Single Group Component",
                    itemType = MarketDisplay.TableGroupDisplay::class.simpleName.orEmpty()
                )
            )
            // Player props, the headshot variant and mainline are prebuilt table displays added
            // unchanged, even though they sit in the group subgroup.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.playerPropTable,
                    displayName = "Player Props",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // The headshot variant sits next to the plain player prop table, so the two differ
            // only in the mock chosen and the display name.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.playerPropWithHeadshotTable,
                    displayName = "Player Props with Headshot",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // Mainline is the last mock added without change; every item after it is a copy or a
            // new container built from mocks.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.mainlineSelectionRow,
                    displayName = "Mainline",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // copy builds a new value with viewAllText and description replaced and leaves the shared
            // mock as it was for any other user. The description is overridden with an empty string
            // rather than dropped.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.worldSeriesFutures.copy(
                        viewAllText = "See all",
                        description = ""
                    ),
                    displayName = "World Series Futures",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // Same override as the item above: a new viewAllText and an empty description on a copy,
            // with the shared mock unchanged.
            items.add(
                SandboxItem(
                    value = CommonMarketUiMocks.ALEastWinnersFutures.copy(
                        viewAllText = "See all",
                        description = ""
                    ),
                    displayName = "AL East Winners Futures",
                    itemType = TableBetDisplayViewData::class.simpleName.orEmpty()
                )
            )
            // Four rows against initialVisibleGroups = 5. The last two rows are copies of the first two mocks
            // with only title replaced, so apart from that field they render the same data as
            // the originals.
            items.add(
                SandboxItem(
                    value = TableGroupDisplayData(
                        groups = listOf<TableGroupDisplayViewData>(
                            CommonMarketUiMocks.derrickHenryYardsToGet,
                            CommonMarketUiMocks.najeeHarrisYardsToGet,
                            CommonMarketUiMocks.derrickHenryYardsToGet.copy(
                                title = TextItemViewData(
                                    text = "Casey Example",
                                    typography = Typography.P2_SemiBold,
                                    textColor = "#FFFFFF"
                                )
                            ),
                            CommonMarketUiMocks.najeeHarrisYardsToGet.copy(
                                title = TextItemViewData(
                                    text = "Riley Example",
                                    typography = Typography.P2_SemiBold,
                                    textColor = "#FFFFFF"
                                )
                            )
                        ),
                        expandAllText = "See Less",
                        initialVisibleGroups = 5,
                    ),
                    displayName = "Rushing Yards To Get Expanded",
                    itemType = TableGroupDisplayData::class.simpleName.orEmpty()
                )
            )
            // Two rows against initialVisibleGroups = 1, so the row count is over the cap by one, unlike the
            // four-of-five case above, while the toggle label is the same.
            items.add(
                SandboxItem(
                    value = TableGroupDisplayData(
                        groups = listOf(
                            CommonMarketUiMocks.diontaeJohnsonReceivingYardsAlt,
                            CommonMarketUiMocks.deAndreHopkinsReceivingYardsAlt
                        ),
                        expandAllText = "See Less",
                        initialVisibleGroups = 1,
                    ),
                    displayName = "Receiving Yards - Alternatives",
                    itemType = TableGroupDisplayData::class.simpleName.orEmpty()
                )
            )
        }
    }
}
