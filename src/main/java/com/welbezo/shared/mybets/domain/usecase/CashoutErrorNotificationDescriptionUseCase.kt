/*
 * Turns a cashout status into notification text, or null when no text applies.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.mybets.domain.CashoutStatus

interface CashoutErrorNotificationDescriptionUseCase {

    operator fun invoke(cashoutStatus: CashoutStatus): String?
}
