/*
 * Exposes one Boolean feature flag. A config wrapper is built once at construction from the flag
 * key and the contributors' default and serializer, and the property then reads the wrapper's
 * value.
 */
package com.welbezo.shared.transactions.domain.data.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.transactions.domain.data.source.config.FeatureTransactionHistoryConfigContributors

class DefaultDomainTransactionsConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    featureTransactionHistoryConfigContributors: FeatureTransactionHistoryConfigContributors,
) : DomainTransactionsConfigAccess {
    private val clientCatTransactionHistoryFiltersEnabledWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            "client-cat-transaction-history-filters-enabled",
            featureTransactionHistoryConfigContributors.provideDefault(),
            featureTransactionHistoryConfigContributors.provideSerializer(),
        )

    /**
     * Nothing is cached here: each read goes to the wrapper, so it returns whatever the wrapper
     * holds at that moment.
     */
    override val clientCatTransactionHistoryFiltersEnabled: Boolean
        get() = clientCatTransactionHistoryFiltersEnabledWrapper.value
}
