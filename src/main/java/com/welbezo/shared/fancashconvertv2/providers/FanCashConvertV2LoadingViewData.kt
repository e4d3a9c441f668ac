/*
 * Holds the title and subtitle texts shown on the conversion loading screen.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.commonui.components.TextItemViewData

data class FanCashConvertV2LoadingViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData
)
