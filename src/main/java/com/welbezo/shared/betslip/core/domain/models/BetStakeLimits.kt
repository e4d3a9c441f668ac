/*
 * Holds a lower and an upper stake bound as Doubles, either of which may be null.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class BetStakeLimits(val min: Double?, val max: Double?)
