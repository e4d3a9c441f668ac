package com.welbezo.shared.betslip.core.domain.config

/** Configuration values for leveraging american/decimal odds type in the betslip
 * @property isAmerican: boolean to indicate whether to use american odds
 * */
data class BetslipOddsTypeConfig(val isAmerican: Boolean = DEFAULT_IS_AMERICAN_ODDS)

/**
 * American odds are used unless config sets isAmerican to false.
 */
private const val DEFAULT_IS_AMERICAN_ODDS: Boolean = true
