/*
 * Forwards each BetslipActionStateRepository call to whichever repository
 * provider.currentRepository returns at the moment of the call. Nothing is cached, so once the
 * provider switches repositories, later calls reach the new one. Values callers already hold stay
 * tied to the repository that produced them. Results of addSelections and checkMaxBets come
 * straight from the repository that is current.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.models.domain.bets.BetPage

import kotlin.Pair

class DefaultBetslipActionStateRepository(
    private val provider: BetslipDomainActionsProvider,
) : BetslipActionStateRepository {
    /**
     * Read on each access, so a flow taken before a switch keeps observing the repository that was
     * current then.
     */
    override val actionState
        get() = provider.currentRepository.actionState

    override fun addSelection(
        id: String,
        isMainline: Boolean,
        page: BetPage,
    ) {
        provider.currentRepository.addSelection(id, isMainline, page)
    }

    /**
     * isPrePack stays nullable here and is passed through unchanged.
     */
    override fun addSelections(
        ids: List<String>,
        isMainline: Boolean,
        page: BetPage,
        isPrePack: Boolean?,
    ): Boolean = provider.currentRepository.addSelections(ids, isMainline, page, isPrePack)

    override val lastAddedPrepackSelections: List<String>
        get() = provider.currentRepository.lastAddedPrepackSelections

    override fun clearLastAddedPrepackSelections() {
        provider.currentRepository.clearLastAddedPrepackSelections()
    }

    override fun removeSelection(id: String) {
        provider.currentRepository.removeSelection(id)
    }

    override fun checkMaxBets(count: Int): Boolean = provider.currentRepository.checkMaxBets(count)

    override fun toggleSelection(id: String, betAnalyticContext: BetAnalyticContext?) {
        provider.currentRepository.toggleSelection(id, betAnalyticContext)
    }

    override fun clear(isBetPlaced: Boolean, keepFromPage: BetPage?) {
        provider.currentRepository.clear(isBetPlaced, keepFromPage)
    }

    /**
     * Startup selections reach only the repository that is current when this runs.
     */
    override fun setInitialSelectionsOnAppStartup(selectionsWithTimeStamp: List<Pair<StraightItemSelectionData, Long>>) {
        provider.currentRepository.setInitialSelectionsOnAppStartup(selectionsWithTimeStamp)
    }

    override fun reportParlaysCalculated(validParlayExists: Boolean) {
        provider.currentRepository.reportParlaysCalculated(validParlayExists)
    }

    override fun resendSocket() {
        provider.currentRepository.resendSocket()
    }
}
