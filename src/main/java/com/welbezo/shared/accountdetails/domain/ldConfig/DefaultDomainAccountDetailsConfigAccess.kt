/*
 * Exposes two remote LaunchDarkly configs, each backed by a wrapper built once at construction
 * from a flag key plus a default value and serializer supplied by a contributor delegate. Each
 * public property reads its wrapper's value on every access instead of storing it, so callers get
 * whatever the wrapper holds when they read.
 */
package com.welbezo.shared.accountdetails.domain.ldConfig

import com.welbezo.shared.accountdetails.domain.config.FanCashExpirationConfig
import com.welbezo.shared.accountdetails.domain.config.FanCashExpirationContributorDelegate
import com.welbezo.shared.accountdetails.domain.config.TieredLoyaltyConfig
import com.welbezo.shared.accountdetails.domain.config.TieredLoyaltyContributorDelegate
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory

/**
 * Default implementation for accessing LaunchDarkly configurations
 */
internal class DefaultDomainAccountDetailsConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    // Contributor delegates
    fanCashExpirationContributorDelegate: FanCashExpirationContributorDelegate,
    tieredLoyaltyContributorDelegate: TieredLoyaltyContributorDelegate
) : DomainAccountDetailsConfigAccess {

    override val clientCatFanCashExpirationConfig: FanCashExpirationConfig
        get() = clientCatFanCashExpirationConfigWrapper.value
    /**
     * The getter above reads this field only when called, so declaring it first still sees the
     * wrapper set up during construction.
     */
    private val clientCatFanCashExpirationConfigWrapper: LaunchDarklyConfigWrapper<FanCashExpirationConfig> = creator.createWrapper(
        key = "client-cat-fan-cash-expiration-config",
        default = fanCashExpirationContributorDelegate.provideDefault(),
        serializer = fanCashExpirationContributorDelegate.provideSerializer()
    )

    override val clientCatTieredLoyaltyConfig: TieredLoyaltyConfig
        get() = clientCatTieredLoyaltyConfigWrapper.value
    /**
     * Built from the tiered loyalty delegate's own default and serializer, independently of the
     * fan cash wrapper.
     */
    private val clientCatTieredLoyaltyConfigWrapper: LaunchDarklyConfigWrapper<TieredLoyaltyConfig> = creator.createWrapper(
        key = "client-cat-tiered-loyalty-config",
        default = tieredLoyaltyContributorDelegate.provideDefault(),
        serializer = tieredLoyaltyContributorDelegate.provideSerializer()
    )
}
