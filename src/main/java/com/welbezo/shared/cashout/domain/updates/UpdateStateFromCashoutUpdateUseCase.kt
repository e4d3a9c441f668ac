/*
 * Contract for applying one cashout update item, invoked like a function.
 */
package com.welbezo.shared.cashout.domain.updates

interface UpdateStateFromCashoutUpdateUseCase {

    operator fun invoke(update: CashoutUpdateItem)
}
