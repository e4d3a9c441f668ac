package com.welbezo.shared.accountdetails.domain.ldConfig

import com.welbezo.shared.accountdetails.domain.config.FanCashExpirationConfig
import com.welbezo.shared.accountdetails.domain.config.TieredLoyaltyConfig

/**
 * Interface for accessing LaunchDarkly configurations in the Account Details domain
 */
interface DomainAccountDetailsConfigAccess {
    // Client Cat Fan Cash Expiration Config Getter
    val clientCatFanCashExpirationConfig: FanCashExpirationConfig

    // Client Cat Tiered Loyalty Config Getter
    val clientCatTieredLoyaltyConfig: TieredLoyaltyConfig
}
