/*
 * Serializable wrapper holding one TextGroupRowViewData as the banner title.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import kotlinx.serialization.Serializable

@Serializable
data class FanCashConvertBanner(
    val title: TextGroupRowViewData
)
