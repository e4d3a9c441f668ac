package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.SliderContext
import com.welbezo.shared.analytics.domain.constants.SliderView
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.BetBoxTopDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonmarketui.model.display.SliderBetBoxCreator
import com.welbezo.shared.commonmarketui.model.display.SliderDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.SliderItem
import com.welbezo.shared.commonmarketui.model.display.SliderLabel
import com.welbezo.shared.commonmarketui.model.display.SliderUIConfig
import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.usecase.BuildSubtitleViewDataUseCase
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.orZero
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

class DefaultMoveTheLineCreator(
private val betBoxItemCreator: BetBoxItemCreator,
private val sliderBetBoxCreator: SliderBetBoxCreator,
private val oddsActions: OddsActions,
private val topDisplayCreator: BetBoxTopDisplayCreator,
private val featureFlagsDomainActions: FeatureFlagsDomainActions,
private val buildSubtitleViewDataUseCase: BuildSubtitleViewDataUseCase
) : MoveTheLineCreator {

    companion object {
        /**
         * Decimal odds of an even-money bet. The slider starts at the line whose odds are closest to this value.
         */
        private const val EVEN_ODDS = 2.0

        /**
         * Regex for extracting selection line from selection name
         */
        private val SELECTION_LINE_PATTERN = Regex("\\d+")
    }

    /**
     * Matches the last number in the text, integer or decimal, because the lookahead rejects any
     * match that has another number after it. "Over 2.5 in Q4" gives "4" and "Over 25.5" gives
     * "25.5"; a name with no digits gives no match.
     */
    private val lineRegex = Regex(
        pattern = "(\\d+(\\.\\d+)?)(?!.*\\d+(\\.\\d+)?)"
    )

    override fun invoke(
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        headerId: String,
        buildListComponent: (Boolean) -> MarketDisplay
    ): MarketDisplay {
        val marketSliderDisplayConfig = featureFlagsDomainActions.featureFlags.marketSliderDisplayConfig
        // Exactly one market means one slider row per selection. Otherwise there is one row per
        // market.
        val sameSelections = markets.size == 1

        // Check if we should build a slider component
        if (!shouldBuildSlider(
                matchState = event.eventMatchState,
                numLines = if (sameSelections) {
                    // The count compared against the slider config is selections for a single
                    // market and markets otherwise.
                    selections.size
                } else {
                    markets.size
                },
                sliderConfig = marketSliderDisplayConfig
            )
        ) {
            // The slider display also embeds buildListComponent(true) as its list representation.
            return buildListComponent(false)
        }

        // Markets without a line sort as 0.0.
        val sortedMarkets = markets.sortedBy { it.line ?: 0.0 }


        // Build slider data
        val selectionButtonData = if (sameSelections) {
            // For multiple selections per single market
            buildSingleMarketMultipleSelections(sortedMarkets, selections, event, betAnalyticContext,)
        } else {
            // For multiple markets with selections
            buildMultipleMarketsSelections(sortedMarkets, selections, event, betAnalyticContext,)
        }

        // A mutable copy, because a disabled placeholder row may be inserted below.
        val btnData = ArrayList(selectionButtonData)

        val selectionSliderData = if (sameSelections) {
            // For multiple selections per single market
            buildSliderSingleMarketMultipleSelections(sortedMarkets, selections, event, betAnalyticContext)
        } else {
            // For multiple markets with selections
            buildSliderMultipleMarketsSelections(sortedMarkets, selections, event, betAnalyticContext)
        }

        // A mutable copy, so the placeholder slider row can go at the same index as in btnData.
        val sliderSelections = ArrayList(selectionSliderData)

        val targetIndex = getTargetIndex(sortedMarkets, selections)
        // Uses the same selections order as the slider items, so for a single market this index
        // refers to the original selections order, like targetIndex. With several markets the
        // result does not depend on selection order.
        val mainLineIndex = getTargetIndex(sortedMarkets, selections)
        
        val sliderItems = buildSliderItems(
            headerId = headerId,
            markets = sortedMarkets,
            selections = selections,
            mainlineIndex = targetIndex ?: -1,
            betAnalyticContext = betAnalyticContext,
            event = event,
        ).toMutableList()
        
        // Get selected index from args or calculate from mainline
        val selectedSliderItem = args.sliderItemSelected.invoke(headerId)
        
        // Restores the item the user last picked for this header. It first compares against each
        // market line as Double.toString ("2.5", "3.0"), then against the last number of each
        // selection name.
        val effectiveSelectedIndex = if (selectedSliderItem != null) {
            // Try to find the line value in markets to get the correct default selected index
            val marketIndex = sortedMarkets.indexOfFirst { it.line?.toString() == selectedSliderItem.itemValue }
            val foundIndex = if (marketIndex >= 0) {
                marketIndex
            } else {
                // If not found in markets, try to find in selections by matching itemValue
                selections.indexOfFirst { 
                    toItemValue(it) == selectedSliderItem.itemValue 
                }
            }
            if (foundIndex >= 0) {
                foundIndex
            } else {
                // Item doesn't exist in current sliderItems, insert it as a new row
                val itemValue = selectedSliderItem.itemValue
                // Placeholder width is the widest existing row, or 1 when there are no rows.
                val selectionCount = btnData.maxOfOrNull { 
                    it.selections.size
                } ?: 1
                
                // Clamped to sliderItems.size - 1, so the placeholder goes at most before the
                // current last item. The same index is used in btnData, sliderSelections and
                // sliderItems to keep the three lists parallel.
                val insertionIndex = minOf(selectedSliderItem.index, sliderItems.size - 1)
                
                // Build disabled placeholder selections using itemData for topText and bottomText
                val disabledSelections = (0 until selectionCount).map { i ->
                    BetBoxItemViewData.createDisabledPlaceholder(
                        topRowText = selectedSliderItem.topTextItems.getOrNull(i) ?: "",
                        bottomRowText = selectedSliderItem.bottomTextItems.getOrNull(i)
                    )
                }
                
                // Insert disabled row into btnData
                btnData.add(
                    insertionIndex,
                    TableDisplaySelectionRow(
                        "",
                        id = headerId + itemValue,
                        selections = disabledSelections
                    )
                )
                
                // Insert disabled slider row into sliderSelections
                val disabledSliderSelections = (0 until selectionCount).map { i ->
                    SliderBetBoxViewData.createDisabledPlaceholder(
                        topRowText = selectedSliderItem.topTextItems.getOrNull(i) ?: "",
                        bottomRowText = selectedSliderItem.bottomTextItems.getOrNull(i)
                    )
                }
                sliderSelections.add(
                    insertionIndex,
                    SliderDisplaySelectionRow(
                        id = headerId+itemValue,
                        selections = disabledSliderSelections
                    )
                )
                
                // Insert item at insertion index with itemValue
                sliderItems.add(
                    insertionIndex,
                    SliderItem(
                        id = headerId,
                        itemValue = itemValue,
                        dataIndex=insertionIndex,
                        endGestureAction = ScreenInputAction.SliderGestureEndAction(
                            id = headerId,
                            index = insertionIndex,
                            itemValue = itemValue,
                            topTextItems = selectedSliderItem.topTextItems,
                            bottomTextItems=selectedSliderItem.bottomTextItems,
                            analyticEvent = AnalyticEvents.Sliders.SliderGestureEnd.create(
                                page = betAnalyticContext.page.pageNameForAnalytics,
                                lineValue = null,
                                marketTypeName = "",
                                selectionIdsShown = emptyList(),
                                position = insertionIndex,
                                listSize = sliderItems.size + 1, // +1 because we're adding one
                                mainlinePosition = targetIndex ?: -1,
                                isUndisplayed = true
                            )
                        ),
                        endInputAction = ScreenInputAction.NoAction
                    )
                )
                
                // Update dataIndex for all items at or after the insertion index (excluding the new item)
                sliderItems.forEachIndexed { i, item ->
                    if (item.dataIndex >= insertionIndex && item.itemValue != itemValue) {
                        // Only replaces elements, so the list size stays fixed while it is being
                        // iterated.
                        sliderItems[i] = item.copy(dataIndex = item.dataIndex + 1)
                    }
                }
                
                // Return the insertion index as the selected index
                insertionIndex
            }
        } else {
            // No selected item, calculate from mainline: mainlineIndex is the selected index
            Math.max(mainLineIndex ?: 0, 0)
        }

        // Both labels come from sortedMarkets when there are several markets. For a single market,
        // they are read from the first and last selection names instead.
        val minValue = getMinLine(markets = sortedMarkets, selections = selections)
        val maxValue = getMaxLine(markets = sortedMarkets, selections = selections)

        val sliderLabels = SliderLabel(
            topText = textGroupViewDataBuilder {
                text(
                    textItemViewDataBuilder {
                        text("Min: $minValue")
                        textColor("#BFFFFFFF")
                        typography(Typography.P4_Strong)
                    },
                )
            },
            bottomText = if (sameSelections) {
                // With one market, its minimum-line market is that market, so this shows the odds
                // of its first selection. The max label below shows the last selection's odds.
                val minMarketId = sortedMarkets.minByOrNull { it.line ?: 0.0 }?.id
                selections.firstOrNull { it.marketId == minMarketId }?.let { matchingSelection ->
                    textGroupViewDataBuilder {
                        text(
                            textItemViewDataBuilder {
                                text(text = oddsActions.getOddsDisplay(matchingSelection))
                                textColor("#8CFFFFFF")
                                typography(Typography.P4)
                            },
                        )
                    }
                }
            } else {
                null
            },
        )
        val maxLabel = SliderLabel(
            topText = textGroupViewDataBuilder {
                text(
                    textItemViewDataBuilder {
                        text("Max: $maxValue")
                        textColor("#BFFFFFFF")
                        typography(Typography.P4_Strong)
                    },
                )
            },
            bottomText = if (sameSelections && selections.lastOrNull() != null) {
                val lastSelection = selections.last()

                textGroupViewDataBuilder {
                    text(
                        textItemViewDataBuilder {
                            text(text = oddsActions.getOddsDisplay(lastSelection))
                            textColor("#8CFFFFFF")
                            typography(Typography.P4)
                        },
                    )
                }
            } else {
                null
            },
        )

        val sliderViewData = SliderViewData(
            sliderUIConfig = SliderUIConfig(
                activeTrackColor = marketSliderDisplayConfig.defaultSliderUiConfig.activeTrackColor,
                inactiveTrackColor = marketSliderDisplayConfig.defaultSliderUiConfig.inactiveTrackColor,
                thumbColor = marketSliderDisplayConfig.defaultSliderUiConfig.thumbColor,
                mainLineLineColor = marketSliderDisplayConfig.defaultSliderUiConfig.mainLineLineColor,
            ),
            targetIndex = mainLineIndex,
            sliderItems = sliderItems,
            startLabel = sliderLabels,
            endLabel = maxLabel,
            maxIndex = sliderItems.size-1,
            initialIndex=effectiveSelectedIndex
        )

        // Subtitle stats are built only for a single market with a non-empty stats list.
        val subtitleData = if (sameSelections && args.stats != null && args.stats.isNotEmpty()) {
            val commonParticipantType = markets.firstOrNull()?.participantType?:ParticipantType.UNKNOWN
            // Keeps only stats that refer to a selection shown in this slider.
            val marketStatTrackerDatas = args.stats.filter {
                it.selectionId in selections.map { it.id }
            }
            // Uses the first market with any stat. That may be null when stats name no market
            // here.
            val marketForStat = markets.firstOrNull { market ->
                args.stats.any { it.marketId == market.id }
            }
            val matchedSelection = selections.firstOrNull { sel -> args.stats.any { it.selectionId == sel.id } }
            buildSubtitleViewDataUseCase.invoke(
                market = marketForStat,
                selectionData = matchedSelection,
                event = event,
                playerTeamAbbrev = event.participants.firstOrNull { it.participantType == commonParticipantType },
                marketDisplayUIArgs = MarketDisplayUIArgs(true, stats = marketStatTrackerDatas),
            )
        } else {
            null
        }


        val seeLessButton = TextGroupWithAction<ScreenInputAction>(
            textGroup = "See less".asTextGroupViewData(
                startIcon = IconViewData.Local(CommonIcon.CHEVRON_UP_SMALL),
                typography = Typography.P3_SemiBold,
                textColor = "#BFBFBF",
            ),
            action = ScreenInputAction.SliderExpansion(
                AnalyticEvents.ContentCards
                    .MarketExpansionToggled
                    .create(
                        page = betAnalyticContext.page.pageNameForAnalytics,
                        tabName = betAnalyticContext.tabName,
                        subTabName = betAnalyticContext.subTabName,
                        eventId = event.id,
                        marketGroupName = "${event.name} ${markets.firstOrNull()?.name}",
                        marketRowsVisible = btnData.size,
                        label = "See less",
                        isSlider = true,
                    )
            )
        )

        val seeAllButton = TextGroupWithAction<ScreenInputAction>(
            textGroup = "See all".asTextGroupViewData(
                startIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN_SMALL),
                typography = Typography.P3_SemiBold,
                textColor = "#BFBFBF",
            ),
            action = ScreenInputAction.SliderExpansion(
                AnalyticEvents.ContentCards
                    .MarketExpansionToggled
                    .create(
                        page = betAnalyticContext.page.pageNameForAnalytics,
                        tabName = betAnalyticContext.tabName,
                        subTabName = betAnalyticContext.subTabName,
                        eventId = event.id,
                        marketGroupName = "${event.name} ${markets.firstOrNull()?.name}",
                        marketRowsVisible = 1,
                        label = "See all",
                        isSlider = true,
                    )
            )
        )
        return MarketDisplay.MoveTheLineDisplay(
            id = args.idPrefix,
            title = subtitleData,
            rows = btnData,
            sliderRows = sliderSelections,
            slider = sliderViewData,
            listDisplay = buildListComponent(true),
            expandedFooter = seeLessButton,
            collapsedFooter = seeAllButton,
        )
    }

    /**
     * Builds the slider items. With a single market there is one item per selection, valued by the last
     * number in the selection name; otherwise there is one item per market, valued by the market line.
     */
    private fun buildSliderItems(
        headerId: String,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        mainlineIndex: Int = -1,
        betAnalyticContext: BetAnalyticContext,
        event: SportingEventData,
        ): List<SliderItem> {
        val noAction = ScreenInputAction.NoAction
        // Single market: one item per selection, valued by the last number in its name, or "" when
        // the name has none.
        if (markets.size == 1) {
            return selections.mapIndexed { index, selectionData ->
                val itemValue = lineRegex.find(selectionData.name)?.value ?: ""
                SliderItem(
                    id = selectionData.id,
                    itemValue = itemValue,
                    dataIndex = index,
                    endGestureAction = ScreenInputAction.SliderGestureEndAction(
                        id = headerId,
                        index = index,
                        itemValue = itemValue,
                        topTextItems = selectionData.name.asList(),
                        bottomTextItems = oddsActions.getOddsDisplay(selectionData).asList(),
                        analyticEvent = AnalyticEvents.Sliders.SliderGestureEnd.create(
                            page = betAnalyticContext.page.pageNameForAnalytics,
                            lineValue = selectionData.line,
                            marketId = selectionData.marketId,
                            marketTypeName = selectionData.name,
                            selectionIdsShown = listOf(selectionData.id),
                            position = index,
                            listSize = selections.size,
                            mainlinePosition = mainlineIndex,
                            mainlineValue = if (mainlineIndex != -1) selections[mainlineIndex].line.toString() else null,
                        )
                    ),
                    endInputAction = noAction
                )
            }
        }
        // Several markets: one item per market, valued by its line as Double.toString, with null
        // giving "0.0".
        val result = markets.mapIndexed { index, selectionData ->
            val itemValue = (selectionData.line ?: 0.0).toString()
            SliderItem(
                id = selectionData.id,
                itemValue = itemValue,
                dataIndex=index,
                endGestureAction = ScreenInputAction.SliderGestureEndAction(
                    id = headerId,
                    index = index,
                    itemValue = itemValue,
                    topTextItems = selections.filter { it.marketId==selectionData.id }.map {
                        getTopTextForMarket(selection=it, event = event)
                    },
                    bottomTextItems = selections.filter { it.marketId==selectionData.id }.map {oddsActions.getOddsDisplay(it)},
                    analyticEvent = AnalyticEvents.Sliders.SliderGestureEnd.create(
                        page = betAnalyticContext.page.pageNameForAnalytics,
                        lineValue = selectionData.line,
                        marketId = selectionData.id,
                        marketTypeName = "${event.name} ${selectionData.name} ${selectionData.line}",
                        selectionIdsShown =  selections.filter { it.marketId==selectionData.id }.map {it.id},
                        position = index,
                        listSize = markets.size,
                        mainlinePosition = mainlineIndex,
                        mainlineValue = if (mainlineIndex != -1) markets[mainlineIndex].line?.toString() ?: "0.0" else null,
                    )
                ),
                endInputAction = noAction
            )
        }
        return result

    }

    private fun getTopTextForMarket(selection: SelectionData, event: SportingEventData): String {
        // Empty when no participant shares the selection's participant type.
        val postLabel = event.participants.firstOrNull { it.participantType==selection.participantType }?.shortName
        val createdTopAndSubTopTexts = topDisplayCreator.invoke(selectionData=selection, participantName = postLabel?:"")
        // Falls back to the raw selection name when no top display can be built.
        return createdTopAndSubTopTexts ?:selection.name
    }

    private fun getSliderTopTexts(selection: SelectionData, event: SportingEventData): Pair<String?, String> {
        val postLabel = event.participants.firstOrNull { it.participantType==selection.participantType }?.shortName
        return topDisplayCreator.createSplitTopDisplay(
            selectionData=selection,
            participantName = postLabel?:"",
        ) ?: Pair<String?, String>(null, selection.name)
    }

    /**
     * Creates one TableDisplaySelectionRow per selection of a single market.
     *
     * @param sortedMarkets List of markets sorted by line.
     * @return List of TableDisplaySelectionRow objects for a single market with multiple selections.
     */
    private fun buildSingleMarketMultipleSelections(
        sortedMarkets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext
        ): List<TableDisplaySelectionRow> {

        // Computed over the same unsorted selections these rows are built from, so index ==
        // mainlineIndex marks the mainline row. It is -1 when none is found.
        val mainlineIndex = getTargetIndex(sortedMarkets, selections) ?: -1

        return selections.mapIndexed { index, selectionData ->
            val market=sortedMarkets.firstOrNull { it.id == selectionData.marketId }


            val selection = betBoxItemCreator.createWithDisabledText(
                selection=selectionData,
                marketData = market,
                topDisplay = selectionData.name,
                bottomDisplay = oddsActions.getOddsDisplay(selectionData.oddsData),
                betAnalyticContext = betAnalyticContext.copy(
                    isMainline = index == mainlineIndex,
                    sliderContext = SliderContext(
                        sliderView = SliderView.SLIDER,
                        sliderPosition = index,
                        mainlinePosition = mainlineIndex
                    )
                ),
                disabledText = true,
                eventData = event
            )
            
            // Joins the market id and selection id, or uses the selection id alone when the market
            // is missing or has an empty id.
            val id = if (market?.id.isNullOrEmpty()) selectionData.id else "${market?.id}${selectionData.id}"
            TableDisplaySelectionRow("", selections = selection.asList(), id = id)
        }
    }

    /**
     * Creates one TableDisplaySelectionRow per market, with one bet box per selection type column.
     * Missing selections become suspended placeholders.
     *
     * @param sortedMarkets List of markets sorted by line.
     * @param selections List of selections.
     * @return List of TableDisplaySelectionRow objects for multiple markets with selections.
     */
    private fun buildMultipleMarketsSelections(
        sortedMarkets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext
        ): List<TableDisplaySelectionRow> {

        // Column headers are the selection types of the market with the most selections. Ties go
        // to the market whose selections appear first. A market lacking one of these types gets a
        // suspended placeholder in that column, and selections whose type is not a header are not
        // shown.
        val uniqueMarketName = selections.groupBy { it.marketId }
            .maxByOrNull { it.value.size }?.value ?: emptyList()

        // Use unique market name as headers
        val headers = uniqueMarketName.map { it.type }

        // Create selections using headers for easy lookup
        return sortedMarkets.mapIndexed{ index, market->
            val mainlineIndex = getTargetIndex(sortedMarkets, selections) ?: -1
            // Find selection for this header, or create placeholder
            val selectionsForMarket=selections.filter { it.marketId == market.id }
            val selectionsForHeaders = headers.map { header ->
                val selection = selectionsForMarket.firstOrNull { it.type == header }

                selection?.let {
                    betBoxItemCreator.createWithDisabledText(
                        selection=selection,
                        marketData =market,
                        topDisplay = getTopTextForMarket(selection = it, event = event),
                        bottomDisplay = oddsActions.getOddsDisplay(it.oddsData) ?: "",
                        betAnalyticContext = betAnalyticContext.copy(
                            isMainline = index == mainlineIndex,
                            sliderContext = SliderContext(
                                sliderView = SliderView.SLIDER,
                                sliderPosition = index,
                                mainlinePosition = mainlineIndex
                            )
                        ),
                        disabledText = true,
                        eventData = event
                    )
                } ?: BetBoxItemViewData.createDisabledPlaceholder(marketState = BetBoxMarketState.SUSPENDED)
            }

            // joinToString uses its default ", " separator, so market "m1" with selections "s1"
            // and "s2" gives "m1s1, s2".
            val id=market.id + selectionsForMarket.joinToString { it.id }

            TableDisplaySelectionRow("", selections = selectionsForHeaders, id=id)
        }
    }

    /**
     * Creates one SliderDisplaySelectionRow per selection of a single market.
     * The selection name is split into top and sub top text around its last number.
     *
     * @param sortedMarkets List of markets sorted by line.
     * @param selections List of selections.
     * @param event Sporting event data.
     * @param betAnalyticContext Analytics context.
     * @return List of SliderDisplaySelectionRow objects.
     */
    private fun buildSliderSingleMarketMultipleSelections(
        sortedMarkets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext
        ):List<SliderDisplaySelectionRow> {

        val mainlineIndex = getTargetIndex(sortedMarkets, selections) ?: -1

        return selections.mapIndexed { index, selectionData ->
            val market = sortedMarkets.firstOrNull { it.id == selectionData.marketId }
            val splitName = splitPropSelectionName(selectionData.name)
            val topText = splitName.first
            val subTopText = splitName.second

            // Gives the same id as the TableDisplaySelectionRow built for this selection: with no
            // market, or a market with an empty id, both are the bare selection id. This keeps the
            // two row lists aligned by id.
            val id = (market?.id ?: "") + selectionData.id
            SliderDisplaySelectionRow(
                selections = sliderBetBoxCreator.create(
                    selection = selectionData,
                    marketData = market,
                    eventData = event,
                    topRowTitle = topText,
                    topRowValue = subTopText,
                    bottomRowText = oddsActions.getOddsDisplay(selectionData.oddsData),
                    betAnalyticContext = betAnalyticContext.copy(
                        isMainline = index == mainlineIndex,
                        sliderContext = SliderContext(
                            sliderView = SliderView.SLIDER,
                            mainlineValue = if (mainlineIndex != -1) selections[mainlineIndex].line.toString() else null,
                            selectedValue = selectionData.line.toString(),
                            sliderPosition = index,
                            mainlinePosition = mainlineIndex
                        )
                    ),
                    disabledText = true
                ).asList(),
                id = id
            )
        }
    }

    /**
     * Creates one SliderDisplaySelectionRow per market, with one slider bet box per selection type column.
     * Missing selections become suspended placeholders.
     *
     * @param sortedMarkets List of markets sorted by line.
     * @param selections List of selections.
     * @param event Sporting event data.
     * @param betAnalyticContext Analytics context.
     * @return List of SliderDisplaySelectionRow objects.
     */
    private fun buildSliderMultipleMarketsSelections(
        sortedMarkets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext
        ):List<SliderDisplaySelectionRow> {

        // Same header rule as buildMultipleMarketsSelections, so slider rows have the same columns
        // as the table rows.
        val uniqueMarketName = selections.groupBy { it.marketId }
            .maxByOrNull { it.value.size }?.value ?: emptyList()

        // Use unique market name as headers
        val headers = uniqueMarketName.map { it.type }

        // Create selections using headers for easy lookup
        return sortedMarkets.mapIndexed{ index, market->
            val mainlineIndex = getTargetIndex(sortedMarkets, selections) ?: -1
            // Find selection for this header, or create placeholder
            val selectionsForMarket=selections.filter { it.marketId == market.id }
            val selectionsForHeaders = headers.map { header ->
                val selection = selectionsForMarket.firstOrNull { it.type == header }

                selection?.let{
                    val sliderTopTexts = getSliderTopTexts(selection = it, event = event)
                    sliderBetBoxCreator.create(
                        selection = it,
                        marketData = market,
                        eventData = event,
                        topRowTitle = sliderTopTexts.first,
                        topRowValue = sliderTopTexts.second,
                        bottomRowText = oddsActions.getOddsDisplay(it.oddsData),
                        betAnalyticContext = betAnalyticContext.copy(
                            isMainline = index == mainlineIndex,
                            sliderContext = SliderContext(
                                sliderView = SliderView.SLIDER,
                                mainlineValue = if (mainlineIndex != -1) sortedMarkets[mainlineIndex].line.toString() else null,
                                selectedValue = market.line.toString(),
                                sliderPosition = index,
                                mainlinePosition = mainlineIndex
                            )
                        ),
                        disabledText = true
                    )
                } ?: SliderBetBoxViewData.createDisabledPlaceholder(betBoxMarketState = BetBoxMarketState.SUSPENDED)
            }

            // Built with the same formula as the TableDisplaySelectionRow id in
            // buildMultipleMarketsSelections, so table and slider rows for one market share an id.
            SliderDisplaySelectionRow(
                selections = selectionsForHeaders,
                id = market.id + selectionsForMarket.joinToString { selection ->
                    selection.id
                }
            )
        }
    }

    /**
     * Calculates the target index for the slider based on market count:
     * - Single markets: picks the selection closest to EVEN_ODDS
     * - Multiple markets: picks the market flagged mostBalanced, or else the market whose
     *   most balanced selection is closest to EVEN_ODDS
     *
     * @param sortedMarkets List of markets sorted by line.
     * @param selections List of selections.
     * @return The target index, or null if it cannot be determined.
     */
      private fun getTargetIndex(
        sortedMarkets: List<MarketData>,
        selections: List<SelectionData>
        ): Int? {
        // Single market: the index of the selection whose decimal odds are nearest 2.0, in the
        // order the list is passed in, with ties going to the earlier one. Odds 1.5, 1.9 and 2.3
        // are 0.5, 0.1 and 0.3 away, so this returns 1. It gives null for an empty list.
        return if (sortedMarkets.size == 1) {
            // Single market: pick the selection closest to EVEN_ODDS
            val target = selections.minByOrNull { 
                kotlin.math.abs(it.oddsData.decimal - EVEN_ODDS) 
            }
            selections.indexOfFirst { it.id == target?.id }.takeIf { it >= 0 }
        } else {
            // Multiple markets: prefer the market flagged mostBalanced
            val mostBalancedIdx = sortedMarkets.indexOfFirst { it.mostBalanced == true }.takeIf { it >= 0 }

            // If no mostBalanced flag, fall back to selecting market with closest balanced odds
            mostBalancedIdx ?: run {
                // A market with no selections has null odds, which count as 0.0 here and are 2.0
                // from even money. It therefore loses to any market whose best selection is closer
                // than that. The result is null only when sortedMarkets is empty.
                val marketWithBalancedOdds = sortedMarkets.map { market ->
                    val balancedSelectionOdds = selections
                        .filter { it.marketId == market.id }
                        .minByOrNull { kotlin.math.abs(it.oddsData.decimal - EVEN_ODDS) }
                        ?.oddsData?.decimal
                    market.id to balancedSelectionOdds
                }.minByOrNull { 
                    kotlin.math.abs((it.second ?: 0.0) - EVEN_ODDS) 
                }
                
                marketWithBalancedOdds?.let { target ->
                    sortedMarkets.indexOfFirst { it.id == target.first }.takeIf { it >= 0 }
                }
            }
        }
    }

    private fun getMinLine(markets: List<MarketData>, selections: List<SelectionData>): String {
        // For a single market, this is the first digit run of the first selection's name plus "+".
        // Decimals are cut, so "Over 2.5" gives "2+", and a name without digits gives "+".
        // getMaxLine reads the last selection's name the same way.
        return if (markets.size == 1) {
                selections.firstOrNull()?.name?.let { name ->
                    SELECTION_LINE_PATTERN.find(name)?.value
                }.orEmpty().plus("+")
        } else {
            val minLine = markets.minByOrNull { it.line ?: 0.0 }?.line ?: 0.0
            val minLineStr = minLine.toString()

            // Only spread lines get a leading plus sign
            val showPlusSign = markets.all { it.type == MarketTypeName.SPREAD }
            // The plus sign appears only when every market is a spread and the line is positive.
            // Lines -3.5 and 7.5 show "-3.5" and "+7.5", and a 0.0 line shows "0.0".
            if (showPlusSign && minLine.orZero() > 0) "+$minLineStr" else minLineStr
        }
    }

    private fun getMaxLine(markets: List<MarketData>, selections: List<SelectionData>): String {
        return if (markets.size == 1) {
            selections.lastOrNull()?.name?.let { name ->
                SELECTION_LINE_PATTERN.find(name)?.value
            }.orEmpty().plus("+")
        } else {
            val maxLine = markets.maxByOrNull { it.line ?: 0.0 }?.line ?: 0.0
            val maxLineStr = maxLine.toString()

            // Only spread lines get a leading plus sign
            val showPlusSign = markets.all { it.type == MarketTypeName.SPREAD }
            if (showPlusSign && maxLine.orZero() > 0) "+$maxLineStr" else maxLineStr
        }
    }


    /**
     * Takes the last number of the name, so "Over 2.5" gives "2.5". The slider items built from
     * lineRegex carry the same value for the same name.
     */
    private fun toItemValue(selection: SelectionData): String {
        return lineRegex.find(selection.name)?.value.orEmpty()
    }

    /**
     * Splits the name at its last number: "Over 25.5" becomes ("Over ", "25.5"). If there is no
     * number, or the number starts the text, the whole name becomes the sub text and the top is
     * null.
     */
    private fun splitPropSelectionName(input: String): Pair<String?, String> {
        val match = lineRegex.find(input) ?: return null to input
        val startIndex = match.range.first
        if (startIndex <= 0) return null to input

        val top = input.substring(0, startIndex)
        val sub = input.substring(startIndex)
        return top to sub
    }
}
