package com.welbezo.domain.livecount

import com.welbezo.shared.featureconfig.domain.model.NavBarConfig

/**
 * Both conditions must hold; listing LIVE alone does not enable it.
 */
class LiveCountEnabledCheck {
    /** True when the nav bar config lists the LIVE destination and is enabled. */
    suspend operator fun invoke(config: NavBarConfig): Boolean =
        "LIVE" in config.destinations && config.enabled
}
