package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import kotlinx.io.Buffer
import kotlin.time.Duration

// Shared callback wrapper; `kind` selects which callback shape this instance serves
internal class FunctionDispatcher(
    private val delegate: (Any?) -> Any?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 discard the delegate's result and return Unit. The else branch expects a
     * Duration. An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            delegate(p1 as CasinoGameHistoryParams)
            Unit
        }

        1 -> {
            delegate(p1 as CancelTransactionStatusScreenPayloadData)
            Unit
        }

        2 -> {
            // Feeds every remaining byte of the buffer to the delegate
            val buffer = p1 as Buffer
            // An already empty buffer calls the delegate zero times but still returns true.
            while (!buffer.exhausted()) {
                delegate(buffer.readByte())
            }
            true
        }

        // The delegate's Duration as whole milliseconds (a coroutine delay's form).
        else -> (delegate(p1) as Duration).inWholeMilliseconds
    }
}
