/*
 * Builds action handlers for the shared-betslip screen. The factory holds the long-lived betslip
 * actions and analytics tracker itself. Each caller supplies its own consumer callback and
 * selection repository.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.shareablebetslip.analytics.TrackSharedConsumeAdded

class SharedBetslipBuilderActionHandlerFactory(
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val betslipDomainActions: BetslipDataSourceDomainActions,
    private val trackSharedConsumeAdded: TrackSharedConsumeAdded
) {
    /**
     * Returns a new handler on every call. The interactor passes in the same repository it gives
     * its provider, so toggles show up in the provider's data.
     */
    fun create(
        consumerDelegate: (SharedBetslipConsumerActions) -> Unit,
        selectionRepository: SelectedSharedSelectionsRepository
    ): SharedBetslipBuilderActionHandler {
        return SharedBetslipBuilderActionHandler(
            consumerDelegate = consumerDelegate,
            betslipDomainActions = betslipDomainActions,
            selectionRepository = selectionRepository,
            trackSharedConsumeAdded = trackSharedConsumeAdded
        )
    }
}
