/*
 * Bundles the display texts, odds, added flag and action inputs for one shared-betslip leg into a
 * serializable value.
 */
package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import kotlinx.serialization.Serializable

/**
 * Because added defaults to false, decoding input that omits it still succeeds, while every other
 * field must be present.
 */
@Serializable
data class SharedBetslipLegViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val metadata: TextGroupRowViewData,
    val odds: TextItemViewData,
    val added: Boolean = false,
    val action: SharedBetslipActionInputs
)
