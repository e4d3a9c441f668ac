/*
 * Declares the default rule for picking which current parlay ids the updated parlay list no longer
 * contains.
 */
package com.welbezo.shared.betslipparlay.domain.source

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

class DefaultGetParlayStakesToRemove : GetParlayStakesToRemove {

    /**
     * Returns the ids of current parlays that have no item with the same id in the updated list.
     * For example, current [standard, sgp:7] and updated [standard] give [sgp:7]; an empty current
     * list gives an empty result.
     */
    override operator fun invoke(
        currentParlays: List<ParlayItemData>,
        updatedParlays: List<ParlayItemData>
    ): List<String> =
        currentParlays.filter { currentParley ->
            updatedParlays.none { updatedParlay ->
                updatedParlay.id == currentParley.id
            }
        }.map { parlayToRemove -> parlayToRemove.id }

}
