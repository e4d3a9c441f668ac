/*
 * Lists the three betslip views, used as BetslipCardsTransitionState's up and down targets.
 */
package com.welbezo.shared.feature.betslip.core.models

import kotlinx.serialization.Serializable

/**
 * Betslip View Types
 */
@Serializable
enum class BetslipCardsViewType {
    PREVIEW,
    QUICKBET,
    BETSLIP
}
