/*
 * Turns a chosen conversion selection and a loading flag into the confirmation screen's view
 * state, with Unit as the second type argument.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData

interface FanCashConvertV2ConfirmationViewDataProvider {
    operator fun invoke(selection: FanCashConversionSelection, isLoading: Boolean): ViewState<FanCashConvertV2ConfirmationViewData, Unit>
}
