/*
 * Pairs one primary tab id with its list of secondary LayoutTab entries.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.markets.LayoutTab

data class TabCombination(
    val primaryTabId: String,
    val secondaryTabs: List<LayoutTab>
)
