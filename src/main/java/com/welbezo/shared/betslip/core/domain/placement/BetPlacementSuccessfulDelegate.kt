/*
 * Single-method callback, usable as a lambda, that receives a successful processed placement
 * result.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult

fun interface BetPlacementSuccessfulDelegate {

    fun onBetPlacementSuccessful(
        data: WagerPlacementResult.Processed.Success
    )
}
