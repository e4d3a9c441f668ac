/*
 * Serializable header for a bet item, holding icon strings, an optional settled result and a
 * deprecated optional chip.
 */
package com.welbezo.shared.mybets.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

/**
 * Because result and betOfferChip default to null, decoding succeeds when either field is missing.
 */
@Serializable
data class MyBetsItemHeader(
    val icons: List<String>,
    val result: MyBetsSettledResult? = null,
    @Deprecated("betOfferChip is deprecated")
    val betOfferChip: TextGroupViewData? = null,
)
