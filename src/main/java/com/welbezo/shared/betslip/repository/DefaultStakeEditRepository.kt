/*
 * Keeps the one stake being typed as raw text, tagged with its input and selection ids, in a state
 * flow. Reads return the text only for a matching id pair. An observer starts collecting as soon
 * as the object is built and resets the stake when its selection disappears.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.RawStake
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class DefaultStakeEditRepository(
    betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    parlayActions: DomainBetslipParlayActions,
    teasersDomainActions: TeasersDomainActions,
) : StakeEditRepository {

    private val _editModeFlow = MutableStateFlow<RawStake>(RawStake.empty())
    override val editModeFlow: StateFlow<RawStake> = _editModeFlow

    /**
     * Both ids must match. For example, editing ("a", "s1") and asking for ("a", "s2") gives null.
     */
    override fun getRawStakeValue(inputId: String, selectionId: String): String? {
        return _editModeFlow.value.takeIf {
            inputId == it.inputId && selectionId == it.selectionId
        }?.value
    }

    /**
     * Overwrites any earlier edit, because only one raw stake is tracked at a time.
     */
    override fun updateRawStake(inputId: String, selectionId: String, rawValue: String) {
        _editModeFlow.value = RawStake(
            inputId = inputId,
            selectionId = selectionId,
            value = rawValue
        )
    }

    override fun clear() {
        _editModeFlow.value = RawStake.empty()
    }

    // Clears the edited stake once its selection is no longer in the betslip, parlays or teasers.
    private val betslipObserver = combine(
        betslipDataSourceDomainActions.listenToBetslipUpdates(),
        parlayActions.parlayData,
        teasersDomainActions.teaserData
    ) { ds, parlay, teasers ->
        if (ds.selections.any { it.selection.id == _editModeFlow.value.selectionId }) {
            return@combine // still editing; do not clear
        }

        // The stake's selection id is also checked against parlay and teaser ids, so a stake keyed
        // by one of those is kept.
        val parlayChanged = parlay.parlays.any { it.id == _editModeFlow.value.selectionId }
        if (parlayChanged) return@combine

        val teaserChanged = teasers.any { it.id == _editModeFlow.value.selectionId }
        if (teaserChanged) return@combine

        // Runs only when no source matches. The stake is read fresh on each emission, so changing
        // the stake alone does not rerun these checks.
        clear()
    }.stateIn(GlobalScope, SharingStarted.Eagerly, 0)
}
