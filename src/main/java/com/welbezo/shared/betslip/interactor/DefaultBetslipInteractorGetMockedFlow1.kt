/*
 * Bundles the singles list, the parlays list and an integer mode into one Triple, unchanged, each
 * time an instance is invoked.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData

private class DefaultBetslipInteractorGetMockedFlow1 {
    suspend operator fun invoke(
        singlesData: List<StraightItemViewData>,
        parlaysData: List<ParlayItemViewData>,
        mode: Int
    ) = Triple(singlesData, parlaysData, mode)
}
