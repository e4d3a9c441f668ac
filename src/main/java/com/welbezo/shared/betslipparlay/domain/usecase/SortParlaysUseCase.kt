/*
 * Functional interface that takes a list of ParlayItemData and returns a list of the same type.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

fun interface SortParlaysUseCase {

    operator fun invoke(parlays: List<ParlayItemData>) : List<ParlayItemData>

}
