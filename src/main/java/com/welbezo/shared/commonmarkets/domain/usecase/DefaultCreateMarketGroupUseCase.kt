/*
 * Builds the display references that tell a market screen how to group and render one layout group
 * of an event's markets and selections. The invoke method first filters markets and selections to
 * the event and the layout, then offers them to each conduit in turn; if none returns a build, it
 * picks one branch of an ordered `when` from the layout type, the market types, the subtypes and
 * the lines. Several branches go through checkForMaxSelectionMarketSize, which can replace their
 * result with one market list per market. Every result, whether from a conduit or from the
 * branches, then passes through a final step that can mark table references for the market slider
 * (MoveTheLine).
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult.Companion.getOrNull
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.MarketSliderDisplayConfig
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketData.Companion.splitSubtype
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName

/**
 * Default implementation of [CreateMarketGroupUseCase].
 *
 * The [MarketDisplayReferenceConduit]s are tried in list order and the first non-null result wins;
 * without one, the references are built here from the layout, the markets and the selections.
 */
class DefaultCreateMarketGroupUseCase(
    private val prettifyUseCase: MarketNamePrettifyUseCase,
    private val configDomainActions: FeatureConfigDomainActions,
    private val featureFlags: FeatureFlagsDomainActions,
    private val createMarketDisplayReferenceHolder: CreateMarketDisplayReferenceHolderUseCase,
    private val playerToGetUseCase: PlayerToGetUseCase,
    private val marketDisplayReferenceConduits: List<MarketDisplayReferenceConduit>,
) : CreateMarketGroupUseCase {

    /**
     * Returns an empty list when the layout has no displayed markets for this event, unless it is
     * a key market layout. The first matching branch of the `when` decides the component types,
     * names and display orders.
     */
    override fun invoke(
        marketGroupLayout: MarketGroupLayout,
        markets: List<com.welbezo.shared.models.domain.markets.MarketData>,
        selections: List<com.welbezo.shared.models.domain.markets.SelectionData>,
        eventId: String,
        keyMarkets: List<String>,
        betPage: BetPage,
        allowMoveTheLine: Boolean,
        isLive: Boolean,
    ): List<MarketDisplayReference> {
        // The slider config is read on every call and is only used by the MoveTheLine step at the
        // end.
        val marketSliderConfig = featureFlags.featureFlags.marketSliderDisplayConfig
        // The list is empty unless allowMoveTheLine is true; it then holds either the live or the
        // pregame types.
        val marketSliderMarketTypes = getMarketSliderMarketTypes(
            marketSliderDisplayConfig = marketSliderConfig,
            allowMoveTheLine = allowMoveTheLine,
            isLive = isLive,
        )

        // Key market layouts keep the layout codes. Other layouts take the distinct codes of every
        // market passed in, not only the filtered ones, so market codes [A, B, A] become [A, B].
        val marketCodes =
            if (marketGroupLayout.keyMarket) marketGroupLayout.codes else markets.map { it.code }.distinct()

        // Markets of this event that are displayed and listed in the layout codes.
        val valuesLocal =
            markets.filter { it.code in marketGroupLayout.codes && it.eventId == eventId && it.displayed }
        // Key market layouts go on without markets, because the later branches can read persisted
        // references for them.
        if (valuesLocal.isEmpty() && !marketGroupLayout.keyMarket) return emptyList()
        // `all` on an empty list is true, so a key market layout with no local markets is flagged
        // as SGP-enabled.
        val allSgp = valuesLocal.all { it.tags.contains(MarketTag.SGP) }

        // Selections per market (displayed-only), restricted to the surviving markets.
        val selectionsForGroup = selections
            .filter { it.displayed }
            .groupBy { it.marketId }
            .filterKeys { marketId -> valuesLocal.any { it.id == marketId } }

        // Walk the conduits in order; the first one returning a non-null build wins.
        val handled = marketDisplayReferenceConduits.firstNotNullOfOrNull { conduit ->
            conduit.buildDisplayRefOrNull(
                MarketGroupLayoutSourceData.DefaultMarketGroupLayout(
                    marketGroupLayout,
                    valuesLocal,
                    selections,
                    emptyList(),
                )
            ).getOrNull()
        }

        // A conduit result skips every branch below but still goes through the MoveTheLine mapping
        // at the end.
        val displayReferences = handled ?: run {
            // The group type is PROPS when any layout code contains any PROPS type name, ignoring
            // case; every reference built below carries this type.
            val propMarketGroupType =
                if (MarketTypeName.PROPS.typeNames.any { marketType ->
                        marketGroupLayout.codes.any { it.contains(marketType, ignoreCase = true) }
                    }) {
                    // PROPS also selects the player-to-get branch below and makes
                    // checkForMaxSelectionMarketSize more likely to convert to market lists.
                    MarketGroupType.PROPS
                } else {
                    // DEFAULT is used when no layout code contains a PROPS type name.
                    MarketGroupType.DEFAULT
                }
            // Markets with a null subtype share the "" key, and markets whose subtypes split to
            // the same value share one group.
            val marketsBySubtype = valuesLocal.groupBy { it.subtype?.splitSubtype() ?: "" }
            // Null lines count as one value, so lines [1.5, 1.5, null] give 2 and [2.5, 2.5] give
            // 1.
            val distinctLineCount = valuesLocal.map { it.line }.distinct().size
            // Order matters: AGGREGATOR is checked before the empty check below, so an aggregator
            // layout with no selections still gets one reference, with empty selection ids.
            when {
                // Key layouts without markets or selections: read the persisted key market refs.
                (markets.isEmpty() || selections.isEmpty()) && keyMarkets.isNotEmpty() && marketGroupLayout.keyMarket ->
                    createMarketDisplayReferenceHolder.invoke(eventId, keyMarkets)
                // Key market box / table layouts with nothing to show: read the persisted refs for the layout codes.
                (valuesLocal.isEmpty() || selectionsForGroup.isEmpty()) &&
                    (marketGroupLayout.type == MarketGroupDisplayType.MARKET_BOX || marketGroupLayout.type == MarketGroupDisplayType.TABLE) &&
                    marketGroupLayout.keyMarket && marketGroupLayout.codes.isNotEmpty() ->
                    createMarketDisplayReferenceHolder.invoke(eventId, marketGroupLayout.codes)
                // An aggregator always yields exactly one reference, which holds every local
                // market and every grouped selection.
                marketGroupLayout.type == MarketGroupDisplayType.AGGREGATOR -> {
                    // Name precedence: nameOverride, then display name, then prettified market name.
                    val nameOverride = marketGroupLayout.nameOverride
                        ?: marketGroupLayout.display?.name
                        ?: prettifyUseCase.invoke(valuesLocal)
                    // The display order is the lowest non-null order of the markets, so [5, null,
                    // 3] gives 3. With no orders at all it is Int.MAX_VALUE. The reference is
                    // wrapped in a list by the core toList extension.
                    MarketDisplayReference(
                        marketGroup = MarketGroup(
                            name = nameOverride,
                            displayType = marketGroupLayout.type,
                            isKeyMarketHolder = false,
                            groupType = propMarketGroupType,
                            componentType = MarketComponent.TABLE_AGGREGATOR,
                        ),
                        eventId = eventId,
                        marketIds = valuesLocal.map { it.id },
                        displayOrder = valuesLocal.mapNotNull { it.displayOrder }.minOrNull() ?: Int.MAX_VALUE,
                        selectionIds = selectionsForGroup.values.flatten().map { it.id },
                        marketCodes = marketCodes,
                        isSgpEnabled = allSgp,
                        display = marketGroupLayout.display?.let {
                            // The layout's display config is copied column by column, so each
                            // column keeps its name and codes.
                            MarketDisplayLayout(
                                name = it.name,
                                columns = it.columns.map { col ->
                                    MarketDisplayColumn(col.name, col.codes)
                                },
                                steps = it.steps,
                            )
                        },
                    ).toList()
                }
                // Past this guard, every branch has at least one local market and at least one
                // market with displayed selections.
                valuesLocal.isEmpty() || selectionsForGroup.isEmpty() -> emptyList()
                // Markets configured for market lists: one MARKET_LIST reference per market.
                valuesLocal.all { configDomainActions.configurations.marketListDisplayConfig.codes.contains(it.code) } ->
                    valuesLocal.map { market ->
                        MarketDisplayReference(
                            marketGroup = MarketGroup(
                                name = market.names?.veryShortName.orEmpty().ifEmpty { market.name },
                                displayType = marketGroupLayout.type,
                                isKeyMarketHolder = marketGroupLayout.keyMarket,
                                groupType = propMarketGroupType,
                                componentType = MarketComponent.MARKET_LIST,
                            ),
                            eventId = eventId,
                            marketIds = listOf(market.id),
                            displayOrder = market.displayOrder,
                            selectionIds = selectionsForGroup[market.id].orEmpty().map { it.id },
                            marketCodes = marketGroupLayout.codes,
                            isSgpEnabled = allSgp,
                        )
                    }
                // Only outright winners: one MARKET_LIST reference per subtype of the markets with selections.
                valuesLocal.all { it.type == MarketTypeName.OUTRIGHT_WINNER } -> {
                    // Outright winner markets without displayed selections are dropped before
                    // grouping, so a subtype whose markets all lack selections gets no reference.
                    val marketIdsWithSelections = selectionsForGroup.keys.toSet()
                    // Groups keep the order in which each subtype first appears in valuesLocal.
                    valuesLocal.filter { it.id in marketIdsWithSelections }
                        .groupBy { (it.subtype ?: "").splitSubtype() }
                        .map { (_, subtypeMarkets) ->
                            MarketDisplayReference(
                                marketGroup = MarketGroup(
                                    name = prettifyUseCase.invoke(subtypeMarkets),
                                    displayType = marketGroupLayout.type,
                                    isKeyMarketHolder = marketGroupLayout.keyMarket,
                                    groupType = propMarketGroupType,
                                    componentType = MarketComponent.MARKET_LIST,
                                ),
                                eventId = eventId,
                                marketIds = subtypeMarkets.map { it.id },
                                displayOrder = subtypeMarkets.firstOrNull()?.displayOrder,
                                selectionIds = selectionsForGroup.values.flatten()
                                    .filter { selection -> subtypeMarkets.any { it.id == selection.marketId } }
                                    .map { it.id },
                                marketCodes = marketCodes,
                                isKeyMarkets = marketGroupLayout.keyMarket,
                                isSgpEnabled = allSgp,
                            )
                        }
                }
                // Reached only when the markets are neither all market-list codes nor all outright
                // winners.
                propMarketGroupType == MarketGroupType.PROPS -> {
                    // With the flag off, the branch always falls through to the grouped prop table
                    // or to the market lists.
                    val data = if (featureFlags.featureFlags.toGetMarketsEnabled) {
                        // The player-to-get use case receives the grouped selections and the
                        // layout; any non-empty result is used as it is.
                        playerToGetUseCase.invoke(eventId, propMarketGroupType, valuesLocal, selectionsForGroup, marketGroupLayout)
                    } else {
                        // An empty list here makes the ifEmpty below take over.
                        emptyList()
                    }
                    // The fallback runs only when the player-to-get step gave no references.
                    data.ifEmpty {
                        // For PROPS, a first market whose selections are all DEFAULT already
                        // forces market lists, so the grouped table below is built only for
                        // head-to-head style selections with at most 3 selections on the first
                        // market.
                        valuesLocal.checkForMaxSelectionMarketSize(
                            marketGroupLayout, propMarketGroupType, eventId, selections, selectionsForGroup, allSgp
                        ) {
                            // One TABLE_GROUPED_PROP reference holds every local market. Its order
                            // comes from the first market, or Int.MAX_VALUE if that market has
                            // none.
                            listOf(
                                MarketDisplayReference(
                                    marketGroup = MarketGroup(
                                        name = prettifyUseCase.invoke(valuesLocal),
                                        displayType = marketGroupLayout.type,
                                        isKeyMarketHolder = marketGroupLayout.keyMarket,
                                        groupType = propMarketGroupType,
                                        componentType = MarketComponent.TABLE_GROUPED_PROP,
                                    ),
                                    eventId = eventId,
                                    marketIds = valuesLocal.map { it.id },
                                    displayOrder = valuesLocal.firstOrNull()?.displayOrder ?: Int.MAX_VALUE,
                                    selectionIds = selectionsForGroup.values.flatten()
                                        .filter { selection -> valuesLocal.any { it.id == selection.marketId } }
                                        .map { it.id },
                                    marketCodes = marketCodes,
                                    isSgpEnabled = allSgp,
                                )
                            )
                        }
                    }
                }
                marketsBySubtype.size > 1 && distinctLineCount <= 1 ->
                    valuesLocal.checkForMaxSelectionMarketSize(
                        marketGroupLayout, propMarketGroupType, eventId, selections, selectionsForGroup, allSgp
                    ) {
                        // The result is one TABLE_GROUPED reference named after the last subtype
                        // group but holding every local market.
                        buildMarketDisplayReferences(
                            marketsBySubtype, marketGroupLayout, propMarketGroupType, valuesLocal,
                            selectionsForGroup, eventId, marketCodes, allSgp
                        )
                    }
                // Several subtypes with more than one line give one reference per subtype. Market
                // box layouts are left to the branch below.
                marketsBySubtype.size > 1 && distinctLineCount > 1 && marketGroupLayout.type != MarketGroupDisplayType.MARKET_BOX ->
                    // One reference per subtype, in subtype order.
                    marketsBySubtype.keys.sortedBy { it }.mapNotNull { subType ->
                        marketsBySubtype[subType]?.let { subtypeMarkets ->
                            val areMarketsBoxed = isBoxed(subtypeMarkets, selectionsForGroup.values.flatten())
                            // The name is the very short name of the subtype's first market. If
                            // that is empty, the name of the first local market is used, otherwise
                            // an empty string.
                            val subtypeDisplayGroupName = subtypeMarkets.firstOrNull()?.names?.veryShortName.orEmpty()
                                .ifEmpty { valuesLocal.firstOrNull()?.name.orEmpty() }
                            // Each subtype becomes TABLE_BOXED or TABLE_GROUPED, using isBoxed on
                            // that subtype's markets and selections.
                            MarketDisplayReference(
                                marketGroup = MarketGroup(
                                    name = subtypeDisplayGroupName,
                                    displayType = marketGroupLayout.type,
                                    isKeyMarketHolder = marketGroupLayout.keyMarket,
                                    groupType = propMarketGroupType,
                                    componentType = if (areMarketsBoxed) MarketComponent.TABLE_BOXED else MarketComponent.TABLE_GROUPED,
                                ),
                                eventId = eventId,
                                marketIds = subtypeMarkets.map { it.id },
                                displayOrder = subtypeMarkets.firstOrNull()?.displayOrder,
                                selectionIds = selectionsForGroup.values.flatten()
                                    .filter { selection -> subtypeMarkets.any { it.id == selection.marketId } }
                                    .map { it.id },
                                marketCodes = marketCodes,
                                isKeyMarkets = marketGroupLayout.keyMarket,
                                isSgpEnabled = allSgp,
                            )
                        }
                    }
                // Market box layouts that reach this point always produce a single
                // TABLE_GROUPED_BOXED reference.
                marketGroupLayout.type == MarketGroupDisplayType.MARKET_BOX -> {
                    // Market box layout: respect keyMarket flag
                    val applyKeyMarketFilter = marketGroupLayout.keyMarket
                    // Removing over/under and spread markets needs both the mainline config and a
                    // key market layout.
                    val filterToMaintainInClashCode = configDomainActions.configurations.mainlineMarketEnabled && applyKeyMarketFilter
                    // Inside this branch the type is MARKET_BOX, so the group name is empty.
                    val groupName =
                        if (marketGroupLayout.type != MarketGroupDisplayType.MARKET_BOX) prettifyUseCase.invoke(valuesLocal) else ""
                    // The same group is used for the single reference below; isKeyMarketHolder
                    // follows the layout flag.
                    val marketGroup = MarketGroup(
                        name = groupName,
                        displayType = marketGroupLayout.type,
                        isKeyMarketHolder = marketGroupLayout.keyMarket,
                        groupType = propMarketGroupType,
                        componentType = MarketComponent.TABLE_GROUPED_BOXED,
                    )
                    // selectionIds still list every grouped selection, whichever market ids are
                    // kept.
                    listOf(
                        MarketDisplayReference(
                            marketGroup = marketGroup,
                            eventId = eventId,
                            marketIds = if (filterToMaintainInClashCode) {
                                // Only the market ids are filtered here; the market codes and the
                                // SGP flag are left as computed earlier.
                                valuesLocal.filter { it.type != MarketTypeName.OVERUNDER && it.type != MarketTypeName.SPREAD }.map { it.id }
                            } else {
                                // Without the mainline filter, every local market id is kept.
                                valuesLocal.map { it.id }
                            },
                            displayOrder = if (marketGroupLayout.type == MarketGroupDisplayType.MARKET_BOX) {
                                // Int.MIN_VALUE is the smallest possible order, so no real market
                                // order can be below it.
                                Int.MIN_VALUE
                            } else {
                                // The first market's order is used, or Int.MAX_VALUE if that
                                // market has none.
                                valuesLocal.firstOrNull()?.displayOrder ?: Int.MAX_VALUE
                            },
                            selectionIds = selectionsForGroup.values.flatten().map { it.id },
                            marketCodes = marketCodes,
                            isKeyMarkets = applyKeyMarketFilter,
                            isSgpEnabled = allSgp,
                        )
                    )
                }
                else ->
                    valuesLocal.checkForMaxSelectionMarketSize(
                        marketGroupLayout, propMarketGroupType, eventId, selections, selectionsForGroup, allSgp
                    ) {
                        buildMarketDisplayReferencesBySubtype(
                            valuesLocal, propMarketGroupType, selectionsForGroup, marketGroupLayout,
                            betPage, eventId, marketCodes, allSgp
                        )
                    }
            }
        }

        // Table layouts whose market codes are all market slider types are shown as MoveTheLine.
        return displayReferences.map { ref ->
            if (marketGroupLayout.type == MarketGroupDisplayType.TABLE &&
                ref.marketCodes.all { it in marketSliderMarketTypes }
            ) {
                // A reference without child group references is marked itself. Otherwise only its
                // children are marked, and the parent's group stays unchanged.
                if (ref.groupReferences.isEmpty()) {
                    // Only splitComponent changes, and the componentType is carried over as it
                    // was. When allowMoveTheLine is false the type list is empty, so only a
                    // reference with no market codes satisfies the `all` check.
                    ref.copy(
                        marketGroup = ref.marketGroup.copy(
                            splitComponent = MarketComponent.MOVE_THE_LINE,
                            componentType = ref.marketGroup.componentType
                        )
                    )
                } else {
                    // Each child gets MOVE_THE_LINE as its split component, and the child's own
                    // component type is kept.
                    ref.copy(
                        groupReferences = ref.groupReferences.map { child ->
                            child.copy(
                                marketGroup = child.marketGroup.copy(
                                    splitComponent = MarketComponent.MOVE_THE_LINE,
                                    componentType = child.marketGroup.componentType
                                )
                            )
                        }
                    )
                }
            } else {
                // References that are not in table layouts, or that hold any code outside the
                // slider types, are returned unchanged.
                ref
            }
        }
    }

    /**
     * Picks which configured market types count as slider types for this call.
     */
    private fun getMarketSliderMarketTypes(
        marketSliderDisplayConfig: MarketSliderDisplayConfig,
        allowMoveTheLine: Boolean,
        isLive: Boolean
    ): List<String> {
        // Market types to be displayed in the market slider view
        return if (allowMoveTheLine) {
            // The choice between live and pregame types is only made when MoveTheLine is allowed.
            if (isLive) {
                // Live events use the live slider types.
                marketSliderDisplayConfig.liveMarketTypesList
            } else {
                // Events that are not live use the pregame types.
                marketSliderDisplayConfig.pregameMarketTypesList
            }
        } else {
            // An empty list means no reference is marked as MoveTheLine.
            emptyList()
        }
    }

    // Boxed when all markets share a single boxed type, or when every selection is moneyline-style
    // and no market is a race-to market.
    private fun isBoxed(marketsForSubtype: List<MarketData>, selectionsForGroup: List<SelectionData>): Boolean {
        // A single distinct type among these markets is the first way to be boxed.
        val marketTypes = marketsForSubtype.map { it.type }.distinct()
        // The caller passes all grouped selections, so they are narrowed here to the selections of
        // these markets.
        val subtypeSelections = selectionsForGroup.filter { selection ->
            marketsForSubtype.any { it.id == selection.marketId }
        }
        // [SPREAD, SPREAD] is boxed because it has one boxed type. [SPREAD, OVERUNDER] is boxed
        // only if every selection type is in MONEYLINE_SELECTION_TYPES and no market is RACE_TO.
        // With no selections, `all` is true, so anything without RACE_TO is boxed.
        return (marketTypes.size == 1 && BOXED_TYPES.containsAll(marketTypes)) ||
            (subtypeSelections.all { it.type in MONEYLINE_SELECTION_TYPES } &&
                marketTypes.none { it == MarketTypeName.RACE_TO })
    }

    // Falls back to one MARKET_LIST reference per market instead of the references built by [block].
    private fun List<MarketData>.checkForMaxSelectionMarketSize(
        tabGroup: MarketGroupLayout,
        groupType: MarketGroupType,
        eventId: String,
        selections: List<SelectionData>,
        selectionsForGroup: Map<String, List<SelectionData>>,
        sgpEnabled: Boolean,
        block: () -> List<MarketDisplayReference>
    ): List<MarketDisplayReference> {
        // Only the first market of the receiver decides for the whole list. Its selections come
        // from the unfiltered selections, so selections that are not displayed count too.
        val marketId = firstOrNull()?.id.orEmpty()
        val marketSelections = selections.filter { it.eventId == eventId && it.marketId == marketId }
        /** If the first market has more than 3 selections then convert all markets to market lists */
        val isMarketsSizeGreaterThanThreshold = marketSelections.size > 3
        /** Props markets whose selections are all default (non head-to-head) are converted to market lists */
        val isPropsNonHeadToHead =
            marketSelections.all { it.selectionType == SelectionTypeName.DEFAULT } && groupType == MarketGroupType.PROPS
        // A first market with 4 selections converts because 4 > 3. A PROPS group whose first
        // market has 2 DEFAULT selections also converts. For PROPS, having no matching selections
        // converts as well, because `all` on an empty list is true.
        val isConvertMarketsToMarketList = isMarketsSizeGreaterThanThreshold || isPropsNonHeadToHead

        // When neither condition holds, the caller's block alone decides the result.
        if (isConvertMarketsToMarketList) {
            // Each market becomes its own single-market reference, in receiver order.
            return map {
                // The very short name is used, and the full market name replaces it when it is
                // null or empty.
                val prettyName = it.names?.veryShortName.orEmpty()
                    .ifEmpty { it.name }
                // The component is always MARKET_LIST, and the layout flag is used as the key
                // market holder.
                val marketGroup = MarketGroup(name = prettyName, displayType = tabGroup.type, isKeyMarketHolder = tabGroup.keyMarket, groupType = groupType, componentType = MarketComponent.MARKET_LIST)
                // Each reference holds exactly one market id.
                val marketIds = listOf(it.id)
                // marketCodes are the layout codes, not the codes computed in invoke, and the
                // selection ids are the market's displayed selections, or none.
                MarketDisplayReference(marketGroup = marketGroup,
                    eventId = eventId,
                    marketIds = marketIds,
                    displayOrder = it.displayOrder,
                    selectionIds = selectionsForGroup[it.id].orEmpty().map { selectionData -> selectionData.id },
                    marketCodes = tabGroup.codes,
                    isSgpEnabled = sgpEnabled)
            }
        } else {
            // The block is only evaluated here, so the references it would build are never
            // computed when the markets are converted.
            return block.invoke()
        }
    }

    /**
     * The two lists below are used by isBoxed, and the two builders run with the use case as
     * receiver so they can reach its members.
     */
    companion object {
        /**
         * A subtype whose markets all share exactly one of these types is always boxed.
         */
        val BOXED_TYPES = listOf(
            MarketTypeName.SPREAD,
            MarketTypeName.OVERUNDER,
            MarketTypeName.YES_NO,
            MarketTypeName.ODD_EVEN,
            MarketTypeName.MONEYLINE,
            MarketTypeName.MONEYLINE_3WAY,
        )
        /**
         * These strings are compared with SelectionData.type in isBoxed.
         */
        val MONEYLINE_SELECTION_TYPES = listOf("A", "B", "X", "None", "BOTH", "Tie")

        /**
         * Builds a single TABLE_GROUPED [MarketDisplayReference] named after the last subtype group.
         */
        internal fun DefaultCreateMarketGroupUseCase.buildMarketDisplayReferences(
            unprotectedMarkets: Map<String, List<MarketData>>,
            marketGroupLayout: MarketGroupLayout,
            propMarketGroupType: MarketGroupType,
            markets: List<MarketData>,
            selectionsForGroup: Map<String, List<SelectionData>>,
            eventId: String,
            marketCodes: List<String>,
            isSGP: Boolean
        ): List<MarketDisplayReference> {
            // groupBy keeps the order in which subtypes first appear, so this is the subtype group
            // whose first market appears latest.
            val lastTypes = unprotectedMarkets.values.lastOrNull()
            // Very short names are requested. A null last group gives an empty name.
            val prettyName = lastTypes?.let { prettifyUseCase.invoke(it, useVeryShortName = true) } ?: ""
            // An empty prettified name falls back to the first market name in the last group, or
            // to an empty string.
            val displayName = prettyName.ifEmpty {
                // This reads the same last group as above.
                val fallbackTypes = unprotectedMarkets.values.lastOrNull()
                fallbackTypes?.firstOrNull()?.name ?: ""
            }
            // The order comes from the last group's first market and may be null.
            val order = unprotectedMarkets.values.lastOrNull()?.firstOrNull()?.displayOrder
            // Although it is named from the last group, the reference holds every market passed
            // in, together with their grouped selections.
            return listOf(
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = displayName,
                        displayType = marketGroupLayout.type,
                        isKeyMarketHolder = marketGroupLayout.keyMarket,
                        groupType = propMarketGroupType,
                        componentType = MarketComponent.TABLE_GROUPED
                    ),
                    eventId = eventId,
                    marketIds = markets.map { it.id },
                    displayOrder = order,
                    selectionIds = selectionsForGroup.values.flatten()
                        .filter { selection -> markets.any { it.id == selection.marketId } }.map { it.id },
                    marketCodes = marketCodes,
                    isSgpEnabled = isSGP
                )
            )
        }

        // Builds one reference per market subtype; the component depends on the soccer key market
        // config, boxing and race-to markets.
        internal fun DefaultCreateMarketGroupUseCase.buildMarketDisplayReferencesBySubtype(
            markets: List<MarketData>,
            propMarketGroupType: MarketGroupType,
            selectionsForGroup: Map<String, List<SelectionData>>,
            marketGroupLayout: MarketGroupLayout,
            betPage: BetPage,
            eventId: String,
            marketCodes: List<String>,
            isSGP: Boolean
        ): List<MarketDisplayReference> {
            // Subtypes are grouped in the order they first appear; they are not sorted by name.
            val marketsBySubtype = markets.groupBy { (it.subtype ?: "").splitSubtype() }
            // One reference is built per subtype group.
            return marketsBySubtype.map { (_, subtypeMarkets) ->
                val isMarketsBoxed = isBoxed(subtypeMarkets, selectionsForGroup.values.flatten())
                // The group name is the prettified name of the subtype's markets.
                val prettyName = prettifyUseCase.invoke(subtypeMarkets)
                // Component precedence: inline, then boxed, then grouped for race-to markets,
                // otherwise a market list.
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = prettyName,
                        displayType = marketGroupLayout.type,
                        isKeyMarketHolder = marketGroupLayout.keyMarket,
                        groupType = propMarketGroupType,
                        componentType = when {
                            // Inline needs the soccer config to allow the page (sepEnabled on
                            // pages other than SEARCH and DISCOVER, or searchEnabled on SEARCH), a
                            // key market layout, and exactly one MONEYLINE_3WAY market. For
                            // example, on SEARCH with searchEnabled and one such market the result
                            // is MARKET_INLINE; DISCOVER is never inline.
                            configDomainActions.configurations.soccerKeyMarketsConfig.let { soccerKeyMarketsConfig ->
                                (soccerKeyMarketsConfig.sepEnabled && betPage != BetPage.SEARCH && betPage != BetPage.DISCOVER) ||
                                    (betPage == BetPage.SEARCH && soccerKeyMarketsConfig.searchEnabled)
                            } && marketGroupLayout.keyMarket &&
                                subtypeMarkets.all { it.type == MarketTypeName.MONEYLINE_3WAY } &&
                                subtypeMarkets.size == 1 -> MarketComponent.MARKET_INLINE
                            // Boxing is checked before RACE_TO; isBoxed's moneyline-selection rule
                            // excludes RACE_TO markets, but its single-type rule could still box
                            // them if RACE_TO were a boxed type.
                            isMarketsBoxed -> MarketComponent.TABLE_BOXED
                            // Race-to subtypes that are not boxed become grouped tables; any other
                            // mix becomes a market list.
                            subtypeMarkets.all { it.type == MarketTypeName.RACE_TO } -> MarketComponent.TABLE_GROUPED
                            else -> MarketComponent.MARKET_LIST
                        }
                    ),
                    eventId = eventId,
                    marketIds = subtypeMarkets.map { it.id },
                    displayOrder = subtypeMarkets.firstOrNull { it.displayOrder != null }?.displayOrder,
                    selectionIds = selectionsForGroup.values.flatten()
                        .filter { selection -> subtypeMarkets.any { it.id == selection.marketId } }.map { it.id },
                    marketCodes = marketCodes,
                    isKeyMarkets = marketGroupLayout.keyMarket,
                    isSgpEnabled = isSGP
                )
            }
        }
    }
}
