/*
 * Exposes account-detail feature flags as getters that read domainAccountDetailsConfigAccess on
 * every access, so config changes show without caching. Tiered loyalty combines the overall config
 * switch with the GOLD tier entry.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider

internal class DefaultAccountDetailsClientFlagService(
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess
) : CoreInteractor(), AccountDetailsClientFlagService {

    override val fanCashExpirationEnabled: Boolean
        get() = domainAccountDetailsConfigAccess.clientCatFanCashExpirationConfig.enabled

    /* enabled only when the tiered loyalty config and its GOLD tier are both enabled */
    override val tieredLoyaltyEnabled: Boolean
        get() = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled &&
                tieredLoyaltyEnabledForSegment

    companion object
        : CoreInteractorProvider<DefaultAccountDetailsClientFlagService>(
        DefaultAccountDetailsClientFlagService::class
    )

    /**
     * Uses firstOrNull, so only the first GOLD entry counts if the tier list holds duplicates.
     */
    private val tieredLoyaltyEnabledForSegment: Boolean
        get() {
            val goldConfig =
                domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.tiers.firstOrNull { tier ->
                    tier.tier == LoyaltyTierType.GOLD
                }
            // A missing GOLD entry gives false. For example, tiers holding only an enabled SILVER
            // entry disable tiered loyalty even when the overall config is enabled.
            return goldConfig?.enabled == true
        }
}
