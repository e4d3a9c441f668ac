package com.welbezo.shared.betslip.core.domain.config

/**
 * Represents the configuration parameters pertaining to the Partial Bonus Bets modal.
 *
 * @property enabled a flag marking if this feature is available
 * @property maximumTimesToDisplay the maximum times that this modal will be presented to the user
 *
 */
data class PartialBonusBetsModalConfig(
    val enabled: Boolean = true,
    val maximumTimesToDisplay: Int = 5,
)
