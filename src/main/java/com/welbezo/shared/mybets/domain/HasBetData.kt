/*
 * Marks result types that carry a list of BetData items.
 */
package com.welbezo.shared.mybets.domain

import com.welbezo.shared.models.domain.bets.BetData

interface HasBetData {
    val bets: List<BetData>
}
