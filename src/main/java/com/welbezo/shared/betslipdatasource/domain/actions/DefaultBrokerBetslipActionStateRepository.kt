/*
 * Implements the betslip broker interface by forwarding to the core SDK's betslip actions.
 * Selection ids are first turned into available bets through BetslipCoreMapperUtil, and ids that
 * map to null are skipped without error. Several members do nothing and return fixed values, such
 * as an empty list, false or Empty, so callers get no real state back from them.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipCoreMapperUtil
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DefaultBrokerBetslipActionStateRepository(
    private val betslipCoreSdk: BetslipCoreSdk,
    private val betslipCoreMapperUtil: BetslipCoreMapperUtil,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
) : BetslipActionStateBroker {

    /**
     * The SDK's actions object is read once at construction and reused by every method.
     */
    private val actions = betslipCoreSdk.betslipActions

    override val actionState: StateFlow<BetslipActionState>
        get() {
            return stateFlow(BetslipActionState.Empty)
        }

    override fun addSelection(id: String, isMainline: Boolean, page: BetPage) {
        // If the id cannot be mapped, nothing is added.
        betslipCoreMapperUtil.mapToAvailableBetFromId(id)?.let {
            actions.addStraight(it, page)
        }
    }

    override fun addSelections(ids: List<String>, isMainline: Boolean, page: BetPage, isPrePack: Boolean?): Boolean {
        // A prepack is added in one addStraightsList call with the flag set to true. Otherwise
        // each bet is added on its own. Either way the method returns true, even when no id
        // mapped.
        if (isPrePack == true) {
            actions.addStraightsList(
                ids.mapNotNull { betslipCoreMapperUtil.mapToAvailableBetFromId(it) },
                true,
                page,
            )
        } else {
            ids.mapNotNull { betslipCoreMapperUtil.mapToAvailableBetFromId(it) }.forEach {
                actions.addStraight(it, page)
            }
        }
        return true
    }

    override fun removeSelection(id: String) {
        actions.removeStraight(id)
    }

    override fun toggleSelection(id: String, betAnalyticContext: BetAnalyticContext?) {
        betslipCoreMapperUtil.mapToAvailableBetFromId(id)?.let {
            // Tracking runs only when the id is not yet in the betslip, so only toggles that add a
            // bet are recorded. It uses the bet ids from before the toggle.
            if (!actions.betIds.contains(id)) {
                analyticsDelegate.trackToggleSelection(
                    selectionId = id,
                    selectionIds = actions.betIds,
                    pageName = betAnalyticContext?.page?.pageName
                )
            }
            // A null context or page falls back to BetPage.Unknown.
            actions.toggleStraight(it, betAnalyticContext?.page ?: BetPage.Unknown)
        }
    }

    override fun clear(isBetPlaced: Boolean, keepFromPage: BetPage?) {
        // isBetPlaced is not used; only keepFromPage is passed on.
        actions.clearBetslip(keepFromPage)
    }

    override val lastAddedPrepackSelections: List<String>
        get() {
            // no-op
            return emptyList()
        }

    override fun clearLastAddedPrepackSelections() {
        // no-op
    }

    override fun setInitialSelectionsOnAppStartup(selectionsWithTimeStamp: List<Pair<StraightItemSelectionData, Long>>) {
        // Only each entry's selection id is used; the timestamps are ignored.
        actions.addStraightsList(
            selectionsWithTimeStamp.mapNotNull { betslipCoreMapperUtil.mapToAvailableBetFromId(it.first.selectionData.id) },
            betPage = BetPage.Unknown,
        )
        // Restore stakes once the restored selections have had time to load
        GlobalScope.launch {
            delay(3000)
            actions.restoreStakes()
        }
    }

    override fun resendSocket() {
        // no-op
    }

    override fun reportParlaysCalculated(validParlayExists: Boolean) {
        // no-op
    }

    override fun checkMaxBets(count: Int): Boolean {
        // Returns false for any count.
        return false
    }
}
