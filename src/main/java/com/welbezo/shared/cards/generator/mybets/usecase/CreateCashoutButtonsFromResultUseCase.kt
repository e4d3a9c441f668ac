/*
 * Turns an optional cashout state and its analytics into the my-bets cashout buttons; the state
 * may be null, but a buttons value is always returned.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.models.MyBetsCashoutButtons
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.cashout.domain.repository.CashoutStateData

interface CreateCashoutButtonsFromResultUseCase {
    operator fun invoke(cashoutState: CashoutStateData?, cashoutAnalytics: CashoutAnalytics): MyBetsCashoutButtons
}
