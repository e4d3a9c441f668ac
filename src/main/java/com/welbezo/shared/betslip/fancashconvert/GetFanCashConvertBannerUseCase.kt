/*
 * Gives callers a banner state flow that lives in the scope they pass in.
 */
package com.welbezo.shared.betslip.fancashconvert

import com.welbezo.shared.betslip.FanCashConvertBanner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

fun interface GetFanCashConvertBannerUseCase {
    operator fun invoke(coroutineScope: CoroutineScope): StateFlow<FanCashConvertBanner?>
}
