/*
 * Declares the contract for choosing the parlay ids whose stakes should be removed after a parlay
 * update.
 */
package com.welbezo.shared.betslipparlay.domain.source

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

interface GetParlayStakesToRemove {

    operator fun invoke(
        currentParlays: List<ParlayItemData>,
        updatedParlays: List<ParlayItemData>
    ): List<String>

}
