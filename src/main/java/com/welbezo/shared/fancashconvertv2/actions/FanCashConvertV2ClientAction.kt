/*
 * Defines the commands the conversion screen hands back to its client: close, move to another
 * step, or do nothing.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection

sealed class FanCashConvertV2ClientAction {
    data object CloseScreen : FanCashConvertV2ClientAction()
    /**
     * This is the only case that carries data: the chosen conversion selection, passed on to the
     * confirmation step.
     */
    data class ContinueToConfirm(val selection: FanCashConversionSelection) : FanCashConvertV2ClientAction()
    data object GoToKYC : FanCashConvertV2ClientAction()
    data object GoToEmailVerification : FanCashConvertV2ClientAction()
    data object GoToResultScreen : FanCashConvertV2ClientAction()
    data object GoToSupportChat : FanCashConvertV2ClientAction()
    data object NoAction : FanCashConvertV2ClientAction()
}
