/*
 * Functional interface consuming a list of ParlayItemData and returning Unit, so it acts by side
 * effect.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

fun interface TrackParlayCompatibilityUseCase {

    operator fun invoke(parlays: List<ParlayItemData>)

}
