/*
 * Declares the FanCash conversion screen contract: view data with Unit error data, client actions,
 * and loading placeholder data exposed separately.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientAction
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2LoadingViewData

interface FanCashConvertV2InteractorInterface :
    ActionScreenInteractor<
        FanCashConvertV2ViewData,
        Unit,
        FanCashConvertV2ClientAction,
        >{
    val loadingData: FanCashConvertV2LoadingViewData
}
