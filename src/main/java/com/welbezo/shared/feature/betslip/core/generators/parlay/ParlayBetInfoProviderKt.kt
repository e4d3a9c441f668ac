/*
 * Formats a parlay title from its type and leg count. For example, Standard with legSize 3 gives
 * "3 Leg Parlay".
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.ParlayBetType

fun ParlayBetType.getTitleText(legSize: Int): String {
    // There is no else branch, so this when compiles only while all ParlayBetType cases are
    // covered.
    return when (this) {
        ParlayBetType.Standard -> "$legSize Leg Parlay"
        is ParlayBetType.SameGameParlay -> "$legSize Leg SGP"
        is ParlayBetType.SameGameParlayStack -> "$legSize Leg SGP Stack"
    }
}
