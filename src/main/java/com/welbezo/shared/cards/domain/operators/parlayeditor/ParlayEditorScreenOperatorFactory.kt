/*
 * Builds parlay editor screen operators by pairing the market update source the factory holds with
 * the editor operator, callbacks and card builder given on each call.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

/**
 * The market update source is the factory's only state, and every operator it creates shares it.
 */
class ParlayEditorScreenOperatorFactory(private val marketDomainActions: MarketUpdateSource) {

    /**
     * Each call makes a new DefaultParlayEditorScreenOperator, with the market source passed
     * second, between editorOperator and the callbacks.
     */
    operator fun invoke(
        editorOperator: ParlayEditorOperator,
        resetExpansionStates: () -> Unit,
        setHeader: (HeaderSourceData) -> Unit,
        setFooter: (FooterSourceData) -> Unit,
        cardsBuilder: (ParlayEditorDealerPageArgs) -> Flow<LoadedResult<PageDomainData>>,
    ): ParlayEditorScreenOperator =
        DefaultParlayEditorScreenOperator(
            editorOperator, marketDomainActions, resetExpansionStates, setHeader, setFooter, cardsBuilder
        )

}
