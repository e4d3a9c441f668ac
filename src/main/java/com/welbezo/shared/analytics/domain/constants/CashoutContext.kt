/*
 * Serializable analytics context carrying a BetPage; createDefault builds one with BetPage.Unknown
 * for when no page is known.
 */
package com.welbezo.shared.analytics.domain.constants

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.serialization.Serializable

@Serializable
data class CashoutContext(
    val page: BetPage
) {
    companion object {
        fun createDefault() = CashoutContext(
            page = BetPage.Unknown
        )
    }
}
