/*
 * Holds a spacer's size and optional weight as view data.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

data class SpacerViewData(
    val size: Double,
    override val weight: Float? = null,
) : BaseViewData {
    /**
     * Weight is left out, so only size tells spacers apart here.
     */
    override fun provideEqualityChecks(): List<String> = listOf(size.toString())
}
