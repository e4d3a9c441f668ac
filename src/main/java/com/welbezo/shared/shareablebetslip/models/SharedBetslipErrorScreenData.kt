/*
 * Holds the serializable content of the shared-betslip error screen, with exactly one action
 * button.
 */
package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import kotlinx.serialization.Serializable

/**
 * Subtitle and backgroundImage have defaults and may be omitted when decoding, but title and
 * buttonWithAction are required.
 */
@Serializable
data class SharedBetslipErrorScreenData(
    val title: TextGroupRowViewData,
    val subtitle: TextGroupRowViewData? = null,
    val buttonWithAction: ButtonWithAction<SharedBetslipActionInputs>,
    val backgroundImage: String = "",
)
