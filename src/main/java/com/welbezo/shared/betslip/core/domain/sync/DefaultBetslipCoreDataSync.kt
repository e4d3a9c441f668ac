/*
 * Connects the betslip core with an outside forwarding system. Local adds and removals go out
 * through the delegate's handler, while startIngestSync routes incoming updates to the constructor
 * callbacks. Clears and single removals both reach the removal callback as lists of IDs.
 */
package com.welbezo.shared.betslip.core.domain.sync

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.core.extensions.asList
import kotlinx.coroutines.flow.collectLatest

class DefaultBetslipCoreDataSync(
		private val delegate: BetslipCoreDataSyncDelegate,
		private val onStraightAdded: (AvailableBet.StraightBet) -> Unit,
		private val onStraightsRemoved: (List<String>) -> Unit,
		private val onParlaysAdded: (List<AvailableBet.ParlayBet>) -> Unit,
) : BetslipCoreDataSync {
	
	override fun remove(id: String) {
		delegate.onCoreBetslipUpdate(BetslipCoreDataSyncUpdate.StraightRemoved(id = id))
	}
	
	override fun addStraightBet(straight: AvailableBet.StraightBet) {
		delegate.onCoreBetslipUpdate(BetslipCoreDataSyncUpdate.StraightAdded(straight = straight))
	}
	
	override suspend fun startIngestSync() {
		// Suspends while the delegate's flow emits; each batch is applied in list order, with one
		// callback call per update.
		delegate.ingest.collectLatest { updates ->
			updates.forEach { update ->
				when (update) {
					is BetslipCoreDataSyncUpdate.ClearBetslip -> onStraightsRemoved(update.ids)
					is BetslipCoreDataSyncUpdate.ParlaysAdded -> onParlaysAdded(update.parlays)
					is BetslipCoreDataSyncUpdate.StraightAdded -> onStraightAdded(update.straight)
					is BetslipCoreDataSyncUpdate.StraightRemoved -> onStraightsRemoved(update.id.asList())
				}
			}
		}
	}
}
