/*
 * Serializable wrapper holding a single HTML text string for a footer.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
data class BetPlacedFooterViewData(
    val htmlText: String
)
