/*
 * Pairs an optional card header with a percentageShown value.
 */
package com.welbezo.shared.model

import com.welbezo.shared.cards.models.CardHeaderViewData

data class TopBarEventChip(
    val header: CardHeaderViewData? = null,
    val percentageShown: Float
)
