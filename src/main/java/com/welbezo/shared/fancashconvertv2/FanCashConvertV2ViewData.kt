package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput

/**
 * View data for the conversion screen.
 */
data class FanCashConvertV2ViewData(
    val backButtonAction: FanCashConvertV2ClientInput,
    val title: TextItemViewData,
    val subtitleConversion: TextGroupRowViewData,
    val fromField: FanCashConvertInputField,
    val toField: FanCashConvertInputField,
    val footerReminder: TextItemViewData,
    val externalErrorText: TextGroupViewData? = null,
    val continueButton: ButtonWithAction<FanCashConvertV2ClientInput>
)
