/*
 * Turns market display references into cards for one sporting event. For each reference, it keeps
 * only the markets and selections whose ids the reference lists, or keeps all of them when the
 * reference's group is a market box. It then passes them, along with the shared inputs, to create.
 * The per-reference card lists are flattened into one list in reference order.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.shared.cards.assistants.MoveThelineOperator
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperator
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.featureconfig.domain.model.MarketExpansionRule
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.stats.domain.repo.StatsData

/**
 * nextRevision and createIdPrefix are called once per reference, in list order. An empty
 * displayReference list gives an empty result.
 */
internal fun MarketCardGenerator.buildMarketCards(
    displayReference: List<MarketDisplayReference>,
    event: SportingEventData,
    markets: List<MarketData>,
    selections: List<SelectionData>,
    sourceData: CardSourceData.MarketDisplayCardSourceData,
    initData: GeneratorInitData,
    sepDensity: Boolean,
    stats: StatsData,
    ruleUsed: MarketExpansionRule,
    marketSortOrderStateManager: MarketSortStateManagement,
    participantMetaDataVisibility: List<String>,
    moveThelineOperator: MoveThelineOperator?,
    parlayEditorOperator: ParlayEditorOperator?,
    tempSelections: Set<String>,
): List<CardsViewData> =
    displayReference.mapIndexed { index, displayReference ->
        val e = listOf(event)
        // A market is kept when its id is in the reference's marketIds, and a MARKET_BOX group
        // keeps every market. For example, three markets with marketIds holding one of their ids
        // give one market, or all three for a market box.
        val mk = markets.filter {
            (displayReference.marketIds.contains(it.id) ||
                    displayReference.marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX)
        }
        // Selections are filtered the same way against selectionIds, independently of the market
        // filter, so a selection can be kept while its market is not.
        val selection = selections.filter {
            (displayReference.selectionIds.contains(it.id) ||
                    displayReference.marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX)
        }

        // The index serves as both the assigned table card index and the id prefix input, so
        // reordering displayReference changes both. getItemForId gives null when
        // moveThelineOperator is null. The highlight check asks the parlay editor first and falls
        // back to marketDomainActions, cast to MarketUpdateManager, only when the operator is null
        // or returns null.
        create(
            displayReference = displayReference,
            initData = initData,
            tempSelections = tempSelections,
            events = e,
            markets = mk,
            selections = selection,
            revision = nextRevision(),
            supportSepDensity = sepDensity,
            isDeepLinked = sourceData.isDeepLinked,
            assignedTableCardIndex = index,
            stats = stats,
            paremtCardId = createIdPrefix(initData, index),
            ruleUsed = ruleUsed,
            displayInfo = sourceData.displayData,
            widgetId = sourceData.widgetId,
            chapterId = sourceData.chapterId,
            marketSortOrderStateManager = marketSortOrderStateManager,
            editorContext = getEditorContext(initData),
            participantMetaDataVisibility = participantMetaDataVisibility,
            getItemForId = { moveThelineOperator?.getItemForId(it) },
            betSlipSelectedByIdHighlightTracker = {
                parlayEditorOperator?.isSelected(it)
                    ?: (marketDomainActions as MarketUpdateManager).isSelected(it)
            },
        )
    }.flatten()
