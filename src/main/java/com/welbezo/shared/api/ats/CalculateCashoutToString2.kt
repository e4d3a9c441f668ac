package com.welbezo.shared.api.ats

/* Error description supplier for DefaultAtsChildApi.calculateCashout. */
class CalculateCashoutToString2(private val ex: Throwable) : () -> String {
    /**
     * Throwable.toString gives the class name, plus ": message" when the message is non-null.
     */
    override operator fun invoke() = ex.toString()
}
