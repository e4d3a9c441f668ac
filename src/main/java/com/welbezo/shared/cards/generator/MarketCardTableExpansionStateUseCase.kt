/*
 * Declares two ways for card generation to get a market expansion rule. invoke works from the
 * event, header and content id sets, display references, markets, selections and an
 * index-to-prefix function. getRuleUsed works from in-play state, sport and market code.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.featureconfig.domain.model.MarketExpansionRule
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.repository.TableIdRepository

/**
 * Interface, allowing the implementation of table card specific operation to expansion rule
 */
interface MarketCardTableExpansionStateUseCase {
    /**
     * tableIdRepo may be null, and createIdPrefix maps a card index to an id prefix.
     */
    fun invoke(
        event: SportingEventData,
        initData: GeneratorInitData,
        headerIds: Set<String>,
        contentIds: Set<String>,
        displayReference: List<MarketDisplayReference>,
        tableIdRepo: TableIdRepository?,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        createIdPrefix: (Int) -> String,
    ): MarketExpansionRule

    /**
     * Only initData is required. In-play defaults to false, and the other parameters default to
     * null or an empty list.
     */
    fun getRuleUsed(
        isInPlay: Boolean = false,
        sport: String? = null,
        initData: GeneratorInitData,
        displayReference: List<MarketDisplayReference> = emptyList(),
        marketCode: String? = null,
    ): MarketExpansionRule
}
