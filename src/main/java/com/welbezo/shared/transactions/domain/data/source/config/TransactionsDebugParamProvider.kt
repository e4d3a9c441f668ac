/*
 * Turns the debug pagination flag into feature configuration params: a one-entry map with the
 * value "true" when the flag is on.
 */
package com.welbezo.shared.transactions.domain.data.source.config

import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider

internal class TransactionsDebugParamProvider(
    private val handler: DebugTransactionHandler
) : FeatureConfigurationParamsProvider {

    override fun provide(): Map<String, String>? {
        return if (handler.isDebugTransactionsPaginationEnabled()) {
            mapOf(
                CONFIG_ENABLE_TRANSACTIONS to
                    "true"
            )
        } else {
            // Returns null, not an empty map, when the flag is off.
            null
        }
    }

    companion object {

        private const val CONFIG_ENABLE_TRANSACTIONS = "debug-enable-transactions"
    }
}
