/*
 * Declares the one method through which cashout events are reported.
 */
package com.welbezo.shared.cashout.domain.logging

interface CashoutLogging {
    fun log(log: CashoutLog)
}
