/*
 * Pairs one title text item with an ordered list of bulleted list items as a single value.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Being a data class, equality compares both the title and every entry of sections.
 */
data class FanCashConvertV2HowItWorks(
    val title: TextItemViewData,
    val sections: List<BulletedListItemViewData>
)
