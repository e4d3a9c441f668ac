/*
 * Declares a debug switch for transaction pagination that can be read and set.
 */
package com.welbezo.shared.transactions.domain.data.source.config

public interface DebugTransactionHandler {

    public fun isDebugTransactionsPaginationEnabled(): Boolean

    public fun setDebugTransactionsPaginationEnabled(enabled: Boolean)
}
