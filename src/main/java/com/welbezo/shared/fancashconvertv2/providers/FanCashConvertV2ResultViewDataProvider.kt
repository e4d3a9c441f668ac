/*
 * Builds the result screen's view state on demand; it is called like a function and takes no
 * arguments.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData

interface FanCashConvertV2ResultViewDataProvider {

    operator fun invoke(): ViewState<FanCashConvertV2ResultViewData, Unit>
}
