package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates
import kotlinx.coroutines.CoroutineScope

/**
 * Interface that ties together the entire Cashout domain in a single object.
 */
interface CashoutDomainOperator : CashoutSubscriptionDelegate {
    /** [CashoutBetUpdates] for the service layer */
    val cashoutBetUpdates: CashoutBetUpdates
    /** [CashoutSubscriptionDelegate] for the service layer */
    val cashoutSubscriptionDelegate: CashoutSubscriptionDelegate
    /** [CashoutUserActions] for the service layer */
    val cashoutUserActions: CashoutUserActions

    /** Clears the state of [CashoutDomainOperator]. */
    fun clear()

    /** Starts all of the internal coroutines */
    fun start(coroutineScope: CoroutineScope)

    /** Stops all of the internal coroutines */
    fun stop()
}
