/*
 * Contributes a Boolean feature config whose default value is false, so the feature starts off.
 */
package com.welbezo.shared.transactions.domain.data.source.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

public class FeatureTransactionHistoryConfigContributors :
    ConfigContributorDelegate<Boolean> {

    override fun provideDefault(): Boolean {
        return false
    }
}
