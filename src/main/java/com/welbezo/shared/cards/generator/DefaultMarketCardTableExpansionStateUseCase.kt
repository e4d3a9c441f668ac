/*
 * Picks the market expansion rule for an event's market cards and uses it to mark table headers
 * and table contents as expanded in a TableIdRepository. getRuleUsed looks up a page config by the
 * bet page name, falling back to the default page rule, and then prefers a market-code rule, then
 * a tab rule, then a sport rule, then the page's default rule. invoke takes that rule and runs
 * three passes in order: initial expansion of a tab's first groups, expansion of a staged market
 * group, and auto-expansion of tables that are only a few rows over the collapsed size. The
 * repository holds both the expanded flags and the markers for which tab and index have already
 * had their initial expansion.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.creator.MarketDisplayBuilderUtils
import com.welbezo.shared.cards.models.PageState
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.eventdetail.domain.actions.EventDetailDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.MarketExpansionRule
import com.welbezo.shared.featureconfig.domain.model.PageMarketExpansionConfig
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.repository.TableIdRepository

class DefaultMarketCardTableExpansionStateUseCase(
    private val eventDetailDomainActions: EventDetailDomainActions,
    private val marketDisplayBuilderUtils: MarketDisplayBuilderUtils,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val getMarketTableRowCountUseCase: GetMarketTableRowCountUseCase
) : MarketCardTableExpansionStateUseCase {

    /**
     * Finds the page config whose page key matches the given key
     */
    private fun List<PageMarketExpansionConfig>.getRuleOrNull(
        keyToCheckAgainst: String?
    ): PageMarketExpansionConfig? {
        return firstOrNull {
            it.pageKey == keyToCheckAgainst
        }
    }

    /**
     * Matches on key and on the flag for the current phase: when isInPlay is true the rule's
     * inplay flag must be set, otherwise its pregame flag. For example, a rule {key "Football",
     * inplay false, pregame true} is skipped for a live event. The first match in list order wins.
     */
    private fun List<MarketExpansionRule>.getRuleOrNull(
        keyToCheckAgainst: String?,
        isInPlay: Boolean
    ): MarketExpansionRule? {
        return firstOrNull {
            val matchesInplay = (if (isInPlay) (it.inplay) else (it.pregame))
            (it.key == keyToCheckAgainst && matchesInplay)
        }
    }

    /**
     * Builds the key under which the repository records initial expansion per tab. Tab " Main "
     * with secondary "Goals" gives "Main-Goals"; an empty or null secondary gives "Main"; a null
     * tab name gives "" or "-Goals".
     */
    private fun getTabName(initData: GeneratorInitData): String {
        return if (initData.baseAnalyticsData.secondaryTabName.isNullOrEmpty()) {
            initData.baseAnalyticsData.tabName?.trim().orEmpty()
        } else {
            "${initData.baseAnalyticsData.tabName?.trim().orEmpty()}-${
                initData.baseAnalyticsData.secondaryTabName.trim()
            }"
        }
    }

    /**
     * Header and table ids come from the same reference and the same prefix, so both parts of one
     * group are expanded together. The staged expansion for the event is removed even when
     * tableIdRepo is null.
     */
    private fun updateTableExpandedState(
        marketDisplayReference: MarketDisplayReference,
        idPrefix: String,
        eventId: String,
        tableIdRepo: TableIdRepository?
    ) {
        val headerId = marketDisplayBuilderUtils.generateMarketHeaderId(
            reference = marketDisplayReference,
            idPrefix = idPrefix
        )
        val tableId = marketDisplayBuilderUtils.generateTableId(
            reference = marketDisplayReference,
            idPrefix = idPrefix
        )
        tableIdRepo?.updateTableExpandedState(
            id = headerId,
            expanded = true
        )
        tableIdRepo?.updateTableExpandedState(
            id = tableId,
            expanded = true
        )
        eventDetailDomainActions.removeStagedMarketGroupExpansion(eventId)
    }

    override fun getRuleUsed(
        isInPlay: Boolean,
        sport: String?,
        initData: GeneratorInitData,
        displayReference: List<MarketDisplayReference>,
        marketCode: String?
    ): MarketExpansionRule {
        // pageRules may be null or have no entry for this page, and in either case the default
        // page rule below is used.
        val markettExpansionConfig: PageMarketExpansionConfig? = featureConfigDomainActions
            .configurations.marketExpansionConfig.pageRules
            ?.getRuleOrNull(initData.baseAnalyticsData.betPage.pageName)
        val markettExpansionConfigToUse: PageMarketExpansionConfig =
            markettExpansionConfig
                ?: featureConfigDomainActions
                    .configurations.marketExpansionConfig.defaultPageRule

        val fallback = markettExpansionConfigToUse.defaultRule

        // On the SEP page while it shows search results, tab rules are looked up under the fixed
        // key "Search" rather than the analytics tab name. Otherwise the trimmed tab name is used,
        // and a null name becomes "" in the lookup.
        val tabName = if (
            initData.baseAnalyticsData.betPage == BetPage.SEP &&
            initData.pageState == PageState.SEARCH_RESULTS
        ) "Search" else
            initData.baseAnalyticsData.tabName?.trim()

        val tabRule: MarketExpansionRule? = markettExpansionConfigToUse.tabRules.orEmpty().getRuleOrNull(
            tabName.orEmpty(),
            isInPlay
        )

        val sportRule: MarketExpansionRule? = markettExpansionConfigToUse.sportRules.orEmpty().getRuleOrNull(
            sport.orEmpty(),
            isInPlay
        )

        // When display references exist, only the first market code of the first reference is
        // checked, and a reference with no codes gives the key "". The marketCode argument is used
        // only when the list is empty.
        val marketCodeRule: MarketExpansionRule? = if (displayReference.isNotEmpty())
            markettExpansionConfigToUse.marketCodeRules.orEmpty().getRuleOrNull(
                displayReference.map { it.marketCodes.firstOrNull() }
                    .firstOrNull().orEmpty(),
                isInPlay
            ) else {
            markettExpansionConfigToUse.marketCodeRules.orEmpty().getRuleOrNull(
                marketCode.orEmpty(),
                isInPlay
            )
        }

        // Most specific rule wins. If both a market-code rule and a sport rule match, the
        // market-code rule is returned; if nothing matches, the page's default rule is returned.
        val ruleUsed = when {
            marketCodeRule != null -> marketCodeRule
            tabRule != null -> tabRule
            sportRule != null -> sportRule
            else -> fallback
        }
        return ruleUsed
    }

    override fun invoke(
        event: SportingEventData,
        initData: GeneratorInitData,
        headerIds: Set<String>,
        contentIds: Set<String>,
        displayReference: List<MarketDisplayReference>,
        tableIdRepo: TableIdRepository?,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        createIdPrefix: (Int) -> String
    ): MarketExpansionRule {

        // Only a LIVE match state counts as in-play; every other state selects the pregame flags.
        val ruleUsed = getRuleUsed(
            isInPlay = event.eventMatchState == SportingEventMatchState.LIVE,
            sport = event.sport,
            initData = initData,
            displayReference = displayReference
        )

        // Expand the first groups of a tab the first time they are rendered
        val isFirstTableThatShouldBeExpanded = ruleUsed.groupExpandedCount > initData.index

        // Runs once per tab name and index, and only for indices below groupExpandedCount. For
        // example, with groupExpandedCount 2, the groups at indices 0 and 1 are expanded on their
        // first render, and later calls skip this branch because of the marker set below.
        if (isFirstTableThatShouldBeExpanded && tableIdRepo != null && !tableIdRepo.hasSetInitialForIndex(
                getTabName(initData), initData.index
            ) && initData.pageState != PageState.SEARCH_RESULTS
        ) {
            // For a lone card with exactly one header, and a rule that allows it, the first
            // content id is expanded as well as the header.
            if (initData.isSingleCard && headerIds.count() == 1 && ruleUsed.expandAllIfSingleCard) {
                tableIdRepo.updateTableExpandedState(
                    id = contentIds.firstOrNull().orEmpty(),
                    expanded = true
                )
            }

            headerIds.forEach { id ->
                tableIdRepo.updateTableExpandedState(
                    id = id,
                    expanded = true
                )
            }
            // Recording the tab and index here makes hasSetInitialForIndex true for later calls,
            // so this branch does not expand these ids again.
            tableIdRepo.setInitialForIndex(getTabName(initData), initData.index)
        } else if (
            ruleUsed.groupExpandedCount > initData.index &&
            initData.pageState == PageState.SEARCH_RESULTS &&
            initData.baseAnalyticsData.betPage == BetPage.SEP &&
            initData.baseAnalyticsData.tabName.isNullOrEmpty()
        ) {
            // In SEP search results without a tab name, only the first header is expanded, and no
            // marker is set, so this runs on every call that meets the condition.
            tableIdRepo?.updateTableExpandedState(
                id = headerIds.firstOrNull().orEmpty(),
                expanded = true
            )
        } else if (
            initData.index == 0 && initData.baseAnalyticsData.betPage == BetPage.SEP &&
            eventDetailDomainActions.isExpanded()
        ) {
            // When event detail reports expanded at index 0 on SEP, both the first header and the
            // first content id are opened.
            tableIdRepo?.updateTableExpandedState(
                id = headerIds.firstOrNull().orEmpty(),
                expanded = true
            )
            tableIdRepo?.updateTableExpandedState(
                id = contentIds.firstOrNull().orEmpty(),
                expanded = true
            )
        } else if (
            (
                initData.index == 0 && initData.baseAnalyticsData.betPage == BetPage.SEP &&
                    displayReference.size == 1
                ) && (displayReference.firstOrNull()?.isKeyMarkets == true) &&
            tableIdRepo != null && !tableIdRepo.hasSetInitial()
        ) {
            // This uses the repository-wide marker rather than the per-tab one, so a single
            // key-markets reference is auto-expanded only the first time.
            tableIdRepo.setInitial()
            tableIdRepo.updateTableExpandedState(
                id = headerIds.firstOrNull().orEmpty(),
                expanded = true
            )
        }

        // Expand the tables of a staged market group
        var uniqueIdPosition = 0
        // The staged group is read without removing it; removal happens inside
        // updateTableExpandedState, and only when some reference matches the group's name or
        // market id.
        eventDetailDomainActions.getStagedMarketGroupExpansionNonRemoval(
            event.id
        )?.let { stagedMarketGroup ->
            if (stagedMarketGroup.name.isNotNullOrBlank()) {
                displayReference.forEach { groupReference ->
                    if (groupReference.groupReferences.isNotEmpty()) {
                        // With nested references, only the first nested reference that matches by
                        // group name or by containing the staged market id is expanded.
                        groupReference.groupReferences.firstOrNull {
                            (
                                it.marketGroup.name == stagedMarketGroup.name ||
                                    it.marketIds.contains(
                                        stagedMarketGroup.marketId
                                    )
                                )
                        }?.let {
                            updateTableExpandedState(
                                marketDisplayReference = it,
                                idPrefix = createIdPrefix(uniqueIdPosition),
                                eventId = event.id,
                                tableIdRepo = tableIdRepo
                            )
                        }
                    } else {
                        val marketGroupUsed =
                            (
                                groupReference.marketGroup.name == stagedMarketGroup.name ||
                                    groupReference.marketIds.contains(
                                        stagedMarketGroup.marketId
                                    )
                                )
                        if (marketGroupUsed) {
                            updateTableExpandedState(
                                marketDisplayReference = groupReference,
                                idPrefix = createIdPrefix(uniqueIdPosition),
                                eventId = event.id,
                                tableIdRepo = tableIdRepo
                            )
                        }
                    }
                    // The position advances for every top-level reference, matched or not, so the
                    // prefix passed to createIdPrefix follows the reference's place in
                    // displayReference.
                    uniqueIdPosition++
                }
            }
        }
        // Auto-expand tables whose row count exceeds the collapsed row count by at most the threshold
        if (ruleUsed.autoexpandThreshold > 0) {
            // Only table-style display types are measured; every other type is left as it is.
            displayReference.forEachIndexed { index, groupReference ->
                when (groupReference.marketGroup.displayType) {
                    MarketGroupDisplayType.FINISHING_POSITION, MarketGroupDisplayType.MILESTONE,
                    MarketGroupDisplayType.AGGREGATOR,
                    MarketGroupDisplayType.TABLE -> {
                        val marketsUsed = markets.filter {
                            groupReference.marketIds.contains(it.id)
                        }
                        val selectionsUsed = selections.filter {
                            groupReference.selectionIds.contains(it.id)
                        }

                        // Row count per table
                        getMarketTableRowCountUseCase(
                            siblingMarketDisplayRef = groupReference,
                            marketsData = marketsUsed,
                            selectionsData = selectionsUsed
                        )?.forEach {
                            val rowCount = it.value
                            // A table is opened only when its row count is above rowsExpandedCount
                            // and at most rowsExpandedCount plus autoexpandThreshold. With 5 and
                            // 3, counts 6 to 8 are expanded, while 5 or fewer and 9 or more are
                            // not; a null count is skipped.
                            if (rowCount != null && rowCount > ruleUsed.rowsExpandedCount &&
                                rowCount <= ruleUsed.rowsExpandedCount + ruleUsed.autoexpandThreshold
                            ) {
                                // The id is built from the per-table reference returned as the map
                                // key, with the prefix of the enclosing top-level index.
                                val tableId = marketDisplayBuilderUtils.generateTableId(
                                    reference = it.key,
                                    idPrefix = createIdPrefix(index)
                                )
                                tableIdRepo?.updateTableExpandedState(
                                    id = tableId,
                                    expanded = true
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        // The rule is returned whether or not any expansion took place, so callers can use its
        // settings.
        return ruleUsed
    }
}
