/*
 * Screen-level options for building cards; increments stay off unless requested.
 */
package com.welbezo.shared.feature.betslip.core.providers

public data class BetScreenContext(val useIncrements: Boolean = false)
