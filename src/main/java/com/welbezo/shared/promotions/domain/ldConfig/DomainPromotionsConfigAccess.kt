/*
 * A read-only contract for promotions settings, bound in Koin to the default implementation.
 */
package com.welbezo.shared.promotions.domain.ldConfig

import com.welbezo.shared.promotions.domain.config.HidePromosConfig

interface DomainPromotionsConfigAccess {
    val clientCatHidePromosFromFeedConfig: HidePromosConfig
}
