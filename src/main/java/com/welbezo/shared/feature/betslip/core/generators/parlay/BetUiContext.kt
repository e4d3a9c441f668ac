/*
 * Carries per-bet UI context; a non-null parlayLegType marks a parlay leg.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.ParlayBetType

data class BetUiContext(
    val parlayLegType: ParlayBetType?,
)
