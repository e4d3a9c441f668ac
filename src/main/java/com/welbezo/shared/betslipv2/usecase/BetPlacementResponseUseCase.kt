/*
 * Declares an invokable handler that reacts to a wager placement result.
 */
package com.welbezo.shared.betslipv2.usecase

import com.welbezo.shared.wager.domain.models.WagerResult

interface BetPlacementResponseUseCase {
    operator fun invoke(result: WagerResult)
}
