package com.welbezo.shared.api.ats

/* Error message supplier for DefaultAtsChildApi.calculateCashout: the message, else the stack trace. */
class CalculateCashoutMessage(private val ex: Throwable) : () -> String {
    /**
     * Only a null message falls back to the trace; an empty message is returned as is.
     */
    override operator fun invoke() = ex.message ?: ex.stackTraceToString()
}
