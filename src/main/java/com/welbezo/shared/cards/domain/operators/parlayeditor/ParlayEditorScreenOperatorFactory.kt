package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import kotlinx.coroutines.flow.Flow

class ParlayEditorScreenOperatorFactory(private val marketDomainActions: MarketUpdateSource) {

    /**
     * Each call builds a new DefaultParlayEditorScreenOperator. The factory's single
     * marketDomainActions source is shared by all of them, while the callbacks and cardsBuilder
     * are supplied per call.
     */
    operator fun invoke(
        editorOperator: ParlayEditorOperator,
        resetExpansionStates: () -> Unit,
        setHeader: (HeaderSourceData) -> Unit,
        setFooter: (FooterSourceData) -> Unit,
        cardsBuilder: (ParlayEditorDealerPageArgs) -> Flow<*>,
    ): ParlayEditorScreenOperator =
        DefaultParlayEditorScreenOperator(
            editorOperator, marketDomainActions, resetExpansionStates, setHeader, setFooter, cardsBuilder
        )

}
