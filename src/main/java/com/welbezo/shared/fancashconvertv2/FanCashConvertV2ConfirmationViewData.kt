/*
 * Holds what the confirmation screen shows: a title, a subtitle and two buttons, each paired with
 * one of this screen's client inputs.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientInput

data class FanCashConvertV2ConfirmationViewData(
    val title: TextItemViewData,
    val subTitle: TextItemViewData,
    val continueButton: ButtonWithAction<FanCashConvertV2ConfirmationClientInput>,
    val cancelButton: ButtonWithAction<FanCashConvertV2ConfirmationClientInput>,
)
