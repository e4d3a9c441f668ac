/*
 * Wraps a throwable as a lazy text supplier: its message, or its full stack trace text when no
 * message exists.
 */
package com.welbezo.shared.api.fanx

private class GetFanCashVerificationEmailStatusErrorMessage(
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String = throwable.message ?: throwable.stackTraceToString()
}
