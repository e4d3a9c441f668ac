/*
 * Passes betslip operations through to BetslipDataSourceDomainActions. Toggling first splits the
 * incoming id into an analytic context and a plain selection id. After toggling, the newer
 * overload reports a deselection if the selection is now absent. Koin's global context supplies
 * the instance.
 */
package com.welbezo.shared.betslipdatasource

import com.welbezo.shared.analytics.domain.ExtractBetAnalyticId
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipPerformanceActions
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetDeselectedUseCase
import com.welbezo.shared.core.CoreInteractor
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext

public class BetslipDatasourceInteraction(
    private val domainActions: BetslipDataSourceDomainActions,
    private val betslipPerformanceActions: BetslipPerformanceActions,
    private val trackBetDeselectedUseCase: TrackBetDeselectedUseCase,
    private val extractBetAnalyticId: ExtractBetAnalyticId,
) : CoreInteractor() {

    public fun setItems(items: List<BetslipDataItem>) {
        // Intentionally a no-op.
    }

    @Deprecated("Use toggleSelection(selectionId, initiatedThrough) instead")
    public fun toggleSelection(selectionId: String) {
        // Unlike the newer overload, this passes the raw, unsplit id to the performance actions
        // and never reports a deselection.
        betslipPerformanceActions.toggleSelection(selectionId)

        // Splits the incoming id into the analytic context and the plain selection id.
        val (uuid, selectionDataId) = extractBetAnalyticId.invoke(selectionId)
        domainActions.toggleSelection(selectionDataId, uuid)
    }

    public fun toggleSelection(selectionId: String, initiatedThrough: String) {
        val (uuid: BetAnalyticContext, selectionDataId: String) = extractBetAnalyticId.invoke(selectionId)

        domainActions.toggleSelection(
            selectionId = selectionDataId,
            context = uuid
        )

        // findItem takes an Int, so a non-numeric id stops here untracked; "abc" returns, while
        // "42" goes on to the check.
        val numericSelectionId = selectionDataId.toIntOrNull() ?: return

        // Checked after the toggle, so absence here marks this toggle as a deselection; if no
        // betslip data is found for the id, nothing is tracked.
        if (!doesSelectionExist(numericSelectionId)) {
            val selectionBetslipData = domainActions.getSelectionBetslipDataById(
                selectionDataId
            ) ?: return

            trackBetDeselectedUseCase.invoke(
                "deselect_bet_box",
                initiatedThrough,
                "tap",
                selectionBetslipData,
            )
        }
    }

    public fun clearItems() {
        domainActions.clearItems("quick_bet")
    }

    public fun getItems(): Flow<*> = domainActions.listenToBetslipUpdates()

    public fun doesSelectionExist(selectionId: Int): Boolean = domainActions.findItem(selectionId)

    public companion object {
        // Koin must be started and this class declared in a module before calling, or the lookup
        // throws.
        public fun get(): BetslipDatasourceInteraction = GlobalContext.get().get<BetslipDatasourceInteraction>()
    }
}
