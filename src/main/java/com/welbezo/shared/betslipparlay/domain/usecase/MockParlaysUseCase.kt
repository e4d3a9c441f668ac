/*
 * Functional interface that builds ParlaysDomainData from a BetslipData value, called directly as
 * a function through invoke.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlaysDomainData

fun interface MockParlaysUseCase {

    operator fun invoke(betslipData: BetslipData) : ParlaysDomainData

}
