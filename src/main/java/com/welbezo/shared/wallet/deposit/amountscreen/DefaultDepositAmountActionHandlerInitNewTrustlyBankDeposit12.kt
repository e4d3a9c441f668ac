/*
 * Logs a debug message saying Trustly initialisation failed, then shows the generic error to the
 * user.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

internal suspend fun DefaultDepositAmountActionHandler.initNewTrustlyBankDepositFailure()
{
    logbook.d { initFailureMessage() }
    showError()
}

internal fun initFailureMessage() : String
{
    return "DepositAmountActionHandler:: Failed to initialize Trustly Data"
}
