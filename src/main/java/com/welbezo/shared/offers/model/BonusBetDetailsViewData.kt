/*
 * Display texts for bonus bet details, with an optional icon URL.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class BonusBetDetailsViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val iconURL: String?
)
