/*
 * Exposes a debug toggle: reading it asks the transactions domain actions whether the V2 history
 * is enabled, and writing it sets the pagination flag through the same actions. Because the
 * constructor is internal, outside code gets an instance through get(), which fetches it from
 * Koin's global context.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import org.koin.mp.KoinPlatformTools

/** @suppress */
class TransactionHistoryV2DebugSettings internal constructor(
    private val domainActions: TransactionsDomainActions
) {
    var isTransactionHistoryPaginationEnabled: Boolean
        get() = domainActions.isTransactionHistoryV2Enabled()
        set(isEnabled) {
            domainActions.setTransactionHistoryPaginationEnabled(isEnabled)
        }

    companion object {
        fun get(): TransactionHistoryV2DebugSettings {
            val koin = KoinPlatformTools.defaultContext().get()
            val qualifier = null
            val parameters = null

            // Needs Koin to be started and to hold a definition for this class, which is resolved
            // with no qualifier and no parameters.
            return koin.get(TransactionHistoryV2DebugSettings::class, qualifier, parameters)
        }
    }
}
