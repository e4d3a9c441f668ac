/*
 * Divider view data with a defaulted colour string and thickness, plus an optional weight.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

data class DividerViewData(
    val color: String = "#26FFFFFF",
    val thickness: Double = 1.0,
    override val weight: Float? = null
) : BaseViewData {
    /**
     * With the defaults, concatenation gives the single key "#26FFFFFF1.0null".
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            color + thickness + weight
        )
    }
}
