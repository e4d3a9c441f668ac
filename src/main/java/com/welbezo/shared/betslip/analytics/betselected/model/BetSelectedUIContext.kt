/*
 * Every field has a default (flags false, card type "none", parlay ids empty, the rest null), so a
 * no-argument construction is valid.
 */
package com.welbezo.shared.betslip.analytics.betselected.model

data class BetSelectedUIContext(
    val statBadgeDisplayed: Boolean = false,
    val contentCardType: String = "none",
    val resultIndex: Int? = null,
    val widgetId: String? = null,
    val widgetChapterId: String? = null,
    val betCounterText: String? = null,
    val inlineStatDisplayed: Boolean = false,
    val prepackParlaySelectionIds: List<String> = emptyList(),
    val searchQuery: String? = null,
    val cardSource: String? = null
)
