package com.welbezo.domain.betslipv2.usecase

import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.market.updates.MarketUpdateSource

/**
 * Subscribes the market updates of the selections the betslip holds, through the market domain
 * actions.
 */
class SocketSelectionManager(
    private val betslipItemsDomainActions: BetslipStore,
    private val marketDomainActions: MarketUpdateSource,
) : BetslipCommandUseCase {

    /**
     * A selection the market store does not know is not subscribed.
     */
    override fun subscribe(selectionId: String) {
        marketDomainActions.findSelection(selectionId)?.let { selectionData ->
            marketDomainActions.subscribeSelection(selectionData)
        }
    }

    /**
     * Unsubscribes only once no bet on the slip holds the selection any more.
     */
    override fun unsubscribe(selectionId: String) {
        if (betslipItemsDomainActions.getBetsByEventId(selectionId).isEmpty()) {
            marketDomainActions.unsubscribeEvent(selectionId)
        }
    }
}
