/*
 * Holds one trending item's display fields, and its equality checks read only the bet box.
 */
package com.welbezo.shared.commonmarketui.model.trending

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.core.StringifiedEquality

data class TrendingItemViewData(
    @Deprecated("icons is deprecated")
    val icons:List<String> = listOf(),
    val logo:String,
    val background:String,
    val title:String,
    val trendingCount:String? = null,
    val subtitle:String? = null,
    val metadata:String? = null,
    val betBox:BetBoxItemViewData,
): StringifiedEquality {
    /**
     * Title, logo, counts and text fields are left out, so items that differ only in them give
     * identical checks.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(betBox.stringify())
    }
}
