/*
 * Turns one market display reference, together with the events, markets and selections it points
 * into, into the flat list of header, content and paged items that a market card renders. For each
 * group reference it resolves the event, sorts markets and selections through the sort use case,
 * and picks a renderer by display type: generalized market box, boosted bet box, table creator or
 * key market holder. The result is then wrapped according to the requested group style and paging
 * mode. Header and content items for one group carry ids generated from the same reference and
 * prefix. When a multi-group table is paged, the per-group pages are merged into a single paged
 * item at the end.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.commonmarketui.model.display.GeneralizedMarketBoxCreator
import com.welbezo.shared.commonmarketui.model.display.KeyMarketHolderCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketGroupDisplayItem
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderIcon
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderViewData
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonmarketui.model.display.sorters.MarketSorterArgs
import com.welbezo.shared.commonmarketui.model.display.usecase.GetSortedDisplayUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getMarketDisplayNameForAnalytics
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketTag
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions
import unnamed.BoostedBetBoxItemCreator

/**
 * Holds no mutable state of its own. Each invoke call builds a fresh result list, and besides its
 * arguments it reads only the feature flags and the market store behind the update source.
 */
internal class DefaultMarketDisplayItemsCreator(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val marketDisplayBuilderUtils: MarketDisplayBuilderUtils,
    private val getSortedDisplayUseCase: GetSortedDisplayUseCase,
    private val marketBoxCreator: GeneralizedMarketBoxCreator,
    private val boostedBetBoxItemCreator: BoostedBetBoxItemCreator,
    private val marketTableCreator: MarketTableCreator,
    private val oddsActions: OddsActions,
    private val marketDomainActions: MarketUpdateSource,
    private val keyMarketHolderCreator: KeyMarketHolderCreator,
) : MarketDisplayItemsCreator {
    /**
     * Returns items in the order the group references are visited. A reference adds nothing when
     * its event is missing, when its boosted bet has nothing to show, or when it is suppressed on
     * SEP or parlay builder pages. The markets list is shared by every group and is never narrowed
     * per group; only selections are narrowed, and only for multi-group tables.
     */
    override operator fun invoke(
        reference: MarketDisplayReference,
        events: List<SportingEventData>,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        prefixedMetadataItems: List<String>,
        sortOrderStateManager: MarketSortStateManagement?
    ): List<MarketGroupDisplayItem> {
        // Accumulates the items of every visited reference, in visiting order.
        val marketGroupDisplayItems = mutableListOf<MarketGroupDisplayItem>()

        // Working copy of the selections handed to the sorter. It is narrowed per group for
        // multi-group tables and set back to the full list at the end of each completed iteration.
        var marketSelections: List<SelectionData> = selections

        // Shadows the parameter, so every item built below reports the card style derived from the
        // top-level group's display and component type, not the style of the group being visited.
        val betAnalyticContext =
            betAnalyticContext.copy(marketCardStyle = getMarketDisplayNameForAnalytics(reference.marketGroup.displayType, reference.marketGroup.componentType))

        // A multi-group table acts only as a container, so only its child group references are
        // visited. Any other reference renders itself first, followed by its children. For
        // example, a TABLE reference with two children gives three iterations, while a
        // TABLE_MULTI_GROUP reference with two children gives two.
        val iterableMarketGroupDisplayReferences = reference.run {
            when {
                marketGroup.componentType == MarketComponent.TABLE_MULTI_GROUP -> groupReferences
                else -> this.asList() + groupReferences
            }
        }

        iterableMarketGroupDisplayReferences.forEachIndexed { index, marketDisplayReference ->
            val event = events.firstOrNull { event -> event.id == marketDisplayReference.eventId }
            // checkNotNull is inline, so the labelled return in its message lambda skips this
            // reference instead of throwing. Past this line the event is smart-cast to non-null.
            checkNotNull(event) { return@forEachIndexed }

            // Market boxes and key market holders are excluded here, so a separate header item is
            // built only for other display types, and only when the args ask for headers.
            val marketHeader = if (args.hasHeader
                && marketDisplayReference.marketGroup.displayType != MarketGroupDisplayType.MARKET_BOX
                && marketDisplayReference.marketGroup.displayType != MarketGroupDisplayType.KEY_MARKET_HOLDER
            ) {
                MarketGroupDisplayItem.MarketHeader(
                    marketHeaderId = marketDisplayBuilderUtils.generateMarketHeaderId(marketDisplayReference, args.idPrefix),
                    item = MarketHeaderViewData(
                        title = marketDisplayReference.marketGroup.name,
                        expanded = args.headerExpanded(
                            marketDisplayBuilderUtils.generateMarketHeaderId(
                                marketDisplayReference,
                                args.idPrefix
                            )
                        ),
                        icon = if (markets.all { market ->
                                market.tags.contains(MarketTag.SGP)
                            }) {
                            // The SGP icon needs every market to carry the SGP tag. all returns
                            // true on an empty list, so a call with no markets also gets the SGP
                            // icon.
                            MarketHeaderIcon.SGP
                        } else {
                            MarketHeaderIcon.NONE
                        },
                        teamIcon = marketDisplayReference.marketGroup.teamIcon.run {
                            // A team icon code of A or B picks the first or second participant's
                            // image by index, so B needs an event with at least two participants.
                            // Any other code, null included, means no icon.
                            when (this) {
                                "A" -> event.participants[0].imageUrl
                                "B" -> event.participants[1].imageUrl
                                else -> null
                            }
                        }
                    )
                )
            } else {
                null
            }
            // The sorter's first participant is the side shown first. For a match with
            // awayAtHomeEvent set, the away participant takes that place; otherwise the home
            // participant does. Non-match events have none.
            val homeParticipantId: String? = if (event is SportingEventData.MatchSportingEvent) {
                if (event.awayAtHomeEvent) {
                    event.awayParticipantId
                } else {
                    event.homeParticipantId
                }
            } else {
                null
            }
            // Multi-group tables only sort the selections that belong to the current group
            if (reference.marketGroup.componentType == MarketComponent.TABLE_MULTI_GROUP) {
                // Filtering always starts from the full selections list, so one group's narrowing
                // never carries into the next.
                marketSelections = selections.filter { selection ->
                    marketDisplayReference.selectionIds.contains(selection.id)
                }
            }
            // The header id given to the sorter is generated the same way as the header item's id,
            // and the sort state manager may be null.
            val (sortedMarkets, sortedSelections) = getSortedDisplayUseCase(
                args = MarketSorterArgs(
                    event = event,
                    entityCentric = marketDisplayReference.marketGroup.entityCentric,
                    firstParticipantId = homeParticipantId,
                    markets = markets,
                    selections = marketSelections,
                    headerId = marketDisplayBuilderUtils.generateMarketHeaderId(
                        marketDisplayReference,
                        args.idPrefix
                    ),
                    sortOrderManagement = sortOrderStateManager
                )
            )
            // True when sorting left nothing to show, yet the group is a key market holder with
            // key market codes. In that case the group falls back to the key market holder
            // renderer or is suppressed.
            val overrideDisplayKeyMarketHolder =
                (sortedSelections.isEmpty() || sortedMarkets.isEmpty()) && marketDisplayReference.keyMarketCodes.isNotEmpty() && marketDisplayReference.marketGroup.isKeyMarketHolder

            val requestedDisplayTypeKeyMarketHolder =
                marketDisplayReference.marketGroup.displayType == MarketGroupDisplayType.KEY_MARKET_HOLDER
            val isEventTypeTournamentEvent = event is SportingEventData.TournamentEvent
            val matchesConditionForTournamentEvent =
                overrideDisplayKeyMarketHolder && (betAnalyticContext.page == BetPage.SEP || betAnalyticContext.page == BetPage.PARLAY_BUILDER)

            // On SEP and parlay builder pages an empty key market holder group is left out entirely
            val disableDisplay = matchesConditionForTournamentEvent && (isEventTypeTournamentEvent || !requestedDisplayTypeKeyMarketHolder)
            // Example: on SEP with an empty sorted result, key market codes present and
            // isKeyMarketHolder set, a tournament event is always dropped. A match event is
            // dropped only if its requested display type is not KEY_MARKET_HOLDER. On other pages
            // nothing is dropped at this point.
            if (disableDisplay) {
                return@forEachIndexed
            }

            // The first branch is taken unless the fallback applies, that is unless
            // overrideDisplayKeyMarketHolder holds for a non-tournament event. Tournament events
            // therefore never reach the key market holder creator and follow the display-type path
            // even when the sorted lists are empty.
            val marketDisplay: MarketDisplay? = when {
                ((sortedSelections.isNotEmpty() && sortedMarkets.isNotEmpty()) || marketDisplayReference.keyMarketCodes.isEmpty() || !marketDisplayReference.marketGroup.isKeyMarketHolder) || (isEventTypeTournamentEvent) ->
                    if (args.headerExpanded(marketDisplayBuilderUtils.generateMarketHeaderId(marketDisplayReference, args.idPrefix)) || !args.hasHeader) {
                        // Reached only when the header is expanded or the card has no header; a
                        // collapsed group gets a null display.
                        when (marketDisplayReference.marketGroup.displayType) {
                            // Market boxes need a match event and otherwise give null. Their
                            // markets are the moneyline markets plus the store's most balanced
                            // markets for the key market codes. Their selections are narrowed to
                            // those markets, using the unsorted inputs rather than the sorter's
                            // output. The update source is cast to MarketUpdateManager to reach
                            // its store, so an implementation of any other type throws
                            // ClassCastException here.
                            MarketGroupDisplayType.MARKET_BOX ->
                                (event as? SportingEventData.MatchSportingEvent)?.let { matchSportingEvent ->
                                    val usableMarkets = markets.filter { market ->
                                        market.type == MarketTypeName.MONEYLINE
                                    } + (marketDomainActions as MarketUpdateManager).marketStore.getMostBalancedMarkets(
                                        event.id,
                                        marketDisplayReference.keyMarketCodes
                                    )
                                    // isFirst comes from args.index, whereas the key market holder
                                    // below uses the loop index instead.
                                    marketBoxCreator.createGeneralizedBox(
                                        isFirst = args.index == 0,
                                        keyMarketCodes = marketDisplayReference.keyMarketCodes,
                                        event = matchSportingEvent,
                                        eventChipType = when (args.marketBoxStyle) {
                                            // Both chip styles use the same template; the Schedule
                                            // style only switches the chip to its condensed form.
                                            MarketBoxStyle.Schedule -> EventChipType.Condensed(EventChipStyleTemplate.SINGLE_EVENT_PAGE_HEADER_TEAM)
                                            MarketBoxStyle.Default -> EventChipType.Regular(EventChipStyleTemplate.SINGLE_EVENT_PAGE_HEADER_TEAM)
                                        },
                                        markets = usableMarkets,
                                        selections = selections.filter { selection ->
                                            usableMarkets.map { it.id }
                                                .contains(selection.marketId)
                                        },
                                        marketGroup = marketDisplayReference.marketGroup,
                                        betAnalyticContext = betAnalyticContext,
                                        prefixedMetadataItems = prefixedMetadataItems,
                                        tableDisplayId = marketDisplayBuilderUtils.generateTableId(
                                            reference = marketDisplayReference,
                                            idPrefix = args.idPrefix
                                        )
                                    )
                                }

                            // Shows only the top sorted selection. When either sorted list is
                            // empty, the whole reference is skipped with neither header nor
                            // content, even in the Legacy style, where a header would otherwise
                            // stand alone.
                            MarketGroupDisplayType.BOOSTED_BET -> {
                                val sortedMarket =
                                    sortedMarkets.firstOrNull() ?: return@forEachIndexed
                                val sortedSelection =
                                    sortedSelections.firstOrNull() ?: return@forEachIndexed

                                MarketDisplay.BoostedDisplay(
                                    marketName = sortedMarket.name,
                                    eventName = event.name,
                                    bet = with(boostedBetBoxItemCreator) {
                                        // The market passed is the sorted market whose id matches
                                        // the chosen selection's market id. It is null when that
                                        // market is not among the sorted markets. The selection's
                                        // odds display is passed alongside it.
                                        createBoostedBetBoxItem(
                                            sortedSelection,
                                            sortedMarkets.firstOrNull { market ->
                                                market.id == sortedSelection.marketId
                                            },
                                            event,
                                            oddsActions.getOddsDisplay(sortedSelection),
                                            betAnalyticContext
                                        )
                                    },
                                )
                            }

                            // This branch and the next hand identical arguments to the table
                            // creator. Milestone, finishing position, aggregator, lightning bet
                            // and table groups differ here only by the display type carried in the
                            // reference.
                            MarketGroupDisplayType.MILESTONE, MarketGroupDisplayType.FINISHING_POSITION, MarketGroupDisplayType.AGGREGATOR -> marketTableCreator(
                                marketDisplayReference,
                                event,
                                sortedMarkets,
                                sortedSelections,
                                args,
                                prefixedMetadataItems,
                                betAnalyticContext
                            )

                            MarketGroupDisplayType.LIGHTNING_BETS, MarketGroupDisplayType.TABLE -> marketTableCreator(
                                marketDisplayReference,
                                event,
                                sortedMarkets,
                                sortedSelections,
                                args,
                                prefixedMetadataItems,
                                betAnalyticContext
                            )

                            else -> null
                        }
                    } else {
                        null
                    }

                else ->
                    keyMarketHolderCreator(
                        event = event,
                        keyMarketCodes = marketDisplayReference.keyMarketCodes,
                        isFirst = index == 0,
                        eventChipType = args.chipType,
                        tableDisplayId = marketDisplayBuilderUtils.generateTableId(
                            reference = marketDisplayReference,
                            idPrefix = args.idPrefix
                        ),
                        prefixedMetadataItems = prefixedMetadataItems,
                        betAnalyticContext = betAnalyticContext,
                    )
            }

            // Converts the display into list items for the requested style; a null result adds
            // nothing for this reference.
            val marketGroupDisplays: List<MarketGroupDisplayItem>? = when (args.marketGroupStyle) {
                MarketGroupStyle.Legacy -> {
                    // Legacy style emits the header and the content as separate items linked by
                    // headerId. The content exists only when a display was built.
                    val content: MarketGroupDisplayItem.MarketContent? = marketDisplay?.let {
                        // We pre-process the display to include the table display title.
                        val localMarketDisplay = marketDisplay.run {
                            when {
                                // When table titles are requested, table and move-the-line
                                // displays get the group name as a small translucent title. Other
                                // displays are used unchanged.
                                args.hasTableTitle -> {
                                    when (this) {
                                        is MarketDisplay.TableDisplay -> copy(
                                            title = TextGroupRowViewData(
                                                groups = marketDisplayReference.marketGroup.name.asTextGroupViewData(
                                                    typography = Typography.P4,
                                                    textColor = "#BFFFFFFF"
                                                ).asList()
                                            )
                                        )

                                        is MarketDisplay.MoveTheLineDisplay -> copy(
                                            title = TextGroupRowViewData(
                                                marketDisplayReference.marketGroup.name.asTextGroupViewData(
                                                    typography = Typography.P4,
                                                    textColor = "#BFFFFFFF"
                                                ).asList()
                                            )
                                        )

                                        else -> this
                                    }
                                }

                                else -> this
                            }
                        }

                        // The content id is the table id of the same reference whose header id is
                        // attached, which pairs the content with its header item.
                        return@let MarketGroupDisplayItem.MarketContent(
                            marketContentId = marketDisplayBuilderUtils.generateTableId(
                                reference = marketDisplayReference,
                                idPrefix = args.idPrefix
                            ),
                            headerId = marketDisplayBuilderUtils.generateMarketHeaderId(
                                marketDisplayReference,
                                args.idPrefix
                            ),
                            item = localMarketDisplay,
                            eventId = event.id
                        )
                    }
                    // listOfNotNull drops the missing parts. A collapsed group still yields its
                    // header alone, and a group without a header yields just its content.
                    listOfNotNull(marketHeader, content)
                }
                MarketGroupStyle.Density -> {
                    // This checks the top-level reference's display type, not the visited group's,
                    // so every group of a market box card takes this path. It gives one item with
                    // no header or notes, listing every market id, with MarketDisplay.None when
                    // nothing was built.
                    if (reference.marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX) {
                        listOf(
                            MarketGroupDisplayItem.MarketGroupContent(
                                marketHeader = null,
                                marketNotes = null,
                                contentId = marketDisplayBuilderUtils.generateTableId(
                                    marketDisplayReference,
                                    args.idPrefix
                                ),
                                marketIds = markets.map { it.id },
                                content = marketDisplay ?: MarketDisplay.None,
                                eventMatchState = event.eventMatchState

                            )
                        )
                    } else {
                        when (val displayData = args.displayData) {
                            // Only an explicit None display is dropped. A null display is not
                            // equal to None, so it still yields an item whose content falls back
                            // to None.
                            MarketDisplayData.Standard, is MarketDisplayData.CustomLayout -> {
                                if (marketDisplay == MarketDisplay.None) {
                                    emptyList()
                                } else {
                                    val marketContent = MarketGroupDisplayItem.MarketGroupContent(
                                        contentId = marketDisplayBuilderUtils.generateTableId(
                                            marketDisplayReference,
                                            args.idPrefix
                                        ),
                                        marketIds = markets.map { it.id },
                                        content = marketDisplay ?: MarketDisplay.None,
                                        marketNotes = run {
                                            // Market notes are shown only while the feature flag is enabled.
                                            if (!featureFlagsDomainActions.featureFlags.marketNotesEnabled) {
                                                return@run null
                                            }

                                            // Notes come from the market descriptions, with empty
                                            // ones removed and duplicates collapsed. Only the
                                            // first note in market order is shown.
                                            val notes = markets.mapNotNull { it.description.ifEmpty { null } }.distinct()
                                            val selectedNote = notes.firstOrNull()
                                            selectedNote?.let {
                                                TextItemViewData(it, typography = Typography.P4, textColor = "#BFFFFFFF")
                                            }
                                        },
                                        marketHeader = marketHeader,
                                        eventMatchState = event.eventMatchState
                                    )
                                    listOf(marketContent)
                                }
                            }
                            is MarketDisplayData.Paged -> {
                                // Paging applies to table displays: the table's rows are split
                                // into pages of displayData.rows rows each. For example, seven
                                // rows with rows set to 3 give pages of 3, 3 and 1 rows at indices
                                // 0, 1 and 2, each with an id built from the prefix and the page
                                // index. chunked throws IllegalArgumentException unless the page
                                // size is positive.
                                if (marketDisplay is MarketDisplay.TableDisplay) {
                                    val tableDisplay: MarketDisplay.TableDisplay = marketDisplay
                                    val table = tableDisplay.table
                                    val tableRows = table.rows
                                    // The title depends on the top-level reference being
                                    // entity-centric and on table titles being requested, and
                                    // every page shares it.
                                    val title: TextGroupViewData? =
                                        if (reference.marketGroup.entityCentric && args.hasTableTitle) {
                                            marketDisplayReference.marketGroup.name.asTextGroupViewData()
                                        } else {
                                            null
                                        }
                                    val marketPages = tableRows.chunked(displayData.rows).mapIndexed { index, frameRows ->
                                        val pageId = index.let { "-${index}}" }
                                        // Each page holds a copy of the table limited to its own
                                        // rows, with the table id cleared; the page item carries
                                        // the id instead.
                                        MarketPageDisplayItem.MarketPage(
                                            id = marketDisplayBuilderUtils.generateTableId(
                                                marketDisplayReference,
                                                "${args.idPrefix}$pageId"
                                            ),
                                            title = title?.run {
                                                TextGroupRowViewData(
                                                    groups = this.asList()
                                                )
                                            },
                                            table = table.copy(rows = frameRows, id = "")
                                        )
                                    }

                                    // All pages of the group go into one paged item, with header
                                    // and content ids generated from the visited reference as in
                                    // the other styles. Pages without rows are removed first.
                                    listOf(
                                        MarketGroupDisplayItem.MarketGroupedPaged(
                                            marketHeaderId = marketDisplayBuilderUtils.generateMarketHeaderId(
                                                marketDisplayReference,
                                                args.idPrefix
                                            ),
                                            contentId = marketDisplayBuilderUtils.generateTableId(
                                                marketDisplayReference,
                                                args.idPrefix
                                            ),
                                            eventId = event.id,
                                            marketPages = marketPages.filter { it.table.rows.isNotEmpty() }
                                        )
                                    )
                                } else if (marketDisplay is MarketDisplay.MoveTheLineDisplay) {
                                    // A move-the-line display is not split. It becomes a single
                                    // page whose id is also used as the content id.
                                    val tableId = marketDisplayBuilderUtils.generateTableId(
                                        marketDisplayReference,
                                        args.idPrefix
                                    )
                                    val marketPage = MarketPageDisplayItem.MarketPageWithMoveTheLine(
                                        id = tableId,
                                        title = null,
                                        moveTheLine = marketDisplay
                                    )
                                    listOf(
                                        MarketGroupDisplayItem.MarketGroupedPaged(
                                            marketHeaderId = marketDisplayBuilderUtils.generateMarketHeaderId(
                                                marketDisplayReference,
                                                args.idPrefix
                                            ),
                                            contentId = tableId,
                                            eventId = event.id,
                                            marketPages = listOf(marketPage),
                                        )
                                    )
                                } else if (marketDisplay is MarketDisplay.TableGroupDisplay) {
                                    // TODO - Figure out what we need to do here to help with liquid slim paging
                                    null
                                } else {
                                    // Any other display, null included, adds nothing in paged
                                    // mode.
                                    null
                                }
                            }
                        }
                    }
                }
            }
            // Only non-null results are appended; an empty list adds nothing.
            marketGroupDisplays?.let { marketGroupDisplayItems += it }
            // Sets the working selections back to the full list before the next reference is
            // visited.
            marketSelections = selections
        }

        // For a paged multi-group table, the paged items built per group are merged into one.
        // Their pages are concatenated in group order under ids generated from the top-level
        // reference, and any items of other kinds are discarded. The event id comes from the first
        // event in the list, not from any group.
        return when {
            (reference.marketGroup.componentType == MarketComponent.TABLE_MULTI_GROUP
                    && args.displayData is MarketDisplayData.Paged
                    ) -> {
                listOf(
                    MarketGroupDisplayItem.MarketGroupedPaged(
                        marketHeaderId = marketDisplayBuilderUtils.generateMarketHeaderId(
                            reference,
                            args.idPrefix
                        ),
                        contentId = marketDisplayBuilderUtils.generateTableId(
                            reference,
                            args.idPrefix
                        ),
                        eventId = events.firstOrNull()?.id ?: "",
                        marketPages = marketGroupDisplayItems.filterIsInstance<MarketGroupDisplayItem.MarketGroupedPaged>()
                            .map { it.marketPages }
                            .flatten()
                    )
                )
            }

            else -> {
                // In every other case the items are returned in visiting order, and in the Legacy
                // style each header directly precedes its content.
                marketGroupDisplayItems
            }
        }
    }
}
