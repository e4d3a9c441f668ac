/*
 * Models one toggle as plain data: whether it is enabled, its text group, and its betslip action
 * inputs.
 */
package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable too.
 */
@Serializable
public data class ToggleViewData(
    public val enabled: Boolean,
    public val text: TextGroupViewData,
    public val action: ShareableBetslipActionInputs
)
