/*
 * Routes each shared-betslip input to one of three places: the betslip data source, the shared
 * selection repository, or the consumer callback. Both add inputs emit Dismiss first, then record
 * the analytics event, then add the given selection ids to the betslip with flag false and the
 * DISCOVER page. Navigate passes its path to the consumer unchanged. ToggleLegSelected only
 * changes the repository, and the screen picks up that change through whatever reads the
 * repository.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.shareablebetslip.analytics.TrackSharedConsumeAdded

class SharedBetslipBuilderActionHandler(
    private val consumerDelegate: (SharedBetslipConsumerActions) -> Unit,
    private val betslipDomainActions: BetslipDataSourceDomainActions,
    private val selectionRepository: SelectedSharedSelectionsRepository,
    private val trackSharedConsumeAdded: TrackSharedConsumeAdded
): InteractorActionHandler<SharedBetslipConsumerActions, SharedBetslipActionInputs> {
    override fun handleAction(input: SharedBetslipActionInputs) {
        when(input) {
            is SharedBetslipActionInputs.AddAllLegsToBetslip -> {
                // Dismiss reaches the consumer before tracking and the betslip add run.
                consumer(SharedBetslipConsumerActions.Dismiss)

                trackSharedConsumeAdded(selections = input.selectionIds, addedAll = true)
                betslipDomainActions.addItems(
                    ids = input.selectionIds,
                    flag = false,
                    page = BetPage.DISCOVER
                )
            }
            is SharedBetslipActionInputs.AddSelectedLegsToBetslip -> {
                consumer(SharedBetslipConsumerActions.Dismiss)

                // Same path as AddAllLegsToBetslip; only addedAll = false separates the two in
                // analytics.
                trackSharedConsumeAdded(selections = input.selectionIds, addedAll = false)
                betslipDomainActions.addItems(
                    ids = input.selectionIds,
                    flag = false,
                    page = BetPage.DISCOVER
                )
            }
            is SharedBetslipActionInputs.Navigate -> {
                consumer(SharedBetslipConsumerActions.Navigate(input.path))
            }
            is SharedBetslipActionInputs.ToggleLegSelected -> {
                // No consumer action is sent here, so the screen does not close or navigate on a
                // toggle.
                selectionRepository.toggle(input.selectionId)
            }
        }
    }

    /**
     * Exposes the constructor callback as the consumer that InteractorActionHandler requires.
     */
    override val consumer: (SharedBetslipConsumerActions) -> Unit = consumerDelegate
}
